/*
 * Maps CreateSiteBody to and from a JSON object with the required string keys name and slug.
 * fromJson scans keys in any order, keeps the last value of a repeated key and skips others. A
 * null value fails at once, while an absent key fails after endObject. toJson writes name and then
 * slug.
 */
package app.albetro.feature.storefront

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateSiteBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CreateSiteBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "slug")

    /**
     * One String adapter serves both keys, and the "name" argument only labels it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): CreateSiteBody {
        var name: String? = null
        var slug: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // For example, {"name":"A","slug":null} throws here, while omitting slug reaches
                // the missingProperty check below.
                1 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Both checks run after the object is closed, so unknown keys have already been skipped.
        return CreateSiteBody(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            slug = slug ?: throw Util.missingProperty("slug", "slug", reader)
        )
    }

    override fun toJson(writer: JsonWriter, body: CreateSiteBody?) {
        if (body == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, body.name)
        writer.name("slug")
        stringAdapter.toJson(writer, body.slug)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(CreateSiteBody)"
}
