/*
 * Replaces a session's stored content. Given a session, it asks the module to remove everything.
 * On success it puts the documents, or resolves when there are none. On failure it closes the
 * session and rejects.
 */
package app.folio.platform

import android.app.appsearch.AppSearchSession
import android.app.appsearch.GenericDocument
import expo.modules.kotlin.Promise

internal class RemoveAllThenPutLambda(
  private val module: FolioPlatformModule,
  private val documents: List<GenericDocument>,
  private val promise: Promise,
  private val generation: Long?
) : (AppSearchSession) -> Unit {
  override fun invoke(session: AppSearchSession) {
    module.removeAll(
      session,
      PutDocumentsOrResolveLambda(documents, session, promise, module, generation),
      CloseAndRejectSearchErrorLambda(session, promise)
    )
  }
}
