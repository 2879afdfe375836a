/*
 * Converts InstagramComment to and from a JSON object with the keys username, text, timestamp and
 * likes. fromJson collects values into locals, and _mask0 records which defaulted parameters,
 * timestamp and likes, appeared in the input. If both appeared, the ordinary constructor runs.
 * Otherwise the constructor variant that takes the mask is looked up, cached and invoked, so
 * Kotlin fills the absent ones with their defaults.
 */
package app.albetro.feature.instagram

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InstagramCommentJsonAdapter(moshi: Moshi) : JsonAdapter<InstagramComment>() {
    /**
     * The when branches 0 to 3 rely on this order, since selectName returns a name's position
     * here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("username", "text", "timestamp",
            "likes")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "username")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "timestamp")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "likes")

    /**
     * A lookup done on one thread becomes visible to others; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<InstagramComment>? = null

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("InstagramComment").append(')') }

    override fun fromJson(reader: JsonReader): InstagramComment {
        var _reader: JsonReader = reader
        var username: String? = null
        var text: String? = null
        var timestamp: String? = null
        var likes: Int? = null
        // Starts with all bits set; a set bit n means parameter n was not read and should take its
        // default.
        var _mask0: Int = -1
        _reader.beginObject()
        var _do_while: Boolean = reader.hasNext()
        while (_do_while) {
            when (_reader.selectName(options)) {
                0 -> {
                    // username
                    username = stringAdapter.fromJson(_reader)
                    if (username == null) {
                        throw Util.unexpectedNull("username", "username", _reader)
                    }
                }
                1 -> {
                    // text
                    text = stringAdapter.fromJson(_reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", _reader)
                    }
                }
                2 -> {
                    // timestamp
                    timestamp = nullableStringAdapter.fromJson(_reader)
                    // Clears bit 2 (value 4) for timestamp even when the JSON value is null,
                    // because an explicit null counts as a supplied value.
                    _mask0 = _mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // likes
                    likes = nullableIntAdapter.fromJson(_reader)
                    _mask0 = _mask0 and 0xfffffff7.toInt()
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
        // 0xfffffff3 is -1 with bits 2 and 3 cleared, meaning both optional keys were present;
        // with only timestamp present the mask is 0xfffffffb, so the reflective path runs and
        // likes takes its default.
        if (_mask0 == 0xfffffff3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return InstagramComment(
                username = username ?: throw Util.missingProperty("username", "username", _reader),
                text = text ?: throw Util.missingProperty("text", "text", _reader),
                timestamp = timestamp,
                likes = likes
            )
        }
        // The parameter types must match the mask-taking constructor exactly: the four fields, a
        // primitive int for the mask, then Moshi's marker type.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<InstagramComment> = this.constructorRef ?:
                InstagramComment::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Check if fields must not be null
        if (username == null) {
            // Reached only when the key was absent, because a JSON null for username already threw
            // unexpectedNull in the loop.
            throw Util.missingProperty("username", "username", _reader)
        }
        if (text == null) {
            throw Util.missingProperty("text", "text", _reader)
        }
        // _mask0 tells the constructor which parameters to replace with defaults, and the trailing
        // null fills the marker slot.
        return localConstructor.newInstance(
            /* username = */ username,
            /* text = */ text,
            /* timestamp = */ timestamp,
            /* likes = */ likes,
            /* mask0 = */ _mask0,
            /* constructorMarker = */ null
        )
    }

    /**
     * toJson writes all four keys in declaration order, handing null timestamp or likes to the
     * nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: InstagramComment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("timestamp")
        nullableStringAdapter.toJson(writer, value_.timestamp)
        writer.name("likes")
        nullableIntAdapter.toJson(writer, value_.likes)
        writer.endObject()
    }
}
