/*
 * Converts ReenvioDeConfirmacao to and from JSON with Moshi, giving each property a nullable boxed
 * adapter. fromJson reads the four known keys, skips any other key and records in a bitmask which
 * keys appeared. When all four appeared it calls the normal constructor. Otherwise it calls the
 * synthetic defaults constructor, found by reflection and cached, so missing properties take their
 * declared defaults. toJson writes the four properties in fixed order.
 */
package app.albetro.core.net

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReenvioDeConfirmacaoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReenvioDeConfirmacao>() {
    /**
     * The order here sets the indices that selectName returns, which the branches 0 to 3 in
     * fromJson expect.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sent", "retryAfterSec", "verified",
        "organizationId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "sent")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "retryAfterSec")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "organizationId")

    /**
     * Volatile lets another thread see a constructor cached here; two threads may both look it up,
     * but they get the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ReenvioDeConfirmacao>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ReenvioDeConfirmacao").append(')')
    }

    override fun fromJson(reader: JsonReader): ReenvioDeConfirmacao {
        // The mask starts with every bit set, and each key found clears its own bit: sent bit 0,
        // retryAfterSec bit 1, verified bit 2, organizationId bit 3. With only "sent" and
        // "verified" present, the mask ends as 0xfffffffa.
        var mask0 = -1
        var sent: Boolean? = null
        var retryAfterSec: Int? = null
        var verified: Boolean? = null
        var organizationId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sent = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                    continue
                }
                1 -> {
                    retryAfterSec = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                    continue
                }
                2 -> {
                    verified = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                    continue
                }
                3 -> {
                    organizationId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                    continue
                }
                -1 -> {
                    // An unknown key is dropped together with its value, so extra server fields do
                    // not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()
        // This equality holds only when all four keys appeared, even with an explicit JSON null,
        // so no default is needed.
        if (mask0 == 0xfffffff0.toInt()) {
            return ReenvioDeConfirmacao(
                sent = sent,
                retryAfterSec = retryAfterSec,
                verified = verified,
                organizationId = organizationId,
            )
        }
        val localConstructor = constructorRef ?: ReenvioDeConfirmacao::class.java.getDeclaredConstructor(
                java.lang.Boolean::class.java,
                java.lang.Integer::class.java,
                java.lang.Boolean::class.java,
                java.lang.Long::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // The set bits in mask0 tell this constructor which arguments to replace with their
        // defaults. The final null fills the marker parameter.
        return localConstructor.newInstance(
            sent,
            retryAfterSec,
            verified,
            organizationId,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReenvioDeConfirmacao?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sent")
        nullableBooleanAdapter.toJson(writer, value_.sent)
        writer.name("retryAfterSec")
        nullableIntAdapter.toJson(writer, value_.retryAfterSec)
        writer.name("verified")
        nullableBooleanAdapter.toJson(writer, value_.verified)
        writer.name("organizationId")
        nullableLongAdapter.toJson(writer, value_.organizationId)
        writer.endObject()
    }
}
