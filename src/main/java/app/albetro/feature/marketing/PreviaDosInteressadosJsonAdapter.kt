/*
 * Converts PreviaDosInteressados to and from JSON with Moshi. fromJson sends each known key to a
 * delegate adapter for its type and records in a bit mask which of the five keys it has read. It
 * then builds the object directly when all five were seen, or otherwise through the defaults
 * constructor, which is looked up once and cached in a volatile field shared across calls. toJson
 * writes all five fields in a fixed order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PreviaDosInteressadosJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PreviaDosInteressados>() {
    /**
     * selectName returns the index of the matched name here, 0 to 4, and that index picks the
     * branch in fromJson, so this order must stay in step with the when cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "sinceDays",
        "productNames", "customers", "boughtCount")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "count")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "productNames")

    private val listOfClienteInteressadoAdapter: JsonAdapter<List<ClienteInteressado>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ClienteInteressado::class.java),
        emptySet(), "customers")

    /**
     * This uses boxed Int rather than the primitive type, so boughtCount may be null and, unlike
     * the other fields, has no null check when read.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "boughtCount")

    /**
     * This is filled on the first slow-path parse. Volatile lets other threads see the stored
     * constructor, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PreviaDosInteressados>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PreviaDosInteressados").append(')') }

    override fun fromJson(reader: JsonReader): PreviaDosInteressados {
        // The zeros only fill primitive slots. If a key is missing, its mask bit stays set and the
        // constructor replaces the zero with the default value.
        var count: Int? = 0
        var sinceDays: Int? = 0
        var productNames: List<String>? = null
        var customers: List<ClienteInteressado>? = null
        var boughtCount: Int? = null
        // Bits 0 to 4 stand for count, sinceDays, productNames, customers and boughtCount in that
        // order. A set bit means that parameter has not been read yet.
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
                    count = intAdapter.fromJson(reader)
                    if (count == null) {
                        throw Util.unexpectedNull("count", "count", reader)
                    }
                    // For example, if the JSON holds only count, the mask ends as 0xfffffffe, and
                    // the other four parameters fall back to their defaults.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    sinceDays = intAdapter.fromJson(reader)
                    if (sinceDays == null) {
                        throw Util.unexpectedNull("sinceDays", "sinceDays", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    productNames = listOfStringAdapter.fromJson(reader)
                    if (productNames == null) {
                        throw Util.unexpectedNull("productNames", "productNames", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    customers = listOfClienteInteressadoAdapter.fromJson(reader)
                    if (customers == null) {
                        throw Util.unexpectedNull("customers", "customers", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    boughtCount = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, so an explicit JSON null is
                    // kept and is not replaced by a default.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // This value means bits 0 to 4 are all cleared, so every key was present. A missing
        // sinceDays would leave 0xffffffe2 and take the slow path.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults were read, so call the constructor directly
            return PreviaDosInteressados(
                count = count as Int,
                sinceDays = sinceDays as Int,
                productNames = productNames as List<String>,
                customers = customers as List<ClienteInteressado>,
                boughtCount = boughtCount
            )
        } else {
            // Slow path, default parameters applied
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PreviaDosInteressados> = constructorRef ?:
                PreviaDosInteressados::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, List::class.java, List::class.java,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also {
                        constructorRef = it
                    }
            // The mask tells the synthetic constructor which arguments to replace with defaults,
            // and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                count,
                sinceDays,
                productNames,
                customers,
                boughtCount,
                mask0,
                null

            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PreviaDosInteressados?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // boughtCount is written even when it is null. Whether that null appears in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("sinceDays")
        intAdapter.toJson(writer, value.sinceDays)
        writer.name("productNames")
        listOfStringAdapter.toJson(writer, value.productNames)
        writer.name("customers")
        listOfClienteInteressadoAdapter.toJson(writer, value.customers)
        writer.name("boughtCount")
        nullableIntAdapter.toJson(writer, value.boughtCount)
        writer.endObject()
    }
}
