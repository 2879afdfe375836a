/*
 * Converts AiApprovalProductVariant to and from JSON with Moshi. fromJson tracks the keys it has
 * seen in a mask and then picks either the direct constructor or the one that fills in defaults.
 * toJson always writes all three keys in order.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AiApprovalProductVariantJsonAdapter(moshi: Moshi) :
    JsonAdapter<AiApprovalProductVariant>() {

    /**
     * These indexes must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "label",
        "image",
        "gallery",
    )

    /**
     * This adapter serves both label and image.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "label")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                String::class.java), emptySet(), "gallery")

    /**
     * Looked up on first use when a key is missing; concurrent first calls may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AiApprovalProductVariant>? = null

    override fun fromJson(reader: JsonReader): AiApprovalProductVariant {
        var label: String? = null
        var image: String? = null
        var gallery: List<String>? = null
        // Starts with all bits set; each key read clears its own bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped along with their values; explicit nulls are kept, because
            // every property here is nullable.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { label = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 0).inv() }
                1 -> { image = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 1).inv() }
                2 -> {
                    gallery = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared, meaning every key appeared.
        if (mask == -8) {
            return AiApprovalProductVariant(
                label = label,
                image = image,
                gallery = gallery,
            )
        }
        // For example, JSON holding only "label" leaves the mask at -2, with bits 1 and 2 still
        // set, so image and gallery take their defaults.
        var localConstructor = constructorRef
        if (localConstructor == null) {
            localConstructor = AiApprovalProductVariant::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        }
        // The final null fills the marker parameter.
        return localConstructor.newInstance(label, image, gallery, mask, null)
    }

    override fun toJson(writer: JsonWriter, variant: AiApprovalProductVariant?) {
        // Writing a null variant throws; wrap this adapter with nullSafe to allow it.
        if (variant == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("label"); nullableStringAdapter.toJson(writer, variant.label)
        writer.name("image"); nullableStringAdapter.toJson(writer, variant.image)
        writer.name("gallery"); nullableListOfStringAdapter.toJson(writer, variant.gallery)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AiApprovalProductVariant)"
}
