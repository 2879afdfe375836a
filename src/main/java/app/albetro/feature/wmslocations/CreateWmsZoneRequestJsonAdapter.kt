/*
 * Converts CreateWmsZoneRequest to and from JSON with Moshi. fromJson reads keys through a fixed
 * option table into nullable locals. code, name and zoneType must be present and non-null, while
 * color and attrs accept null or absence. toJson hands all five fields to the writer in
 * declaration order.
 */
package app.albetro.feature.wmslocations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateWmsZoneRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateWmsZoneRequest>() {

    /**
     * List position is the index selectName returns, matched by the when branches below.
     */
    private val options = JsonReader.Options.of(
        "code",
        "name",
        "zoneType",
        "color",
        "attrs"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code"
    )
    /**
     * Same String type as stringAdapter; color's null is kept at the call site instead of
     * throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "color"
    )
    /**
     * Decoding of attrs is delegated to the adapter Moshi holds for WmsZoneAttrs.
     */
    private val nullableWmsZoneAttrsAdapter: JsonAdapter<WmsZoneAttrs?> = moshi.adapter(
        WmsZoneAttrs::class.java,
        emptySet(),
        "attrs"
    )

    override fun fromJson(reader: JsonReader): CreateWmsZoneRequest {
        var code: String? = null
        var name: String? = null
        var zoneType: String? = null
        var color: String? = null
        var attrs: WmsZoneAttrs? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Required keys reject JSON null immediately; a duplicated key keeps the last value.
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> zoneType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("zoneType", "zoneType", reader)
                // No null check, so an explicit null and an absent key both leave color null.
                3 -> color = nullableStringAdapter.fromJson(reader)
                4 -> attrs = nullableWmsZoneAttrsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped as name plus value so parsing continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only the three required fields are checked: {"code":"A","name":"B"} throws
        // missingProperty for zoneType, while omitting color or attrs succeeds.
        return CreateWmsZoneRequest(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            zoneType = zoneType ?: throw Util.missingProperty("zoneType", "zoneType", reader),
            color = color,
            attrs = attrs,
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateWmsZoneRequest?) {
        // A null request throws instead of writing JSON null.
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("zoneType")
        stringAdapter.toJson(writer, value.zoneType)

        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)

        writer.name("attrs")
        nullableWmsZoneAttrsAdapter.toJson(writer, value.attrs)

        writer.endObject()
    }

    /**
     * Yields "GeneratedJsonAdapter(CreateWmsZoneRequest)"; 42 is only the starting capacity.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("CreateWmsZoneRequest").append(')')
    }
}
