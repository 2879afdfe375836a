/*
 * Converts a PackingPhotoBody to and from a JSON object that has one required photoUrl string,
 * using a Moshi string adapter for the value. Reading scans the object's names, keeps only
 * photoUrl and skips all others. The body is built only after the object closes. Writing emits
 * exactly that one name.
 */
package app.albetro.feature.brivotra

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PackingPhotoBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PackingPhotoBody>() {
    /**
     * Index 0 from selectName maps to photoUrl, and a name not in this list returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("photoUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "photoUrl")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PackingPhotoBody").append(')')
    }

    override fun fromJson(reader: JsonReader): PackingPhotoBody {
        var photoUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A photoUrl that is present but null fails here, while an absent photoUrl fails
                // only after the whole object has been read.
                0 -> photoUrl = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("photoUrl", "photoUrl", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PackingPhotoBody(
            photoUrl = photoUrl ?: throw Util.missingProperty("photoUrl", "photoUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PackingPhotoBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("photoUrl")
        stringAdapter.toJson(writer, value.photoUrl)
        writer.endObject()
    }
}
