/*
 * Turns a JSON object into NovaSenhaPedida and back, reading only "message" and skipping every
 * other name. fromJson records in a bit mask whether "message" arrived. If it did, the normal
 * constructor runs. Otherwise a constructor found by reflection receives the mask and fills in the
 * default. toJson always writes "message", even when it is null.
 */
package app.albetro.core.net

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class NovaSenhaPedidaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NovaSenhaPedida>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")


    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "message")

    /**
     * Volatile so a constructor found on one thread is seen by the others; two threads racing only
     * repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NovaSenhaPedida>? = null


    override fun toString(): String = "GeneratedJsonAdapter(${"NovaSenhaPedida"})"

    override fun fromJson(reader: JsonReader): NovaSenhaPedida {
        var message: String? = null
        // Bit 0 limpo: "message" veio no JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask starts at -1; reading "message" gives -1 and 0xfffffffe = -2, so equality means
        // the field was present.
        if (mask0 == 0xfffffffe.toInt()) {
            return NovaSenhaPedida(
                message = message,
            )
        }
        // Sem "message": usa o construtor com valores padrão.
        val localConstructor: Constructor<NovaSenhaPedida> = this.constructorRef
            ?: NovaSenhaPedida::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // A mask still at -1 keeps bit 0 set, so the constructor uses the default null for
        // message.
        return localConstructor.newInstance(message, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: NovaSenhaPedida?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
