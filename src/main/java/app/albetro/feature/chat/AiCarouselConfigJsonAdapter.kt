/*
 * Converts AiCarouselConfig to and from a JSON object with five optional keys, each read and
 * written through a nullable Moshi adapter for Int, String or Boolean. fromJson walks the object
 * once, storing each known value and clearing one bit of a presence mask per key read. When all
 * five keys appeared it calls the plain constructor; otherwise it calls a reflective constructor
 * that fills the absent ones with their declared defaults. toJson writes all five names in a fixed
 * order.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AiCarouselConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AiCarouselConfig>() {
    /**
     * selectName returns a name's index in this list, so the order here must match the branches 0
     * to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productInitialCount",
        "instagramInitialCount", "loadMoreStep", "layout", "inlineSearch")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "productInitialCount")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "layout")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "inlineSearch")

    @Volatile
    private var constructorRef: Constructor<AiCarouselConfig>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AiCarouselConfig").append(')') }

    override fun fromJson(reader: JsonReader): AiCarouselConfig {
        var productInitialCount: Int? = null
        var instagramInitialCount: Int? = null
        var loadMoreStep: Int? = null
        var layout: String? = null
        var inlineSearch: Boolean? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    productInitialCount = nullableIntAdapter.fromJson(reader)
                    // Bit 0 clears even when the JSON value is null, so an explicit null is kept
                    // as null instead of being replaced by the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    instagramInitialCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    loadMoreStep = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    layout = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    inlineSearch = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1 and clearing bits 0 to 4 gives 0xffffffe0, so this branch runs only
        // when every key came from JSON and no defaults are needed.
        if (mask0 == 0xffffffe0.toInt()) {
            return AiCarouselConfig(
                productInitialCount = productInitialCount,
                instagramInitialCount = instagramInitialCount,
                loadMoreStep = loadMoreStep,
                layout = layout,
                inlineSearch = inlineSearch,
            )
        } else {
            // Missing properties fall back to their defaults via the synthetic constructor.
            val localConstructor: Constructor<AiCarouselConfig> = this.constructorRef
                ?: AiCarouselConfig::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                    Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask is the int argument. With only "layout" present it is 0xfffffff7, so bits
            // 0, 1, 2 and 4 stay set and Kotlin substitutes the defaults for those four
            // parameters. The trailing null fills the DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                productInitialCount,
                instagramInitialCount,
                loadMoreStep,
                layout,
                inlineSearch,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AiCarouselConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null-valued properties are passed to the writer as well, and the writer's serializeNulls
        // setting decides whether they appear in the output.
        writer.beginObject()
        writer.name("productInitialCount")
        nullableIntAdapter.toJson(writer, value_.productInitialCount)
        writer.name("instagramInitialCount")
        nullableIntAdapter.toJson(writer, value_.instagramInitialCount)
        writer.name("loadMoreStep")
        nullableIntAdapter.toJson(writer, value_.loadMoreStep)
        writer.name("layout")
        nullableStringAdapter.toJson(writer, value_.layout)
        writer.name("inlineSearch")
        nullableBooleanAdapter.toJson(writer, value_.inlineSearch)
        writer.endObject()
    }
}
