/*
 * Converts UpdateSeoBody to and from JSON with Moshi, handing the nested seo object to the adapter
 * Moshi supplies for StorefrontSeo. Because seo is required, parsing fails when it is null or
 * absent. Unknown names are skipped.
 */
package app.albetro.feature.storefront

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateSeoBodyJsonAdapter(moshi: Moshi): JsonAdapter<UpdateSeoBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("seo")
    private val storefrontSeoAdapter: JsonAdapter<StorefrontSeo> = moshi.adapter(StorefrontSeo::class.java, emptySet(), "seo")

    override fun fromJson(reader: JsonReader): UpdateSeoBody {
        reader.beginObject()
        var seo: StorefrontSeo? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for seo fails here at once instead of waiting for the
                // missing-property check.
                0 -> { seo = storefrontSeoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seo", "seo", reader) }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // seo is still null here only when its name never appeared, so this error reports a
        // missing property.
        return UpdateSeoBody(seo ?: throw Util.missingProperty("seo", "seo", reader))
    }

    override fun toJson(writer: JsonWriter, value: UpdateSeoBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("seo"); storefrontSeoAdapter.toJson(writer, value.seo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateSeoBody)"
}
