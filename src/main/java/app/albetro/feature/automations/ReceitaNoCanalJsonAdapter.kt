/*
 * Converts ReceitaNoCanal to and from JSON objects with Moshi, using one delegate adapter per
 * property type. fromJson matches each key by its position in options, reads the value with the
 * matching delegate and clears that position's bit in a mask. It skips keys it does not know. When
 * every key was present it calls the primary constructor directly. Otherwise it uses a cached
 * reflective handle to Kotlin's default-argument constructor and passes the mask, so absent
 * properties take their declared defaults. toJson names all fifteen keys in declaration order.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only here, to resolve the delegate adapters. After construction the
 * adapter keeps no per-call state apart from the cached constructor.
 */
class ReceitaNoCanalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReceitaNoCanal>() {

    /**
     * Each name's index here does three jobs: it is the value selectName returns, the when branch
     * that handles the key and the mask bit that branch clears. These must stay in the same order.
     * Inserting a name means renumbering the branches, the masks and the all-present value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "receita", "canal", "momento", "rotulo", "frase", "chaveI18n", "recomendada",
        "multiplicidade", "gatilho", "estado", "ativa", "ids", "automacoes",
        "formularioPadrao", "ligaPeloPadrao"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "receita")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "chaveI18n")
    /**
     * This looks up the primitive boolean type. The boxed Boolean lookup used for ligaPeloPadrao
     * is the one meant to carry JSON null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "recomendada")
    /**
     * Elements are requested as boxed Long because a List cannot hold primitives.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "ids")
    private val listOfAutomacaoDaReceitaAdapter: JsonAdapter<List<AutomacaoDaReceita>> = moshi.adapter(Types.newParameterizedType(List::class.java, AutomacaoDaReceita::class.java), emptySet(), "automacoes")
    /**
     * The value type is Any, so Moshi's built-in object adapter picks the runtime types. JSON
     * numbers in this map arrive as Double, not Int or Long.
     */
    private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "formularioPadrao")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "ligaPeloPadrao")

    /**
     * This caches the default-argument constructor after the first fallback lookup. Volatile makes
     * a handle stored by one thread visible to others. Two threads racing may each look it up and
     * store it.
     */
    @Volatile
    private var constructorRef: Constructor<ReceitaNoCanal>? = null

    /**
     * Reads one JSON object. A non-nullable property holding JSON null makes Util.unexpectedNull
     * build a JsonDataException, which is thrown. A property missing from the JSON keeps its
     * declared default.
     */
    override fun fromJson(reader: JsonReader): ReceitaNoCanal {
        var receita: String? = null
        var canal: String? = null
        var momento: String? = null
        var rotulo: String? = null
        var frase: String? = null
        var chaveI18n: String? = null
        // recomendada and ativa start as false rather than null because the fallback passes them
        // to primitive boolean parameters, where null would make newInstance fail. When the key is
        // absent, its mask bit makes the constructor ignore this false.
        var recomendada: Boolean? = false
        var multiplicidade: String? = null
        var gatilho: String? = null
        var estado: String? = null
        var ativa: Boolean? = false
        var ids: List<Long>? = null
        var automacoes: List<AutomacaoDaReceita>? = null
        var formularioPadrao: Map<String, Any?>? = null
        var ligaPeloPadrao: Boolean? = null

        reader.beginObject()

        // Cada bit ainda ligado marca um campo ausente do JSON, que recebe o valor padrão.
        var maskHigh = -1

        while (reader.hasNext()) {
            // An unknown key gives -1. A key seen twice is read again: the later value wins and
            // its bit is simply cleared again.
            when (reader.selectName(options)) {
                0 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value == null) throw Util.unexpectedNull("receita", "receita", reader)

                    receita = _value
                    // Each present key clears bit n, where n is its index in options. Here n is 0,
                    // hence 0xFFFFFFFE.
                    maskHigh = maskHigh and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value == null) throw Util.unexpectedNull("canal", "canal", reader)

                    canal = _value
                    maskHigh = maskHigh and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value == null) throw Util.unexpectedNull("momento", "momento", reader)

                    momento = _value
                    maskHigh = maskHigh and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value == null) throw Util.unexpectedNull("rotulo", "rotulo", reader)

                    rotulo = _value
                    maskHigh = maskHigh and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value == null) throw Util.unexpectedNull("frase", "frase", reader)

                    frase = _value
                    maskHigh = maskHigh and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    // chaveI18n accepts JSON null and still clears its bit, so an explicit null
                    // counts as present. The result equals the default null either way.
                    val _value = nullableStringAdapter.fromJson(reader)
                    chaveI18n = _value

                    maskHigh = maskHigh and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    val _value = booleanAdapter.fromJson(reader)
                    if (_value == null) throw Util.unexpectedNull("recomendada", "recomendada", reader)

                    recomendada = _value
                    maskHigh = maskHigh and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value == null) throw Util.unexpectedNull("multiplicidade", "multiplicidade", reader)

                    multiplicidade = _value
                    maskHigh = maskHigh and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value == null) throw Util.unexpectedNull("gatilho", "gatilho", reader)

                    gatilho = _value
                    maskHigh = maskHigh and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value == null) throw Util.unexpectedNull("estado", "estado", reader)

                    estado = _value
                    maskHigh = maskHigh and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    val _value = booleanAdapter.fromJson(reader)
                    if (_value == null) throw Util.unexpectedNull("ativa", "ativa", reader)

                    ativa = _value
                    maskHigh = maskHigh and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    // A JSON null list is rejected the same way as the strings are, while an empty
                    // array gives an empty list.
                    val _value = listOfLongAdapter.fromJson(reader)
                    if (_value == null) throw Util.unexpectedNull("ids", "ids", reader)

                    ids = _value
                    maskHigh = maskHigh and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    val _value = listOfAutomacaoDaReceitaAdapter.fromJson(reader)
                    if (_value == null) throw Util.unexpectedNull("automacoes", "automacoes", reader)

                    automacoes = _value
                    maskHigh = maskHigh and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    val _value = nullableMapOfStringNullableAnyAdapter.fromJson(reader)

                    formularioPadrao = _value

                    maskHigh = maskHigh and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    val _value = nullableBooleanAdapter.fromJson(reader)

                    ligaPeloPadrao = _value

                    maskHigh = maskHigh and 0xFFFFBFFF.toInt()
                }
                -1 -> {
                    // Skipping both the name and its value leaves the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Fast-Path
        if (maskHigh == -0x8000) {
            // -0x8000 is 0xFFFF8000, which is the starting -1 with bits 0 to 14 cleared, meaning
            // all fifteen keys appeared. The casts then hold because each non-nullable variable
            // was assigned a non-null value. The higher bits are never touched.
            @Suppress("UNCHECKED_CAST")
            return ReceitaNoCanal(
                receita = receita as String,
                canal = canal as String,
                momento = momento as String,
                rotulo = rotulo as String,
                frase = frase as String,
                chaveI18n = chaveI18n,
                recomendada = recomendada as Boolean,
                multiplicidade = multiplicidade as String,
                gatilho = gatilho as String,
                estado = estado as String,
                ativa = ativa as Boolean,
                ids = ids as List<Long>,
                automacoes = automacoes as List<AutomacaoDaReceita>,
                formularioPadrao = formularioPadrao,
                ligaPeloPadrao = ligaPeloPadrao,
            )
        }

        // Fallback
        val _ctor = this.constructorRef
            ?: ReceitaNoCanal::class.java.getDeclaredConstructor(
                String::class.java, // receita
                String::class.java, // canal
                String::class.java, // momento
                String::class.java, // rotulo
                String::class.java, // frase
                String::class.java, // chaveI18n
                Boolean::class.javaPrimitiveType, // recomendada
                String::class.java, // multiplicidade
                String::class.java, // gatilho
                String::class.java, // estado
                Boolean::class.javaPrimitiveType, // ativa
                List::class.java, // ids
                List::class.java, // automacoes
                Map::class.java, // formularioPadrao
                Boolean::class.javaObjectType, // ligaPeloPadrao
                Int::class.javaPrimitiveType, // maskHigh
                Util.DEFAULT_CONSTRUCTOR_MARKER // Marker
            ).also { this.constructorRef = it }

        // Example: JSON with every key except estado leaves bit 9 set, so maskHigh is 0xFFFF8200.
        // The constructor receives estado as null, sees bit 9 and uses "desligada" instead,
        // keeping the fourteen values read. It is looked up with the fifteen property types, then
        // Int for the mask and the marker class, and the marker argument is passed as null.
        return _ctor.newInstance(
            receita, // receita
            canal, // canal
            momento, // momento
            rotulo, // rotulo
            frase, // frase
            chaveI18n, // chaveI18n
            recomendada, // recomendada
            multiplicidade, // multiplicidade
            gatilho, // gatilho
            estado, // estado
            ativa, // ativa
            ids, // ids
            automacoes, // automacoes
            formularioPadrao, // formularioPadrao
            ligaPeloPadrao, // ligaPeloPadrao
            maskHigh, // maskHigh
            null // Marker
        )
    }

    /**
     * A null ReceitaNoCanal throws here instead of being written as JSON null. Callers who need
     * null output wrap the adapter with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value: ReceitaNoCanal?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys come out in declaration order, whatever order they were read in.
        writer.beginObject()
        writer.name("receita")
        stringAdapter.toJson(writer, value.receita)
        writer.name("canal")
        stringAdapter.toJson(writer, value.canal)
        writer.name("momento")
        stringAdapter.toJson(writer, value.momento)
        writer.name("rotulo")
        stringAdapter.toJson(writer, value.rotulo)
        writer.name("frase")
        stringAdapter.toJson(writer, value.frase)
        writer.name("chaveI18n")
        nullableStringAdapter.toJson(writer, value.chaveI18n)
        writer.name("recomendada")
        booleanAdapter.toJson(writer, value.recomendada)
        writer.name("multiplicidade")
        stringAdapter.toJson(writer, value.multiplicidade)
        writer.name("gatilho")
        stringAdapter.toJson(writer, value.gatilho)
        writer.name("estado")
        stringAdapter.toJson(writer, value.estado)
        writer.name("ativa")
        booleanAdapter.toJson(writer, value.ativa)
        writer.name("ids")
        listOfLongAdapter.toJson(writer, value.ids)
        writer.name("automacoes")
        listOfAutomacaoDaReceitaAdapter.toJson(writer, value.automacoes)
        writer.name("formularioPadrao")
        nullableMapOfStringNullableAnyAdapter.toJson(writer, value.formularioPadrao)
        writer.name("ligaPeloPadrao")
        nullableBooleanAdapter.toJson(writer, value.ligaPeloPadrao)
        writer.endObject()
    }

    /**
     * Gives the adapter a readable name in logs and error messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ReceitaNoCanal)"
}
