/*
 * Reads and writes TokenExpiring as a JSON object with the keys storeId, platform, storeName,
 * expiresAt and daysLeft. storeId and daysLeft share one nullable Int adapter, and the three
 * string fields share one nullable String adapter; both adapters come from the given Moshi.
 * fromJson marks each key it reads by clearing a bit in a mask. It calls the primary constructor
 * when all five keys were seen, or else a cached reflective constructor that substitutes defaults
 * for the fields whose bits remain set.
 */
package app.albetro.feature.integrationhealth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TokenExpiringJsonAdapter : JsonAdapter<TokenExpiring> {

    /**
     * The order of these keys sets the selectName indices 0 to 4 that fromJson matches on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("storeId", "platform", "storeName", "expiresAt", "daysLeft")
    private val nullableIntAdapter: JsonAdapter<Int?>
    private val nullableStringAdapter: JsonAdapter<String?>

    /**
     * Stays null until a read with a missing key first needs it, and is reused after that.
     */
    @Volatile
    private var constructorRef: Constructor<TokenExpiring>? = null

    constructor(moshi: Moshi) {
        nullableIntAdapter = moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet(),
            "storeId",
        )
        nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "platform")
    }

    override fun toString(): String = "GeneratedJsonAdapter(TokenExpiring)"

    override fun fromJson(_reader: JsonReader): TokenExpiring {
        var storeId: Int? = null
        var platform: String? = null
        var storeName: String? = null
        var expiresAt: String? = null
        var daysLeft: Int? = null
        // Bits 0 to 4 follow the key order in options, and -1 means no key has been seen yet.
        var mask0 = -1
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    // Keys outside options, such as idValue, are skipped along with their values,
                    // so the derived property is never read back.
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> {
                    storeId = nullableIntAdapter.fromJson(_reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    platform = nullableStringAdapter.fromJson(_reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    storeName = nullableStringAdapter.fromJson(_reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    expiresAt = nullableStringAdapter.fromJson(_reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    daysLeft = nullableIntAdapter.fromJson(_reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        _reader.endObject()
        // 0xffffffe0 has only the low five bits clear. Example: {"storeId":7,"daysLeft":3} clears
        // bits 0 and 4, giving 0xffffffee, so platform, storeName and expiresAt take their
        // defaults through the reflective constructor.
        return if (mask0 == 0xffffffe0.toInt()) {
            TokenExpiring(storeId, platform, storeName, expiresAt, daysLeft)
        } else {
            val constructor = constructorRef
                ?: TokenExpiring::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    constructorRef = it
                }
            // The two trailing arguments are the mask and the null marker that the synthetic
            // default constructor requires.
            constructor.newInstance(storeId, platform, storeName, expiresAt, daysLeft, mask0, null)
        }
    }

    override fun toJson(_writer: JsonWriter, value_: TokenExpiring?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        _writer.beginObject()
        _writer.name("storeId")
        nullableIntAdapter.toJson(_writer, value_.storeId)
        _writer.name("platform")
        nullableStringAdapter.toJson(_writer, value_.platform)
        _writer.name("storeName")
        nullableStringAdapter.toJson(_writer, value_.storeName)
        _writer.name("expiresAt")
        nullableStringAdapter.toJson(_writer, value_.expiresAt)
        _writer.name("daysLeft")
        nullableIntAdapter.toJson(_writer, value_.daysLeft)
        _writer.endObject()
    }
}
