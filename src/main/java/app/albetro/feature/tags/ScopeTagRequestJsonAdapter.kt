/*
 * Converts ScopeTagRequest to and from a JSON object with one required member, "appliesTo", an
 * array of strings. No defaults are involved, so fromJson builds the object directly and fails
 * when the key is missing or null. toJson always writes the key.
 */
package app.albetro.feature.tags

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class ScopeTagRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScopeTagRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("appliesTo")
    /**
     * The list adapter reads each element as a string. A non-string element makes it throw while
     * parsing.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "appliesTo")

    override fun fromJson(reader: JsonReader): ScopeTagRequest {
        var appliesTo: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // An explicit null here fails with unexpectedNull. An empty array [] is accepted.
                0 -> appliesTo = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appliesTo", "appliesTo", reader)
            }
        }
        reader.endObject()
        // missingProperty is thrown only if "appliesTo" never appeared in the object.
        return ScopeTagRequest(
            appliesTo = appliesTo ?: throw Util.missingProperty("appliesTo", "appliesTo", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScopeTagRequest?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("appliesTo"); listOfStringAdapter.toJson(writer, value_.appliesTo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ScopeTagRequest)"
}
