/*
 * Reads and writes AtestadoAndroid as a JSON object whose one required key, cadeia, holds an array
 * of strings. Handling of the array itself is delegated to a List<String> adapter taken from
 * Moshi. A missing key, or a JSON null for it, raises an error naming cadeia, and unknown keys are
 * skipped.
 */
package app.albetro.core.aparelho

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AtestadoAndroidJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AtestadoAndroid>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "cadeia",
        )

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "cadeia",
        )

    override fun fromJson(reader: JsonReader): AtestadoAndroid {
        var cadeia: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated cadeia key replaces the earlier list.
                    cadeia =
                        listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "cadeia",
                                "cadeia",
                                reader,
                            )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {} cadeia is still null here, so missingProperty is thrown instead of building an
        // object.
        return AtestadoAndroid(
            cadeia =
                cadeia
                    ?: throw Util.missingProperty(
                        "cadeia",
                        "cadeia",
                        reader,
                    ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AtestadoAndroid?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cadeia")
        listOfStringAdapter.toJson(
            writer,
            value_.cadeia,
        )

        writer.endObject()
    }

    /**
     * 37 is the exact length: 21 + 15 + 1 characters.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AtestadoAndroid").append(')')
    }
}
