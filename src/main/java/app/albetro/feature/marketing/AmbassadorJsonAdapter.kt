/*
 * Converts Ambassador to and from a JSON object with nineteen known keys, using one Moshi adapter
 * per value type. fromJson reads keys in any order, and it clears mask bit n when it reads the key
 * at option index n. Only id is required with no fallback. Once the object closes, a mask with all
 * eighteen defaulted properties seen uses the plain constructor. Any other mask uses the reflected
 * defaults constructor, which is cached in constructorRef. toJson writes every key in the option
 * order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AmbassadorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Ambassador>() {
  /**
   * The index of each name here is both its when branch number in fromJson and its mask bit, so
   * the list, the branches and the bit constants must stay aligned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "instagram",
      "tiktok", "trackingCode", "commissionPct", "isActive", "payoutMethod", "totalClicks",
      "totalSales", "pendingCommission", "paidCommission", "createdAt", "offers", "couponCode",
      "payoutDetails", "pix", "temDocumento", "payoutIssue")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "instagram")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "commissionPct")

  /**
   * One boxed Boolean adapter serves both isActive and temDocumento, so a JSON null becomes a null
   * property.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isActive")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalClicks")

  private val nullableAmbassadorOffersAdapter: JsonAdapter<AmbassadorOffers?> =
      moshi.adapter(AmbassadorOffers::class.java, emptySet(), "offers")

  private val nullableAmbassadorPayoutDetailsAdapter: JsonAdapter<AmbassadorPayoutDetails?> =
      moshi.adapter(AmbassadorPayoutDetails::class.java, emptySet(), "payoutDetails")

  private val nullableAmbassadorPixSinaisAdapter: JsonAdapter<AmbassadorPixSinais?> =
      moshi.adapter(AmbassadorPixSinais::class.java, emptySet(), "pix")

  @Volatile
  private var constructorRef: Constructor<Ambassador>? = null

  /**
   * 32 is the exact length of the result: 21 characters for GeneratedJsonAdapter(, 10 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Ambassador").append(')')
    }

  override fun fromJson(reader: JsonReader): Ambassador {
    var id: Long? = null
    var name: String? = null
    var instagram: String? = null
    var tiktok: String? = null
    var trackingCode: String? = null
    var commissionPct: Double? = null
    var isActive: Boolean? = null
    var payoutMethod: String? = null
    var totalClicks: Int? = null
    var totalSales: Int? = null
    var pendingCommission: String? = null
    var paidCommission: String? = null
    var createdAt: String? = null
    var offers: AmbassadorOffers? = null
    var couponCode: String? = null
    var payoutDetails: AmbassadorPayoutDetails? = null
    var pix: AmbassadorPixSinais? = null
    var temDocumento: Boolean? = null
    var payoutIssue: String? = null
    // Bits 1 to 18 are cleared as name through payoutIssue are read. Bit 0, for id, is never
    // touched, so id is checked directly before either constructor call.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // id is parsed as a Long. A JSON null fails here with unexpectedNull, while a missing id
        // fails after the loop with missingProperty.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          // The bit is cleared only after a non-null read, which is why name!! in the direct
          // branch cannot fail. trackingCode follows the same rule.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          instagram = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          tiktok = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          trackingCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackingCode",
              "trackingCode", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          commissionPct = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          isActive = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // A JSON null still clears the bit, so an explicit null replaces payoutMethod's default
          // rather than falling back to it.
          payoutMethod = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          totalClicks = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          totalSales = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          pendingCommission = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          paidCommission = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          offers = nullableAmbassadorOffersAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          couponCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          payoutDetails = nullableAmbassadorPayoutDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          pix = nullableAmbassadorPixSinaisAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          temDocumento = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          payoutIssue = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfff80001 has bit 0 and bits 19 to 31 set, with bits 1 to 18 clear, so it matches only when
    // all eighteen defaulted keys appeared. For example, {"id":5,"name":"A","trackingCode":"T"}
    // clears only bits 1 and 4, which leaves 0xffffffed. That goes to the reflective branch, and
    // every other property takes its default.
    if (mask0 == 0xfff80001.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Ambassador(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name!!,
        instagram = instagram,
        tiktok = tiktok,
        trackingCode = trackingCode!!,
        commissionPct = commissionPct,
        isActive = isActive,
        payoutMethod = payoutMethod,
        totalClicks = totalClicks,
        totalSales = totalSales,
        pendingCommission = pendingCommission,
        paidCommission = paidCommission,
        createdAt = createdAt,
        offers = offers,
        couponCode = couponCode,
        payoutDetails = payoutDetails,
        pix = pix,
        temDocumento = temDocumento,
        payoutIssue = payoutIssue
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Ambassador> = this.constructorRef ?:
          Ambassador::class.java.getDeclaredConstructor(Long::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Double::class.javaObjectType,
          Boolean::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          AmbassadorOffers::class.java, String::class.java, AmbassadorPayoutDetails::class.java,
          AmbassadorPixSinais::class.java, Boolean::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
          }
      // The defaults constructor takes the 19 property values, then the Int mask, then the marker.
      // Nulls for unread defaulted properties are ignored because their bits are still set, and
      // the final null fills the marker.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name,
          instagram,
          tiktok,
          trackingCode,
          commissionPct,
          isActive,
          payoutMethod,
          totalClicks,
          totalSales,
          pendingCommission,
          paidCommission,
          createdAt,
          offers,
          couponCode,
          payoutDetails,
          pix,
          temDocumento,
          payoutIssue,
          mask0,
          null)
    }
  }

  /**
   * A null value is rejected here; wrapping the adapter with nullSafe() deals with null before
   * this method runs.
   */
  override fun toJson(writer: JsonWriter, value_: Ambassador?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The keys are written in option order whatever order they were read in, and id goes out as a
    // JSON number through the Long adapter.
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("instagram")
    nullableStringAdapter.toJson(writer, value_.instagram)
    writer.name("tiktok")
    nullableStringAdapter.toJson(writer, value_.tiktok)
    writer.name("trackingCode")
    stringAdapter.toJson(writer, value_.trackingCode)
    writer.name("commissionPct")
    nullableDoubleAdapter.toJson(writer, value_.commissionPct)
    writer.name("isActive")
    // Null properties are passed to the nullable adapters, and the writer's serializeNulls setting
    // decides whether such a key is written as null or left out.
    nullableBooleanAdapter.toJson(writer, value_.isActive)
    writer.name("payoutMethod")
    nullableStringAdapter.toJson(writer, value_.payoutMethod)
    writer.name("totalClicks")
    nullableIntAdapter.toJson(writer, value_.totalClicks)
    writer.name("totalSales")
    nullableIntAdapter.toJson(writer, value_.totalSales)
    writer.name("pendingCommission")
    nullableStringAdapter.toJson(writer, value_.pendingCommission)
    writer.name("paidCommission")
    nullableStringAdapter.toJson(writer, value_.paidCommission)
    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("offers")
    nullableAmbassadorOffersAdapter.toJson(writer, value_.offers)
    writer.name("couponCode")
    nullableStringAdapter.toJson(writer, value_.couponCode)
    writer.name("payoutDetails")
    nullableAmbassadorPayoutDetailsAdapter.toJson(writer, value_.payoutDetails)
    writer.name("pix")
    nullableAmbassadorPixSinaisAdapter.toJson(writer, value_.pix)
    writer.name("temDocumento")
    nullableBooleanAdapter.toJson(writer, value_.temDocumento)
    writer.name("payoutIssue")
    nullableStringAdapter.toJson(writer, value_.payoutIssue)
    writer.endObject()
  }
}
