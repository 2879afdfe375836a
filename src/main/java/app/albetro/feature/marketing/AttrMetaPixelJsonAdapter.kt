/*
 * Reads and writes AttrMetaPixel as a JSON object keyed id, name and businessName, all through one
 * String adapter. Only name and businessName have defaults, so only they own mask bits. id is
 * required, and its absence throws missingProperty on either construction path. Unknown keys are
 * skipped.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AttrMetaPixelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AttrMetaPixel>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "businessName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "id")

    @Volatile private var constructorRef: Constructor<AttrMetaPixel>? = null

    override fun fromJson(reader: JsonReader): AttrMetaPixel {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var businessName: String? = null
        // Bit 0 is never cleared because id has no default; bits 1 and 2 track name and
        // businessName.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader) }
                // An explicit JSON null throws here even though name and businessName have
                // defaults; only an absent key yields the default.
                1 -> { name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader); mask = mask and 2.inv() }
                2 -> { businessName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("businessName", "businessName", reader); mask = mask and 4.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Bit 0 set with bits 1 and 2 cleared means both defaulted keys were read as non-null, so
        // the !! below cannot throw.
        if (mask == 0xFFFFFFF9.toInt()) {
            return AttrMetaPixel(id ?: throw Util.missingProperty("id", "id", reader), name!!, businessName!!)
        }
        // Example: {"id":"p1"} keeps mask at -1, so this constructor sets name and businessName to
        // empty strings.
        val ctor = constructorRef ?: AttrMetaPixel::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        return ctor.newInstance(id ?: throw Util.missingProperty("id", "id", reader), name, businessName, mask, null) as AttrMetaPixel
    }

    override fun toJson(writer: JsonWriter, value: AttrMetaPixel?) {
        if (value == null) throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); stringAdapter.toJson(writer, value.id)
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("businessName"); stringAdapter.toJson(writer, value.businessName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AttrMetaPixel)"
}
