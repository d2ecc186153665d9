/*
 * Given a session, passes the grouped identifiers to the module's removeIdentifierGroups as a
 * fresh list of map entries, with a starting index of 0.
 */
package app.folio.platform

import android.app.appsearch.AppSearchSession
import expo.modules.kotlin.Promise

internal class RemoveIdentifierGroupsLambda(
  private val module: FolioPlatformModule,
  private val grouped: Map<String, List<String>>,
  private val promise: Promise
) : (AppSearchSession) -> Unit {
  override fun invoke(session: AppSearchSession) = module.removeIdentifierGroups(session, grouped.entries.toList(), 0, promise)
}
