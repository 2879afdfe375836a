/*
 * Converts ResultadoDaCompra to and from JSON with the keys requisicaoId, rotulo and itens.
 * fromJson skips unknown keys and clears one mask bit for each known key it reads. When all three
 * keys were seen it builds the object directly. Otherwise it uses the cached Kotlin
 * default-argument constructor, so absent keys take the class's defaults. toJson passes each
 * property to its adapter in that fixed key order.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResultadoDaCompraJsonAdapter(moshi: Moshi) : JsonAdapter<ResultadoDaCompra>() {

    private val options: JsonReader.Options = JsonReader.Options.of("requisicaoId", "rotulo", "itens")

    /**
     * Uses the boxed Integer type so that a JSON null can be read and written as a null
     * requisicaoId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "requisicaoId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "rotulo")

    private val listOfItemDaCompraAdapter: JsonAdapter<List<ItemDaCompra>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ItemDaCompra::class.java),
            emptySet(),
            "itens"
        )

    @Volatile
    private var constructorRef: Constructor<ResultadoDaCompra>? = null

    override fun fromJson(reader: JsonReader): ResultadoDaCompra {
        reader.beginObject()
        // One bit per property, cleared once that property has been read.
        var mask = -1
        var requisicaoId: Int? = null
        var rotulo: String? = null
        var itens: List<ItemDaCompra>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null is accepted here and still clears the bit. It therefore
                    // counts as present and is passed on as null.
                    requisicaoId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    rotulo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // Unlike the first two keys, itens rejects an explicit null through
                    // Util.unexpectedNull. Only an absent key falls back to emptyList().
                    itens = listOfItemDaCompraAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("itens", "itens", reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()

        // A mask of -8 means bits 0, 1 and 2 are all cleared. An empty object leaves the mask at
        // -1, so all three defaults apply. If only itens was read the mask is -5, and requisicaoId
        // and rotulo default to null.
        return if (mask == -8) {
            ResultadoDaCompra(
                requisicaoId = requisicaoId,
                rotulo = rotulo,
                itens = itens as List<ItemDaCompra>
            )
        } else {
            // The parameter types must match the synthetic constructor: boxed Integer for the
            // nullable Int, then the int mask and the marker type, for which null is passed.
            val ctor = constructorRef ?: ResultadoDaCompra::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            ctor.newInstance(requisicaoId, rotulo, itens, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResultadoDaCompra?) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("requisicaoId")
        nullableIntAdapter.toJson(writer, value_.requisicaoId)
        writer.name("rotulo")
        nullableStringAdapter.toJson(writer, value_.rotulo)
        writer.name("itens")
        listOfItemDaCompraAdapter.toJson(writer, value_.itens)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResultadoDaCompra)"
}
