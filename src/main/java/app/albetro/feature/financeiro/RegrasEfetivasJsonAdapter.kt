/*
 * Converts RegrasEfetivas to and from a JSON object with one optional "suggestionThreshold"
 * integer. fromJson reads the value through a boxed Int adapter, so a JSON null is accepted. It
 * skips other keys and records in bit 0 of a mask whether the key appeared. A present key goes
 * straight to the constructor; an absent one goes through the reflected defaults constructor
 * cached in constructorRef.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegrasEfetivasJsonAdapter(moshi: Moshi) : JsonAdapter<RegrasEfetivas>() {

    private val options = JsonReader.Options.of("suggestionThreshold")

    /**
     * Uses the boxed Integer type rather than the primitive so that null can be read and written.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "suggestionThreshold",
    )

    @Volatile
    private var constructorRef:
        Constructor<RegrasEfetivas>? = null

    override fun fromJson(reader: JsonReader): RegrasEfetivas? {
        var suggestionThreshold: Int? = null
        // Each property read from the JSON clears its bit; set bits use the constructor defaults
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    suggestionThreshold = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -2 means reading the key cleared bit 0; for example {"other":1} leaves -1 and reaches
        // the reflective call.
        if (mask == -2) {
            return RegrasEfetivas(suggestionThreshold)
        }

        // The first parameter is boxed to match the nullable property; the primitive Int after it
        // carries the mask.
        val localConstructor = constructorRef
            ?: RegrasEfetivas::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

        return localConstructor.newInstance(
            suggestionThreshold,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: RegrasEfetivas?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("suggestionThreshold")
        // Written even when null; the writer's serializeNulls setting decides whether the pair is
        // kept.
        nullableIntAdapter.toJson(writer, value.suggestionThreshold)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "RegrasEfetivas" + ")"
}
