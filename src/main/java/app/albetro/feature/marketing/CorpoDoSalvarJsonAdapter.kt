/*
 * Converts CorpoDoSalvar to and from a JSON object with the keys imageUrl, ecommerceProductIds,
 * prompt, runId and destinations. Reading stores each known key in a local through its delegate
 * adapter and skips unknown keys. It then builds the object and throws when a required key is
 * absent or null. An int mask records whether runId appeared: if it did, the public constructor is
 * used; if not, a reflective defaults constructor fills runId from its declared default. Writing
 * emits all five keys in a fixed order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CorpoDoSalvarJsonAdapter(moshi: Moshi) : JsonAdapter<CorpoDoSalvar>() {
    /**
     * Key order fixes the indices that selectName returns in fromJson, from 0 for imageUrl to 4
     * for destinations, so reordering this list breaks the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("imageUrl", "ecommerceProductIds", "prompt", "runId", "destinations")!!

    /**
     * This one String adapter is shared by imageUrl and prompt, even though it is requested under
     * the imageUrl name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "imageUrl")

    /**
     * Elements are boxed Long, matching the List<Long> property.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(), "ecommerceProductIds"
        )

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "runId")

    private val destinosDoSaveAdapter: JsonAdapter<DestinosDoSave> =
        moshi.adapter(DestinosDoSave::class.java, emptySet(), "destinations")

    /**
     * Caches the defaults constructor after its first lookup; concurrent first calls may each look
     * it up, and whichever write lands last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<CorpoDoSalvar>? = null

    override fun fromJson(reader: JsonReader): CorpoDoSalvar {
        var imageUrl: String? = null
        var ids: List<Long>? = null
        var prompt: String? = null
        var runId: Long? = null
        var dest: DestinosDoSave? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for a name not in options, and that branch drops both the name
            // and its value. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A null from the delegate is rejected at once with unexpectedNull, which is a
                // different error from the missingProperty raised later for an absent key.
                0 -> imageUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                1 -> ids = listOfLongAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ecommerceProductIds", "ecommerceProductIds", reader)
                2 -> prompt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("prompt", "prompt", reader)
                // Clears bit 3 (value 8), the position of runId among the constructor parameters;
                // an explicit JSON null also clears it, so null is passed instead of the default.
                3 -> { runId = nullableLongAdapter.fromJson(reader); mask = mask and 8.inv() }
                4 -> dest = destinosDoSaveAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("destinations", "destinations", reader)
            }
        }
        reader.endObject()

        // -9 is -1 with only bit 3 cleared, meaning runId was present, so every argument is known
        // and the public constructor is called directly.
        if (mask == -9) {
            return CorpoDoSalvar(
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                ecommerceProductIds = ids ?: throw Util.missingProperty("ecommerceProductIds", "ecommerceProductIds", reader),
                prompt = prompt ?: throw Util.missingProperty("prompt", "prompt", reader),
                runId = runId,
                destinations = dest ?: throw Util.missingProperty("destinations", "destinations", reader)
            )
        }

        var ctor = constructorRef
        if (ctor == null) {
            // The Kotlin defaults constructor takes the five properties, then the int mask and a
            // DefaultConstructorMarker; a set bit in the mask makes it use that parameter's
            // declared default.
            ctor = CorpoDoSalvar::class.java.getDeclaredConstructor(
                String::class.java, List::class.java, String::class.java,
                Long::class.javaObjectType, DestinosDoSave::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = ctor
        }
        // With runId absent the mask stays -1, so runId takes its default, null. Required
        // properties are still checked here because the defaults path cannot supply them. The
        // trailing null fills the marker slot.
        return ctor.newInstance(
            imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            ids ?: throw Util.missingProperty("ecommerceProductIds", "ecommerceProductIds", reader),
            prompt ?: throw Util.missingProperty("prompt", "prompt", reader),
            runId,
            dest ?: throw Util.missingProperty("destinations", "destinations", reader),
            mask, null
        )
    }

    /**
     * A null value throws instead of writing JSON null; wrapping with nullSafe() allows it. runId
     * is handed to the nullable adapter even when it is null.
     */
    override fun toJson(writer: JsonWriter, value_: CorpoDoSalvar?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageUrl"); stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("ecommerceProductIds"); listOfLongAdapter.toJson(writer, value_.ecommerceProductIds)
        writer.name("prompt"); stringAdapter.toJson(writer, value_.prompt)
        writer.name("runId"); nullableLongAdapter.toJson(writer, value_.runId)
        writer.name("destinations"); destinosDoSaveAdapter.toJson(writer, value_.destinations)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CorpoDoSalvar)"
}
