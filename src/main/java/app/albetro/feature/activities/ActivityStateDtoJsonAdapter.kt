/*
 * Converts ActivityStateDto to and from JSON with Moshi, using the same bitmask scheme as the
 * Activity adapter. Properties are read in any order, each one read clears its bit, and any
 * omitted property sends fromJson to the cached synthetic defaults constructor. Unlike Activity,
 * all four parameters have defaults, so no property is required.
 */
package app.albetro.feature.activities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActivityStateDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActivityStateDto>() {
    /**
     * selectName maps key, label, isTerminal and requiresApproval to 0 through 3, and any other
     * name to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "label", "isTerminal",
        "requiresApproval")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "key")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "isTerminal")

    @Volatile
    private var constructorRef: Constructor<ActivityStateDto>? = null

    /**
     * 38 is exactly the length of "GeneratedJsonAdapter(ActivityStateDto)".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ActivityStateDto").append(')')
    }

    override fun fromJson(reader: JsonReader): ActivityStateDto {
        var key: String? = null
        var label: String? = null
        var isTerminal: Boolean? = null
        var requiresApproval: Boolean? = null
        // Bits 0 to 3 track key, label, isTerminal and requiresApproval; every parameter has a
        // default, so every branch clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // key and label reject an explicit JSON null with unexpectedNull, but may be
                // omitted, in which case they take the empty-string default.
                0 -> {
                    // key was not nullable
                    key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    // label was not nullable
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
                            reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    isTerminal = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    requiresApproval = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means bits 0 through 3 were all cleared. For example,
        // {"key":"done","label":"Done"} leaves mask0 at 0xfffffffc, so the reflective branch runs
        // and both flags default to null.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ActivityStateDto(
                key = key as String,
                label = label as String,
                isTerminal = isTerminal,
                requiresApproval = requiresApproval
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
            @Suppress(names = ["UNCHECKED_CAST"])
            val localConstructor = this.constructorRef ?: ActivityStateDto::class.java.getDeclaredConstructor(String::class.java, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Cached on the first reflective call; the lookup signature is the four property
                // types, then Int for the mask and the DefaultConstructorMarker.
                this.constructorRef = it
            }
            // Bits still set in mask0 make the synthetic constructor ignore the value passed, so
            // an omitted key arrives here as null yet ends up as the empty-string default.
            return localConstructor.newInstance(
                /* key = */ key,
                /* label = */ label,
                /* isTerminal = */ isTerminal,
                /* requiresApproval = */ requiresApproval,
                /* mask0 = */ mask0,
                /* DefaultConstructorMarker = */ null
            )
        }
    }

    /**
     * key and label go through the non-null String adapter, and the flags through the nullable
     * Boolean adapter, so null flags reach the writer as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ActivityStateDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("isTerminal")
        nullableBooleanAdapter.toJson(writer, value.isTerminal)
        writer.name("requiresApproval")
        nullableBooleanAdapter.toJson(writer, value.requiresApproval)
        writer.endObject()
    }
}
