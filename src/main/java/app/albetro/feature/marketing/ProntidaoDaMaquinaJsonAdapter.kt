/*
 * Reads and writes ProntidaoDaMaquina as a JSON object through Moshi, with one delegate adapter
 * per member type. fromJson clears one mask bit per member found. It then calls the constructor
 * directly when all four members arrived; otherwise it calls the Kotlin defaults constructor,
 * found by reflection and cached in constructorRef, so absent members take the data class
 * defaults.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class ProntidaoDaMaquinaJsonAdapter(moshi: Moshi) : JsonAdapter<ProntidaoDaMaquina>() {
    private val options: JsonReader.Options = JsonReader.Options.of("score", "status", "breakdown", "computedAt")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "score")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    private val listOfDimensaoDeProntidaoAdapter: JsonAdapter<List<DimensaoDeProntidao>> = moshi.adapter(Types.newParameterizedType(List::class.java, DimensaoDeProntidao::class.java), emptySet(), "breakdown")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "computedAt")

    @Volatile
    private var constructorRef: Constructor<ProntidaoDaMaquina>? = null

    override fun fromJson(reader: JsonReader): ProntidaoDaMaquina {
        // Starts at 0 rather than null because the defaults constructor takes a primitive int, and
        // reflection cannot unbox null when score is absent. Its bit then stays set, so the
        // default replaces this 0.
        var score: Int? = 0
        var status: String? = null
        var breakdown: List<DimensaoDeProntidao>? = null
        var computedAt: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // Explicit null is rejected for score, status and breakdown; only computedAt
                // accepts null. Bits are 1, 2, 4 and 8 in name order.
                0 -> { score = intAdapter.fromJson(reader) ?: throw unexpectedNull("score", "score", reader); mask = mask and 1.inv() }
                1 -> { status = stringAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status", reader); mask = mask and 2.inv() }
                2 -> { breakdown = listOfDimensaoDeProntidaoAdapter.fromJson(reader) ?: throw unexpectedNull("breakdown", "breakdown", reader); mask = mask and 4.inv() }
                3 -> { computedAt = nullableStringAdapter.fromJson(reader); mask = mask and 8.inv() }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four bits were cleared. For {"score": 80} the mask is 0xfffffffe,
        // so the reflective branch builds the object with status "unknown", an empty breakdown and
        // null computedAt.
        @Suppress("UNCHECKED_CAST")
        return if (mask == 0xfffffff0.toInt()) {
            ProntidaoDaMaquina(score!!, status!!, breakdown!!, computedAt)
        } else {
            val localConstructor = constructorRef ?: ProntidaoDaMaquina::class.java
                .getDeclaredConstructor(
                    Int::class.javaPrimitiveType, String::class.java,
                    List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            localConstructor.newInstance(score, status, breakdown, computedAt, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ProntidaoDaMaquina?) {
        // Members are written in fixed order; a null computedAt is kept or dropped according to
        // the writer's serializeNulls setting.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("score"); intAdapter.toJson(writer, value.score)
        writer.name("status"); stringAdapter.toJson(writer, value.status)
        writer.name("breakdown"); listOfDimensaoDeProntidaoAdapter.toJson(writer, value.breakdown)
        writer.name("computedAt"); nullableStringAdapter.toJson(writer, value.computedAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProntidaoDaMaquina)"
}
