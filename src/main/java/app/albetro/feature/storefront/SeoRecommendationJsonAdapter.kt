/*
 * Converts SeoRecommendation to and from a JSON object with four string keys. fromJson reads the
 * object once, storing each known key's value and clearing that key's bit in a mask, and skips
 * unknown keys. After the object closes, the mask picks the plain constructor when every key
 * appeared, or else a reflectively found constructor that fills the absent properties itself.
 * toJson writes all four keys in a fixed order.
 */
package app.albetro.feature.storefront

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SeoRecommendationJsonAdapter(moshi: Moshi) :
    JsonAdapter<SeoRecommendation>() {

    /**
     * The index of each name here is the number selectName returns, so this order must match the
     * branches in fromJson and the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "severity",
        "title",
        "action",
        "impact",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "severity")

    /**
     * Set on the first object that lacks a key and reused after that; if two threads race, each
     * looks the constructor up and stores an equivalent one.
     */
    @Volatile private var constructorRef: Constructor<SeoRecommendation>? = null

    override fun fromJson(reader: JsonReader): SeoRecommendation {
        var severity: String? = null
        var title: String? = null
        var action: String? = null
        var impact: String? = null
        // Starts with every bit set, and key n clears bit 1 shl n, so a low bit still set at the
        // end means that property was absent.
        var unknownMask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws instead of being stored, and a repeated key
                    // overwrites the earlier value.
                    severity = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("severity", "severity", reader)
                    unknownMask = unknownMask and 1.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                    unknownMask = unknownMask and 2.inv()
                }
                2 -> {
                    action = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("action", "action", reader)
                    unknownMask = unknownMask and 4.inv()
                }
                3 -> {
                    impact = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("impact", "impact", reader)
                    unknownMask = unknownMask and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // When all four keys were seen, the low four bits are clear: -1 with bits 0 to 3 cleared
        // is 0xfffffff0.
        return if (unknownMask == 0xfffffff0.toInt()) {
            SeoRecommendation(
                severity = severity as String,
                title = title as String,
                action = action as String,
                impact = impact as String,
            )
        } else {
            // Some properties were absent: use the synthetic defaults constructor
            val ctor = constructorRef ?: run {
                SeoRecommendation::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    constructorRef = it
                }
            }
            // For each set bit in the mask, the constructor ignores the passed argument and uses
            // the default. For example, a missing title gives 0xfffffff2, and the null passed for
            // title is not used. The trailing null fills the marker parameter.
            ctor.newInstance(severity, title, action, impact, unknownMask, null)
        }
    }

    /**
     * All four keys are always written, so the output holds every property.
     */
    override fun toJson(writer: JsonWriter, value_: SeoRecommendation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("severity")
        stringAdapter.toJson(writer, value_.severity)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("impact")
        stringAdapter.toJson(writer, value_.impact)
        writer.endObject()
    }

    /**
     * Capacity 39 is exactly the length of the appended text.
     */
    override fun toString(): String =
        buildString(39) { append("GeneratedJsonAdapter(SeoRecommendation)") }
}
