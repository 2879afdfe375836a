/*
 * Converts CancelManifestBody to and from JSON with Moshi's streaming reader and writer. fromJson
 * reads the one "reason" key and records in a bitmask whether it appeared. It then builds the
 * object either by a plain constructor call or through Kotlin's default-argument constructor,
 * which it finds by reflection and caches in constructorRef. toJson writes the same key back, and
 * unknown keys are skipped on read.
 */
package app.albetro.feature.despacho

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CancelManifestBodyJsonAdapter(
    moshi: Moshi,
): JsonAdapter<CancelManifestBody>() {
    /**
     * selectName returns index 0 for "reason", and the when branch in fromJson relies on that
     * position.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reason")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "reason")

    @Volatile
    private var constructorRef: Constructor<CancelManifestBody>? = null

    override fun fromJson(reader: JsonReader): CancelManifestBody {
        var reason: String? = null
        // All bits set means every defaulted parameter is still missing; bit 0 stands for reason.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    reason = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0 and the sign bit, so -1 becomes 0x7ffffffe, even when the JSON
                    // value is null.
                    mask0 = mask0 and (0x7fffffff.toInt() xor 0x1)
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name and its value must
                    // both be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == (0x7fffffff.toInt() xor 0x1)) {
            return CancelManifestBody(
                reason = reason
            )
        } else {
            // Reached when "reason" was absent and mask0 is still -1; a set bit 0 tells the
            // synthetic constructor to apply the declared default.
            val localConstructor: Constructor<CancelManifestBody> = this.constructorRef ?:
                    CancelManifestBody::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(
                reason,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CancelManifestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }

    /**
     * Capacity 40 is the exact length: 21 for the prefix, 18 for the class name, 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("CancelManifestBody").append(')') }
}
