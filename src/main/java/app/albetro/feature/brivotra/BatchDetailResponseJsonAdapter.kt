/*
 * Converts BatchDetailResponse to and from a JSON object with Moshi. fromJson reads names in any
 * order into locals, skips unknown ones, and records in mask0 which defaulted properties appeared.
 * When all of them appeared it calls the primary constructor; otherwise it uses the reflective
 * defaults constructor cached in constructorRef. toJson writes all six properties through per-type
 * adapters built once in the constructor.
 */
package app.albetro.feature.brivotra

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BatchDetailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BatchDetailResponse>() {
    /**
     * Name order fixes the indexes that selectName returns, which fromJson matches as 0 to 5;
     * changing one without the other mixes up fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "batchNumber", "status",
        "totalOrders", "createdAt", "shipments")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
        "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "batchNumber")

    /**
     * Int's object type lets totalOrders hold null, unlike a primitive int adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "totalOrders")

    private val listOfShipmentAdapter: JsonAdapter<List<Shipment>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Shipment::class.java), emptySet(), "shipments")

    public override fun toString(): String = "GeneratedJsonAdapter(BatchDetailResponse)"

    public override fun fromJson(reader: JsonReader): BatchDetailResponse {
        var id: Long? = null
        var batchNumber: String? = null
        var status: String? = null
        var totalOrders: Int? = null
        var createdAt: String? = null
        var shipments: List<Shipment>? = null
        // All 32 bits start set, and reading a defaulted property clears its bit: bit 1 for
        // batchNumber up to bit 5 for shipments. id has no default and keeps bit 0 set.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id has no default, so a null value fails here and an absent one fails at
                // construction.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> {
                    batchNumber = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the value read is used, not
                    // the default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    totalOrders = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // A null list throws before the bit is cleared, so the cast below only ever
                    // sees a list.
                    shipments = listOfShipmentAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("shipments", "shipments", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc1 is -1 with bits 1 to 5 cleared. Example: with only id and status present,
        // mask0 is 0xfffffffb and the reflective path runs.
        if (mask0 == 0xffffffc1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BatchDetailResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                batchNumber = batchNumber,
                status = status,
                totalOrders = totalOrders,
                createdAt = createdAt,
                shipments = shipments as List<Shipment>
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<BatchDetailResponse> = this.constructorRef
            ?: BatchDetailResponse::class.java.getDeclaredConstructor(
                kotlin.Long::class.javaPrimitiveType, String::class.java, String::class.java, kotlin.Int::class.javaObjectType, String::class.java, List::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The six properties come first. mask0 follows, and each set bit makes Kotlin use the
        // default for that argument and ignore the null passed. The last null fills the marker
        // parameter.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id",
            reader),
            batchNumber,
            status,
            totalOrders,
            createdAt,
            shipments,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value_: BatchDetailResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("batchNumber")
        nullableStringAdapter.toJson(writer, value_.batchNumber)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("totalOrders")
        nullableIntAdapter.toJson(writer, value_.totalOrders)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("shipments")
        listOfShipmentAdapter.toJson(writer, value_.shipments)
        writer.endObject()
    }

    /**
     * fromJson looks this up once and reuses it; concurrent first calls may look it up twice, each
     * storing the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<BatchDetailResponse>? = null
}
