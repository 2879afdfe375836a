/*
 * Converts LinhaDaPrevia to and from a JSON object with six keys, reading each with a Moshi
 * adapter for its type. fromJson fills local variables, clears one mask bit for each key it finds
 * and skips unknown keys. When all six keys were read, it calls the constructor directly.
 * Otherwise it passes the mask to a defaults constructor, found by reflection and cached in
 * constructorRef, so absent fields get their declared defaults. toJson writes all six keys in
 * declaration order and throws on a null object.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LinhaDaPreviaJsonAdapter(moshi: Moshi) : JsonAdapter<LinhaDaPrevia>() {

    /**
     * The position of each name is the index selectName returns, and that index picks both the
     * branch below and the mask bit, so nome is bit 0 and totalCents is bit 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "nome",
        "variante",
        "quantidade",
        "precoCents",
        "descontoCents",
        "totalCents"
    )

    /**
     * Shared by nome and variante, which are read and written the same way.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "nome"
    )

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "quantidade"
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "precoCents"
    )

    /**
     * This non-null adapter is shared by descontoCents and totalCents. A JSON null for either
     * makes fromJson throw, while a missing key keeps the zero default.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "descontoCents"
    )

    @Volatile
    private var constructorRef: Constructor<LinhaDaPrevia>? = null

    override fun fromJson(reader: JsonReader): LinhaDaPrevia {
        var nome: String? = null
        var variante: String? = null
        var quantidade: Double? = null
        var precoCents: Long? = null
        var descontoCents: Long = 0L
        var totalCents: Long = 0L
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    nome = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    variante = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    quantidade = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    precoCents = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    descontoCents = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("descontoCents", "descontoCents", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    totalCents = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("totalCents", "totalCents", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()

        // 0xffffffc0 is -1 with bits 0 to 5 cleared, so every key was present. Example: if only
        // nome and totalCents are present, the mask is 0xffffffde, the reflective path runs, and
        // variante, quantidade, precoCents and descontoCents take their defaults.
        return if (mask0 == 0xffffffc0.toInt()) {
            LinhaDaPrevia(
                nome = nome,
                variante = variante,
                quantidade = quantidade,
                precoCents = precoCents,
                descontoCents = descontoCents,
                totalCents = totalCents
            )
        } else {
            // The parameter types must follow declaration order: boxed types for the nullable
            // fields, primitive long for the two Long fields, then the int mask and the marker. A
            // mismatch makes getDeclaredConstructor throw NoSuchMethodException.
            val localConstructor: Constructor<LinhaDaPrevia> = constructorRef ?:
                LinhaDaPrevia::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Double::class.javaObjectType, Long::class.javaObjectType, Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            // The locals for unread fields are ignored, and their defaults used instead, because
            // their mask bits stay set.
            localConstructor.newInstance(
                nome,
                variante,
                quantidade,
                precoCents,
                descontoCents,
                totalCents,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LinhaDaPrevia?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nome")
        nullableStringAdapter.toJson(writer, value.nome)
        writer.name("variante")
        nullableStringAdapter.toJson(writer, value.variante)
        writer.name("quantidade")
        nullableDoubleAdapter.toJson(writer, value.quantidade)
        writer.name("precoCents")
        nullableLongAdapter.toJson(writer, value.precoCents)
        writer.name("descontoCents")
        longAdapter.toJson(writer, value.descontoCents)
        writer.name("totalCents")
        longAdapter.toJson(writer, value.totalCents)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("LinhaDaPrevia").append(')')
    }
}
