/*
 * Converts JourneyPage to and from JSON with the same bitmask and cached-constructor scheme, over
 * three names. Unlike the other fields, title uses a non-null String adapter. An explicit JSON
 * null for title throws, while a missing title falls back to its empty-string default
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JourneyPageJsonAdapter(moshi: Moshi) : JsonAdapter<JourneyPage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "url", "lastAt")
    /**
     * This adapter is non-nullable, so title rejects a JSON null
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<JourneyPage>? = null

    override fun fromJson(reader: JsonReader): JourneyPage {
        reader.beginObject()
        var title: String? = null
        var url: String? = null
        var lastAt: String? = null
        // Each bit that is still set marks a property absent from the JSON
        var mask = 0xffffffff.toInt()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null title fails here with an error that names both the property
                    // and the JSON key
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    lastAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
            }
        }
        reader.endObject()
        // When all three low bits are cleared, every name was read, so title is non-null and the
        // direct constructor applies; e.g. if title is omitted, bit 0 stays set
        if (mask == 0xfffffff8.toInt()) {
            return JourneyPage(title!!, url, lastAt)
        } else {
            // Missing properties take their defaults through the synthetic constructor
            val localConstructor = this.constructorRef
            val localConstructor2 = (localConstructor ?: JourneyPage::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Integer::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER))
                .also { this.constructorRef = it }
            // A missing title arrives as null, but bit 0 in mask makes the constructor use the
            // empty-string default
            return localConstructor2.newInstance(title, url, lastAt, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: JourneyPage?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("lastAt")
        nullableStringAdapter.toJson(writer, value_.lastAt)
        writer.endObject()
    }

    /**
     * Capacity 33 equals the length of the built text
     */
    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("JourneyPage").append(')') }
}
