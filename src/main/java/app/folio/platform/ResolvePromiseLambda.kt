/*
 * A no-argument callback that resolves the captured promise when invoked.
 */
package app.folio.platform

import expo.modules.kotlin.Promise

internal class ResolvePromiseLambda(private val promise: Promise) : () -> Unit {
  override fun invoke() = promise.resolve()
}
