/*
 * Defers a put until a session exists: invoking it with a session forwards that session, the
 * documents, the promise and the generation to the module's putDocuments.
 */
package app.folio.platform

import android.app.appsearch.AppSearchSession
import android.app.appsearch.GenericDocument
import expo.modules.kotlin.Promise

internal class PutDocumentsLambda(
  private val module: FolioPlatformModule,
  private val documents: List<GenericDocument>,
  private val promise: Promise,
  private val generation: Long
) : (AppSearchSession) -> Unit {
  override fun invoke(session: AppSearchSession) = module.putDocuments(session, documents, promise, generation)
}
