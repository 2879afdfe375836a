/*
 * Converts WaveStore objects to and from JSON objects with the keys id, platform, storeName and
 * status. fromJson reads the keys in any order and skips unknown ones. It records in a bit mask
 * which of the defaulted properties id, storeName and status appeared. If all three appeared, it
 * calls the constructor directly. Otherwise it calls the synthetic defaults constructor, which it
 * finds once by reflection and caches. platform has no default, so it must be present and
 * non-null. toJson writes all four keys in a fixed order.
 */
package app.albetro.feature.selratia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WaveStoreJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WaveStore>() {
  /**
   * The position of each name in this list is what selectName returns, so the when branches 0 to 3
   * in fromJson depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "platform",
      "storeName", "status")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "platform")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "storeName")

  /**
   * Caches the defaults constructor after the first lookup. It is volatile so other threads see
   * the cached value, and concurrent first calls only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<WaveStore>? = null

  override fun fromJson(reader: JsonReader): WaveStore {
    var id: Long? = null
    var platform: String? = null
    var storeName: String? = null
    var status: String? = null
    // Starts with every bit set. Bit 0 stands for id, bit 2 for storeName and bit 3 for status,
    // and a bit still set means that property's default must be used.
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
          id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
              "platform", reader)
        }
        2 -> {
          storeName = nullableStringAdapter.fromJson(reader)
          // (2 shl 1) is 4, which clears bit 2. Bit 1 is reserved for platform, which has no
          // default, so it is never cleared.
          mask0 = mask0 and (2 shl 1).inv()
        }
        3 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4 shl 1).inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff2 is -1 with bits 0, 2 and 3 cleared. For example, if storeName is missing, bit 2
    // stays set, mask0 is 0xfffffff6, and the reflective branch runs.
    if (mask0 == 0xfffffff2.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return WaveStore(
          id = id,
          platform = platform ?: throw Util.missingProperty("platform", "platform", reader),
          storeName = storeName,
          status = status
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<WaveStore> = this.constructorRef ?:
          WaveStore::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 is passed as the defaults bitmask and null fills the marker slot, so every property
      // whose bit is still set gets its declared default.
      return localConstructor.newInstance(
          id,
          platform ?: throw Util.missingProperty("platform", "platform", reader),
          storeName,
          status,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WaveStore?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("platform")
    stringAdapter.toJson(writer, value_.platform)
    writer.name("storeName")
    nullableStringAdapter.toJson(writer, value_.storeName)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("WaveStore").append(')') }
}
