/*
 * Reads and writes a JSON object whose one member, "status", holds a string, and maps it to and
 * from ShipmentStatusBody. Parsing walks the object's names, matches each against the options
 * table and hands the value to the string adapter that Moshi supplies when the adapter is built.
 * Writing emits that same single member.
 */
package app.albetro.feature.brivotra

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ShipmentStatusBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ShipmentStatusBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "status")

    public override fun fromJson(reader: JsonReader): ShipmentStatusBody {
        reader.beginObject()
        var status: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is the position of "status" in options. A JSON null here fails at once,
                // and a repeated key overwrites the earlier value.
                0 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no "status" member reaches this point with status still null, and
        // missingProperty rejects it.
        return ShipmentStatusBody(
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, body: ShipmentStatusBody?) {
        if (body == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, body.status)
        writer.endObject()
    }

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ShipmentStatusBody").append(')')
    }
}
