/*
 * Converts ChecklistDoPedidoEvidenciaGravada to and from a JSON object whose keys "id" and
 * "storageUrl" are both optional. fromJson accepts JSON null for either key and clears one mask
 * bit for each key it sees. When both keys appear it uses the plain constructor; otherwise it uses
 * a cached reflective constructor that takes the mask, so absent keys get the class defaults.
 * toJson writes both keys, in a fixed order.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChecklistDoPedidoEvidenciaGravadaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChecklistDoPedidoEvidenciaGravada>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "storageUrl")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "storageUrl")

    @Volatile
    private var constructorRef: Constructor<ChecklistDoPedidoEvidenciaGravada>? = null

    override fun fromJson(reader: JsonReader): ChecklistDoPedidoEvidenciaGravada {
        var id: Int? = null
        var storageUrl: String? = null
        // Bits stay set for properties absent from the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is id and 1 is storageUrl; -1 means any other name, which is skipped
            // together with its value.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is kept as null and still counts as present, unlike a key that
                    // is absent.
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    storageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -1 with bits 0 and 1 cleared is -4. Example: {"id":5} leaves the mask at -2, so
        // storageUrl takes its default through the reflective path.
        if (mask0 == 0xfffffffc.toInt()) {
            return ChecklistDoPedidoEvidenciaGravada(id = id, storageUrl = storageUrl)
        }
        // Absent properties are filled in by the class's defaults constructor
        val localConstructor: Constructor<ChecklistDoPedidoEvidenciaGravada> = this.constructorRef
            ?: ChecklistDoPedidoEvidenciaGravada::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Each bit still set in the mask tells the constructor to use the default for that
        // argument; the final null is the marker argument.
        return localConstructor.newInstance(
            id,
            storageUrl,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: ChecklistDoPedidoEvidenciaGravada?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("storageUrl")
        nullableStringAdapter.toJson(writer, value.storageUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChecklistDoPedidoEvidenciaGravada)"
}
