/*
 * Converts UpdateSectionsBody to and from a JSON object holding one sections array, delegating
 * each element to the StorefrontSection adapter. sections has no default, so no mask or reflective
 * constructor is needed.
 */
package app.albetro.feature.storefront.editor

import app.albetro.feature.storefront.StorefrontSection
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdateSectionsBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateSectionsBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sections")
    private val listOfSectionAdapter = moshi.adapter<List<StorefrontSection>>(
        Types.newParameterizedType(List::class.java, StorefrontSection::class.java),
        emptySet(), "sections"
    )

    override fun fromJson(reader: JsonReader): UpdateSectionsBody {
        var sections: List<StorefrontSection>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once, and a repeated key keeps the last list read.
                0 -> sections = listOfSectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sections", "sections", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Reaching here without the key throws missingProperty, so a decoded body always carries a
        // non-null list.
        return UpdateSectionsBody(sections ?: throw Util.missingProperty("sections", "sections", reader))
    }

    override fun toJson(writer: JsonWriter, value: UpdateSectionsBody?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // The only key written; the list goes through the same adapter used for reading, so
        // elements round-trip with one format.
        writer.name("sections")
        listOfSectionAdapter.toJson(writer, value.sections)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateSectionsBody)"
}
