/*
 * Reads and writes the lead-transfer response as a JSON object with the keys success and
 * transferred. fromJson matches each key against the options table and stores its value in a
 * local. It also clears one bit of a mask per key found. If both keys were found, it calls the
 * primary constructor. Otherwise it calls the defaults constructor, found by reflection and
 * cached, so that absent fields take their declared defaults. toJson passes both fields, a null
 * transferred included, to their adapters.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [TransferLeadsResponse].
 */
class TransferLeadsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TransferLeadsResponse>() {
    private val options = JsonReader.Options.of("success", "transferred")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "success")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "transferred")

    /**
     * Filled on first use; a race between threads only repeats the reflective lookup.
     */
    @Volatile private var constructorRef: Constructor<TransferLeadsResponse>? = null

    override fun fromJson(reader: JsonReader): TransferLeadsResponse {
        var success: Boolean? = false
        var transferred: Int? = null
        // Bit 0 is cleared when success is read and bit 1 when transferred is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // An explicit JSON null for success throws instead of falling back to the default
                // false.
                0 -> { success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader); mask = mask and 0x1.inv() }
                1 -> { transferred = nullableIntAdapter.fromJson(reader); mask = mask and 0x2.inv() }
                else -> {}
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, so this branch runs only when both keys
        // appeared.
        return if (mask == 0xfffffffc.toInt()) {
            TransferLeadsResponse(success!!, transferred)
        } else {
            // Some fields were absent: use the synthetic defaults constructor
            val ctor = constructorRef ?: TransferLeadsResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType, Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // Set bits mark the arguments to replace with defaults: for example, a body holding
            // only transferred leaves mask -3, so success becomes false.
            ctor.newInstance(success, transferred, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: TransferLeadsResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("success"); booleanAdapter.toJson(writer, value.success)
        writer.name("transferred"); nullableIntAdapter.toJson(writer, value.transferred)
        writer.endObject()
    }
    override fun toString(): String = "GeneratedJsonAdapter(TransferLeadsResponse)"
}
