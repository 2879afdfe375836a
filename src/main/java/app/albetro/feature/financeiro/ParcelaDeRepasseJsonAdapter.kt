/*
 * Converts ParcelaDeRepasse to and from a JSON object with twelve fixed keys using Moshi. Reading
 * matches each key to an index through options, hands the value to one of five per-type adapters
 * built once from the Moshi instance, and clears one bit of a mask for each key seen. When all
 * twelve keys appear, the data class constructor is called directly. Otherwise a reflective
 * constructor is looked up once, cached, and given the mask so that absent properties take their
 * declared defaults. Writing emits all twelve keys in the same order as options.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ParcelaDeRepasseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ParcelaDeRepasse>() {
    /**
     * The position of each name is the index selectName returns in fromJson, so reordering this
     * list means renumbering the when branches and their mask bits to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "ecommerceOrderId",
            "paymentExternalId",
            "settlementDate",
            "valueNetCents",
            "valueGrossCents",
            "installmentNumber",
            "totalInstallments",
            "installmentStatus",
            "netUncertain",
            "orderExternalId",
            "orderPlatform",
        )

    /**
     * Used only for id, so a JSON null there is not accepted; the nullable adapters below are
     * built for boxed Java types so JSON null maps to a Kotlin null.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "ecommerceOrderId")

    /**
     * Shared by all five String properties, even though it is created with the first property's
     * name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "paymentExternalId")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "installmentNumber")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "netUncertain")

    /**
     * Filled on the first read that lacks a key and reused afterwards; Volatile publishes the
     * stored constructor to other threads, and concurrent first reads at worst each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ParcelaDeRepasse>? = null

    override fun fromJson(reader: JsonReader): ParcelaDeRepasse {
        // Throws if the next token is not the start of an object, so a JSON null for the whole
        // value is not accepted here.
        reader.beginObject()
        // These initial values are only placeholders: a missing key leaves its bit set and the
        // reflective constructor supplies the declared default instead.
        var id: Long = 0
        var ecommerceOrderId: Long? = null
        var paymentExternalId: String? = null
        var settlementDate: String? = null
        var valueNetCents: Long? = null
        var valueGrossCents: Long? = null
        var installmentNumber: Int? = null
        var totalInstallments: Int? = null
        var installmentStatus: String? = null
        var netUncertain: Boolean? = null
        var orderExternalId: String? = null
        var orderPlatform: String? = null
        // A cleared bit marks a field that was read from the JSON
        var mask0 = -1

        // Example: {"id":5,"settlementDate":null} clears bits 0 and 3, leaving mask0 as
        // 0xfffffff6; an explicit JSON null still counts as read.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A missing id falls back to 0, but an explicit JSON null is rejected with a
                    // JsonDataException naming the property.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    ecommerceOrderId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    paymentExternalId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    settlementDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    valueNetCents = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    valueGrossCents = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    installmentNumber = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    totalInstallments = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    installmentStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    netUncertain = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    orderExternalId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    orderPlatform = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                -1 -> {
                    // Keys not in options make selectName return -1; the name and its whole value
                    // are consumed, so unknown keys are ignored instead of failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; the loop above only ends once the reader has no further
        // names in this object.
        reader.endObject()

        // All twelve fields present
        if (mask0 == 0xfffff000.toInt()) {
            // With bits 0 through 11 all cleared no default is needed, so the primary constructor
            // is called without reflection.
            return ParcelaDeRepasse(
                id = id,
                ecommerceOrderId = ecommerceOrderId,
                paymentExternalId = paymentExternalId,
                settlementDate = settlementDate,
                valueNetCents = valueNetCents,
                valueGrossCents = valueGrossCents,
                installmentNumber = installmentNumber,
                totalInstallments = totalInstallments,
                installmentStatus = installmentStatus,
                netUncertain = netUncertain,
                orderExternalId = orderExternalId,
                orderPlatform = orderPlatform,
            )
        } else {
            // Use the synthetic defaults constructor so missing fields get their default values
            val localConstructor: Constructor<ParcelaDeRepasse> =
                this.constructorRef ?: ParcelaDeRepasse::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The constructor takes each set bit among the low twelve of the mask as use the
            // default for that parameter; the trailing null fills the marker parameter that sets
            // this signature apart from the primary one.
            return localConstructor.newInstance(
                id,
                ecommerceOrderId,
                paymentExternalId,
                settlementDate,
                valueNetCents,
                valueGrossCents,
                installmentNumber,
                totalInstallments,
                installmentStatus,
                netUncertain,
                orderExternalId,
                orderPlatform,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes every key in options order, including those whose values are null; whether a null is
     * actually emitted depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: ParcelaDeRepasse?,
    ) {
        val value_ = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        // id is always written as a number, 0 when the object was built without one.
        longAdapter.toJson(writer, value_.id)
        writer.name("ecommerceOrderId")
        nullableLongAdapter.toJson(writer, value_.ecommerceOrderId)
        writer.name("paymentExternalId")
        nullableStringAdapter.toJson(writer, value_.paymentExternalId)
        writer.name("settlementDate")
        nullableStringAdapter.toJson(writer, value_.settlementDate)
        writer.name("valueNetCents")
        nullableLongAdapter.toJson(writer, value_.valueNetCents)
        writer.name("valueGrossCents")
        nullableLongAdapter.toJson(writer, value_.valueGrossCents)
        writer.name("installmentNumber")
        nullableIntAdapter.toJson(writer, value_.installmentNumber)
        writer.name("totalInstallments")
        nullableIntAdapter.toJson(writer, value_.totalInstallments)
        writer.name("installmentStatus")
        nullableStringAdapter.toJson(writer, value_.installmentStatus)
        writer.name("netUncertain")
        nullableBooleanAdapter.toJson(writer, value_.netUncertain)
        writer.name("orderExternalId")
        nullableStringAdapter.toJson(writer, value_.orderExternalId)
        writer.name("orderPlatform")
        nullableStringAdapter.toJson(writer, value_.orderPlatform)
        writer.endObject()
    }

    /**
     * Label shown when the adapter instance is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ParcelaDeRepasse)"
}
