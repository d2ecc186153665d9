/*
 * Registers a React Native package whose class initialization loads the native expodocumentscanner
 * library. It hands React no bridge modules and an empty module-info map.
 */
package com.jalderix.nitro.expodocumentscanner

import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfoProvider
import java.util.HashMap

@Suppress("KotlinJniMissingFunction")
class ExpoDocumentScannerPackage : BaseReactPackage() {
  companion object {
    init {
      // Runs once, when the class is first initialized, so the native library is in place before
      // any JNI call from these classes.
      System.loadLibrary("expodocumentscanner")
    }
  }

  /**
   * Returns null for every name, so React gets no NativeModule from this package.
   */
  override fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule? = null

  override fun getReactModuleInfoProvider() = ReactModuleInfoProvider { HashMap() }
}
