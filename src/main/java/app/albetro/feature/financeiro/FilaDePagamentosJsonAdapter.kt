/*
 * Converts one FilaDePagamentos page to and from JSON with keys documents, nextCursor, total and
 * totalExato. Only documents refuses JSON null; the other three accept it. fromJson marks each key
 * it sees by clearing a bit in a mask. It uses the plain constructor when all four keys appeared,
 * and otherwise the cached Kotlin defaults constructor, which fills missing fields from the class
 * defaults. toJson writes all four names in the same fixed order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FilaDePagamentosJsonAdapter(moshi: Moshi) : JsonAdapter<FilaDePagamentos>() {
    private val options: JsonReader.Options = JsonReader.Options.of("documents", "nextCursor", "total", "totalExato")
    private val listOfLinhaDaFilaAdapter = moshi.adapter<List<LinhaDaFila>>(Types.newParameterizedType(List::class.java, LinhaDaFila::class.java), emptySet(), "documents")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "nextCursor")
    /**
     * javaObjectType requests a boxed Integer adapter so that JSON null can be held; the Boolean
     * adapter below works the same way.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "total")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "totalExato")

    @Volatile
    private var constructorRef: Constructor<FilaDePagamentos>? = null

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(FilaDePagamentos)") }

    override fun fromJson(reader: JsonReader): FilaDePagamentos {
        var documents: List<LinhaDaFila>? = null
        var nextCursor: String? = null
        var total: Int? = null
        var totalExato: Boolean? = null
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    documents = listOfLinhaDaFilaAdapter.fromJson(reader)
                    if (documents == null) {
                        throw Util.unexpectedNull("documents", "documents", reader)
                    }
                    mask = mask and 1.inv()
                }
                1 -> {
                    nextCursor = nullableStringAdapter.fromJson(reader)
                    // An explicit null still clears the bit, but since the class default for
                    // nextCursor is also null, absent and null end up the same.
                    mask = mask and 2.inv()
                }
                2 -> {
                    total = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    totalExato = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Todos os campos presentes: construtor direto, sem defaults.
        if (mask == -16) {
            return FilaDePagamentos(documents as List<LinhaDaFila>, nextCursor, total, totalExato)
        }
        // The reflected signature must match the defaults constructor: boxed Integer and Boolean
        // for the nullable fields, a primitive int for the mask, then the marker.
        val localConstructor: Constructor<FilaDePagamentos> = this.constructorRef
            ?: FilaDePagamentos::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Example: {"documents":[],"total":5} clears bits 1 and 4, giving mask -6. nextCursor and
        // totalExato keep their bits set and come out null from the defaults.
        return localConstructor.newInstance(documents, nextCursor, total, totalExato, mask, null)
    }

    override fun toJson(writer: JsonWriter, happy: FilaDePagamentos?) {
        if (happy == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("documents")
        listOfLinhaDaFilaAdapter.toJson(writer, happy.documents)

        writer.name("nextCursor")
        // Whether a null value still produces the name depends on the writer's serializeNulls
        // setting.
        nullableStringAdapter.toJson(writer, happy.nextCursor)

        writer.name("total")
        nullableIntAdapter.toJson(writer, happy.total)

        writer.name("totalExato")
        nullableBooleanAdapter.toJson(writer, happy.totalExato)

        writer.endObject()
    }
}
