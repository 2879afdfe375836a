/*
 * Converts WmsInventoryLevel to and from JSON objects with Moshi, handing each field to a per-type
 * adapter built from the Moshi instance at construction. fromJson reads keys in any order into
 * locals and records in a bitmask which defaulted parameters were seen. It then builds the object
 * through the plain constructor or through a cached defaults constructor. toJson writes all twelve
 * fields back under the same names. productId is the one field that must be present and non-null.
 */
package app.albetro.feature.wmscyclecounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class WmsInventoryLevelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WmsInventoryLevel>() {
    /**
     * selectName returns a key's position in this list, so this order must match the numbered when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "productId",
        "warehouseId", "locationId", "quantityOnHand", "quantityReserved", "lotNumber",
        "expirationDate", "sku", "productName", "minStock", "abaixoDoMinimo")

    /**
     * Shared by id, warehouseId and locationId; the trailing name only labels errors, and emptySet
     * means no qualifier annotations.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "id")

    /**
     * Adapter for the primitive long behind productId, the only id without a nullable type.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "productId")

    /**
     * Shared by the three Double fields.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "quantityOnHand")

    /**
     * Shared by the four String fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "lotNumber")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "abaixoDoMinimo")

    @Volatile
    private var constructorRef: Constructor<WmsInventoryLevel>? = null

    /**
     * Capacity 39 is the exact length of the result: 21 for the prefix, 17 for the class name and
     * 1 for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("WmsInventoryLevel").append(')')
    }

    override fun fromJson(reader: JsonReader): WmsInventoryLevel {
        var id: Long? = null
        var productId: Long? = null
        var warehouseId: Long? = null
        var locationId: Long? = null
        var quantityOnHand: Double? = null
        var quantityReserved: Double? = null
        var lotNumber: String? = null
        var expirationDate: String? = null
        var sku: String? = null
        var productName: String? = null
        var minStock: Double? = null
        var abaixoDoMinimo: Boolean? = null
        // Starts with every bit set; bit n stands for the nth constructor parameter and is cleared
        // when that key is read, even as JSON null, so an explicit null replaces the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value lets unknown keys pass without failing the
                    // parse.
                    reader.skipValue()
                }
                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    productId = longAdapter.fromJson(reader)
                    // productId has no default and a non-null type, so a JSON null ends parsing
                    // here.
                    if (productId == null) {
                        throw Util.unexpectedNull("productId", "productId", reader)
                    }
                }
                2 -> {
                    warehouseId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    locationId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    quantityOnHand = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    quantityReserved = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    lotNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    expirationDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    sku = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    productName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    minStock = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    abaixoDoMinimo = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
            }
        }
        reader.endObject()
        // -4094 is the inverse of 0xFFD, so bits 0 and 2 through 11 are cleared and every
        // defaulted key was seen; bit 1 is never cleared because productId has no default.
        if (mask0 == -4094) {
            @Suppress("UNCHECKED_CAST")
            return WmsInventoryLevel(
                id = id,
                productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
                warehouseId = warehouseId,
                locationId = locationId,
                quantityOnHand = quantityOnHand,
                quantityReserved = quantityReserved,
                lotNumber = lotNumber,
                expirationDate = expirationDate,
                sku = sku,
                productName = productName,
                minStock = minStock,
                abaixoDoMinimo = abaixoDoMinimo,
            )
        } else {
            // Otherwise Kotlin's synthetic defaults constructor is used: set bits in the mask
            // select parameters that take their declared defaults, and the trailing null fills the
            // marker parameter. For example, JSON with only productId leaves mask0 at -1, so all
            // eleven other fields take defaults.
            val localConstructor = this.constructorRef ?:
                WmsInventoryLevel::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // A missing productId key leaves the local null, which throws a missing-property error
            // here.
            return localConstructor.newInstance(
                id,
                productId ?: throw Util.missingProperty("productId", "productId", reader),
                warehouseId,
                locationId,
                quantityOnHand,
                quantityReserved,
                lotNumber,
                expirationDate,
                sku,
                productName,
                minStock,
                abaixoDoMinimo,
                mask0,
                null,
            )
        }
    }

    /**
     * Null input throws instead of writing JSON null; wrap the adapter with nullSafe for that.
     */
    override fun toJson(writer: JsonWriter, value_: WmsInventoryLevel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether names with null values appear depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("productId")
        longAdapter.toJson(writer, value_.productId)
        writer.name("warehouseId")
        nullableLongAdapter.toJson(writer, value_.warehouseId)
        writer.name("locationId")
        nullableLongAdapter.toJson(writer, value_.locationId)
        writer.name("quantityOnHand")
        nullableDoubleAdapter.toJson(writer, value_.quantityOnHand)
        writer.name("quantityReserved")
        nullableDoubleAdapter.toJson(writer, value_.quantityReserved)
        writer.name("lotNumber")
        nullableStringAdapter.toJson(writer, value_.lotNumber)
        writer.name("expirationDate")
        nullableStringAdapter.toJson(writer, value_.expirationDate)
        writer.name("sku")
        nullableStringAdapter.toJson(writer, value_.sku)
        writer.name("productName")
        nullableStringAdapter.toJson(writer, value_.productName)
        writer.name("minStock")
        nullableDoubleAdapter.toJson(writer, value_.minStock)
        writer.name("abaixoDoMinimo")
        nullableBooleanAdapter.toJson(writer, value_.abaixoDoMinimo)
        writer.endObject()
    }
}
