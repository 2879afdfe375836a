/*
 * Converts PoliticaDoPool to and from JSON objects whose keys match its fifteen fields. When
 * reading, fromJson matches each key against options, decodes its value with one of five shared
 * delegate adapters and records in a bit mask which keys appeared. If every key was seen, the data
 * class is built directly. Otherwise a default-arguments constructor, looked up by reflection once
 * and cached in constructorRef, fills in the missing fields. When writing, toJson emits the fields
 * in the same fixed order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * JSON adapter for [PoliticaDoPool], in the Moshi-codegen pattern.
 */
class PoliticaDoPoolJsonAdapter(moshi: Moshi) : JsonAdapter<PoliticaDoPool>() {

    /**
     * Each name's position here is the index that selectName returns, so it must stay aligned with
     * the when branches and their mask bits in fromJson; for example, "fadiga" is index 6 and
     * clears bit 0x40.
     */
    private val options = JsonReader.Options.of(
        "ligado",
        "verbaDiariaBrl",
        "modoDeAdmissao",
        "pisoPorPecaBrl",
        "tetoDePecas",
        "eventoDeOtimizacao",
        "fadiga",
        "diaDaVirada",
        "avisarNoGrupo",
        "inactivityDays",
        "approvalSteps",
        "reprovaDias",
        "reprova",
        "retencaoAlarm",
        "deadlineAbsDate",
    )

    /**
     * Each delegate is shared by every field of its type: this Boolean adapter serves ligado,
     * avisarNoGrupo, reprova and retencaoAlarm, and the name passed last is only the first field
     * that uses it. The boxed javaObjectType types let a JSON null decode to null instead of
     * failing on a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "ligado")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "verbaDiariaBrl")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "modoDeAdmissao")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "tetoDePecas")
    private val nullableFadigaAdapter: JsonAdapter<FadigaDoPool?> = moshi.adapter(FadigaDoPool::class.java, emptySet(), "fadiga")

    /**
     * Filled lazily by fromJson the first time a key is missing. Volatile makes the stored
     * constructor visible across threads, and if two threads race, both look up the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PoliticaDoPool>? = null

    override fun fromJson(reader: JsonReader): PoliticaDoPool? {
        var ligado: Boolean? = null
        var verbaDiariaBrl: Double? = null
        var modoDeAdmissao: String? = null
        var pisoPorPecaBrl: Double? = null
        var tetoDePecas: Int? = null
        var eventoDeOtimizacao: String? = null
        var fadiga: FadigaDoPool? = null
        var diaDaVirada: Int? = null
        var avisarNoGrupo: Boolean? = null
        var inactivityDays: Int? = null
        var approvalSteps: Int? = null
        var reprovaDias: Int? = null
        var reprova: Boolean? = null
        var retencaoAlarm: Boolean? = null
        var deadlineAbsDate: String? = null
        // Each field read clears its bit; the remaining bits tell the default constructor what to fill in.
        var mask = -1
        reader.beginObject()
        // Unknown keys are skipped together with their values. A key repeated in the input is read
        // again, and the later value wins. A JSON null for a known key still clears its bit, so
        // that field gets an explicit null rather than its default, which here is also null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Worked example: if only "ligado" and "fadiga" arrive, mask becomes -1 and ~0x01
                // and ~0x40 = -66. That is not -32768, so the reflective path below runs and the
                // thirteen missing fields take their defaults.
                0 -> { ligado = nullableBooleanAdapter.fromJson(reader); mask = mask and 0x00000001.inv() }
                1 -> { verbaDiariaBrl = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x00000002.inv() }
                2 -> { modoDeAdmissao = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000004.inv() }
                3 -> { pisoPorPecaBrl = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x00000008.inv() }
                4 -> { tetoDePecas = nullableIntAdapter.fromJson(reader); mask = mask and 0x00000010.inv() }
                5 -> { eventoDeOtimizacao = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000020.inv() }
                6 -> { fadiga = nullableFadigaAdapter.fromJson(reader); mask = mask and 0x00000040.inv() }
                7 -> { diaDaVirada = nullableIntAdapter.fromJson(reader); mask = mask and 0x00000080.inv() }
                8 -> { avisarNoGrupo = nullableBooleanAdapter.fromJson(reader); mask = mask and 0x00000100.inv() }
                9 -> { inactivityDays = nullableIntAdapter.fromJson(reader); mask = mask and 0x00000200.inv() }
                10 -> { approvalSteps = nullableIntAdapter.fromJson(reader); mask = mask and 0x00000400.inv() }
                11 -> { reprovaDias = nullableIntAdapter.fromJson(reader); mask = mask and 0x00000800.inv() }
                12 -> { reprova = nullableBooleanAdapter.fromJson(reader); mask = mask and 0x00001000.inv() }
                13 -> { retencaoAlarm = nullableBooleanAdapter.fromJson(reader); mask = mask and 0x00002000.inv() }
                14 -> { deadlineAbsDate = nullableStringAdapter.fromJson(reader); mask = mask and 0x00004000.inv() }
            }
        }
        reader.endObject()
        // -32768: all fifteen fields were present.
        if (mask == -32768) {
            return PoliticaDoPool(ligado, verbaDiariaBrl, modoDeAdmissao, pisoPorPecaBrl, tetoDePecas, eventoDeOtimizacao, fadiga, diaDaVirada, avisarNoGrupo, inactivityDays, approvalSteps, reprovaDias, reprova, retencaoAlarm, deadlineAbsDate)
        } else {
            // Reads the cache once into a local, so the rest of this branch uses a single
            // reference even if another thread writes constructorRef meanwhile.
            var local = constructorRef
            if (local == null) {
                // This is the Kotlin default-arguments constructor: the fifteen fields in declaration
                // order, then the mask and the marker. Adding, removing or retyping a field
                // changes this signature, and the lookup throws NoSuchMethodException.
                local = PoliticaDoPool::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType, Double::class.javaObjectType, String::class.java,
                    Double::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                    FadigaDoPool::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                    Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                constructorRef = local
            }
            // Each bit still set in mask tells the synthetic constructor to replace that parameter
            // with its declared default, and the trailing null fills the marker slot.
            return local.newInstance(ligado, verbaDiariaBrl, modoDeAdmissao, pisoPorPecaBrl, tetoDePecas, eventoDeOtimizacao, fadiga, diaDaVirada, avisarNoGrupo, inactivityDays, approvalSteps, reprovaDias, reprova, retencaoAlarm, deadlineAbsDate, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PoliticaDoPool?) {
        // A null value stops here before anything is written, so the writer is left untouched.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written in options order whatever its value. Whether a null one appears
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("ligado"); nullableBooleanAdapter.toJson(writer, value_.ligado)
        writer.name("verbaDiariaBrl"); nullableDoubleAdapter.toJson(writer, value_.verbaDiariaBrl)
        writer.name("modoDeAdmissao"); nullableStringAdapter.toJson(writer, value_.modoDeAdmissao)
        writer.name("pisoPorPecaBrl"); nullableDoubleAdapter.toJson(writer, value_.pisoPorPecaBrl)
        writer.name("tetoDePecas"); nullableIntAdapter.toJson(writer, value_.tetoDePecas)
        writer.name("eventoDeOtimizacao"); nullableStringAdapter.toJson(writer, value_.eventoDeOtimizacao)
        writer.name("fadiga"); nullableFadigaAdapter.toJson(writer, value_.fadiga)
        writer.name("diaDaVirada"); nullableIntAdapter.toJson(writer, value_.diaDaVirada)
        writer.name("avisarNoGrupo"); nullableBooleanAdapter.toJson(writer, value_.avisarNoGrupo)
        writer.name("inactivityDays"); nullableIntAdapter.toJson(writer, value_.inactivityDays)
        writer.name("approvalSteps"); nullableIntAdapter.toJson(writer, value_.approvalSteps)
        writer.name("reprovaDias"); nullableIntAdapter.toJson(writer, value_.reprovaDias)
        writer.name("reprova"); nullableBooleanAdapter.toJson(writer, value_.reprova)
        writer.name("retencaoAlarm"); nullableBooleanAdapter.toJson(writer, value_.retencaoAlarm)
        writer.name("deadlineAbsDate"); nullableStringAdapter.toJson(writer, value_.deadlineAbsDate)
        writer.endObject()
    }

    /**
     * Label for debugging and error messages; it names only the target type.
     */
    override fun toString(): String = "GeneratedJsonAdapter(PoliticaDoPool)"
}
