/*
 * Returns the reflected type of the Expo Promise class on each call.
 */
package app.folio.platform

import expo.modules.kotlin.Promise
import kotlin.reflect.KType
import kotlin.reflect.typeOf

object PromiseArgumentType : () -> KType {
  override fun invoke(): KType = typeOf<Promise>()
}
