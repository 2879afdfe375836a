/*
 * Converts MlClaimByChatResponse to and from JSON through Moshi. fromJson scans the object key by
 * key, fills four local values and clears one mask bit for each key seen, skipping unknown keys.
 * When all four keys appeared it calls the constructor directly. Otherwise it looks up, caches and
 * invokes the defaults constructor with the mask. Because every property of MlClaimByChatResponse
 * defaults to null, a missing key and an explicit null produce the same object.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MlClaimByChatResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MlClaimByChatResponse>() {
    /**
     * Indexes 0 to 3 here are both the branch numbers in fromJson and the bit positions in mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("active", "recentlyResolved",
        "viewerCanRefund", "refundRequest")

    /**
     * One adapter serves both active and recentlyResolved.
     */
    private val nullableMlClaimRowAdapter: JsonAdapter<MlClaimRow?> =
        moshi.adapter(MlClaimRow::class.java, emptySet(), "active")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "viewerCanRefund")

    private val nullableMlClaimRefundRequestAdapter: JsonAdapter<MlClaimRefundRequest?> =
        moshi.adapter(MlClaimRefundRequest::class.java, emptySet(), "refundRequest")

    /**
     * Caches the defaults constructor, which is looked up only for the first partial object; it is
     * volatile so the cached value is visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<MlClaimByChatResponse>? = null

    override fun fromJson(reader: JsonReader): MlClaimByChatResponse {
        reader.beginObject()
        var active: MlClaimRow? = null
        var recentlyResolved: MlClaimRow? = null
        var viewerCanRefund: Boolean? = null
        var refundRequest: MlClaimRefundRequest? = null
        // -1 has all bits set; a bit still set at the end tells the defaults constructor to use
        // that parameter's default.
        var mask: Int = -1
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one and its bit stays
            // cleared.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    active = nullableMlClaimRowAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    recentlyResolved = nullableMlClaimRowAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    viewerCanRefund = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    refundRequest = nullableMlClaimRefundRequestAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF0 has exactly the four low bits cleared. Example: a body with only active and
        // refundRequest gives mask 0xFFFFFFF6, with bits 1 and 2 set. recentlyResolved and
        // viewerCanRefund then come from their null defaults.
        if (mask == 0xFFFFFFF0.toInt()) {
            // All parameters with defaults are set, call the constructor directly
            @Suppress("UNCHECKED_CAST")
            return MlClaimByChatResponse(
                active = active,
                recentlyResolved = recentlyResolved,
                viewerCanRefund = viewerCanRefund,
                refundRequest = refundRequest,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<MlClaimByChatResponse> = this.constructorRef ?:
            MlClaimByChatResponse::class.java.getDeclaredConstructor(
                MlClaimRow::class.java,
                MlClaimRow::class.java,
                Boolean::class.javaObjectType,
                MlClaimRefundRequest::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The arguments follow the parameter types of the lookup above: the four fields, the
            // mask, and null for the marker parameter.
            return localConstructor.newInstance(
                active,
                recentlyResolved,
                viewerCanRefund,
                refundRequest,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, response: MlClaimByChatResponse?) {
        // A null response throws instead of writing JSON null; nullSafe() is the way to allow it.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and null fields follow the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("active")
        nullableMlClaimRowAdapter.toJson(writer, response.active)
        writer.name("recentlyResolved")
        nullableMlClaimRowAdapter.toJson(writer, response.recentlyResolved)
        writer.name("viewerCanRefund")
        nullableBooleanAdapter.toJson(writer, response.viewerCanRefund)
        writer.name("refundRequest")
        nullableMlClaimRefundRequestAdapter.toJson(writer, response.refundRequest)
        writer.endObject()
    }

    /**
     * 43 is the exact length of GeneratedJsonAdapter(MlClaimByChatResponse).
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("MlClaimByChatResponse").append(')')
    }
}
