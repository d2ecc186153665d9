package app.folio.platform

import android.app.appsearch.AppSearchResult
import java.util.function.Consumer

/**
 * Goes on once every Folio web page is removed; the session stays open for the caller.
 */
internal class RemoveAllResultConsumer(
  private val onSuccess: () -> Unit,
  private val onFailure: (String) -> Unit
) : Consumer<AppSearchResult<Void>> {
  override fun accept(result: AppSearchResult<Void>) {
    if (result.isSuccess) onSuccess()
    else onFailure(result.errorMessage ?: "Android could not remove the OS search entries.")
  }
}
