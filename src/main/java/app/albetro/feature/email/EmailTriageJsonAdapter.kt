/*
 * Reads and writes EmailTriage as a JSON object with the keys "category" and "confidence", passing
 * each value to a nullable adapter taken from Moshi. fromJson notes which keys were present in a
 * bit mask and then builds the object either directly or through the reflective defaults
 * constructor, which it caches.
 */
package app.albetro.feature.email

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST", "RedundantExplicitType", "LocalVariableName",
    "RedundantVisibilityModifier")
public class EmailTriageJsonAdapter(moshi: Moshi) : JsonAdapter<EmailTriage>() {
    /**
     * The order sets the indexes returned by selectName: 0 is "category" and 1 is "confidence".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category", "confidence")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "category")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "confidence")

    @Volatile
    private var constructorRef: Constructor<EmailTriage>? = null

    public override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("EmailTriage").append(')') }

    public override fun fromJson(reader: JsonReader): EmailTriage {
        var category: String? = null
        var confidence: Double? = null
        // Each key read clears its bit. For {"confidence":0.9}, only bit 1 is cleared, giving
        // 2.inv(). Bit 0 stays set, so category comes from its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    category = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    // JSON null is accepted for both keys, so an explicit null and an absent key
                    // both end up as null.
                    confidence = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 3.inv() means both bits were cleared, so every parameter has a read value and no
        // defaults are needed.
        return if (mask0 == 3.inv()) {
            EmailTriage(
                category = category,
                confidence = confidence,
            )
        } else {
            val localConstructor: Constructor<EmailTriage> = this.constructorRef ?:
                    EmailTriage::class.java.getDeclaredConstructor(String::class.java,
                    Double::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                category,
                confidence,
                mask0,
                null,
            )
        }
    }

    /**
     * A null object throws here; wrapping the adapter with nullSafe() handles nulls before they
     * reach this method.
     */
    public override fun toJson(writer: JsonWriter, value_: EmailTriage?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        nullableStringAdapter.toJson(writer, value_.category)
        writer.name("confidence")
        nullableDoubleAdapter.toJson(writer, value_.confidence)
        writer.endObject()
    }
}
