/*
 * Mirrors the app's search entries into Android's AppSearch as builtin:WebPage documents, in one
 * database with one namespace per sanitized profile id. Each function opens a session through
 * openSession and hands it to a callback object that runs the next AppSearch step on the main
 * executor and settles the promise. The generation counter orders puts against clears: a put keeps
 * the value read when its call began, clearSearchEntries advances it first, and mayWrite then
 * shows a late put that a clear came in between.
 */
package app.folio.platform

import android.app.appsearch.AppSearchManager
import android.app.appsearch.AppSearchManager.SearchContext
import android.app.appsearch.AppSearchResult
import android.app.appsearch.AppSearchSchema
import android.app.appsearch.AppSearchSchema.StringPropertyConfig
import android.app.appsearch.AppSearchSession
import android.app.appsearch.GenericDocument
import android.app.appsearch.RemoveByDocumentIdRequest
import android.app.appsearch.SearchSpec
import android.app.appsearch.SetSchemaRequest
import expo.modules.kotlin.Promise
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicLong

private const val DATABASE = "folio"

private const val WEB_PAGE = "builtin:WebPage"

private val UNSAFE_PROFILE_CHARACTERS = Regex("[^A-Za-z0-9_-]")

/**
 * Keeps the app's documents in Android's OS search, one namespace per profile.
 */
class FolioPlatformModule : Module() {
  // Advanced by every clear; a put started under an older generation is cleared again.
  private val generation = AtomicLong()

  // The !! throws without a React context; openSession returns before reading this in that case.
  internal val executor: Executor
    get() = appContext.reactContext!!.mainExecutor

  // The casts of args[0] are unchecked; the declared SearchEntryListArgumentType has the bridge
  // convert each element to FolioSearchEntryRecord first.
  @Suppress("UNCHECKED_CAST")
  override fun definition() = ModuleDefinition {
    Name("FolioPlatform")

    AsyncFunction("indexSearchEntries", SearchEntryListArgumentType) { args, promise ->
      val documents = documents(args[0] as List<FolioSearchEntryRecord>)
      // An empty list resolves at once without opening a session.
      if (documents.isEmpty()) ResolvePromiseLambda(promise)()
      else openSession(promise, PutDocumentsLambda(this@FolioPlatformModule, documents, promise, generation.get()))
    }

    AsyncFunction("replaceSearchEntries", SearchEntryListArgumentType) { args, promise ->
      val documents = documents(args[0] as List<FolioSearchEntryRecord>)
      // An empty list carries no generation, only the removal, so it leaves the index empty.
      val putGeneration = if (documents.isEmpty()) null else generation.get()
      openSession(promise, RemoveAllThenPutLambda(this@FolioPlatformModule, documents, promise, putGeneration))
    }

    // E.g. entries (1, home), (3, work), (gone, work) give home with [1] and work with [3, gone],
    // one removal request per group.
    AsyncFunction("removeSearchEntries", SearchEntryListArgumentType) { args, promise ->
      val grouped = (args[0] as List<FolioSearchEntryRecord>).groupBy({ safeProfileId(it.profileId) }, { it.id })
      if (grouped.isEmpty()) ResolvePromiseLambda(promise)()
      else openSession(promise, RemoveIdentifierGroupsLambda(this@FolioPlatformModule, grouped, promise))
    }

    AsyncFunction("removeProfileSearchEntries", StringArgumentType) { args, promise ->
      openSession(promise, RemoveWebPagesLambda(this@FolioPlatformModule, safeProfileId(args[0] as String), promise))
    }

    // The generation is advanced before the session opens, so any put that read the old value
    // fails mayWrite from then on.
    AsyncFunction("clearSearchEntries") { _, promise ->
      generation.incrementAndGet()
      openSession(promise, RemoveAllThenPutLambda(this@FolioPlatformModule, emptyList(), promise, null))
    }
  }

  internal fun namespace(safeProfileId: String) = "profile-$safeProfileId"

  // True only if no clear ran since the value was read: read 0, a clear makes it 1, so mayWrite(0)
  // is false.
  internal fun mayWrite(generation: Long) = generation == this.generation.get()

  internal fun clearAfterStaleWrite(promise: Promise) =
    openSession(promise, RemoveAllThenPutLambda(this, emptyList(), promise, null))

  internal fun putDocuments(session: AppSearchSession, documents: List<GenericDocument>, promise: Promise, generation: Long) {
    // name is indexed by prefixes; url keeps the builder's default indexing type, none, so only
    // titles are searchable.
    val webPage = AppSearchSchema.Builder(WEB_PAGE)
      .addProperty(
        StringPropertyConfig.Builder("name")
          .setIndexingType(StringPropertyConfig.INDEXING_TYPE_PREFIXES)
          .setTokenizerType(StringPropertyConfig.TOKENIZER_TYPE_PLAIN)
          .build()
      )
      .addProperty(StringPropertyConfig.Builder("url").build())
      .build()
    // The schema is set before every put, with the type flagged as displayed by the system.
    val request = SetSchemaRequest.Builder().addSchemas(webPage).setSchemaTypeDisplayedBySystem(WEB_PAGE, true).build()
    session.setSchema(request, executor, executor, SetSchemaThenPutConsumer(this, session, documents, promise, generation))
  }

  internal fun removeAll(session: AppSearchSession, onSuccess: () -> Unit, onFailure: (String) -> Unit) {
    val spec = SearchSpec.Builder().addFilterSchemas(WEB_PAGE).build()
    // The empty query with only a schema filter matches every builtin:WebPage document in every
    // namespace; the session stays open.
    session.remove("", spec, executor, RemoveAllResultConsumer(onSuccess, onFailure))
  }

  internal fun removeIdentifierGroups(
    session: AppSearchSession,
    groups: List<Map.Entry<String, List<String>>>,
    index: Int,
    promise: Promise
  ) {
    // Recursion ends past the last group; the callback calls back with index + 1, so groups go one
    // at a time over one session.
    if (index == groups.size) {
      session.close()
      return promise.resolve()
    }
    val request = RemoveByDocumentIdRequest.Builder(namespace(groups[index].key)).addIds(groups[index].value).build()
    session.remove(request, executor, RemoveIdentifierGroupCallback(this, session, groups, index, promise))
  }

  internal fun settleResult(result: AppSearchResult<Void>, promise: Promise) {
    if (result.isSuccess) promise.resolve()
    else promise.reject("ERR_FOLIO_SEARCH", result.errorMessage, null)
  }

  private fun openSession(promise: Promise, onSession: (AppSearchSession) -> Unit) {
    // null without a React context or without the service; then no session is opened.
    val manager = appContext.reactContext?.getSystemService(AppSearchManager::class.java)
      ?: return RejectSearchErrorLambda(promise)("OS search is not available on this device.")
    val context = SearchContext.Builder(DATABASE).build()
    manager.createSearchSession(context, executor, SessionResultConsumer(onSession, RejectSearchErrorLambda(promise)))
  }

  // Distinct ids can share a namespace, e.g. a.b and a@b both become a_b.
  private fun safeProfileId(profileId: String) = profileId.replace(UNSAFE_PROFILE_CHARACTERS, "_")

  private fun documents(entries: List<FolioSearchEntryRecord>) = entries.map {
    GenericDocument.Builder<GenericDocument.Builder<*>>(namespace(safeProfileId(it.profileId)), it.id, WEB_PAGE)
      .setPropertyString("name", it.title)
      .setPropertyString("url", it.url)
      .build()
  }
}
