/*
 * Reads and writes Capacidades objects as JSON through Moshi, handing each property to a nullable
 * adapter obtained once from the Moshi instance. fromJson records which of the six names appeared
 * in a bitmask. When all six appeared it calls the plain constructor; otherwise it calls a
 * defaults constructor found by reflection and cached in constructorRef. toJson writes all six
 * names in a fixed order.
 */
package app.albetro.feature.marketing

import app.albetro.feature.marketing.PreparacaoDeVideo.Capacidades

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PreparacaoDeVideo_CapacidadesJsonAdapter(moshi: Moshi) : JsonAdapter<Capacidades>() {
    /**
     * Looked up on the first read that lacks a field; concurrent first reads may each fetch it and
     * store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Capacidades>? = null

    /**
     * The index returned by selectName follows this order, so the when branches and mask bits
     * depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("supportsImageToVideo", "supportsNegativePrompt", "audioMode", "durationOptions", "fixedDurationSeconds", "aspectRatios")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "supportsImageToVideo")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "audioMode")
    /**
     * Accepts any JSON shape; Moshi's object adapter yields numbers as Double and objects as maps.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "durationOptions")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "fixedDurationSeconds")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "aspectRatios")

    override fun fromJson(reader: JsonReader): Capacidades {
        reader.beginObject()
        var supportsImageToVideo: Boolean? = null
        var supportsNegativePrompt: Boolean? = null
        var audioMode: String? = null
        var durationOptions: Any? = null
        var fixedDurationSeconds: Int? = null
        var aspectRatios: List<String>? = null
        // Each set bit marks a property not present in the JSON (its default is used)
        var mask = -1
        while (reader.hasNext()) {
            // Unknown names return -1, and their values are skipped, so extra fields are ignored.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A JSON null still clears the bit, so an explicit null replaces the default while
                // an absent key keeps it.
                0 -> { supportsImageToVideo = nullableBooleanAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> { supportsNegativePrompt = nullableBooleanAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { audioMode = nullableStringAdapter.fromJson(reader); mask = mask and 4.inv() }
                3 -> { durationOptions = nullableAnyAdapter.fromJson(reader); mask = mask and 8.inv() }
                4 -> { fixedDurationSeconds = nullableIntAdapter.fromJson(reader); mask = mask and 16.inv() }
                5 -> { aspectRatios = nullableListOfStringAdapter.fromJson(reader); mask = mask and 32.inv() }
            }
        }
        reader.endObject()
        // -1 with bits 1, 2, 4, 8, 16 and 32 cleared is -64, meaning every property came from JSON
        // and no default is needed.
        if (mask == -64) {
            return Capacidades(supportsImageToVideo, supportsNegativePrompt, audioMode, durationOptions, fixedDurationSeconds, aspectRatios)
        }
        // Example: JSON with only audioMode leaves mask -5, so bits 1, 2, 8, 16 and 32 stay set
        // and the constructor uses defaults for those five parameters. The parameter list ends
        // with the mask int and the marker, matching that constructor's signature.
        @Suppress("UNCHECKED_CAST")
        val ctor: Constructor<Capacidades> = this.constructorRef ?: Capacidades::class.java.getDeclaredConstructor(
            Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, Any::class.java, Int::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        return ctor.newInstance(supportsImageToVideo, supportsNegativePrompt, audioMode, durationOptions, fixedDurationSeconds, aspectRatios, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: Capacidades?) {
        // Null values are rejected here; wrapping this adapter with nullSafe() writes them
        // instead.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Each name is written before its value; whether a null value is emitted or dropped
        // depends on the writer's serializeNulls setting.
        writer.name("supportsImageToVideo"); nullableBooleanAdapter.toJson(writer, value.supportsImageToVideo)
        writer.name("supportsNegativePrompt"); nullableBooleanAdapter.toJson(writer, value.supportsNegativePrompt)
        writer.name("audioMode"); nullableStringAdapter.toJson(writer, value.audioMode)
        writer.name("durationOptions"); nullableAnyAdapter.toJson(writer, value.durationOptions)
        writer.name("fixedDurationSeconds"); nullableIntAdapter.toJson(writer, value.fixedDurationSeconds)
        writer.name("aspectRatios"); nullableListOfStringAdapter.toJson(writer, value.aspectRatios)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PreparacaoDeVideo.Capacidades)"
}
