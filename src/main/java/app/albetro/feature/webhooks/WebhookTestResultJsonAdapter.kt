/*
 * Reads and writes WebhookTestResult as a JSON object with four keys, handing each value to a
 * nested Moshi adapter obtained once at construction. fromJson matches keys by index against
 * options and records in a bitmask which keys appeared. It then calls the primary constructor when
 * all four did, or a reflective default-arguments constructor otherwise, cached in a volatile
 * field shared across calls. toJson always emits all four keys in a fixed order.
 */
package app.albetro.feature.webhooks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WebhookTestResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WebhookTestResult>() {
    /**
     * Key order fixes the indexes selectName returns, 0 for extractedData through 3 for
     * wouldCreateDeal, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("extractedData", "aiInterpretation", "wouldCreateContact", "wouldCreateDeal")

    private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(),
            "extractedData",
        )

    private val nullableAIInterpretationAdapter: JsonAdapter<WebhookTestResult.AIInterpretation?> =
        moshi.adapter(
            WebhookTestResult.AIInterpretation::class.java,
            emptySet(),
            "aiInterpretation",
        )

    /**
     * One untyped adapter serves both raw flag keys, so any JSON value type parses for either
     * flag.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(
            Any::class.java,
            emptySet(),
            "wouldCreateContactRaw",
        )

    /**
     * Cached default-arguments constructor; concurrent first calls may each resolve it, which only
     * repeats an equivalent lookup.
     */
    @Volatile
    private var constructorRef: Constructor<WebhookTestResult>? = null

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(WebhookTestResult)") }

    override fun fromJson(reader: JsonReader): WebhookTestResult {
        @Suppress("LocalVariableName")
        var _returningNull: Map<String, Any?>? = null
        @Suppress("LocalVariableName")
        var _returningBack1: WebhookTestResult.AIInterpretation? = null
        @Suppress("LocalVariableName")
        var _returningBack2: Any? = null
        @Suppress("LocalVariableName")
        var _returningBack3: Any? = null
        // Starts with every bit set; bits 0x1 through 0x8 are cleared as the matching key is read,
        // even when its value is null.
        @Suppress("LocalVariableName")
        var _mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _returningNull = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                    _mask = _mask and 0x1.inv()
                }
                1 -> {
                    _returningBack1 = nullableAIInterpretationAdapter.fromJson(reader)
                    _mask = _mask and 0x2.inv()
                }
                2 -> {
                    _returningBack2 = nullableAnyAdapter.fromJson(reader)
                    _mask = _mask and 0x4.inv()
                }
                3 -> {
                    _returningBack3 = nullableAnyAdapter.fromJson(reader)
                    _mask = _mask and 0x8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and the value of an unknown key are consumed so the reader
                    // stays aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -0x10 means the four low bits are all cleared, so every key appeared. Example: a body
        // with only extractedData and aiInterpretation leaves -1 and ~0x1 and ~0x2 = -4, which
        // takes the else branch.
        if (_mask == -0x10) {
            return WebhookTestResult(
                extractedData = _returningNull,
                aiInterpretation = _returningBack1,
                wouldCreateContactRaw = _returningBack2,
                wouldCreateDealRaw = _returningBack3,
            )
        } else {
            // Missing fields take their defaults through the synthetic default-arguments constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<WebhookTestResult> =
                this.constructorRef ?: WebhookTestResult::class.java.getDeclaredConstructor(
                    Map::class.java,
                    WebhookTestResult.AIInterpretation::class.java,
                    Any::class.java,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Bits still set tell the synthetic constructor which parameters take their declared
            // defaults, and the final null fills the marker slot. As every default here is null,
            // the result matches what the primary-constructor path would build.
            return localConstructor.newInstance(
                _returningNull,
                _returningBack1,
                _returningBack2,
                _returningBack3,
                _mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: WebhookTestResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, in the same order as options, even when its value is null; how a
        // null appears is left to the nested adapters and the writer.
        writer.beginObject()
        writer.name("extractedData")
        nullableMapOfStringNullableAnyAdapter.toJson(writer, value.extractedData)
        writer.name("aiInterpretation")
        nullableAIInterpretationAdapter.toJson(writer, value.aiInterpretation)
        writer.name("wouldCreateContact")
        nullableAnyAdapter.toJson(writer, value.wouldCreateContactRaw)
        writer.name("wouldCreateDeal")
        nullableAnyAdapter.toJson(writer, value.wouldCreateDealRaw)
        writer.endObject()
    }
}
