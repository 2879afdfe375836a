/*
 * Reads and writes PipelineInitResponse as a JSON object with three list fields: "workspaces",
 * "preferences" and "pipelines". Each list is handled by an adapter taken from the Moshi instance.
 * fromJson walks the object's names, skips unknown ones, throws on an explicit null, and clears
 * one mask bit for each field it reads. If all three fields were seen, it calls the plain
 * constructor. Otherwise it goes through a cached reflective constructor that takes the mask, so
 * the class can fill in defaults for the fields that were absent. toJson always writes all three
 * fields, in the same order.
 */
package app.albetro.feature.pipeline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PipelineInitResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PipelineInitResponse>() {
    /**
     * selectName returns the index of the matching name in this list, so the order here must match
     * the when branches 0, 1 and 2; a name not in the list gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("workspaces", "preferences", "pipelines")

    private val listOfWorkspaceAdapter: JsonAdapter<List<Workspace>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Workspace::class.java), emptySet(), "workspaces")

    private val listOfWorkspacePreferenceAdapter: JsonAdapter<List<WorkspacePreference>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, WorkspacePreference::class.java), emptySet(), "preferences")

    private val listOfPipelineAdapter: JsonAdapter<List<Pipeline>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Pipeline::class.java), emptySet(), "pipelines")

    /**
     * The constructor is looked up only when a field is absent, and then reused. If two threads
     * race, each looks it up once and the last write wins, which is harmless.
     */
    @Volatile
    private var constructorRef: Constructor<PipelineInitResponse>? = null

    override fun fromJson(reader: JsonReader): PipelineInitResponse {
        var workspaces: List<Workspace>? = null
        var preferences: List<WorkspacePreference>? = null
        var pipelines: List<Pipeline>? = null
        // Starts with every bit set; bits 0, 1 and 2 are cleared as workspaces, preferences and
        // pipelines are read. With all three present: -1 & ~1 & ~2 & ~4 = -8.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be consumed so the reader stays positioned
                    // at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    workspaces = listOfWorkspaceAdapter.fromJson(reader)
                    // A JSON null is rejected at once instead of falling back to a default.
                    if (workspaces == null) {
                        throw Util.unexpectedNull("workspaces", "workspaces", reader)
                    }
                    mask = mask and 1.inv()
                }
                1 -> {
                    preferences = listOfWorkspacePreferenceAdapter.fromJson(reader)
                    if (preferences == null) {
                        throw Util.unexpectedNull("preferences", "preferences", reader)
                    }
                    mask = mask and 2.inv()
                }
                2 -> {
                    pipelines = listOfPipelineAdapter.fromJson(reader)
                    if (pipelines == null) {
                        throw Util.unexpectedNull("pipelines", "pipelines", reader)
                    }
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()

        // -8 means all three bits were cleared. For example, if only "workspaces" was read, the
        // mask is -2 and the reflective path is taken.
        if (mask == -8) {
            // The !! operators cannot fail here, because each bit is cleared only after a non-null
            // value was stored.
            return PipelineInitResponse(workspaces!!, preferences!!, pipelines!!)
        } else {
            val localConstructor = constructorRef ?: run {
                val newConstructor = PipelineInitResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = newConstructor
                newConstructor
            }

            // Absent fields are passed as null, and the bits still set in mask tell the
            // constructor which parameters to replace with their defaults. The trailing null fills
            // the marker parameter.
            return localConstructor.newInstance(workspaces, preferences, pipelines, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PipelineInitResponse?) {
        if (value_ == null) {
            // A null value is refused; callers that need to write null must wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("workspaces")
        listOfWorkspaceAdapter.toJson(writer, value_.workspaces)
        writer.name("preferences")
        listOfWorkspacePreferenceAdapter.toJson(writer, value_.preferences)
        writer.name("pipelines")
        listOfPipelineAdapter.toJson(writer, value_.pipelines)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PipelineInitResponse)"
}
