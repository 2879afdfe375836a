/*
 * Reads and writes AiFeedbackBody as a JSON object with the keys rating and reason. fromJson walks
 * the object once, keeping each known value in a local and skipping unknown keys. When reason
 * arrives, it also clears a bit in mask0. Afterwards the mask decides between the primary
 * constructor and the Kotlin default-arguments constructor. That second constructor is looked up
 * reflectively once and kept in constructorRef. toJson always writes both keys in declaration
 * order.
 */
package app.albetro.feature.ai

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AiFeedbackBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AiFeedbackBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rating", "reason")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "rating")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "reason")

    /**
     * Filled lazily the first time an object lacks reason. Volatile, so other threads see the
     * cached constructor; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AiFeedbackBody>? = null

    /**
     * Capacity 36 equals the 21 + 14 + 1 characters of the resulting text.
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AiFeedbackBody").append(')')
    }

    public override fun fromJson(reader: JsonReader): AiFeedbackBody {
        var rating: Int? = null
        var reason: String? = null
        // Every bit starts set. Bit 1 (0x2) stands for reason and is cleared once that key is
        // read, even when its value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // rating
                    rating = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating",
                            "rating", reader)
                }
                1 -> {
                    // reason
                    reason = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equality means reason was present. For example, {"rating":4,"reason":null} builds
        // directly with reason null. {"rating":4} keeps bit 1 set and takes the else branch, where
        // that set bit makes the constructor use reason's default.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AiFeedbackBody(
                rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
                reason = reason
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AiFeedbackBody> = this.constructorRef ?:
                AiFeedbackBody::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            return localConstructor.newInstance(
                rating ?: throw Util.missingProperty("rating", "rating", reader),
                reason,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: AiFeedbackBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rating")
        intAdapter.toJson(writer, value_.rating)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }
}
