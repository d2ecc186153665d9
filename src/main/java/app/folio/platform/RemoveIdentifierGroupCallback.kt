/*
 * Handles the result of removing one namespace's ids and drives removeIdentifierGroups to the next
 * index, so every group runs over the same session.
 */
package app.folio.platform

import android.app.appsearch.AppSearchBatchResult
import android.app.appsearch.AppSearchResult
import android.app.appsearch.AppSearchSession
import android.app.appsearch.BatchResultCallback
import expo.modules.kotlin.Promise

/**
 * Goes on with the next group once one is removed; an id that is already gone fails nothing.
 */
internal class RemoveIdentifierGroupCallback(
  private val module: FolioPlatformModule,
  private val session: AppSearchSession,
  private val groups: List<Map.Entry<String, List<String>>>,
  private val index: Int,
  private val promise: Promise
) : BatchResultCallback<String, Void> {
  override fun onResult(result: AppSearchBatchResult<String, Void>) {
    // Not-found ids count as removed: ids 3 and gone in profile-work, with gone absent, give
    // failed 0.
    val failed = result.failures.values.count { it.resultCode != AppSearchResult.RESULT_NOT_FOUND }
    if (failed == 0) module.removeIdentifierGroups(session, groups, index + 1, promise)
    else CloseAndRejectSearchErrorLambda(session, promise)("Android could not remove $failed OS search entries.")
  }

  /**
   * A system error ends the chain: the session closes and later groups are skipped.
   */
  override fun onSystemError(error: Throwable?) {
    session.close()
    promise.reject("ERR_FOLIO_SEARCH", error?.message, error)
  }
}
