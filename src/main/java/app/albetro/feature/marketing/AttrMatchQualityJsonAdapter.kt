/*
 * Converts AttrMatchQuality to and from a JSON object with Moshi. fromJson matches each key
 * against a fixed name table, decodes its value with a per-type delegate adapter and clears one
 * bit of a mask for each field it sees. When all four fields were read, the primary constructor is
 * called directly; otherwise a reflectively found defaults constructor gets the mask, so absent
 * fields keep their declared defaults. toJson writes the four fields in declaration order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AttrMatchQualityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AttrMatchQuality>() {
    /**
     * Position in this list is the case number in fromJson: windowDays 0, total 1, headline 2,
     * skipReasons 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("windowDays", "total", "headline", "skipReasons")

    /**
     * Shared by windowDays and total; a JSON null for either makes fromJson throw rather than fall
     * back to 0.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "windowDays")

    private val nullableAttrHeadlineAdapter: JsonAdapter<AttrHeadline?> =
        moshi.adapter(AttrHeadline::class.java, emptySet(), "headline")

    private val nullableMapOfStringIntAdapter: JsonAdapter<Map<String, Int>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Int::class.javaObjectType), emptySet(), "skipReasons")

    /**
     * Defaults constructor, looked up on the first object that lacks a key and reused afterwards;
     * volatile so a value stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<AttrMatchQuality>? = null

    override fun fromJson(reader: JsonReader): AttrMatchQuality =
        run {
            var windowDays = 0
            var total = 0
            var headline: AttrHeadline? = null
            var skipReasons: Map<String, Int>? = null
            // All bits start set and each field read clears its own bit, so a low bit still set at
            // the end means that key was absent.
            var mask = -1

            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> {
                        windowDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("windowDays", "windowDays", reader)
                        mask = mask and 0xFFFFFFFE.toInt()
                    }
                    1 -> {
                        total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
                        mask = mask and 0xFFFFFFFD.toInt()
                    }
                    2 -> {
                        headline = nullableAttrHeadlineAdapter.fromJson(reader)
                        mask = mask and 0xFFFFFFFB.toInt()
                    }
                    3 -> {
                        skipReasons = nullableMapOfStringIntAdapter.fromJson(reader)
                        mask = mask and 0xFFFFFFF7.toInt()
                    }
                    -1 -> {
                        // Unknown keys are dropped together with their values, so extra fields do
                        // not fail parsing.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // The mask equals 0xFFFFFFF0 only when all four low bits were cleared; a body holding
            // only total leaves 0xFFFFFFFD and takes the else branch.
            if (mask == 0xFFFFFFF0.toInt()) {
                AttrMatchQuality(
                    windowDays = windowDays,
                    total = total,
                    headline = headline,
                    skipReasons = skipReasons,
                )
            } else {
                // The trailing int is the mask: in that example bits 0, 2 and 3 are still set, so
                // windowDays becomes 0 and headline and skipReasons become null.
                val localConstructor: Constructor<AttrMatchQuality> =
                    constructorRef ?:
// use the default constructor marker as an additional argument.
                    AttrMatchQuality::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, AttrHeadline::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
                    }
                localConstructor.newInstance(
                    windowDays,
                    total,
                    headline,
                    skipReasons,
                    mask,
                    null,
                )
            }
        }

    override fun toJson(writer: JsonWriter, value_: AttrMatchQuality?) {
        // The object itself must be non-null; callers that need null output wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("windowDays")
        intAdapter.toJson(writer, value_.windowDays)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.name("headline")
        nullableAttrHeadlineAdapter.toJson(writer, value_.headline)
        writer.name("skipReasons")
        nullableMapOfStringIntAdapter.toJson(writer, value_.skipReasons)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AttrMatchQuality)"
}
