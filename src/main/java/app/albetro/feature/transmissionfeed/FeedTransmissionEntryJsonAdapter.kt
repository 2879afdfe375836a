/*
 * Reads and writes FeedTransmissionEntry as a JSON object with snake_case keys. fromJson matches
 * each key against a fixed Options table and decodes its value with a per-type delegate adapter.
 * It also records in a bit mask which optional keys appeared, and that mask picks either the plain
 * constructor or a defaults constructor found by reflection and cached. toJson writes all sixteen
 * keys in a fixed order. Keys id and status must be present and non-null; every other key may be
 * missing or null.
 */
package app.albetro.feature.transmissionfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.io.IOException
import java.lang.reflect.Constructor

public class FeedTransmissionEntryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeedTransmissionEntry>() {
  /**
   * selectName returns a position in this list, and each branch in fromJson is written for one
   * position, so reordering these names without reordering the branches would store values in the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "store_id",
      "ecommerce_product_id", "sku", "product_name", "marketplace", "kind", "status", "attempts",
      "error_code", "error_message", "latency_ms", "queued_at", "started_at", "completed_at",
      "updated_at")

  /**
   * Delegate adapters are looked up once per adapter instance; the trailing name labels the
   * property in lookup errors.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "storeId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sku")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "attempts")

  @Volatile
  private var constructorRef: Constructor<FeedTransmissionEntry>? = null

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("FeedTransmissionEntry").append(')') }

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader): FeedTransmissionEntry {
    // All 32 bits start set. Each optional key found clears bit n, where n is that property's
    // constructor position, so a bit still set later means use the default.
    var mask0 = -1
    var id: Long? = null
    var storeId: Long? = null
    var ecommerceProductId: Long? = null
    var sku: String? = null
    var productName: String? = null
    var marketplace: String? = null
    var kind: String? = null
    var status: String? = null
    var attempts: Int? = null
    var errorCode: String? = null
    var errorMessage: String? = null
    var latencyMs: Int? = null
    var queuedAt: String? = null
    var startedAt: String? = null
    var completedAt: String? = null
    var updatedAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their value, so extra fields do not fail the
          // decode.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for id fails here; an absent id is caught only after the object
        // ends.
        0 -> id = longAdapter.fromJson(reader)
            ?: throw unexpectedNull("id", "id", reader)
        1 -> {
          storeId = nullableLongAdapter.fromJson(reader)
          // An explicit null still clears the bit, so the constructor receives that null instead
          // of the default; both are null for this class.
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          ecommerceProductId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          sku = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          productName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          marketplace = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          kind = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        // Bit 7, belonging to status, is never cleared, just as bit 0 for id is not.
        7 -> status = stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("status", "status", reader)
        8 -> {
          attempts = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          errorCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          errorMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1024.inv()
        }
        11 -> {
          latencyMs = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 2048.inv()
        }
        12 -> {
          queuedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4096.inv()
        }
        13 -> {
          startedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8192.inv()
        }
        14 -> {
          completedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16384.inv()
        }
        15 -> {
          updatedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 32768.inv()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // 0xFFFF0081 has only the upper 16 bits, bit 0 and bit 7 set, so equality means all fourteen
    // optional keys appeared. For example, input with only id, status and sku leaves mask0 at
    // 0xFFFFFFF7, which fails this test and goes to the constructor below.
    if (mask0 == 0xFFFF0081.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FeedTransmissionEntry(
          id = id ?: throw missingProperty("id", "id", reader),
          storeId = storeId,
          ecommerceProductId = ecommerceProductId,
          sku = sku,
          productName = productName,
          marketplace = marketplace,
          kind = kind,
          status = status ?: throw missingProperty("status", "status", reader),
          attempts = attempts,
          errorCode = errorCode,
          errorMessage = errorMessage,
          latencyMs = latencyMs,
          queuedAt = queuedAt,
          startedAt = startedAt,
          completedAt = completedAt,
          updatedAt = updatedAt
      )
    }

    // The defaults constructor takes the sixteen properties, then the Int mask, then a marker;
    // this type list must match the data class exactly or getDeclaredConstructor throws.
    val localConstructor: Constructor<FeedTransmissionEntry> = this.constructorRef ?:
        FeedTransmissionEntry::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
        Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaObjectType, String::class.java, String::class.java,
        Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Set bits in mask0 tell the constructor which parameters get their declared defaults; the
    // marker is passed as null. If id or status was absent, missingProperty throws before the
    // call.
    return localConstructor.newInstance(
        id ?: throw missingProperty("id", "id", reader),
        storeId,
        ecommerceProductId,
        sku,
        productName,
        marketplace,
        kind,
        status ?: throw missingProperty("status", "status", reader),
        attempts,
        errorCode,
        errorMessage,
        latencyMs,
        queuedAt,
        startedAt,
        completedAt,
        updatedAt,
        mask0,
        null
    )
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter,
      value_: FeedTransmissionEntry?) {
    // Null values are refused here; callers writing nullable entries must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written under the same names fromJson reads.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("store_id")
    nullableLongAdapter.toJson(writer, value_.storeId)
    writer.name("ecommerce_product_id")
    nullableLongAdapter.toJson(writer, value_.ecommerceProductId)
    writer.name("sku")
    nullableStringAdapter.toJson(writer, value_.sku)
    writer.name("product_name")
    nullableStringAdapter.toJson(writer, value_.productName)
    writer.name("marketplace")
    nullableStringAdapter.toJson(writer, value_.marketplace)
    writer.name("kind")
    nullableStringAdapter.toJson(writer, value_.kind)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("attempts")
    nullableIntAdapter.toJson(writer, value_.attempts)
    writer.name("error_code")
    nullableStringAdapter.toJson(writer, value_.errorCode)
    writer.name("error_message")
    nullableStringAdapter.toJson(writer, value_.errorMessage)
    writer.name("latency_ms")
    nullableIntAdapter.toJson(writer, value_.latencyMs)
    writer.name("queued_at")
    nullableStringAdapter.toJson(writer, value_.queuedAt)
    writer.name("started_at")
    nullableStringAdapter.toJson(writer, value_.startedAt)
    writer.name("completed_at")
    nullableStringAdapter.toJson(writer, value_.completedAt)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value_.updatedAt)
    writer.endObject()
  }
}
