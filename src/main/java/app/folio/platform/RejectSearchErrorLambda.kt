/*
 * Rejects the promise with code ERR_FOLIO_SEARCH and the given message, without closing any
 * session.
 */
package app.folio.platform

import expo.modules.kotlin.Promise

internal class RejectSearchErrorLambda(private val promise: Promise) : (String) -> Unit {
  override fun invoke(message: String) = promise.reject("ERR_FOLIO_SEARCH", message, null)
}
