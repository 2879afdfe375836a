/*
 * Converts OrdersKanbanColumn to and from JSON with Moshi, using a list adapter for orders and a
 * nullable Boolean adapter for hasMore. fromJson records in mask0 which of the two fields appeared
 * and rejects a null orders list. If both appeared, it calls the constructor directly. Otherwise
 * it hands the mask to the cached defaults constructor, so missing fields fall back to emptyList()
 * and null.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Generated JSON adapter for [OrdersKanbanColumn]. */
public class OrdersKanbanColumnJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrdersKanbanColumn>() {
    private val options: JsonReader.Options = JsonReader.Options.of("orders", "hasMore")

    private val listOfOrderListItemAdapter: JsonAdapter<List<OrderListItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, OrderListItem::class.java),
            emptySet(), "orders")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "hasMore")

    @Volatile
    private var constructorRef: Constructor<OrdersKanbanColumn>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OrdersKanbanColumn)"

    override fun fromJson(reader: JsonReader): OrdersKanbanColumn {
        var orders: List<OrderListItem>? = null
        var hasMore: Boolean? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for orders throws a JsonDataException naming the path, since the
                // property is non-null, while an absent key yields the default.
                0 -> {
                    // orders
                    orders = listOfOrderListItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orders",
                            "orders", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // hasMore
                    hasMore = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both bits are cleared, and orders!! cannot fail here because bit 0 is
        // cleared only after a non-null list was stored.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return OrdersKanbanColumn(
                orders = orders!!,
                hasMore = hasMore
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: OrdersKanbanColumn::class.java.getDeclaredConstructor(
                List::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For {"hasMore":true} the mask is 0xfffffffd with bit 0 still set, so the null passed
            // for orders becomes emptyList(); the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                orders,
                hasMore,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OrdersKanbanColumn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orders")
        listOfOrderListItemAdapter.toJson(writer, value_.orders)
        writer.name("hasMore")
        nullableBooleanAdapter.toJson(writer, value_.hasMore)
        writer.endObject()
    }
}
