/*
 * Moshi adapter that converts between JSON objects and FotoDaConversa.Corpo. fromJson reads the
 * keys in any order and records in a bit mask which of the three were present. If all three were
 * present, it calls the plain constructor. Otherwise it calls a cached reflective default-argument
 * constructor with that mask. toJson writes the three fields back in a fixed order.
 */
package app.albetro.feature.chat

import app.albetro.feature.chat.FotoDaConversa.Corpo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class FotoDaConversa_CorpoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Corpo>() {
  /**
   * Option indexes 0, 1 and 2 must match the branches in fromJson, so any reordering here must be
   * made there too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "error", "skipped")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "error")

  /**
   * Caches the reflective constructor lookup across calls. Volatile makes a value stored by one
   * thread visible to others, and a race only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Corpo>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FotoDaConversa.Corpo").append(')') }

  override fun fromJson(reader: JsonReader): Corpo {
    var success: Boolean? = null
    var error: String? = null
    var skipped: String? = null
    // Every bit starts set, meaning "use the default"; each key found clears its bit. If only
    // "success" is read, the mask becomes 0xfffffffe and error and skipped keep their defaults.
    var `mask0` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          success = nullableBooleanAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x00000001.inv()
        }
        1 -> {
          error = nullableStringAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x00000002.inv()
        }
        2 -> {
          skipped = nullableStringAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Low three bits clear means every key appeared, even if its value was JSON null, so no
    // default is needed.
    if (`mask0` == 0xfffffff8.toInt()) {
      return Corpo(
        success = success,
        error = error,
        skipped = skipped,
      )
    }
    val localConstructorRef = this.constructorRef
    // Takes the three fields, then the int mask, then a marker parameter; that marker slot
    // receives null below.
    val constructorToUse = localConstructorRef ?:
        Corpo::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return constructorToUse.newInstance(
      success,
      error,
      skipped,
      `mask0`,
      null,
    )
  }

  /**
   * Each null property is emitted as JSON null or dropped, depending on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: Corpo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value.success)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value.error)
    writer.name("skipped")
    nullableStringAdapter.toJson(writer, value.skipped)
    writer.endObject()
  }
}
