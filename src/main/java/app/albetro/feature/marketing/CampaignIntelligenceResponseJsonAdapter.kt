/*
 * Converts CampaignIntelligenceResponse to and from JSON with Moshi. fromJson follows the same
 * mask scheme as the CampaignIntel adapter. Here all four properties have defaults, so each key
 * read clears its bit. Each element of the two lists is decoded by the adapter Moshi resolves for
 * CampaignIntel, so that adapter's required-id and non-null rules apply to every element.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CampaignIntelligenceResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CampaignIntelligenceResponse>() {
  /**
   * Positions here are the indices matched in fromJson and the bit numbers cleared in the mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "active", "suggested", "finishedCount")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val nullableListOfCampaignIntelAdapter: JsonAdapter<List<CampaignIntel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CampaignIntel::class.java),
      emptySet(), "active")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "finishedCount")

  /**
   * Cached synthetic constructor; concurrent first calls may both look it up, but each stores an
   * equivalent one.
   */
  @Volatile
  private var constructorRef: Constructor<CampaignIntelligenceResponse>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("CampaignIntelligenceResponse").append(')') }

  public override fun fromJson(reader: JsonReader): CampaignIntelligenceResponse {
      var success: Boolean? = null
      var active: List<CampaignIntel>? = null
      var suggested: List<CampaignIntel>? = null
      var finishedCount: Int? = null
      // Bits 0 to 3 stand for success, active, suggested and finishedCount; each starts set,
      // meaning the property was not seen.
      var mask: Int = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  success = nullableBooleanAdapter.fromJson(reader)
                  mask = mask and 0xfffffffe.toInt()
              }
              1 -> {
                  // Both list keys share one adapter, and a JSON null leaves the list null while
                  // still clearing its bit.
                  active = nullableListOfCampaignIntelAdapter.fromJson(reader)
                  mask = mask and 0xfffffffd.toInt()
              }
              2 -> {
                  suggested = nullableListOfCampaignIntelAdapter.fromJson(reader)
                  mask = mask and 0xfffffffb.toInt()
              }
              3 -> {
                  finishedCount = nullableIntAdapter.fromJson(reader)
                  mask = mask and 0xfffffff7.toInt()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // Unknown keys are consumed as a name and value pair so the loop stays aligned
                  // on the next key.
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // 0xfffffff0 means all four keys appeared, including those given as explicit nulls, so the
      // plain constructor suffices.
      if (mask == 0xfffffff0.toInt()) {
          return CampaignIntelligenceResponse(
              success = success,
              active = active,
              suggested = suggested,
              finishedCount = finishedCount
          )
      } else {
          // Reached when a key is absent; e.g. JSON with only success gives mask 0xfffffffe, so
          // bits 1 to 3 make the constructor apply null defaults to the other three.
          val localConstructor: Constructor<CampaignIntelligenceResponse> = this.constructorRef ?:
              CampaignIntelligenceResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
              List::class.java, List::class.java, Int::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
          // The final null fills the synthetic constructor's marker parameter.
          return localConstructor.newInstance(
              success,
              active,
              suggested,
              finishedCount,
              mask,
              null
          )
      }
  }

  /**
   * A null value throws; wrap the adapter with nullSafe() to allow writing a null response.
   */
  public override fun toJson(writer: JsonWriter, value_: CampaignIntelligenceResponse?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("success")
      nullableBooleanAdapter.toJson(writer, value_.success)
      writer.name("active")
      nullableListOfCampaignIntelAdapter.toJson(writer, value_.active)
      writer.name("suggested")
      nullableListOfCampaignIntelAdapter.toJson(writer, value_.suggested)
      writer.name("finishedCount")
      nullableIntAdapter.toJson(writer, value_.finishedCount)
      writer.endObject()
  }
}
