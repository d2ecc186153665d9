/*
 * Runs under Robolectric as a command-line driver: reads calls from the file named by the
 * folio.calls property, sends each through the module's definition and prints how it settled, then
 * prints the in-memory index and what the scanner package returns.
 */
package app.folio.platform

import com.facebook.react.bridge.BridgeReactContext
import com.jalderix.nitro.expodocumentscanner.ExpoDocumentScannerPackage
import expo.modules.kotlin.AppContext
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.appsearch.ShadowAppSearchManager

/**
 * The start: does the hosts' part for the calls in the file named by -Dfolio.calls.
 */
@RunWith(RobolectricTestRunner::class)
class FolioExample {
  @Test
  fun run() {
    val application = RuntimeEnvironment.getApplication()
    val module = FolioPlatformModule().apply { appContext = AppContext(application) }
    // Each non-blank line is a function name, a space, then a JSON array of arguments; a line with
    // no space, e.g. clearSearchEntries, gets [].
    for (line in File(System.getProperty("folio.calls")).readLines().filter { it.isNotBlank() }) {
      val args = fromJson(JSONArray(line.substringAfter(' ', "[]"))) as List<*>
      println("${line.substringBefore(' ')}: ${module.callAndSettle(line.substringBefore(' '), *args.toTypedArray())}")
    }
    println("OS search index:")
    for (document in ShadowAppSearchManager.documents(application)) {
      println("  ${document.namespace} ${document.id} ${document.getPropertyString("name")} ${document.getPropertyString("url")}")
    }
    val scanner = ExpoDocumentScannerPackage()
    println("ExpoDocumentScanner module: ${scanner.getModule("ExpoDocumentScanner", BridgeReactContext(application))}")
    println("ExpoDocumentScanner module infos: ${scanner.reactModuleInfoProvider.getReactModuleInfos()}")
  }

  /**
   * Turns org.json values into Kotlin lists, maps and null, the shapes the bridge converts into
   * records.
   */
  private fun fromJson(value: Any?): Any? = when (value) {
    is JSONArray -> (0 until value.length()).map { fromJson(value.get(it)) }
    is JSONObject -> value.keys().asSequence().associateWith { fromJson(value.get(it)) }
    // JSON null arrives as JSONObject.NULL, not Kotlin null, so it is mapped here for nullable
    // arguments.
    JSONObject.NULL -> null
    else -> value
  }
}
