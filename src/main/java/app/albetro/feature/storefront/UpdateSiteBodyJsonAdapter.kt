/*
 * Converts UpdateSiteBody to and from JSON with Moshi, handing settings and theme to the adapters
 * Moshi resolves for their types. Both properties are required, so there is no bitmask or defaults
 * constructor: a null or missing value throws instead.
 */
package app.albetro.feature.storefront

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateSiteBodyJsonAdapter(moshi: Moshi): JsonAdapter<UpdateSiteBody>() {
    /**
     * selectName returns 0 for settings and 1 for theme.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("settings", "theme")
    private val storefrontSettingsAdapter: JsonAdapter<StorefrontSettings> = moshi.adapter(StorefrontSettings::class.java, emptySet(), "settings")
    private val storefrontThemeAdapter: JsonAdapter<StorefrontTheme> = moshi.adapter(StorefrontTheme::class.java, emptySet(), "theme")

    override fun fromJson(reader: JsonReader): UpdateSiteBody {
        reader.beginObject()
        var settings: StorefrontSettings? = null
        var theme: StorefrontTheme? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { settings = storefrontSettingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settings", "settings", reader) }
                // A null theme fails immediately, even though every field inside a theme is
                // optional.
                1 -> { theme = storefrontThemeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme", reader) }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // settings is checked before theme, so when both are absent the error names settings.
        return UpdateSiteBody(settings ?: throw Util.missingProperty("settings", "settings", reader), theme ?: throw Util.missingProperty("theme", "theme", reader))
    }

    override fun toJson(writer: JsonWriter, value: UpdateSiteBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("settings"); storefrontSettingsAdapter.toJson(writer, value.settings)
        // settings is always written before theme; fromJson accepts either order because it
        // matches names, not positions.
        writer.name("theme"); storefrontThemeAdapter.toJson(writer, value.theme)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateSiteBody)"
}
