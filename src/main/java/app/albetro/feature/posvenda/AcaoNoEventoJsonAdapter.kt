/*
 * Converts AcaoNoEvento to and from JSON objects with Moshi String adapters. fromJson matches each
 * field by name, clears a bit in a mask for each optional field it reads, and then calls either
 * the plain constructor or the Kotlin defaults constructor found by reflection and cached. toJson
 * writes all three names in a fixed order.
 */
package app.albetro.feature.posvenda

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AcaoNoEventoJsonAdapter(moshi: Moshi) : JsonAdapter<AcaoNoEvento>() {
    private val options: JsonReader.Options = JsonReader.Options.of("action", "rejectionReason", "refundMethod")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "action")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "rejectionReason")

    /**
     * Set by the first decode that lacks an optional field and reused after that; volatile so
     * other threads see it, though two threads may both look it up.
     */
    @Volatile private var constructorRef: Constructor<AcaoNoEvento>? = null

    override fun fromJson(reader: JsonReader): AcaoNoEvento {
        var action: String? = null
        var rejectionReason: String? = null
        var refundMethod: String? = null
        // Bits still set mark the optional parameters whose defaults apply
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for action fails here, while an absent action fails later as a
                // missing property.
                0 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                1 -> { rejectionReason = nullableStringAdapter.fromJson(reader); mask = mask and 0xfffffffd.toInt() }
                2 -> { refundMethod = nullableStringAdapter.fromJson(reader); mask = mask and 0xfffffffb.toInt() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Clearing bits 1 and 2 from -1 gives 0xfffffff9, because bit 0 for the required action
        // never changes; that value means both optional fields came from JSON.
        if (mask == 0xfffffff9.toInt()) {
            return AcaoNoEvento(action ?: throw Util.missingProperty("action", "action", reader), rejectionReason, refundMethod)
        }
        // For example, JSON with only refundMethod leaves mask 0xfffffffb; bit 1 is still set, so
        // the defaults constructor gives rejectionReason its null default.
        val constructorRef = this.constructorRef ?: AcaoNoEvento::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return constructorRef.newInstance(action ?: throw Util.missingProperty("action", "action", reader), rejectionReason, refundMethod, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: AcaoNoEvento?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("action"); stringAdapter.toJson(writer, value.action)
        writer.name("rejectionReason"); nullableStringAdapter.toJson(writer, value.rejectionReason)
        writer.name("refundMethod"); nullableStringAdapter.toJson(writer, value.refundMethod)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AcaoNoEvento)"
}
