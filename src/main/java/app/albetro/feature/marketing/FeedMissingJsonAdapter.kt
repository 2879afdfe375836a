/*
 * Converts FeedMissing to and from JSON using one Int adapter for all four counters. fromJson
 * skips unknown keys, rejects nulls and clears one mask0 bit for each counter present. With all
 * four present it calls the constructor directly; otherwise the cached reflective constructor
 * fills the absent counters with 0. toJson writes all four counters in declaration order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class FeedMissingJsonAdapter(moshi: Moshi) : JsonAdapter<FeedMissing>() {
  private val options: JsonReader.Options = JsonReader.Options.of("image", "price", "description",
      "brand")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "image")

  @Volatile
  private var constructorRef: Constructor<FeedMissing>? = null

  override fun fromJson(reader: JsonReader): FeedMissing {
    // Locals start at the declared default of 0 and are only ever assigned non-null values, so the
    // !! calls in the direct branch have nothing null to meet.
    var image: Int? = 0
    var price: Int? = 0
    var description: Int? = 0
    var brand: Int? = 0
    // Each cleared bit marks a defaulted property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null throws here instead of resetting the counter to its default.
          image = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          description = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          brand = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand", "brand", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 were all cleared. Example: {"image":2} gives 0xfffffffe, so the
    // reflective constructor keeps image at 2 and defaults the other three to 0.
    return if (mask0 == 0xfffffff0.toInt()) {
      FeedMissing(
        image = image!!,
        price = price!!,
        description = description!!,
        brand = brand!!
      )
    } else {
      // The signature is four ints, then the mask, then the marker, and it is looked up once and
      // cached.
      val localConstructor = constructorRef ?:
          FeedMissing::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      localConstructor.newInstance(
          image,
          price,
          description,
          brand,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FeedMissing?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    intAdapter.toJson(writer, value_.image)
    writer.name("price")
    intAdapter.toJson(writer, value_.price)
    writer.name("description")
    intAdapter.toJson(writer, value_.description)
    writer.name("brand")
    intAdapter.toJson(writer, value_.brand)
    writer.endObject()
  }

  /**
   * 33 is the length of GeneratedJsonAdapter(FeedMissing).
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("FeedMissing").append(')') }
}
