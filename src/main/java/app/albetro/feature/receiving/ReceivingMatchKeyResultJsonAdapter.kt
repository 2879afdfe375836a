/*
 * Converts ReceivingMatchKeyResult to and from JSON objects with Moshi. fromJson reads fields in
 * any order, skips unknown names and records in a bit mask which of the nine known names appeared.
 * When all nine appear it calls the normal constructor. Otherwise it reflectively calls the Kotlin
 * constructor that takes that mask, so absent properties get their declared defaults. toJson
 * writes every property back under the same names.
 */
package app.albetro.feature.receiving

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ReceivingMatchKeyResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReceivingMatchKeyResult>() {
    /**
     * The index order here is the contract for selectName: positions 0 to 8 pick the branch in
     * fromJson and the bit cleared in mask0, so reordering these names means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("found", "goodsReceiptId",
            "status", "receiptNumber", "accessKey", "title", "reason", "hint",
            "canReceiveAdhoc")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "found")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "goodsReceiptId")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "goodsReceiptId")

    /**
     * Shared by all six String properties: status, receiptNumber, accessKey, title, reason and
     * hint.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "status")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canReceiveAdhoc")

    /**
     * Caches the reflective default-argument constructor once it is found, so later calls skip
     * getDeclaredConstructor; Volatile makes a stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ReceivingMatchKeyResult>? = null

    override fun fromJson(reader: JsonReader): ReceivingMatchKeyResult {
        // Starts as false, but if found is absent its bit stays set and the default constructor
        // uses the class's own default instead of this value.
        var found: Boolean? = false
        var goodsReceiptId: Long? = null
        var status: String? = null
        var receiptNumber: String? = null
        var accessKey: String? = null
        var title: String? = null
        var reason: String? = null
        var hint: String? = null
        var canReceiveAdhoc: Boolean? = null
        // All bits start at 1 and each field read clears its own bit (found is bit 0,
        // canReceiveAdhoc is bit 8), so a set bit among the low nine means that property was
        // absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    found = booleanAdapter.fromJson(reader)
                    if (found == null) {
                        throw Util.unexpectedNull("found", "found", reader)
                    }
                    // The bit is cleared only after a non-null value is read, so a JSON null for
                    // found throws instead of marking the field present.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    goodsReceiptId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    receiptNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    accessKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    reason = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    hint = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    canReceiveAdhoc = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                -1 -> {
                    // Unknown names and their values, including nested objects or arrays, are
                    // consumed so the loop stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This holds only when bits 0 through 8 are all cleared; for example, a body with just
        // found and status leaves mask0 at 0xfffffffa and takes the reflective path.
        if (mask0 == 0xfffffe00.toInt()) {
            return ReceivingMatchKeyResult(
                found = found!!,
                goodsReceiptId = goodsReceiptId,
                status = status,
                receiptNumber = receiptNumber,
                accessKey = accessKey,
                title = title,
                reason = reason,
                hint = hint,
                canReceiveAdhoc = canReceiveAdhoc,
            )
        } else {
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The parameter list mirrors the synthetic constructor: the nine property types,
                // then the Int mask and the marker type that sets it apart from the ordinary
                // constructor.
                localConstructor =
                    ReceivingMatchKeyResult::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                        Long::class.javaObjectType, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // The trailing null fills the marker parameter; properties whose mask bit is still set
            // get their defaults, and the value passed for them is ignored.
            return localConstructor!!.newInstance(found, goodsReceiptId, status, receiptNumber,
                accessKey, title, reason, hint, canReceiveAdhoc, mask0, null)
        }
    }

    /**
     * Writes all nine names in options order, passing nullable values to their adapters unchanged.
     */
    override fun toJson(writer: JsonWriter, value: ReceivingMatchKeyResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("found")
        booleanAdapter.toJson(writer, value.found)
        writer.name("goodsReceiptId")
        nullableLongAdapter.toJson(writer, value.goodsReceiptId)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("receiptNumber")
        nullableStringAdapter.toJson(writer, value.receiptNumber)
        writer.name("accessKey")
        nullableStringAdapter.toJson(writer, value.accessKey)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value.reason)
        writer.name("hint")
        nullableStringAdapter.toJson(writer, value.hint)
        writer.name("canReceiveAdhoc")
        nullableBooleanAdapter.toJson(writer, value.canReceiveAdhoc)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ReceivingMatchKeyResult").append(')')
    }
}
