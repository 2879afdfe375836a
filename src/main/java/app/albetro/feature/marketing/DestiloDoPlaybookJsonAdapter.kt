/*
 * Converts DestiloDoPlaybook to and from a JSON object with two optional string names, playbook
 * and note. fromJson clears one mask bit for each name found. It calls the plain constructor when
 * both names are present and otherwise uses a cached reflective constructor that applies the
 * declared defaults. Both defaults are null, so an absent name and an explicit null give the same
 * result.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DestiloDoPlaybookJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DestiloDoPlaybook>() {
    private val options: JsonReader.Options = JsonReader.Options.of("playbook", "note")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "playbook")

    @Volatile
    private var constructorRef: Constructor<DestiloDoPlaybook>? = null

    /**
     * The capacity 39 is 21 characters of prefix, plus 17 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("DestiloDoPlaybook").append(')')
    }

    override fun fromJson(reader: JsonReader): DestiloDoPlaybook {
        var playbook: String? = null
        var note: String? = null
        // Bit 0 tracks playbook and bit 1 tracks note. If only playbook is present, the mask ends
        // as 0xFFFFFFFE.
        var mask: Int = 0xFFFFFFFF.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    playbook = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    note = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC means both bits were cleared. Any other mask takes the default-filling
        // constructor.
        if (mask == 0xFFFFFFFC.toInt()) {
            return DestiloDoPlaybook(
                playbook = playbook,
                note = note,
            )
        } else {
            val localConstructor: Constructor<DestiloDoPlaybook> = this.constructorRef ?:
                DestiloDoPlaybook::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The mask's set bits make the constructor ignore the passed null and use that
            // parameter's default. The final null fills the marker parameter.
            return localConstructor.newInstance(
                playbook,
                note,
                mask,
                null,
            )
        }
    }

    /**
     * A null argument throws. Both names are always written, even when their values are null.
     */
    override fun toJson(writer: JsonWriter, playbook: DestiloDoPlaybook?) {
        if (playbook == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("playbook")
        nullableStringAdapter.toJson(writer, playbook.playbook)
        writer.name("note")
        nullableStringAdapter.toJson(writer, playbook.note)
        writer.endObject()
    }
}
