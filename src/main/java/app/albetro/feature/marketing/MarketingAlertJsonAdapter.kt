/*
 * Converts MarketingAlert to and from JSON objects with the keys type, message and action.
 * fromJson walks the object's keys and matches each one against options by index. It reads the
 * values through the two string adapters and records in mask0 whether action appeared. When action
 * appeared, the primary constructor is called directly; otherwise a cached reflective constructor
 * lets the data class apply its own default for action. toJson writes all three keys in a fixed
 * order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MarketingAlertJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MarketingAlert>() {
    /**
     * The key order here fixes the indexes that selectName returns: 0 for type, 1 for message, 2
     * for action, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "message", "action")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Reads and writes String like stringAdapter, but accepts JSON null because action is
     * nullable.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "action")

    /**
     * Filled on the first fromJson call that lacks action and reused after that; concurrent first
     * calls may each look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<MarketingAlert>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MarketingAlert)"

    override fun fromJson(reader: JsonReader): MarketingAlert {
        var type: String? = null
        var message: String? = null
        var action: String? = null
        // Each bit cleared marks an optional parameter that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that repeats in the object is read again, so its last value wins.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for type fails here with unexpectedNull; a type that is absent fails
                // after the loop with missingProperty.
                0 -> {
                    type =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)
                }

                1 -> {
                    message =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("message", "message", reader)
                }

                2 -> {
                    action = nullableStringAdapter.fromJson(reader)
                    // Clears the bit with value 4, which belongs to the third parameter, even when
                    // action is JSON null, because an explicit null still counts as present.
                    mask0 = mask0 and (0xFFFFFFFF.toInt() xor 4)
                }
            }
        }
        reader.endObject()
        // The test passes only when bit 4 alone is cleared, which means action appeared: -1 with
        // bit 4 off is -5.
        @Suppress("UNCHECKED_CAST")
        if (mask0 == -5) {
            return MarketingAlert(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader),
                action = action,
            )
        } else {
            // Missing optional values: use the synthetic defaults constructor.
            val localConstructor = this.constructorRef ?:
                MarketingAlert::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            val tmpArgs =  arrayOfNulls<Any?>(5)
            tmpArgs[0] = type ?: throw Util.missingProperty("type", "type", reader)
            tmpArgs[1] = message ?: throw Util.missingProperty("message", "message", reader)
            tmpArgs[2] = action
            // Bits that are still set tell the defaults constructor which parameters get their
            // declared defaults; here only bit 4 can matter.
            tmpArgs[3] = mask0
            // The slot for the constructor's marker parameter, which is passed as null.
            tmpArgs[4] = null
            return localConstructor.newInstance(*tmpArgs)
        }
    }

    override fun toJson(writer: JsonWriter, value: MarketingAlert?) {
        // Only non-null values are written; callers with a nullable alert need the nullSafe
        // wrapper that the message names.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value.action)
        writer.endObject()
    }
}
