/*
 * Reads and writes ContentJson as a JSON object with the nullable string fields "message" and
 * "subject". fromJson stores each value it finds in a local and clears that field's bit in a mask.
 * It then builds the object either by a plain constructor call or through a reflective constructor
 * that also takes the mask, cached in constructorRef. toJson always writes both names, nulls
 * included.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContentJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContentJson>() {
    /**
     * selectName returns the position in this list, so 0 is "message" and 1 is "subject"; any
     * other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "subject")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("ContentJson").append(')')
        }

    override fun fromJson(reader: JsonReader): ContentJson {
        var message: String? = null
        var subject: String? = null
        // Starts with every bit set; reading a field clears its bit (bit 0 message, bit 1
        // subject), so an object holding only "subject" leaves -1 and not 2, which is -3.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = nullableStringAdapter.fromJson(reader)
                    .also {
                        // $mask = $mask and (1 shl 0).inv()
                        mask0 = mask0 and 0x1.inv()
                    }
                1 -> subject = nullableStringAdapter.fromJson(reader) 
                    .also {
                        // $mask = $mask and (1 shl 1).inv()
                        mask0 = mask0 and 0x2.inv()
                    }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its value are both skipped so the reader stays positioned at
                    // the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0x0.inv() is -1, so this branch runs only when neither name was read, and it passes both
        // values as null.
        if (mask0 == 0x0.inv()) {
            return ContentJson(
                message = message,
                subject = subject
            )
        } else {
            // The parameter list is the two strings, then the Int mask and the marker type; the
            // reflective lookup runs only while constructorRef is still null.
            val localConstructor: Constructor<ContentJson> = this.constructorRef ?:
                ContentJson::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                message, // 0
                subject, // 1
                mask0, // $mask
                null // DefaultConstructorMarker
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ContentJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("subject")
        nullableStringAdapter.toJson(writer, value_.subject)
        writer.endObject()
    }

    /**
     * Volatile makes a constructor stored by one thread visible to the others; two threads racing
     * here at worst both do the lookup.
     */
    @kotlin.OptIn(ExperimentalStdlibApi::class)
    @kotlin.concurrent.Volatile
    private var constructorRef: Constructor<ContentJson>? = null
}
