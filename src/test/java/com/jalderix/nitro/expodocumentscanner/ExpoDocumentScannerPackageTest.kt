/*
 * Checks under Robolectric that the scanner package, given a bridge context over the test
 * application, returns null for the ExpoDocumentScanner module and lists no module infos.
 */
package com.jalderix.nitro.expodocumentscanner

import com.facebook.react.bridge.BridgeReactContext
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ExpoDocumentScannerPackageTest {
  @Test
  fun theScannerPackageProvidesNoModule() {
    val scannerPackage = ExpoDocumentScannerPackage()

    assertNull(scannerPackage.getModule("ExpoDocumentScanner", BridgeReactContext(RuntimeEnvironment.getApplication())))
    assertTrue(scannerPackage.reactModuleInfoProvider.getReactModuleInfos().isEmpty())
  }
}
