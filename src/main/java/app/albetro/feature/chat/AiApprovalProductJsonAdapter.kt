/*
 * Converts AiApprovalProduct to and from JSON with Moshi. fromJson reads keys into locals and
 * clears one mask bit for each key it sees. It builds the product directly when all six keys were
 * present, and otherwise through the constructor that fills in defaults. toJson always writes all
 * six keys in a fixed order, and variant lists go to Moshi's adapter for AiApprovalProductVariant.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AiApprovalProductJsonAdapter(moshi: Moshi) : JsonAdapter<AiApprovalProduct>() {

    /**
     * These positions are the indexes that selectName returns, so they must stay in step with the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "image", "variants", "permalink", "source", "caption",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * This adapter serves image, permalink, source and caption; the "image" argument only labels
     * error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "image")

    private val nullableListOfAiApprovalProductVariantAdapter:
            JsonAdapter<List<AiApprovalProductVariant>?> =
                moshi.adapter(Types.newParameterizedType(List::class.java,
                AiApprovalProductVariant::class.java), emptySet(), "variants")

    /**
     * Caches the reflective constructor lookup; if threads race, the lookup just runs more than
     * once.
     */
    @Volatile
    private var constructorRef: Constructor<AiApprovalProduct>? = null

    override fun fromJson(reader: JsonReader): AiApprovalProduct {
        var name: String? = null
        var image: String? = null
        var variants: List<AiApprovalProductVariant>? = null
        var permalink: String? = null
        var source: String? = null
        var caption: String? = null
        // All bits start set and each key read clears its own bit, so a bit still set marks a
        // parameter that should take its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped along with their values; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    // An explicit JSON null for name throws here, because the property is
                    // non-null.
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> { image = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 1).inv() }
                2 -> {
                    variants = nullableListOfAiApprovalProductVariantAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> { permalink = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 3).inv() }
                4 -> { source = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 4).inv() }
                5 -> { caption = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 5).inv() }
            }
        }
        reader.endObject()
        // -64 is -1 with bits 0 to 5 cleared, meaning all six keys appeared; name is then
        // non-null, so the cast holds.
        if (mask == -64) {
            return AiApprovalProduct(
                name = name as String,
                image = image,
                variants = variants,
                permalink = permalink,
                source = source,
                caption = caption,
            )
        }
        // A missing key leaves its bit set, and this constructor, which takes the mask and a
        // marker, fills in the default; an absent name becomes "".
        var localConstructor = constructorRef
        if (localConstructor == null) {
            localConstructor = AiApprovalProduct::class.java.getDeclaredConstructor(
                String::class.java, String::class.java,
                List::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        }
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(name, image, variants, permalink, source,
            caption, mask, null)
    }

    override fun toJson(writer: JsonWriter, product: AiApprovalProduct?) {
        // Null products are refused; callers that need null output must wrap this adapter with
        // nullSafe.
        if (product == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name"); stringAdapter.toJson(writer, product.name)
        writer.name("image"); nullableStringAdapter.toJson(writer, product.image)
        writer.name("variants")
        nullableListOfAiApprovalProductVariantAdapter.toJson(writer, product.variants)
        writer.name("permalink"); nullableStringAdapter.toJson(writer, product.permalink)
        writer.name("source"); nullableStringAdapter.toJson(writer, product.source)
        writer.name("caption"); nullableStringAdapter.toJson(writer, product.caption)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AiApprovalProduct)"
}
