/*
 * Returns the reflected Kotlin type for a list of String on each call.
 */
package app.folio.platform

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object StringListArgumentType : () -> KType {
  override fun invoke(): KType = typeOf<List<String>>()
}
