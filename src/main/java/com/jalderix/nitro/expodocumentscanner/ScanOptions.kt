/*
 * Holds document-scan settings that native C++ code builds by calling the static fromCpp factory
 * through JNI. The DoNotStrip and Keep annotations stop shrinking tools from removing or renaming
 * the class, its constructor or the factory that native code looks up by name. Every field is
 * nullable, so an omitted option arrives as null.
 */
package com.jalderix.nitro.expodocumentscanner

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
data class ScanOptions
@DoNotStrip
@Keep
constructor(
  val quality: Double?,
  val includeBase64: Boolean?,
  val maxNumDocuments: Double?,
  val galleryImportAllowed: Boolean?,
  val includePdf: Boolean?,
  val scannerMode: ScannerMode?
)  {
  @DoNotStrip
  @Keep
  companion object {
    /**
     * Kept private and marked unused because no Kotlin code calls it; JvmStatic makes it a plain
     * static method that JNI can call without a companion instance.
     */
    @DoNotStrip
    @Keep
    @Suppress("unused")
    @JvmStatic
    private fun fromCpp(
      quality: Double?,
      includeBase64: Boolean?,
      maxNumDocuments: Double?,
      galleryImportAllowed: Boolean?,
      includePdf: Boolean?,
      scannerMode: ScannerMode?
    ): ScanOptions {
      return ScanOptions(
        quality,
        includeBase64,
        maxNumDocuments,
        galleryImportAllowed,
        includePdf,
        scannerMode
      )
    }
  }
}
