/*
 * Converts between a JSON object with "prompts" and "stats" keys and StudioPromptLibraryPayload.
 * The prompts list uses the adapter Moshi supplies for List<StudioPrompt>, so each element is
 * decoded by whatever adapter Moshi has for StudioPrompt. stats goes through the StudioPromptStats
 * adapter. A bit mask records which keys appeared and chooses between the plain constructor and a
 * cached reflective defaults constructor.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StudioPromptLibraryPayloadJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StudioPromptLibraryPayload>() {
    /**
     * Index 0 is prompts and index 1 is stats. These indexes are also the branch numbers and mask
     * bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("prompts", "stats")

    private val nullableListOfStudioPromptAdapter: JsonAdapter<List<StudioPrompt>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, StudioPrompt::class.java), emptySet(), "prompts")

    private val nullableStudioPromptStatsAdapter: JsonAdapter<StudioPromptStats?> =
        moshi.adapter(StudioPromptStats::class.java, emptySet(), "stats")

    @Volatile
    private var constructorRef: Constructor<StudioPromptLibraryPayload>? = null

    override fun fromJson(reader: JsonReader): StudioPromptLibraryPayload {
        var prompts: List<StudioPrompt>? = null
        var stats: StudioPromptStats? = null
        // A cleared bit marks a parameter that was present; set bits fall back to constructor defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present key clears its bit even when its value is JSON null, so an
                    // explicit null goes to the constructor instead of the default.
                    prompts = nullableListOfStudioPromptAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    stats = nullableStudioPromptStatsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC is -1 with bits 0 and 1 cleared, meaning both keys appeared. An object with
        // only "prompts" gives 0xFFFFFFFD, and an empty object leaves -1, so both of those take
        // the reflective path.
        if (mask0 == 0xfffffffc.toInt()) {
            return StudioPromptLibraryPayload(
                prompts = prompts,
                stats = stats,
            )
        }
        // The signature is the two properties, the int mask and the default-constructor marker. It
        // is looked up once and then reused from constructorRef.
        val localConstructor: Constructor<StudioPromptLibraryPayload> = this.constructorRef
            ?: StudioPromptLibraryPayload::class.java.getDeclaredConstructor(
                List::class.java,
                StudioPromptStats::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            prompts,
            stats,
            mask0,
            null,
        )
    }

    /**
     * Always writes both names. A null payload throws, so callers that want JSON null should wrap
     * the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: StudioPromptLibraryPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("prompts")
        nullableListOfStudioPromptAdapter.toJson(writer, value_.prompts)

        writer.name("stats")
        nullableStudioPromptStatsAdapter.toJson(writer, value_.stats)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StudioPromptLibraryPayload)"
}
