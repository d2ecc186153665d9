package app.folio.platform

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/**
 * One document of a profile as JavaScript hands it over; it becomes a builtin:WebPage document.
 */
class FolioSearchEntryRecord : Record {
  @Field val id: String = ""

  @Field val profileId: String = ""

  @Field val title: String = ""

  @Field val url: String = ""
}
