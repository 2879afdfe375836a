/*
 * Converts CorpoDoDescarte to and from a JSON object with a string imageUrl and a boolean restore,
 * both required. Known names fill nullable locals and unknown names are skipped. The object is
 * built after endObject, and toJson writes both members in a fixed order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

//  GENERATED CODE
class CorpoDoDescarteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CorpoDoDescarte>() {
    /**
     * Index 0 maps to imageUrl and index 1 to restore, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("imageUrl", "restore")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "imageUrl")

    /**
     * Looked up by the primitive boolean type, while the local it fills is a nullable Boolean so
     * absence can be detected.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "restore")

    override fun fromJson(reader: JsonReader): CorpoDoDescarte {
        var imageUrl: String? = null
        var restore: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
                        "imageUrl", reader)
                // A null result from the boolean adapter is rejected as an unexpected null, just
                // like the string field.
                1 -> restore = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restore",
                        "restore", reader)
            }
        }
        reader.endObject()
        // For example, {"imageUrl":"x"} reaches this point with restore still null and fails with
        // a missing-property error for restore.
        return CorpoDoDescarte(
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            restore = restore ?: throw Util.missingProperty("restore", "restore", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CorpoDoDescarte?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("restore")
        booleanAdapter.toJson(writer, value_.restore)
        writer.endObject()
    }

    /**
     * 37 = 21 for "GeneratedJsonAdapter(" + 15 for the class name + 1 for ')'.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("CorpoDoDescarte").append(')') }
}
