/*
 * Converts ResumoDoArquivo to and from a JSON object with count, cents and aposDias. fromJson
 * marks each field it reads by clearing a bit in a mask, then builds the object either directly or
 * through a cached default-argument constructor. Either way, fields that were never read take the
 * data class defaults. toJson writes all three fields in a fixed order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResumoDoArquivoJsonAdapter(moshi: Moshi) : JsonAdapter<ResumoDoArquivo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count", "cents", "aposDias")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "count")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "cents")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "aposDias")

    @Volatile
    private var constructorRef: Constructor<ResumoDoArquivo>? = null

    override fun fromJson(reader: JsonReader): ResumoDoArquivo {
        // 0 and 0L happen to equal the data class defaults, but the constructor path takes its
        // defaults from the mask in any case.
        var count: Int? = 0
        var cents: Long? = 0L
        var aposDias: Int? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    count = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("count", "count", reader)
                    mask = mask and -2
                }
                1 -> {
                    cents = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cents", "cents", reader)
                    mask = mask and -3
                }
                // aposDias accepts a JSON null, unlike count and cents, whose nulls throw above.
                2 -> { aposDias = nullableIntAdapter.fromJson(reader); mask = mask and -5 }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared, meaning all three names were read.
        if (mask == -8) {
            return ResumoDoArquivo(count!!, cents!!, aposDias)
        }
        val ctor = constructorRef ?: ResumoDoArquivo::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // Example: {"count": 2} leaves mask -2, so cents becomes 0 and aposDias becomes null from
        // the defaults.
        return ctor.newInstance(count, cents, aposDias, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ResumoDoArquivo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count"); intAdapter.toJson(writer, value.count)
        writer.name("cents"); longAdapter.toJson(writer, value.cents)
        writer.name("aposDias"); nullableIntAdapter.toJson(writer, value.aposDias)
        writer.endObject()
    }

    /**
     * Capacity 37 is exactly the 21 characters of the prefix, plus 15 for the class name, plus the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ResumoDoArquivo").append(')')
    }
}
