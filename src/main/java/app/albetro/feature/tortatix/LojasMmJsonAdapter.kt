/*
 * Converts LojasMm to and from a JSON object with a single stores array, passing the array to the
 * adapter Moshi builds for List<LojaMm>. A present stores key selects the plain constructor. An
 * absent one leaves the mask unchanged, and a cached reflective constructor then supplies the
 * empty-list default.
 */
package app.albetro.feature.tortatix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// Código GERADO pelo Moshi codegen a partir da anotação @JsonClass(generateAdapter = true) na
// classe/data class LojasMm. Lê o JSON para o objeto e escreve o objeto de volta em JSON.
class LojasMmJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LojasMm>() {
    private val options: JsonReader.Options = JsonReader.Options.of("stores")

    private val listOfLojaMmAdapter: JsonAdapter<List<LojaMm>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LojaMm::class.java), emptySet(),
        "stores")

    @Volatile
    private var constructorRef: Constructor<LojasMm>? = null

    override fun fromJson(reader: JsonReader): LojasMm {
        var stores: List<LojaMm>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A stores key holding null throws here instead of becoming an empty list.
                    stores = listOfLojaMmAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "stores", "stores", reader)
                    // With only one defaulted property, assigning this value is the same as
                    // clearing bit 0.
                    mask0 = 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return LojasMm(
                stores = stores!!
            )
        }
        // Reached only when stores was absent and mask0 is still -1, so the constructor's default
        // empty list is used.
        val localConstructor = constructorRef ?: LojasMm::class.java.getDeclaredConstructor(
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        return localConstructor.newInstance(
            stores,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: LojasMm?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stores")
        // Each element is written by the adapter Moshi resolved for LojaMm when this adapter was
        // built.
        listOfLojaMmAdapter.toJson(writer, value_.stores)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("LojasMm").append(')') }
}
