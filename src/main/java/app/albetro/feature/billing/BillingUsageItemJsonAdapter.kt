/*
 * Converts BillingUsageItem to and from JSON objects with Moshi. fromJson reads keys in any order,
 * sends each value to the adapter for its type, and clears a bit in mask0 for each optional key it
 * meets. A missing required key fails only when the object is built. If all three optional keys
 * appeared, the primary constructor is used; otherwise a cached defaults constructor receives
 * mask0. toJson writes all six properties in a fixed order.
 */
package app.albetro.feature.billing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BillingUsageItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BillingUsageItem>() {
    /**
     * The index order here must match the when branches in fromJson; selectName returns -1 for any
     * other key.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("key", "label", "used", "limit", "resetsMonthly", "unit")

    /**
     * Shared by key and label, which are both non-null Strings.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "key")

    /**
     * used is a non-null Double, and fromJson throws if this adapter yields null.
     */
    private val doubleAdapter: JsonAdapter<Double> =
            moshi.adapter(Double::class.java, emptySet(), "used")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "limit")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "resetsMonthly")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "unit")

    override fun toString(): String = "GeneratedJsonAdapter(${"BillingUsageItem"})"

    override fun fromJson(reader: JsonReader): BillingUsageItem {
        var key: String? = null
        var label: String? = null
        var used: Double? = null
        var limit: Int? = null
        var resetsMonthly: Boolean? = null
        var unit: String? = null
        // Bits 0 to 2 belong to key, label and used, which have no defaults, so they stay set;
        // only bits 3 to 5 are ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws here before the object is finished, while an absent key
                    // is reported later by missingProperty.
                    key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
                            reader)
                }
                1 -> {
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                            "label", reader)
                }
                2 -> {
                    used = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("used",
                            "used", reader)
                }
                3 -> {
                    limit = nullableIntAdapter.fromJson(reader)
                    // Bit 3 is cleared even when the value is JSON null, so an explicit null is
                    // passed instead of the default.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    resetsMonthly = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    unit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc7 has bits 3, 4 and 5 cleared and all others set. For example, JSON with key,
        // label, used and unit gives 0xffffffdf, so limit and resetsMonthly still need defaults
        // and the reflective path runs.
        if (mask0 == 0xffffffc7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BillingUsageItem(
                key = key ?: throw Util.missingProperty("key", "key", reader),
                label = label ?: throw Util.missingProperty("label", "label", reader),
                used = used ?: throw Util.missingProperty("used", "used", reader),
                limit = limit,
                resetsMonthly = resetsMonthly,
                unit = unit
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (cached)
            val localConstructor: Constructor<BillingUsageItem> = this.constructorRef
                    ?: BillingUsageItem::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Double::class.javaPrimitiveType,
                        Int::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The defaults constructor substitutes defaults for every parameter whose mask0 bit is
            // set; the final null fills the marker parameter.
            return localConstructor.newInstance(
                key ?: throw Util.missingProperty("key", "key", reader),
                label ?: throw Util.missingProperty("label", "label", reader),
                used ?: throw Util.missingProperty("used", "used", reader),
                limit,
                resetsMonthly,
                unit,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BillingUsageItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nulls in limit, resetsMonthly or unit are passed to the writer, which drops or writes
        // them according to its serializeNulls setting.
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("used")
        doubleAdapter.toJson(writer, value_.used)
        writer.name("limit")
        nullableIntAdapter.toJson(writer, value_.limit)
        writer.name("resetsMonthly")
        nullableBooleanAdapter.toJson(writer, value_.resetsMonthly)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value_.unit)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<BillingUsageItem>? = null
}
