/*
 * Converts WorkspacePreference to and from a JSON object with the nullable long keys workspaceId
 * and lastPipelineId. fromJson records present keys in a bitmask and uses the plain constructor
 * only when both are present. Otherwise it uses a cached reflective constructor that takes the
 * mask and fills defaults for whatever is missing. toJson writes both keys in a fixed order.
 */
package app.albetro.feature.pipeline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class WorkspacePreferenceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WorkspacePreference>() {
    private val options: JsonReader.Options = JsonReader.Options.of("workspaceId", "lastPipelineId")

    /**
     * One adapter serves both keys; the last argument only names the property for error messages.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "workspaceId")

    @Volatile
    private var constructorRef: Constructor<WorkspacePreference>? = null

    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("WorkspacePreference").append(')')
    }

    public override fun fromJson(reader: JsonReader): WorkspacePreference {
        var workspaceId: Long? = null
        var lastPipelineId: Long? = null
        // Bit 0 clears on workspaceId and bit 1 on lastPipelineId. An empty object {} leaves the
        // mask at -1 and takes the reflective path.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped as name and value together, so extra fields in the
                    // input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    workspaceId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    lastPipelineId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // A present key holding JSON null still clears its bit, so
        // {"workspaceId":null,"lastPipelineId":5} builds through this branch with workspaceId
        // null.
        return if (mask0 == 0xfffffffc.toInt()) {
            WorkspacePreference(
                workspaceId = workspaceId,
                lastPipelineId = lastPipelineId,
            )
        } else {
            val localConstructor: Constructor<WorkspacePreference>? = constructorRef
            if (localConstructor == null) {
                val localConstructor0 = WorkspacePreference::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor0
                localConstructor0
            } else {
                localConstructor
            }.newInstance(workspaceId, lastPipelineId, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, workspacePreference: WorkspacePreference?) {
        workspacePreference ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("workspaceId")
        nullableLongAdapter.toJson(writer, workspacePreference.workspaceId)
        writer.name("lastPipelineId")
        nullableLongAdapter.toJson(writer, workspacePreference.lastPipelineId)
        writer.endObject()
    }
}
