/*
 * Reads and writes CustomerOrdersResponse as a JSON object with the keys "orders" and "total",
 * skipping any other key. Neither key is required, so an empty object yields both properties null.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CustomerOrdersResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomerOrdersResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("orders", "total")

    /**
     * Each list element is decoded by the CustomerOrder adapter that Moshi resolves, so one
     * element missing its id fails the whole response.
     */
    private val nullableListOfCustomerOrderAdapter: JsonAdapter<List<CustomerOrder>?> =
        moshi.adapter<List<CustomerOrder>?>(Types.newParameterizedType(List::class.java,
            CustomerOrder::class.java), emptySet(), "orders")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "total")

    public override fun fromJson(reader: JsonReader): CustomerOrdersResponse {
        var orders: List<CustomerOrder>? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> orders = nullableListOfCustomerOrderAdapter.fromJson(reader)
                1 -> total = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // total is passed through as read and is not compared with the size of orders.
        return CustomerOrdersResponse(
            orders = orders,
            total = total,
        )
    }

    /**
     * Like the order adapter, this refuses a null value and writes both keys in the same order the
     * options table lists them.
     */
    public override fun toJson(writer: JsonWriter, value_: CustomerOrdersResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orders")
        nullableListOfCustomerOrderAdapter.toJson(writer, value_.orders)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.endObject()
    }

    /**
     * 44 is the exact length: 21 for "GeneratedJsonAdapter(", 22 for "CustomerOrdersResponse" and
     * one for ")".
     */
    public override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("CustomerOrdersResponse").append(')') }
}
