/*
 * Converts EmailSyncResponse to and from JSON with Moshi, delegating each field to a per-type
 * adapter built once in the constructor. fromJson matches names against a fixed options table and
 * records in a bitmask which properties appeared. If all five appeared, it calls the primary
 * constructor directly. Otherwise it calls the Kotlin synthetic defaults constructor, found by
 * reflection and cached in constructorRef, so the missing properties get their declared defaults.
 * toJson writes all five fields in a fixed order.
 */
package app.albetro.feature.email

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmailSyncResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EmailSyncResponse>() {
    /**
     * Positions in this table are the indexes selectName returns, so the when branches 0 to 4 in
     * fromJson and the mask bits depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("changes", "deletions",
        "newCursor", "hasMore", "serverTime")

    private val listOfEmailChangeAdapter: JsonAdapter<List<EmailChange>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EmailChange::class.java),
        emptySet(), "changes")

    private val listOfLongAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
        emptySet(), "deletions")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "newCursor")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasMore")

    /**
     * Holds the reflective defaults constructor once it is looked up; volatile makes a stored
     * value visible to other threads, and two threads racing here at worst both do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<EmailSyncResponse>? = null

    override fun fromJson(reader: JsonReader): EmailSyncResponse {
        var changes: List<EmailChange>? = null
        var deletions: List<Long>? = null
        var newCursor: String? = null
        // Starts as false rather than null, so the value passed to the defaults constructor is not
        // null when hasMore is absent.
        var hasMore: Boolean? = false
        var serverTime: String? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws even though the property has a default; only an
                    // absent key gets the default.
                    changes = listOfEmailChangeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("changes",
                        "changes", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    deletions = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deletions",
                        "deletions", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    // An explicit JSON null is accepted and still clears the bit, so the null is
                    // used as given.
                    newCursor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    hasMore = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasMore",
                        "hasMore", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    serverTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All five bits cleared gives -1 with bits 0 to 4 removed, which is 0xffffffe0. If only
        // changes and hasMore came, the mask is 0xfffffff6, so the else branch runs and the
        // constructor fills deletions, newCursor and serverTime from their defaults.
        if (mask == 0xffffffe0.toInt()) {
            // The casts hold because bits 0 and 1 are cleared only after a non-null list was
            // assigned.
            @Suppress("UNCHECKED_CAST")
            return EmailSyncResponse(
                changes = changes as List<EmailChange>,
                deletions = deletions as List<Long>,
                newCursor = newCursor,
                hasMore = hasMore!!,
                serverTime = serverTime
            )
        } else {
            val localConstructor: Constructor<EmailSyncResponse> = this.constructorRef ?:
                EmailSyncResponse::class.java.getDeclaredConstructor(List::class.java,
                List::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The final null fills the DefaultConstructorMarker parameter of the synthetic
            // constructor.
            return localConstructor.newInstance(changes, deletions, newCursor, hasMore, serverTime, mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: EmailSyncResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("changes")
        listOfEmailChangeAdapter.toJson(writer, value.changes)
        writer.name("deletions")
        listOfLongAdapter.toJson(writer, value.deletions)
        writer.name("newCursor")
        nullableStringAdapter.toJson(writer, value.newCursor)
        writer.name("hasMore")
        booleanAdapter.toJson(writer, value.hasMore)
        writer.name("serverTime")
        nullableStringAdapter.toJson(writer, value.serverTime)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("EmailSyncResponse").append(')')
    }
}
