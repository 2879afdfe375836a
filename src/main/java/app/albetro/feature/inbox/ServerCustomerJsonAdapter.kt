/*
 * Converts a ServerCustomer to and from a JSON object with twelve named fields, using one shared
 * nullable adapter per value type. fromJson reads the object once, stores each known field and
 * clears that field's bit in an int mask. When all twelve fields appeared, it calls the plain
 * constructor. Otherwise it calls Kotlin's synthetic defaults constructor, found by reflection and
 * cached, so absent fields take their declared defaults. toJson writes all twelve names in a fixed
 * order.
 */
package app.albetro.feature.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ServerCustomerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ServerCustomer>() {
  /**
   * selectName returns a name's index in this list, or -1 for any name not in it. Each index is
   * both the when branch and the mask bit for that field, so reordering this list means
   * renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "phone", "email",
      "avatarColor", "avatarUrl", "channel", "pushName", "verifiedName", "instagram",
      "paidOrdersCount", "paidOrdersTotal")

  /**
   * Serves both id and paidOrdersCount; the boxed Integer type lets a JSON null decode to a null
   * Int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "paidOrdersTotal")

  @Volatile
  private var constructorRef: Constructor<ServerCustomer>? = null

  /**
   * 36 is the exact length: 21 prefix characters, 14 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ServerCustomer").append(')') }

  override fun fromJson(reader: JsonReader): ServerCustomer {
    var id: Int? = null
    var name: String? = null
    var phone: String? = null
    var email: String? = null
    var avatarColor: String? = null
    var avatarUrl: String? = null
    var channel: String? = null
    var pushName: String? = null
    var verifiedName: String? = null
    var instagram: String? = null
    var paidOrdersCount: Int? = null
    var paidOrdersTotal: Double? = null
    // Starts with every bit set; a bit i that stays set means parameter i was absent and should
    // take its default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read twice, so the later value wins. An explicit JSON null
      // still clears the bit, so that field gets null rather than its default.
      when (reader.selectName(options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          avatarColor = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          avatarUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          channel = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 6).inv()
        }
        7 -> {
          pushName = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 7).inv()
        }
        8 -> {
          verifiedName = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 8).inv()
        }
        9 -> {
          instagram = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 9).inv()
        }
        10 -> {
          paidOrdersCount = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 10).inv()
        }
        11 -> {
          paidOrdersTotal = nullableDoubleAdapter.fromJson(reader)
          mask = mask and (1 shl 11).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality holds only when bits 0 to 11 are all clear, that is, when every field appeared. For
    // example, a body with only id and name leaves mask at 0xfffffffc, so control falls through to
    // the reflective path with bits 2 to 11 marking defaults.
    if (mask == 0xfffff000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ServerCustomer(
          id = id,
          name = name,
          phone = phone,
          email = email,
          avatarColor = avatarColor,
          avatarUrl = avatarUrl,
          channel = channel,
          pushName = pushName,
          verifiedName = verifiedName,
          instagram = instagram,
          paidOrdersCount = paidOrdersCount,
          paidOrdersTotal = paidOrdersTotal,
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor = this.constructorRef ?:
        ServerCustomer::class.java.getDeclaredConstructor(Integer::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Integer::class.java, Double::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
    // The arguments follow the signature looked up above: the twelve values, then the mask as a
    // primitive int, then null in the marker slot.
    return localConstructor.newInstance(id, name, phone, email, avatarColor, avatarUrl, channel,
        pushName, verifiedName, instagram, paidOrdersCount, paidOrdersTotal, mask, null)
  }

  /**
   * A null customer throws instead of being written as JSON null, so callers that need null output
   * wrap this adapter with nullSafe(). Null fields are still handed to the writer, which may drop
   * them depending on its serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ServerCustomer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("avatarColor")
    nullableStringAdapter.toJson(writer, value_.avatarColor)
    writer.name("avatarUrl")
    nullableStringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("channel")
    nullableStringAdapter.toJson(writer, value_.channel)
    writer.name("pushName")
    nullableStringAdapter.toJson(writer, value_.pushName)
    writer.name("verifiedName")
    nullableStringAdapter.toJson(writer, value_.verifiedName)
    writer.name("instagram")
    nullableStringAdapter.toJson(writer, value_.instagram)
    writer.name("paidOrdersCount")
    nullableIntAdapter.toJson(writer, value_.paidOrdersCount)
    writer.name("paidOrdersTotal")
    nullableDoubleAdapter.toJson(writer, value_.paidOrdersTotal)
    writer.endObject()
  }
}
