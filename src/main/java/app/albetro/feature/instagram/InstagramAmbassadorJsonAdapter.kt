/*
 * Converts InstagramAmbassador values to and from JSON with Moshi, mapping keys such as
 * commission_pct onto camelCase constructor parameters. fromJson reads keys in any order into
 * locals and records in an int mask which of the seven defaulted parameters appeared; id and name
 * have no mask bit and must be present. When every defaulted key appeared it calls the constructor
 * directly. Otherwise it calls the synthetic defaults constructor by reflection, cached in
 * constructorRef. toJson writes all nine keys through the same delegate adapters.
 */
package app.albetro.feature.instagram

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InstagramAmbassadorJsonAdapter(moshi: Moshi) : JsonAdapter<InstagramAmbassador>() {

  /**
   * The key order fixes the indexes selectName returns, from 0 for id to 8 for tracking_code. Each
   * index also equals the parameter position whose mask bit that key clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "instagram",
      "tiktok", "commission_pct", "total_clicks", "total_sales", "total_revenue",
      "tracking_code")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Used only for instagram and tiktok, the two keys whose JSON null is kept instead of rejected
   * with unexpectedNull.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "instagram")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "commissionPct")

  /**
   * Looked up on the first fromJson call that needs defaults and reused afterwards. Concurrent
   * first calls may each do the lookup, and either result behaves the same.
   */
  @Volatile
  private var constructorRef: Constructor<InstagramAmbassador>? = null

  override fun fromJson(reader: JsonReader): InstagramAmbassador {
    var result: Int? = null
    var name: String? = null
    var instagram: String? = null
    var tiktok: String? = null
    // These start at zero rather than null because the reflective call cannot unbox null into a
    // primitive parameter. The constructor takes the class default for any parameter whose mask
    // bit is still set.
    var commissionPct: Double? = 0.0
    var totalClicks: Int? = 0
    var totalSales: Int? = 0
    var totalRevenue: Int? = 0
    var trackingCode: String? = null
    // A set bit i means parameter i takes its declared default. Bits 0 and 1 are never cleared
    // because id and name have no defaults.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options are consumed together with their values so the loop can go on.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A repeated key overwrites the earlier value, and clearing the same mask bit twice
          // changes nothing.
          result = intAdapter.fromJson(reader)
          if (result == null) {
            // A present id holding JSON null fails here, while a missing id fails after the loop
            // with missingProperty.
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        2 -> {
          // An explicit JSON null still clears the bit, so null replaces the declared default
          // instead of falling back to it.
          instagram = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          tiktok = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          commissionPct = doubleAdapter.fromJson(reader)
          if (commissionPct == null) {
            throw Util.unexpectedNull("commissionPct", "commission_pct", reader)
          }
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          totalClicks = intAdapter.fromJson(reader)
          if (totalClicks == null) {
            throw Util.unexpectedNull("totalClicks", "total_clicks", reader)
          }
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          totalSales = intAdapter.fromJson(reader)
          if (totalSales == null) {
            throw Util.unexpectedNull("totalSales", "total_sales", reader)
          }
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          totalRevenue = intAdapter.fromJson(reader)
          if (totalRevenue == null) {
            throw Util.unexpectedNull("totalRevenue", "total_revenue", reader)
          }
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          trackingCode = stringAdapter.fromJson(reader)
          if (trackingCode == null) {
            throw Util.unexpectedNull("trackingCode", "tracking_code", reader)
          }
          mask = mask and 0xfffffeff.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xfffffe03 is -1 with bits 2 through 8 cleared, meaning all seven defaulted keys appeared.
    // For example, JSON with only id, name and instagram leaves the mask at 0xfffffffb and takes
    // the reflective branch.
    if (mask == 0xfffffe03.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return InstagramAmbassador(
          id = result ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          instagram = instagram,
          tiktok = tiktok,
          commissionPct = commissionPct!!,
          totalClicks = totalClicks!!,
          totalSales = totalSales!!,
          totalRevenue = totalRevenue!!,
          trackingCode = trackingCode as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<InstagramAmbassador> = this.constructorRef ?:
          InstagramAmbassador::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Double::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      val localResult = result
      val localName = name
      // The arguments follow the lookup's signature: nine property values, then the mask so
      // defaults replace set bits, then null for the marker parameter.
      @Suppress("UNCHECKED_CAST")
      return localConstructor.newInstance(
          localResult 
              ?: throw Util.missingProperty("id", "id", reader),
          localName 
              ?: throw Util.missingProperty("name", "name", reader),
          instagram,
          tiktok,
          commissionPct, 
          totalClicks, 
          totalSales, 
          totalRevenue, 
          trackingCode,
          mask,
          null
      )
    }
  }

  /**
   * Throws on a null value instead of writing JSON null; wrapping the adapter with nullSafe()
   * handles null before this point.
   */
  override fun toJson(writer: JsonWriter, value_: InstagramAmbassador?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in constructor order under the same names options lists, so fromJson can
    // read the output back.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("instagram")
    nullableStringAdapter.toJson(writer, value_.instagram)
    writer.name("tiktok")
    nullableStringAdapter.toJson(writer, value_.tiktok)
    writer.name("commission_pct")
    doubleAdapter.toJson(writer, value_.commissionPct)
    writer.name("total_clicks")
    intAdapter.toJson(writer, value_.totalClicks)
    writer.name("total_sales")
    intAdapter.toJson(writer, value_.totalSales)
    writer.name("total_revenue")
    intAdapter.toJson(writer, value_.totalRevenue)
    writer.name("tracking_code")
    stringAdapter.toJson(writer, value_.trackingCode)
    writer.endObject()
  }

  /**
   * 41 is the exact length: 21 for GeneratedJsonAdapter(, 19 for InstagramAmbassador and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("InstagramAmbassador").append(')') }
}
