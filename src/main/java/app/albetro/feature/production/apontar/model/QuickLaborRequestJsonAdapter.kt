/*
 * Converts QuickLaborRequest to and from JSON objects, handing each field to a Moshi adapter for
 * its type. fromJson reads keys in any order into local nullable holders and then builds the data
 * class, failing if a required string is absent or null. toJson writes the seven keys in a fixed
 * order. The three delegate adapters are resolved once, when the adapter is constructed, and
 * reused on every call.
 */
package app.albetro.feature.production.apontar.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuickLaborRequestJsonAdapter(moshi: Moshi) : JsonAdapter<QuickLaborRequest>() {

    /**
     * Key table for selectName: each name's index is its branch number in fromJson's when, so
     * reordering these names remaps the fields.
     */
    private val options = JsonReader.Options.of(
        "woOperationId",
        "qtyGood",
        "qtyScrap",
        "scrapReasonId",
        "scrapReasonCode",
        "notes",
        "source",
    )

    /**
     * Boxed Long so the adapter can return null; it is shared by woOperationId and scrapReasonId,
     * and the last argument only labels lookup errors.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "woOperationId")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "qtyGood")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "scrapReasonCode")

    override fun fromJson(reader: JsonReader): QuickLaborRequest {
        // Holders start null so absent keys can be detected after the loop; required fields are
        // checked only when the object is built.
        var woOperationId: Long? = null

        var qtyGood: String? = null
        var qtyScrap: String? = null

        var scrapReasonId: Long? = null

        var scrapReasonCode: String? = null
        var notes: String? = null

        var source: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> woOperationId = nullableLongAdapter.fromJson(reader)

                // A key that is present with a null value fails here with unexpectedNull, while an
                // absent key fails later with missingProperty.
                1 -> qtyGood =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "qtyGood",
                        "qtyGood",
                        reader,
                    )

                2 -> qtyScrap =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "qtyScrap",
                        "qtyScrap",
                        reader,
                    )

                3 -> scrapReasonId = nullableLongAdapter.fromJson(reader)

                4 -> scrapReasonCode = nullableStringAdapter.fromJson(reader)

                5 -> notes = nullableStringAdapter.fromJson(reader)

                6 -> source =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "source",
                        "source",
                        reader,
                    )

                -1 -> {
                    // Campo desconhecido: ignora.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Unknown keys were skipped, so {"qtyGood":"5","qtyScrap":"0","source":"x"} yields a
        // request whose other four fields are null.
        val result = QuickLaborRequest(
            woOperationId = woOperationId,
            qtyGood = qtyGood ?: throw Util.missingProperty(
                "qtyGood",
                "qtyGood",
                reader,
            ),
            qtyScrap = qtyScrap ?: throw Util.missingProperty(
                "qtyScrap",
                "qtyScrap",
                reader,
            ),
            scrapReasonId = scrapReasonId,
            scrapReasonCode = scrapReasonCode,
            notes = notes,
            source = source ?: throw Util.missingProperty(
                "source",
                "source",
                reader,
            ),
        )
        return result
    }

    /**
     * Null is rejected here; wrap the adapter with nullSafe to write a JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value: QuickLaborRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys follow declaration order; whether a null optional field appears as a JSON null or
        // is dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("woOperationId")
        nullableLongAdapter.toJson(writer, value.woOperationId)

        writer.name("qtyGood")
        stringAdapter.toJson(writer, value.qtyGood)

        writer.name("qtyScrap")
        stringAdapter.toJson(writer, value.qtyScrap)

        writer.name("scrapReasonId")
        nullableLongAdapter.toJson(writer, value.scrapReasonId)

        writer.name("scrapReasonCode")
        nullableStringAdapter.toJson(writer, value.scrapReasonCode)

        writer.name("notes")
        nullableStringAdapter.toJson(writer, value.notes)

        writer.name("source")
        stringAdapter.toJson(writer, value.source)
        writer.endObject()
    }

    /**
     * Capacity 39 equals the built text's length: 21 + 17 + 1 characters.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("QuickLaborRequest").append(')')
    }
}
