/*
 * Converts RascunhoDaConversa to and from a JSON object with five keys: runId, which must be
 * present and non-null, and four nullable keys that may be absent. While reading, each optional
 * key clears its bit in mask0. If all four were seen, the primary constructor builds the result.
 * Otherwise a reflective constructor taking the mask is found once, cached in a volatile field and
 * used, so absent keys get the declared defaults. Writing emits all five keys in declaration
 * order.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RascunhoDaConversaJsonAdapter(moshi: Moshi) : JsonAdapter<RascunhoDaConversa>() {
    /**
     * Indices from selectName follow this order and must stay in step with the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("runId", "status", "command",
        "resultUrl", "genFailed")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "runId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "status")

    /**
     * The boxed Boolean type lets genFailed hold null as well as true or false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "genFailed")

    @Volatile
    private var constructorRef: Constructor<RascunhoDaConversa>? = null

    override fun fromJson(reader: JsonReader): RascunhoDaConversa {
        reader.beginObject()
        var runId: Int? = null
        var status: String? = null
        var command: String? = null
        var resultUrl: String? = null
        var genFailed: Boolean? = null
        // One bit per parameter with a default; a bit is cleared once its value is read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // runId has no default, so it clears no bit, and bit 0 of mask0 stays set on every
                // path.
                0 -> runId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("runId",
                    "runId", reader)
                1 -> {
                    status = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    command = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    resultUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    genFailed = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1 to 4 of -1 while bit 0 stays set gives -31. For example,
        // {"runId":7,"status":"x"} clears only bit 1, which gives -3 and takes the reflective
        // path.
        if (mask0 == -31) {
            // Every parameter was present, so the primary constructor can be used directly.
            return RascunhoDaConversa(
                runId = runId ?: throw Util.missingProperty("runId", "runId", reader),
                status = status, command = command, resultUrl = resultUrl, genFailed = genFailed
            )
        }
        // Otherwise the synthetic constructor fills in the defaults for the missing ones.
        val localConstructor: Constructor<RascunhoDaConversa> = this.constructorRef
            ?: RascunhoDaConversa::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java,
                Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The trailing null fills the marker slot, and mask0 picks which of the four optional
        // fields take their null default.
        return localConstructor.newInstance(
            runId ?: throw Util.missingProperty("runId", "runId", reader),
            status, command, resultUrl, genFailed, mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: RascunhoDaConversa?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null optional values are still named here, and the writer's serializeNulls setting
        // decides whether they appear.
        writer.name("runId")
        this.intAdapter.toJson(writer, value_.runId)
        writer.name("status")
        this.nullableStringAdapter.toJson(writer, value_.status)
        writer.name("command")
        this.nullableStringAdapter.toJson(writer, value_.command)
        writer.name("resultUrl")
        this.nullableStringAdapter.toJson(writer, value_.resultUrl)
        writer.name("genFailed")
        this.nullableBooleanAdapter.toJson(writer, value_.genFailed)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RascunhoDaConversa)"
}
