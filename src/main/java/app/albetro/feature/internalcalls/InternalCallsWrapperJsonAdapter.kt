/*
 * Converts an InternalCallsWrapper to and from a JSON object whose only recognised key is "items",
 * and hands the list contents to a Moshi list adapter built once in the constructor. Reading walks
 * the object's keys, keeps the last "items" value it sees, skips all other keys, and uses the
 * no-argument constructor when "items" never appears. Writing always emits "items" and rejects a
 * null wrapper.
 */
package app.albetro.feature.internalcalls

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InternalCallsWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<InternalCallsWrapper>() {
    /**
     * selectName returns 0 for "items" and -1 for any other name, which sends it to the else
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    private val listOfInternalCallAdapter: JsonAdapter<List<InternalCall>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, InternalCall::class.java),
            emptySet(), "items")

    override fun fromJson(reader: JsonReader): InternalCallsWrapper {
        var items: List<InternalCall>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "items" throws here instead of falling back to the default. If
                // the key appears more than once, the last value wins.
                0 -> items = listOfInternalCallAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("items", "items", reader)
                else -> {
                    // Unknown keys are skipped with their values, so extra fields in the input do
                    // not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent "items" falls back to the constructor's default.
        return if (items != null) {
            InternalCallsWrapper(items = items)
        } else {
            InternalCallsWrapper()
        }
    }

    override fun toJson(writer: JsonWriter, value: InternalCallsWrapper?) {
        // Null wrappers are rejected here. Callers that need to write null must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfInternalCallAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("InternalCallsWrapper").append(')')
    }
}
