/*
 * Converts DealAutoCreationSettings to and from a JSON object for Moshi. fromJson reads each known
 * property into a nullable local, clears that property's bit in an int mask, and skips unknown
 * names. It then picks a constructor: the default-arguments constructor, found by reflection and
 * cached in constructorRef, when any property was absent, or the plain constructor when all five
 * were present. toJson writes all five properties in a fixed order.
 */
package app.albetro.feature.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DealAutoCreationSettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DealAutoCreationSettings>() {
    /**
     * The position in this list is the case number that selectName returns, and that case clears
     * bit (1 shl position) in the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "autoCreateDealsEnabled",
        "defaultPipelineId",
        "defaultColumnId",
        "dealNameTemplate",
        "deduplicationMode",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "autoCreateDealsEnabled",
    )

    /**
     * Shared by defaultPipelineId and defaultColumnId; in the same way, nullableStringAdapter
     * serves both dealNameTemplate and deduplicationMode.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "defaultPipelineId",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "dealNameTemplate",
    )

    /**
     * Filled on the first decode that misses a property; concurrent first calls may both look it
     * up, and whichever result is stored is used.
     */
    @Volatile
    private var constructorRef: Constructor<DealAutoCreationSettings>? = null

    override fun fromJson(reader: JsonReader): DealAutoCreationSettings {
        var autoCreateDealsEnabled: Boolean? = null
        var defaultPipelineId: Long? = null
        var defaultColumnId: Long? = null
        var dealNameTemplate: String? = null
        var deduplicationMode: String? = null

        // A set bit marks a parameter with a default value that was not read from the JSON
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is accepted and still clears the bit, so an explicit null counts
                    // as supplied, unlike an absent property.
                    autoCreateDealsEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0b00000001.inv()
                }
                1 -> {
                    defaultPipelineId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0b00000010.inv()
                }
                2 -> {
                    defaultColumnId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0b00000100.inv()
                }
                3 -> {
                    dealNameTemplate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b00001000.inv()
                }
                4 -> {
                    deduplicationMode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b00010000.inv()
                }
                -1 -> {
                    // Unknown names are skipped together with their values, so extra properties
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Starting from -1, reading all five properties clears bits 0 to 4 and leaves exactly
        // inv(0b11111); any other value means at least one property was absent. Example:
        // {"defaultPipelineId": 5} leaves bits 0, 2, 3 and 4 set, so the reflective path runs.
        if (mask != 0b00011111.inv()) {
            val localConstructorRef = constructorRef ?: run {
                val newConstructor: Constructor<DealAutoCreationSettings> = DealAutoCreationSettings::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                this.constructorRef = newConstructor
                newConstructor
            }

            // Set bits make the constructor use the declared defaults, which are all null in
            // DealAutoCreationSettings, so both paths give the same field values; the trailing
            // null fills the marker parameter.
            return localConstructorRef.newInstance(
                autoCreateDealsEnabled,
                defaultPipelineId,
                defaultColumnId,
                dealNameTemplate,
                deduplicationMode,
                mask,
                null,
            )
        }

        // Every property was present in the JSON, so no default is needed and no reflection is
        // used.
        return DealAutoCreationSettings(
            autoCreateDealsEnabled = autoCreateDealsEnabled,
            defaultPipelineId = defaultPipelineId,
            defaultColumnId = defaultColumnId,
            dealNameTemplate = dealNameTemplate,
            deduplicationMode = deduplicationMode,
        )
    }

    override fun toJson(writer: JsonWriter, value: DealAutoCreationSettings?) {
        // Only non-null objects are written; a null value throws.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // The five properties are written in options order; how a null property value appears
        // depends on the nullable adapters and the writer's settings.
        writer.beginObject()
        writer.name("autoCreateDealsEnabled"); nullableBooleanAdapter.toJson(writer, value.autoCreateDealsEnabled)
        writer.name("defaultPipelineId"); nullableLongAdapter.toJson(writer, value.defaultPipelineId)
        writer.name("defaultColumnId"); nullableLongAdapter.toJson(writer, value.defaultColumnId)
        writer.name("dealNameTemplate"); nullableStringAdapter.toJson(writer, value.dealNameTemplate)
        writer.name("deduplicationMode"); nullableStringAdapter.toJson(writer, value.deduplicationMode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DealAutoCreationSettings)"
}
