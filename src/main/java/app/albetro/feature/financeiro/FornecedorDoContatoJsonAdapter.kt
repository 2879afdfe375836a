/*
 * Converts FornecedorDoContato to and from a JSON object with id, name and document. fromJson
 * reads id through a non-null long adapter and both strings through one shared nullable string
 * adapter, clearing a bit in a mask for each key it sees. With all three keys present it calls the
 * constructor directly; otherwise a cached reflective constructor fills in the missing values from
 * the declared defaults. toJson writes all three fields in a fixed order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FornecedorDoContatoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FornecedorDoContato>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "document"
    )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<FornecedorDoContato>? = null

    override fun fromJson(reader: JsonReader): FornecedorDoContato {
        var id: Long? = 0L
        var name: String? = null
        var document: String? = null

        reader.beginObject()

        // Bits 0, 1 and 2 stand for id, name and document; a cleared bit means that key was
        // present.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for id throws instead of falling back to 0.
                    id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    // A JSON null is accepted here and still clears the bit, so an explicit null
                    // is kept rather than defaulted.
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    document = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Example: {"id":5} leaves mask at 0xfffffffe, so the reflective branch runs and name and
        // document get their null defaults.
        return if (mask == 0xfffffff8.toInt()) {
            FornecedorDoContato(
                id = id!!,
                name = name,
                document = document
            )
        } else {
            // Because of the volatile cache, the lookup normally happens once per adapter
            // instance.
            val localConstructor = constructorRef ?: FornecedorDoContato::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }

            localConstructor.newInstance(
                id,
                name,
                document,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: FornecedorDoContato?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")
        longAdapter.toJson(writer, value.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("document")
        nullableStringAdapter.toJson(writer, value.document)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FornecedorDoContato)"
    }
}
