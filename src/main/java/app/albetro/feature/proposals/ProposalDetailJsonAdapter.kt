/*
 * Converts between JSON objects and ProposalDetail using Moshi, with one child adapter per field
 * type. fromJson reads keys in any order by matching them against options and stores each value in
 * a local. It also records in a bit mask which defaulted fields appeared. When all fourteen
 * appeared it calls the normal constructor; otherwise it calls Kotlin's synthetic defaults
 * constructor through reflection, which is cached in constructorRef after the first lookup. toJson
 * writes all fifteen keys in a fixed order with the same adapters.
 */
package app.albetro.feature.proposals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

//
// Moshi JSON adapter for ProposalDetail.
//

class ProposalDetailJsonAdapter(moshi: Moshi) : JsonAdapter<ProposalDetail>() {

    /**
     * selectName returns the index of the matched key in this list, so the order must match the
     * when branches in fromJson: index 0 is id and index 14 is customer. A key not listed gives
     * -1.
     */
    private val options = JsonReader.Options.of(
        "id", "title", "status", "customerId", "validUntil", "shippingCost",
        "observations", "introduction", "termsAndConditions", "footerText", "notes",
        "paymentCondition", "paymentMethod", "items", "customer"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    /**
     * Used only for id, the one field that fromJson treats as required.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "customerId")
    /**
     * The object type Long makes the adapter null-safe, so a JSON null for customerId is stored as
     * null instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "customerId")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "shippingCost")
    /**
     * Built for the parameterized type List<ProposalDetailItem> so that Moshi resolves the element
     * adapter; a raw List class would lose the element type.
     */
    private val nullableListOfProposalDetailItemAdapter: JsonAdapter<List<ProposalDetailItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ProposalDetailItem::class.java
            ),
            emptySet(),
            "items"
        )
    private val nullableProposalCustomerAdapter: JsonAdapter<ProposalCustomer?> =
        moshi.adapter(ProposalCustomer::class.java, emptySet(), "customer")

    @Volatile
    private var constructorRef: Constructor<ProposalDetail>? = null

    override fun fromJson(reader: JsonReader): ProposalDetail {
        // Every local starts as null, and title through customer may legitimately be null.
        // Nullness alone therefore cannot tell an absent key from an explicit null, which is why
        // the mask is needed.
        var id: Long? = null
        var title: String? = null
        var status: String? = null
        var customerId: Long? = null
        var validUntil: String? = null
        var shippingCost: Double? = null
        var observations: String? = null
        var introduction: String? = null
        var termsAndConditions: String? = null
        var footerText: String? = null
        var notes: String? = null
        var paymentCondition: String? = null
        var paymentMethod: String? = null
        var items: List<ProposalDetailItem>? = null
        var customer: ProposalCustomer? = null
        // A cleared bit marks a parameter with a default value that was read from the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch for a defaulted field clears that field's bit even when the JSON value
            // is null, so an explicit null is kept rather than replaced by the default. A repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                // id has no mask bit. A JSON null throws here, and an absent id throws only after
                // the object is closed.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    customerId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    validUntil = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    shippingCost = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    observations = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    introduction = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    termsAndConditions = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    footerText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    notes = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    paymentCondition = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    paymentMethod = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    items = nullableListOfProposalDetailItemAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    customer = nullableProposalCustomerAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
                -1 -> {
                    // selectName leaves an unknown name unconsumed, so both the name and its value
                    // must be skipped to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The check for a missing id happens only after this call, so the whole object is consumed
        // before that error is reported.
        reader.endObject()

        // All defaulted parameters were present: use the primary constructor
        if (mask == -32767) {
            // -32767 is -1 with bits 0x2 through 0x4000 (0x7FFE) cleared. If, say, validUntil was
            // absent, bit 0x10 stays set and mask becomes -32751, so control falls through to the
            // defaults constructor. This branch passes the values directly and skips reflection.
            return ProposalDetail(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title,
                status = status,
                customerId = customerId,
                validUntil = validUntil,
                shippingCost = shippingCost,
                observations = observations,
                introduction = introduction,
                termsAndConditions = termsAndConditions,
                footerText = footerText,
                notes = notes,
                paymentCondition = paymentCondition,
                paymentMethod = paymentMethod,
                items = items,
                customer = customer
            )
        }

        // Otherwise call the synthetic defaults constructor so missing values get their defaults
        val localConstructor: Constructor<ProposalDetail> = this.constructorRef
            ?: ProposalDetail::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                String::class.java,
                Double::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                ProposalCustomer::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The parameter types looked up above must match ProposalDetail's constructor parameters
        // in order, followed by the Int mask and the marker; otherwise getDeclaredConstructor
        // throws NoSuchMethodException. Bits still set in mask tell that constructor which
        // parameters to fill with their declared defaults. The trailing null fills the marker
        // slot.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            title,
            status,
            customerId,
            validUntil,
            shippingCost,
            observations,
            introduction,
            termsAndConditions,
            footerText,
            notes,
            paymentCondition,
            paymentMethod,
            items,
            customer,
            mask,
            null
        )
    }

    /**
     * A null value throws here; to handle a nullable ProposalDetail, wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ProposalDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every key with the same spelling as options, so fromJson maps each key back to
        // the same field. Null fields go through the nullable adapters, and whether they appear in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("customerId")
        nullableLongAdapter.toJson(writer, value.customerId)
        writer.name("validUntil")
        nullableStringAdapter.toJson(writer, value.validUntil)
        writer.name("shippingCost")
        nullableDoubleAdapter.toJson(writer, value.shippingCost)
        writer.name("observations")
        nullableStringAdapter.toJson(writer, value.observations)
        writer.name("introduction")
        nullableStringAdapter.toJson(writer, value.introduction)
        writer.name("termsAndConditions")
        nullableStringAdapter.toJson(writer, value.termsAndConditions)
        writer.name("footerText")
        nullableStringAdapter.toJson(writer, value.footerText)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value.notes)
        writer.name("paymentCondition")
        nullableStringAdapter.toJson(writer, value.paymentCondition)
        writer.name("paymentMethod")
        nullableStringAdapter.toJson(writer, value.paymentMethod)
        writer.name("items")
        nullableListOfProposalDetailItemAdapter.toJson(writer, value.items)
        writer.name("customer")
        nullableProposalCustomerAdapter.toJson(writer, value.customer)
        writer.endObject()
    }

    /**
     * Names the handled type when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ProposalDetail)"
}
