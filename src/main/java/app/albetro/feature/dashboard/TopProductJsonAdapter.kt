/*
 * Converts TopProduct to and from JSON objects through Moshi. fromJson treats id and name as
 * required. It rejects an explicit null for either as soon as it is read, and an absent key once
 * the object ends. totalSold and totalValue are optional and tracked in a bitmask that decides
 * between the primary constructor and a cached defaults constructor. toJson writes all four fields
 * in declaration order.
 */
package app.albetro.feature.dashboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TopProductJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TopProduct>() {
    /**
     * Positions 0 to 3 map to the when branches in fromJson; any other key yields -1 and is
     * skipped together with its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "totalSold",
            "totalValue")

    /**
     * Non-null Int adapter for the required id; the separate nullable Int adapter below serves
     * totalSold.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "totalSold")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "totalValue")

    @Volatile
    private var constructorRef: Constructor<TopProduct>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TopProduct)"

    public override fun fromJson(reader: JsonReader): TopProduct? {
        var id: Int? = null
        var name: String? = null
        var totalSold: Int? = null
        var totalValue: Double? = null
        // Only bits 4 and 8, for totalSold and totalValue, are ever cleared; id and name have no
        // defaults and so get no presence bit cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // An explicit JSON null for id fails here through unexpectedNull; a missing id
                    // key is reported later as missingProperty instead.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    totalSold = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (4).inv()
                }
                3 -> {
                    totalValue = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (8).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -13 is -1 with bits 4 and 8 cleared: both optional keys were present, so only the
        // required fields still need checking.
        if (mask0 == -13) {
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            } else {
                if (name == null) {
                    throw Util.missingProperty("name", "name", reader)
                } else {
                    return TopProduct(
                            id = id,
                            name = name,
                            totalSold = totalSold,
                            totalValue = totalValue
                            )
                }
            }
        } else {
            // Example: {"id":3,"name":"a"} leaves mask0 at -1, so totalSold and totalValue take
            // their defaults; id is passed as a primitive int, matching the lookup's parameter
            // types.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TopProduct> = constructorRef ?:
                    TopProduct::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, Int::class.javaObjectType, Double::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it }
            return localConstructor.newInstance(
                    if (id != null) {
                        id
                    } else {
                        throw Util.missingProperty("id", "id", reader)
                    },
                    if (name != null) {
                        name
                    } else {
                        throw Util.missingProperty("name", "name", reader)
                    },
                    totalSold,
                    totalValue,
                    mask0,
                    null
                    )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: TopProduct?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Whether the nullable fields appear when they are null depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("totalSold")
        nullableIntAdapter.toJson(writer, value_.totalSold)
        writer.name("totalValue")
        nullableDoubleAdapter.toJson(writer, value_.totalValue)
        writer.endObject()
    }
}
