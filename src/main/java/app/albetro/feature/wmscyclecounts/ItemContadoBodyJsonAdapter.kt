/*
 * Maps ItemContadoBody to and from JSON with the fields productId, locationId and countedQuantity.
 * fromJson reads names in any order through options and skips unknown ones. productId is required
 * and is never tracked in mask0, while each of the two optional fields clears a bit when read. If
 * either optional field was absent, the reflective mask-taking constructor cached in
 * constructorRef fills in its default. toJson writes all three names each time.
 */
package app.albetro.feature.wmscyclecounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ItemContadoBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ItemContadoBody>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "productId",
            "locationId",
            "countedQuantity",
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "productId")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "locationId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "countedQuantity")

    @Volatile
    private var constructorRef: Constructor<ItemContadoBody>? = null

    override fun fromJson(reader: JsonReader): ItemContadoBody {
        var productId: Long? = null
        var locationId: Long? = null
        var countedQuantity: Double? = null
        // Bit 1 stands for locationId and bit 2 for countedQuantity. A set bit means the field was
        // not read, so its default applies.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // productId is non-null: a JSON null throws unexpectedNull here, while a
                    // missing key is only caught after the loop, by missingProperty in either
                    // branch.
                    productId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
                        "productId", reader)
                }
                1 -> {
                    // An explicit JSON null is accepted and still clears the bit, so it gives null
                    // just as the default would.
                    locationId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    countedQuantity = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"productId":5,"locationId":7} clears only bit 1, giving 0xfffffffd rather than
        // 0xfffffff9. The else branch then runs with bit 2 set, and countedQuantity takes its
        // default of null.
        if (mask0 == 0xfffffff9.toInt()) {
            // All parameters present
            @Suppress("UNCHECKED_CAST")
            return ItemContadoBody(
                productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
                locationId = locationId,
                countedQuantity = countedQuantity,
            )
        } else {
            val localConstructor: Constructor<ItemContadoBody> = this.constructorRef ?:
                ItemContadoBody::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                Long::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                productId ?: throw Util.missingProperty("productId", "productId", reader),
                locationId,
                countedQuantity,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ItemContadoBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        longAdapter.toJson(writer, value_.productId)
        // Nullable values are still passed to their adapter. Whether a null is actually emitted
        // follows the writer's serializeNulls setting.
        writer.name("locationId")
        nullableLongAdapter.toJson(writer, value_.locationId)
        writer.name("countedQuantity")
        nullableDoubleAdapter.toJson(writer, value_.countedQuantity)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ItemContadoBody").append(')')
    }
}
