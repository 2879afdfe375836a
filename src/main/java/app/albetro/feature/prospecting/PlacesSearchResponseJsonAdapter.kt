/*
 * Reads and writes PlacesSearchResponse as a JSON object with the keys places, fromCache and cost.
 * fromJson tracks in a three-bit mask which keys appeared. When all three did, it builds the
 * object directly. Otherwise it calls the defaults constructor, found by reflection once and
 * cached in constructorRef, so absent keys get the class's defaults. toJson always writes all
 * three keys.
 */
package app.albetro.feature.prospecting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlacesSearchResponseJsonAdapter(
    moshi: Moshi
): JsonAdapter<PlacesSearchResponse>() {
    @Volatile
    private var constructorRef: Constructor<PlacesSearchResponse>? = null

    /**
     * The index order here must match the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("places", "fromCache", "cost")

    private val listOfPlaceAdapter: JsonAdapter<List<Place>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Place::class.java), emptySet(),
            "places")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "fromCache")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "cost")

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("PlacesSearchResponse").append(')') }

    override fun fromJson(reader: JsonReader): PlacesSearchResponse {
        var places: List<Place>? = null
        var fromCache: Boolean? = null
        var cost: Double? = null
        // Bits 0, 1 and 2 stand for places, fromCache and cost; a cleared bit means that key was
        // read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for places throws instead of falling back to the empty list.
                    // Only an absent key gets the default.
                    places = listOfPlaceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("places", "places", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    fromCache = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    cost = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has bits 0 to 2 cleared, meaning all three keys appeared. For example, an
        // object holding only places leaves 0xfffffffe, and the reflective path fills fromCache
        // and cost with their null defaults.
        if (mask0 == 0xfffffff8.toInt()) {
            return PlacesSearchResponse(
                places = places as List<Place>,
                fromCache = fromCache,
                cost = cost
            )
        } else {
            // The parameter list is the three field types, then the int mask, then the marker
            // type; it must match the class's fields.
            val localConstructor = this.constructorRef ?:
            PlacesSearchResponse::class.java.getDeclaredConstructor(
                List::class.java,
                Boolean::class.javaObjectType, Double::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The trailing null fills the marker slot, and mask0 tells the constructor which
            // parameters to default.
            return localConstructor.newInstance(
                places,
                fromCache,
                cost,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PlacesSearchResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("places")
        listOfPlaceAdapter.toJson(writer, value_.places)
        writer.name("fromCache")
        nullableBooleanAdapter.toJson(writer, value_.fromCache)
        writer.name("cost")
        nullableDoubleAdapter.toJson(writer, value_.cost)
        writer.endObject()
    }
}
