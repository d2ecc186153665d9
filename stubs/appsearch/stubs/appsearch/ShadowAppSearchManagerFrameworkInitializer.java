// Stand-in for Android's AppSearch system service, which Robolectric does not publish: registers
// an AppSearchManager whose sessions are those of ShadowAppSearchSession.
package stubs.appsearch;

import android.app.SystemServiceRegistry;
import android.app.SystemServiceRegistry.ContextAwareServiceProducerWithoutBinder;
import android.app.appsearch.AppSearchManager;
import android.app.appsearch.AppSearchManagerFrameworkInitializer;
import android.content.Context;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

@Implements(AppSearchManagerFrameworkInitializer.class)
public class ShadowAppSearchManagerFrameworkInitializer {
  @Implementation
  protected static void initialize() {
    SystemServiceRegistry.registerContextAwareService(
        Context.APP_SEARCH_SERVICE,
        AppSearchManager.class,
        (ContextAwareServiceProducerWithoutBinder<AppSearchManager>)
            context -> Shadow.newInstanceOf(AppSearchManager.class));
  }
}
