/*
 * Carries a scan's pages and an optional PDF URI back to Kotlin, created from C++ through the kept
 * static fromCpp factory.
 */
package com.jalderix.nitro.expodocumentscanner

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
data class ScanResult
/**
 * Because pages is an Array, the generated equals and hashCode compare it by reference, not by its
 * contents.
 */
@DoNotStrip
@Keep
constructor(
  val pages: Array<ScannedPage>,
  val pdfUri: String?
)  {
  @DoNotStrip
  @Keep
  companion object {
    @DoNotStrip
    @Keep
    @Suppress("unused")
    @JvmStatic
    private fun fromCpp(pages: Array<ScannedPage>, pdfUri: String?): ScanResult {
      return ScanResult(pages, pdfUri)
    }
  }
}
