/*
 * Reads and writes BookingService as a JSON object with Moshi, using one shared adapter per value
 * type for its nine fields. fromJson matches each key by its index in options, stores the value in
 * a local and clears that key's bit in mask0. Unknown keys are skipped. If all nine keys were
 * seen, the plain constructor is called. Otherwise the cached reflective defaults constructor
 * receives the mask, so only missing keys take their declared defaults. toJson writes every field
 * back under the same names.
 */
package app.albetro.feature.booking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class BookingServiceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BookingService>() {
  /**
   * Names are listed in the same order as the when branches, because selectName returns the index
   * of the matched name, or -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "duration", "price",
      "category", "description", "isActive", "displayOrder", "color")

  /**
   * Shared by id, name, price, category, description and color.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Shared by duration and displayOrder; the boxed Int type lets JSON null map to null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "duration")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

  @Volatile
  private var constructorRef: Constructor<BookingService>? = null

  public override fun fromJson(reader: JsonReader): BookingService {
    var id: String? = null
    var name: String? = null
    var duration: Int? = null
    var price: String? = null
    var category: String? = null
    var description: String? = null
    var isActive: Boolean? = null
    var displayOrder: Int? = null
    var color: String? = null
    // Bit n, counting from 0, is cleared when option n is read, so the nine fields use bits 0
    // through 8.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // name
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // duration
          duration = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // price
          price = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // category
          category = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // description
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // isActive
          isActive = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // displayOrder
          displayOrder = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          // color
          color = nullableStringAdapter.fromJson(reader)
          // Color clears bit 8, the highest bit in use.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 is -1 with bits 0 to 8 cleared. With only id and name in the JSON, mask0 is
    // 0xfffffffc, which fails this test.
    if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BookingService(
          id = id,
          name = name,
          duration = duration,
          price = price,
          category = category,
          description = description,
          isActive = isActive,
          displayOrder = displayOrder,
          color = color
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BookingService> =
          this.constructorRef ?:
              BookingService::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaObjectType, String::class.java,
              String::class.java, String::class.java, Boolean::class.javaObjectType,
              Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments must follow the parameter types looked up above: the nine fields, then the mask,
      // then the marker. Set mask bits make the constructor use the declared defaults.
      return localConstructor.newInstance(
          id,
          name,
          duration,
          price,
          category,
          description,
          isActive,
          displayOrder,
          color,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: BookingService?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is named in declaration order; whether a null value is actually emitted depends
    // on how the writer handles nulls.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value_.duration)
    writer.name("price")
    nullableStringAdapter.toJson(writer, value_.price)
    writer.name("category")
    nullableStringAdapter.toJson(writer, value_.category)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("isActive")
    nullableBooleanAdapter.toJson(writer, value_.isActive)
    writer.name("displayOrder")
    nullableIntAdapter.toJson(writer, value_.displayOrder)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.endObject()
  }

  /**
   * Capacity 36 is the exact length of GeneratedJsonAdapter(BookingService).
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BookingService").append(')')
    }
}
