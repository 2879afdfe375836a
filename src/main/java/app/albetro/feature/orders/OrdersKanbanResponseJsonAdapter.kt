/*
 * Converts OrdersKanbanResponse to and from JSON with Moshi. It delegates the data map to an
 * adapter whose values are read as OrdersKanbanColumn and uses separate adapters for syncing and
 * images. fromJson clears one mask0 bit for each field found and rejects null for the two map
 * fields. When all three fields appear it calls the constructor; otherwise the cached defaults
 * constructor fills emptyMap() or null for whatever is missing. toJson writes data, syncing and
 * images in that order.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Generated JSON adapter for [OrdersKanbanResponse]. */
public class OrdersKanbanResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrdersKanbanResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "syncing", "images")

    /**
     * Each map value is decoded by the adapter Moshi resolves for OrdersKanbanColumn, so the
     * column parsing rules apply under every key.
     */
    private val mapOfStringOrdersKanbanColumnAdapter: JsonAdapter<Map<String,
            OrdersKanbanColumn>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            OrdersKanbanColumn::class.java), emptySet(), "data")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "syncing")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(), "images")

    @Volatile
    private var constructorRef: Constructor<OrdersKanbanResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OrdersKanbanResponse)"

    override fun fromJson(reader: JsonReader): OrdersKanbanResponse {
        var `data`: Map<String, OrdersKanbanColumn>? = null
        var syncing: Boolean? = null
        var images: Map<String, String>? = null
        // Bit 0 tracks data, bit 1 syncing and bit 2 images. A bit still set at the end means that
        // field was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A null data value throws instead of falling back to emptyMap(); only an absent
                // key gets the default. The error names the property data_ and the JSON key data.
                0 -> {
                    // data
                    `data` = mapOfStringOrdersKanbanColumnAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                            "data", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // syncing
                    syncing = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // images
                    images = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images", "images",
                            reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // For example, {"data":{},"images":{}} leaves the mask at 0xfffffffd, so syncing takes its
        // default null through the reflective path. Only 0xfffffff8, with all three fields
        // present, uses the direct call, where the !! operators cannot fail.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return OrdersKanbanResponse(
                `data` = `data`!!,
                syncing = syncing,
                images = images!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: OrdersKanbanResponse::class.java.getDeclaredConstructor(
                Map::class.java,
                Boolean::class.javaObjectType,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                `data`,
                syncing,
                images,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws, and whether a null syncing is written depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: OrdersKanbanResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        mapOfStringOrdersKanbanColumnAdapter.toJson(writer, value_.`data`)
        writer.name("syncing")
        nullableBooleanAdapter.toJson(writer, value_.syncing)
        writer.name("images")
        mapOfStringStringAdapter.toJson(writer, value_.images)
        writer.endObject()
    }
}
