/*
 * Reads and writes RespostaDoPareamento as a JSON object with the nullable keys aparelhoId and
 * status. fromJson clears one mask bit for each key it sees. With both keys present, it calls the
 * normal constructor. Otherwise it passes the mask to the Kotlin default-arguments constructor,
 * which it finds by reflection and caches, so the missing properties take their defaults. toJson
 * always writes both keys.
 */
package app.albetro.feature.centraldesms.telefonia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RespostaDoPareamentoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RespostaDoPareamento>() {
    private val options: JsonReader.Options = JsonReader.Options.of("aparelhoId", "status")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "aparelhoId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "status",
    )

    @Volatile
    private var constructorRef: Constructor<RespostaDoPareamento>? = null

    override fun fromJson(reader: JsonReader): RespostaDoPareamento {
        var aparelhoId: Long? = null
        var status: String? = null
        // Bit 0 stands for aparelhoId and bit 1 for status; a set bit means the key was not seen.
        // Starting at -1 marks both as absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    aparelhoId = nullableLongAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so null is taken as given rather
                    // than as the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value 0xfffffffc means both low bits are cleared. For example, a body with only
        // status leaves 0xfffffffe, which sends the call to the reflective constructor with
        // aparelhoId defaulted.
        if (mask0 == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return RespostaDoPareamento(
                aparelhoId = aparelhoId,
                status = status,
            )
        }
        // The types are boxed Long, String, the int mask and the marker, in that order. A race
        // between threads only repeats the lookup, and @Volatile publishes the cached reference.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<RespostaDoPareamento> = this.constructorRef ?: RespostaDoPareamento::class.java
            .getDeclaredConstructor(Long::class.javaObjectType, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
        return localConstructor.newInstance(
            aparelhoId,
            status,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: RespostaDoPareamento?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("aparelhoId")
        nullableLongAdapter.toJson(writer, value_.aparelhoId)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("RespostaDoPareamento").append(')')
    }
}
