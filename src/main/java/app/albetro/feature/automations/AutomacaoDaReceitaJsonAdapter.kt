/*
 * Converts AutomacaoDaReceita to and from JSON objects with Moshi. fromJson reads keys in any
 * order into local variables and records in a bit mask which properties that have defaults were
 * present. It then builds the object in one of two ways: through the primary constructor when all
 * of them appeared, or otherwise through a defaults constructor found by reflection once and
 * cached in constructorRef. toJson writes the same eleven names that options matches. The value
 * adapters are fetched from the Moshi instance once, at construction, and are shared by both
 * directions.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AutomacaoDaReceitaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AutomacaoDaReceita>() {
    /**
     * The order of these names fixes the index selectName returns, which the branches in fromJson
     * match on, so reordering the names means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", "nome", "ativa", "chave", "daReceita", "soDesteCanal", "disparos7d",
            "respondidos7d", "cedidos7d", "cliques7d", "cedidosPorMotivo7d",
        )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "nome")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "ativa")

    /**
     * Kept apart from stringAdapter because chave accepts JSON null, while a null nome is rejected
     * with an exception.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "chave")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "disparos7d")

    /**
     * The List type is built at runtime so Moshi can resolve an adapter for the CedidoPorMotivo
     * elements.
     */
    private val listOfCedidoPorMotivoAdapter: JsonAdapter<List<CedidoPorMotivo>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CedidoPorMotivo::class.java),
            emptySet(),
            "cedidosPorMotivo7d",
        )

    /**
     * Caches the defaults constructor and is volatile so a value stored by one thread is seen by
     * the others. At first, two threads may both look it up, and each stores an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AutomacaoDaReceita>? = null

    override fun fromJson(reader: JsonReader): AutomacaoDaReceita {
        var id: Long? = null
        var nome: String? = null
        // Defaulted primitives start with placeholder values. When their key is absent, their mask
        // bit stays set and the constructor uses the declared default instead of the placeholder.
        var ativa: Boolean? = false
        var chave: String? = null
        var daReceita: Boolean? = false
        var soDesteCanal: Boolean? = false
        var disparos7d: Int? = 0
        var respondidos7d: Int? = 0
        var cedidos7d: Int? = 0
        var cliques7d: Int? = 0
        var cedidosPorMotivo7d: List<CedidoPorMotivo>? = null
        // All bits are set at the start. Bit n stands for constructor parameter n, and each parsed
        // property that has a default clears its own bit. Nothing clears bit 0, for id, which has
        // no default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that repeats overwrites the earlier value, and clearing its bit again changes
            // nothing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for any non-null property throws the exception that Util builds,
                    // naming the property.
                    id =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    nome =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("nome", "nome", reader)
                    // Clears bit 1, for nome, the second parameter; each later branch clears its
                    // own bit the same way, up to bit 10.
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    ativa =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("ativa", "ativa", reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    // JSON null is accepted here and still clears the bit, so an explicit null
                    // gives the same result as a missing key, namely null.
                    chave = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    daReceita =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("daReceita", "daReceita", reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    soDesteCanal =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "soDesteCanal",
                                "soDesteCanal",
                                reader,
                            )
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    disparos7d =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("disparos7d", "disparos7d", reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                7 -> {
                    respondidos7d =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "respondidos7d",
                                "respondidos7d",
                                reader,
                            )
                    mask = mask and 0xffffff7f.toInt()
                }

                8 -> {
                    cedidos7d =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("cedidos7d", "cedidos7d", reader)
                    mask = mask and 0xfffffeff.toInt()
                }

                9 -> {
                    cliques7d =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("cliques7d", "cliques7d", reader)
                    mask = mask and 0xfffffdff.toInt()
                }

                10 -> {
                    cedidosPorMotivo7d =
                        listOfCedidoPorMotivoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "cedidosPorMotivo7d",
                                "cedidosPorMotivo7d",
                                reader,
                            )
                    mask = mask and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()
        // Equal only when bits 1 to 10 are all cleared, meaning every defaulted property was
        // present and no defaults are needed. Example: a body with only id and nome leaves the
        // mask at 0xfffffffd, so parsing takes the reflective path.
        if (mask == 0xfffff801.toInt()) {
            return AutomacaoDaReceita(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                nome = nome!!,
                ativa = ativa!!,
                chave = chave,
                daReceita = daReceita!!,
                soDesteCanal = soDesteCanal!!,
                disparos7d = disparos7d!!,
                respondidos7d = respondidos7d!!,
                cedidos7d = cedidos7d!!,
                cliques7d = cliques7d!!,
                cedidosPorMotivo7d = cedidosPorMotivo7d!!,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // Lists the primary constructor's parameters followed by the int mask and the
                // marker that Kotlin's defaults constructor takes. Any change to the properties of
                // AutomacaoDaReceita must be made here too.
                localConstructor = AutomacaoDaReceita::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
                    String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            }
            // Passing the mask makes the constructor substitute the default for each parameter
            // whose bit is still set. The trailing null fills the marker slot. id is checked first
            // on this path too, since it has no default.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                nome,
                ativa,
                chave,
                daReceita,
                soDesteCanal,
                disparos7d,
                respondidos7d,
                cedidos7d,
                cliques7d,
                cedidosPorMotivo7d,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: AutomacaoDaReceita?,
    ) {
        // A null value is rejected rather than written. Callers that need JSON null must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written in declaration order. chave goes through the nullable adapter,
        // so a null value is passed to the writer as JSON null.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("nome")
        stringAdapter.toJson(writer, value.nome)
        writer.name("ativa")
        booleanAdapter.toJson(writer, value.ativa)
        writer.name("chave")
        nullableStringAdapter.toJson(writer, value.chave)
        writer.name("daReceita")
        booleanAdapter.toJson(writer, value.daReceita)
        writer.name("soDesteCanal")
        booleanAdapter.toJson(writer, value.soDesteCanal)
        writer.name("disparos7d")
        intAdapter.toJson(writer, value.disparos7d)
        writer.name("respondidos7d")
        intAdapter.toJson(writer, value.respondidos7d)
        writer.name("cedidos7d")
        intAdapter.toJson(writer, value.cedidos7d)
        writer.name("cliques7d")
        intAdapter.toJson(writer, value.cliques7d)
        writer.name("cedidosPorMotivo7d")
        listOfCedidoPorMotivoAdapter.toJson(writer, value.cedidosPorMotivo7d)
        writer.endObject()
    }

    /**
     * Gives a fixed label for logs and debugging, without reading any value.
     */
    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("AutomacaoDaReceita").append(')')
        }
}
