/*
 * Converts AmbassadorCreateBody to and from a JSON object with seven known keys, handing each
 * value to a Moshi adapter fetched once in the constructor. fromJson accepts keys in any order and
 * clears a mask bit for each defaulted property it sees. When every defaulted property appeared,
 * it calls the normal constructor. Otherwise it calls the Kotlin defaults constructor, which it
 * finds by reflection and caches in constructorRef, so absent keys get their declared defaults.
 * toJson always writes all seven keys in one fixed order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AmbassadorCreateBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AmbassadorCreateBody>() {
  /**
   * selectName returns a key's index in this list, or -1 for an unknown key, and the when branches
   * in fromJson are numbered by this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "trackingCode",
      "instagram", "tiktok", "commissionPct", "payoutMethod", "payoutDetails")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "instagram")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "commissionPct")

  private val nullableAmbassadorPayoutDetailsAdapter: JsonAdapter<AmbassadorPayoutDetails?> =
      moshi.adapter(AmbassadorPayoutDetails::class.java, emptySet(), "payoutDetails")

  @Volatile
  private var constructorRef: Constructor<AmbassadorCreateBody>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AmbassadorCreateBody").append(')')
    }

  override fun fromJson(reader: JsonReader): AmbassadorCreateBody {
    var name: String? = null
    var trackingCode: String? = null
    var instagram: String? = null
    var tiktok: String? = null
    var commissionPct: Double? = null
    var payoutMethod: String? = null
    var payoutDetails: AmbassadorPayoutDetails? = null
    // Every bit starts set, and a set bit tells the defaults constructor to use that parameter's
    // default. Bits 2 to 6 stand for instagram, tiktok, commissionPct, payoutMethod and
    // payoutDetails. Bits 0 and 1, for name and trackingCode, are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required key fails at once with unexpectedNull. An absent key fails
        // only after the loop, with missingProperty. A repeated key overwrites the earlier value.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> trackingCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackingCode",
            "trackingCode", reader)
        2 -> {
          instagram = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even for an explicit JSON null, so null replaces the default
          // instead of falling back to it.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          tiktok = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          commissionPct = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          payoutMethod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payoutMethod",
              "payoutMethod", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          payoutDetails = nullableAmbassadorPayoutDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff83 has bits 2 to 6 clear and all other bits set, so it matches only when all five
    // defaulted keys appeared. For example, a body with just name, trackingCode and payoutMethod
    // leaves mask0 at 0xffffffdf. That takes the reflective branch, where the other four
    // properties keep their defaults.
    if (mask0 == 0xffffff83.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AmbassadorCreateBody(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        trackingCode = trackingCode ?: throw Util.missingProperty("trackingCode", "trackingCode",
            reader),
        instagram = instagram,
        tiktok = tiktok,
        commissionPct = commissionPct,
        payoutMethod = payoutMethod!!,
        payoutDetails = payoutDetails
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AmbassadorCreateBody> = this.constructorRef ?:
          AmbassadorCreateBody::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Double::class.javaObjectType,
          String::class.java, AmbassadorPayoutDetails::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      val localName: String = name ?: throw Util.missingProperty("name", "name", reader)
      val localTrackingCode: String = trackingCode ?: throw Util.missingProperty("trackingCode",
          "trackingCode", reader)
      // Unread defaulted properties go in as null, and the constructor replaces them with defaults
      // because their bits are still set. The trailing null fills the marker parameter.
      return localConstructor.newInstance(localName, localTrackingCode, instagram, tiktok,
          commissionPct, payoutMethod, payoutDetails, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: AmbassadorCreateBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("trackingCode")
    stringAdapter.toJson(writer, value_.trackingCode)
    writer.name("instagram")
    nullableStringAdapter.toJson(writer, value_.instagram)
    writer.name("tiktok")
    nullableStringAdapter.toJson(writer, value_.tiktok)
    writer.name("commissionPct")
    nullableDoubleAdapter.toJson(writer, value_.commissionPct)
    writer.name("payoutMethod")
    stringAdapter.toJson(writer, value_.payoutMethod)
    writer.name("payoutDetails")
    nullableAmbassadorPayoutDetailsAdapter.toJson(writer, value_.payoutDetails)
    writer.endObject()
  }
}
