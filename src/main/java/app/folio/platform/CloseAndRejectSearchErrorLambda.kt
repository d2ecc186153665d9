/*
 * Handles an error message by closing the captured AppSearch session, then rejecting the promise
 * with code ERR_FOLIO_SEARCH and no cause.
 */
package app.folio.platform

import android.app.appsearch.AppSearchSession
import expo.modules.kotlin.Promise

internal class CloseAndRejectSearchErrorLambda(
  private val session: AppSearchSession,
  private val promise: Promise
) : (String) -> Unit {
  override fun invoke(message: String) {
    session.close()
    promise.reject("ERR_FOLIO_SEARCH", message, null)
  }
}
