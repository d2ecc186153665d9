// Stand-in for expo-modules-core: the promise that Expo's bridge hands to an AsyncFunction.
package expo.modules.kotlin

interface Promise {
  fun resolve(value: Any?)

  fun resolve() = resolve(null)

  fun reject(code: String, message: String?, cause: Throwable?)
}
