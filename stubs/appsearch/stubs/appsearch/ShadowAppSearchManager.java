// Stand-in for Android's AppSearch system service: each application's manager keeps its index in
// memory and opens sessions on it.
package stubs.appsearch;

import android.app.appsearch.AppSearchManager;
import android.app.appsearch.AppSearchManager.SearchContext;
import android.app.appsearch.AppSearchResult;
import android.app.appsearch.AppSearchSession;
import android.app.appsearch.GenericDocument;
import android.content.Context;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

@Implements(AppSearchManager.class)
public class ShadowAppSearchManager {
  final Set<String> schemaTypes = new HashSet<>();
  final Map<List<String>, GenericDocument> index = new LinkedHashMap<>();

  /** The documents the context's index holds, in the order they were put. */
  public static List<GenericDocument> documents(Context context) {
    ShadowAppSearchManager manager = Shadow.extract(context.getSystemService(AppSearchManager.class));
    return new ArrayList<>(manager.index.values());
  }

  @Implementation
  protected void createSearchSession(
      SearchContext context, Executor executor, Consumer<AppSearchResult<AppSearchSession>> callback) {
    AppSearchSession session = Shadow.newInstanceOf(AppSearchSession.class);
    ((ShadowAppSearchSession) Shadow.extract(session)).manager = this;
    executor.execute(() -> callback.accept(AppSearchResult.newSuccessfulResult(session)));
  }
}
