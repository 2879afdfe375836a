/*
 * Converts CustomerMemory to and from JSON objects with Moshi. fromJson reads known keys in any
 * order and skips unknown ones. It records in a bit mask which optional properties appeared. When
 * all four optional keys are present, it calls the primary constructor. Otherwise it calls
 * Kotlin's default-arguments constructor, which it finds once by reflection and caches, and passes
 * the mask so that missing properties take their declared defaults.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerMemoryJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerMemory>() {
    /**
     * The key order here sets the indexes that selectName returns, 0 for id through 4 for
     * memoryType, and these must match the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "content", "isPinned", "category", "memoryType")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "content")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPinned")

    /**
     * Default-arguments constructor found on first use. Volatile makes a stored value visible to
     * other threads, though concurrent first calls may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<CustomerMemory>? = null

    override fun fromJson(reader: JsonReader): CustomerMemory {
        var id: Int? = null
        var content: String? = null
        var isPinned: Boolean? = null
        var category: String? = null
        var memoryType: String? = null
        // Each optional property read clears its bit; set bits mean "use the default value"
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for keys that are not in options, and those keys are skipped
            // along with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for id throws here, while a missing id throws
                    // missingProperty after the object ends.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1 for content; the next branches clear bits 2, 3 and 4 for
                    // isPinned, category and memoryType.
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    isPinned = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    category = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    memoryType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // This is true only when bits 1 through 4 are all cleared, meaning every optional key was
        // present, even if its value was null.
        if (mask == 0xffffffe1.toInt()) {
            return CustomerMemory(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                content = content,
                isPinned = isPinned,
                category = category,
                memoryType = memoryType
            )
        }
        // Example: JSON with only id and content gives mask 0xfffffffd, which fails the test
        // above, so this path runs and isPinned, category and memoryType take their defaults.
        val localConstructor = constructorRef ?: run {
            val cls = CustomerMemory::class.java
            val ctor = cls.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = ctor
            ctor
        }
        // The trailing null fills the marker parameter, and each set mask bit tells the
        // constructor to use that argument's default.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            content,
            isPinned,
            category,
            memoryType,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: CustomerMemory?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // All five keys are written even when optional values are null, and whether nulls appear
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.name("isPinned")
        nullableBooleanAdapter.toJson(writer, value.isPinned)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value.category)
        writer.name("memoryType")
        nullableStringAdapter.toJson(writer, value.memoryType)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(36)
        .append("GeneratedJsonAdapter(").append("CustomerMemory").append(')')
        .toString()
}
