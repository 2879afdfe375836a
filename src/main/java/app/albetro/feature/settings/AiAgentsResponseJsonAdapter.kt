/*
 * Converts AiAgentsResponse to and from a JSON object with one key, agents, and uses Moshi's list
 * adapter for the AiAgentSummary elements. fromJson records in a bit mask whether agents appeared.
 * If it did not, fromJson builds the object through a default-argument constructor, so the class's
 * own default applies. That constructor is looked up by reflection once and kept in
 * constructorRef. toJson always writes the agents key.
 */
package app.albetro.feature.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AiAgentsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AiAgentsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("agents")

    /**
     * Resolved once from the Moshi instance for List<AiAgentSummary>; the property name passed
     * last is only used by Moshi for reporting.
     */
    private val listOfAiAgentSummaryAdapter: JsonAdapter<List<AiAgentSummary>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AiAgentSummary::class.java),
            emptySet(), "agents")

    @Volatile
    private var constructorRef: Constructor<AiAgentsResponse>? = null

    public override fun fromJson(reader: JsonReader): AiAgentsResponse {
        var agents: List<AiAgentSummary>? = null
        // Each cleared bit marks a parameter with a default that was read from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for agents throws here instead of being stored, so a present key
                    // always yields a non-null list; a repeated key overwrites the earlier list.
                    agents = listOfAiAgentSummaryAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("agents", "agents", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when bit 0 was cleared, meaning agents was read, so the cast below never sees
        // null and the plain constructor is used.
        if (mask0 == 0xfffffffe.toInt()) {
            return AiAgentsResponse(
                agents = agents as List<AiAgentSummary>
            )
        } else {
            // Missing values fall back to the defaults through the synthetic constructor.
            val localConstructor: Constructor<AiAgentsResponse> = this.constructorRef
                ?: AiAgentsResponse::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // With agents absent, mask0 is still -1, so bit 0 tells the constructor to ignore the
            // null passed and use the default; the trailing null fills the marker parameter.
            return localConstructor.newInstance(agents, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: AiAgentsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("agents")
        listOfAiAgentSummaryAdapter.toJson(writer, value_.agents)
        writer.endObject()
    }

    /**
     * Returns a fixed label; 38 is the exact length of the built string.
     */
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AiAgentsResponse").append(')')
    }
}
