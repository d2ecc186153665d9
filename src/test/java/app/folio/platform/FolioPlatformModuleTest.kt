/*
 * Robolectric tests that drive each module function through its definition, as the Expo bridge
 * would, and check the in-memory AppSearch index the stub session leaves. callAndSettle makes the
 * call and then idles the main looper, which the module's executor posts to, so the callback
 * chains finish before the assertions.
 */
package app.folio.platform

import android.os.Looper
import expo.modules.kotlin.AppContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.appsearch.ShadowAppSearchManager

@RunWith(RobolectricTestRunner::class)
class FolioPlatformModuleTest {
  /**
   * The application context supplies both the AppSearch service and the main executor.
   */
  private val module = FolioPlatformModule().apply { appContext = AppContext(RuntimeEnvironment.getApplication()) }

  /**
   * Plain maps, as JavaScript objects arrive; the bridge turns them into FolioSearchEntryRecord.
   */
  private fun entry(id: String, profileId: String) =
    mapOf("id" to id, "profileId" to profileId, "title" to "Title $id", "url" to "folio://documents/$id")

  /**
   * Namespace/id pairs, in the order the stub index stores them.
   */
  private fun index() = ShadowAppSearchManager.documents(RuntimeEnvironment.getApplication()).map { "${it.namespace}/${it.id}" }

  private fun index(vararg entries: Map<String, String>) =
    assertEquals("resolved", module.callAndSettle("indexSearchEntries", entries.toList()))

  @Test
  fun indexSearchEntriesPutsWebPagesIntoTheProfileNamespace() {
    index(entry("1", "home"), entry("2", "work@folio.app"))

    assertEquals(listOf("profile-home/1", "profile-work_folio_app/2"), index())
    val document = ShadowAppSearchManager.documents(RuntimeEnvironment.getApplication())[0]
    assertEquals("builtin:WebPage", document.schemaType)
    assertEquals("Title 1", document.getPropertyString("name"))
    assertEquals("folio://documents/1", document.getPropertyString("url"))
  }

  @Test
  fun replaceSearchEntriesKeepsOnlyTheNewEntriesAndAnEmptyListClears() {
    index(entry("1", "home"), entry("2", "work"))

    assertEquals("resolved", module.callAndSettle("replaceSearchEntries", listOf(entry("3", "work"))))
    assertEquals(listOf("profile-work/3"), index())
    // An empty list removes everything and puts nothing.
    assertEquals("resolved", module.callAndSettle("replaceSearchEntries", emptyList<Any>()))
    assertEquals(emptyList<String>(), index())
  }

  @Test
  fun removeSearchEntriesRemovesJustThoseIdsAcrossProfiles() {
    index(entry("1", "home"), entry("2", "home"), entry("3", "work"), entry("4", "work"))

    // gone is not indexed; the module treats that not-found as removed, so the call still
    // resolves.
    val removed = listOf(entry("1", "home"), entry("3", "work"), entry("gone", "work"))
    assertEquals("resolved", module.callAndSettle("removeSearchEntries", removed))
    assertEquals(listOf("profile-home/2", "profile-work/4"), index())
  }

  @Test
  fun removeProfileSearchEntriesRemovesOneProfile() {
    index(entry("1", "home"), entry("2", "work@folio.app"))

    // The raw profile id is passed; the module sanitizes it as it did when indexing.
    assertEquals("resolved", module.callAndSettle("removeProfileSearchEntries", "work@folio.app"))
    assertEquals(listOf("profile-home/1"), index())
  }

  @Test
  fun clearSearchEntriesRemovesEverything() {
    index(entry("1", "home"), entry("2", "work"))

    assertEquals("resolved", module.callAndSettle("clearSearchEntries"))
    assertEquals(emptyList<String>(), index())
  }

  @Test
  fun aPutThatLandsAfterAClearIsClearedAgain() {
    // Both calls run before the looper idles, so the put reads generation 0 before the clear makes
    // it 1; the late put must then leave the index empty.
    val put = SettledPromise()
    val clear = SettledPromise()
    module.definition().call("indexSearchEntries", listOf(listOf(entry("1", "home"))), put)
    module.definition().call("clearSearchEntries", emptyList(), clear)
    shadowOf(Looper.getMainLooper()).idle()

    assertEquals("resolved", put.outcome)
    assertEquals("resolved", clear.outcome)
    assertEquals(emptyList<String>(), index())
  }

  @Test
  fun aPutThatAndroidRejectsRejectsWithTheCount() {
    // The stub fails the empty id while id 2 is still stored, so the message counts one failure.
    val outcome = module.callAndSettle("indexSearchEntries", listOf(entry("", "home"), entry("2", "home")))

    assertEquals("rejected ERR_FOLIO_SEARCH: Android rejected 1 OS search entries.", outcome)
    assertEquals(listOf("profile-home/2"), index())
  }

  @Test
  fun withoutTheSearchServiceACallRejects() {
    // A null context gives no AppSearchManager, so openSession rejects before any session opens.
    val unavailable = FolioPlatformModule().apply { appContext = AppContext(null) }

    assertEquals(
      "rejected ERR_FOLIO_SEARCH: OS search is not available on this device.",
      unavailable.callAndSettle("clearSearchEntries")
    )
  }
}
