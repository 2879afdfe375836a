/*
 * Reads and writes InstagramSyncBody as a three-key JSON object, with includeUgc and runAI going
 * through the Boolean adapter and model through the nullable String adapter. fromJson records in a
 * bit mask which keys appeared. When all three appeared it calls the constructor directly.
 * Otherwise it calls Kotlin's synthetic defaults constructor, cached after the first reflective
 * lookup, so each absent key gets the class default: includeUgc true, runAI false, model null.
 */
package app.albetro.feature.instagram

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InstagramSyncBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstagramSyncBody>() {
    private val options = JsonReader.Options.of("includeUgc", "runAI", "model")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "includeUgc")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "model")

    @Volatile
    private var constructorRef: Constructor<InstagramSyncBody>? = null

    override fun fromJson(reader: JsonReader): InstagramSyncBody {
        // The value false is only a placeholder. If "includeUgc" is absent, bit 0 stays set and
        // the defaults constructor substitutes true, so reading {} yields includeUgc = true.
        var includeUgc: Boolean? = false
        var runAI: Boolean? = false
        var model: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null throws even though the property has a default; only an
                    // absent key falls back to the default.
                    includeUgc =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("includeUgc", "includeUgc", reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    runAI = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("runAI", "runAI", reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    model = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are all cleared, so every key was present. The casts cannot
        // fail because each branch assigned a non-null value.
        if (mask0 == 0xfffffff8.toInt()) {
            return InstagramSyncBody(
                includeUgc = includeUgc as Boolean,
                runAI = runAI as Boolean,
                model = model,
            )
        }
        val localConstructor: Constructor<InstagramSyncBody> = this.constructorRef ?:
            InstagramSyncBody::class.java.getDeclaredConstructor(Boolean::class.java,
                Boolean::class.java, String::class.java, Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // mask0 selects defaults per parameter. For example, {"runAI":true} gives 0xfffffffd,
        // which leaves bits 0 and 2 set, so includeUgc becomes true and model becomes null.
        return localConstructor.newInstance(
            includeUgc,
            runAI,
            model,
            mask0,
            null,
        )
    }

    /**
     * Writes every key in options order, including values that equal their defaults.
     */
    override fun toJson(writer: JsonWriter, value_: InstagramSyncBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("includeUgc")
        booleanAdapter.toJson(writer, value_.includeUgc)

        writer.name("runAI")
        booleanAdapter.toJson(writer, value_.runAI)

        writer.name("model")
        nullableStringAdapter.toJson(writer, value_.model)

        writer.endObject()
    }

    /**
     * 39 is 21 for the prefix, 17 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("InstagramSyncBody").append(')')
        }
}
