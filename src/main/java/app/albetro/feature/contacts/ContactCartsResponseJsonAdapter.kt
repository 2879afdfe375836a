/*
 * Reads and writes ContactCartsResponse JSON by matching the single "carts" key and handing the
 * list to a Moshi list adapter. fromJson records in a bitmask whether that key appeared. If it
 * did, fromJson calls the constructor directly. Otherwise it calls the defaults constructor
 * through reflection, so the declared default applies. That reflected constructor is looked up
 * once and cached.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContactCartsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ContactCartsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("carts")

    private val nullableListOfContactCartAdapter: JsonAdapter<List<ContactCart>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ContactCart::class.java),
            emptySet(),
            "carts"
        )

    @Volatile
    private var constructorRef: Constructor<ContactCartsResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ContactCartsResponse)"

    override fun fromJson(reader: JsonReader): ContactCartsResponse {
        var carts: List<ContactCart>? = null
        // Bit 0 set means carts was not read; -2 clears that bit, so an explicit JSON null still
        // counts as supplied.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    carts = nullableListOfContactCartAdapter.fromJson(reader)
                    mask = -2
                }
            }
        }
        reader.endObject()
        if (mask == -2) {
            return ContactCartsResponse(carts)
        }
        // Cached lazily; concurrent first calls may both look it up, and either result is stored.
        val localConstructor = constructorRef
            ?: ContactCartsResponse::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // Mask -1 tells the defaults constructor to use the declared default for carts.
        return localConstructor.newInstance(carts, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: ContactCartsResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("carts")
        nullableListOfContactCartAdapter.toJson(writer, value_.carts)
        writer.endObject()
    }
}
