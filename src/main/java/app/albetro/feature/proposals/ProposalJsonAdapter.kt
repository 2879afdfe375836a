/*
 * Converts a Proposal to and from a JSON object with sixteen named keys, passing each value to a
 * Moshi adapter resolved once in the constructor. fromJson reads keys in any order into local
 * variables and records in a bitmask which optional keys appeared. If all fifteen optional keys
 * were seen, it calls the Proposal constructor directly; otherwise it calls Kotlin's defaults
 * constructor through reflection, so absent keys take their declared defaults. The reflected
 * constructor is cached in a volatile field shared by all calls, and toJson writes every property
 * back in a fixed order.
 */
package app.albetro.feature.proposals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProposalJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Proposal>() {
  /**
   * Each name's position here is the index selectName returns, so this order must match the
   * branches of the when in fromJson. Moving a name without moving its branch would store values
   * in the wrong variable.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "proposalNumber", "title",
      "status", "totalAmount", "currency", "validUntil", "customerId", "dealId", "customerName",
      "customerPhone", "viewCount", "type", "createdAt", "sentAt", "shareToken")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "proposalNumber")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "totalAmount")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "customerId")
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "customerId")

  /**
   * Filled on the first reflective construction. Two threads may both look the constructor up, and
   * the later write replaces an equivalent value.
   */
  @Volatile
  private var constructorRef: Constructor<Proposal>? = null

  override fun fromJson(reader: JsonReader): Proposal {
    var id: Long? = null
    var proposalNumber: String? = null
    var title: String? = null
    var status: String? = null
    var totalAmount: Double? = null
    var currency: String? = null
    var validUntil: String? = null
    var customerId: Long? = null
    var dealId: Long? = null
    var customerName: String? = null
    var customerPhone: String? = null
    var viewCount: Int? = null
    var type: String? = null
    var createdAt: String? = null
    var sentAt: String? = null
    var shareToken: String? = null
    // Starts with all 32 bits set. Each optional key that appears clears the bit at its index (1
    // to 15), while bit 0 for id and bits 16 and up are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next key, so
          // unrecognized fields do not stop parsing.
          reader.skipValue()
        }
        // A JSON null for id fails here with an unexpected-null error, while an absent id is
        // caught only after the loop.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          proposalNumber = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null replaces the
          // default instead of falling back to it.
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          totalAmount = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          currency = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          validUntil = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          customerId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          dealId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          customerName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          customerPhone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          viewCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          sentAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          shareToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
      }
    }
    reader.endObject()
    // 0xffff0001 is the mask once all fifteen optional keys were seen: bits 1 to 15 cleared, with
    // bit 0 and the upper sixteen bits still set. Example: a body with only id and title leaves
    // mask0 at 0xfffffffb, so control goes to the reflective branch.
    if (mask0 == 0xffff0001.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Proposal(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          proposalNumber = proposalNumber,
          title = title,
          status = status,
          totalAmount = totalAmount,
          currency = currency,
          validUntil = validUntil,
          customerId = customerId,
          dealId = dealId,
          customerName = customerName,
          customerPhone = customerPhone,
          viewCount = viewCount,
          type = type,
          createdAt = createdAt,
          sentAt = sentAt,
          shareToken = shareToken
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Proposal> = this.constructorRef ?:
          Proposal::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Double::class.javaObjectType,
          String::class.java, String::class.java, Long::class.javaObjectType,
          Long::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Set bits in mask0 tell the defaults constructor which parameters to replace with defaults,
      // and the trailing null fills the marker slot. In the id-and-title example, bits 1 and 3 to
      // 15 are set, so every property except id and title takes its default.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          proposalNumber,
          title,
          status,
          totalAmount,
          currency,
          validUntil,
          customerId,
          dealId,
          customerName,
          customerPhone,
          viewCount,
          type,
          createdAt,
          sentAt,
          shareToken,
          mask0,
          null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Proposal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // Null properties go to their nullable adapters, so whether a key with null appears depends on
    // the writer's serializeNulls setting.
    longAdapter.toJson(writer, value_.id)

    writer.name("proposalNumber")
    nullableStringAdapter.toJson(writer, value_.proposalNumber)

    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)

    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)

    writer.name("totalAmount")
    nullableDoubleAdapter.toJson(writer, value_.totalAmount)

    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)

    writer.name("validUntil")
    nullableStringAdapter.toJson(writer, value_.validUntil)

    writer.name("customerId")
    nullableLongAdapter.toJson(writer, value_.customerId)

    writer.name("dealId")
    nullableLongAdapter.toJson(writer, value_.dealId)

    writer.name("customerName")
    nullableStringAdapter.toJson(writer, value_.customerName)

    writer.name("customerPhone")
    nullableStringAdapter.toJson(writer, value_.customerPhone)

    writer.name("viewCount")
    nullableIntAdapter.toJson(writer, value_.viewCount)

    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)

    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, value_.createdAt)

    writer.name("sentAt")
    nullableStringAdapter.toJson(writer, value_.sentAt)

    writer.name("shareToken")
    nullableStringAdapter.toJson(writer, value_.shareToken)

    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Proposal").append(')') }
}
