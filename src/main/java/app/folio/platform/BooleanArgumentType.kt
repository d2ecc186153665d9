/*
 * Returns the reflected Kotlin type for Boolean each time it is invoked.
 */
package app.folio.platform

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object BooleanArgumentType : () -> KType {
  override fun invoke(): KType = typeOf<Boolean>()
}
