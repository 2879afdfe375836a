/*
 * Converts DispatchManifestItem values to and from JSON for Moshi. fromJson matches each name
 * against options and reads its value with a per-type delegate. For every defaulted property it
 * sees, it clears a bit in mask0. The mask then chooses between the plain constructor and a
 * reflectively found defaults constructor, which is cached in constructorRef. toJson writes the
 * eight properties back in a fixed order.
 */
package app.albetro.feature.despacho

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DispatchManifestItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DispatchManifestItem>() {
  /**
   * selectName returns a name's index in this list. The when branches and the mask bit each
   * property clears both use that index, so reordering names means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "shipmentId", "trackingCode", "recipientName",
      "recipientCity", "invoiceNumber", "weight", "itemStatus")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "shipmentId")

  /**
   * Serves all five String? properties, not just trackingCode.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "trackingCode")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "weight")

  /**
   * Volatile so that a lookup made on one thread is seen by others. Racing first calls may each
   * look the constructor up, but they store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<DispatchManifestItem>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("DispatchManifestItem").append(')') }

  override fun fromJson(reader: JsonReader): DispatchManifestItem {
    var id: Long? = null
    var shipmentId: Long? = null
    var trackingCode: String? = null
    var recipientName: String? = null
    var recipientCity: String? = null
    var invoiceNumber: String? = null
    var weight: Double? = null
    var itemStatus: String? = null
    // Starts with all bits set. Reading defaulted property i clears bit i, so a bit that is still
    // set marks a property absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for id fails here with unexpectedNull. An absent id fails later
        // with missingProperty.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          shipmentId = nullableLongAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null overrides the
          // constructor default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          trackingCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          recipientName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          recipientCity = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          invoiceNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          weight = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          itemStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName consumes the unmatched name and skipValue consumes its
          // whole value, nested objects or arrays included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff01 has bits 1 to 7 clear and every other bit set, so it matches only when all seven
    // defaulted properties appeared. For example, {"id":1} leaves mask0 at -1 and goes the
    // reflective way.
    if (mask0 == 0xffffff01.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return DispatchManifestItem(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          shipmentId = shipmentId,
          trackingCode = trackingCode,
          recipientName = recipientName,
          recipientCity = recipientCity,
          invoiceNumber = invoiceNumber,
          weight = weight,
          itemStatus = itemStatus
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (cached).
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DispatchManifestItem> = this.constructorRef ?:
          DispatchManifestItem::class.java.getDeclaredConstructor(Long::class.java,
          Long::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, Double::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each set bit in mask0 makes the defaults constructor use that parameter's default. With
      // only id and weight present, mask0 is 0xffffffbf, so weight is the only defaulted parameter
      // that keeps its JSON value.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          shipmentId,
          trackingCode,
          recipientName,
          recipientCity,
          invoiceNumber,
          weight,
          itemStatus,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null item throws. Every name is written even when its value is null, and the writer's
   * serializeNulls setting decides whether those nulls appear in the output.
   */
  override fun toJson(writer: JsonWriter, value_: DispatchManifestItem?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)

    writer.name("shipmentId")
    nullableLongAdapter.toJson(writer, value_.shipmentId)

    writer.name("trackingCode")
    nullableStringAdapter.toJson(writer, value_.trackingCode)

    writer.name("recipientName")
    nullableStringAdapter.toJson(writer, value_.recipientName)

    writer.name("recipientCity")
    nullableStringAdapter.toJson(writer, value_.recipientCity)

    writer.name("invoiceNumber")
    nullableStringAdapter.toJson(writer, value_.invoiceNumber)

    writer.name("weight")
    nullableDoubleAdapter.toJson(writer, value_.weight)

    writer.name("itemStatus")
    nullableStringAdapter.toJson(writer, value_.itemStatus)

    writer.endObject()
  }
}
