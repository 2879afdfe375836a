/*
 * Converts IdentifyByPhotoRequest to and from a JSON object with the keys imageBase64 and
 * mimeType, and one shared String adapter handles both keys. Reading walks the object once,
 * matching each name by its index in options and skipping unknown keys together with their values;
 * a JSON null for either key throws. When mimeType was present, the data-class constructor is
 * called directly. Otherwise a defaults constructor is looked up by reflection once and cached; it
 * receives a bit mask so the class fills in its own default. Writing always emits both keys and
 * rejects a null request.
 */
package app.albetro.feature.zalbetec

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class IdentifyByPhotoRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IdentifyByPhotoRequest>() {
    /**
     * Each name's position here is the number selectName returns in the when below, and -1 means
     * the name is unknown.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("imageBase64", "mimeType")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "imageBase64")

    @Volatile
    private var constructorRef: Constructor<IdentifyByPhotoRequest>? = null

    override fun fromJson(reader: JsonReader): IdentifyByPhotoRequest {
        var imageBase64Value: String? = null
        var mimeTypeValue: String? = null
        // Bit 1 cleared once mimeType was read, so its default is not applied.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    imageBase64Value = this.stringAdapter.fromJson(reader)
                    if (imageBase64Value == null) {
                        throw Util.unexpectedNull("imageBase64", "imageBase64", reader)
                    }
                }
                1 -> {
                    mimeTypeValue = this.stringAdapter.fromJson(reader)
                    if (mimeTypeValue == null) {
                        throw Util.unexpectedNull("mimeType", "mimeType", reader)
                    }
                    // Clearing the value-2 bit of -1 gives -3, which is the value the check after
                    // the loop tests for.
                    mask = -3
                }
            }
        }
        reader.endObject()

        if (mask == -3) {
            return IdentifyByPhotoRequest(
                imageBase64 = imageBase64Value ?: throw Util.missingProperty("imageBase64", "imageBase64", reader),
                mimeType = mimeTypeValue as String,
            )
        }

        // The lookup runs on first need. Two concurrent first calls may each look it up, and
        // whichever stores last stays cached.
        val localConstructor = this.constructorRef ?: IdentifyByPhotoRequest::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also {
            this.constructorRef = it
        }

        // Here mimeTypeValue is null and mask is still -1, so this constructor substitutes
        // "image/jpeg". A missing imageBase64 throws before the call.
        return localConstructor.newInstance(
            imageBase64Value ?: throw Util.missingProperty("imageBase64", "imageBase64", reader),
            mimeTypeValue,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: IdentifyByPhotoRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageBase64")
        this.stringAdapter.toJson(writer, value.imageBase64)
        writer.name("mimeType")
        this.stringAdapter.toJson(writer, value.mimeType)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("IdentifyByPhotoRequest").append(')')
    }
}
