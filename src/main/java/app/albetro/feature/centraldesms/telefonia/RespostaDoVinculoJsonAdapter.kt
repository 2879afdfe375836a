/*
 * Reads and writes RespostaDoVinculo as a JSON object with the nullable keys success and
 * rotasSoltas. While reading, a mask records which keys appeared. A complete object goes through
 * the normal constructor. A partial one goes through the Kotlin default-arguments constructor,
 * which is fetched by reflection once and cached, so the missing properties get their defaults.
 * toJson emits both keys in a fixed order.
 */
package app.albetro.feature.centraldesms.telefonia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RespostaDoVinculoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RespostaDoVinculo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "rotasSoltas")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "success",
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "rotasSoltas")

    @Volatile
    private var constructorRef: Constructor<RespostaDoVinculo>? = null

    override fun fromJson(reader: JsonReader): RespostaDoVinculo {
        var success: Boolean? = null
        var rotasSoltas: Int? = null
        // Bit 0 stands for success and bit 1 for rotasSoltas; a bit still set after reading means
        // that key was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    // Any occurrence clears the bit, including an explicit null, so that null is
                    // kept rather than replaced by the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    rotasSoltas = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value 0xfffffffc means both bits are cleared. For example, a body holding only
        // success leaves 0xfffffffe, so rotasSoltas is filled from its default through the
        // reflective constructor.
        if (mask0 == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return RespostaDoVinculo(
                success = success,
                rotasSoltas = rotasSoltas,
            )
        }
        // The types are boxed Boolean, boxed Integer, the int mask and the marker, in that order.
        // Concurrent first calls may each do the lookup; @Volatile makes the stored result visible
        // to other threads.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<RespostaDoVinculo> = this.constructorRef ?: RespostaDoVinculo::class.java
            .getDeclaredConstructor(Boolean::class.javaObjectType, Integer::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
        return localConstructor.newInstance(
            success,
            rotasSoltas,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: RespostaDoVinculo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("rotasSoltas")
        nullableIntAdapter.toJson(writer, value_.rotasSoltas)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("RespostaDoVinculo").append(')')
    }
}
