// Stand-in for Android's AppSearch system service: a session on its manager's in-memory index, for
// the calls the Folio module makes, each answered through the executor it is given.
package stubs.appsearch;

import android.app.appsearch.AppSearchBatchResult;
import android.app.appsearch.AppSearchResult;
import android.app.appsearch.AppSearchSchema;
import android.app.appsearch.AppSearchSession;
import android.app.appsearch.BatchResultCallback;
import android.app.appsearch.GenericDocument;
import android.app.appsearch.PutDocumentsRequest;
import android.app.appsearch.RemoveByDocumentIdRequest;
import android.app.appsearch.SearchSpec;
import android.app.appsearch.SetSchemaRequest;
import android.app.appsearch.SetSchemaResponse;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AppSearchSession.class)
public class ShadowAppSearchSession {
  ShadowAppSearchManager manager;
  private boolean closed;

  /**
   * Every request succeeds here and only schema type names are kept, with workExecutor ignored,
   * unlike Android, which does the work on it and can reject an incompatible schema change.
   */
  @Implementation
  protected void setSchema(
      SetSchemaRequest request,
      Executor workExecutor,
      Executor callbackExecutor,
      Consumer<AppSearchResult<SetSchemaResponse>> callback) {
    checkOpen();
    for (AppSearchSchema schema : request.getSchemas()) manager.schemaTypes.add(schema.getSchemaType());
    SetSchemaResponse response = new SetSchemaResponse.Builder().build();
    callbackExecutor.execute(() -> callback.accept(AppSearchResult.newSuccessfulResult(response)));
  }

  @Implementation
  protected void put(
      PutDocumentsRequest request, Executor executor, BatchResultCallback<String, Void> callback) {
    checkOpen();
    AppSearchBatchResult.Builder<String, Void> result = new AppSearchBatchResult.Builder<>();
    for (GenericDocument document : request.getGenericDocuments()) {
      String id = document.getId();
      if (!manager.schemaTypes.contains(document.getSchemaType())) {
        result.setFailure(id, AppSearchResult.RESULT_NOT_FOUND, "Schema type not found: " + document.getSchemaType());
      } else if (id.isEmpty() || document.getNamespace().isEmpty()) {
        result.setFailure(id, AppSearchResult.RESULT_INVALID_ARGUMENT, "Document id and namespace must not be empty.");
      } else {
        manager.index.put(List.of(document.getNamespace(), id), document);
        result.setSuccess(id, null);
      }
    }
    AppSearchBatchResult<String, Void> built = result.build();
    executor.execute(() -> callback.onResult(built));
  }

  @Implementation
  protected void remove(
      RemoveByDocumentIdRequest request, Executor executor, BatchResultCallback<String, Void> callback) {
    checkOpen();
    AppSearchBatchResult.Builder<String, Void> result = new AppSearchBatchResult.Builder<>();
    for (String id : request.getIds()) {
      if (manager.index.remove(List.of(request.getNamespace(), id)) != null) result.setSuccess(id, null);
      else result.setFailure(id, AppSearchResult.RESULT_NOT_FOUND, "Document not found: " + id);
    }
    AppSearchBatchResult<String, Void> built = result.build();
    executor.execute(() -> callback.onResult(built));
  }

  /** Removes what the spec's schema and namespace filters match; only the empty query is known. */
  @Implementation
  protected void remove(
      String query, SearchSpec spec, Executor executor, Consumer<AppSearchResult<Void>> callback) {
    checkOpen();
    // A non-empty query fails here, unlike Android, where the query is a search that selects the
    // documents to remove.
    if (!query.isEmpty()) {
      executor.execute(() -> callback.accept(AppSearchResult.newFailedResult(
          AppSearchResult.RESULT_INVALID_ARGUMENT, "The stand-in matches only the empty query.")));
      return;
    }
    manager.index.values().removeIf(document -> matches(spec.getFilterSchemas(), document.getSchemaType())
        && matches(spec.getFilterNamespaces(), document.getNamespace()));
    executor.execute(() -> callback.accept(AppSearchResult.newSuccessfulResult(null)));
  }

  @Implementation
  protected void close() {
    closed = true;
  }

  private void checkOpen() {
    if (closed) throw new IllegalStateException("AppSearchSession has already been closed");
  }

  private static boolean matches(List<String> filter, String value) {
    return filter.isEmpty() || filter.contains(value);
  }
}
