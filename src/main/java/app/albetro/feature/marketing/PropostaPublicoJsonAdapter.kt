/*
 * Converts PropostaPublico to and from JSON with Moshi, using one string, one string-list and one
 * boolean adapter for its five properties. fromJson reads keys in any order and records each key
 * it sees by clearing a bit in mask0. After the object ends, it calls the primary constructor when
 * all five keys were present and the mask-taking constructor otherwise. toJson writes the five
 * keys in declaration order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PropostaPublicoJsonAdapter(moshi: Moshi) : JsonAdapter<PropostaPublico>() {
    /**
     * Each name's index is both its when branch and its mask bit, so this order and the branches
     * must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("receita",
            "includeAudiences", "excludeBuyers", "advantagePlusSales", "descricao")

    /**
     * Serves both receita and descricao.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "receita")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "includeAudiences")

    /**
     * Shared by excludeBuyers and advantagePlusSales.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "excludeBuyers")

    /**
     * Cached after the first fromJson call whose input lacks a key, so the reflective lookup is
     * normally done once per adapter.
     */
    @Volatile
    private var constructorRef: Constructor<PropostaPublico>? = null

    override fun fromJson(reader: JsonReader): PropostaPublico {
        var receita: String? = null
        var includeAudiences: List<String>? = null
        var excludeBuyers: Boolean? = null
        var advantagePlusSales: Boolean? = null
        var descricao: String? = null
        // Bits 0 to 4 start set and are cleared as their keys arrive, including keys whose value
        // is JSON null; unknown keys leave the mask untouched.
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
                    receita = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    includeAudiences = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    excludeBuyers = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    advantagePlusSales = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    descricao = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // Example: input with only "receita" and "descricao" clears bits 0 and 4, giving
        // 0xffffffee. That differs from 0xffffffe0, so the reflective constructor runs and the
        // three absent properties take their declared null defaults.
        return if (mask0 == 0xffffffe0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            PropostaPublico(
                receita,
                includeAudiences,
                excludeBuyers,
                advantagePlusSales,
                descricao
            )
        } else {
            // The trailing Int and marker parameters receive mask0 and null; the marker type keeps
            // this signature apart from the five-argument constructor.
            val localConstructor: Constructor<PropostaPublico> = this.constructorRef ?:
                    PropostaPublico::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(receita, includeAudiences, excludeBuyers,
                    advantagePlusSales, descricao, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PropostaPublico?) {
        // Null input is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("receita")
        // Null properties go through the nullable adapters; the writer's serializeNulls setting
        // decides whether their keys are emitted.
        nullableStringAdapter.toJson(writer, value_.receita)
        writer.name("includeAudiences")
        nullableListOfStringAdapter.toJson(writer, value_.includeAudiences)
        writer.name("excludeBuyers")
        nullableBooleanAdapter.toJson(writer, value_.excludeBuyers)
        writer.name("advantagePlusSales")
        nullableBooleanAdapter.toJson(writer, value_.advantagePlusSales)
        writer.name("descricao")
        nullableStringAdapter.toJson(writer, value_.descricao)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PropostaPublico)"
}
