package app.folio.platform

import android.app.appsearch.AppSearchResult
import android.app.appsearch.AppSearchSession
import java.util.function.Consumer

/**
 * Hands an opened session on, or the reason why none could be had.
 */
internal class SessionResultConsumer(
  private val onSession: (AppSearchSession) -> Unit,
  private val onFailure: (String) -> Unit
) : Consumer<AppSearchResult<AppSearchSession>> {
  override fun accept(result: AppSearchResult<AppSearchSession>) {
    if (result.isSuccess) onSession(result.resultValue!!)
    else onFailure(result.errorMessage ?: "Android could not open OS search.")
  }
}
