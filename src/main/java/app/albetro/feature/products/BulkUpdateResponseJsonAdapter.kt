/*
 * Converts BulkUpdateResponse to and from a JSON object with the keys success, updatedCount and
 * marketplaceProduct, passing each value to a nullable adapter obtained from Moshi. While reading,
 * a bit mask records which keys appeared. When all three are present the plain constructor runs;
 * otherwise a reflective constructor that takes the mask applies the declared defaults for the
 * missing ones. Writing emits all three names in a fixed order.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class BulkUpdateResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BulkUpdateResponse>() {
  /**
   * selectName returns the position of a name in this list, so this order must match the branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "updatedCount",
      "marketplaceProduct")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "updatedCount")

  private val nullablePushDoLoteAdapter: JsonAdapter<PushDoLote?> =
      moshi.adapter(PushDoLote::class.java, emptySet(), "marketplaceProduct")

  /**
   * Caches the result of the reflective lookup on first use; if two threads race, the lookup is
   * only repeated.
   */
  @Volatile
  private var constructorRef: Constructor<BulkUpdateResponse>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BulkUpdateResponse").append(')') }

  override fun fromJson(reader: JsonReader): BulkUpdateResponse {
    // All bits start set, and each key that is seen clears its own bit, even when its value is
    // JSON null.
    var mask0 = -1
    var success: Boolean? = null
    var updatedCount: Int? = null
    var marketplaceProduct: PushDoLote? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          success = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          updatedCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          marketplaceProduct = nullablePushDoLoteAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader positioned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: input with only success and updatedCount leaves mask0 at 0xfffffffc, so this check
    // fails and marketplaceProduct gets its default.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BulkUpdateResponse(
          success = success,
          updatedCount = updatedCount,
          marketplaceProduct = marketplaceProduct
      )
    }
    // Some parameters were absent: use the synthetic constructor that fills in their defaults
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<BulkUpdateResponse> = this.constructorRef
        ?: BulkUpdateResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
            Int::class.javaObjectType, PushDoLote::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Bits still set in mask0 choose which arguments receive defaults; the trailing null fills the
    // marker parameter.
    return localConstructor.newInstance(
        success,
        updatedCount,
        marketplaceProduct,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, response: BulkUpdateResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, response.success)
    writer.name("updatedCount")
    nullableIntAdapter.toJson(writer, response.updatedCount)
    writer.name("marketplaceProduct")
    nullablePushDoLoteAdapter.toJson(writer, response.marketplaceProduct)
    writer.endObject()
  }
}
