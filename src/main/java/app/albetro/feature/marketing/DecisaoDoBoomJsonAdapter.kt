/*
 * Converts DecisaoDoBoom objects to and from JSON objects with Moshi. fromJson reads names in any
 * order through the options table and skips unknown ones. It records in an int mask which of the
 * twelve properties after id were seen. toJson writes all thirteen names in a fixed order. When
 * all twelve were seen, fromJson uses the plain constructor. Otherwise it looks up a reflective
 * constructor that takes the mask, caches it in constructorRef, and lets omitted properties take
 * their declared defaults.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DecisaoDoBoomJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DecisaoDoBoom>() {
    /**
     * selectName returns an index into this list, and the when branches in fromJson depend on that
     * order: 0 is id and 12 is imagemUrl. Reordering the names without renumbering the branches
     * stores values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "origem",
        "classe", "rotulo", "acao", "porque", "previsao", "semPrevisaoMotivo", "venceEm",
        "emJogoBrlDia", "executavel", "motivoNaoExecutavel", "imagemUrl")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
        emptySet(), "id")

    /**
     * One delegate adapter serves every property of its type, and the name passed is only the
     * first property that uses it. This instance reads and writes origem, classe, rotulo and acao.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "origem")

    /**
     * Shared by the six optional string properties. A JSON null reads back as null here instead of
     * raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "porque")

    /**
     * javaObjectType asks for the boxed Double, whose adapter can hold a JSON null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "emJogoBrlDia")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "executavel")

    @Volatile
    private var constructorRef: Constructor<DecisaoDoBoom>? = null

    /**
     * The capacity 35 equals the built text's length: 21 characters of prefix, 13 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("DecisaoDoBoom").append(')')
    }

    override fun fromJson(reader: JsonReader): DecisaoDoBoom {
        var id: Long? = null
        var origem: String? = null
        var classe: String? = null
        var rotulo: String? = null
        var acao: String? = null
        var porque: String? = null
        var previsao: String? = null
        var semPrevisaoMotivo: String? = null
        var venceEm: String? = null
        var emJogoBrlDia: Double? = null
        var executavel: Boolean? = null
        var motivoNaoExecutavel: String? = null
        var imagemUrl: String? = null
        // All bits start set. Each branch below clears one bit when its name appears, from bit 1
        // for origem up to bit 12 for imagemUrl. Bit 0 is never touched.
        var mask: Int = 0xFFFF_FFFF.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A name not in options has its name and its whole value skipped, so extra
                    // fields never fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null id throws a JsonDataException at once. id has no mask bit, so
                // its absence is only caught when the object is built.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> {
                    // A present but null required string fails here. A missing one is noticed only
                    // through its mask bit.
                    origem = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("origem",
                        "origem", reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    classe = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("classe",
                        "classe", reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    rotulo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rotulo",
                        "rotulo", reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    acao = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("acao",
                        "acao", reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    // An explicit null is stored and still clears the bit, so JSON null replaces
                    // the declared default, while an absent name keeps the default.
                    porque = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    previsao = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    semPrevisaoMotivo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    venceEm = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    emJogoBrlDia = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    executavel = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    motivoNaoExecutavel = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    imagemUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFEFFF.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFE001 is the mask with bits 1 through 12 cleared. If only porque is missing, the
        // mask is 0xFFFFE021 and the else branch runs. Reaching this branch means the four
        // required strings were assigned non-null values, so their casts see no null.
        if (mask == 0xFFFFE001.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return DecisaoDoBoom(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                origem = origem as String,
                classe = classe as String,
                rotulo = rotulo as String,
                acao = acao as String,
                porque = porque,
                previsao = previsao,
                semPrevisaoMotivo = semPrevisaoMotivo,
                venceEm = venceEm,
                emJogoBrlDia = emJogoBrlDia,
                executavel = executavel,
                motivoNaoExecutavel = motivoNaoExecutavel,
                imagemUrl = imagemUrl,
            )
        } else {
            // The parameter types must list the thirteen properties in declaration order, then the
            // int mask and the marker. id is the primitive long.
            val localConstructor: Constructor<DecisaoDoBoom> = this.constructorRef ?:
                DecisaoDoBoom::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Double::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Every set bit makes the constructor ignore the passed value and use that parameter's
            // declared default. The trailing null fills the marker slot. A missing id still throws
            // before construction.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                origem,
                classe,
                rotulo,
                acao,
                porque,
                previsao,
                semPrevisaoMotivo,
                venceEm,
                emJogoBrlDia,
                executavel,
                motivoNaoExecutavel,
                imagemUrl,
                mask,
                null,
            )
        }
    }

    /**
     * A null value is rejected. Callers that need to write null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: DecisaoDoBoom?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in declaration order, whatever order was read. Whether a null optional
        // value appears as null or is dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("origem")
        stringAdapter.toJson(writer, value_.origem)
        writer.name("classe")
        stringAdapter.toJson(writer, value_.classe)
        writer.name("rotulo")
        stringAdapter.toJson(writer, value_.rotulo)
        writer.name("acao")
        stringAdapter.toJson(writer, value_.acao)
        writer.name("porque")
        nullableStringAdapter.toJson(writer, value_.porque)
        writer.name("previsao")
        nullableStringAdapter.toJson(writer, value_.previsao)
        writer.name("semPrevisaoMotivo")
        nullableStringAdapter.toJson(writer, value_.semPrevisaoMotivo)
        writer.name("venceEm")
        nullableStringAdapter.toJson(writer, value_.venceEm)
        writer.name("emJogoBrlDia")
        nullableDoubleAdapter.toJson(writer, value_.emJogoBrlDia)
        writer.name("executavel")
        nullableBooleanAdapter.toJson(writer, value_.executavel)
        writer.name("motivoNaoExecutavel")
        nullableStringAdapter.toJson(writer, value_.motivoNaoExecutavel)
        writer.name("imagemUrl")
        nullableStringAdapter.toJson(writer, value_.imagemUrl)
        writer.endObject()
    }
}
