/*
 * Converts CreateManifestBody to and from JSON through child adapters built from the given Moshi.
 * Reading records in a bit mask which defaulted properties appeared. If all of them did, it calls
 * the plain constructor; otherwise it calls Kotlin's synthetic defaults constructor, which is
 * found by reflection and cached. Writing emits all four properties in declaration order.
 */
package app.albetro.feature.despacho

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateManifestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateManifestBody>() {

  /**
   * The order of these names fixes the indexes that selectName returns below: 0 shipmentIds, 1
   * orderIds, 2 carrierId, 3 notes.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("shipmentIds", "orderIds", "carrierId", "notes")

  private val listOfLongAdapter: JsonAdapter<List<Long>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "shipmentIds")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "carrierId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "notes")

  @Volatile
  private var constructorRef: Constructor<CreateManifestBody>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CreateManifestBody").append(')')
  }

  override fun fromJson(reader: JsonReader): CreateManifestBody {
    var shipmentIds: List<Long>? = null
    var orderIds: List<Long>? = null
    var carrierId: Long? = null
    var notes: String? = null
    // All bits start set, and reading a property clears its bit (bit 0 shipmentIds through bit 3
    // notes), so any bit still set means that parameter takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a list is rejected rather than replaced by the empty
          // default.
          shipmentIds = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shipmentIds", "shipmentIds", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          orderIds = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderIds", "orderIds", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          carrierId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          notes = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffff0 only when bits 0 to 3 are all cleared, meaning every property
    // appeared, so the non-null assertions on the lists cannot fail.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CreateManifestBody(
          shipmentIds = shipmentIds!!,
          orderIds = orderIds!!,
          carrierId = carrierId,
          notes = notes
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          CreateManifestBody::class.java.getDeclaredConstructor(
              List::class.java, 
              List::class.java,
              Long::class.javaObjectType,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: a body with only shipmentIds and carrierId leaves mask0 at 0xfffffffa. Bits 1 and
      // 3 are set, so orderIds becomes empty and notes null, and the nulls passed for them are
      // ignored. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          shipmentIds,
          orderIds,
          carrierId,
          notes,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CreateManifestBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shipmentIds")
    listOfLongAdapter.toJson(writer, value.shipmentIds)
    writer.name("orderIds")
    listOfLongAdapter.toJson(writer, value.orderIds)
    writer.name("carrierId")
    nullableLongAdapter.toJson(writer, value.carrierId)
    writer.name("notes")
    nullableStringAdapter.toJson(writer, value.notes)
    writer.endObject()
  }
}
