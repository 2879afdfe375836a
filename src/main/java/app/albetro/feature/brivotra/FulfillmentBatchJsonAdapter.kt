/*
 * Reads and writes FulfillmentBatch JSON through Moshi. fromJson stores each known key in a local
 * and records in a bitmask which defaulted fields appeared. If all five appeared, it calls the
 * plain constructor. Otherwise it calls Kotlin's default-argument constructor through reflection,
 * so missing fields take their declared defaults. toJson writes all six keys in declaration order.
 */
package app.albetro.feature.brivotra

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FulfillmentBatchJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FulfillmentBatch>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "batchNumber", "status", "totalOrders", "createdAt", "updatedAt")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "batchNumber")

    /**
     * Uses the boxed Int type so totalOrders can hold a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "totalOrders")

    /**
     * Set on the first reflective lookup and reused afterwards; volatile so a value written by one
     * thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<FulfillmentBatch>? = null

    override fun fromJson(reader: JsonReader): FulfillmentBatch {
        var id: Int? = null
        var batchNumber: String? = null
        var status: String? = null
        var totalOrders: Int? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        // A bit of mask0 is cleared for each defaulted parameter present in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id throws at once, while the other fields accept and store null.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    batchNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    totalOrders = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc1 is -1 with bits 1 to 5 cleared, meaning all five optional keys were present.
        // With only id and status in the JSON, mask0 ends as 0xfffffffb, so the else branch runs
        // and the other four fields take their defaults.
        if (mask0 == 0xffffffc1.toInt()) {
            return FulfillmentBatch(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                batchNumber = batchNumber,
                status = status,
                totalOrders = totalOrders,
                createdAt = createdAt,
                updatedAt = updatedAt,
            )
        } else {
            // That constructor takes the six parameters, then the Int mask and a marker type; each
            // set bit tells it to use that parameter's default.
            val localConstructor: Constructor<FulfillmentBatch> = this.constructorRef ?: FulfillmentBatch::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter; a missing id still throws before the
            // call.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                batchNumber,
                status,
                totalOrders,
                createdAt,
                updatedAt,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: FulfillmentBatch?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every name is written, even when its value is null, so the nullable adapters and the
        // writer decide how a null is output.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("batchNumber")
        nullableStringAdapter.toJson(writer, value.batchNumber)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("totalOrders")
        nullableIntAdapter.toJson(writer, value.totalOrders)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("updatedAt")
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FulfillmentBatch)"
}
