/*
 * Reads and writes PuloDaBrivovex as a JSON object with Moshi. A bitmask records which of the
 * three keys appeared. When any key is missing, construction goes through a reflective defaults
 * constructor that is cached after the first lookup. All three properties are nullable, so a JSON
 * null is stored as-is and no key raises a null error.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PuloDaBrivovexJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PuloDaBrivovex>() {
    /**
     * This order sets the case numbers and the mask bits 0 to 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("matchId", "bankTransactionId",
            "reason")

    /**
     * Serves both matchId and bankTransactionId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "matchId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "reason")

    public override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("PuloDaBrivovex").append(')') }

    @Volatile
    private var constructorRef: Constructor<PuloDaBrivovex>? = null

    public override fun fromJson(reader: JsonReader): PuloDaBrivovex {
        var matchId: Long? = null
        var bankTransactionId: Long? = null
        var reason: String? = null
        // Each cleared bit marks a field that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    matchId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    bankTransactionId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    reason = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with bits 0, 1 and 2 cleared. With {"reason":null}, only bit 2 clears,
        // so mask0 is 0xfffffffb and the defaults constructor runs; since every default here is
        // null, the result equals an explicit null for the other two.
        if (mask0 == 0xfffffff8.toInt()) {
            // Every field was present, so the primary constructor can be called directly.
            return PuloDaBrivovex(
                matchId = matchId,
                bankTransactionId = bankTransactionId,
                reason = reason,
            )
        } else {
            // The signature is the three boxed property types plus the int mask and the marker,
            // and it must track the data class's properties.
            val localConstructor = constructorRef ?:
                PuloDaBrivovex::class.java.getDeclaredConstructor(
                    java.lang.Long::class.java,
                    java.lang.Long::class.java,
                    java.lang.String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)!!.also {
                    constructorRef = it
                }
            return localConstructor.newInstance(
                matchId,
                bankTransactionId,
                reason,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes all three keys in declaration order; whether null values are emitted depends on the
     * writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: PuloDaBrivovex?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("matchId")
        nullableLongAdapter.toJson(writer, value_.matchId)
        writer.name("bankTransactionId")
        nullableLongAdapter.toJson(writer, value_.bankTransactionId)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }
}
