/*
 * Converts UpdateThemeBody to and from a JSON object with one key, theme, and hands the theme
 * value itself to whatever adapter the given Moshi returns for StorefrontTheme. Reading walks the
 * object's keys, keeps the last theme value seen and skips every other key. Writing always emits
 * exactly one theme entry. A null or missing theme on input throws, and so does writing a null
 * body.
 */
package app.albetro.feature.storefront.editor

import app.albetro.feature.storefront.StorefrontTheme
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateThemeBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateThemeBody>() {
    /**
     * selectName returns 0 for "theme" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("theme")

    private val storefrontThemeAdapter: JsonAdapter<StorefrontTheme> =
        moshi.adapter(StorefrontTheme::class.java, emptySet(), "theme")

    public override fun fromJson(reader: JsonReader): UpdateThemeBody {
        var theme: StorefrontTheme? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here because the property is non-null.
                0 -> theme = storefrontThemeAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("theme", "theme", reader)
                -1 -> { 
                  // Unknown keys are consumed with their values, so {"theme":{…},"x":1} yields
                  // only the theme.
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is detected only after the whole object has been read.
        return UpdateThemeBody(
            theme = theme ?: throw Util.missingProperty("theme", "theme", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: UpdateThemeBody?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("theme")
        storefrontThemeAdapter.toJson(writer, `value`.theme)
        writer.endObject()
    }

    /**
     * Capacity 37 equals the length of the label built below, so the builder never grows.
     */
    public override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter").append('(').append("UpdateThemeBody").append(')')
        }
}
