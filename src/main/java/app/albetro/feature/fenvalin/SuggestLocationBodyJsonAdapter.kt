/*
 * Reads and writes a SuggestLocationBody JSON object with the keys warehouseId, sku, qty, isHazmat
 * and weightKg. The first three are required and rejected when null, while isHazmat and weightKg
 * are nullable and their presence is tracked in a bitmask. After the object ends, fromJson calls
 * the primary constructor if both optional keys appeared. Otherwise it calls the Kotlin defaults
 * constructor, found once by reflection and kept in constructorRef, so the missing ones take the
 * class's defaults.
 */
package app.albetro.feature.fenvalin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SuggestLocationBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SuggestLocationBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("warehouseId", "sku", "qty", "isHazmat",
            "weightKg")

    /**
     * Primitive long, unlike the boxed types used for isHazmat and weightKg, which accept null.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "warehouseId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "sku")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "qty")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isHazmat")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "weightKg")

    /**
     * Filled on the first read that lacks isHazmat or weightKg; later reads reuse it.
     */
    @Volatile
    private var constructorRef: Constructor<SuggestLocationBody>? = null

    override fun fromJson(reader: JsonReader): SuggestLocationBody {
        var warehouseId: Long? = null
        var sku: String? = null
        var qty: Double? = null
        var isHazmat: Boolean? = null
        var weightKg: Double? = null
        // Every bit starts set. Reading isHazmat clears bit 3 and reading weightKg clears bit 4,
        // matching their parameter positions.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    warehouseId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("warehouseId",
                            "warehouseId", reader)
                }
                1 -> {
                    sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku",
                            reader)
                }
                2 -> {
                    qty = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qty", "qty",
                            reader)
                }
                3 -> {
                    isHazmat = nullableBooleanAdapter.fromJson(reader)
                    // Cleared even when the value is JSON null, so an explicit null reaches the
                    // constructor instead of the default.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    weightKg = nullableDoubleAdapter.fromJson(reader)
                    // 0xffffffefu is the unsigned form of the same pattern; toInt yields the
                    // signed value with only bit 4 cleared.
                    mask0 = mask0 and 0xffffffefu.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe7 is all bits except 3 and 4. Example:
        // {"warehouseId":7,"sku":"A1","qty":2.5,"isHazmat":true} clears only bit 3, giving
        // 0xfffffff7. The defaults constructor then runs and weightKg gets its default.
        if (mask0 == 0xffffffe7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return SuggestLocationBody(
                warehouseId = warehouseId ?: throw Util.missingProperty("warehouseId", "warehouseId",
                        reader),
                sku = sku ?: throw Util.missingProperty("sku", "sku", reader),
                qty = qty ?: throw Util.missingProperty("qty", "qty", reader),
                isHazmat = isHazmat,
                weightKg = weightKg,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, using a cached reference
            val localConstructor: Constructor<SuggestLocationBody> = this.constructorRef ?:
                SuggestLocationBody::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                        String::class.java, Double::class.javaPrimitiveType,
                        Boolean::class.javaObjectType, Double::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // Reflection unboxes the Long and Double values into the primitive parameters. The
            // mask tells the constructor which of the last two arguments to replace, and the final
            // null fills the marker parameter.
            return localConstructor.newInstance(
                warehouseId ?: throw Util.missingProperty("warehouseId", "warehouseId", reader),
                sku ?: throw Util.missingProperty("sku", "sku", reader),
                qty ?: throw Util.missingProperty("qty", "qty", reader),
                isHazmat,
                weightKg,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SuggestLocationBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("warehouseId")
        longAdapter.toJson(writer, value_.warehouseId)
        writer.name("sku")
        stringAdapter.toJson(writer, value_.sku)
        writer.name("qty")
        doubleAdapter.toJson(writer, value_.qty)
        writer.name("isHazmat")
        // A null isHazmat or weightKg is handed to its nullable adapter; serializeNulls on the
        // writer decides whether that key is emitted.
        nullableBooleanAdapter.toJson(writer, value_.isHazmat)
        writer.name("weightKg")
        nullableDoubleAdapter.toJson(writer, value_.weightKg)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("SuggestLocationBody").append(')') }
}
