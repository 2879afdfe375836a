/*
 * Maps AprovacaoDaRequisicao to and from a JSON object with Moshi: estado is required and four
 * other string keys are optional. fromJson reads the known keys through two string adapters,
 * rejects an estado that is null or absent, and records in a bitmask which optional keys appeared.
 * A full mask calls the primary constructor directly. Otherwise a cached reflective constructor
 * receives the mask so the omitted keys take their defaults. toJson writes all five keys in
 * declaration order.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AprovacaoDaRequisicaoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AprovacaoDaRequisicao>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("estado", "pedidoPor", "motivoDaRecusa", "ligadaA", "razao")

    /**
     * This non-null adapter serves estado only; the nullable adapter below is shared by the four
     * optional keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "estado")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "pedidoPor")

    @Volatile
    private var constructorRef: Constructor<AprovacaoDaRequisicao>? = null

    /**
     * The capacity 43 matches the result: 21 prefix characters, 21 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("AprovacaoDaRequisicao").append(')')
    }

    override fun fromJson(reader: JsonReader): AprovacaoDaRequisicao {
        var estado: String? = null
        var pedidoPor: String? = null
        var motivoDaRecusa: String? = null
        var ligadaA: String? = null
        var razao: String? = null
        // Bit n stands for constructor parameter n. estado is bit 0 and is never cleared because
        // it has no default. Bits 1 to 4 track pedidoPor, motivoDaRecusa, ligadaA and razao.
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
                    estado = stringAdapter.fromJson(reader)
                    // An explicit JSON null for estado fails here at once, naming the key, rather
                    // than reaching the missing-property check.
                    if (estado == null) {
                        throw Util.unexpectedNull("estado", "estado", reader)
                    }
                }
                1 -> {
                    pedidoPor = nullableStringAdapter.fromJson(reader)
                    // A repeated key overwrites the earlier value, and an explicit null still
                    // clears the bit, so the field becomes null rather than its default.
                    mask0 = mask0 and (0xfffffffd).toInt()
                }
                2 -> {
                    motivoDaRecusa = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xfffffffb).toInt()
                }
                3 -> {
                    ligadaA = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xfffffff7).toInt()
                }
                4 -> {
                    razao = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xffffffef).toInt()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1 to 4 from all ones gives 0xffffffe1. If, say, only razao is absent, the
        // mask is 0xfffffff1 and the reflective branch runs.
        if (mask0 == 0xffffffe1.toInt()) {
            // All parameters with defaults are present, call primary constructor
            return AprovacaoDaRequisicao(
                estado = estado ?: throw Util.missingProperty("estado", "estado", reader),
                pedidoPor = pedidoPor,
                motivoDaRecusa = motivoDaRecusa,
                ligadaA = ligadaA,
                razao = razao
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The parameter types must list the five String fields, then the int mask and the
                // marker type, in constructor order, or the lookup throws.
                localConstructor = AprovacaoDaRequisicao::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Concurrent first calls may race here, but each one stores the same constructor.
                this.constructorRef = localConstructor
            }
            // estado is still null when the key never appeared, because branch 0 never ran, so
            // this path throws missingProperty as well.
            return localConstructor.newInstance(
                estado ?: throw Util.missingProperty("estado", "estado", reader),
                pedidoPor,
                motivoDaRecusa,
                ligadaA,
                razao,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AprovacaoDaRequisicao?) {
        // A null value throws instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("estado")
        stringAdapter.toJson(writer, value_.estado)
        // Null optional fields go to the writer as nulls, so whether they appear depends on the
        // writer's serializeNulls setting.
        writer.name("pedidoPor")
        nullableStringAdapter.toJson(writer, value_.pedidoPor)
        writer.name("motivoDaRecusa")
        nullableStringAdapter.toJson(writer, value_.motivoDaRecusa)
        writer.name("ligadaA")
        nullableStringAdapter.toJson(writer, value_.ligadaA)
        writer.name("razao")
        nullableStringAdapter.toJson(writer, value_.razao)
        writer.endObject()
    }
}
