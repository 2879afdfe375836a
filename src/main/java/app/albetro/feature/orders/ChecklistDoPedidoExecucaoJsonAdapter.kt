/*
 * Converts ChecklistDoPedidoExecucao to and from a JSON object with the keys "id" and "status".
 * fromJson reads keys in any order, skips unknown ones, and keeps a bit mask of which defaulted
 * parameters were present. When status was seen it calls the constructor directly. Otherwise it
 * uses Kotlin's mask-taking constructor, looked up by reflection once and cached in
 * constructorRef, so status keeps its declared default. toJson always writes both keys and writes
 * status as null when it is null.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChecklistDoPedidoExecucaoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChecklistDoPedidoExecucao>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "status")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<ChecklistDoPedidoExecucao>? = null

    override fun fromJson(reader: JsonReader): ChecklistDoPedidoExecucao {
        var id: Int? = null
        var status: String? = null
        // All bits start set, meaning "use the default"; bit value 2 stands for status, parameter
        // index 1, and is cleared once that key is read.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for id throws here; a missing id is caught only after the object
                // ends.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit JSON null, so a null in the input
                    // overrides the default.
                    mask0 = mask0 and (0xffffffff.toInt() xor 2)
                }
            }
        }
        reader.endObject()
        // Equality means status was present, for example {"id":3,"status":null} leaves the mask at
        // -3 and takes the direct path.
        if (mask0 == (0xffffffff.toInt() xor 2)) {
            return ChecklistDoPedidoExecucao(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                status = status,
            )
        }
        // Two threads racing here both look the constructor up and store an equal result.
        var localConstructor: Constructor<ChecklistDoPedidoExecucao>? = constructorRef
        if (localConstructor == null) {
            localConstructor = ChecklistDoPedidoExecucao::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // For {"id":3} the mask stays -1, so the constructor fills status from its default; the
        // trailing null is the marker argument.
        return localConstructor!!.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            status,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: ChecklistDoPedidoExecucao?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChecklistDoPedidoExecucao)"
}
