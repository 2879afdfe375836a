/*
 * Reads and writes WebhookTestResult.AIInterpretation as a JSON object with detectedFields and
 * suggestedMappings, using nested Moshi adapters created once per instance. fromJson tracks which
 * keys appeared in a bitmask and picks the primary constructor when both did, otherwise a cached
 * reflective default-arguments constructor; toJson always writes both keys.
 */
package app.albetro.feature.webhooks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WebhookTestResult_AIInterpretationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WebhookTestResult.AIInterpretation>() {
    /**
     * Index 0 is detectedFields and 1 is suggestedMappings, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("detectedFields", "suggestedMappings")

    private val nullableListOfDetectedFieldAdapter: JsonAdapter<List<WebhookTestResult.DetectedField>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, WebhookTestResult.DetectedField::class.java),
            emptySet(),
            "detectedFields",
        )

    private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(),
            "suggestedMappings",
        )

    /**
     * Resolved on first use of the reflective path and reused after; a race on first use only
     * repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<WebhookTestResult.AIInterpretation>? = null

    override fun toString(): String = buildString(56) { append("GeneratedJsonAdapter(WebhookTestResult.AIInterpretation)") }

    override fun fromJson(reader: JsonReader): WebhookTestResult.AIInterpretation {
        @Suppress("LocalVariableName")
        var _returningNull: List<WebhookTestResult.DetectedField>? = null
        @Suppress("LocalVariableName")
        var _returningBack1: Map<String, Any?>? = null
        // All bits set at first; reading detectedFields clears 0x1 and suggestedMappings clears
        // 0x2, whether the value is null or not.
        @Suppress("LocalVariableName")
        var _mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _returningNull = nullableListOfDetectedFieldAdapter.fromJson(reader)
                    _mask = _mask and 0x1.inv()
                }
                1 -> {
                    _returningBack1 = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                    _mask = _mask and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Name and value of an unknown key are both consumed so parsing resumes at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -0x4 is -1 with both low bits cleared, meaning both keys were present. Example:
        // {"detectedFields": []} alone gives -1 and ~0x1 = -2, so the reflective path runs.
        if (_mask == -0x4) {
            return WebhookTestResult.AIInterpretation(
                detectedFields = _returningNull,
                suggestedMappings = _returningBack1,
            )
        } else {
            // Missing fields take their defaults through the synthetic default-arguments constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<WebhookTestResult.AIInterpretation> =
                this.constructorRef ?: WebhookTestResult.AIInterpretation::class.java.getDeclaredConstructor(
                    List::class.java,
                    Map::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Bit 0x2 still set in the mask makes the constructor use the null default for
            // suggestedMappings; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                _returningNull,
                _returningBack1,
                _mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: WebhookTestResult.AIInterpretation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written in options order, with null values handed to the nested
        // adapters.
        writer.beginObject()
        writer.name("detectedFields")
        nullableListOfDetectedFieldAdapter.toJson(writer, value.detectedFields)
        writer.name("suggestedMappings")
        nullableMapOfStringNullableAnyAdapter.toJson(writer, value.suggestedMappings)
        writer.endObject()
    }
}
