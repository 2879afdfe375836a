/*
 * Converts ActivityTypeDto to and from JSON objects. fromJson matches names against a fixed option
 * table and hands each value to an adapter for its type. It records in a bit mask which fields
 * appeared. With all six present it calls the constructor directly; otherwise it calls the Kotlin
 * defaults constructor, found once by reflection and cached, so absent fields take their declared
 * defaults. toJson writes all six fields in declaration order.
 */
package app.albetro.feature.activities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ActivityTypeDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActivityTypeDto>() {
    /**
     * The positions of these names are the case numbers in fromJson's when, so reordering them
     * would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "key", "label",
        "requiresOutcome", "outcomeOptions", "stateFlow")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "key")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "requiresOutcome")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "outcomeOptions")

    private val nullableListOfActivityStateDtoAdapter: JsonAdapter<List<ActivityStateDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ActivityStateDto::class.java),
        emptySet(), "stateFlow")

    /**
     * Cached defaults constructor, volatile so other threads see it once set; two threads may both
     * look it up, which only repeats an equivalent lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ActivityTypeDto>? = null

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("ActivityTypeDto").append(')') }

    override fun fromJson(reader: JsonReader): ActivityTypeDto {
        // Values passed for absent fields; the primitives start at 0L and false because the
        // defaults constructor takes unboxed values and cannot receive null.
        var id: Long? = 0L
        var key: String? = null
        var label: String? = null
        var requiresOutcome: Boolean? = false
        var outcomeOptions: List<String>? = null
        var stateFlow: List<ActivityStateDto>? = null
        // Bit n set means the field at option index n was not read and should take its default;
        // all 32 bits start set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    // Clears bit 0; an explicit JSON null for id throws just above, so the bit is
                    // cleared only after a real value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    key = stringAdapter.fromJson(reader)
                    if (key == null) {
                        throw Util.unexpectedNull("key", "key", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    requiresOutcome = booleanAdapter.fromJson(reader)
                    if (requiresOutcome == null) {
                        throw Util.unexpectedNull("requiresOutcome", "requiresOutcome", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // An explicit null is accepted here and still clears the bit, so null is
                    // stored rather than the default.
                    outcomeOptions = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    stateFlow = nullableListOfActivityStateDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                else -> Unit
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with the low six bits cleared, reached only when all six names
        // appeared.
        if (mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ActivityTypeDto(
                id = id as Long,
                key = key as String,
                label = label as String,
                requiresOutcome = requiresOutcome as Boolean,
                outcomeOptions = outcomeOptions,
                stateFlow = stateFlow
            )
        }
        // The defaults constructor takes the six values, then the mask and a marker; set bits make
        // it ignore the passed value. Example: JSON with only id and key gives mask 0xfffffffc, so
        // label becomes "", requiresOutcome false and both lists null.
        val localConstructor: Constructor<ActivityTypeDto> = this.constructorRef ?:
            ActivityTypeDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
            String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
            List::class.java, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
        return localConstructor.newInstance(id, key, label, requiresOutcome, outcomeOptions, stateFlow,
            mask0, null)
    }

    /**
     * A null value throws; callers that need to write null wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ActivityTypeDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("requiresOutcome")
        booleanAdapter.toJson(writer, value_.requiresOutcome)
        writer.name("outcomeOptions")
        nullableListOfStringAdapter.toJson(writer, value_.outcomeOptions)
        writer.name("stateFlow")
        nullableListOfActivityStateDtoAdapter.toJson(writer, value_.stateFlow)
        writer.endObject()
    }
}
