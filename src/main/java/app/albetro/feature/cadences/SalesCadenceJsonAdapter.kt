/*
 * Converts SalesCadence objects to and from JSON with Moshi, using value adapters fetched from the
 * Moshi instance at construction. fromJson matches each key by its index in a fixed option table
 * and records in a bitmask which of the ten optional keys appeared. The mask then decides how the
 * result is built: by a direct named-argument call when every optional key was present, or else by
 * Kotlin's synthetic defaults constructor, found by reflection and cached. toJson writes all
 * twelve keys in a fixed order.
 */
package app.albetro.feature.cadences

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SalesCadenceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SalesCadence>() {
    /**
     * Key order fixes the indexes selectName returns, and those indexes equal the mask bit
     * positions in fromJson, so inserting or reordering a key means renumbering both the when
     * branches and the expected mask.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "description", "executeOnWeekends",
        "executeStartHour", "executeEndHour", "isActive", "totalSteps", "enrolledCount",
        "completedCount", "convertedCount", "createdAt")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    /**
     * Reads and writes the required id; a null result is turned into an unexpectedNull error.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * Shared by executeOnWeekends and isActive; the boxed type lets JSON null come through as
     * null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "executeOnWeekends")

    /**
     * Shared by the six optional Int fields: the two hours, totalSteps and the three counts.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "executeStartHour")

    /**
     * Filled by the first fromJson call that needs the defaults constructor; a concurrent first
     * call may repeat the lookup, which finds the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SalesCadence>? = null

    /**
     * 34 is the exact result length: 21 prefix characters, 12 for the class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("SalesCadence").append(')') }

    override fun fromJson(reader: JsonReader): SalesCadence {
        var id: Int? = null
        var name: String? = null
        var description: String? = null
        var executeOnWeekends: Boolean? = null
        var executeStartHour: Int? = null
        var executeEndHour: Int? = null
        var isActive: Boolean? = null
        var totalSteps: Int? = null
        var enrolledCount: Int? = null
        var completedCount: Int? = null
        var convertedCount: Int? = null
        var createdAt: String? = null
        // Bit i stands for constructor parameter i, and a set bit means use its default; starting
        // at -1 sets all bits, and only optional keys clear theirs.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value; required keys clear no bit because
                // they have no default.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                // An explicit JSON null still clears the bit, so "description": null yields null
                // rather than the default.
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    executeOnWeekends = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    executeStartHour = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    executeEndHour = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    totalSteps = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }
                8 -> {
                    enrolledCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }
                9 -> {
                    completedCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 9).inv()
                }
                10 -> {
                    convertedCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 10).inv()
                }
                11 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 11).inv()
                }
            }
        }
        reader.endObject()
        // 0xfffff003 is -1 with bits 2 to 11 cleared, meaning all ten optional keys appeared and
        // every argument is known.
        if (mask == 0xfffff003.toInt()) {
            // All parameters with default values are present
            return SalesCadence(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                description = description,
                executeOnWeekends = executeOnWeekends,
                executeStartHour = executeStartHour,
                executeEndHour = executeEndHour,
                isActive = isActive,
                totalSteps = totalSteps,
                enrolledCount = enrolledCount,
                completedCount = completedCount,
                convertedCount = convertedCount,
                createdAt = createdAt,
            )
        }

        // Types follow the twelve properties, then the Int mask and the DefaultConstructorMarker
        // Kotlin appends to a constructor with defaults.
        val localConstructor: Constructor<SalesCadence> = this.constructorRef ?:
                SalesCadence::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, String::class.java, Boolean::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

        // Example: with only id and name the mask stays -1, so all ten defaults apply; with every
        // key but createdAt it is 0xfffff803 and only createdAt's default applies. The trailing
        // null fills the marker slot.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            description,
            executeOnWeekends,
            executeStartHour,
            executeEndHour,
            isActive,
            totalSteps,
            enrolledCount,
            completedCount,
            convertedCount,
            createdAt,
            mask,
            null,
        )
    }

    /**
     * Rejects a null value instead of writing JSON null, so nullable use needs nullSafe(); unset
     * optional fields go to the writer as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SalesCadence?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("executeOnWeekends")
        nullableBooleanAdapter.toJson(writer, value_.executeOnWeekends)
        writer.name("executeStartHour")
        nullableIntAdapter.toJson(writer, value_.executeStartHour)
        writer.name("executeEndHour")
        nullableIntAdapter.toJson(writer, value_.executeEndHour)
        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.name("totalSteps")
        nullableIntAdapter.toJson(writer, value_.totalSteps)
        writer.name("enrolledCount")
        nullableIntAdapter.toJson(writer, value_.enrolledCount)
        writer.name("completedCount")
        nullableIntAdapter.toJson(writer, value_.completedCount)
        writer.name("convertedCount")
        nullableIntAdapter.toJson(writer, value_.convertedCount)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.endObject()
    }
}
