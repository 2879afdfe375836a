/*
 * Converts CouponCreateInput to and from a JSON object with seven keys. fromJson matches each key
 * against the options table and reads its value through one of five typed adapters held as fields.
 * It also keeps an int mask that records which of the four optional keys appeared. When all four
 * appeared it calls the constructor directly; otherwise it looks up the constructor that also
 * takes that mask, caches it in constructorRef, and calls it so absent values fall back to their
 * defaults. toJson writes every key back in the same order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CouponCreateInputJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CouponCreateInput>() {
    /**
     * Positions in this list are the indexes selectName returns in fromJson, so any reordering
     * must be matched by the when branches and by the mask bits cleared there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "discountType", "discountValue", "minOrderTotal", "maxRedemptions", "firstPurchaseOnly", "combinesWithOther")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "discountValue")

    /**
     * Object-typed lookups, unlike the primitive ones, let minOrderTotal and maxRedemptions be
     * read and written as null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "minOrderTotal")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "maxRedemptions")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "firstPurchaseOnly")

    /**
     * Caches the reflective constructor after its first lookup; concurrent first calls may each
     * look it up, and the last write simply replaces the reference.
     */
    @Volatile
    private var constructorRef: Constructor<CouponCreateInput>? = null

    override fun fromJson(reader: JsonReader): CouponCreateInput {
        reader.beginObject()
        var intAsInt: Int? = null
        var maskFirstPurchaseOnlyDefault = false
        // Bit i stands for the i-th key in options; -1 starts with every bit set, meaning nothing
        // supplied yet, and branches 3 to 6 clear bits 3 to 6 as their keys are read.
        var maskFieldsSet = -1
        // Starts as false so the reflective call never receives null for the primitive
        // firstPurchaseOnly slot; when the key is absent its mask bit stays set and the default is
        // used instead.
        var booleanAsNullable: Boolean? = false
        var stringAsNullable: String? = null
        var doubleAsNullable: Double? = null
        var doubleAsNullable2: Double? = null
        var stringAsNullable2: String? = null
        // A repeated key overwrites the earlier value, and clearing its bit a second time changes
        // nothing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Required keys clear no mask bit: an explicit JSON null fails here with
                    // unexpectedNull, while an absent key is caught after the loop with
                    // missingProperty.
                    stringAsNullable = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                }
                1 -> {
                    stringAsNullable2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountType", "discountType", reader)
                }
                2 -> {
                    doubleAsNullable = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountValue", "discountValue", reader)
                }
                3 -> {
                    doubleAsNullable2 = nullableDoubleAdapter.fromJson(reader)
                    // 0xfffffff7 clears bit 3, marking minOrderTotal as supplied even when its
                    // value is null, so an explicit null overrides the default.
                    maskFieldsSet = maskFieldsSet and 0xfffffff7.toInt()
                }
                4 -> {
                    intAsInt = nullableIntAdapter.fromJson(reader)
                    maskFieldsSet = maskFieldsSet and 0xffffffef.toInt()
                }
                5 -> {
                    booleanAsNullable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstPurchaseOnly", "firstPurchaseOnly", reader)
                    maskFieldsSet = maskFieldsSet and 0xffffffdf.toInt()
                }
                6 -> {
                    // The combinesWithOther value is stored in maskFirstPurchaseOnlyDefault, while
                    // firstPurchaseOnly is stored in booleanAsNullable.
                    maskFirstPurchaseOnlyDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("combinesWithOther", "combinesWithOther", reader)
                    maskFieldsSet = maskFieldsSet and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff87 is -1 with bits 3 to 6 cleared (0x78 removed), reached only when all four
        // optional keys were read. Example: a body missing only maxRedemptions leaves bit 4 set,
        // giving 0xffffff97, so the reflective branch runs.
        if (maskFieldsSet == 0xffffff87.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            // Validate non-nullable constructor parameters were not absent from the data.
            @Suppress("UNCHECKED_CAST", "USELESS_CAST")
            return CouponCreateInput(
                code = stringAsNullable ?: throw Util.missingProperty("code", "code", reader),
                discountType = stringAsNullable2 ?: throw Util.missingProperty("discountType", "discountType", reader),
                discountValue = doubleAsNullable ?: throw Util.missingProperty("discountValue", "discountValue", reader),
                minOrderTotal = doubleAsNullable2,
                maxRedemptions = intAsInt,
                firstPurchaseOnly = booleanAsNullable!!,
                combinesWithOther = maskFirstPurchaseOnlyDefault
            ) as CouponCreateInput
        } else {
            // Reflectively invoke the synthetic defaults constructor, passing it a mask and a marker indicating the
            // types of the masks
            val localConstructor = this.constructorRef ?:
                CouponCreateInput::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    Double::class.javaObjectType,
                    Int::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
            .also { this.constructorRef = it }
            // Arguments follow the parameter order, then the mask and a null marker; positions
            // whose mask bit is still set get the constructor's default rather than the
            // placeholder passed here.
            return localConstructor.newInstance(
                stringAsNullable ?: throw Util.missingProperty("code", "code", reader),
                stringAsNullable2 ?: throw Util.missingProperty("discountType", "discountType", reader),
                doubleAsNullable ?: throw Util.missingProperty("discountValue", "discountValue", reader),
                doubleAsNullable2,
                intAsInt,
                booleanAsNullable,
                maskFirstPurchaseOnlyDefault,
                maskFieldsSet,
                null
            ) as CouponCreateInput
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: CouponCreateInput?,
    ) {
        // A null value is rejected rather than written, so callers that need JSON null must wrap
        // this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in the order of the options list, including the two nullable ones.
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("discountType")
        stringAdapter.toJson(writer, value.discountType)
        writer.name("discountValue")
        doubleAdapter.toJson(writer, value.discountValue)
        writer.name("minOrderTotal")
        nullableDoubleAdapter.toJson(writer, value.minOrderTotal)
        writer.name("maxRedemptions")
        nullableIntAdapter.toJson(writer, value.maxRedemptions)
        writer.name("firstPurchaseOnly")
        booleanAdapter.toJson(writer, value.firstPurchaseOnly)
        writer.name("combinesWithOther")
        booleanAdapter.toJson(writer, value.combinesWithOther)
        writer.endObject()
    }

    /**
     * 39 is the exact length of the built text: 21 for the prefix, 17 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CouponCreateInput").append(')')
    }
}
