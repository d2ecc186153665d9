/*
 * Receives the outcome of a batch put to AppSearch and settles the promise. Both the result path
 * and the system-error path close the session first. Each path then asks the module whether writes
 * under the generation captured at request time are still allowed. If not, the module's
 * stale-write cleanup takes over the promise instead of a normal resolve or reject.
 */
package app.folio.platform

import android.app.appsearch.AppSearchBatchResult
import android.app.appsearch.AppSearchSession
import android.app.appsearch.BatchResultCallback
import expo.modules.kotlin.Promise

class PutDocumentsCallback internal constructor(
  private val session: AppSearchSession,
  private val module: FolioPlatformModule,
  private val expectedGeneration: Long,
  private val promise: Promise
) : BatchResultCallback<String, Void> {
  override fun onResult(result: AppSearchBatchResult<String, Void>) {
    // Closed before any branch, so the session is released however the promise ends up settled.
    session.close()
    // Written under an outdated generation: clear instead of settling normally
    if (!module.mayWrite(expectedGeneration)) module.clearAfterStaleWrite(promise)
    else if (result.isSuccess) promise.resolve()
    else promise.reject("ERR_FOLIO_SEARCH", "Android rejected ${result.failures.size} OS search entries.", null)
  }

  /**
   * A null error yields a rejection with a null message and no cause.
   */
  override fun onSystemError(error: Throwable?) {
    session.close()
    if (!module.mayWrite(expectedGeneration)) module.clearAfterStaleWrite(promise)
    else promise.reject("ERR_FOLIO_SEARCH", error?.message, error)
  }
}
