/*
 * Parses a FenvaLinPresetResult from a JSON object and writes it back, tracking which defaulted
 * properties the input carried. fromJson gathers values into locals and a bitmask. It then calls
 * the primary constructor when both warehouseId and warnings were present. Otherwise it calls the
 * Kotlin defaults constructor through a Constructor cached in constructorRef, so absent properties
 * take their declared defaults.
 */
package app.albetro.feature.fenvalin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes FenvaLinPresetResult. preset, created and skipped are required and non-null.
 * warehouseId may be absent or null, and warnings may be absent but not null.
 */
class FenvaLinPresetResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FenvaLinPresetResult>() {
    /**
     * Positions 0 to 4 match the when branches in fromJson and the constructor's parameter order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("preset", "warehouseId", "created",
            "skipped", "warnings")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "preset")

    /**
     * The boxed Long type lets this adapter yield null for a JSON null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "warehouseId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "created")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "warnings")

    /**
     * Looked up on first use of the defaults path; two threads may each do the lookup, but both
     * store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<FenvaLinPresetResult>? = null

    override fun fromJson(reader: JsonReader): FenvaLinPresetResult {
        var preset: String? = null
        var warehouseId: Long? = null
        var created: Int? = null
        var skipped: Int? = null
        var warnings: List<String>? = null
        // All 32 bits start set. Bit i stands for constructor parameter i and is cleared when that
        // defaulted parameter is read. Bits for required parameters stay set but are never
        // consulted.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    preset = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preset",
                            "preset", reader)
                }
                1 -> {
                    warehouseId = nullableLongAdapter.fromJson(reader)
                    // Cleared even for an explicit null, so a warehouseId of null is passed as
                    // null itself rather than replaced by the default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    created = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created",
                            "created", reader)
                }
                3 -> {
                    skipped = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skipped",
                            "skipped", reader)
                }
                4 -> {
                    warnings = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("warnings",
                            "warnings", reader)
                    // Bit 4 clears only after a non-null list is read, which is why warnings!!
                    // below cannot fail.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffed is all bits except 1 and 4, meaning both defaulted keys appeared. Example:
        // {"preset":"a","created":2,"skipped":0} leaves the mask at -1, so the else branch runs
        // and both warehouseId and warnings take their defaults.
        if (mask0 == 0xffffffed.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return FenvaLinPresetResult(
                preset = preset ?: throw Util.missingProperty("preset", "preset", reader),
                warehouseId = warehouseId,
                created = created ?: throw Util.missingProperty("created", "created", reader),
                skipped = skipped ?: throw Util.missingProperty("skipped", "skipped", reader),
                warnings = warnings!!,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, using a cached reference
            val localConstructor: Constructor<FenvaLinPresetResult> = this.constructorRef ?:
                FenvaLinPresetResult::class.java.getDeclaredConstructor(String::class.java,
                        Long::class.javaObjectType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the declared parameters, then the mask, then null for the marker
            // parameter. Absent defaulted values go in as null and are replaced by the
            // constructor. A missing required key still throws before the call.
            return localConstructor.newInstance(
                preset ?: throw Util.missingProperty("preset", "preset", reader),
                warehouseId,
                created ?: throw Util.missingProperty("created", "created", reader),
                skipped ?: throw Util.missingProperty("skipped", "skipped", reader),
                warnings,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FenvaLinPresetResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("preset")
        stringAdapter.toJson(writer, value_.preset)
        writer.name("warehouseId")
        // A null warehouseId is handed to the nullable adapter; the writer's serializeNulls
        // setting decides whether the key appears.
        nullableLongAdapter.toJson(writer, value_.warehouseId)
        writer.name("created")
        intAdapter.toJson(writer, value_.created)
        writer.name("skipped")
        intAdapter.toJson(writer, value_.skipped)
        writer.name("warnings")
        listOfStringAdapter.toJson(writer, value_.warnings)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(44) { append("GeneratedJsonAdapter(").append("FenvaLinPresetResult").append(')') }
}
