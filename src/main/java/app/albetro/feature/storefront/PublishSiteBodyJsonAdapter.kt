/*
 * Reads and writes PublishSiteBody as a JSON object with one "scope" string. Unlike the job
 * response, scope is non-null. An explicit JSON null fails, while a missing key lets the
 * default-argument constructor supply the default. That constructor is found by reflection and
 * cached.
 */
package app.albetro.feature.storefront

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PublishSiteBodyJsonAdapter(moshi: Moshi) : JsonAdapter<PublishSiteBody>() {
    private val options = JsonReader.Options.of("scope")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "scope")

    @Volatile
    private var constructorRef: Constructor<PublishSiteBody>? = null

    override fun fromJson(reader: JsonReader): PublishSiteBody {
        var maskValue = -1
        var scope: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws instead of storing null, so scope is non-null whenever
                    // maskValue becomes -2.
                    scope = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("scope", "scope", reader)
                    maskValue = -2
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return if (maskValue == -2) {
            // The !! holds because -2 is only set after a non-null value is assigned above.
            PublishSiteBody(scope!!)
        } else {
            val current = constructorRef ?: PublishSiteBody::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // scope is still null here, but with mask -1 the constructor ignores it and uses
            // "auto" instead.
            current.newInstance(scope, maskValue, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PublishSiteBody?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("scope")
        stringAdapter.toJson(writer, value.scope)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PublishSiteBody)"
}
