/*
 * Converts between JSON objects and BoomProduct with Moshi. The constructor builds one delegate
 * adapter per value type from the given Moshi, and fromJson and toJson share these delegates.
 * fromJson reads the object once, keeps each recognised value in a local, and records in two bit
 * masks which properties appeared. It then calls the primary constructor directly when every
 * optional property was present. Otherwise it calls BoomProduct's default-arguments constructor by
 * reflection and caches that constructor in constructorRef. toJson writes every property back
 * under the same names, in the order of options.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Every delegate is requested here, including the one for BoomChannelDetail. A Moshi that cannot
 * supply one of them therefore fails when this adapter is built, not on the first parse.
 */
class BoomProductJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BoomProduct>() {

    /**
     * selectName returns a name's position in this list, so this order fixes the case numbers in
     * fromJson and, through them, the mask bit each property clears. Inserting or moving a name
     * means renumbering every later case and bit. Names match exactly as written.
     */
    private val options = JsonReader.Options.of(
        "id", "name", "sku", "gtin", "category", "brand", "price", "promotionalPrice",
        "currency", "stockQuantity", "minStock", "abaixoDoMinimo", "imageUrl",
        "variantOptionsSchema", "variantOptions", "isActive", "source", "type", "unit",
        "weight", "salesCount", "createdAt", "updatedAt", "description", "costPrice", "ncm", "cest",
        "cfop", "syncWarning", "syncError", "precoNaFila", "origin", "cstIcms", "aliquotaIcms", "cstPis",
        "aliquotaPis", "cstCofins", "aliquotaCofins", "gallery", "externalId", "storefrontUrl", "parentId",
        "variationCount", "tags", "exibirNoSite", "channelDetails",
    )

    /**
     * The trailing string is only the property name Moshi uses in error messages from this
     * delegate. Each delegate below serves every property of its type, so a reported name can
     * belong to another property. The primitive long type matches the non-null id parameter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )
    /**
     * The boxed java.lang.Integer type gives an adapter that returns null for JSON null. It is
     * shared by price, promotionalPrice, salesCount, costPrice, origin and variationCount.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "price",
        )
    /**
     * Boxed Long, used only for parentId, so unlike longAdapter it lets the value be null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "parentId",
        )
    /**
     * Shared by stockQuantity, minStock, weight, aliquotaIcms, aliquotaPis and aliquotaCofins.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "stockQuantity",
        )
    /**
     * Shared by abaixoDoMinimo and isActive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "abaixoDoMinimo",
        )
    /**
     * Built from a parameterized Type so Moshi keeps the nested element types: string keys mapped
     * to lists of strings.
     */
    private val nullableMapOfStringListOfStringAdapter =
        moshi.adapter<Map<String, List<String>>>(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Types.newParameterizedType(List::class.java, String::class.java),
            ),
            emptySet(),
            "variantOptionsSchema",
        )
    private val nullableMapOfStringStringAdapter =
        moshi.adapter<Map<String, String>>(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java,
            ),
            emptySet(),
            "variantOptions",
        )
    /**
     * The element type is boxed Long so that list entries decode as java.lang.Long values.
     */
    private val nullableListOfLongAdapter =
        moshi.adapter<List<Long>>(
            Types.newParameterizedType(
                List::class.java,
                Long::class.javaObjectType,
            ),
            emptySet(),
            "precoNaFila",
        )
    /**
     * Shared by gallery and tags.
     */
    private val nullableListOfStringAdapter =
        moshi.adapter<List<String>>(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "gallery",
        )
    /**
     * Element decoding is delegated to whatever adapter this Moshi supplies for BoomChannelDetail.
     */
    private val nullableListOfBoomChannelDetailAdapter =
        moshi.adapter<List<BoomChannelDetail>>(
            Types.newParameterizedType(
                List::class.java,
                BoomChannelDetail::class.java,
            ),
            emptySet(),
            "channelDetails",
        )

    @Volatile
    private var constructorRef: Constructor<BoomProduct>? = null

    /**
     * Capacity 33 is the exact length of the result: 21 characters of prefix, 11 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("BoomProduct").append(')')
    }

    /**
     * Reads one JSON object into a BoomProduct, and only id is required. A missing id raises
     * missingProperty, but only after the whole object has been consumed. An id the delegate
     * returns as null raises unexpectedNull. A repeated name overwrites the earlier value, and its
     * bit stays cleared.
     */
    override fun fromJson(reader: JsonReader): BoomProduct {
        // Each cleared bit marks a parameter that was present in the JSON; set bits use the constructor default.
        var mutableMaskOne = -1
        // Second mask for parameters past the first 32: bits 0 to 13 stand for options 32 to 45,
        // cstIcms through channelDetails, and the higher bits are never touched.
        var mutableMaskTwo = -1
        // Every local starts as null. Absent and explicitly null properties are therefore told
        // apart only through the masks, never through the value.
        var id: Long? = null
        var name: String? = null
        var sku: String? = null
        var gtin: String? = null
        var category: String? = null
        var brand: String? = null
        var price: Int? = null
        var promotionalPrice: Int? = null
        var currency: String? = null
        var stockQuantity: Double? = null
        var minStock: Double? = null
        var abaixoDoMinimo: Boolean? = null
        var imageUrl: String? = null
        var variantOptionsSchema: Map<String, List<String>>? = null
        var variantOptions: Map<String, String>? = null
        var isActive: Boolean? = null
        var source: String? = null
        var type: String? = null
        var unit: String? = null
        var weight: Double? = null
        var salesCount: Int? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var description: String? = null
        var costPrice: Int? = null
        var ncm: String? = null
        var cest: String? = null
        var cfop: String? = null
        var syncWarning: String? = null
        var syncError: String? = null
        var precoNaFila: List<Long>? = null
        var origin: Int? = null
        var cstIcms: String? = null
        var aliquotaIcms: Double? = null
        var cstPis: String? = null
        var aliquotaPis: Double? = null
        var cstCofins: String? = null
        var aliquotaCofins: Double? = null
        var gallery: List<String>? = null
        var externalId: String? = null
        var storefrontUrl: String? = null
        var parentId: Long? = null
        var variationCount: Int? = null
        var tags: List<String>? = null
        var exibirNoSite: String? = null
        var channelDetails: List<BoomChannelDetail>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the name is not in options. Both the name and its whole value, however
            // deeply nested, are skipped so reading resumes at the next property.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // The check guards the delegate's nullable return type. A null here is
                    // reported as an unexpected null, which differs from a missing id.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                // Bit n of mutableMaskOne stands for option n. Counting starts at bit 1 because
                // id, at bit 0, has no default and is never cleared. A JSON null still clears the
                // bit: {"name": null} passes null to the constructor, while an absent name leaves
                // bit 1 set so name takes its default.
                1 -> { name = nullableStringAdapter.fromJson(reader); mutableMaskOne = mutableMaskOne and 2.inv() }
                2 -> { sku = nullableStringAdapter.fromJson(reader); mutableMaskOne = mutableMaskOne and 4.inv() }
                3 -> { gtin = nullableStringAdapter.fromJson(reader); mutableMaskOne = mutableMaskOne and 8.inv() }
                4 -> { category = nullableStringAdapter.fromJson(reader); mutableMaskOne = mutableMaskOne and 16.inv() }
                5 -> { brand = nullableStringAdapter.fromJson(reader); mutableMaskOne = mutableMaskOne and 32.inv() }
                6 -> { price = nullableIntAdapter.fromJson(reader); mutableMaskOne = mutableMaskOne and 64.inv() }
                7 -> { promotionalPrice = nullableIntAdapter.fromJson(reader); mutableMaskOne = mutableMaskOne and 128.inv() }
                8 -> { currency = nullableStringAdapter.fromJson(reader); mutableMaskOne = mutableMaskOne and 256.inv() }
                9 -> { stockQuantity = nullableDoubleAdapter.fromJson(reader); mutableMaskOne = mutableMaskOne and 512.inv() }
                10 -> { minStock = nullableDoubleAdapter.fromJson(reader); mutableMaskOne = mutableMaskOne and 1024.inv() }
                11 -> { abaixoDoMinimo = nullableBooleanAdapter.fromJson(reader); mutableMaskOne = mutableMaskOne and 2048.inv() }
                12 -> { imageUrl = nullableStringAdapter.fromJson(reader); mutableMaskOne = mutableMaskOne and 4096.inv() }
                13 -> { variantOptionsSchema = nullableMapOfStringListOfStringAdapter.fromJson(reader); mutableMaskOne = mutableMaskOne and 8192.inv() }
                14 -> { variantOptions = nullableMapOfStringStringAdapter.fromJson(reader); mutableMaskOne = mutableMaskOne and 16384.inv() }
                // From bit 15 on, the masks are written as negative literals. -32769 equals
                // 32768.inv(), with every bit set except bit 15, the same shape as the N.inv()
                // values above.
                15 -> { isActive = nullableBooleanAdapter.fromJson(reader); mutableMaskOne = mutableMaskOne and -32769 }
                16 -> { source = nullableStringAdapter.fromJson(reader); mutableMaskOne = mutableMaskOne and -65537 }
                17 -> { type = nullableStringAdapter.fromJson(reader); mutableMaskOne = mutableMaskOne and -131073 }
                18 -> { unit = nullableStringAdapter.fromJson(reader); mutableMaskOne = mutableMaskOne and -262145 }
                19 -> { weight = nullableDoubleAdapter.fromJson(reader); mutableMaskOne = mutableMaskOne and -524289 }
                20 -> { salesCount = nullableIntAdapter.fromJson(reader); mutableMaskOne = mutableMaskOne and -1048577 }
                21 -> { createdAt = nullableStringAdapter.fromJson(reader); mutableMaskOne = mutableMaskOne and -2097153 }
                22 -> { updatedAt = nullableStringAdapter.fromJson(reader); mutableMaskOne = mutableMaskOne and -4194305 }
                23 -> { description = nullableStringAdapter.fromJson(reader); mutableMaskOne = mutableMaskOne and -8388609 }
                24 -> { costPrice = nullableIntAdapter.fromJson(reader); mutableMaskOne = mutableMaskOne and -16777217 }
                25 -> { ncm = nullableStringAdapter.fromJson(reader); mutableMaskOne = mutableMaskOne and -33554433 }
                26 -> { cest = nullableStringAdapter.fromJson(reader); mutableMaskOne = mutableMaskOne and -67108865 }
                27 -> { cfop = nullableStringAdapter.fromJson(reader); mutableMaskOne = mutableMaskOne and -134217729 }
                28 -> { syncWarning = nullableStringAdapter.fromJson(reader); mutableMaskOne = mutableMaskOne and -268435457 }
                29 -> { syncError = nullableStringAdapter.fromJson(reader); mutableMaskOne = mutableMaskOne and -536870913 }
                30 -> { precoNaFila = nullableListOfLongAdapter.fromJson(reader); mutableMaskOne = mutableMaskOne and -1073741825 }
                // 0x7FFFFFFF clears only bit 31, the sign bit, which fills the first mask; the
                // following options move to mutableMaskTwo.
                31 -> { origin = nullableIntAdapter.fromJson(reader); mutableMaskOne = mutableMaskOne and 0x7FFFFFFF }
                // Option 32 restarts at bit 0 of the second mask. Here option n uses bit n - 32,
                // so channelDetails at 45 clears bit 13.
                32 -> { cstIcms = nullableStringAdapter.fromJson(reader); mutableMaskTwo = mutableMaskTwo and 1.inv() }
                33 -> { aliquotaIcms = nullableDoubleAdapter.fromJson(reader); mutableMaskTwo = mutableMaskTwo and 2.inv() }
                34 -> { cstPis = nullableStringAdapter.fromJson(reader); mutableMaskTwo = mutableMaskTwo and 4.inv() }
                35 -> { aliquotaPis = nullableDoubleAdapter.fromJson(reader); mutableMaskTwo = mutableMaskTwo and 8.inv() }
                36 -> { cstCofins = nullableStringAdapter.fromJson(reader); mutableMaskTwo = mutableMaskTwo and 0x10.inv() }
                37 -> { aliquotaCofins = nullableDoubleAdapter.fromJson(reader); mutableMaskTwo = mutableMaskTwo and 0x20.inv() }
                38 -> { gallery = nullableListOfStringAdapter.fromJson(reader); mutableMaskTwo = mutableMaskTwo and 0x40.inv() }
                39 -> { externalId = nullableStringAdapter.fromJson(reader); mutableMaskTwo = mutableMaskTwo and 0x80.inv() }
                40 -> { storefrontUrl = nullableStringAdapter.fromJson(reader); mutableMaskTwo = mutableMaskTwo and 0x100.inv() }
                41 -> { parentId = nullableLongAdapter.fromJson(reader); mutableMaskTwo = mutableMaskTwo and 0x200.inv() }
                42 -> { variationCount = nullableIntAdapter.fromJson(reader); mutableMaskTwo = mutableMaskTwo and 0x400.inv() }
                43 -> { tags = nullableListOfStringAdapter.fromJson(reader); mutableMaskTwo = mutableMaskTwo and 0x800.inv() }
                44 -> { exibirNoSite = nullableStringAdapter.fromJson(reader); mutableMaskTwo = mutableMaskTwo and 0x1000.inv() }
                45 -> { channelDetails = nullableListOfBoomChannelDetailAdapter.fromJson(reader); mutableMaskTwo = mutableMaskTwo and 0x2000.inv() }
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for any
        // caller that keeps reading.
        reader.endObject()

        // All optional parameters present: use the primary constructor directly.
        if (mutableMaskOne == 1 && mutableMaskTwo == -0x4000) {
            // This path needs mutableMaskOne == 1, meaning only the id bit is left, and
            // mutableMaskTwo == -0x4000, meaning bits 0 to 13 are cleared and the unused higher
            // bits are still set. For example, a body missing only tags leaves bit 11 set, giving
            // -0x4000 or 0x800, so the reflective path runs instead. The elvis here covers an
            // absent id.
            return BoomProduct(
                id ?: throw Util.missingProperty("id", "id", reader),
                name,
                sku,
                gtin,
                category,
                brand,
                price,
                promotionalPrice,
                currency,
                stockQuantity,
                minStock,
                abaixoDoMinimo,
                imageUrl,
                variantOptionsSchema,
                variantOptions,
                isActive,
                source,
                type,
                unit,
                weight,
                salesCount,
                createdAt,
                updatedAt,
                description,
                costPrice,
                ncm,
                cest,
                cfop,
                syncWarning,
                syncError,
                precoNaFila,
                origin,
                cstIcms,
                aliquotaIcms,
                cstPis,
                aliquotaPis,
                cstCofins,
                aliquotaCofins,
                gallery,
                externalId,
                storefrontUrl,
                parentId,
                variationCount,
                tags,
                exibirNoSite,
                channelDetails,
            )
        }

        // Resolved lazily. Two threads parsing their first partial object may both look it up;
        // each then stores an equivalent constructor.
        var ctor = constructorRef
        if (ctor == null) {
            // Asks for BoomProduct's default-arguments constructor: the 46 parameter types in
            // declaration order, then two int masks, then the marker type. Nullable Int, Long,
            // Double and Boolean parameters appear as boxed Java classes, and id appears as
            // primitive long. Any change to BoomProduct's parameters must be mirrored here, or the
            // lookup throws NoSuchMethodException.
            ctor = BoomProduct::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Integer::class.java,
                Integer::class.java,
                String::class.java,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                Map::class.java,
                Map::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Double::class.javaObjectType,
                Integer::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Integer::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Integer::class.java,
                String::class.java,
                Double::class.javaObjectType,
                String::class.java,
                Double::class.javaObjectType,
                String::class.java,
                Double::class.javaObjectType,
                List::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                Integer::class.java,
                List::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        }
        // Repeated because this path bypasses the check inside the direct constructor call.
        // newInstance would otherwise receive null for the primitive long parameter.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        // Each set bit in the two masks makes that parameter take its declared default and ignore
        // the null passed for it. The trailing null fills the marker slot.
        return ctor.newInstance(
            id,
            name,
            sku,
            gtin,
            category,
            brand,
            price,
            promotionalPrice,
            currency,
            stockQuantity,
            minStock,
            abaixoDoMinimo,
            imageUrl,
            variantOptionsSchema,
            variantOptions,
            isActive,
            source,
            type,
            unit,
            weight,
            salesCount,
            createdAt,
            updatedAt,
            description,
            costPrice,
            ncm,
            cest,
            cfop,
            syncWarning,
            syncError,
            precoNaFila,
            origin,
            cstIcms,
            aliquotaIcms,
            cstPis,
            aliquotaPis,
            cstCofins,
            aliquotaCofins,
            gallery,
            externalId,
            storefrontUrl,
            parentId,
            variationCount,
            tags,
            exibirNoSite,
            channelDetails,
            mutableMaskOne,
            mutableMaskTwo,
            null,
        )
    }

    /**
     * Writes all 46 properties in the same order and under the same names as options. Null values
     * go through each delegate's null handling, so whether their names appear depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: BoomProduct?) {
        // A null product is rejected. Wrapping this adapter with nullSafe() handles JSON null
        // before this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // id uses the primitive delegate because the property can never be null.
        writer.name("id"); longAdapter.toJson(writer, value.id)
        writer.name("name"); nullableStringAdapter.toJson(writer, value.name)
        writer.name("sku"); nullableStringAdapter.toJson(writer, value.sku)
        writer.name("gtin"); nullableStringAdapter.toJson(writer, value.gtin)
        writer.name("category"); nullableStringAdapter.toJson(writer, value.category)
        writer.name("brand"); nullableStringAdapter.toJson(writer, value.brand)
        writer.name("price"); nullableIntAdapter.toJson(writer, value.price)
        writer.name("promotionalPrice"); nullableIntAdapter.toJson(writer, value.promotionalPrice)
        writer.name("currency"); nullableStringAdapter.toJson(writer, value.currency)
        writer.name("stockQuantity"); nullableDoubleAdapter.toJson(writer, value.stockQuantity)
        writer.name("minStock"); nullableDoubleAdapter.toJson(writer, value.minStock)
        writer.name("abaixoDoMinimo"); nullableBooleanAdapter.toJson(writer, value.abaixoDoMinimo)
        writer.name("imageUrl"); nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("variantOptionsSchema"); nullableMapOfStringListOfStringAdapter.toJson(writer, value.variantOptionsSchema)
        writer.name("variantOptions"); nullableMapOfStringStringAdapter.toJson(writer, value.variantOptions)
        writer.name("isActive"); nullableBooleanAdapter.toJson(writer, value.isActive)
        writer.name("source"); nullableStringAdapter.toJson(writer, value.source)
        writer.name("type"); nullableStringAdapter.toJson(writer, value.type)
        writer.name("unit"); nullableStringAdapter.toJson(writer, value.unit)
        writer.name("weight"); nullableDoubleAdapter.toJson(writer, value.weight)
        writer.name("salesCount"); nullableIntAdapter.toJson(writer, value.salesCount)
        writer.name("createdAt"); nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("updatedAt"); nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("description"); nullableStringAdapter.toJson(writer, value.description)
        writer.name("costPrice"); nullableIntAdapter.toJson(writer, value.costPrice)
        writer.name("ncm"); nullableStringAdapter.toJson(writer, value.ncm)
        writer.name("cest"); nullableStringAdapter.toJson(writer, value.cest)
        writer.name("cfop"); nullableStringAdapter.toJson(writer, value.cfop)
        writer.name("syncWarning"); nullableStringAdapter.toJson(writer, value.syncWarning)
        writer.name("syncError"); nullableStringAdapter.toJson(writer, value.syncError)
        writer.name("precoNaFila"); nullableListOfLongAdapter.toJson(writer, value.precoNaFila)
        writer.name("origin"); nullableIntAdapter.toJson(writer, value.origin)
        writer.name("cstIcms"); nullableStringAdapter.toJson(writer, value.cstIcms)
        writer.name("aliquotaIcms"); nullableDoubleAdapter.toJson(writer, value.aliquotaIcms)
        writer.name("cstPis"); nullableStringAdapter.toJson(writer, value.cstPis)
        writer.name("aliquotaPis"); nullableDoubleAdapter.toJson(writer, value.aliquotaPis)
        writer.name("cstCofins"); nullableStringAdapter.toJson(writer, value.cstCofins)
        writer.name("aliquotaCofins"); nullableDoubleAdapter.toJson(writer, value.aliquotaCofins)
        writer.name("gallery"); nullableListOfStringAdapter.toJson(writer, value.gallery)
        writer.name("externalId"); nullableStringAdapter.toJson(writer, value.externalId)
        writer.name("storefrontUrl"); nullableStringAdapter.toJson(writer, value.storefrontUrl)
        writer.name("parentId"); nullableLongAdapter.toJson(writer, value.parentId)
        writer.name("variationCount"); nullableIntAdapter.toJson(writer, value.variationCount)
        writer.name("tags"); nullableListOfStringAdapter.toJson(writer, value.tags)
        writer.name("exibirNoSite"); nullableStringAdapter.toJson(writer, value.exibirNoSite)
        // Each element is written by the BoomChannelDetail adapter that this Moshi supplies.
        writer.name("channelDetails"); nullableListOfBoomChannelDetailAdapter.toJson(writer, value.channelDetails)
        writer.endObject()
    }
}
