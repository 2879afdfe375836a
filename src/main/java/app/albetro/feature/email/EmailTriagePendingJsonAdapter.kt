/*
 * Reads and writes EmailTriagePending as a JSON object with the single key "suggestedCategory".
 * Reading tracks whether that key appeared using one mask bit. If it did, the plain constructor is
 * used; if not, the reflective defaults constructor is used, looked up once and then cached.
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
public class EmailTriagePendingJsonAdapter(moshi: Moshi) : JsonAdapter<EmailTriagePending>() {
    private val options: JsonReader.Options = JsonReader.Options.of("suggestedCategory")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "suggestedCategory")

    @Volatile
    private var constructorRef: Constructor<EmailTriagePending>? = null

    public override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("EmailTriagePending").append(')') }

    public override fun fromJson(reader: JsonReader): EmailTriagePending {
        var suggestedCategory: String? = null
        // Bit 0 is cleared only when "suggestedCategory" is read. An empty object {} leaves the
        // mask at -1, which selects the defaults path.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    suggestedCategory = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                -1 -> {
                    // Every other key is skipped together with its value, so extra fields leave
                    // the result unchanged.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 1.inv() means the single key was seen, even if its value was null.
        return if (mask0 == 1.inv()) {
            EmailTriagePending(
                suggestedCategory = suggestedCategory,
            )
        } else {
            val localConstructor: Constructor<EmailTriagePending> = this.constructorRef ?:
                    EmailTriagePending::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            localConstructor.newInstance(
                suggestedCategory,
                mask0,
                null,
            )
        }
    }

    /**
     * Always writes the key, passing a null value to the nullable string adapter as is.
     */
    public override fun toJson(writer: JsonWriter, value_: EmailTriagePending?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("suggestedCategory")
        nullableStringAdapter.toJson(writer, value_.suggestedCategory)
        writer.endObject()
    }
}
