/*
 * Converts InstagramCommentsResponse to and from a JSON object holding a comments array, parsed by
 * a List<InstagramComment> adapter that reads each element. A single bit in _mask0 marks whether
 * comments appeared. If it did, the plain constructor runs; if not, the cached mask-taking
 * constructor applies the emptyList default. So {} yields no comments, while {"comments":null}
 * throws.
 */
package app.albetro.feature.instagram

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InstagramCommentsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InstagramCommentsResponse>()
        {
    private val options: JsonReader.Options = JsonReader.Options.of("comments")
    private val listOfInstagramCommentAdapter: JsonAdapter<List<InstagramComment>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            InstagramComment::class.java), emptySet(), "comments")

    @Volatile
    private var constructorRef: Constructor<InstagramCommentsResponse>? = null

    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(").append("InstagramCommentsResponse").append(')') }

    override fun fromJson(reader: JsonReader): InstagramCommentsResponse {
        var _reader: JsonReader = reader
        var comments: List<InstagramComment>? = null
        // A set bit 0 means comments was not read and should take its default.
        var _mask0: Int = -1
        _reader.beginObject()
        var _do_while: Boolean = reader.hasNext()
        while (_do_while) {
            when (_reader.selectName(options)) {
                0 -> {
                    // comments
                    comments = listOfInstagramCommentAdapter.fromJson(_reader)
                    if (comments == null) {
                        throw Util.unexpectedNull("comments", "comments", _reader)
                    }
                    // A plain assignment is enough with one defaulted parameter: it clears bit 0
                    // and leaves the other bits set.
                    _mask0 = 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
            _do_while = _reader.hasNext()
        }
        _reader.endObject()
        // The cast holds here because the null check above ran before the bit was cleared.
        if (_mask0 == 0xfffffffe.toInt()) {
            // Non-null value `comments` was found at index 0
            return InstagramCommentsResponse(
                comments = comments as List<InstagramComment>
            )
        }
        // Only JSON without a comments key reaches here; the constructor takes the list, a
        // primitive int mask and Moshi's marker, and is cached after the first lookup.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<InstagramCommentsResponse> = this.constructorRef ?:
                InstagramCommentsResponse::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        return localConstructor.newInstance(
            /* comments = */ comments,
            /* mask0 = */ _mask0,
            /* constructorMarker = */ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: InstagramCommentsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // toJson always writes the comments key, as an empty array for an empty list.
        writer.beginObject()
        writer.name("comments")
        listOfInstagramCommentAdapter.toJson(writer, value_.comments)
        writer.endObject()
    }
}
