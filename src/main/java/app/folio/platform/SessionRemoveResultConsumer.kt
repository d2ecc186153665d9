/*
 * Consumes the result of an AppSearch removal. It closes the session before the module settles the
 * promise, so the session is released whether the removal succeeded or failed.
 */
package app.folio.platform

import android.app.appsearch.AppSearchResult
import android.app.appsearch.AppSearchSession
import expo.modules.kotlin.Promise
import java.util.function.Consumer

internal class SessionRemoveResultConsumer(
  private val session: AppSearchSession,
  private val module: FolioPlatformModule,
  private val promise: Promise
) : Consumer<AppSearchResult<Void>> {
  override fun accept(result: AppSearchResult<Void>) {
    session.close()
    module.settleResult(result, promise)
  }
}
