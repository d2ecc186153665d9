// Stand-in for expo-modules-core: a module, its definition, and the bridge's side of a call by
// name, which turns each JavaScript value into its declared type before the function runs.
package expo.modules.kotlin.modules

import expo.modules.kotlin.AppContext
import expo.modules.kotlin.Promise
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.full.createInstance
import kotlin.reflect.full.findAnnotation
import kotlin.reflect.full.isSubclassOf
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.javaField

abstract class Module {
  /** Handed in by the module registry before the module's functions are called. */
  lateinit var appContext: AppContext

  abstract fun definition(): ModuleDefinitionData
}

class AsyncFunctionComponent(val argTypes: List<() -> KType>, val body: (Array<out Any?>, Promise) -> Unit)

class ModuleDefinitionBuilder {
  private var name = ""
  private val functions = mutableMapOf<String, AsyncFunctionComponent>()

  fun Name(name: String) {
    this.name = name
  }

  fun AsyncFunction(name: String, vararg argTypes: () -> KType, body: (Array<out Any?>, Promise) -> Unit) {
    functions[name] = AsyncFunctionComponent(argTypes.toList(), body)
  }

  fun build() = ModuleDefinitionData(name, functions)
}

fun ModuleDefinition(block: ModuleDefinitionBuilder.() -> Unit) = ModuleDefinitionBuilder().apply(block).build()

class ModuleDefinitionData(val name: String, private val functions: Map<String, AsyncFunctionComponent>) {
  /** Calls a function by name as the bridge does; a value that does not fit rejects the promise. */
  fun call(function: String, args: List<Any?>, promise: Promise) {
    val target = functions.getValue(function)
    val converted = try {
      target.argTypes.mapIndexed { index, type -> convert(args.getOrNull(index), type()) }
    } catch (e: IllegalArgumentException) {
      return promise.reject("ERR_ARGUMENT_CAST", "Argument of $name.$function: ${e.message}", e)
    }
    target.body(converted.toTypedArray(), promise)
  }

  private fun convert(value: Any?, type: KType): Any? {
    val kClass = type.classifier as KClass<*>
    return when {
      value == null -> if (type.isMarkedNullable) null else throw IllegalArgumentException("null is not $type")
      kClass == List::class && value is List<*> -> value.map { convert(it, type.arguments[0].type!!) }
      kClass.isSubclassOf(Record::class) && value is Map<*, *> -> record(kClass, value)
      kClass.isInstance(value) -> value
      else -> throw IllegalArgumentException("$value is not $type")
    }
  }

  private fun record(kClass: KClass<*>, value: Map<*, *>): Any {
    val record = kClass.createInstance()
    for (property in kClass.memberProperties) {
      if (property.findAnnotation<Field>() == null || !value.containsKey(property.name)) continue
      property.javaField!!.apply { isAccessible = true }.set(record, convert(value[property.name], property.returnType))
    }
    return record
  }
}
