/*
 * Converts StorefrontTheme to and from a JSON object with Moshi. fromJson reads each known name
 * through one shared nullable-string adapter and records in a bitmask which properties appeared.
 * It then calls the primary constructor, or, when any were missing, a defaults constructor looked
 * up by reflection and cached in constructorRef. toJson writes all five properties in a fixed
 * order.
 */
package app.albetro.feature.storefront

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StorefrontThemeJsonAdapter(moshi: Moshi): JsonAdapter<StorefrontTheme>() {
    /**
     * The name order fixes the indexes that selectName returns, from 0 for primaryColor to 4 for
     * banner, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("primaryColor", "fontFamily", "borderRadius", "logo", "banner")
    /**
     * One adapter serves all five properties because every one of them is String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "primaryColor")

    /**
     * Caches the defaults constructor after the first lookup; concurrent first calls may each look
     * it up, and whichever write remains works equally well.
     */
    @Volatile
    private var constructorRef: Constructor<StorefrontTheme>? = null

    override fun fromJson(reader: JsonReader): StorefrontTheme {
        reader.beginObject()
        // All bits start set and each property read clears its own bit, so a bit still set
        // afterwards means that property never appeared and must take its default.
        var mask0 = -1
        var primaryColor: String? = null
        var fontFamily: String? = null
        var borderRadius: String? = null
        var logo: String? = null
        var banner: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null still clears the bit, so the property is set to null
                // rather than defaulted; a repeated name overwrites the earlier value.
                0 -> { primaryColor = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x1.inv() }
                1 -> { fontFamily = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x2.inv() }
                2 -> { borderRadius = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x4.inv() }
                3 -> { logo = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x8.inv() }
                4 -> { banner = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x10.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Reading all five clears the low five bits: -1 with 0x1F cleared gives -32, so only then
        // is the direct constructor used.
        if (mask0 == -32) return StorefrontTheme(primaryColor, fontFamily, borderRadius, logo, banner)
        // Some fields were absent: go through the synthetic constructor that applies the defaults
        val localConstructor: Constructor<StorefrontTheme> = this.constructorRef
            ?: StorefrontTheme::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask tells the constructor which arguments to replace with defaults: with only
        // primaryColor and logo present, mask0 is -10, so fontFamily, borderRadius and banner take
        // their defaults; the trailing null fills the marker parameter.
        return localConstructor.newInstance(primaryColor, fontFamily, borderRadius, logo, banner, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: StorefrontTheme?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is written even when null; whether a null name appears in the output
        // depends on the writer's serializeNulls setting.
        writer.name("primaryColor"); nullableStringAdapter.toJson(writer, value.primaryColor)
        writer.name("fontFamily"); nullableStringAdapter.toJson(writer, value.fontFamily)
        writer.name("borderRadius"); nullableStringAdapter.toJson(writer, value.borderRadius)
        writer.name("logo"); nullableStringAdapter.toJson(writer, value.logo)
        writer.name("banner"); nullableStringAdapter.toJson(writer, value.banner)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StorefrontTheme)"
}
