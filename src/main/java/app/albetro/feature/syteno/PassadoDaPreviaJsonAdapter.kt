/*
 * Converts PassadoDaPrevia to and from JSON with Moshi. fromJson walks the object key by key and
 * dispatches on the key's index in options to the int, map or list adapter. Each field it reads
 * clears one bit in a mask, and the final mask decides between the plain constructor and a
 * reflective defaults constructor cached in constructorRef. toJson writes all seven fields in a
 * fixed order. The three sub-adapters are built once from the given Moshi and shared by both
 * directions.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "ktlint:standard:single-line-if-else")
class PassadoDaPreviaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PassadoDaPrevia>() {
    /**
     * The position of each name is the index selectName returns, and it also fixes the when branch
     * and the mask bit for that field, so reordering here means changing all three together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "count",
            "excluidos",
            "tetoDeIdadeDias",
            "aEnviar",
            "limite",
            "espacamentoMinutos",
            "carrinhos",
        )

    /**
     * One adapter serves all five Int fields, since they share the same type and have no
     * qualifiers.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "count")
    /**
     * The map's values use the boxed Integer type because generic type arguments cannot be
     * primitives.
     */
    private val mapOfStringIntAdapter: JsonAdapter<Map<String, Int>> =
        moshi.adapter<Map<String, Int>>(Types.newParameterizedType(Map::class.java, String::class.java, Int::class.javaObjectType), emptySet(), "excluidos")
    private val listOfCarrinhoDoPassadoAdapter: JsonAdapter<List<CarrinhoDoPassado>> =
        moshi.adapter<List<CarrinhoDoPassado>>(
            Types.newParameterizedType(List::class.java, CarrinhoDoPassado::class.java),
            emptySet(),
            "carrinhos",
        )

    /**
     * Volatile publishes the cached constructor across threads; two first calls racing may both
     * look it up, but each stores an equivalent Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PassadoDaPrevia>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PassadoDaPrevia)"

    override fun fromJson(reader: JsonReader): PassadoDaPrevia {
        // All bits start set, and bit i is cleared when field i is read; with only count and
        // carrinhos present, -1 and not 1 and not 64 gives 0xFFFFFFBE, leaving bits 1 to 5 set.
        var mask: Int = -1

        // These starting values are placeholders, because for any field whose mask bit stays set
        // the defaults constructor ignores the argument and uses the declared default.
        var count: Int? = 0
        var excluidos: Map<String, Int>? = null
        var tetoDeIdadeDias: Int? = 0
        var aEnviar: Int? = 0
        var limite: Int? = 0
        var espacamentoMinutos: Int? = 0
        var carrinhos: List<CarrinhoDoPassado>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key missing from options yields -1.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default,
                    // because only a key that is absent keeps its bit set.
                    count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    excluidos = mapOfStringIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("excluidos", "excluidos", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    tetoDeIdadeDias = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tetoDeIdadeDias", "tetoDeIdadeDias", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    aEnviar = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aEnviar", "aEnviar", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    limite = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limite", "limite", reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    espacamentoMinutos = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("espacamentoMinutos", "espacamentoMinutos", reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    carrinhos = listOfCarrinhoDoPassadoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carrinhos", "carrinhos", reader)
                    mask = mask and 64.inv()
                }
                -1 -> {
                    // Unknown keys are consumed with their values so the loop can continue, which
                    // means extra fields in the input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Todos os sete campos vieram no JSON; senão, o construtor sintético aplica os valores padrão.
        return if (mask == 0xffffff80.toInt()) {
            // The non-null assertions hold because a cleared bit means its branch assigned a
            // non-null value.
            PassadoDaPrevia(
                count = count!!,
                excluidos = excluidos!!,
                tetoDeIdadeDias = tetoDeIdadeDias!!,
                aEnviar = aEnviar!!,
                limite = limite!!,
                espacamentoMinutos = espacamentoMinutos!!,
                carrinhos = carrinhos!!,
            )
        } else {
            // The parameter types are the seven fields in declaration order plus the Int mask and
            // the marker, so this list must track any change to PassadoDaPrevia's fields.
            val localConstructor: Constructor<PassadoDaPrevia> =
                constructorRef
                    ?: PassadoDaPrevia::class.java
                        .getDeclaredConstructor(
                            Int::class.javaPrimitiveType,
                            Map::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            List::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { constructorRef = it }
            // With mask 0xFFFFFFBE, count and carrinhos are taken from the arguments, while
            // excluidos through espacamentoMinutos get their defaults, tetoDeIdadeDias becoming 3;
            // null fills the marker slot.
            localConstructor.newInstance(
                count,
                excluidos,
                tetoDeIdadeDias,
                aEnviar,
                limite,
                espacamentoMinutos,
                carrinhos,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: PassadoDaPrevia?,
    ) {
        // Null handling is left to callers, who wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every field is written, defaults included, so the output always has all seven keys and
        // reading it back takes the all-present path.
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value.count)

        writer.name("excluidos")
        mapOfStringIntAdapter.toJson(writer, value.excluidos)

        writer.name("tetoDeIdadeDias")
        intAdapter.toJson(writer, value.tetoDeIdadeDias)

        writer.name("aEnviar")
        intAdapter.toJson(writer, value.aEnviar)

        writer.name("limite")
        intAdapter.toJson(writer, value.limite)

        writer.name("espacamentoMinutos")
        intAdapter.toJson(writer, value.espacamentoMinutos)

        writer.name("carrinhos")
        listOfCarrinhoDoPassadoAdapter.toJson(writer, value.carrinhos)

        writer.endObject()
    }
}
