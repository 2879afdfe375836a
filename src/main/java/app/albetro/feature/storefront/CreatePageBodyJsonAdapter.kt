/*
 * Reads and writes CreatePageBody as a JSON object with the keys title and slug. fromJson collects
 * values into locals while scanning keys in any order, skips unknown keys, and builds the object
 * after endObject, throwing if title is absent or null. toJson always writes title and then slug.
 */
package app.albetro.feature.storefront

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreatePageBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CreatePageBody>() {
    /**
     * The index order here must match the when branches below: 0 is title and 1 is slug.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "slug")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java,
            emptySet(),
            "slug"
        )

    override fun fromJson(reader: JsonReader): CreatePageBody {
        var title: String? = null
        var slug: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // There is no null check here, so an absent slug and a JSON null slug both leave
                // null.
                1 -> slug = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return CreatePageBody(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            slug = slug
        )
    }

    override fun toJson(writer: JsonWriter, body: CreatePageBody?) {
        if (body == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, body.title)
        writer.name("slug")
        // A null slug is written as a null value, which JsonWriter drops along with its name
        // unless serializeNulls is on.
        nullableStringAdapter.toJson(writer, body.slug)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(CreatePageBody)"
}
