/*
 * Returns the reflected Kotlin type for a nullable Int on each call.
 */
package app.folio.platform

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object NullableIntArgumentType : () -> KType {
  override fun invoke(): KType = typeOf<Int?>()
}
