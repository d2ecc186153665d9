/*
 * Deletes one profile's web page documents from AppSearch once a session is supplied.
 */
package app.folio.platform

import android.app.appsearch.AppSearchSession
import android.app.appsearch.SearchSpec
import expo.modules.kotlin.Promise

internal class RemoveWebPagesLambda(
  private val module: FolioPlatformModule,
  private val safeProfileId: String,
  private val promise: Promise
) : (AppSearchSession) -> Unit {
  override fun invoke(session: AppSearchSession) {
    // Empty query: removes every web page in this profile's namespace
    val spec = SearchSpec.Builder()
      .addFilterSchemas("builtin:WebPage")
      .addFilterNamespaces(module.namespace(safeProfileId))
      .build()
    // The consumer closes the session, then lets the module settle the promise from the removal
    // result.
    session.remove("", spec, module.executor, SessionRemoveResultConsumer(session, module, promise))
  }
}
