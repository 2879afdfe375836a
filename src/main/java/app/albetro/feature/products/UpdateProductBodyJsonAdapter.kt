/*
 * Converts UpdateProductBody to and from JSON objects through Moshi, using one delegate adapter
 * per distinct field type. fromJson matches each incoming key against a fixed name table and
 * decodes its value with the delegate for that type. It clears one bit of a mask for each field it
 * sees, and the mask then chooses between the plain constructor and a defaults constructor found
 * by reflection, which is looked up once and cached. toJson writes all eighteen fields in
 * declaration order through the same delegates.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateProductBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateProductBody>() {
    /**
     * Order matters: selectName returns an index into this list, and that index picks the when
     * branch and the mask bit (1 shl index), e.g. "price" is index 5 and bit 32.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "sku", "gtin", "category", "brand",
        "price", "promotionalPrice", "costPrice", "stockQuantity", "minStock", "description", "ncm", "weight",
        "unit", "type", "isActive", "tags", "variantOptionsSchema")

    /**
     * Shared by all nine String? fields; the name argument is only the field Moshi reports
     * against, not a restriction to that field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "name")

    /**
     * javaObjectType asks for boxed Integer, so a JSON null decodes to null; shared by price,
     * promotionalPrice and costPrice.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
        "price")

    /**
     * Shared by stockQuantity, minStock and weight.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "stockQuantity")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isActive")

    /**
     * Types.newParameterizedType keeps the String element type, so the delegate decodes each
     * element as a string.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "tags")

    /**
     * The nested parameterized type makes the delegate decode an object whose values are arrays of
     * strings.
     */
    private val nullableMapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>?> =
        moshi.adapter<Map<String, List<String>>?>(Types.newParameterizedType(Map::class.java, String::class.java,
            Types.newParameterizedType(List::class.java, String::class.java)), emptySet(), "variantOptionsSchema")

    /**
     * Caches the reflective constructor lookup; Volatile makes a value stored by one thread
     * visible to others, and two threads racing may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateProductBody>? = null

    /**
     * Capacity 39 is the exact length: 21 for "GeneratedJsonAdapter(", 17 for the class name and 1
     * for ')'.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("UpdateProductBody").append(')') }

    override fun fromJson(reader: JsonReader): UpdateProductBody {
        var name: String? = null
        var sku: String? = null
        var gtin: String? = null
        var category: String? = null
        var brand: String? = null
        var price: Int? = null
        var promotionalPrice: Int? = null
        var costPrice: Int? = null
        var stockQuantity: Double? = null
        var minStock: Double? = null
        var description: String? = null
        var ncm: String? = null
        var weight: Double? = null
        var unit: String? = null
        var type: String? = null
        var isActive: Boolean? = null
        var tags: List<String>? = null
        var variantOptionsSchema: Map<String, List<String>>? = null
        // Starts with every bit set, meaning every parameter still uses its default; bits 0 to 17
        // track the eighteen fields.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order; a repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // Unknown keys and their whole values are skipped, so extra fields in the
                    // input do not fail decoding.
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // counts as present.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    sku = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    gtin = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    category = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    brand = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    price = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    promotionalPrice = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    costPrice = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    stockQuantity = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    minStock = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    ncm = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    weight = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    unit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)
                    // Bit 15 (32768) belongs to isActive, the sixteenth name in options.
                    mask0 = mask0 and (32768).inv()
                }
                16 -> {
                    tags = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (65536).inv()
                }
                17 -> {
                    variantOptionsSchema = nullableMapOfStringListOfStringAdapter.fromJson(reader)
                    // Bit 17 (131072) is the last field bit; bits 18 and up are never cleared.
                    mask0 = mask0 and (131072).inv()
                }
            }
        }
        reader.endObject()
        // -262144 is -1 with bits 0 to 17 cleared, i.e. every one of the eighteen keys appeared,
        // so all arguments are known and the ordinary constructor suffices.
        if (mask0 == (-262144).toInt()) {
            return UpdateProductBody(
                name = name,
                sku = sku,
                gtin = gtin,
                category = category,
                brand = brand,
                price = price,
                promotionalPrice = promotionalPrice,
                costPrice = costPrice,
                stockQuantity = stockQuantity,
                minStock = minStock,
                description = description,
                ncm = ncm,
                weight = weight,
                unit = unit,
                type = type,
                isActive = isActive,
                tags = tags,
                variantOptionsSchema = variantOptionsSchema,
            )
        } else {
            // Some key was absent, e.g. only "name" and "price" give -1 & ~1 & ~32 = -34; Kotlin's
            // defaults constructor takes that mask plus a marker and applies the default value for
            // each parameter whose bit is still set.
            @Suppress("UNCHECKED_CAST", "RedundantSuppression")
            val localConstructor = this.constructorRef ?:
            UpdateProductBody::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Double::class.javaObjectType,
                    Double::class.javaObjectType, String::class.java, String::class.java, Double::class.javaObjectType,
                    String::class.java, String::class.java, Boolean::class.javaObjectType, List::class.java,
                    Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Stored so later calls skip getDeclaredConstructor.
                        this.constructorRef = it }
            // Arguments must follow the lookup's parameter order: the eighteen fields, then the
            // mask, then null for the marker parameter.
            return localConstructor.newInstance(
                name,
                sku,
                gtin,
                category,
                brand,
                price,
                promotionalPrice,
                costPrice,
                stockQuantity,
                minStock,
                description,
                ncm,
                weight,
                unit,
                type,
                isActive,
                tags,
                variantOptionsSchema,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes all eighteen names and values in the same order as the options table.
     */
    override fun toJson(writer: JsonWriter, value_: UpdateProductBody?) {
        if (value_ == null) {
            // A null object is rejected here instead of being written as JSON null; nullSafe()
            // handles that case.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        // A null field goes through the delegate as a JSON null; whether it then appears in the
        // output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("sku")
        nullableStringAdapter.toJson(writer, value_.sku)
        writer.name("gtin")
        nullableStringAdapter.toJson(writer, value_.gtin)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value_.category)
        writer.name("brand")
        nullableStringAdapter.toJson(writer, value_.brand)
        writer.name("price")
        nullableIntAdapter.toJson(writer, value_.price)
        writer.name("promotionalPrice")
        nullableIntAdapter.toJson(writer, value_.promotionalPrice)
        writer.name("costPrice")
        nullableIntAdapter.toJson(writer, value_.costPrice)
        writer.name("stockQuantity")
        nullableDoubleAdapter.toJson(writer, value_.stockQuantity)
        writer.name("minStock")
        nullableDoubleAdapter.toJson(writer, value_.minStock)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("ncm")
        nullableStringAdapter.toJson(writer, value_.ncm)
        writer.name("weight")
        nullableDoubleAdapter.toJson(writer, value_.weight)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value_.unit)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.name("tags")
        nullableListOfStringAdapter.toJson(writer, value_.tags)
        writer.name("variantOptionsSchema")
        nullableMapOfStringListOfStringAdapter.toJson(writer, value_.variantOptionsSchema)
        // Closes the object opened by beginObject; the pair must match or the writer rejects the
        // output.
        writer.endObject()
    }
}
