/*
 * Converts WebhookTestBody to and from JSON with Moshi, reading only the payload key into a
 * string-keyed map of arbitrary values. fromJson fails if payload is missing or given as JSON
 * null, and ignores every other key.
 */
package app.albetro.feature.webhooks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WebhookTestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<WebhookTestBody>() {

    private val options = JsonReader.Options.of("payload")

    /**
     * Values go through Moshi's built-in Any adapter, so nested objects become maps, arrays become
     * lists and JSON numbers become Double.
     */
    private val mapOfStringNullableAnyAdapter = moshi.adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "payload")

    override fun fromJson(reader: JsonReader): WebhookTestBody {
        var payload: Map<String, Any?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A payload that is present but null throws JsonDataException here via
                    // unexpectedNull; an absent one is caught after the loop by missingProperty.
                    payload = mapOfStringNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payload", "payload", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WebhookTestBody(payload = payload ?: throw Util.missingProperty("payload", "payload", reader))
    }

    override fun toJson(writer: JsonWriter, value_: WebhookTestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        with(value_) {
            writer.name("payload")
            mapOfStringNullableAnyAdapter.toJson(writer, payload)
        }
        writer.endObject()
    }

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("WebhookTestBody").append(')') }
}
