package app.folio.platform

import android.os.Looper
import expo.modules.kotlin.Promise
import org.robolectric.Shadows.shadowOf

/**
 * Records how a call settled, as JavaScript would see it.
 */
class SettledPromise : Promise {
  var outcome: String? = null

  override fun resolve(value: Any?) {
    outcome = "resolved"
  }

  override fun reject(code: String, message: String?, cause: Throwable?) {
    outcome = "rejected $code: $message"
  }
}

/** Calls a function through the module's definition, as the host does, and runs the main looper. */
fun FolioPlatformModule.callAndSettle(function: String, vararg args: Any?): String? {
  val promise = SettledPromise()
  definition().call(function, args.toList(), promise)
  shadowOf(Looper.getMainLooper()).idle()
  return promise.outcome
}
