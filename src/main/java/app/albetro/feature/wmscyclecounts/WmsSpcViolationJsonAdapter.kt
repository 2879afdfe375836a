/*
 * Moshi adapter mapping WmsSpcViolation to and from a JSON object with keys sku, rule and message,
 * all read and written through one shared nullable String adapter. fromJson clears a bit for each
 * key it sees and then picks between the plain constructor and a cached defaults constructor.
 * toJson writes the three keys in order.
 */
package app.albetro.feature.wmscyclecounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class WmsSpcViolationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WmsSpcViolation>() {
    /**
     * Indexes 0 to 2 returned by selectName must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sku", "rule", "message")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "sku")

    @Volatile
    private var constructorRef: Constructor<WmsSpcViolation>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("WmsSpcViolation").append(')')
    }

    override fun fromJson(reader: JsonReader): WmsSpcViolation {
        var sku: String? = null
        var rule: String? = null
        var message: String? = null
        // Bit 0, 1 or 2 is cleared when sku, rule or message is read, even as JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sku = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    rule = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // -8 is the inverse of 0x7, meaning all three keys were present; since each default is
        // null, either branch yields null for a missing key.
        if (mask0 == -8) {
            @Suppress("UNCHECKED_CAST")
            return WmsSpcViolation(
                sku = sku,
                rule = rule,
                message = message,
            )
        } else {
            // With any key absent its bit stays set; for instance JSON holding only rule gives
            // mask0 of -3, so the defaults constructor fills sku and message.
            val localConstructor = this.constructorRef ?:
                WmsSpcViolation::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                sku,
                rule,
                message,
                mask0,
                null,
            )
        }
    }

    /**
     * Throws on null input instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: WmsSpcViolation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sku")
        nullableStringAdapter.toJson(writer, value_.sku)
        writer.name("rule")
        nullableStringAdapter.toJson(writer, value_.rule)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
