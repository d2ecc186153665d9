/*
 * Returns the reflected type for a list of FolioSearchEntryRecord on each call.
 */
package app.folio.platform

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object SearchEntryListArgumentType : () -> KType {
  override fun invoke(): KType = typeOf<List<FolioSearchEntryRecord>>()
}
