/*
 * Reads and writes MarketingCampaign as a JSON object with Moshi, matching keys by their position
 * in a fixed name table. fromJson fills one local per property, rejects explicit nulls for the
 * five required ones, and records in a bitmask which optional ones appeared. When all five
 * optional keys are present it calls the ordinary constructor. Otherwise it calls Kotlin's
 * defaults-aware constructor through a cached reflective lookup, so absent keys take their
 * declared defaults. toJson writes all ten keys in declaration order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MarketingCampaignJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MarketingCampaign>() {
    /**
     * The order here fixes the index selectName returns: 0-4 are the required fields and 5-9 the
     * optional ones. These indices must match both the when branches and the mask bit positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "type", "channel", "status", "scheduleAt", "createdAt", "updatedAt",
        "audienceJson", "contentJson"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "id")

    /**
     * Shared by name, type, channel and status.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "scheduleAt")

    private val nullableAudienceJsonAdapter: JsonAdapter<AudienceJson?> =
        moshi.adapter(AudienceJson::class.java, emptySet(), "audienceJson")

    private val nullableContentJsonAdapter: JsonAdapter<ContentJson?> =
        moshi.adapter(ContentJson::class.java, emptySet(), "contentJson")

    @Volatile
    private var constructorRef: Constructor<MarketingCampaign>? = null

    /**
     * Throws for an explicit null in a required field as soon as it is read, but for a missing
     * required field only after the whole object is consumed.
     */
    override fun fromJson(reader: JsonReader): MarketingCampaign {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var type: String? = null
        var channel: String? = null
        var status: String? = null
        var scheduleAt: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var audienceJson: AudienceJson? = null
        var contentJson: ContentJson? = null
        // A cleared bit marks an optional property that was present in the JSON
        var mask: Int = -1
        while (reader.hasNext()) {
            // An unknown key returns -1, and both its name and its value are skipped, so extra
            // fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                3 -> channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel",
                    "channel", reader)
                4 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                    "status", reader)
                5 -> {
                    scheduleAt = nullableStringAdapter.fromJson(reader)
                    // Clears bit 5 (0x20), matching parameter index 5; the branches below clear
                    // bits 6-9 the same way for the other optional fields.
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    audienceJson = nullableAudienceJsonAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    contentJson = nullableContentJsonAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffc1f is -1 with bits 5 through 9 cleared, meaning every optional key appeared, so
        // no defaults are needed. Example: JSON with only scheduleAt leaves mask at 0xffffffdf,
        // which fails this test and takes the reflective path below.
        if (mask == 0xfffffc1f.toInt()) {
            return MarketingCampaign(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                scheduleAt = scheduleAt,
                createdAt = createdAt,
                updatedAt = updatedAt,
                audienceJson = audienceJson,
                contentJson = contentJson,
            )
        }
        // Kotlin's constructor for default arguments takes the ten properties, then an Int bitmask
        // whose set bits select the parameters to default, then a marker argument passed as null.
        val constructor = this.constructorRef ?:
            MarketingCampaign::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, AudienceJson::class.java,
                ContentJson::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The required parameters declare no defaults, so their set bits 0-4 have no effect; set
        // bits 5-9 replace those arguments with their null defaults.
        return constructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            channel ?: throw Util.missingProperty("channel", "channel", reader),
            status ?: throw Util.missingProperty("status", "status", reader),
            scheduleAt, createdAt, updatedAt, audienceJson, contentJson, mask, null)
    }

    /**
     * Writes every key each time; for a null optional value, Moshi's writer drops the key unless
     * serializeNulls is enabled.
     */
    override fun toJson(writer: JsonWriter, value_: MarketingCampaign?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("channel")
        stringAdapter.toJson(writer, value_.channel)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("scheduleAt")
        nullableStringAdapter.toJson(writer, value_.scheduleAt)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("updatedAt")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("audienceJson")
        nullableAudienceJsonAdapter.toJson(writer, value_.audienceJson)
        writer.name("contentJson")
        nullableContentJsonAdapter.toJson(writer, value_.contentJson)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MarketingCampaign)"
}
