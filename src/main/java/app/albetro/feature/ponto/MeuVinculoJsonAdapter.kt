/*
 * Converts between JSON objects and MeuVinculo with Moshi, reading id through the Int adapter and
 * fullName through a nullable String adapter. fromJson collects keys into locals and marks a
 * present fullName in the mask. It then calls either the primary constructor or the
 * default-argument constructor. toJson writes id and then fullName.
 */
package app.albetro.feature.ponto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Adapter Moshi gerado para [MeuVinculo].
 */
class MeuVinculoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MeuVinculo>() {
    private val options = JsonReader.Options.of("id", "fullName")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "fullName")

    @Volatile
    private var constructorRef: Constructor<MeuVinculo>? = null

    override fun fromJson(reader: JsonReader): MeuVinculo {
        var id: Int? = null
        var fullName: String? = null
        // fullName is parameter 1, so its presence clears bit 1: -1 and 0xfffffffd gives -3, the
        // value checked below.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    // An explicit JSON null is accepted here and still counts as present, unlike
                    // id, where a null throws.
                    fullName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt() // bits 0000_0000_0000_0010
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, nested objects
                    // included, so extra fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing id throws missingProperty on either path; if a key repeats, the last value
        // read is kept.
        if (mask == -3) {
            // Todos os campos com default vieram no JSON: construtor principal.
            @Suppress("UNCHECKED_CAST")
            return MeuVinculo(id = id ?: throw Util.missingProperty("id", "id", reader), fullName = fullName)
        }

        // Algum campo com default faltou: construtor sintético com a máscara dos defaults.
        val ctor = constructorRef ?: MeuVinculo::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        // With bit 1 still set, the constructor ignores the fullName argument and applies the
        // default null.
        return ctor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            fullName,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: MeuVinculo?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("fullName")
        nullableStringAdapter.toJson(writer, value.fullName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MeuVinculo)"
}
