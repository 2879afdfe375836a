/*
 * Converts PhoneContactsResponse to and from a JSON object with the keys items, totalCount and
 * hasMore, using Moshi. fromJson hands each value to a per-type adapter and tracks which keys were
 * absent in a bitmask. If every key appeared, it calls the constructor directly; otherwise it
 * calls a reflected defaults constructor. toJson always writes all three keys in a fixed order.
 */
package app.albetro.feature.phone

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PhoneContactsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PhoneContactsResponse>() {
    /**
     * selectName returns the index in this list (0 items, 1 totalCount, 2 hasMore) or -1 for an
     * unknown key, so reordering these names breaks the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("items", "totalCount", "hasMore")

    private val listOfPhoneContactAdapter: JsonAdapter<List<PhoneContact>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PhoneContact::class.java),
            setOf(),
            "items",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, setOf(), "totalCount")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, setOf(), "hasMore")

    /**
     * Volatile so a constructor looked up by one thread is seen by others; a race only repeats the
     * reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PhoneContactsResponse>? = null

    override fun fromJson(reader: JsonReader): PhoneContactsResponse {
        var items: List<PhoneContact>? = null
        var totalCount: Int? = null
        var hasMore: Boolean? = null
        // Each bit still set marks a property left to its default value
        var seen: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    items = listOfPhoneContactAdapter.fromJson(reader)
                    // An explicit JSON null for items fails here because the property is non-null,
                    // whereas a missing items key only leaves bit 0 set.
                    if (items == null) {
                        throw Util.unexpectedNull("items", "items", reader)
                    }
                    seen = seen and 1.inv()
                }
                1 -> {
                    totalCount = nullableIntAdapter.fromJson(reader)
                    seen = seen and 2.inv()
                }
                2 -> {
                    hasMore = nullableBooleanAdapter.fromJson(reader)
                    seen = seen and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is all ones except the three low bits, meaning every key was read. Example: only
        // items present gives seen = -2, so the defaults path runs.
        if (seen == -8) {
            return PhoneContactsResponse(
                items = items!!,
                totalCount = totalCount,
                hasMore = hasMore,
            )
        }
        val ctor = constructorRef
        // The signature is the three properties, then an int mask, then the marker type; this is
        // Kotlin's constructor for default arguments, where set mask bits select defaults.
        val resolvedCtor = ctor ?: PhoneContactsResponse::class.java.getDeclaredConstructor(
            List::class.java,
            Int::class.javaObjectType,
            Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // The trailing null fills the marker parameter, and items may still be null here when its
        // key was absent.
        return resolvedCtor.newInstance(items, totalCount, hasMore, seen, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value: PhoneContactsResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("items")
        listOfPhoneContactAdapter.toJson(writer, value.items)

        writer.name("totalCount")
        nullableIntAdapter.toJson(writer, value.totalCount)

        writer.name("hasMore")
        nullableBooleanAdapter.toJson(writer, value.hasMore)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PhoneContactsResponse)"
}
