/*
 * Converts ChecklistDoPedidoPasso to and from a JSON object with the keys type, label, required
 * and config, and hands each value to a nested adapter taken from the Moshi instance. fromJson
 * reads keys in any order into locals and records in mask0 which keys appeared. If all four
 * appeared it calls the constructor directly. Otherwise it passes the mask to the defaults-aware
 * constructor, which is found by reflection and cached in constructorRef.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChecklistDoPedidoPassoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChecklistDoPedidoPasso>() {
  /**
   * selectName returns a key's position in this list, so the branch numbers 0 to 3 in fromJson
   * must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "label", "required",
      "config")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "required")

  /**
   * Values typed Any go through Moshi's object adapter, so a JSON 3 comes back as the Double 3.0,
   * objects come back as maps and arrays as lists.
   */
  private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java
      ), emptySet(), "config")

  @Volatile
  private var constructorRef: Constructor<ChecklistDoPedidoPasso>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ChecklistDoPedidoPasso").append(')') }

  override fun fromJson(reader: JsonReader): ChecklistDoPedidoPasso {
    var type: String? = null
    var label: String? = null
    var required: Boolean? = null
    var config: Map<String, Any>? = null
    // All bits start set, and each branch clears its parameter's bit (type 0, label 1, required 2,
    // config 3), so a bit that is still set marks an absent key.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          required = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          config = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is true only when bits 0 to 3 are all cleared. JSON holding just type and label leaves
    // 0xfffffffc, so the else branch runs and required and config take their defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      return ChecklistDoPedidoPasso(
        type = type,
        label = label,
        required = required,
        config = config,
      )
    } else {
      val localConstructor = this.constructorRef ?:
          ChecklistDoPedidoPasso::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Boolean::class.javaObjectType, Map::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(
          type,
          label,
          required,
          config,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws; wrap the adapter with nullSafe() to write JSON null. Null properties are
   * written or dropped according to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ChecklistDoPedidoPasso?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("required")
    nullableBooleanAdapter.toJson(writer, value_.required)
    writer.name("config")
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.config)
    writer.endObject()
  }
}
