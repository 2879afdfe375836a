/*
 * Converts ReceivingDetailItem to and from a JSON object with Moshi. fromJson matches names
 * against a fixed options list and tracks in a bit mask which defaulted properties appeared. It
 * calls the plain constructor when all of them appeared; otherwise it calls Kotlin's
 * default-arguments constructor, which is looked up by reflection once and cached. toJson writes
 * every property in declaration order.
 */
package app.albetro.feature.receiving

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [ReceivingDetailItem].
 */
public class ReceivingDetailItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReceivingDetailItem>() {
  /**
   * selectName returns a name's index in this list, or -1 for an unknown name, so reordering the
   * list means renumbering the branches and mask bits in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "sku", "description",
      "qtyOrdered", "qtyInvoiced", "qtyReceived", "qtyVerified", "unitCost", "totalCost")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sku")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "qtyOrdered")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "qtyReceived")

  /**
   * Holds the reflective default-arguments constructor after its first lookup so later calls skip
   * getDeclaredConstructor; Volatile makes the stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<ReceivingDetailItem>? = null

  override fun fromJson(reader: JsonReader): ReceivingDetailItem {
    var id: Int? = null
    var sku: String? = null
    var description: String? = null
    var qtyOrdered: Double? = null
    var qtyInvoiced: Double? = null
    var qtyReceived: Double? = 0.0
    var qtyVerified: Double? = null
    var unitCost: Double? = null
    var totalCost: Double? = null
    // All bits start set, and each branch clears the bit at its parameter position (sku is bit 1,
    // totalCost is bit 8). A bit still set marks a property absent from the JSON that should take
    // its Kotlin default. id is bit 0, has no default and is never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for id fails here; an absent id fails later with missingProperty.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          sku = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          qtyOrdered = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          qtyInvoiced = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        // qtyReceived is non-null, so an explicit null is rejected rather than replaced by 0.0.
        5 -> {
          qtyReceived = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("qtyReceived", "qtyReceived", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          qtyVerified = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          unitCost = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          totalCost = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe01 means bits 1 to 8 are all cleared, so every defaulted property was present. For
    // example, JSON holding only id and qtyReceived leaves mask0 at 0xffffffdf and takes the
    // reflective path.
    if (mask0 == 0xfffffe01.toInt()) {
      return ReceivingDetailItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        sku = sku,
        description = description,
        qtyOrdered = qtyOrdered,
        qtyInvoiced = qtyInvoiced,
        qtyReceived = qtyReceived!!,
        qtyVerified = qtyVerified,
        unitCost = unitCost,
        totalCost = totalCost
      )
    } else {
      // The default-arguments constructor takes the nine properties, then the mask naming which
      // parameters get their defaults, then a null marker argument.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ReceivingDetailItem::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, Double::class.javaObjectType,
          Double::class.javaObjectType, Double::class.javaPrimitiveType,
          Double::class.javaObjectType, Double::class.javaObjectType,
          Double::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          sku,
          description,
          qtyOrdered,
          qtyInvoiced,
          qtyReceived,
          qtyVerified,
          unitCost,
          totalCost,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws; null property values are written or dropped according to the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ReceivingDetailItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("sku")
    nullableStringAdapter.toJson(writer, value_.sku)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("qtyOrdered")
    nullableDoubleAdapter.toJson(writer, value_.qtyOrdered)
    writer.name("qtyInvoiced")
    nullableDoubleAdapter.toJson(writer, value_.qtyInvoiced)
    writer.name("qtyReceived")
    doubleAdapter.toJson(writer, value_.qtyReceived)
    writer.name("qtyVerified")
    nullableDoubleAdapter.toJson(writer, value_.qtyVerified)
    writer.name("unitCost")
    nullableDoubleAdapter.toJson(writer, value_.unitCost)
    writer.name("totalCost")
    nullableDoubleAdapter.toJson(writer, value_.totalCost)
    writer.endObject()
  }

  /**
   * 41 is the exact length of the result: 21 + 19 + 1 characters.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ReceivingDetailItem").append(')') }
}
