/*
 * Converts between JSON objects and MinhaMarcacao with Moshi. The two required Long fields, id and
 * nsr, and four optional strings all go through two shared adapters. fromJson fills locals from
 * keys in any order and clears one mask bit for each string key it finds. After the object closes,
 * it calls the primary constructor if all four strings were seen, or the default-argument
 * constructor otherwise. toJson writes every field back in declaration order.
 */
package app.albetro.feature.ponto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Adapter Moshi gerado para [MinhaMarcacao].
 */
class MinhaMarcacaoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MinhaMarcacao>() {
    /**
     * The positions in this list are the branch indices 0 to 5 below, so any reordering must
     * change both places.
     */
    private val options = JsonReader.Options.of(
        "id",
        "nsr",
        "punchedAt",
        "direction",
        "authMethod",
        "recordHash",
    )

    /**
     * One Long adapter serves both id and nsr, and one String adapter serves all four strings; the
     * last argument only names the field for error messages.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "id")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "punchedAt")

    @Volatile
    private var constructorRef: Constructor<MinhaMarcacao>? = null

    override fun fromJson(reader: JsonReader): MinhaMarcacao {
        var id: Long? = null
        var nsr: Long? = null
        var punchedAt: String? = null
        var direction: String? = null
        var authMethod: String? = null
        var recordHash: String? = null
        // Bits 2 to 5 belong to the four defaulted strings. Bits 0 and 1 stay set for id and nsr,
        // which the constructor ignores because those parameters have no default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // id and nsr are non-null Long, so a JSON null for either one throws here.
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    nsr = longAdapter.fromJson(reader)
                    if (nsr == null) throw Util.unexpectedNull("nsr", "nsr", reader)
                }
                2 -> {
                    punchedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt() // bits 0000_0000_0000_0100
                }
                3 -> {
                    direction = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt() // bits 0000_0000_0000_1000
                }
                4 -> {
                    authMethod = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt() // bits 0000_0000_0001_0000
                }
                5 -> {
                    recordHash = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt() // bits 0000_0000_0010_0000
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // When all four strings are present, 4+8+16+32 = 60 is cleared, so the mask becomes -61.
        // If, for example, only punchedAt and direction arrive, the mask is -13 and the
        // default-argument path runs.
        if (mask == -61) {
            // Todos os campos com default vieram no JSON: construtor principal.
            @Suppress("UNCHECKED_CAST")
            return MinhaMarcacao(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                nsr = nsr ?: throw Util.missingProperty("nsr", "nsr", reader),
                punchedAt = punchedAt,
                direction = direction,
                authMethod = authMethod,
                recordHash = recordHash,
            )
        }

        // Algum campo com default faltou: construtor sintético com a máscara dos defaults.
        val ctor = constructorRef ?: MinhaMarcacao::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        // Each bit still set makes that string take its default null. id and nsr must still be
        // present, or missingProperty is thrown.
        return ctor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            nsr ?: throw Util.missingProperty("nsr", "nsr", reader),
            punchedAt,
            direction,
            authMethod,
            recordHash,
            mask,
            null,
        )
    }

    /**
     * Each field is written through the same adapter that reads it, in the same order as the
     * options list.
     */
    override fun toJson(writer: JsonWriter, value: MinhaMarcacao?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("nsr")
        longAdapter.toJson(writer, value.nsr)
        writer.name("punchedAt")
        nullableStringAdapter.toJson(writer, value.punchedAt)
        writer.name("direction")
        nullableStringAdapter.toJson(writer, value.direction)
        writer.name("authMethod")
        nullableStringAdapter.toJson(writer, value.authMethod)
        writer.name("recordHash")
        nullableStringAdapter.toJson(writer, value.recordHash)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MinhaMarcacao)"
}
