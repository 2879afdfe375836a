/*
 * Converts ContactFeedLayoutEntry to and from JSON objects with the keys id, enabled and limit,
 * and skips any other key. fromJson requires id and rejects null for any of the three fields. It
 * records in a bitmask which defaulted fields appeared. When both appear, it builds the entry
 * directly. Otherwise it calls the defaults constructor through reflection, caching it after the
 * first lookup, so absent fields take their declared defaults. toJson writes all three fields for
 * every non-null value.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContactFeedLayoutEntryJsonAdapter(moshi: Moshi) : JsonAdapter<ContactFeedLayoutEntry>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "enabled", "limit")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "limit")

    @Volatile
    private var constructorRef: Constructor<ContactFeedLayoutEntry>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ContactFeedLayoutEntry)"

    override fun fromJson(reader: JsonReader): ContactFeedLayoutEntry {
        var id: String? = null
        var enabled: Boolean? = false
        var limit: Int? = 0
        // Bit 1 stands for enabled and bit 2 for limit, and each is cleared when its key is read.
        // With both read, the mask is -1 & ~2 & ~4 = -7.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, and a JSON null throws rather than
                // falling back to a default.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    enabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    limit = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("limit", "limit", reader)
                    mask = mask and (4.inv())
                }
            }
        }
        reader.endObject()
        // Example: if only enabled is present, the mask is -3 and bit 2 is still set, so this
        // branch is skipped and limit gets its default 0.
        if (mask == -7) {
            return ContactFeedLayoutEntry(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                enabled = enabled as Boolean,
                limit = limit as Int
            )
        }
        val localConstructor = constructorRef
            ?: ContactFeedLayoutEntry::class.java.getDeclaredConstructor(
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // Arguments follow the defaults constructor's order: the three fields, then the mask, then
        // null for the marker parameter.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            enabled,
            limit,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContactFeedLayoutEntry?) {
        // Nullable values need a nullSafe wrapper, because this adapter rejects null itself.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("limit")
        intAdapter.toJson(writer, value_.limit)
        writer.endObject()
    }
}
