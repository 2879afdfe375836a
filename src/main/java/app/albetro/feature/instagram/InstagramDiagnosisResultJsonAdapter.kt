/*
 * Converts InstagramDiagnosisResult to and from a JSON object with the keys diagnosis and
 * generatedAt. The diagnosis value is read as a map from string keys to arbitrary values, so its
 * inner shape is not checked here. Nested values come back as whatever Moshi's built-in Object
 * adapter produces: maps, lists, strings, booleans, or Double for numbers. For example, a JSON 3
 * becomes 3.0.
 */
package app.albetro.feature.instagram

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InstagramDiagnosisResultJsonAdapter(moshi: Moshi) : JsonAdapter<InstagramDiagnosisResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("diagnosis", "generatedAt")
    /**
     * Built from a parameterized Map<String, Any> type, because a bare Map class would lose the
     * key and value types that Moshi needs to choose adapters.
     */
    private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(),
            "diagnosis",
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "generatedAt")

    override fun fromJson(reader: JsonReader): InstagramDiagnosisResult {
        // Both locals start null, so an absent key leaves its field null.
        var diagnosis: Map<String, Any?>? = null
        var generatedAt: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for diagnosis gives null, not an empty map.
                0 -> diagnosis = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                1 -> generatedAt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped, name and then value, rather than failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return InstagramDiagnosisResult(
            diagnosis = diagnosis,
            generatedAt = generatedAt,
        )
    }

    override fun toJson(writer: JsonWriter, value_: InstagramDiagnosisResult?) {
        // Null is rejected; wrap the adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("diagnosis")
        // Encoding of the map's entries and values is left to the map adapter.
        nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.diagnosis)
        writer.name("generatedAt")
        nullableStringAdapter.toJson(writer, value_.generatedAt)
        writer.endObject()
    }

    /**
     * 46 is 21 prefix characters, plus 24 for the class name, plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("InstagramDiagnosisResult").append(')')
    }
}
