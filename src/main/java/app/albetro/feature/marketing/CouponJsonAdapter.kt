/*
 * Converts Coupon to and from a JSON object with eight keys. id and totalRedemptions are ints,
 * maxRedemptions is a nullable int, scopeType is a nullable string, and the other four are
 * non-null strings. fromJson reads each key by its options index into a local variable and clears
 * one mask bit for each of the seven keys after id. Only when all seven were seen does it call the
 * Coupon constructor directly; otherwise it uses the cached constructor that takes the mask,
 * leaving unread properties to their defaults. toJson writes all eight keys in order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CouponJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Coupon>() {
    /**
     * selectName returns these positions, so the branch numbers and mask bits 1 to 7 depend on
     * this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "code",
            "discountType",
            "discountValue",
            "scopeType",
            "maxRedemptions",
            "totalRedemptions",
            "status",
        )

    /**
     * Shared by id and totalRedemptions, both read and written as primitive ints.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * Used for scopeType only; the plain stringAdapter serves the four non-null string keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "scopeType")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "maxRedemptions")

    /**
     * Filled by the first fromJson call that takes the reflective branch and reused by later
     * calls.
     */
    @Volatile
    private var constructorRef: Constructor<Coupon>? = null

    override fun fromJson(reader: JsonReader): Coupon {
        // Starts with all 32 bits set; bits 1 to 7 are cleared as the matching keys arrive, while
        // bit 0 for id is never touched.
        var maskFieldsSet = -1
        var maskScopeTypeDefault: String? = null

        reader.beginObject()
        // 0 is only a placeholder: if totalRedemptions is absent, its bit stays set and the
        // constructor's default replaces it.
        var intAsInt: Int = 0

        var doubleAsNullable2: Int? = null
        var stringAsNullable2: String? = null
        var maskDiscountValueDefault: String? = null
        var maskCodeDefault: String? = null
        var maskIdDefault: String? = null
        // Holds the id value; likewise maskCodeDefault holds code, maskIdDefault holds
        // discountType, maskDiscountValueDefault holds discountValue, stringAsNullable2 holds
        // scopeType, doubleAsNullable2 holds maxRedemptions and maskScopeTypeDefault holds status.
        var stringAsNullable3: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // id clears no bit: its absence is reported by missingProperty after the loop, and
                // an explicit null by unexpectedNull here.
                0 ->
                    stringAsNullable3 =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> {
                    // The bit is cleared before the value is read; if the read throws, parsing
                    // stops anyway, so this order does not change the result.
                    maskFieldsSet = maskFieldsSet and 0xfffffffd.toInt()
                    maskCodeDefault =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("code", "code", reader)
                }

                2 -> {
                    maskFieldsSet = maskFieldsSet and 0xfffffffb.toInt()
                    maskIdDefault =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("discountType", "discountType", reader)
                }

                3 -> {
                    maskFieldsSet = maskFieldsSet and 0xfffffff7.toInt()
                    maskDiscountValueDefault =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("discountValue", "discountValue", reader)
                }

                4 -> {
                    maskFieldsSet = maskFieldsSet and 0xffffffef.toInt()
                    stringAsNullable2 = nullableStringAdapter.fromJson(reader)
                }

                // 0xffffffdf clears bit 5, so an explicit null for maxRedemptions still counts as
                // supplied and overrides the default.
                5 -> {
                    maskFieldsSet = maskFieldsSet and 0xffffffdf.toInt()
                    doubleAsNullable2 = nullableIntAdapter.fromJson(reader)
                }

                6 -> {
                    maskFieldsSet = maskFieldsSet and 0xffffffbf.toInt()
                    intAsInt =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "totalRedemptions",
                                "totalRedemptions",
                                reader,
                            )
                }

                7 -> {
                    // -129 is 0xffffff7f, which clears bit 7 for status.
                    maskFieldsSet = maskFieldsSet and -129
                    maskScopeTypeDefault =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status", reader)
                }
            }
        }
        reader.endObject()
        // 0xffffff01 is -1 with bits 1 to 7 cleared, so this branch needs every key except id to
        // be present. Example: a payload without scopeType and maxRedemptions keeps bits 4 and 5
        // set, giving 0xffffff31, and goes to the reflective branch.
        if (maskFieldsSet == 0xffffff01.toInt()) {
            // On this path each of the four string locals was read through stringAdapter, which
            // rejects null, so they all hold values when the casts and null checks below run.
            @Suppress("UNCHECKED_CAST", "USELESS_CAST")
            return Coupon(
                id = stringAsNullable3 ?: throw Util.missingProperty("id", "id", reader),
                code = maskCodeDefault as String,
                discountType = maskIdDefault as String,
                discountValue =
                    maskDiscountValueDefault
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                scopeType = stringAsNullable2,
                maxRedemptions = doubleAsNullable2,
                totalRedemptions = intAsInt,
                status =
                    maskScopeTypeDefault
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
            ) as Coupon
        } else {
            // The signature lists the eight property types in order, then the int mask and the
            // marker type; it must match Coupon's constructor, or getDeclaredConstructor throws.
            val localConstructor =
                this.constructorRef ?: Coupon::class.java
                    .getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // Absent non-id keys pass null or 0 here; their still-set mask bits make the
            // constructor substitute defaults for those positions.
            return localConstructor
                .newInstance(
                    stringAsNullable3 ?: throw Util.missingProperty("id", "id", reader),
                    maskCodeDefault,
                    maskIdDefault,
                    maskDiscountValueDefault,
                    stringAsNullable2,
                    doubleAsNullable2,
                    intAsInt,
                    maskScopeTypeDefault,
                    maskFieldsSet,
                    null,
                ) as Coupon
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: Coupon?,
    ) {
        // A null Coupon is rejected; the elvis also smart-casts value to non-null for the writes
        // below.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Writes all eight keys in options order, each through the same adapter used to read it.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("discountType")
        stringAdapter.toJson(writer, value.discountType)
        writer.name("discountValue")
        stringAdapter.toJson(writer, value.discountValue)
        writer.name("scopeType")
        nullableStringAdapter.toJson(writer, value.scopeType)
        writer.name("maxRedemptions")
        nullableIntAdapter.toJson(writer, value.maxRedemptions)
        writer.name("totalRedemptions")
        intAdapter.toJson(writer, value.totalRedemptions)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    /**
     * 28 is the exact built length: 21 for the prefix, 6 for Coupon and 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(28) {
            append("GeneratedJsonAdapter(").append("Coupon").append(')')
        }
}
