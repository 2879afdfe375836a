/*
 * Converts CenaCurada to and from JSON with Moshi. nichePromptId is required and throws when it is
 * absent or null, title and text reject null, and aspectRatio may be null. The mask records which
 * of the last three appeared, and missing ones are handed to a reflectively found defaults
 * constructor that is cached in constructorRef.
 */
package app.albetro.feature.marketing

import app.albetro.feature.marketing.PreparacaoDeVideo.CenaCurada

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PreparacaoDeVideo_CenaCuradaJsonAdapter(moshi: Moshi) : JsonAdapter<CenaCurada>() {
    @Volatile
    private var constructorRef: Constructor<CenaCurada>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("nichePromptId", "title", "text", "aspectRatio")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "nichePromptId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "aspectRatio")

    override fun fromJson(reader: JsonReader): CenaCurada {
        reader.beginObject()
        // Each set bit in mask marks a property not present in the JSON (its default is used)
        var nichePromptId: Long? = null; var title: String? = null; var text: String? = null; var aspectRatio: String? = null; var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // This branch clears no mask bit, so bit 1 stays set. A JSON null throws here,
                // while an absent key throws only after the object ends.
                0 -> { nichePromptId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nichePromptId", "nichePromptId", reader) }
                1 -> { title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader); mask = mask and 2.inv() }
                2 -> { text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader); mask = mask and 4.inv() }
                3 -> { aspectRatio = nullableStringAdapter.fromJson(reader); mask = mask and 8.inv() }
            }
        }
        reader.endObject()
        // -15 is -1 with bits 2, 4 and 8 cleared, meaning title, text and aspectRatio all
        // appeared; the casts hold because their branches never store null.
        if (mask == -15) return CenaCurada(nichePromptId ?: throw Util.missingProperty("nichePromptId", "nichePromptId", reader), title as String, text as String, aspectRatio)
        // Reached when title, text or aspectRatio was absent, and that value arrives as null with
        // its bit still set. Example: JSON with only nichePromptId and title leaves mask -3, so
        // text and aspectRatio keep their set bits.
        val ctor: Constructor<CenaCurada> = this.constructorRef ?: CenaCurada::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return ctor.newInstance(nichePromptId ?: throw Util.missingProperty("nichePromptId", "nichePromptId", reader), title, text, aspectRatio, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: CenaCurada?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Output order is fixed here, whatever order the input had.
        writer.beginObject(); writer.name("nichePromptId"); longAdapter.toJson(writer, value.nichePromptId)
        writer.name("title"); stringAdapter.toJson(writer, value.title)
        writer.name("text"); stringAdapter.toJson(writer, value.text)
        writer.name("aspectRatio"); nullableStringAdapter.toJson(writer, value.aspectRatio)
        writer.endObject()
    }
    override fun toString(): String = "GeneratedJsonAdapter(PreparacaoDeVideo.CenaCurada)"
}
