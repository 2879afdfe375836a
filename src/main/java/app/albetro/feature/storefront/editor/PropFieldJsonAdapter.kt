/*
 * Converts PropField to and from JSON with Moshi, nesting through itemSchema by means of a
 * List<PropField> adapter obtained from the same Moshi instance. fromJson accepts names in any
 * order and skips unknown ones. A bitmask tracks which of the eight defaulted parameters appeared,
 * while key and type carry no bits and are checked only after the object ends. The value is built
 * directly when every defaulted field was present; otherwise the cached Kotlin defaults
 * constructor builds it. toJson writes all ten names in declaration order.
 */
package app.albetro.feature.storefront.editor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

public class PropFieldJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PropField>() {
  /**
   * The positions in this list are the selectName indexes 0 to 9 that fromJson matches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "type", "label", "default",
      "options", "placeholder", "required", "showWhen", "quickAccess", "itemSchema")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  /**
   * Moshi's adapter for Any decodes default as whatever JSON value it holds, such as a map, a
   * list, a string, a number or a boolean.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "default")

  private val nullableListOfPropOptionAdapter: JsonAdapter<List<PropOption>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PropOption::class.java), emptySet(),
      "options")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "placeholder")

  /**
   * required and quickAccess share this adapter because both are nullable booleans.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "required")

  private val nullableShowWhenAdapter: JsonAdapter<ShowWhen?> = moshi.adapter(ShowWhen::class.java,
      emptySet(), "showWhen")

  private val nullableListOfPropFieldAdapter: JsonAdapter<List<PropField>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PropField::class.java), emptySet(),
      "itemSchema")

  /**
   * Filled on the first fromJson call that needs defaults; volatile so other threads see the
   * cached constructor.
   */
  @Volatile
  private var constructorRef: Constructor<PropField>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PropField").append(')')
    }

  override fun fromJson(reader: JsonReader): PropField {
    var result0: String? = null
    var result1: String? = null
    var result2: String? = null
    var result3: Any? = null
    var result4: List<PropOption>? = null
    var result5: String? = null
    var result6: Boolean? = null
    var result7: ShowWhen? = null
    var result8: Boolean? = null
    var result9: List<PropField>? = null
    // Bits 0x4 through 0x200 stand for label through itemSchema, and each bit is cleared once its
    // field has been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here. A key that is simply absent is detected only when
          // the value is built.
          result0 = stringAdapter.fromJson(reader) ?: throw unexpectedNull("key", "key", reader)
        }
        1 -> {
          result1 = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        }
        2 -> {
          // label may be absent, which gives its empty-string default, but it may not be null.
          result2 = stringAdapter.fromJson(reader) ?: throw unexpectedNull("label", "label", reader)
          mask0 = mask0 and (0x4.inv())
        }
        3 -> {
          result3 = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and (0x8.inv())
        }
        4 -> {
          result4 = nullableListOfPropOptionAdapter.fromJson(reader)
          mask0 = mask0 and (0x10.inv())
        }
        5 -> {
          result5 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x20.inv())
        }
        6 -> {
          result6 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (0x40.inv())
        }
        7 -> {
          result7 = nullableShowWhenAdapter.fromJson(reader)
          mask0 = mask0 and (0x80.inv())
        }
        8 -> {
          result8 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (0x100.inv())
        }
        9 -> {
          result9 = nullableListOfPropFieldAdapter.fromJson(reader)
          mask0 = mask0 and (0x200.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc03 is -1 with bits 0x4 to 0x200 cleared, meaning all eight defaulted fields
    // appeared. When only key and type are present the mask stays -1, so the defaults constructor
    // sets label to an empty string and the rest to null.
    if (mask0 == 0xfffffc03.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PropField(
          result0 ?: throw missingProperty("key", "key", reader),
          result1 ?: throw missingProperty("type", "type", reader),
          result2!!,
          result3,
          result4,
          result5,
          result6,
          result7,
          result8,
          result9
      )
    }
    // The argument types mirror the constructor's parameters, followed by the int mask and the
    // marker; the booleans use the boxed type because both are nullable.
    val localConstructor = constructorRef ?: PropField::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Any::class.java, List::class.java, String::class.java, Boolean::class.javaObjectType, ShowWhen::class.java, Boolean::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // result2 can be null here, but bit 0x4 is still set, so the constructor substitutes the
    // empty-string default. A missing key or type throws missingProperty before the constructor
    // runs.
    return localConstructor.newInstance(
        result0 ?: throw missingProperty("key", "key", reader),
        result1 ?: throw missingProperty("type", "type", reader),
        result2,
        result3,
        result4,
        result5,
        result6,
        result7,
        result8,
        result9,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: PropField?) {
    // This adapter refuses a null value; nullSafe() wraps it for nullable use.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("default")
    nullableAnyAdapter.toJson(writer, value_.default)
    writer.name("options")
    nullableListOfPropOptionAdapter.toJson(writer, value_.options)
    writer.name("placeholder")
    nullableStringAdapter.toJson(writer, value_.placeholder)
    writer.name("required")
    nullableBooleanAdapter.toJson(writer, value_.required)
    writer.name("showWhen")
    nullableShowWhenAdapter.toJson(writer, value_.showWhen)
    writer.name("quickAccess")
    // quickAccess is written through the same adapter as required.
    nullableBooleanAdapter.toJson(writer, value_.quickAccess)
    writer.name("itemSchema")
    nullableListOfPropFieldAdapter.toJson(writer, value_.itemSchema)
    writer.endObject()
  }
}
