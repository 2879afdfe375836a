/*
 * Converts CouponCreateBody to and from JSON objects with Moshi, handing each property to a
 * per-type adapter taken from the Moshi instance at construction. Reading matches keys against a
 * fixed name table. It requires discountType and discountValue, rejects JSON null for the
 * non-nullable fields, and records in a bitmask which defaulted properties arrived. That mask
 * chooses between the primary constructor and a reflectively found defaults constructor that is
 * cached for later calls. Writing emits all nine properties in a fixed order.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CouponCreateBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CouponCreateBody>() {
    /**
     * The position of each name here is the index selectName returns in fromJson, so reordering
     * these strings means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("discountType",
        "discountValue", "codePrefix", "maxRedemptions", "source", "customerId",
        "storePromotionId", "cart", "modo")

    /**
     * Shared by discountType, codePrefix and source; a JSON null read through it comes back as
     * null, which fromJson turns into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "discountType")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "discountValue")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "maxRedemptions")

    /**
     * Shared by customerId and storePromotionId; it uses the boxed Long type so that a JSON null
     * is kept as null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "customerId")

    private val nullableCartSourceBodyAdapter: JsonAdapter<CartSourceBody?> =
            moshi.adapter(CartSourceBody::class.java, emptySet(), "cart")

    @Volatile
    private var constructorRef: Constructor<CouponCreateBody>? = null

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "modo")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CouponCreateBody").append(')') }

    override fun fromJson(reader: JsonReader): CouponCreateBody {
        var discountType: String? = null
        var discountValue: Double? = null
        var codePrefix: String? = null
        var maxRedemptions: Int? = 0
        var source: String? = null
        var customerId: Long? = null
        var storePromotionId: Long? = null
        var cart: CartSourceBody? = null
        var modo: String? = null
        // Starts with all 32 bits set, and each branch for a defaulted property clears its
        // parameter's bit (codePrefix is bit 2, up through modo at bit 8), so a bit still set
        // afterwards means that key was absent; the required fields keep their bits.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys outside the options table are consumed together with their whole value,
                    // nested objects included, and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key repeated in the object overwrites the earlier value; a JSON null here
                    // throws a JsonDataException naming the field instead of storing null.
                    discountType = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("discountType", "discountType", reader)
                }
                1 -> {
                    discountValue = this.doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("discountValue", "discountValue", reader)
                }
                2 -> {
                    codePrefix = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("codePrefix", "codePrefix", reader)
                    mask0 = mask0 and (0x00000004).inv()
                }
                3 -> {
                    maxRedemptions = this.intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("maxRedemptions", "maxRedemptions", reader)
                    mask0 = mask0 and (0x00000008).inv()
                }
                4 -> {
                    source = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("source", "source", reader)
                    mask0 = mask0 and (0x00000010).inv()
                }
                5 -> {
                    // JSON null is accepted and stored, yet it still clears the bit, so an
                    // explicit null overrides whatever default the property declares.
                    customerId = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000020).inv()
                }
                6 -> {
                    storePromotionId = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000040).inv()
                }
                7 -> {
                    cart = this.nullableCartSourceBodyAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000080).inv()
                }
                8 -> {
                    modo = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000100).inv()
                }
            }
        }
        reader.endObject()
        // Every property with a default value was present, so the primary constructor can be used
        if (mask0 == (0xfffffe03).toInt()) {
            // Reaching this branch proves codePrefix, maxRedemptions and source were read, and
            // those reads reject null, so the cast and !! below cannot fail; the required fields
            // are still checked and throw through missingProperty when absent.
            return CouponCreateBody(
                discountType = discountType ?: throw Util.missingProperty("discountType",
                    "discountType", reader),
                discountValue = discountValue ?: throw Util.missingProperty("discountValue",
                    "discountValue", reader),
                codePrefix = codePrefix as String,
                maxRedemptions = maxRedemptions!!,
                source = source as String,
                customerId = customerId,
                storePromotionId = storePromotionId,
                cart = cart,
                modo = modo
            )
        } else {
            // Looks up the Kotlin-generated constructor that takes the normal parameters plus an
            // Int bitmask and a DefaultConstructorMarker; each set bit in the mask makes it ignore
            // the passed argument and compute that parameter's default instead.
            val localConstructor = this.constructorRef ?:
                    CouponCreateBody::class.java.getDeclaredConstructor(String::class.java,
                            Double::class.javaPrimitiveType, String::class.java,
                            Int::class.javaPrimitiveType, String::class.java,
                            Long::class.javaObjectType, Long::class.javaObjectType,
                            CartSourceBody::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // The required fields are checked before the call, so a missing discountType fails
            // with a path-bearing JsonDataException rather than a reflective error; the trailing
            // null fills the marker parameter.
            return localConstructor.newInstance(discountType ?: throw
                     Util.missingProperty("discountType", "discountType", reader),
                discountValue ?: throw Util.missingProperty("discountValue", "discountValue",
                    reader), codePrefix, maxRedemptions, source, customerId, storePromotionId,
                cart, modo, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CouponCreateBody?) {
        if (value_ == null) {
            // Handling a null body is left to a nullSafe wrapper; this adapter only writes
            // non-null bodies.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key is written even for null properties; with JsonWriter's default of
        // serializeNulls off, names whose values are null are dropped from the output.
        writer.beginObject()
        writer.name("discountType")
        this.stringAdapter.toJson(writer, value_.discountType)
        writer.name("discountValue")
        this.doubleAdapter.toJson(writer, value_.discountValue)
        writer.name("codePrefix")
        this.stringAdapter.toJson(writer, value_.codePrefix)
        writer.name("maxRedemptions")
        this.intAdapter.toJson(writer, value_.maxRedemptions)
        writer.name("source")
        this.stringAdapter.toJson(writer, value_.source)
        writer.name("customerId")
        this.nullableLongAdapter.toJson(writer, value_.customerId)
        writer.name("storePromotionId")
        this.nullableLongAdapter.toJson(writer, value_.storePromotionId)
        writer.name("cart")
        this.nullableCartSourceBodyAdapter.toJson(writer, value_.cart)
        writer.name("modo")
        this.nullableStringAdapter.toJson(writer, value_.modo)
        writer.endObject()
    }
}
