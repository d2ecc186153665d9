/*
 * A function body that ignores any arguments it receives and returns null.
 */
package app.folio.platform

class FolioAsyncFunctionWithoutArgsBody : (Array<out Any?>) -> Any? {
  override fun invoke(it: Array<out Any?>): Any? = null
}
