/*
 * Converts WmsCalreRoMatch to and from a JSON object with Moshi. fromJson reads each known key
 * into a local and keeps an int mask of which optional keys appeared. It then calls the primary
 * constructor when every optional key was seen. Otherwise it uses a defaults constructor, found by
 * reflection and cached in constructorRef, and passes it the mask. toJson writes the same eleven
 * keys in a fixed order. For each property the options index, the constructor parameter index and
 * the mask bit position are the same number, so all three must stay aligned.
 */
package app.albetro.feature.wmscrossdock

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes WmsCalreRoMatch. The optional properties are sku, targetShipmentId,
 * targetOrderExternalId, targetPlatform, notes and warehouseId. All other properties must be
 * present and non-null.
 */
class WmsCalreRoMatchJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WmsCalreRoMatch>() {
    /**
     * Key order defines the indices that selectName returns in fromJson, so reordering these keys
     * means renumbering the when branches and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "productId", "sku", "qty", "targetShipmentId",
        "targetOrderExternalId", "targetPlatform", "status", "urgency", "notes", "warehouseId",
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val longNullableAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "targetShipmentId")
    private val stringNullAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "sku")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "qty")
    private val intNullableAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "targetShipmentId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<WmsCalreRoMatch>? = null

    override fun fromJson(reader: JsonReader): WmsCalreRoMatch {
        // Locals start as null so that a required property still null after the loop can be
        // reported as missing instead of being filled with a default.
        var id: Long? = null
        var productId: Long? = null
        var sku: String? = null
        var qty: Double? = null
        var targetShipmentId: Long? = null
        var targetOrderExternalId: String? = null
        var targetPlatform: String? = null
        var status: String? = null
        var urgency: String? = null
        var notes: String? = null
        var warehouseId: Long? = null
        // Each optional property present in the JSON clears its bit; set bits mean "use the default".
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required properties reject an explicit JSON null at once with unexpectedNull,
                // while an absent key is only detected after the object ends.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> productId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("productId", "productId", reader)
                2 -> {
                    sku = stringNullAdapter.fromJson(reader)
                    // Bit 2 is sku's parameter index, and it is cleared even when the JSON value
                    // is null, so an explicit null replaces the constructor default with null.
                    mask = mask and 0x4.inv()
                }
                3 -> qty = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qty", "qty", reader)
                4 -> {
                    targetShipmentId = longNullableAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    targetOrderExternalId = stringNullAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    targetPlatform = stringNullAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                8 -> urgency = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("urgency", "urgency", reader)
                9 -> {
                    notes = stringNullAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    warehouseId = longNullableAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                -1 -> {
                    // Unrecognized keys (selectName gives -1) are consumed with their values and
                    // ignored, so extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -1653 is -1 with bits 2, 4, 5, 6, 9 and 10 cleared (4+16+32+64+512+1024 = 1652), meaning
        // every optional key was seen. For example, JSON whose only optional keys are sku and
        // notes leaves bits 4, 5, 6 and 10 set, so this test fails and targetShipmentId,
        // targetOrderExternalId, targetPlatform and warehouseId get their defaults below.
        if (mask == -1653) {
            // Every optional property was present, so the primary constructor can be used directly.
            return WmsCalreRoMatch(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
                sku = sku,
                qty = qty ?: throw Util.missingProperty("qty", "qty", reader),
                targetShipmentId = targetShipmentId,
                targetOrderExternalId = targetOrderExternalId,
                targetPlatform = targetPlatform,
                status = status ?: throw Util.missingProperty("status", "status", reader),
                urgency = urgency ?: throw Util.missingProperty("urgency", "urgency", reader),
                notes = notes,
                warehouseId = warehouseId,
            )
        }

        // The parameter list follows Kotlin's default-argument constructor: the eleven properties
        // (primitive types for id, productId and qty), then the Int mask and the
        // DefaultConstructorMarker.
        val localConstructor: Constructor<WmsCalreRoMatch> = this.constructorRef
            ?: WmsCalreRoMatch::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                String::class.java,
                Double::class.javaPrimitiveType,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Each set bit in mask makes the constructor ignore the passed argument and use that
        // parameter's default, and the trailing null fills the marker slot; a missing required
        // property still throws before construction.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            productId ?: throw Util.missingProperty("productId", "productId", reader),
            sku,
            qty ?: throw Util.missingProperty("qty", "qty", reader),
            targetShipmentId,
            targetOrderExternalId,
            targetPlatform,
            status ?: throw Util.missingProperty("status", "status", reader),
            urgency ?: throw Util.missingProperty("urgency", "urgency", reader),
            notes,
            warehouseId,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: WmsCalreRoMatch?) {
        // A null value is rejected rather than written as JSON null, and nullSafe is the way to
        // allow nulls.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven keys are written, including null optional ones; whether those nulls appear in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id"); longAdapter.toJson(writer, value.id)
        writer.name("productId"); longAdapter.toJson(writer, value.productId)
        writer.name("sku"); stringNullAdapter.toJson(writer, value.sku)
        writer.name("qty"); doubleAdapter.toJson(writer, value.qty)
        writer.name("targetShipmentId"); longNullableAdapter.toJson(writer, value.targetShipmentId)
        writer.name("targetOrderExternalId"); stringNullAdapter.toJson(writer, value.targetOrderExternalId)
        writer.name("targetPlatform"); stringNullAdapter.toJson(writer, value.targetPlatform)
        writer.name("status"); stringAdapter.toJson(writer, value.status)
        writer.name("urgency"); stringAdapter.toJson(writer, value.urgency)
        writer.name("notes"); stringNullAdapter.toJson(writer, value.notes)
        writer.name("warehouseId"); longNullableAdapter.toJson(writer, value.warehouseId)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(WmsCalreRoMatch)")
    }
}
