/*
 * Converts between JSON objects and MeusChamados with Moshi. It reads only the tickets key and
 * hands each list element to the adapter Moshi supplies for Chamado. A present tickets array goes
 * to the plain constructor. An absent one sends construction through a cached, reflectively found
 * defaults constructor, so the property's default applies.
 */
package app.albetro.feature.suporte

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MeusChamadosJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MeusChamados>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tickets")

    /**
     * Built for List<Chamado>; MutableList maps to the same java.util.List type.
     */
    private val listOfChamadoAdapter: JsonAdapter<List<Chamado>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, Chamado::class.java),
            emptySet(), "tickets")

    @Volatile
    private var constructorRef: Constructor<MeusChamados>? = null

    override fun fromJson(reader: JsonReader): MeusChamados {
        var tickets: List<Chamado>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null array fails here rather than falling back to the default.
                    tickets = listOfChamadoAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("tickets", "tickets", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Only bit 0 is used, and 0xfffffffe means tickets was read. Without the key, mask0 stays
        // -1 and the defaults constructor receives tickets as null with bit 0 set, so the default
        // replaces it.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            MeusChamados(
                tickets = tickets!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<MeusChamados> = this.constructorRef ?:
                MeusChamados::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            localConstructor.newInstance(
                tickets,
                mask0,
                null
            )
        }
    }

    /**
     * Always writes the tickets key; a null MeusChamados is rejected.
     */
    override fun toJson(writer: JsonWriter, value_: MeusChamados?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tickets")
        listOfChamadoAdapter.toJson(writer, value_.tickets)
        writer.endObject()
    }

    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("MeusChamados").append(')')
    }
}
