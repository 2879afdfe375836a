/*
 * Converts PropOption to and from a JSON object with "label" and "value" keys, using Moshi's
 * String adapter for the label and its Any adapter for the value. fromJson records which keys it
 * saw in a bit mask. It then uses the primary constructor when both keys appeared, and otherwise a
 * cached default-argument constructor.
 */
package app.albetro.feature.storefront.editor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PropOptionJsonAdapter(moshi: Moshi) : JsonAdapter<PropOption>() {
  /**
   * selectName below returns 0 for label, 1 for value, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "value")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
      emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<PropOption>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PropOption").append(')') }

  override fun fromJson(reader: JsonReader): PropOption {
    var label: String? = null
    var value: Any? = null
    // Each key that is read clears its own bit, so a bit left set marks an absent argument.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null here throws rather than being stored.
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
              reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          value = nullableAnyAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seeing both keys gives 0xfffffffc; seeing only label leaves 0xfffffffe, which takes the else
    // branch.
    return if (mask0 == 0xfffffffc.toInt()) {
      PropOption(
        label = label as String,
        value = value
      )
    } else {
      // The Kotlin default-argument constructor fills each argument whose mask bit is set from its
      // declared default; it is looked up once and then cached.
      val localConstructor = constructorRef
          ?: PropOption::class.java.getDeclaredConstructor(String::class.java, Any::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it
          }
      localConstructor.newInstance(
      label,
      value,
      mask0,
      null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PropOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("value")
    nullableAnyAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
