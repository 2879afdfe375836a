/*
 * Reads and writes Deal objects as JSON objects through Moshi, passing each property's value to a
 * primitive, boxed or nested adapter looked up once from the Moshi instance. fromJson gathers each
 * known name into a local and tracks in a bit mask which defaultable properties appeared. It then
 * builds the Deal with its ordinary constructor when all of them appeared, or else with a cached
 * reflective constructor that takes the mask so absent ones get their declared defaults. toJson
 * emits all fifteen names in a fixed order. id and columnId must be present and non-null when
 * reading.
 */
package app.albetro.feature.pipeline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DealJsonAdapter(moshi: Moshi) : JsonAdapter<Deal>() {

    /**
     * Name indices here are the branch numbers in fromJson's when, so "id" is 0 and "createdAt" is
     * 14; reordering or inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "columnId", "customerId", "title", "value", "product", "status", "score",
        "ownerId", "ownerName", "order", "customer", "lastMessage", "unreadCount",
        "createdAt")

    /**
     * Adapters are looked up once per adapter instance and reused, and this primitive long one
     * serves both id and columnId.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    /**
     * The boxed-type adapters accept JSON null, so each nullable property can be read or written
     * as null; the String and Int ones are each shared by several properties.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "customerId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "value")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "score")

    /**
     * Nested customer objects are handled by whatever adapter Moshi resolves for DealCustomer.
     */
    private val nullableDealCustomerAdapter: JsonAdapter<DealCustomer?> =
        moshi.adapter(DealCustomer::class.java, emptySet(), "customer")

    /**
     * Filled on the first reflective build in fromJson and reused after that; with no locking,
     * concurrent first calls may each do the lookup, and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<Deal>? = null

    /**
     * A name that appears twice overwrites the earlier value, and unknown names are skipped
     * together with their values, so extra fields do not fail parsing.
     */
    override fun fromJson(reader: JsonReader): Deal {
        var id: Long? = null
        var columnId: Long? = null
        var customerId: Long? = null
        var title: String? = null
        var value: Double? = null
        var product: String? = null
        var status: String? = null
        var score: Int? = null
        var ownerId: String? = null
        var ownerName: String? = null
        var order: Int? = null
        var customer: DealCustomer? = null
        var lastMessage: String? = null
        var unreadCount: Int? = null
        var createdAt: String? = null
        // Starts with all bits set, and reading property k (2 through 14) clears bit k, while bits
        // 0 and 1 for id and columnId are never cleared. An explicit JSON null still clears its
        // bit, so an explicit null replaces any default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for names not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // Catches a JSON null for id; an absent id is reported later, when the Deal is
                    // built.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    columnId = longAdapter.fromJson(reader)
                    if (columnId == null) {
                        throw Util.unexpectedNull("columnId", "columnId", reader)
                    }
                }
                2 -> {
                    customerId = nullableLongAdapter.fromJson(reader)
                    // 0xfffffffb clears bit 2 to mark customerId as present, and each later branch
                    // clears the bit one higher, up to bit 14 for createdAt.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    value = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    product = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    score = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    ownerId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    ownerName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    order = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    customer = nullableDealCustomerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    lastMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    unreadCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // 0xffff8003 has bits 0 and 1 set and bits 2 to 14 cleared, so it matches only when all
        // thirteen defaultable properties appeared. For example, a payload lacking only createdAt
        // leaves bit 14 set, which gives 0xffffc003 and takes the reflective branch.
        if (mask0 == 0xffff8003.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return Deal(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                columnId = columnId ?: throw Util.missingProperty("columnId", "columnId",
                    reader),
                customerId = customerId,
                title = title,
                value = value,
                product = product,
                status = status,
                score = score,
                ownerId = ownerId,
                ownerName = ownerName,
                order = order,
                customer = customer,
                lastMessage = lastMessage,
                unreadCount = unreadCount,
                createdAt = createdAt
            )
        } else {
            // Reflective access is necessary for methods with parameters without
            //defaults and/or more than the threshold (32) number of parameters
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Deal> =
                this.constructorRef ?: Deal::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    Long::class.javaObjectType, String::class.java, Double::class.javaObjectType,
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    DealCustomer::class.java, String::class.java, Int::class.javaObjectType,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the lookup types above: the fifteen properties, then the mask,
            // whose set bits tell the constructor which parameters get defaults, then null for the
            // marker. A missing id or columnId throws before the constructor is invoked.
            return localConstructor.newInstance(
                id
                    ?: throw
                            Util.missingProperty("id", "id", reader),
                columnId ?: throw Util.missingProperty("columnId", "columnId", reader),
                customerId, title, value, product, status,
                score, ownerId, ownerName, order,
                customer, lastMessage, unreadCount,
                createdAt, mask0,
                null
            )
        }
    }

    /**
     * Null properties go through the nullable adapters, so whether their names appear in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Deal?) {
        // Rejecting null here leaves null handling to a nullSafe() wrapper around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("columnId")
        longAdapter.toJson(writer, value_.columnId)
        writer.name("customerId")
        nullableLongAdapter.toJson(writer, value_.customerId)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("value")
        nullableDoubleAdapter.toJson(writer, value_.value)
        writer.name("product")
        nullableStringAdapter.toJson(writer, value_.product)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("score")
        nullableIntAdapter.toJson(writer, value_.score)
        writer.name("ownerId")
        nullableStringAdapter.toJson(writer, value_.ownerId)
        writer.name("ownerName")
        nullableStringAdapter.toJson(writer, value_.ownerName)
        writer.name("order")
        nullableIntAdapter.toJson(writer, value_.order)
        writer.name("customer")
        nullableDealCustomerAdapter.toJson(writer, value_.customer)
        writer.name("lastMessage")
        nullableStringAdapter.toJson(writer, value_.lastMessage)
        writer.name("unreadCount")
        nullableIntAdapter.toJson(writer, value_.unreadCount)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.endObject()
    }

    /**
     * Capacity 26 is the exact length of GeneratedJsonAdapter(Deal): 21 characters for the prefix
     * with its parenthesis, 4 for Deal and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Deal").append(')')
    }
}
