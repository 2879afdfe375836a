/*
 * Converts VereditoDaCadeia to and from a JSON object with the keys total, valid and
 * firstBrokenNsr, using Moshi. Reading matches each key against a fixed options table, hands its
 * value to a per-type adapter and clears one bit of a mask for each key found. The mask then picks
 * either the plain constructor or a reflective one that lets the class supply defaults for absent
 * keys. Writing always emits all three keys in the same order.
 */
package app.albetro.feature.ponto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VereditoDaCadeiaJsonAdapter(moshi: Moshi) : JsonAdapter<VereditoDaCadeia>() {

    private val options: JsonReader.Options = JsonReader.Options.of("total", "valid",
            "firstBrokenNsr")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "total")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "valid")

    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "firstBrokenNsr")

    @Volatile
    private var constructorRef: Constructor<VereditoDaCadeia>? = null

    override fun fromJson(reader: JsonReader): VereditoDaCadeia {
        // These starting values are placeholders; whether a key was actually read is tracked by
        // mask0, not by these values.
        var total: Int? = 0
        var valid: Boolean? = false
        var firstBrokenNsr: Long? = null
        // All bits start set; bits 0, 1 and 2 are cleared when total, valid and firstBrokenNsr are
        // read.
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
                    // A JSON null for total throws rather than being stored.
                    total = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("total", "total", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    valid = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("valid", "valid", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // A JSON null is accepted here and still counts as present.
                    firstBrokenNsr = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // The value -8 means all three low bits were cleared: -1 with bits 1, 2 and 4 removed is
        // ...11111000, which is -8.
        if (mask0 == -8) {
            return VereditoDaCadeia(total!!, valid!!, firstBrokenNsr)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<VereditoDaCadeia> =
                    this.constructorRef ?: VereditoDaCadeia::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Long::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The remaining set bits tell the constructor which arguments to replace with
            // defaults; for example, if valid is missing, the mask is -1 with bits 1 and 4
            // cleared, which is -6.
            return localConstructor.newInstance(
                total,
                valid,
                firstBrokenNsr,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: VereditoDaCadeia?) {
        if (value == null) {
            // A null value is rejected here; writing nullable values needs the adapter wrapped
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.name("valid")
        booleanAdapter.toJson(writer, value.valid)
        writer.name("firstBrokenNsr")
        nullableLongAdapter.toJson(writer, value.firstBrokenNsr)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("VereditoDaCadeia").append(')') }
}
