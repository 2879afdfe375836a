/*
 * Converts between TarefaDeZenbetix and a JSON object. fromJson matches each key against options,
 * reads its value through one of five adapters taken from moshi, and clears a bit in an Int mask
 * for each defaultable property it sees. Once the object closes, the mask decides between the
 * plain constructor and a reflective default-arguments constructor that is looked up once and kept
 * in constructorRef. toJson writes all fourteen keys in a fixed order with the same adapters.
 */
package app.albetro.feature.armazenar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Maps TarefaDeZenbetix to and from a JSON object with the fourteen keys in options. Only id is
 * required; every other key may be absent.
 */
class TarefaDeZenbetixJsonAdapter(moshi: Moshi) : JsonAdapter<TarefaDeZenbetix>() {
    @Volatile
    private var constructorRef: Constructor<TarefaDeZenbetix>? = null
    /**
     * selectName returns the index in this list, and both the when branches and the bit masks
     * below depend on it, so reordering or adding a key means renumbering all three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "warehouseId",
        "goodsReceiptId",
        "sku",
        "productId",
        "qty",
        "suggestedLocationId",
        "suggestedLocationCode",
        "suggestedReason",
        "status",
        "lotNumber",
        "expiresAt",
        "serialNumber",
        "createdAt"
    )
    /**
     * Each adapter serves every property of its type, so warehouseId's adapter also reads
     * goodsReceiptId, productId and suggestedLocationId.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "warehouseId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sku")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "qty")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "suggestedLocationCode")

    /**
     * Unknown keys are skipped. A repeated key keeps its last value, since each branch overwrites
     * its local and clearing a bit twice changes nothing.
     */
    override fun fromJson(reader: JsonReader): TarefaDeZenbetix {
        // Each cleared bit marks a defaulted property that was present in the JSON
        var mutable: Int = -1
        // id starts null so that an absent id can be detected after the loop. The other nullable
        // locals are passed on whether or not their key appeared, and the mask tells the
        // constructor which ones to replace.
        var id: Long? = null
        var warehouseId: Long? = null
        var goodsReceiptId: Long? = null
        var productId: Long? = null
        var suggestedLocationId: Long? = null
        var sku2: String? = null
        var suggestedLocationCode: String? = null
        var suggestedReason: String? = null
        var status: String? = null
        var lotNumber: String? = null
        var expiresAt: String? = null
        var serialNumber: String? = null
        var createdAt: String? = null
        // Only a placeholder: if qty is absent its bit stays set, and the default constructor
        // ignores this 0.0.
        var qty2: Double = 0.0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Both the name and the value must be consumed, or the next read would land on
                    // the stray value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }
                1 -> {
                    warehouseId = this.nullableLongAdapter.fromJson(reader)
                    // -3 is ~2, so this clears bit 1. Each later branch clears the next bit, up to
                    // bit 13 for createdAt (-8193 is ~8192). Bit 0 belongs to id and is never
                    // cleared.
                    mutable = mutable and -3
                }
                2 -> {
                    goodsReceiptId = this.nullableLongAdapter.fromJson(reader)
                    mutable = mutable and -5
                }
                3 -> {
                    sku2 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sku",
                        "sku",
                        reader
                    )
                    mutable = mutable and -9
                }
                4 -> {
                    productId = this.nullableLongAdapter.fromJson(reader)
                    mutable = mutable and -17
                }
                5 -> {
                    qty2 = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "qty",
                        "qty",
                        reader
                    )
                    mutable = mutable and -33
                }
                6 -> {
                    suggestedLocationId = this.nullableLongAdapter.fromJson(reader)
                    mutable = mutable and -65
                }
                7 -> {
                    suggestedLocationCode = this.nullableStringAdapter.fromJson(reader)
                    mutable = mutable and -129
                }
                8 -> {
                    suggestedReason = this.nullableStringAdapter.fromJson(reader)
                    mutable = mutable and -257
                }
                9 -> {
                    status = this.nullableStringAdapter.fromJson(reader)
                    mutable = mutable and -513
                }
                10 -> {
                    lotNumber = this.nullableStringAdapter.fromJson(reader)
                    mutable = mutable and -1025
                }
                11 -> {
                    expiresAt = this.nullableStringAdapter.fromJson(reader)
                    mutable = mutable and -2049
                }
                12 -> {
                    serialNumber = this.nullableStringAdapter.fromJson(reader)
                    mutable = mutable and -4097
                }
                13 -> {
                    createdAt = this.nullableStringAdapter.fromJson(reader)
                    mutable = mutable and -8193
                }
            }
        }
        reader.endObject()
        // -16383 is ~16382: bits 1 to 13 are all clear and bit 0 is set, so all thirteen optional
        // keys were seen. If only status is missing, bit 9 stays set, the mask is -15871, and the
        // else branch runs.
        if (mutable == -16383) {
            // No parameter needs a default here. The cast sku2 as String holds because bit 3 is
            // cleared only after a non-null sku was read.
            return TarefaDeZenbetix(
                id ?: throw Util.missingProperty("id", "id", reader),
                warehouseId,
                goodsReceiptId,
                sku2 as String,
                productId,
                qty2,
                suggestedLocationId,
                suggestedLocationCode,
                suggestedReason,
                status,
                lotNumber,
                expiresAt,
                serialNumber,
                createdAt
            )
        } else {
            // The types are the fourteen properties, with id and qty as primitives, then the Int
            // mask and the marker. They must match the constructor Kotlin generates for the
            // defaults, or getDeclaredConstructor throws NoSuchMethodException.
            val constructor: Constructor<TarefaDeZenbetix> = this.constructorRef
                ?: TarefaDeZenbetix::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    String::class.java,
                    Long::class.javaObjectType,
                    Double::class.javaPrimitiveType,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Set mask bits make the constructor use each default instead of the argument passed,
            // and the trailing null fills the marker slot. id is checked first so that an absent
            // id fails with missingProperty.
            return constructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                warehouseId,
                goodsReceiptId,
                sku2,
                productId,
                qty2,
                suggestedLocationId,
                suggestedLocationCode,
                suggestedReason,
                status,
                lotNumber,
                expiresAt,
                serialNumber,
                createdAt,
                mutable,
                null
            )
        }
    }

    /**
     * Nullable properties go through the nullable adapters. A null is then written as JSON null or
     * dropped, depending on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: TarefaDeZenbetix?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            this.longAdapter.toJson(writer, value.id)
            writer.name("warehouseId")
            this.nullableLongAdapter.toJson(writer, value.warehouseId)
            writer.name("goodsReceiptId")
            this.nullableLongAdapter.toJson(writer, value.goodsReceiptId)
            writer.name("sku")
            this.stringAdapter.toJson(writer, value.sku)
            writer.name("productId")
            this.nullableLongAdapter.toJson(writer, value.productId)
            writer.name("qty")
            this.doubleAdapter.toJson(writer, value.qty)
            writer.name("suggestedLocationId")
            this.nullableLongAdapter.toJson(writer, value.suggestedLocationId)
            writer.name("suggestedLocationCode")
            this.nullableStringAdapter.toJson(writer, value.suggestedLocationCode)
            writer.name("suggestedReason")
            this.nullableStringAdapter.toJson(writer, value.suggestedReason)
            writer.name("status")
            this.nullableStringAdapter.toJson(writer, value.status)
            writer.name("lotNumber")
            this.nullableStringAdapter.toJson(writer, value.lotNumber)
            writer.name("expiresAt")
            this.nullableStringAdapter.toJson(writer, value.expiresAt)
            writer.name("serialNumber")
            this.nullableStringAdapter.toJson(writer, value.serialNumber)
            writer.name("createdAt")
            this.nullableStringAdapter.toJson(writer, value.createdAt)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return buildString(41) { append("GeneratedJsonAdapter(TarefaDeZenbetix)") }
    }
}
