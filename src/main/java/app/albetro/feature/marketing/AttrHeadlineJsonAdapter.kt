/*
 * Converts AttrHeadline to and from JSON objects with Moshi, using one shared Int adapter for all
 * five counts. fromJson clears one mask bit per key it reads. If all five keys appeared it calls
 * the plain constructor. Otherwise it uses a cached reflective lookup of Kotlin's defaults-aware
 * constructor, so missing counts become 0. toJson always writes all five names in a fixed order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AttrHeadlineJsonAdapter(moshi: Moshi) : JsonAdapter<AttrHeadline>() {
    /**
     * Index order must match the when branches in fromJson and the bit each one clears.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("strong", "medium", "weak", "notSent", "errors")

    /**
     * Primitive Int, so a JSON null for any count is rejected.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "strong")

    /**
     * Cached after the first payload that lacks a key; later such reads skip the reflective
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AttrHeadline>? = null

    override fun fromJson(reader: JsonReader): AttrHeadline? {
        var strong: Int? = 0
        var medium: Int? = 0
        var weak: Int? = 0
        var notSent: Int? = 0
        var errors: Int? = 0
        // Each bit still set marks a field absent from the JSON, so its default applies
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null count throws through Util.unexpectedNull rather than becoming 0; a
                    // repeated key keeps the last value.
                    strong = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("strong",
                        "strong", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    medium = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medium",
                        "medium", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    weak = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weak", "weak",
                        reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    notSent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notSent",
                        "notSent", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    errors = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors",
                        "errors", reader)
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means bits 0 to 4 were all cleared. Example: {"strong":3,"errors":1} leaves
        // mask 0xffffffee, so medium, weak and notSent take their default 0 through the else
        // branch.
        return if (mask == 0xffffffe0.toInt()) {
            AttrHeadline(
                strong = strong!!,
                medium = medium!!,
                weak = weak!!,
                notSent = notSent!!,
                errors = errors!!
            )
        } else {
            // Six Int parameters, the five counts and then the mask, followed by the marker type.
            val localConstructor = this.constructorRef ?:
                AttrHeadline::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Counts for missing keys still hold 0 here, but the set mask bits make the
            // constructor use the declared defaults.
            localConstructor.newInstance(
                strong,
                medium,
                weak,
                notSent,
                errors,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AttrHeadline?) {
        // Rejects null; nullSafe() is needed to write a null AttrHeadline.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("strong")
        intAdapter.toJson(writer, value_.strong)
        writer.name("medium")
        intAdapter.toJson(writer, value_.medium)
        writer.name("weak")
        intAdapter.toJson(writer, value_.weak)
        writer.name("notSent")
        intAdapter.toJson(writer, value_.notSent)
        writer.name("errors")
        intAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }

    /**
     * 34 is the exact length: 21 for the prefix, 12 for AttrHeadline and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("AttrHeadline").append(')')
    }
}
