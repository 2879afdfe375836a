/*
 * Converts ContactFeedResponse to and from a JSON object with the keys layout and sections,
 * passing each list to a Moshi adapter for its element type. fromJson records in a bit mask which
 * keys it read. When both keys were read, it calls the two-argument constructor. Otherwise it
 * passes the mask to the Kotlin default-argument constructor, which it looks up once by reflection
 * and caches in constructorRef. toJson always writes both keys.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContactFeedResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContactFeedResponse>() {
    /**
     * The index order here drives the when branches in fromJson: 0 is layout, 1 is sections, and
     * any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("layout", "sections")

    private val listOfContactFeedLayoutEntryAdapter: JsonAdapter<List<ContactFeedLayoutEntry>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ContactFeedLayoutEntry::class.java), emptySet(), "layout")

    private val listOfContactFeedSectionEnvelopeAdapter: JsonAdapter<List<ContactFeedSectionEnvelope>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ContactFeedSectionEnvelope::class.java), emptySet(), "sections")

    /**
     * Volatile so that a constructor cached by one thread is visible to others; concurrent first
     * calls may each look it up, which only produces an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ContactFeedResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ContactFeedResponse)"

    override fun fromJson(reader: JsonReader): ContactFeedResponse {
        var layout: List<ContactFeedLayoutEntry>? = null
        var sections: List<ContactFeedSectionEnvelope>? = null
        // Starts with every bit set, and each key read clears its own bit: bit 0 for layout, bit 1
        // for sections.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected rather than treated as absent, and a
                    // repeated key overwrites the earlier list.
                    layout = listOfContactFeedLayoutEntryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layout", "layout", reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    sections = listOfContactFeedSectionEnvelopeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sections", "sections", reader)
                    mask = mask and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // Every defaulted property was read, so the primary constructor can be used directly.
        if (mask == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ContactFeedResponse(layout!!, sections!!)
        }
        // Otherwise the synthetic defaults constructor fills in the properties whose mask bit is still set.
        val localConstructor = constructorRef ?: ContactFeedResponse::class.java.getDeclaredConstructor(List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        @Suppress("UNCHECKED_CAST")
        return localConstructor.newInstance(layout, sections, mask, null)!!
    }

    override fun toJson(writer: JsonWriter, value_: ContactFeedResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("layout")
        listOfContactFeedLayoutEntryAdapter.toJson(writer, value_.layout)
        writer.name("sections")
        listOfContactFeedSectionEnvelopeAdapter.toJson(writer, value_.sections)
        writer.endObject()
    }
}
