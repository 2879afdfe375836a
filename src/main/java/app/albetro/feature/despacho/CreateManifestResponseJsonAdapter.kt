/*
 * Converts CreateManifestResponse to and from JSON through child adapters built from the given
 * Moshi. Reading tracks in a bit mask which of the four defaulted properties appeared, while id,
 * which has no default, must be present and non-null. If all four appeared, the plain constructor
 * is used; otherwise the reflected, cached defaults constructor fills the gaps.
 */
package app.albetro.feature.despacho

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateManifestResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateManifestResponse>() {

  /**
   * selectName returns indexes in this order: 0 id through 4 autoDispatchFailed.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "manifestNumber", "addedCount", "skippedCount",
      "autoDispatchFailed")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "manifestNumber")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "addedCount")

  private val listOfLongAdapter: JsonAdapter<List<Long>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "autoDispatchFailed")

  @Volatile
  private var constructorRef: Constructor<CreateManifestResponse>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CreateManifestResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): CreateManifestResponse {
    var id: Long? = null
    var manifestNumber: String? = null
    var addedCount: Int? = null
    var skippedCount: Int? = null
    var autoDispatchFailed: List<Long>? = null
    // Bit n matches constructor parameter n. Reading a defaulted property clears its bit, and bits
    // left set select defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // id clears no bit because it has no default, and a JSON null here fails at once.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          manifestNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          addedCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          skippedCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // A JSON null for the list is rejected, not turned into the empty default.
          autoDispatchFailed = listOfLongAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("autoDispatchFailed", "autoDispatchFailed", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe1 has bits 1 to 4 cleared and bit 0 still set, so it matches exactly when all four
    // defaulted properties were read.
    if (mask0 == 0xffffffe1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CreateManifestResponse(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          manifestNumber = manifestNumber,
          addedCount = addedCount,
          skippedCount = skippedCount,
          autoDispatchFailed = autoDispatchFailed!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          CreateManifestResponse::class.java.getDeclaredConstructor(
              Long::class.javaPrimitiveType, 
              String::class.java,
              Int::class.javaObjectType,
              Int::class.javaObjectType,
              List::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: a response with only id and addedCount leaves mask0 at 0xfffffffb, so
      // manifestNumber and skippedCount become null and autoDispatchFailed an empty list. The
      // final null fills the marker parameter.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          manifestNumber,
          addedCount,
          skippedCount,
          autoDispatchFailed,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CreateManifestResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("manifestNumber")
    nullableStringAdapter.toJson(writer, value.manifestNumber)
    writer.name("addedCount")
    nullableIntAdapter.toJson(writer, value.addedCount)
    writer.name("skippedCount")
    nullableIntAdapter.toJson(writer, value.skippedCount)
    writer.name("autoDispatchFailed")
    listOfLongAdapter.toJson(writer, value.autoDispatchFailed)
    writer.endObject()
  }
}
