/*
 * Converts SeoSubScore to and from a JSON object with the keys score, max, label, detail and
 * available. fromJson reads each known key through the int, string or boolean adapter, records
 * that the key was present by clearing one mask bit, and skips unknown keys. When all five keys
 * arrive, it calls the constructor directly. Otherwise it passes the values and the mask to a
 * cached reflective constructor, so SeoSubScore's own defaults fill the gaps. toJson always writes
 * all five keys.
 */
package app.albetro.feature.storefront

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SeoSubScoreJsonAdapter(moshi: Moshi) :
    JsonAdapter<SeoSubScore>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "score",
        "max",
        "label",
        "detail",
        "available",
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "score")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "label")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "available")

    /**
     * Filled on the first object that is missing a key and reused afterwards; concurrent first
     * calls may each look it up.
     */
    @Volatile private var constructorRef: Constructor<SeoSubScore>? = null

    override fun fromJson(reader: JsonReader): SeoSubScore {
        // These start at 0 or false rather than null because newInstance cannot unbox null into an
        // int or boolean parameter. Absent keys still get the class default through the mask.
        var score: Int? = 0
        var max: Int? = 0
        var label: String? = null
        var detail: String? = null
        var available: Boolean? = false
        var unknownMask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here rather than falling back to the default 0.
                    score = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("score", "score", reader)
                    unknownMask = unknownMask and 1.inv()
                }
                1 -> {
                    max = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("max", "max", reader)
                    unknownMask = unknownMask and 2.inv()
                }
                2 -> {
                    label = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("label", "label", reader)
                    unknownMask = unknownMask and 4.inv()
                }
                3 -> {
                    detail = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("detail", "detail", reader)
                    unknownMask = unknownMask and 8.inv()
                }
                4 -> {
                    available = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("available", "available", reader)
                    unknownMask = unknownMask and 16.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The five keys clear bits 0 to 4, leaving 0xffffffe0. For example, a missing detail
        // leaves bit 3 set, giving 0xffffffe8, and decoding takes the reflective path.
        return if (unknownMask == 0xffffffe0.toInt()) {
            SeoSubScore(
                score = score!!,
                max = max!!,
                label = label as String,
                detail = detail as String,
                available = available!!,
            )
        } else {
            // Some properties were absent: use the synthetic defaults constructor
            val ctor = constructorRef ?: run {
                SeoSubScore::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    constructorRef = it
                }
            }
            // The trailing null fills the marker parameter. For each set mask bit, such as bit 2
            // when label was absent, the constructor discards the passed value and uses the
            // default.
            ctor.newInstance(score, max, label, detail, available, unknownMask, null)
        }
    }

    /**
     * Default values are written out too, so a decoded empty object re-encodes with all five keys.
     */
    override fun toJson(writer: JsonWriter, value_: SeoSubScore?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("score")
        intAdapter.toJson(writer, value_.score)
        writer.name("max")
        intAdapter.toJson(writer, value_.max)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("detail")
        stringAdapter.toJson(writer, value_.detail)
        writer.name("available")
        booleanAdapter.toJson(writer, value_.available)
        writer.endObject()
    }

    /**
     * Capacity 33 matches the length of the appended text.
     */
    override fun toString(): String =
        buildString(33) { append("GeneratedJsonAdapter(SeoSubScore)") }
}
