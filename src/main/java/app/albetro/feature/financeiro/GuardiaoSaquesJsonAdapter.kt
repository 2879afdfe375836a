/*
 * Converts between a JSON object holding a single required totals object and a GuardiaoSaques.
 * fromJson skips every other key and hands the totals value to the GuardiaoSaquesTotais adapter
 * obtained from Moshi. The class has no optional properties, so the constructor is called
 * directly, with no mask and no reflection.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GuardiaoSaquesJsonAdapter(moshi: Moshi) : JsonAdapter<GuardiaoSaques>() {
    /**
     * Only "totals" is recognised, so selectName returns 0 for it and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totals")

    private val guardiaoSaquesTotaisAdapter: JsonAdapter<GuardiaoSaquesTotais> =
            moshi.adapter<GuardiaoSaquesTotais>(GuardiaoSaquesTotais::class.java, emptySet(),
        "totals")

    override fun fromJson(reader: JsonReader): GuardiaoSaques {
        var totals: GuardiaoSaquesTotais? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are consumed with their values so the loop stays aligned with the
            // object's structure.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null for totals throws here; a repeated totals key keeps the last
                // value read.
                0 -> totals = this.guardiaoSaquesTotaisAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("totals", "totals", reader)
            }
        }
        reader.endObject()
        // Throws if the object closed without any totals key, for example an empty {} input.
        return GuardiaoSaques(
            totals = totals ?: throw Util.missingProperty("totals", "totals", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GuardiaoSaques?) {
        // Null instances are refused; nullSafe() is needed to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totals")
        this.guardiaoSaquesTotaisAdapter.toJson(writer, value.totals)
        writer.endObject()
    }

    /**
     * 36 is the exact length of the text built below: 21 + 14 + 1 characters.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("GuardiaoSaques").append(')')
    }
}
