/*
 * Converts JSON objects to and from ReceivingPhotoIdentifyResult, covering 17 keys. fromJson walks
 * the object once, decodes each known key through one of five shared type adapters and clears the
 * key's bit in a 17-bit mask. It then builds the result either through the primary constructor,
 * when every key was seen, or through a cached, reflected defaults constructor that takes the mask
 * so missing keys use their declared defaults. toJson writes all 17 keys in the same order as the
 * options list. Only found is non-nullable, so only it can fail on a JSON null.
 */
package app.albetro.feature.zalbetec

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ReceivingPhotoIdentifyResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReceivingPhotoIdentifyResult>() {
    /**
     * The position of each name is its selectName index and also its bit in mask0, so this list,
     * the when branches and the constructor argument order have to change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "found",
            "accessKey",
            "source",
            "goodsReceiptId",
            "supplierReceiptId",
            "receiptNumber",
            "supplierName",
            "invoiceNumber",
            "totalAmount",
            "status",
            "confidence",
            "costCents",
            "latencyMs",
            "title",
            "reason",
            "hint",
            "canReceiveAdhoc",
        )

    /**
     * This is a primitive boolean adapter used only for found. A JSON null yields null from it,
     * and fromJson turns that null into an error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "found",
        )

    /**
     * All ten string keys share this one adapter, from accessKey through hint.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "accessKey",
        )

    /**
     * It is shared by goodsReceiptId and supplierReceiptId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "goodsReceiptId",
        )

    /**
     * It is shared by totalAmount, costCents and latencyMs, each decoded as a nullable Double.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "totalAmount",
        )

    /**
     * It is used only for canReceiveAdhoc, which accepts true, false or null, unlike found.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "canReceiveAdhoc",
        )

    /**
     * The capacity of 50 equals the length of
     * "GeneratedJsonAdapter(ReceivingPhotoIdentifyResult)": 21 + 28 + 1.
     */
    override fun toString(): String =
        buildString(50) {
            append("GeneratedJsonAdapter(").append("ReceivingPhotoIdentifyResult").append(')')
        }

    /**
     * It is filled on the first read that lacks at least one key and reused after that, so
     * getDeclaredConstructor runs only while this is still null.
     */
    @Volatile
    private var constructorRef: Constructor<ReceivingPhotoIdentifyResult>? = null

    override fun fromJson(reader: JsonReader): ReceivingPhotoIdentifyResult {
        // The false here is only a placeholder. If found is absent, bit 0 stays set and the
        // defaults constructor applies the class's default in its place.
        var found: Boolean = false
        var accessKey: String? = null
        var source: String? = null
        var goodsReceiptId: Long? = null
        var supplierReceiptId: Long? = null
        var receiptNumber: String? = null
        var supplierName: String? = null
        var invoiceNumber: String? = null
        var totalAmount: Double? = null
        var status: String? = null
        var confidence: String? = null
        var costCents: Double? = null
        var latencyMs: Double? = null
        var title: String? = null
        var reason: String? = null
        var hint: String? = null
        var canReceiveAdhoc: Boolean? = null
        // Bits 0 to 16 track the 17 keys. When all are read, the value is -1 with the low 17 bits
        // cleared, which is 0xfffe0000.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice is decoded again, and the last value wins.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // This skips keys outside the options list, name and value both, so extra
                    // server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit "found": null throws a JsonDataException that names the field
                    // and the reader's path.
                    found = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("found", "found", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    accessKey = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    source = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    goodsReceiptId = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    supplierReceiptId = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    receiptNumber = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    supplierName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    invoiceNumber = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    totalAmount = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    status = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    confidence = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    costCents = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    latencyMs = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    reason = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    hint = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    canReceiveAdhoc = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
            }
        }
        // This consumes the closing brace. If the object is malformed, it fails here before any
        // instance is built.
        reader.endObject()
        // All 17 fields present: no defaults needed
        if (mask0 == 0xfffe0000.toInt()) {
            return ReceivingPhotoIdentifyResult(
                found = found,
                accessKey = accessKey,
                source = source,
                goodsReceiptId = goodsReceiptId,
                supplierReceiptId = supplierReceiptId,
                receiptNumber = receiptNumber,
                supplierName = supplierName,
                invoiceNumber = invoiceNumber,
                totalAmount = totalAmount,
                status = status,
                confidence = confidence,
                costCents = costCents,
                latencyMs = latencyMs,
                title = title,
                reason = reason,
                hint = hint,
                canReceiveAdhoc = canReceiveAdhoc,
            )
        } else {
            // For example, JSON holding only found and status gives mask0 = -1 & ~1 & ~(1 shl 9) =
            // 0xfffffdfe. That differs from 0xfffe0000, so the other 15 keys take defaults through
            // this path.
            var localConstructor: Constructor<ReceivingPhotoIdentifyResult>? = this.constructorRef
            if (localConstructor == null) {
                // This is 17 property types in declaration order, then one Int for the mask, since
                // 17 bits fit in one Int, then the marker class. A mismatch makes
                // getDeclaredConstructor throw NoSuchMethodException.
                val paramTypes =
                    arrayOf<Class<*>>(
                        Boolean::class.javaPrimitiveType!!,
                        String::class.java,
                        String::class.java,
                        Long::class.javaObjectType,
                        Long::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Double::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType!!,
                        Util.DEFAULT_CONSTRUCTOR_MARKER!!,
                    )
                localConstructor =
                    ReceivingPhotoIdentifyResult::class.java.getDeclaredConstructor(
                        *paramTypes,
                    ).also { this.constructorRef = it }
            }
            // Arguments follow paramTypes exactly. The local found boolean is boxed, mask0 fills
            // the Int slot and null fills the marker slot.
            return localConstructor!!.newInstance(
                found,
                accessKey,
                source,
                goodsReceiptId,
                supplierReceiptId,
                receiptNumber,
                supplierName,
                invoiceNumber,
                totalAmount,
                status,
                confidence,
                costCents,
                latencyMs,
                title,
                reason,
                hint,
                canReceiveAdhoc,
                mask0,
                null,
            )
        }
    }

    /**
     * It writes every key, including null ones, through the same adapters used for reading, so
     * fromJson can read the output back.
     */
    override fun toJson(writer: JsonWriter, value_: ReceivingPhotoIdentifyResult?) {
        if (value_ == null) {
            // A null root value is rejected and is not written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("found")
        // found is always a real boolean here because the property is non-nullable.
        this.booleanAdapter.toJson(writer, value_.found)
        writer.name("accessKey")
        this.nullableStringAdapter.toJson(writer, value_.accessKey)
        writer.name("source")
        this.nullableStringAdapter.toJson(writer, value_.source)
        writer.name("goodsReceiptId")
        this.nullableLongAdapter.toJson(writer, value_.goodsReceiptId)
        writer.name("supplierReceiptId")
        this.nullableLongAdapter.toJson(writer, value_.supplierReceiptId)
        writer.name("receiptNumber")
        this.nullableStringAdapter.toJson(writer, value_.receiptNumber)
        writer.name("supplierName")
        this.nullableStringAdapter.toJson(writer, value_.supplierName)
        writer.name("invoiceNumber")
        this.nullableStringAdapter.toJson(writer, value_.invoiceNumber)
        writer.name("totalAmount")
        this.nullableDoubleAdapter.toJson(writer, value_.totalAmount)
        writer.name("status")
        this.nullableStringAdapter.toJson(writer, value_.status)
        writer.name("confidence")
        this.nullableStringAdapter.toJson(writer, value_.confidence)
        writer.name("costCents")
        this.nullableDoubleAdapter.toJson(writer, value_.costCents)
        writer.name("latencyMs")
        this.nullableDoubleAdapter.toJson(writer, value_.latencyMs)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("reason")
        this.nullableStringAdapter.toJson(writer, value_.reason)
        writer.name("hint")
        this.nullableStringAdapter.toJson(writer, value_.hint)
        writer.name("canReceiveAdhoc")
        this.nullableBooleanAdapter.toJson(writer, value_.canReceiveAdhoc)
        // This closes the object opened by beginObject, matching the single beginObject/endObject
        // pair in fromJson.
        writer.endObject()
    }
}
