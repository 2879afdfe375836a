/*
 * Converts JSON objects to and from DetalheDaRequisicao with Moshi, using delegate adapters built
 * once in the constructor and shared by fields of the same type. fromJson matches each key against
 * the options table, keeps each value in a local, and records in the bitmask mask0 which defaulted
 * parameters appeared. After the object ends, it calls the primary constructor if all of them
 * appeared, and otherwise a reflectively found defaults constructor cached in constructorRef.
 * toJson writes all thirteen keys in a fixed order through the same delegates.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DetalheDaRequisicaoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DetalheDaRequisicao>() {
    /**
     * Each name's position is the index selectName returns, so this list must stay in step with
     * the when branches in fromJson. It also equals the constructor parameter position, which is
     * the bit a defaulted field clears in mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "numero",
            "rotulo", "status", "criadaEm", "observacao", "motivoDoCancelamento", "itens",
            "podeRetirar", "aguardaAprovacao", "aprovacao", "podeDecidir", "requestedByUserId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "numero")

    /**
     * Shared by rotulo, status and criadaEm; the name passed here does not limit which fields use
     * it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "rotulo")

    /**
     * Also reused for motivoDoCancelamento and requestedByUserId, so a JSON null for these is kept
     * as null rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "observacao")

    private val listOfItemDaRetiradaAdapter: JsonAdapter<List<ItemDaRetirada>> = moshi.adapter(Types.newParameterizedType(List::class.java, ItemDaRetirada::class.java), emptySet(), "itens")

    /**
     * The boxed Boolean type lets a JSON null map to null; podeRetirar and podeDecidir both use
     * it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "podeRetirar")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "aguardaAprovacao")

    private val nullableAprovacaoDaRequisicaoAdapter: JsonAdapter<AprovacaoDaRequisicao?> = moshi.adapter(AprovacaoDaRequisicao::class.java, emptySet(), "aprovacao")

    /**
     * Holds the defaults constructor after its first reflective lookup, so later decodes skip
     * getDeclaredConstructor. Two threads racing here only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DetalheDaRequisicao>? = null

    override fun fromJson(reader: JsonReader): DetalheDaRequisicao {
        var id: Long? = null
        var numero: Int? = null
        var rotulo: String? = null
        var status: String? = null
        var criadaEm: String? = null
        var observacao: String? = null
        var motivoDoCancelamento: String? = null
        var itens: List<ItemDaRetirada>? = null
        var podeRetirar: Boolean? = null
        // Starts as false only because it is a primitive. When the key is absent its bit stays
        // set, and the defaults constructor ignores this value and uses the class's own default.
        var aguardaAprovacao: Boolean = false
        var aprovacao: AprovacaoDaRequisicao? = null
        var podeDecidir: Boolean? = null
        var requestedByUserId: String? = null
        // Each cleared bit marks a parameter with a default value that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the name is not in options, so both the name and its whole value,
                    // nested content included, are skipped and unknown keys never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for a required field fails at once with unexpectedNull, while an
                // absent key is caught only after endObject by missingProperty. A repeated key is
                // not rejected: its last value wins.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> numero = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numero", "numero", reader)
                2 -> rotulo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rotulo", "rotulo", reader)
                3 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                4 -> criadaEm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("criadaEm",
            "criadaEm", reader)
                5 -> {
                    observacao = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 5 records that observacao was present even if its value is
                    // null, so an explicit null overrides the default.
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    motivoDoCancelamento = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    // itens has a default but is non-nullable, so null is rejected here; a cleared
                    // bit 7 therefore guarantees itens is non-null.
                    itens = listOfItemDaRetiradaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itens",
            "itens", reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    podeRetirar = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    aguardaAprovacao = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aguardaAprovacao",
            "aguardaAprovacao", reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    aprovacao = nullableAprovacaoDaRequisicaoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    podeDecidir = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    requestedByUserId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
            }
        }
        reader.endObject()
        // -8161 is -1 with bits 5 through 12 cleared (32 + 64 + … + 4096 = 8160), so all eight
        // defaulted keys from observacao to requestedByUserId were read. Bits 0 to 4 belong to
        // required fields and are never cleared, and the unchecked itens cast below cannot meet
        // null.
        if (mask0 == -8161) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return DetalheDaRequisicao(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                numero = numero ?: throw Util.missingProperty("numero", "numero", reader),
                rotulo = rotulo ?: throw Util.missingProperty("rotulo", "rotulo", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                criadaEm = criadaEm ?: throw Util.missingProperty("criadaEm", "criadaEm", reader),
                observacao = observacao,
                motivoDoCancelamento = motivoDoCancelamento,
                itens = itens as List<ItemDaRetirada>,
                podeRetirar = podeRetirar,
                aguardaAprovacao = aguardaAprovacao,
                aprovacao = aprovacao,
                podeDecidir = podeDecidir,
                requestedByUserId = requestedByUserId
            )
        } else {
            // Otherwise the synthetic defaults constructor fills in the missing values
            val localConstructor: Constructor<DetalheDaRequisicao> = this.constructorRef
                ?: DetalheDaRequisicao::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    AprovacaoDaRequisicao::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Passes the raw mask so the constructor substitutes defaults for every parameter
            // whose bit is still set; the trailing null fills the marker parameter. Absent
            // required fields still throw missingProperty while these arguments are evaluated.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                numero ?: throw Util.missingProperty("numero", "numero", reader),
                rotulo ?: throw Util.missingProperty("rotulo", "rotulo", reader),
                status ?: throw Util.missingProperty("status", "status", reader),
                criadaEm ?: throw Util.missingProperty("criadaEm", "criadaEm", reader),
                observacao,
                motivoDoCancelamento,
                itens,
                podeRetirar,
                aguardaAprovacao,
                aprovacao,
                podeDecidir,
                requestedByUserId,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property in options order, however it was filled at read time. Whether a null
     * value appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: DetalheDaRequisicao?) {
        // A null instance is refused rather than written as JSON null; wrapping the adapter with
        // nullSafe() allows it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("numero")
        intAdapter.toJson(writer, value_.numero)
        writer.name("rotulo")
        stringAdapter.toJson(writer, value_.rotulo)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("criadaEm")
        stringAdapter.toJson(writer, value_.criadaEm)
        writer.name("observacao")
        nullableStringAdapter.toJson(writer, value_.observacao)
        writer.name("motivoDoCancelamento")
        nullableStringAdapter.toJson(writer, value_.motivoDoCancelamento)
        writer.name("itens")
        listOfItemDaRetiradaAdapter.toJson(writer, value_.itens)
        writer.name("podeRetirar")
        nullableBooleanAdapter.toJson(writer, value_.podeRetirar)
        writer.name("aguardaAprovacao")
        booleanAdapter.toJson(writer, value_.aguardaAprovacao)
        writer.name("aprovacao")
        nullableAprovacaoDaRequisicaoAdapter.toJson(writer, value_.aprovacao)
        writer.name("podeDecidir")
        nullableBooleanAdapter.toJson(writer, value_.podeDecidir)
        writer.name("requestedByUserId")
        nullableStringAdapter.toJson(writer, value_.requestedByUserId)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("DetalheDaRequisicao").append(')')
        }
}
