/*
 * Converts AiApprovalsByChatResponse to and from a JSON object with a single "approvals" key. Each
 * list element is handed to the adapter Moshi provides for AiApprovalSummary.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AiApprovalsByChatResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AiApprovalsByChatResponse>() {

    /**
     * With one option, selectName yields 0 for "approvals" and -1 for any other key.
     */
    private val options = JsonReader.Options.of("approvals")

    /**
     * The parameterized List<AiApprovalSummary> type makes Moshi return a collection adapter that
     * reads and writes a JSON array, passing each element to the summary adapter.
     */
    private val listOfAiApprovalSummaryAdapter =
        moshi.adapter<List<AiApprovalSummary>>(
            Types.newParameterizedType(List::class.java, AiApprovalSummary::class.java),
            emptySet(), "approvals")

    override fun fromJson(reader: JsonReader): AiApprovalsByChatResponse {
        // A missing "approvals" key leaves this empty list, but an explicit JSON null throws at
        // the read below.
        var approvals: List<AiApprovalSummary> = emptyList()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> approvals = listOfAiApprovalSummaryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("approvals", "approvals", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return AiApprovalsByChatResponse(approvals = approvals)
    }

    override fun toJson(writer: JsonWriter, value_: AiApprovalsByChatResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("approvals")
        // The list is written as a JSON array; an empty list gives [].
        listOfAiApprovalSummaryAdapter.toJson(writer, value_.approvals)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AiApprovalsByChatResponse)"
}
