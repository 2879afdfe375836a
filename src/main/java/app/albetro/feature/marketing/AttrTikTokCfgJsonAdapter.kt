/*
 * Reads and writes AttrTikTokCfg as a JSON object with the keys enabled, pixelId, accessToken,
 * sendPurchase and sendLead. Reading clears one mask bit for each key found. A full set goes
 * straight to the constructor; anything less goes through Kotlin's defaults constructor, which is
 * found once by reflection and cached. Writing emits every key in the same fixed order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AttrTikTokCfgJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AttrTikTokCfg>() {
    /**
     * selectName returns the position of a name in this list, so the numbered branches must follow
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "pixelId", "accessToken", "sendPurchase", "sendLead")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "enabled")

    /**
     * One adapter instance serves both pixelId and accessToken.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "pixelId")

    /**
     * Likewise shared by sendPurchase and sendLead; both keep a JSON null as null rather than
     * taking a default.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "sendPurchase")

    @Volatile
    private var constructorRef: Constructor<AttrTikTokCfg>? = null

    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(AttrTikTokCfg)") }

    override fun fromJson(reader: JsonReader): AttrTikTokCfg {
        var enabled: Boolean? = false
        var pixelId: String? = null
        var accessToken: String? = null
        var sendPurchase: Boolean? = null
        var sendLead: Boolean? = null
        // Bits 0 to 4 map to the five keys in option order; a bit that stays set means the key was
        // absent.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for enabled throws instead of storing null, because the property
                    // is a non-null Boolean.
                    enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                    mask = mask and -2
                }
                1 -> {
                    pixelId = nullableStringAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    accessToken = nullableStringAdapter.fromJson(reader)
                    mask = mask and -5
                }
                3 -> {
                    sendPurchase = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and -9
                }
                4 -> {
                    sendLead = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and -17
                }
            }
        }
        reader.endObject()

        // Reading all five keys leaves -1 with its low five bits cleared, which is -32.
        if (mask == -32) {
            return AttrTikTokCfg(enabled!!, pixelId, accessToken, sendPurchase, sendLead)
        }

        val localCtor: Constructor<AttrTikTokCfg> =
            constructorRef ?: AttrTikTokCfg::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        // Example: {"enabled":true,"pixelId":"p"} clears bits 0 and 1, leaving mask -4, so
        // accessToken, sendPurchase and sendLead take their data class defaults; the trailing null
        // fills the marker parameter.
        return localCtor.newInstance(enabled, pixelId, accessToken, sendPurchase, sendLead, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: AttrTikTokCfg?) {
        val v = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, v.enabled)
        writer.name("pixelId")
        // Null values here are written as JSON null or dropped with their key, depending on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, v.pixelId)
        writer.name("accessToken")
        nullableStringAdapter.toJson(writer, v.accessToken)
        writer.name("sendPurchase")
        nullableBooleanAdapter.toJson(writer, v.sendPurchase)
        writer.name("sendLead")
        nullableBooleanAdapter.toJson(writer, v.sendLead)
        writer.endObject()
    }
}
