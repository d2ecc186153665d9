/*
 * Runs the put step after earlier work on a session, as RemoveAllThenPutLambda arranges once its
 * removal succeeds.
 */
package app.folio.platform

import android.app.appsearch.AppSearchSession
import android.app.appsearch.GenericDocument
import expo.modules.kotlin.Promise

internal class PutDocumentsOrResolveLambda(
  private val documents: List<GenericDocument>,
  private val session: AppSearchSession,
  private val promise: Promise,
  private val module: FolioPlatformModule,
  private val generation: Long?
) : () -> Unit {
  override fun invoke() {
    // With nothing to store no put is issued, so this branch must close the session itself before
    // resolving.
    if (documents.isEmpty()) {
      session.close()
      promise.resolve()
    } else {
      module.putDocuments(session, documents, promise, generation!!)
    }
  }
}
