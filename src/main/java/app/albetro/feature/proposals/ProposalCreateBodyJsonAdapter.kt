/*
 * Converts ProposalCreateBody to and from a JSON object with twelve named keys, using Moshi
 * adapters obtained once per instance for the string, integer, double and item-list values.
 * Reading walks the object key by key. It stores each recognised value in a local and clears that
 * key's bit in a mask. The mask then decides whether the plain constructor is enough or a
 * reflective constructor is needed to fill in defaults for absent keys. Writing emits all twelve
 * keys in the same order as the options table.
 */
package app.albetro.feature.proposals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProposalCreateBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ProposalCreateBody>() {
    /**
     * Key order here is what gives selectName its index: position 0 is title and 11 is
     * paymentMethod. Both the when branches and the mask bits (bit n for index n) depend on this
     * order, so a new key must be appended and handled in all three places.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "customerId", "validUntil", "observations", "items",
            "shippingCost", "introduction", "termsAndConditions", "footerText", "notes",
            "paymentCondition", "paymentMethod")
    /**
     * One nullable string adapter is shared by every string property, not only title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "title")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "customerId")
    /**
     * Unlike the other values, the list is not nullable: a JSON null for items is rejected while
     * reading.
     */
    private val listOfProposalItemPayloadAdapter: JsonAdapter<List<ProposalItemPayload>> =
        moshi.adapter<List<ProposalItemPayload>>(Types.newParameterizedType(List::class.java,
            ProposalItemPayload::class.java), emptySet(), "items")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "shippingCost")
    /**
     * Caches the reflective defaults constructor after its first lookup; volatile so a value
     * written by one thread is seen by others using the same adapter.
     */
    @Volatile
    private var constructorRef: Constructor<ProposalCreateBody>? = null

    override fun fromJson(reader: JsonReader): ProposalCreateBody {
        var title: String? = null
        var customerId: Int? = null
        var validUntil: String? = null
        var observations: String? = null
        var items: List<ProposalItemPayload>? = null
        var shippingCost: Double? = null
        var introduction: String? = null
        var termsAndConditions: String? = null
        var footerText: String? = null
        var notes: String? = null
        var paymentCondition: String? = null
        var paymentMethod: String? = null
        // Starts with all bits set; bit n stays set while key n has not been seen, which is the
        // form the defaults constructor expects.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for a key not listed there,
            // whose value is then skipped so unknown keys are ignored.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                    // Clears bit 0 (mask & ~1); an explicit JSON null still counts as present, so
                    // title becomes null rather than its default.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    customerId = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    validUntil = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    observations = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    // A null list stops parsing with an error naming items, so whenever bit 4 is
                    // cleared the local holds a non-null list.
                    items = this.listOfProposalItemPayloadAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("items", "items", reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    shippingCost = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    introduction = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    termsAndConditions = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    footerText = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    notes = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    paymentCondition = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    paymentMethod = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
            }
        }
        reader.endObject()
        // -4096 is -1 with the low twelve bits cleared, meaning every key was present (-1 & ~0xFFF
        // = -4096); items then holds a value because bit 4 clears only after a non-null read.
        return if (mask0 == -4096) {
            ProposalCreateBody(title, customerId, validUntil, observations, items!!, shippingCost,
                introduction, termsAndConditions, footerText, notes, paymentCondition, paymentMethod)
        } else {
            // Otherwise some keys were missing: the Kotlin default-arguments constructor takes the
            // mask as an extra int plus a marker placeholder and uses the declared default for
            // each parameter whose bit is still set. For example, with only title and items
            // present the mask is -1 & ~1 & ~16 = -18.
            val localConstructor: Constructor<ProposalCreateBody>? = this.constructorRef
            if (localConstructor != null) {
                localConstructor.newInstance(
                    title, customerId, validUntil, observations, items, shippingCost, introduction,
                    termsAndConditions, footerText, notes, paymentCondition, paymentMethod, mask0, null
                )
            } else {
                // Looked up by exact parameter types, which must match the property types in
                // order, ending with the int mask and Moshi's marker class; a mismatch fails with
                // NoSuchMethodException at first use.
                @Suppress("UNCHECKED_CAST")
                val newConstructor = ProposalCreateBody::class.java.getDeclaredConstructor(
                    String::class.java, Int::class.javaObjectType, String::class.java,
                    String::class.java, List::class.java, Double::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // Stored before use so later reads with missing keys reuse it instead of
                // reflecting again.
                this.constructorRef = newConstructor
                newConstructor.newInstance(
                    title, customerId, validUntil, observations, items, shippingCost, introduction,
                    termsAndConditions, footerText, notes, paymentCondition, paymentMethod, mask0, null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProposalCreateBody?) {
        // This adapter handles only non-null bodies; a null must be handled by a nullSafe wrapper
        // around it.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Keys are written in options order. Null values go through the nullable adapters, so
        // whether they appear as null depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("customerId")
        this.nullableIntAdapter.toJson(writer, value_.customerId)
        writer.name("validUntil")
        this.nullableStringAdapter.toJson(writer, value_.validUntil)
        writer.name("observations")
        this.nullableStringAdapter.toJson(writer, value_.observations)
        writer.name("items")
        this.listOfProposalItemPayloadAdapter.toJson(writer, value_.items)
        writer.name("shippingCost")
        this.nullableDoubleAdapter.toJson(writer, value_.shippingCost)
        writer.name("introduction")
        this.nullableStringAdapter.toJson(writer, value_.introduction)
        writer.name("termsAndConditions")
        this.nullableStringAdapter.toJson(writer, value_.termsAndConditions)
        writer.name("footerText")
        this.nullableStringAdapter.toJson(writer, value_.footerText)
        writer.name("notes")
        this.nullableStringAdapter.toJson(writer, value_.notes)
        writer.name("paymentCondition")
        this.nullableStringAdapter.toJson(writer, value_.paymentCondition)
        writer.name("paymentMethod")
        this.nullableStringAdapter.toJson(writer, value_.paymentMethod)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(40) { append("GeneratedJsonAdapter(ProposalCreateBody)") }
}
