/*
 * Returns the reflected Kotlin type for String on each call.
 */
package app.folio.platform

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object StringArgumentType : () -> KType {
  override fun invoke(): KType = typeOf<String>()
}
