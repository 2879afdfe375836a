/*
 * Converts ContactLookupResult to and from JSON using the keys found, contacts and
 * trashedContacts. Each value is handed to an adapter obtained from the supplied Moshi instance at
 * construction. fromJson accepts the keys in any order and records which ones appeared in a bit
 * mask. It then calls the primary constructor directly, or, when any key was absent, a reflective
 * defaults constructor cached in constructorRef. toJson writes the three keys in a fixed order.
 */
package app.albetro.feature.newentity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContactLookupResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContactLookupResult>() {

    /**
     * Key order here fixes the indices returned by selectName: 0 is found, 1 is contacts and 2 is
     * trashedContacts.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("found", "contacts", "trashedContacts")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "found")

    private val listOfLookupContactAdapter: JsonAdapter<List<ContactLookupResult.LookupContact>> = moshi.adapter<List<ContactLookupResult.LookupContact>>(com.squareup.moshi.Types.newParameterizedType(List::class.java, ContactLookupResult.LookupContact::class.java), emptySet(), "contacts")

    private val listOfTrashedContactAdapter: JsonAdapter<List<ContactLookupResult.TrashedContact>> = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java, ContactLookupResult.TrashedContact::class.java), emptySet(), "trashedContacts")

    @Volatile private var constructorRef: java.lang.reflect.Constructor<ContactLookupResult>? = null

    override fun fromJson(reader: JsonReader): ContactLookupResult {
        var found: Boolean = false
        var contacts: List<ContactLookupResult.LookupContact>? = null
        var trashedContacts: List<ContactLookupResult.TrashedContact>? = null
        // All bits start set, and each key read clears its own bit (found bit 0, contacts bit 1,
        // trashedContacts bit 2), so bits still set mark absent keys; a duplicate key overwrites
        // the value and clears the same bit again.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options are skipped together with their values, so extra JSON
                    // fields are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected with an exception naming the field rather
                    // than falling back to a default.
                    found = booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("found", "found", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    contacts = listOfLookupContactAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("contacts", "contacts", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    trashedContacts = listOfTrashedContactAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("trashedContacts", "trashedContacts", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has bits 0 to 2 cleared, so this branch runs only when all three keys
        // appeared, and the casts below never see null.
        if (mask0 == 0xfffffff8.toInt()) {
            return ContactLookupResult(
                found = found,
                contacts = contacts as List<ContactLookupResult.LookupContact>,
                trashedContacts = trashedContacts as List<ContactLookupResult.TrashedContact>,
            )
        }
        // Otherwise the Kotlin defaults constructor receives the values, the mask (its set bits
        // choose the declared default over the passed null or false) and a marker argument passed
        // as null.
        val localConstructor: java.lang.reflect.Constructor<ContactLookupResult> = this.constructorRef ?:
        ContactLookupResult::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, List::class.java, List::class.java, Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            found,
            contacts,
            trashedContacts,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContactLookupResult?) {
        // A null value is refused here; wrapping the adapter with nullSafe() is how nulls get
        // handled.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("found")
        booleanAdapter.toJson(writer, value_.found)
        writer.name("contacts")
        listOfLookupContactAdapter.toJson(writer, value_.contacts)
        writer.name("trashedContacts")
        listOfTrashedContactAdapter.toJson(writer, value_.trashedContacts)
        writer.endObject()
    }

    /**
     * 41 is exactly the length of the resulting text, so the builder never has to grow.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ContactLookupResult").append(')')
    }
}
