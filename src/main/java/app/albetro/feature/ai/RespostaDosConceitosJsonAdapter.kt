/*
 * Reads and writes the `{"concepts": [...]}` object as RespostaDosConceitos, decoding the list
 * through a Moshi adapter for List<GerarIrmas.Conceito>. fromJson uses a bit mask to record
 * whether "concepts" arrived. It then calls either the plain constructor or a reflected defaults
 * constructor, which is cached in constructorRef after its first lookup.
 */
package app.albetro.feature.ai

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Adapter Moshi pra resposta de extracao de conceitos: `{"concepts": [...]}`,
 * com itens do tipo [GerarIrmas.Conceito].
 */
class RespostaDosConceitosJsonAdapter(moshi: Moshi) : JsonAdapter<RespostaDosConceitos>() {

    private val options: JsonReader.Options = JsonReader.Options.of("concepts")
    private val listOfConceitoAdapter = moshi.adapter<List<GerarIrmas.Conceito>>(
        Types.newParameterizedType(List::class.java, GerarIrmas.Conceito::class.java),
        emptySet(),
        "concepts",
    )

    @Volatile
    private var constructorRef: Constructor<RespostaDosConceitos>? = null

    override fun fromJson(reader: JsonReader): RespostaDosConceitos {
        reader.beginObject()
        var listaLocal: List<GerarIrmas.Conceito>? = null
        // All bits start set, meaning the defaulted field is absent. Reading "concepts" clears bit
        // 0, which turns -1 into -2.
        var mascara = -1

        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for the list throws here instead of falling back to a
                    // default.
                    listaLocal = listOfConceitoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "concepts", "concepts", reader,
                        )
                    mascara = mascara and 1.inv()
                }
            }
        }

        reader.endObject()

        // A mask of -2 means "concepts" was read, so listaLocal is non-null and the plain
        // constructor applies.
        if (mascara == -2) {
            return RespostaDosConceitos(concepts = listaLocal!!)
        }
        // Campo ausente: usa o construtor sintetico com o valor padrao
        val ref = constructorRef ?: run {
            val ctor = RespostaDosConceitos::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = ctor
            ctor
        }
        // Only reached with mascara still -1 and listaLocal null. The set bit tells the
        // constructor to use its default list, and the trailing null fills the marker parameter.
        return ref.newInstance(listaLocal, mascara, null)
    }

    override fun toJson(writer: JsonWriter, conceitos: RespostaDosConceitos?) {
        if (conceitos == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("concepts")
        listOfConceitoAdapter.toJson(writer, conceitos.concepts)
        writer.endObject()
    }

    /**
     * Capacity 42 is the exact length: 21 characters of prefix, 20 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("RespostaDosConceitos").append(')')
    }
}
