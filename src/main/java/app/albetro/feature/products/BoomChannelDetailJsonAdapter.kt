/*
 * Converts BoomChannelDetail to and from a JSON object with Moshi, using six property names.
 * fromJson reads each property into a local and clears a bit in a mask for each optional property
 * it sees; platform is required and may not be null. If every optional property was present, it
 * calls the constructor directly. Otherwise it passes the mask to the reflective defaults
 * constructor, which is cached after the first lookup. toJson writes all six properties in a fixed
 * order, nulls included.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BoomChannelDetailJsonAdapter constructor(
  moshi: Moshi
) : JsonAdapter<BoomChannelDetail>() {
  /**
   * The index of each name here is the branch number that selectName returns in fromJson, so the
   * order must stay in step with the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("platform", "sku", "price", "stock",
      "publicationStatus", "listingHealth")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "platform")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "sku")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "price")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "listingHealth")

  @Volatile
  private var constructorRef: Constructor<BoomChannelDetail>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("BoomChannelDetail").append(')') }

  override fun fromJson(reader: JsonReader): BoomChannelDetail {
    var platform: String? = null
    var sku: String? = null
    var price: Double? = null
    var stock: Double? = null
    var publicationStatus: String? = null
    var listingHealth: Int? = null
    // Bits 1 to 5 track sku through listingHealth and are cleared when each is read; bit 0, for
    // platform, is never cleared because platform has no default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          platform = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("platform", "platform", reader)
        }
        1 -> {
          sku = nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          price = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          stock = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          publicationStatus = nullableStringAdapter.fromJson(reader)
          mask = mask and 16.inv()
        }
        5 -> {
          listingHealth = nullableIntAdapter.fromJson(reader)
          mask = mask and 32.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 1 to 5 (0x3e) from -1 gives 0xffffffc1. If price were missing, bit 2 would
    // stay set, giving 0xffffffc5, and the defaults path would be taken.
    if (mask == 0xffffffc1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BoomChannelDetail(
        platform = platform ?: throw Util.missingProperty("platform", "platform", reader),
        sku = sku,
        price = price,
        stock = stock,
        publicationStatus = publicationStatus,
        listingHealth = listingHealth
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BoomChannelDetail> =
          this.constructorRef ?:
          BoomChannelDetail::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Double::class.javaObjectType, Double::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Once stored, later calls skip getDeclaredConstructor; a second lookup from another
        // thread would store the same constructor.
        this.constructorRef = it
      }
      // A set mask bit makes the constructor use that parameter's default; the final null fills
      // the marker parameter.
      return localConstructor.newInstance(
        platform ?: throw Util.missingProperty("platform", "platform", reader),
        sku,
        price,
        stock,
        publicationStatus,
        listingHealth,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BoomChannelDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("platform")
    stringAdapter.toJson(writer, value_.platform)
    writer.name("sku")
    nullableStringAdapter.toJson(writer, value_.sku)
    writer.name("price")
    nullableDoubleAdapter.toJson(writer, value_.price)
    writer.name("stock")
    nullableDoubleAdapter.toJson(writer, value_.stock)
    writer.name("publicationStatus")
    nullableStringAdapter.toJson(writer, value_.publicationStatus)
    writer.name("listingHealth")
    nullableIntAdapter.toJson(writer, value_.listingHealth)
    writer.endObject()
  }
}
