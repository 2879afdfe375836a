/*
 * Converts ComReason to and from JSON with Moshi, reading and writing one key, reason, through a
 * nullable string adapter. fromJson walks the object and records in a bit mask whether reason was
 * seen. It then calls either the plain constructor or a default-argument constructor that is found
 * by reflection once and kept in constructorRef. toJson writes the single field and rejects a null
 * value.
 */
package app.albetro.feature.payments

import app.albetro.feature.payments.ProvaDoDestinoDoDinheiro.ComReason
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProvaDoDestinoDoDinheiro_ComReasonJsonAdapter(moshi: Moshi) :
    JsonAdapter<ComReason>() {
    /**
     * Index 0 here is the value selectName returns for reason, matching the 0 branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reason")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "reason")

    // Cached synthetic constructor used when some fields were absent from the JSON.
    @Volatile
    private var constructorRef: Constructor<ComReason>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ProvaDoDestinoDoDinheiro.ComReason)"

    override fun fromJson(reader: JsonReader): ComReason {
        var reason: String? = null
        // All bits start set; a set bit tells the default-argument constructor to use that
        // parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    reason = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit JSON null, so the read value is
                    // passed through.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bit 0 of -1 gives 0xfffffffe, so equality means reason appeared; if it was
        // absent, mask0 stays -1 and the reflective path runs.
        return if (mask0 == 0xfffffffe.toInt()) {
            ComReason(
                reason = reason)
        } else {
            // The lookup matches the compiler-generated constructor (String, int mask,
            // DefaultConstructorMarker), and the trailing null below fills the marker slot.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ComReason> =
                this.constructorRef ?:
                    ComReason::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.constructorRef = it}
            localConstructor.newInstance(
                reason,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ComReason?) {
        if (value_ == null) {
            // Null values are meant to be handled by a nullSafe() wrapper before this method runs.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }
}
