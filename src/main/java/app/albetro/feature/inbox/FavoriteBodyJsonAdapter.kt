/*
 * Converts FavoriteBody to and from a JSON object holding one boolean, passing the value to
 * Moshi's boolean adapter. Reading rejects both an explicit null and an absent key, each with its
 * own error, and writing requires a non-null body.
 */
package app.albetro.feature.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FavoriteBodyJsonAdapter(moshi: Moshi) : JsonAdapter<FavoriteBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isFavorite")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "isFavorite")

    public override fun fromJson(reader: JsonReader): FavoriteBody {
        var isFavorite: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null fails immediately, before the rest of the object is read.
                    isFavorite = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFavorite",
                            "isFavorite", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after endObject, so a missing key is reported once the whole object has
        // been consumed.
        return FavoriteBody(
            isFavorite = isFavorite ?: throw Util.missingProperty("isFavorite", "isFavorite", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, body: FavoriteBody?) {
        if (body == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isFavorite")
        // The value is always written, since the field is non-nullable.
        booleanAdapter.toJson(writer, body.isFavorite)
        writer.endObject()
    }

    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("FavoriteBody").append(')')
    }
}
