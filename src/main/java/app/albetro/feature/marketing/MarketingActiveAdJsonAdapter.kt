/*
 * Converts MarketingActiveAd to and from a JSON object in which id is required and the other five
 * properties are optional. fromJson reads each known key through a shared String, nullable String
 * or Double adapter and tracks the optional keys it sees in mask0. It then builds the ad with the
 * primary constructor when every optional key appeared, or otherwise with the cached defaults
 * constructor. A missing id, or a JSON null for id, name or spendToday, ends parsing with an
 * exception.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MarketingActiveAdJsonAdapter(moshi: Moshi) : JsonAdapter<MarketingActiveAd>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "campaignName",
        "image", "caption", "spendToday")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "campaignName")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "spendToday")

    @Volatile
    private var constructorRef: Constructor<MarketingActiveAd>? = null

    override fun fromJson(reader: JsonReader): MarketingActiveAd {
        var id: String? = null
        var name: String? = null
        var campaignName: String? = null
        var image: String? = null
        var caption: String? = null
        // Starts at 0.0 rather than null so that, when spendToday is absent, the reflective call
        // still gets a value it can unbox into the primitive double slot; bit 5 then makes the
        // constructor use its own default instead.
        var spendToday: Double? = 0.0

        // Bit i stands for constructor parameter i; id never clears bit 0 because it has no
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // id is required: a JSON null throws here, and a missing key is caught after
                    // the loop by missingProperty.
                    id = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    // name is non-null in the model, so a JSON null is rejected instead of falling
                    // back to the empty default.
                    name = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    campaignName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    caption = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    spendToday = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("spendToday", "spendToday", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc1 means bits 1 to 5 are cleared, so all five optional keys were seen, while bit
        // 0 stays set. Example: {"id":"a","spendToday":2.5} clears only bit 5, giving 0xffffffdf,
        // so the defaults constructor makes name "" and campaignName, image and caption null.
        @Suppress("UNCHECKED_CAST")
        return if (mask0 == 0xffffffc1.toInt()) {
            MarketingActiveAd(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name!!,
                campaignName = campaignName,
                image = image,
                caption = caption,
                spendToday = spendToday!!,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructor = constructorRef
            if (constructor == null) {
                // Six property types, with spendToday as a primitive double to match the data
                // class, followed by the int mask and the marker.
                val constructorParams = arrayOf<Class<*>>(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Double::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER!!
                )
                constructor = MarketingActiveAd::class.java.getDeclaredConstructor(*constructorParams)
                    .also {
                        constructorRef = it
                    }
            }
            constructor!!.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name,
                campaignName,
                image,
                caption,
                spendToday,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MarketingActiveAd?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written in declaration order, and the nullable ones go through the
        // nullable String adapter.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("campaignName")
        nullableStringAdapter.toJson(writer, value.campaignName)

        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)

        writer.name("caption")
        nullableStringAdapter.toJson(writer, value.caption)

        writer.name("spendToday")
        doubleAdapter.toJson(writer, value.spendToday)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MarketingActiveAd)"
}
