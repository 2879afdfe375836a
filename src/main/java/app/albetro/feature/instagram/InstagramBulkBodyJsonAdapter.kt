/*
 * Converts InstagramBulkBody to and from a JSON object with the keys ids and action, using Moshi
 * adapters for List<Int> and String that the constructor fetches once. fromJson reads the keys in
 * any order into nullable locals and builds the body only after the object closes, so both keys
 * must be present and non-null. toJson always writes both keys, ids first.
 */
package app.albetro.feature.instagram

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InstagramBulkBodyJsonAdapter(moshi: Moshi) : JsonAdapter<InstagramBulkBody>() {
    /**
     * selectName returns a name's position in this list, so 0 means ids and 1 means action;
     * reordering the list would mismatch the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ids", "action")
    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "ids")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "action")

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("InstagramBulkBody").append(')') }

    override fun fromJson(reader: JsonReader): InstagramBulkBody {
        var _reader: JsonReader = reader
        var ids: List<Int>? = null
        var action: String? = null
        _reader.beginObject()
        var _do_while: Boolean = reader.hasNext()
        while (_do_while) {
            when (_reader.selectName(options)) {
                0 -> {
                    // ids
                    ids = listOfIntAdapter.fromJson(_reader)
                    if (ids == null) {
                        throw Util.unexpectedNull("ids", "ids", _reader)
                    }
                }
                1 -> {
                    // action
                    action = stringAdapter.fromJson(_reader)
                    if (action == null) {
                        throw Util.unexpectedNull("action", "action", _reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    // The whole value of an unknown key is skipped, so
                    // {"ids":[1],"x":{},"action":"a"} still parses.
                    _reader.skipValue()
                }
            }
            _do_while = _reader.hasNext()
        }
        _reader.endObject()
        // A key absent from the JSON leaves its local null and throws missingProperty here; an
        // explicit JSON null already threw unexpectedNull inside the loop.
        return InstagramBulkBody(
            ids = ids ?: throw Util.missingProperty("ids", "ids", _reader),
            action = action ?: throw Util.missingProperty("action", "action", _reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InstagramBulkBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ids")
        listOfIntAdapter.toJson(writer, value_.ids)
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.endObject()
    }
}
