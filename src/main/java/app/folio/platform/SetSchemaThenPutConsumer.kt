/*
 * Second step of an index write: once putDocuments has set the schema, it puts the documents over
 * the same session and passes the put result, with the generation read when the call began, to
 * PutDocumentsCallback.
 */
package app.folio.platform

import android.app.appsearch.AppSearchResult
import android.app.appsearch.AppSearchSession
import android.app.appsearch.GenericDocument
import android.app.appsearch.PutDocumentsRequest
import android.app.appsearch.SetSchemaResponse
import expo.modules.kotlin.Promise
import java.util.function.Consumer

/**
 * Puts the documents once the web page schema is set; a schema failure closes and rejects.
 */
internal class SetSchemaThenPutConsumer(
  private val module: FolioPlatformModule,
  private val session: AppSearchSession,
  private val documents: List<GenericDocument>,
  private val promise: Promise,
  private val generation: Long
) : Consumer<AppSearchResult<SetSchemaResponse>> {
  override fun accept(result: AppSearchResult<SetSchemaResponse>) {
    if (!result.isSuccess) {
      return CloseAndRejectSearchErrorLambda(session, promise)(result.errorMessage ?: "Android rejected the schema.")
    }
    // All documents go into one request, so their results come back in one batch keyed by id.
    val request = PutDocumentsRequest.Builder().addGenericDocuments(documents).build()
    session.put(request, module.executor, PutDocumentsCallback(session, module, generation, promise))
  }
}
