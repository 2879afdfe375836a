/*
 * Converts AttrMetaCfg to and from JSON with Moshi, using the same mask scheme as the
 * match-quality adapter. Eight keys map to case numbers 0 to 7, and each decoded field clears its
 * bit in the mask. When every key is present, the primary constructor is called directly. Any
 * missing key routes through a cached reflective defaults constructor that takes the mask and
 * fills those fields with their declared defaults. The three string fields share one nullable
 * string adapter and the four optional flags share one nullable boolean adapter, while enabled
 * alone uses a non-null boolean adapter.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AttrMetaCfgJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AttrMetaCfg>() {
    /**
     * Case n in fromJson clears bit n of the mask, so reordering this list requires changing the
     * masks as well.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "enabled",
            "pixelId",
            "conversionApiEnabled",
            "conversionApiToken",
            "testEventCode",
            "sendPurchase",
            "sendLead",
            "sendAddToCart",
        )

    /**
     * Used only for enabled, so a JSON null there throws instead of giving false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

    /**
     * Reused for pixelId, conversionApiToken and testEventCode, each of which accepts JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "pixelId")

    /**
     * Reused for conversionApiEnabled and the three send flags; a null or missing value leaves
     * them null, not false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "conversionApiEnabled")

    /**
     * Looked up on the first object that lacks any key and reused afterwards; volatile so other
     * threads see the stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AttrMetaCfg>? = null

    override fun fromJson(reader: JsonReader): AttrMetaCfg =
        run {
            var enabled = false
            var pixelId: String? = null
            var conversionApiEnabled: Boolean? = null
            var conversionApiToken: String? = null
            var testEventCode: String? = null
            var sendPurchase: Boolean? = null
            var sendLead: Boolean? = null
            var sendAddToCart: Boolean? = null
            // Starts with every bit set; bit n stays set only if key n never appeared.
            var mask = -1

            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> {
                        // A null enabled fails here with a JsonDataException that names the field.
                        enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                        mask = mask and 0xFFFFFFFE.toInt()
                    }
                    1 -> {
                        pixelId = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0xFFFFFFFD.toInt()
                    }
                    2 -> {
                        conversionApiEnabled = nullableBooleanAdapter.fromJson(reader)
                        mask = mask and 0xFFFFFFFB.toInt()
                    }
                    3 -> {
                        conversionApiToken = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0xFFFFFFF7.toInt()
                    }
                    4 -> {
                        testEventCode = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0xFFFFFFEF.toInt()
                    }
                    5 -> {
                        sendPurchase = nullableBooleanAdapter.fromJson(reader)
                        mask = mask and 0xFFFFFFDF.toInt()
                    }
                    6 -> {
                        sendLead = nullableBooleanAdapter.fromJson(reader)
                        mask = mask and 0xFFFFFFBF.toInt()
                    }
                    7 -> {
                        sendAddToCart = nullableBooleanAdapter.fromJson(reader)
                        // Bit 7 is the highest field bit, so once all eight keys appear the mask
                        // is 0xFFFFFF00.
                        mask = mask and 0xFFFFFF7F.toInt()
                    }
                    -1 -> {
                        // Unrecognized keys are skipped together with their values.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // For example, an object holding only enabled and pixelId clears bits 0 and 1, giving
            // 0xFFFFFFFC, so the else branch is taken.
            if (mask == 0xFFFFFF00.toInt()) {
                AttrMetaCfg(
                    enabled = enabled,
                    pixelId = pixelId,
                    conversionApiEnabled = conversionApiEnabled,
                    conversionApiToken = conversionApiToken,
                    testEventCode = testEventCode,
                    sendPurchase = sendPurchase,
                    sendLead = sendLead,
                    sendAddToCart = sendAddToCart,
                )
            } else {
                // In that example bits 2 to 7 are still set, so the constructor uses the null
                // defaults for the other six fields; the final null argument fills the marker
                // slot.
                val localConstructor: Constructor<AttrMetaCfg> =
                    constructorRef ?:
// use the default constructor marker as an additional argument.
                    AttrMetaCfg::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
                    }
                localConstructor.newInstance(
                    enabled,
                    pixelId,
                    conversionApiEnabled,
                    conversionApiToken,
                    testEventCode,
                    sendPurchase,
                    sendLead,
                    sendAddToCart,
                    mask,
                    null,
                )
            }
        }

    override fun toJson(writer: JsonWriter, value_: AttrMetaCfg?) {
        // The object itself must be non-null; callers that need null output wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every field is written in declaration order, with nullable ones going through their
        // adapters, so whether null entries appear depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("pixelId")
        nullableStringAdapter.toJson(writer, value_.pixelId)
        writer.name("conversionApiEnabled")
        nullableBooleanAdapter.toJson(writer, value_.conversionApiEnabled)
        writer.name("conversionApiToken")
        nullableStringAdapter.toJson(writer, value_.conversionApiToken)
        writer.name("testEventCode")
        nullableStringAdapter.toJson(writer, value_.testEventCode)
        writer.name("sendPurchase")
        nullableBooleanAdapter.toJson(writer, value_.sendPurchase)
        writer.name("sendLead")
        nullableBooleanAdapter.toJson(writer, value_.sendLead)
        writer.name("sendAddToCart")
        nullableBooleanAdapter.toJson(writer, value_.sendAddToCart)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AttrMetaCfg)"
}
