/*
 * Converts SyncLogEntry to and from a JSON object with eight keys, from "id" through "createdAt".
 * Reading keeps one local per property plus an Int mask in which each recognised key clears its
 * bit. Unknown keys are skipped, and a repeated key overwrites the earlier value. If all eight
 * keys arrived, the data class is built directly. Otherwise the default-argument constructor,
 * found once by reflection and cached, receives the mask so that missing properties fall back to
 * the defaults declared on SyncLogEntry: 0 for id and null for the rest.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SyncLogEntryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SyncLogEntry>() {
    /**
     * Option indexes 0 to 7 match the when branches below and the mask bits 1 shl index.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "field",
            "oldValue",
            "newValue",
            "direction",
            "resolvedBy",
            "sourcePlatform",
            "createdAt",
        )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val nullableStringAdapter:
            JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "field")

    /**
     * oldValue and newValue share this adapter. It reads any JSON value into plain objects such as
     * maps, lists, strings, numbers or booleans, and writes them back by their runtime type.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "oldValue")

    @Volatile
    private var constructorRef: Constructor<SyncLogEntry>? = null

    override fun fromJson(reader: JsonReader): SyncLogEntry {
        // This is a placeholder only. If "id" never appears, its mask bit stays set and the
        // constructor supplies the default.
        var idValue = 0L
        var fieldValue: String? = null
        var oldValueValue: Any? = null
        var newValueValue: Any? = null
        var directionValue: String? = null
        var resolvedByValue: String? = null
        var sourcePlatformValue: String? = null
        var createdAtValue: String? = null

        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // id is a primitive Long, so an explicit JSON null fails here, while an absent
                    // id falls back to its default.
                    idValue = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    fieldValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    oldValueValue = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    newValueValue = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    directionValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    resolvedByValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    sourcePlatformValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    createdAtValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -256 is -1 with the low eight bits cleared, which means every key was present.
        if (mask0 == -256) {
            return SyncLogEntry(
                id = idValue,
                field = fieldValue,
                oldValue = oldValueValue,
                newValue = newValueValue,
                direction = directionValue,
                resolvedBy = resolvedByValue,
                sourcePlatform = sourcePlatformValue,
                createdAt = createdAtValue,
            )
        }

        // The constructor is looked up once per adapter instance. Concurrent first calls may each
        // perform the lookup, and the last write is kept.
        var localConstructor = constructorRef
        if (localConstructor == null) {
            localConstructor =
                    SyncLogEntry::class.java.getDeclaredConstructor(
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        Any::class.java,
                        Any::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
            constructorRef = localConstructor
        }

        // Example: a body with only "id" and "createdAt" clears bits 0 and 7, leaving -1 - 1 - 128
        // = -130, so the six other properties use their defaults.
        return localConstructor.newInstance(
            idValue,
            fieldValue,
            oldValueValue,
            newValueValue,
            directionValue,
            resolvedByValue,
            sourcePlatformValue,
            createdAtValue,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SyncLogEntry?,
    ) {
        // Null inputs are refused. Callers that need null output must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()

        // All eight keys are written in option order, and null values go through the nullable
        // adapters.
        writer.name("id")
        longAdapter.toJson(writer, value.id)

        writer.name("field")
        nullableStringAdapter.toJson(writer, value.field)

        writer.name("oldValue")
        nullableAnyAdapter.toJson(writer, value.oldValue)

        writer.name("newValue")
        nullableAnyAdapter.toJson(writer, value.newValue)

        writer.name("direction")
        nullableStringAdapter.toJson(writer, value.direction)

        writer.name("resolvedBy")
        nullableStringAdapter.toJson(writer, value.resolvedBy)

        writer.name("sourcePlatform")
        nullableStringAdapter.toJson(writer, value.sourcePlatform)

        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value.createdAt)

        writer.endObject()
    }

    /**
     * The capacity of 34 matches the string's length: 21 for the prefix, 12 for the type name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SyncLogEntry").append(")")
    }
}
