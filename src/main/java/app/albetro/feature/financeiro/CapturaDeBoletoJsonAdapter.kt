/*
 * Converts CapturaDeBoleto objects to and from JSON objects with seven named keys. fromJson reads
 * keys in any order into locals and records in a bit mask which keys appeared. It then builds the
 * object through the plain constructor or through a reflectively found defaults constructor.
 * toJson writes the same seven keys back in a fixed order, using adapters resolved once from the
 * Moshi instance.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CapturaDeBoletoJsonAdapter(moshi: Moshi) : JsonAdapter<CapturaDeBoleto>() {
  /**
   * The order of these names fixes the indexes selectName returns, so the when branches below must
   * keep the same numbering.
   */
  private val options = JsonReader.Options.of(
    "documentId", "status", "matchStatus", "amountCents", "dueDate",
    "beneficiaryName", "orderStatus",
  )

  /**
   * documentId is read with the primitive long adapter, so a JSON null for it fails with an
   * exception rather than producing a value.
   */
  private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "documentId")
  private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "status")
  private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "amountCents")

  /**
   * Filled on first need and reused; concurrent first calls may each look it up, and the last
   * write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<CapturaDeBoleto>? = null

  override fun fromJson(reader: JsonReader): CapturaDeBoleto {
    var documentId = 0L
    var status: String? = null
    var matchStatus: String? = null
    var amountCents: Long? = null
    var dueDate: String? = null
    var beneficiaryName: String? = null
    var orderStatus: String? = null
    // Starts with every bit set, and each key read clears its own bit, from documentId at bit 0 to
    // orderStatus at bit 6, so a bit still set means that key was absent. A key present with JSON
    // null still clears its bit, giving null rather than the default.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          documentId = longAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("documentId", "documentId", reader)
          mask = mask and 0x01.inv()
        }
        1 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x02.inv()
        }
        2 -> {
          matchStatus = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x04.inv()
        }
        3 -> {
          amountCents = nullableLongAdapter.fromJson(reader)
          mask = mask and 0x08.inv()
        }
        4 -> {
          dueDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          beneficiaryName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          orderStatus = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
        -1 -> {
          // An unknown key yields -1; both its name and value are skipped so the reader stays in
          // step.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // 0xFFFFFF80 (-128) means bits 0 to 6 are all clear, so every key was present and no defaults
    // are needed.
    if (mask == 0xFFFFFF80.toInt()) {
      return CapturaDeBoleto(
        documentId = documentId,
        status = status,
        matchStatus = matchStatus,
        amountCents = amountCents,
        dueDate = dueDate,
        beneficiaryName = beneficiaryName,
        orderStatus = orderStatus,
      )
    }

    // Example: if only documentId and status were present, the mask is -4 with bits 2 to 6 still
    // set, so this constructor, given the mask and a marker, applies the class's declared defaults
    // for those five parameters.
    val ctor = constructorRef ?: CapturaDeBoleto::class.java.getDeclaredConstructor(
      Long::class.javaPrimitiveType,
      String::class.java,
      String::class.java,
      Long::class.javaObjectType,
      String::class.java,
      String::class.java,
      String::class.java,
      Int::class.javaPrimitiveType,
      Util.DEFAULT_CONSTRUCTOR_MARKER,
    ).also { constructorRef = it }
    return ctor.newInstance(documentId, status, matchStatus, amountCents, dueDate, beneficiaryName, orderStatus, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: CapturaDeBoleto?) {
    // All seven names are written, but whether null fields actually appear depends on the writer's
    // serializeNulls setting.
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("documentId"); longAdapter.toJson(writer, value.documentId)
    writer.name("status"); nullableStringAdapter.toJson(writer, value.status)
    writer.name("matchStatus"); nullableStringAdapter.toJson(writer, value.matchStatus)
    writer.name("amountCents"); nullableLongAdapter.toJson(writer, value.amountCents)
    writer.name("dueDate"); nullableStringAdapter.toJson(writer, value.dueDate)
    writer.name("beneficiaryName"); nullableStringAdapter.toJson(writer, value.beneficiaryName)
    writer.name("orderStatus"); nullableStringAdapter.toJson(writer, value.orderStatus)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("CapturaDeBoleto").append(')')
  }
}
