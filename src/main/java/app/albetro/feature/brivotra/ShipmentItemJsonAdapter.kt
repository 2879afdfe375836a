/*
 * Converts ShipmentItem to and from JSON with Moshi. fromJson reads known fields by name into
 * locals and clears one bit of mask0 for each defaulted property it sees. When all defaulted
 * properties are present, it calls the plain constructor. Otherwise it uses a cached reflective
 * defaults constructor, which receives the mask so absent properties take their declared defaults.
 * toJson writes the four properties in a fixed order through per-type adapters built once when the
 * adapter is created.
 */
package app.albetro.feature.brivotra

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShipmentItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShipmentItem>() {
    /**
     * The order of these names sets the indexes that selectName returns, and the when branches in
     * fromJson match on those indexes; reordering one without the other sends values to the wrong
     * property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productId",
        "sku",
        "name",
        "quantity")

    /**
     * The boxed Long type lets productId accept a JSON null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "productId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "sku")

    /**
     * Uses the primitive double type; quantity has no default, so reading it never touches mask0.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "quantity")

    @Volatile
    private var constructorRef: Constructor<ShipmentItem>? = null

    /**
     * Capacity 34 is the exact length of the built text: 21 characters for the prefix, 12 for the
     * class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("ShipmentItem").append(')')
        }

    override fun fromJson(reader: JsonReader): ShipmentItem {
        var productId: Long? = null
        var sku: String? = null
        var name: String? = null
        var quantity: Double? = null
        // All bits set means every defaulted property is absent; bit 0 is productId, bit 1 sku and
        // bit 2 name, while quantity has no bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names and their values are skipped, so extra fields never fail the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    productId = nullableLongAdapter.fromJson(reader)
                    // Bit 0 is cleared even when the JSON value is null, so productId counts as
                    // given rather than defaulted.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    sku = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // quantity is not nullable, so a JSON null fails here at once with both the
                    // property name and the JSON name.
                    quantity = doubleAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("quantity", "quantity", reader)
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with bits 0 to 2 cleared, meaning all three defaulted properties were
        // present and no defaults are needed.
        if (mask0 == 0xfffffff8.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ShipmentItem(
                productId = productId,
                sku = sku,
                name = name,
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader)
            )
        }
        // Example: {"sku":"A","quantity":2} leaves mask0 at 0xfffffffd, with bits 0 and 2 still
        // set, so this path runs and productId and name take their defaults. The parameter types
        // must match the constructor's order and types, followed by the int mask and the marker.
        val localConstructor = constructorRef ?:
        ShipmentItem::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                String::class.java, String::class.java, Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
        // A missing quantity fails here, after the whole object has been read, as missingProperty
        // rather than unexpectedNull; the trailing null fills the marker parameter.
        return localConstructor.newInstance(productId, sku, name,
                quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: ShipmentItem?): Unit {
        // Null values are rejected; a caller that needs null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written in declaration order, whichever fields were present when the
        // object was read.
        writer.beginObject()
        writer.name("productId")
        nullableLongAdapter.toJson(writer, value_.productId)
        writer.name("sku")
        nullableStringAdapter.toJson(writer, value_.sku)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("quantity")
        doubleAdapter.toJson(writer, value_.quantity)
        writer.endObject()
    }
}
