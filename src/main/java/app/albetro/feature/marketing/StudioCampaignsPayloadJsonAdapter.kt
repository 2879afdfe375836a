/*
 * Reads and writes StudioCampaignsPayload as JSON with Moshi and hands the campaigns list to a
 * List<StudioCampaign> adapter resolved from moshi. fromJson clears bit 0 of mask when campaigns
 * appears. If it appeared, the constructor is called directly; otherwise the cached reflective
 * default-argument constructor fills campaigns with its default of null.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StudioCampaignsPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<StudioCampaignsPayload>() {

    private val options: JsonReader.Options = JsonReader.Options.of("campaigns")

    private val nullableListOfStudioCampaignAdapter: JsonAdapter<List<StudioCampaign>?> = moshi.adapter<List<StudioCampaign>?>(
        Types.newParameterizedType(List::class.java, StudioCampaign::class.java),
        emptySet(),
        "campaigns",
    )

    @Volatile
    private var constructorRef: Constructor<StudioCampaignsPayload>? = null

    override fun fromJson(reader: JsonReader): StudioCampaignsPayload {
        // All bits start set; reading campaigns clears bit 0, even when its value is a JSON null.
        var mask = -1
        var campaigns: List<StudioCampaign>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name is left unread by selectName, so both the name and its value
                    // are skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    campaigns = nullableListOfStudioCampaignAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFFE means campaigns was present, as in {"campaigns":[]}. For {} the mask stays -1
        // and the default-argument constructor supplies null.
        if (mask == 0xFFFFFFFE.toInt()) {
            return StudioCampaignsPayload(campaigns)
        }

        // Cached lookup of the constructor that takes the list, the Int mask and the marker, in
        // that order.
        val constructor = constructorRef ?: run {
            val parameterTypes: Array<Class<*>?> = arrayOf(
                List::class.java,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            StudioCampaignsPayload::class.java.getDeclaredConstructor(*parameterTypes).also { constructorRef = it }
        }
        return constructor.newInstance(campaigns, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: StudioCampaignsPayload?) {
        // A null payload is rejected, though campaigns itself may still be written as null.
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("campaigns")
        nullableListOfStudioCampaignAdapter.toJson(writer, value.campaigns)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"StudioCampaignsPayload"})"
}
