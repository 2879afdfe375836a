/*
 * Converts Revisao to and from JSON with a required Boolean approve and an optional String note.
 * approve goes through a non-null Boolean adapter, and either a null value or a missing key makes
 * fromJson throw. note goes through a nullable adapter, and only its presence is tracked in the
 * mask. If note appeared, the constructor is called directly; otherwise a cached reflected
 * constructor fills in note's default.
 */
package app.albetro.feature.ponto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RevisaoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Revisao>() {
    private val options: JsonReader.Options = JsonReader.Options.of("approve",
        "note")

    /**
     * Fetched for Kotlin's Boolean class, which is the primitive boolean type, because approve is
     * non-nullable in Revisao.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "approve")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "note")

    @Volatile
    private var constructorRef: Constructor<Revisao>? = null

    override fun fromJson(reader: JsonReader): Revisao {
        var approve: Boolean? = null
        var note: String? = null
        // Only bit 1 (note) is tracked. approve has no default, so its presence is checked through
        // its nullable variable instead.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    approve = this.booleanAdapter.fromJson(reader)
                    // Rejects a null result for approve with an error that names the property.
                    if (approve == null) {
                        throw Util.unexpectedNull("approve", "approve", reader)
                    }
                }
                1 -> {
                    note = this.nullableStringAdapter.fromJson(reader)
                    // Assigning instead of masking gives the same value because bit 1 is the only
                    // tracked bit: -1 with bit 1 cleared is 0xfffffffd.
                    mask0 = 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // This is true only when note was read; otherwise mask0 is still -1. Either branch throws
        // missingProperty if approve never appeared.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Revisao(
                approve = approve ?: throw Util.missingProperty("approve", "approve", reader),
                note = note
            )
        } else {
            // The lookup uses the primitive boolean type for approve, then String, the int mask
            // and the marker type, and caches the result.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                Revisao::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Example: {"approve":true} leaves mask0 at -1, so this path runs and bit 1 tells the
            // constructor to use note's default.
            return localConstructor.newInstance(approve ?: throw
                    Util.missingProperty("approve", "approve", reader), note,
                mask0, null)
        }
    }

    /**
     * Writes both keys in order. A null object throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, revisao: Revisao?) {
        if (revisao == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("approve")
        this.booleanAdapter.toJson(writer, revisao.approve)
        writer.name("note")
        this.nullableStringAdapter.toJson(writer, revisao.note)
        writer.endObject()
    }

    /**
     * 29 = 21 + 7 + 1, the length of "GeneratedJsonAdapter(Revisao)".
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Revisao").append(')')
    }
}
