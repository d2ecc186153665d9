package com.jalderix.nitro.expodocumentscanner

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * The document scanner's modes, handed over from native code by name.
 */
@DoNotStrip
@Keep
enum class ScannerMode {
  BASE,
  BASE_WITH_FILTER,
  FULL
}
