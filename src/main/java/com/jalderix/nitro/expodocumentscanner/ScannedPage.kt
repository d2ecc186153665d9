/*
 * Describes one scanned page by a non-null URI and an optional base64 string, created from C++
 * through the kept static fromCpp factory.
 */
package com.jalderix.nitro.expodocumentscanner

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
data class ScannedPage
@DoNotStrip
@Keep
constructor(
  val uri: String,
  val base64: String?
)  {
  @DoNotStrip
  @Keep
  companion object {
    @DoNotStrip
    @Keep
    @Suppress("unused")
    @JvmStatic
    private fun fromCpp(uri: String, base64: String?): ScannedPage {
      // Forwards both values unchanged, so a null base64 stays null on the resulting page.
      return ScannedPage(uri, base64)
    }
  }
}
