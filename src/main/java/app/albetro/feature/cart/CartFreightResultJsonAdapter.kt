/*
 * Converts CartFreightResult to and from JSON objects with Moshi, passing each of the eight keys
 * to a delegate adapter that is obtained from the Moshi instance at construction. Reading stores
 * values in local variables and clears one bit of a mask for each key it sees. It then calls the
 * primary constructor when all eight keys were seen, or a defaults constructor found by reflection
 * otherwise. Writing emits all eight keys in a fixed order. The cached constructor is the only
 * mutable state.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public class CartFreightResultJsonAdapter(moshi: Moshi) : JsonAdapter<CartFreightResult>() {
  /**
   * The capacity 39 is exactly the length of the output text: 21 + 17 + 1 characters.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CartFreightResult").append(')')
  }

  /**
   * Looked up the first time it is needed and then reused; volatile so other threads see the
   * cached value, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CartFreightResult>? = null

  /**
   * The position of each name here is the index that selectName returns, so the branch numbers in
   * fromJson must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ok", "freight", "carrier",
      "deadlineDays", "partial", "uncovered", "unavailable", "notFound")

  /**
   * Shared by ok and partial; the name argument only labels the property in Moshi's error
   * messages.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "ok")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "freight")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "carrier")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "deadlineDays")

  /**
   * Built for List<String> so each element is read through Moshi's String adapter; used for all
   * three list keys.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "uncovered")

  public override fun fromJson(reader: JsonReader): CartFreightResult {
    var ok: Boolean? = null
    var freight: Double? = null
    var carrier: String? = null
    var deadlineDays: Int? = null
    var partial: Boolean? = null
    var uncovered: List<String>? = null
    var unavailable: List<String>? = null
    var notFound: List<String>? = null
    // Each bit cleared marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A duplicate key overwrites the earlier value; its bit is already clear, so the mask does
      // not change.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is stored as null but still counts as present.
          ok = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          freight = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          carrier = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          deadlineDays = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          partial = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          uncovered = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          unavailable = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          notFound = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starting from -1 (all bits set), clearing bits 0 to 7 leaves -256. Any absent key keeps its
    // bit set and fails this test.
    if (mask0 == -256) {
      return CartFreightResult(
          ok = ok,
          freight = freight,
          carrier = carrier,
          deadlineDays = deadlineDays,
          partial = partial,
          uncovered = uncovered,
          unavailable = unavailable,
          notFound = notFound,
      )
    } else {
      // Some properties were absent: use the synthetic defaults constructor.
      val localConstructor: Constructor<CartFreightResult> = this.constructorRef ?:
          CartFreightResult::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Double::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          Boolean::class.javaObjectType, List::class.java, List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Set bits in mask0 tell the constructor which parameters to replace with their declared
      // defaults, so the nulls passed for absent keys are ignored. For example, if only ok is
      // missing, mask0 is -255, with only bit 0 set among the low eight.
      return localConstructor.newInstance(
          ok,
          freight,
          carrier,
          deadlineDays,
          partial,
          uncovered,
          unavailable,
          notFound,
          mask0,
          null,
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: CartFreightResult?) {
    // Only a non-null value can be written; nullSafe() wraps this adapter so that it emits JSON
    // null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; whether those entries appear depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("ok")
    nullableBooleanAdapter.toJson(writer, value.ok)
    writer.name("freight")
    nullableDoubleAdapter.toJson(writer, value.freight)
    writer.name("carrier")
    nullableStringAdapter.toJson(writer, value.carrier)
    writer.name("deadlineDays")
    nullableIntAdapter.toJson(writer, value.deadlineDays)
    writer.name("partial")
    nullableBooleanAdapter.toJson(writer, value.partial)
    writer.name("uncovered")
    nullableListOfStringAdapter.toJson(writer, value.uncovered)
    writer.name("unavailable")
    nullableListOfStringAdapter.toJson(writer, value.unavailable)
    writer.name("notFound")
    nullableListOfStringAdapter.toJson(writer, value.notFound)
    writer.endObject()
  }
}
