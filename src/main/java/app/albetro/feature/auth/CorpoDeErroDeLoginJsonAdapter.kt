/*
 * Converts CorpoDeErroDeLogin to and from a JSON object of three optional strings and two optional
 * integers. Two shared adapters, one for nullable String and one for boxed Int, handle all five
 * properties. fromJson accepts the keys in any order and ignores unknown ones. It marks each
 * received key by clearing a bit in mask0, then builds the object directly when all five arrived
 * or through Kotlin's defaults constructor otherwise. toJson writes all five keys in a fixed
 * order.
 */
package app.albetro.feature.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class CorpoDeErroDeLoginJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CorpoDeErroDeLogin>() {
    /**
     * Positions 0 to 4 in this list are the branch numbers in fromJson, so reordering the list
     * means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "message",
        "error",
        "code",
        "retryAfterSec",
        "tentativasRestantes",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "message",
    )

    /**
     * Uses the boxed Integer class so a JSON null maps to a null Int. The adapter is shared by
     * retryAfterSec and tentativasRestantes despite the name passed here.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "retryAfterSec",
    )

    @Volatile
    private var constructorRef: Constructor<CorpoDeErroDeLogin>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CorpoDeErroDeLogin)"

    override fun fromJson(reader: JsonReader): CorpoDeErroDeLogin {
        var message: String? = null
        var error: String? = null
        var code: String? = null
        var retryAfterSec: Int? = null
        var tentativasRestantes: Int? = null
        // Bits 0 through 4 follow the order of options; reading a key clears its bit, even when
        // the value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    retryAfterSec = nullableIntAdapter.fromJson(reader)
                    // Example: {"retryAfterSec":30} leaves mask0 at -1 and 0xfffffff7, which is
                    // 0xfffffff7.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    tentativasRestantes = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the five low bits cleared, the only value meaning every key was
        // present.
        return if (mask0 == 0xffffffe0.toInt()) {
            CorpoDeErroDeLogin(
                message = message,
                error = error,
                code = code,
                retryAfterSec = retryAfterSec,
                tentativasRestantes = tentativasRestantes,
            )
        } else {
            // The defaults constructor takes the five values, the int mask and a marker. Its
            // parameter types must match the boxed Integer properties, and each mask bit still set
            // makes it use that property's null default. It is found once by reflection and kept
            // in constructorRef.
            val localConstructor: Constructor<CorpoDeErroDeLogin> =
                constructorRef ?:
                    CorpoDeErroDeLogin::class.java.getDeclaredConstructor(
                        java.lang.String::class.java,
                        java.lang.String::class.java,
                        java.lang.String::class.java,
                        java.lang.Integer::class.java,
                        java.lang.Integer::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            // The trailing null fills the marker parameter, which only tells this synthetic
            // constructor apart from the primary one.
            localConstructor.newInstance(
                message,
                error,
                code,
                retryAfterSec,
                tentativasRestantes,
                mask0,
                null,
            )
        }
    }

    /**
     * Throws on a null value instead of writing a JSON null; wrap the adapter with nullSafe() for
     * nullable output.
     */
    override fun toJson(writer: JsonWriter, value_: CorpoDeErroDeLogin?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("retryAfterSec")
        // Null counts go to the writer as JSON null, which its serializeNulls setting may drop
        // along with the name.
        nullableIntAdapter.toJson(writer, value_.retryAfterSec)
        writer.name("tentativasRestantes")
        nullableIntAdapter.toJson(writer, value_.tentativasRestantes)
        writer.endObject()
    }
}
