/*
 * Reads and writes MenuLayoutStorage.PersistedEntry JSON with Moshi. fromJson requires type and
 * id, and clears a mask bit for each of name and iconIds that it sees. It uses the primary
 * constructor only when both were present. Otherwise it calls a cached reflective constructor with
 * the mask, so the absent ones get their defaults. toJson writes all four properties in order.
 */
package app.albetro.feature.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MenuLayoutStorage_PersistedEntryJsonAdapter(moshi: Moshi) :
    JsonAdapter<MenuLayoutStorage.PersistedEntry>() {
    /**
     * Index order (0 type, 1 id, 2 name, 3 iconIds) matches the when branches and the mask bits
     * 0x04 and 0x08.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "name", "iconIds")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * This is built for the parameterized List<String> type, so each element is read and written
     * as a string.
     */
    private val nullableListOfStringAdapter =
        moshi.adapter<List<String>?>(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "iconIds",
        )

    @Volatile
    private var constructorRef: Constructor<MenuLayoutStorage.PersistedEntry>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MenuLayoutStorage.PersistedEntry)"

    override fun fromJson(reader: JsonReader): MenuLayoutStorage.PersistedEntry {
        var type: String? = null
        var id: String? = null
        var name: String? = null
        var iconIds: List<String>? = null
        // -1 sets every bit, and each bit still set tells the reflective constructor to use that
        // parameter's declared default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for type or id throws immediately, while absence is only detected
                // after endObject.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }
                3 -> {
                    iconIds = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x08.inv()
                }
            }
        }
        reader.endObject()
        // Every defaulted property was read, so the primary constructor can be called directly.
        if (mask == 0xfffffff3.toInt()) {
            return MenuLayoutStorage.PersistedEntry(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name,
                iconIds = iconIds,
            )
        }
        var ctor = constructorRef
        if (ctor == null) {
            // The parameters are the four properties, then the Int mask, then the marker type this
            // constructor expects.
            ctor = MenuLayoutStorage.PersistedEntry::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            // The constructor is stored in a volatile field so that later calls on any thread
            // reuse this lookup.
            constructorRef = ctor
        }
        // The final null fills the marker parameter.
        return ctor.newInstance(
            type ?: throw Util.missingProperty("type", "type", reader),
            id ?: throw Util.missingProperty("id", "id", reader),
            name,
            iconIds,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MenuLayoutStorage.PersistedEntry?) {
        // A null entry is rejected, so writing null requires wrapping the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("iconIds")
        nullableListOfStringAdapter.toJson(writer, value_.iconIds)
        writer.endObject()
    }
}
