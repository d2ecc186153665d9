// Stand-in for expo-modules-core: the context that Expo's module registry hands to each module.
package expo.modules.kotlin

import android.content.Context

class AppContext(val reactContext: Context?)
