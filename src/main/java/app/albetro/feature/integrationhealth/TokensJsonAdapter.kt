/*
 * Reads and writes Tokens as a JSON object with the keys expiringSoon and expiredCount. The list
 * adapter is requested from Moshi for List<TokenExpiring>, so each element goes through whatever
 * adapter Moshi resolves for TokenExpiring. expiredCount uses a nullable Int adapter. fromJson
 * clears one mask bit per key it reads and uses the primary constructor when both keys appear, or
 * a cached reflective constructor that defaults any missing field.
 */
package app.albetro.feature.integrationhealth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TokensJsonAdapter : JsonAdapter<Tokens> {

    private val options: JsonReader.Options =
        JsonReader.Options.of("expiringSoon", "expiredCount")
    private val nullableListOfTokenExpiringAdapter: JsonAdapter<List<TokenExpiring>?>
    private val nullableIntAdapter: JsonAdapter<Int?>

    @Volatile
    private var constructorRef: Constructor<Tokens>? = null

    constructor(moshi: Moshi) {
        // Types.newParameterizedType keeps the element type, which a plain List class would lose.
        nullableListOfTokenExpiringAdapter = moshi.adapter<List<TokenExpiring>?>(
            Types.newParameterizedType(List::class.java, TokenExpiring::class.java),
            emptySet(),
            "expiringSoon",
        )
        nullableIntAdapter = moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet(),
            "expiredCount",
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(Tokens)"

    override fun fromJson(_reader: JsonReader): Tokens {
        var expiringSoon: List<TokenExpiring>? = null
        var expiredCount: Int? = null
        // Bit 0 tracks expiringSoon and bit 1 tracks expiredCount; a bit still set at the end
        // means that field uses its default.
        var mask0 = -1
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> {
                    expiringSoon = nullableListOfTokenExpiringAdapter.fromJson(_reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    expiredCount = nullableIntAdapter.fromJson(_reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        _reader.endObject()
        // Example: {"expiredCount":0} gives mask0 0xfffffffd rather than 0xfffffffc, so
        // expiringSoon is defaulted through reflection.
        return if (mask0 == 0xfffffffc.toInt()) {
            Tokens(expiringSoon, expiredCount)
        } else {
            // The lookup passes the erased List class, the Int object type, an int for the mask
            // and the marker class, in the order the synthetic constructor expects.
            val constructor = constructorRef
                ?: Tokens::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    constructorRef = it
                }
            constructor.newInstance(expiringSoon, expiredCount, mask0, null)
        }
    }

    override fun toJson(_writer: JsonWriter, value_: Tokens?) {
        // Passing null throws, so callers that want null output must wrap the adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        _writer.beginObject()
        _writer.name("expiringSoon")
        nullableListOfTokenExpiringAdapter.toJson(_writer, value_.expiringSoon)
        _writer.name("expiredCount")
        nullableIntAdapter.toJson(_writer, value_.expiredCount)
        _writer.endObject()
    }
}
