/*
 * Converts RespostaDoPosto to and from a JSON object with the keys identificacao and quem, and
 * hands each value to an adapter taken from the Moshi instance. fromJson accepts the keys in any
 * order and skips unknown ones. It records each known key it reads in a bit mask. The mask then
 * chooses between the plain constructor and a default-argument constructor found by reflection and
 * cached in constructorRef. toJson writes both keys in a fixed order.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RespostaDoPostoJsonAdapter(moshi: Moshi) : JsonAdapter<RespostaDoPosto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("identificacao", "quem")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "identificacao")

    private val listOfQuemNoPostoAdapter: JsonAdapter<List<QuemNoPosto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, QuemNoPosto::class.java),
            emptySet(),
            "quem"
        )

    @Volatile
    private var constructorRef: Constructor<RespostaDoPosto>? = null

    override fun fromJson(reader: JsonReader): RespostaDoPosto {
        reader.beginObject()
        // One bit per property, cleared once that property has been read.
        var mask = -1
        var identificacao: String? = null
        var quem: List<QuemNoPosto>? = null

        while (reader.hasNext()) {
            // selectName returns the index of the matching option, or -1 when nothing matches. On
            // -1 the name has not been consumed yet, so skipName and then skipValue drop the whole
            // unknown pair.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    identificacao = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "identificacao", "identificacao", reader
                        )
                    mask = mask and 1.inv()
                }
                1 -> {
                    quem = listOfQuemNoPostoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("quem", "quem", reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()

        // Clearing both bits turns -1 into -1 & ~1 & ~2 = -4, so at -4 both values were read as
        // non-null and the casts hold. In any other case the constructor path is taken. For
        // example, if only identificacao was read the mask is -2, and quem is passed as null with
        // its bit still set, so the default-argument constructor decides its value.
        return if (mask == -4) {
            RespostaDoPosto(
                identificacao = identificacao as String,
                quem = quem as List<QuemNoPosto>
            )
        } else {
            val ctor = constructorRef ?: RespostaDoPosto::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            ctor.newInstance(identificacao, quem, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RespostaDoPosto?) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("identificacao")
        stringAdapter.toJson(writer, value_.identificacao)
        writer.name("quem")
        listOfQuemNoPostoAdapter.toJson(writer, value_.quem)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RespostaDoPosto)"
}
