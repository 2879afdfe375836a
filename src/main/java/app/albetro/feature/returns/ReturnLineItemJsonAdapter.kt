/*
 * Reads and writes ReturnLineItem JSON objects with Moshi, in the same pattern as the ReturnItem
 * adapter but with six properties, each of which has a default. fromJson fills locals by
 * selectName index, tracks the keys present in mask0, and then uses either the direct constructor
 * or the cached reflective defaults constructor. toJson emits the six keys in options order.
 */
package app.albetro.feature.returns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "UNREACHABLE_CODE")
public class ReturnLineItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReturnLineItem>() {
  /**
   * Positions 0 to 5 map both to the when branch numbers and to mask0 bits 0 to 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productId", "sku", "name",
      "quantity", "condition", "restocked")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "productId")

  /**
   * Shared by sku, name and condition.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sku")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "quantity")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "restocked")

  @Volatile
  private var constructorRef: Constructor<ReturnLineItem>? = null

  override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("ReturnLineItem").append(')') }

  override fun fromJson(reader: JsonReader): ReturnLineItem {
    var productId: Long? = null
    var sku: String? = null
    var name: String? = null
    var quantity: Double? = null
    var condition: String? = null
    var restocked: Boolean? = null
    // Unlike ReturnItem, bit 0 is used here, because productId has a default. Each of the six keys
    // clears its bit when read, even when its JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          productId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          sku = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          quantity = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          condition = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          restocked = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with bits 0 to 5 cleared, so every key was present. Example:
    // {"sku":"A","quantity":2} clears bits 1 and 3, giving 0xfffffff5. The reflective path then
    // fills productId, name, condition and restocked from their defaults, which are all null in
    // ReturnLineItem.
    return if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ReturnLineItem(
        productId = productId,
        sku = sku,
        name = name,
        quantity = quantity,
        condition = condition,
        restocked = restocked
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      var localConstructor: Constructor<ReturnLineItem>? = this.constructorRef
      if (localConstructor == null) {
        // Six boxed parameter types come first, then the Int mask and DefaultConstructorMarker.
        // The order must track ReturnLineItem's parameter list, or the lookup throws.
        localConstructor = ReturnLineItem::class.java.getDeclaredConstructor(Long::class.javaObjectType,
            String::class.java, String::class.java, Double::class.javaObjectType, String::class.java,
            Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        // Cached so that the reflective lookup normally runs once per adapter instance rather than
        // once per parsed item.
        this.constructorRef = localConstructor
      }
      localConstructor.newInstance(
        productId,
        sku,
        name,
        quantity,
        condition,
        restocked,
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes all six keys each time; null fields are emitted or dropped according to the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ReturnLineItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productId")
    nullableLongAdapter.toJson(writer, value_.productId)
    writer.name("sku")
    nullableStringAdapter.toJson(writer, value_.sku)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("quantity")
    nullableDoubleAdapter.toJson(writer, value_.quantity)
    writer.name("condition")
    nullableStringAdapter.toJson(writer, value_.condition)
    writer.name("restocked")
    nullableBooleanAdapter.toJson(writer, value_.restocked)
    writer.endObject()
  }
}
