// Stand-in for expo-modules-core: a JavaScript object turned into a Kotlin class through its fields.
package expo.modules.kotlin.records

interface Record

@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class Field
