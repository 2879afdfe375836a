/*
 * Converts MfaSetupRequest to and from a JSON object whose only known key is "password". fromJson
 * reads keys in any order, marks each property it reads in a bit mask, and then picks the plain
 * constructor or a cached reflective constructor that applies Kotlin defaults. toJson writes the
 * same key from the object's field.
 */
package app.albetro.feature.security

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MfaSetupRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MfaSetupRequest>() {
    /**
     * Looked up on the first read that lacks a property and reused after that; volatile so that
     * other threads see the stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MfaSetupRequest>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("password")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "password")

    override fun fromJson(reader: JsonReader): MfaSetupRequest {
        reader.beginObject()
        var password: String? = null
        // Every bit starts set, and a bit stays set while its property is absent. For example, the
        // input {} leaves mask at -1, so the else branch runs and password gets its declared
        // default.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    password = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                -1 -> {
                    // Unknown keys are consumed together with their values so that the reader
                    // stays lined up on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A cleared bit marks a property that was read; otherwise the default-value constructor fills it in.
        return if (mask == 1.inv()) {
            MfaSetupRequest(password)
        } else {
            val constructor = constructorRef ?: MfaSetupRequest::class.java.getDeclaredConstructor(
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The trailing mask tells the constructor which parameters to default, and the final
            // null fills its marker parameter.
            constructor.newInstance(password, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: MfaSetupRequest?) {
        // A null value is rejected here, so callers that may pass null need the nullSafe wrapper.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("password")
        nullableStringAdapter.toJson(writer, value.password)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MfaSetupRequest)"
}
