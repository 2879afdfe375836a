/*
 * Reads and writes CreateEntityFieldBody as a JSON object with five named properties, for use by
 * Moshi. fromJson walks the object once. It fills local variables and clears a bit in an int mask
 * for each defaulted parameter it sees. It then calls either the plain constructor or, when a
 * default is still needed, a default-arguments constructor found by reflection and cached in
 * constructorRef. toJson writes all five properties back in a fixed order.
 */
package app.albetro.feature.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateEntityFieldBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateEntityFieldBody>() {
    /**
     * The index of each name here is the case number that selectName returns in fromJson, so any
     * reordering must be mirrored in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "entityType",
        "name",
        "label",
        "type",
        "isRequired",
    )

    /**
     * This single String adapter is shared by entityType, name, label and type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "entityType",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isRequired",
    )

    /**
     * Filled on the first decode that lacks a defaulted property; concurrent first calls may both
     * look it up, and whichever result is stored is used.
     */
    @Volatile
    private var constructorRef: Constructor<CreateEntityFieldBody>? = null

    override fun fromJson(reader: JsonReader): CreateEntityFieldBody {
        var entityType: String? = null
        var name: String? = null
        var label: String? = null
        var type: String? = null
        var isRequired = false

        // A set bit marks a parameter with a default value that was not read from the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of these properties throws unexpectedNull rather than
                // passing null on.
                0 -> entityType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("entityType", "entityType", reader)

                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                2 -> label = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("label", "label", reader)

                3 -> {
                    type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                    // Bit 3 tracks type, the fourth constructor parameter; clearing it records
                    // that the JSON supplied a value, so no default is needed.
                    mask = mask and 0b00001000.inv()
                }
                4 -> {
                    isRequired = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isRequired", "isRequired", reader)
                    // Bit 4 tracks isRequired; the local stays false while the bit is set, and the
                    // constructor then applies its own default.
                    mask = mask and 0b00010000.inv()
                }
                -1 -> {
                    // Names not in options are skipped together with their values, so unknown
                    // properties are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Starting from -1, clearing bits 3 and 4 gives exactly inv(8 or 16), so this is true only
        // when both type and isRequired were read. Example: JSON without isRequired leaves mask as
        // inv(8), which differs, so the reflective path runs.
        if (mask == (0b00001000 or 0b00010000).inv()) {
            // The three parameters without mask bits must be present, and each missing one throws
            // missingProperty; type cannot be null here because bit 3 is cleared only after a
            // non-null read.
            return CreateEntityFieldBody(
                entityType ?: throw Util.missingProperty("entityType", "entityType", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                label ?: throw Util.missingProperty("label", "label", reader),
                type as String,
                isRequired,
            )
        }

        val localConstructorRef = constructorRef ?: run {
            // This is the Kotlin default-arguments constructor signature: the five parameters,
            // then the int mask and a marker parameter.
            val newConstructor: Constructor<CreateEntityFieldBody> = CreateEntityFieldBody::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            this.constructorRef = newConstructor
            newConstructor
        }

        // type may be null and isRequired false here; while their bits are still set, the
        // constructor replaces them with the declared defaults, and the trailing null fills the
        // marker slot.
        return localConstructorRef.newInstance(
            entityType ?: throw Util.missingProperty("entityType", "entityType", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            label ?: throw Util.missingProperty("label", "label", reader),
            type,
            isRequired,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateEntityFieldBody?) {
        // Only non-null objects are written; a null value throws.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // All five properties are always written, in the same order as options.
        writer.beginObject()
        writer.name("entityType"); stringAdapter.toJson(writer, value.entityType)
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("label"); stringAdapter.toJson(writer, value.label)
        writer.name("type"); stringAdapter.toJson(writer, value.type)
        writer.name("isRequired"); booleanAdapter.toJson(writer, value.isRequired)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateEntityFieldBody)"
}
