/*
 * Converts UpdateTeamRequest to and from a JSON object with a single teamId key, and hands the
 * number itself to a Moshi adapter for nullable Int.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for UpdateTeamRequest.
 */
class UpdateTeamRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateTeamRequest>() {
    /**
     * When selectName below returns index 0, the key matched teamId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("teamId")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "teamId")

    override fun fromJson(reader: JsonReader): UpdateTeamRequest {
        // beginObject makes any input that is not an object fail before any fields are read.
        reader.beginObject()
        var teamId: Int? = null
        while (reader.hasNext()) {
            // Unknown keys are skipped together with their values, so extra fields do not stop
            // parsing.
            when (reader.selectName(options)) {
                // If the teamId key is missing, teamId stays null.
                0 -> teamId = nullableIntAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return UpdateTeamRequest(teamId)
    }

    override fun toJson(writer: JsonWriter, value: UpdateTeamRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("teamId")
        nullableIntAdapter.toJson(writer, value.teamId)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(UpdateTeamRequest)"
}
