/*
 * Reads and writes ProductChannelsResponse, whose only field maps each key to a list of
 * ChannelListing entries. One nested map-and-list adapter is built from the Moshi instance and
 * serves both directions, so each ChannelListing is handled by whatever adapter Moshi holds for
 * that type. fromJson collects the map into a local variable and builds the response after
 * endObject.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductChannelsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductChannelsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("channels")

    private val mapOfStringListOfChannelListingAdapter:
            JsonAdapter<Map<String, List<ChannelListing>>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Types.newParameterizedType(List::class.java, ChannelListing::class.java)), emptySet(),
            "channels")

    public override fun fromJson(reader: JsonReader): ProductChannelsResponse {
        var channels: Map<String, List<ChannelListing>>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> channels = mapOfStringListOfChannelListingAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("channels", "channels", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent channels key gives an empty map, matching the data class default, but an
        // explicit null was already rejected inside the loop: {} decodes, while {"channels":null}
        // throws.
        return ProductChannelsResponse(
            channels = channels ?: emptyMap(),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ProductChannelsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channels")
        mapOfStringListOfChannelListingAdapter.toJson(writer, value_.channels)
        writer.endObject()
    }

    /**
     * Capacity 45 is the exact length of GeneratedJsonAdapter(ProductChannelsResponse), which is
     * 21 + 23 + 1.
     */
    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ProductChannelsResponse").append(')')
    }
}
