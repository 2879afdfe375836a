/*
 * Converts MarketingQueueProposal to and from JSON objects with the optional string keys action,
 * adId and campaignId. fromJson accepts the keys in any order and skips unknown ones. It stores
 * each value and clears that key's bit in mask0. A complete object goes through the plain
 * constructor; otherwise a reflective defaults constructor cached in constructorRef is used.
 * toJson always writes all three keys.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class MarketingQueueProposalJsonAdapter(moshi: Moshi) :
    JsonAdapter<MarketingQueueProposal>() {
  private val options: JsonReader.Options = JsonReader.Options.of("action", "adId", "campaignId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "action")

  @Volatile
  private var constructorRef: Constructor<MarketingQueueProposal>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(MarketingQueueProposal)") }

  override fun fromJson(reader: JsonReader): MarketingQueueProposal {
    var action: String? = null
    var adId: String? = null
    var campaignId: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is accepted and still clears the bit, so the null is kept as
          // given and not replaced by the default.
          action = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          adId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          campaignId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with bits 0 to 2 cleared, meaning all three keys were read. Example: if only adId
    // is present the mask is -3, and the constructor defaults action and campaignId.
    if (mask0 == -8) {
      return MarketingQueueProposal(
        action = action,
        adId = adId,
        campaignId = campaignId
      )
    } else {
      val localConstructor: Constructor<MarketingQueueProposal> =
          this.constructorRef ?:
          MarketingQueueProposal::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter that selects the defaults constructor. The
      // mask tells that constructor which arguments to replace with their defaults.
      return localConstructor.newInstance(
          action,
          adId,
          campaignId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MarketingQueueProposal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    nullableStringAdapter.toJson(writer, value_.action)
    writer.name("adId")
    nullableStringAdapter.toJson(writer, value_.adId)
    writer.name("campaignId")
    nullableStringAdapter.toJson(writer, value_.campaignId)
    writer.endObject()
  }
}
