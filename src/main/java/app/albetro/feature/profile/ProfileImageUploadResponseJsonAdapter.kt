/*
 * Converts JSON objects with the keys success and profileImageUrl to and from
 * ProfileImageUploadResponse, using value adapters taken from the Moshi instance at construction.
 * fromJson records in a bit mask which keys appeared. When both appeared it calls the plain
 * constructor; otherwise it uses a default-argument constructor found by reflection, so absent
 * keys take the class defaults. The cached constructor is the only state kept between calls.
 */
package app.albetro.feature.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/** [com.squareup.moshi.JsonAdapter] para [ProfileImageUploadResponse]. */
class ProfileImageUploadResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileImageUploadResponse>() {
    /**
     * The order of these names fixes the indexes that selectName returns in fromJson, so
     * reordering them requires changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "profileImageUrl")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "success"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "profileImageUrl"
    )

    @Volatile
    private var constructorRef: Constructor<ProfileImageUploadResponse>? = null

    override fun fromJson(reader: JsonReader): ProfileImageUploadResponse {
        var success: Boolean? = null
        var profileImageUrl: String? = null
        // All bits start set. Bit 0 stands for success and bit 1 for profileImageUrl, and a bit
        // left set tells the default-argument constructor to use that parameter's declared
        // default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { success = nullableBooleanAdapter.fromJson(reader); mask = mask and 0b01.inv() }
                1 -> { profileImageUrl = nullableStringAdapter.fromJson(reader); mask = mask and 0b10.inv() }
            }
        }
        reader.endObject()

        // Clearing bits 0 and 1 of -1 gives -4, so this branch runs only when both keys were
        // present, even if their values were JSON null.
        return if (mask == -4) {
            ProfileImageUploadResponse(success = success, profileImageUrl = profileImageUrl)
        } else {
            val ctor = constructorRef ?: ProfileImageUploadResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The final null fills the marker parameter.
            ctor.newInstance(success, profileImageUrl, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProfileImageUploadResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("profileImageUrl")
        nullableStringAdapter.toJson(writer, value_.profileImageUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProfileImageUploadResponse)"
}
