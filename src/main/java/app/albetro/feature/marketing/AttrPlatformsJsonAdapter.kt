/*
 * Converts AttrPlatforms to and from a JSON object with the optional keys meta, google and tiktok,
 * handing each value to the Moshi adapter for its config type. While reading, fromJson clears one
 * mask bit for each key it sees. That mask then decides whether the plain constructor or Kotlin's
 * defaults-filling constructor builds the result. toJson always writes all three keys in a fixed
 * order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AttrPlatformsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AttrPlatforms>() {
    /**
     * selectName returns the position of a name in this list, so the numbered when branches below
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("meta", "google", "tiktok")

    private val nullableAttrMetaCfgAdapter: JsonAdapter<AttrMetaCfg?> =
        moshi.adapter(AttrMetaCfg::class.java, emptySet(), "meta")

    private val nullableAttrGoogleCfgAdapter: JsonAdapter<AttrGoogleCfg?> =
        moshi.adapter(AttrGoogleCfg::class.java, emptySet(), "google")

    private val nullableAttrTikTokCfgAdapter: JsonAdapter<AttrTikTokCfg?> =
        moshi.adapter(AttrTikTokCfg::class.java, emptySet(), "tiktok")

    /**
     * Filled lazily on the first partial object; concurrent first calls may each look it up, and
     * each gets the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AttrPlatforms>? = null

    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(AttrPlatforms)") }

    override fun fromJson(reader: JsonReader): AttrPlatforms {
        var meta: AttrMetaCfg? = null
        var google: AttrGoogleCfg? = null
        var tiktok: AttrTikTokCfg? = null
        // Starts with every bit set; bits 0, 1 and 2 stand for meta, google and tiktok and are
        // cleared when that key is read, even if its value is JSON null.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    meta = nullableAttrMetaCfgAdapter.fromJson(reader)
                    mask = mask and -2
                }
                1 -> {
                    google = nullableAttrGoogleCfgAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    tiktok = nullableAttrTikTokCfgAdapter.fromJson(reader)
                    mask = mask and -5
                }
            }
        }
        reader.endObject()

        // Reading all three keys leaves -1 with bits 0 to 2 cleared, which is -8, so no argument
        // needs a default.
        if (mask == -8) {
            return AttrPlatforms(meta, google, tiktok)
        }

        val localCtor: Constructor<AttrPlatforms> =
            constructorRef ?: AttrPlatforms::class.java.getDeclaredConstructor(
                AttrMetaCfg::class.java,
                AttrGoogleCfg::class.java,
                AttrTikTokCfg::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        // Set bits tell Kotlin which parameters to replace with their declared defaults; JSON
        // holding only "google" leaves mask -3, so meta and tiktok take their defaults.
        return localCtor.newInstance(meta, google, tiktok, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: AttrPlatforms?) {
        val v = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("meta")
        nullableAttrMetaCfgAdapter.toJson(writer, v.meta)
        writer.name("google")
        nullableAttrGoogleCfgAdapter.toJson(writer, v.google)
        writer.name("tiktok")
        nullableAttrTikTokCfgAdapter.toJson(writer, v.tiktok)
        writer.endObject()
    }
}
