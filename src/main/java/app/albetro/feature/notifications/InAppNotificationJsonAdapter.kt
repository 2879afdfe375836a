/*
 * Converts InAppNotification to and from a JSON object keyed by its eleven property names.
 * fromJson matches keys against a fixed options table, reads each value with a delegate adapter
 * built once from the Moshi instance, and records in a bit mask which defaulted properties
 * appeared. If all of them appeared it calls the plain constructor. Otherwise it looks up, caches
 * and calls Kotlin's defaults constructor, so absent properties take their declared defaults.
 */
package app.albetro.feature.notifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InAppNotificationJsonAdapter(moshi: Moshi) : JsonAdapter<InAppNotification>() {
    /**
     * Option index i matches constructor parameter i, and fromJson clears bit 1 shl i for it, so
     * reordering this list means changing the mask bits and the constructor type list together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "type",
            "status",
            "title",
            "message",
            "read",
            "createdAt",
            "archivedAt",
            "groupIds",
            "groupCount",
            "metadata",
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    /**
     * Shared by type, status, title and message; nulls are rejected by the ?: throw at each call
     * site, not by this adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "read")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "createdAt")

    private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(),
            "groupIds",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "groupCount")

    private val nullableNotificationMetadataAdapter: JsonAdapter<NotificationMetadata?> =
        moshi.adapter(NotificationMetadata::class.java, emptySet(), "metadata")

    /**
     * Holds the defaults constructor after its first reflective lookup so later partial objects
     * skip getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<InAppNotification>? = null

    override fun fromJson(reader: JsonReader): InAppNotification {
        var id0: Long? = null
        var type0: String? = null
        var status0: String? = null
        var title0: String? = null
        var message0: String? = null
        var read0: Boolean? = false
        var createdAt0: String? = null
        var archivedAt0: String? = null
        var groupIds0: List<Long>? = null
        var groupCount0: Int? = null
        var metadata0: NotificationMetadata? = null
        // Starts with every bit set; each defaulted property read clears its bit, and a bit still
        // set tells the defaults constructor to use that default. Bit 0 is never cleared because
        // id has no default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their values; a repeated key overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A JSON null for id fails here, while an absent id gets through the loop and
                // fails with missingProperty at construction.
                0 -> id0 = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> { type0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader); mask = mask and 0x00000002.inv() }
                2 -> { status0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader); mask = mask and 0x00000004.inv() }
                3 -> { title0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader); mask = mask and 0x00000008.inv() }
                4 -> { message0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader); mask = mask and 0x00000010.inv() }
                5 -> { read0 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("read", "read", reader); mask = mask and 0x00000020.inv() }
                6 -> { createdAt0 = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000040.inv() }
                7 -> { archivedAt0 = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000080.inv() }
                8 -> { groupIds0 = nullableListOfLongAdapter.fromJson(reader); mask = mask and 0x00000100.inv() }
                9 -> { groupCount0 = nullableIntAdapter.fromJson(reader); mask = mask and 0x00000200.inv() }
                10 -> { metadata0 = nullableNotificationMetadataAdapter.fromJson(reader); mask = mask and 0x00000400.inv() }
            }
        }
        reader.endObject()
        // -2047 is -1 with bits 1 to 10 cleared (0x7FE is 2046), so every defaulted property was
        // present; JSON with only id and type leaves mask at -3 and takes the defaults path
        // instead.
        if (mask == -2047) {
            return InAppNotification(
                id = id0 ?: throw Util.missingProperty("id", "id", reader),
                type = type0 as String,
                status = status0 as String,
                title = title0 as String,
                message = message0 as String,
                read = read0 as Boolean,
                createdAt = createdAt0,
                archivedAt = archivedAt0,
                groupIds = groupIds0,
                groupCount = groupCount0,
                metadata = metadata0,
            )
        }
        val cons = constructorRef ?: run {
            // Eleven property types in declaration order, then Integer.TYPE for the mask and the
            // marker class that selects Kotlin's synthetic defaults constructor.
            val cs: kotlin.Array<Class<*>> =
                arrayOf(
                    java.lang.Long.TYPE,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    java.lang.Boolean.TYPE,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaObjectType,
                    NotificationMetadata::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER!!,
                )
            InAppNotification::class.java.getDeclaredConstructor(*cs).also { constructorRef = it }
        }
        // The trailing null fills the marker slot; arguments whose bit is still set are replaced
        // by defaults.
        return cons.newInstance(
            id0 ?: throw Util.missingProperty("id", "id", reader),
            type0,
            status0,
            title0,
            message0,
            read0,
            createdAt0,
            archivedAt0,
            groupIds0,
            groupCount0,
            metadata0,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: InAppNotification?) {
        // Null is refused; writing null needs the adapter wrapped with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); longAdapter.toJson(writer, value_.id)
        writer.name("type"); stringAdapter.toJson(writer, value_.type)
        writer.name("status"); stringAdapter.toJson(writer, value_.status)
        writer.name("title"); stringAdapter.toJson(writer, value_.title)
        writer.name("message"); stringAdapter.toJson(writer, value_.message)
        writer.name("read"); booleanAdapter.toJson(writer, value_.read)
        writer.name("createdAt"); nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("archivedAt"); nullableStringAdapter.toJson(writer, value_.archivedAt)
        writer.name("groupIds"); nullableListOfLongAdapter.toJson(writer, value_.groupIds)
        writer.name("groupCount"); nullableIntAdapter.toJson(writer, value_.groupCount)
        writer.name("metadata"); nullableNotificationMetadataAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }

    /**
     * Capacity 39 is 21 for the prefix, 17 for InAppNotification and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("InAppNotification").append(')')
    }
}
