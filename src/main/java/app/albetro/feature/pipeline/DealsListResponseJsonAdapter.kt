/*
 * Converts DealsListResponse to and from JSON with Moshi, reading deals through a List<Deal>
 * adapter and total and hasMore through boxed adapters. Every property has a default, so fromJson
 * records in a three-bit mask which names appeared. It uses the plain constructor only when all
 * three did, and otherwise a reflectively found constructor fills in the rest with defaults.
 * toJson writes all three names in a fixed order.
 */
package app.albetro.feature.pipeline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DealsListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DealsListResponse>() {

    /**
     * Indices 0, 1 and 2 here match the when branches and the mask bits 0, 1 and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deals", "total", "hasMore")

    private val listOfDealAdapter: JsonAdapter<List<Deal>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Deal::class.java), emptySet(),
            "deals")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "total")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasMore")

    /**
     * Filled on the first reflective build and reused after that, with no locking around the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DealsListResponse>? = null

    override fun fromJson(reader: JsonReader): DealsListResponse {
        var deals: List<Deal>? = null
        var total: Int? = null
        var hasMore: Boolean? = null
        // All bits set; deals, total and hasMore clear bits 0, 1 and 2 when their names are read.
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
                    deals = listOfDealAdapter.fromJson(reader)
                    if (deals == null) {
                        // deals may be absent, which gives an empty list, but it may not be JSON
                        // null.
                        throw Util.unexpectedNull("deals", "deals", reader)
                    }
                    // Bit 0 is cleared only after the null check, so a cleared bit 0 guarantees
                    // deals is non-null for the cast below.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    total = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    hasMore = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is all bits set except 0 to 2, so all three names must appear. For example,
        // {"deals":[]} alone leaves 0xfffffffe and goes reflective, where total and hasMore take
        // their defaults of null.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return DealsListResponse(
                deals = deals as List<Deal>,
                total = total,
                hasMore = hasMore
            )
        } else {
            // Reflective access is necessary for methods with parameters without
            //defaults and/or more than the threshold (32) number of parameters
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DealsListResponse> =
                this.constructorRef ?: DealsListResponse::class.java.getDeclaredConstructor(
                    List::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The mask tells the constructor which of the three parameters to replace with
            // defaults, and null is passed for the marker.
            return localConstructor.newInstance(
                deals,
                total,
                hasMore,
                mask0,
                null
            )
        }
    }

    /**
     * Null total or hasMore values are written through nullable adapters, so whether their names
     * appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: DealsListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deals")
        listOfDealAdapter.toJson(writer, value_.deals)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.name("hasMore")
        nullableBooleanAdapter.toJson(writer, value_.hasMore)
        writer.endObject()
    }

    /**
     * Capacity 39 is 21 for GeneratedJsonAdapter( plus 17 for DealsListResponse plus 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("DealsListResponse").append(')')
    }
}
