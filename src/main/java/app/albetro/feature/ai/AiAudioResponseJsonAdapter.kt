/*
 * Converts JSON objects to AiAudioResponse values and back, delegating each nested value to an
 * adapter obtained from the shared Moshi instance. Decoding walks the object's keys, stores each
 * known value and clears that field's bit in a mask, and it skips unknown keys. After the object
 * closes, the mask chooses the path. If all five keys appeared, the plain constructor is called.
 * Otherwise a reflectively found constructor, cached after its first use, receives the mask and
 * applies defaults to missing fields. Encoding always writes the five keys in declaration order.
 */
package app.albetro.feature.ai

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AiAudioResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AiAudioResponse>() {
    /**
     * The key order sets the indexes 0 to 4 that fromJson matches on, and these indexes also match
     * the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "success",
        "run",
        "steps",
        "transcription",
        "missionId",
    )

    /**
     * Boolean here and Int below use their boxed classes, so the adapters can produce null.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "success")

    private val nullableAiRunAdapter = moshi.adapter<AiRun?>(AiRun::class.java, emptySet(), "run")

    /**
     * Built from a parameterized List type so that each element is decoded as an AiRunStep.
     */
    private val nullableListOfAiRunStepAdapter = moshi.adapter<List<AiRunStep>?>(
        Types.newParameterizedType(List::class.java, AiRunStep::class.java),
        emptySet(),
        "steps",
    )

    private val nullableAiTranscriptionAdapter = moshi.adapter<AiTranscription?>(AiTranscription::class.java, emptySet(), "transcription")

    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "missionId")

    /**
     * Looked up only when some key is missing, then reused by later decodes.
     */
    @Volatile
    private var constructorRef: Constructor<AiAudioResponse>? = null

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): AiAudioResponse {
        reader.beginObject()
        var success: Boolean? = null
        var run: AiRun? = null
        var steps: List<AiRunStep>? = null
        var transcription: AiTranscription? = null
        var missionId: Int? = null
        // All bits start set; each key that is read clears its own bit, from 0x01 for success up
        // to 0x10 for missionId.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    run = nullableAiRunAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    steps = nullableListOfAiRunStepAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }
                3 -> {
                    transcription = nullableAiTranscriptionAdapter.fromJson(reader)
                    mask = mask and 0x08.inv()
                }
                4 -> {
                    missionId = nullableIntAdapter.fromJson(reader)
                    // missionId holds the fifth bit, matching its position as the fifth
                    // constructor parameter.
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.endObject()

        // All five fields were present: no defaults are needed.
        if (mask == -32) {
            // Reached when the mask is -1 with its low five bits cleared, which is -32.
            return AiAudioResponse(success, run, steps, transcription, missionId)
        }

        // If missionId was the only missing key, mask is -16: bit 0x10 stays set and the
        // constructor gives missionId its default of null. List is passed raw because the
        // parameter's generic type is erased at runtime.
        val ctor = constructorRef ?: AiAudioResponse::class.java.getDeclaredConstructor(
            Boolean::class.javaObjectType,
            AiRun::class.java,
            List::class.java,
            AiTranscription::class.java,
            Int::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        return ctor.newInstance(success, run, steps, transcription, missionId, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: AiAudioResponse?) {
        // Rejects a null value; wrapping with nullSafe() writes JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success"); nullableBooleanAdapter.toJson(writer, value.success)
        writer.name("run"); nullableAiRunAdapter.toJson(writer, value.run)
        writer.name("steps"); nullableListOfAiRunStepAdapter.toJson(writer, value.steps)
        writer.name("transcription"); nullableAiTranscriptionAdapter.toJson(writer, value.transcription)
        writer.name("missionId"); nullableIntAdapter.toJson(writer, value.missionId)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("AiAudioResponse").append(')')
    }
}
