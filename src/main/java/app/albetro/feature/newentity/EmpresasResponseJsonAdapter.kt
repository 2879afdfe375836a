/*
 * Reads and writes EmpresasResponse as JSON with Moshi, handling only its "items" field. Reading
 * tracks with a bit mask whether "items" was present. If it was, the object is built directly. If
 * not, a reflected constructor fills in the default value, and that constructor is looked up once
 * and then cached.
 */
package app.albetro.feature.newentity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmpresasResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EmpresasResponse>() {
    /**
     * The constructor is looked up lazily. Concurrent first reads may each look it up, and any of
     * the results can be stored.
     */
    @Volatile
    private var constructorRef: Constructor<EmpresasResponse>? = null

    /**
     * Index 0 from selectName means "items", and -1 means any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    private val listOfCreatedEmpresaAdapter: JsonAdapter<List<CreatedEmpresa>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CreatedEmpresa::class.java),
            emptySet(), "items")

    override fun fromJson(reader: JsonReader): EmpresasResponse {
        reader.beginObject()
        var items: List<CreatedEmpresa>? = null
        // Bit 0 is cleared once "items" was read; otherwise its default value applies.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for "items" raises an error instead of falling back to
                    // the default.
                    items = listOfCreatedEmpresaAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("items", "items", reader)
                    mask = -2
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"items":[]} reaches this branch and returns an empty list, while
        // {"total":3} skips "total" and goes on to the default path.
        if (mask == -2) {
            return EmpresasResponse(
                items = items as List<CreatedEmpresa>,
            )
        }
        // Uses the synthetic defaults constructor so the default value of items is filled in.
        val localConstructor: Constructor<EmpresasResponse> = this.constructorRef
            ?: EmpresasResponse::class.java.getDeclaredConstructor(
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Passing a null items value with mask -1 tells the constructor to use the default for
        // items. The trailing null is the marker argument.
        return localConstructor.newInstance(items, mask, null)
    }

    /**
     * Null cannot be written directly, and only "items" is emitted.
     */
    override fun toJson(writer: JsonWriter, response: EmpresasResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfCreatedEmpresaAdapter.toJson(writer, response.items)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EmpresasResponse)"
}
