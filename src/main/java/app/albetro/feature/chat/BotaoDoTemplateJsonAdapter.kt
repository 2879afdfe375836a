/*
 * Converts between JSON objects and BotaoDoTemplate using Moshi. fromJson reads the keys type,
 * text and url, skips any other key, and tracks in a bitmask which optional keys were absent. That
 * mask picks either the plain constructor or a reflected defaults constructor, which is cached in
 * constructorRef. toJson writes all three keys every time.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter para [BotaoDoTemplate], equivalente ao gerado por
 * @JsonClass(generateAdapter = true).
 */
class BotaoDoTemplateJsonAdapter(moshi: Moshi) : JsonAdapter<BotaoDoTemplate>() {

    /**
     * selectName returns the index of a name in this list, and the when branches match those
     * indexes, so the order type, text, url must stay as it is.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "text", "url")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * This is filled on first use; if two threads race, the reflective lookup just runs twice.
     */
    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<BotaoDoTemplate>? = null

    override fun fromJson(reader: JsonReader): BotaoDoTemplate {
        var type: String? = null
        var text: String? = null
        var url: String? = null
        // All bits start set, and clearing bit 1 or bit 2 marks text or url as read. For example,
        // reading both gives -1 and ~2 and ~4, which is -7.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    // An explicit JSON null for type fails here, which is separate from the
                    // missing-key check later.
                    if (type == null) throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()

        // A mask of -7 means both optional keys were present, so the ordinary constructor is
        // enough.
        if (mask == -7) {
            if (type == null) throw Util.missingProperty("type", "type", reader)
            return BotaoDoTemplate(type, text, url)
        }

        val localConstructor = constructorRef
            ?: BotaoDoTemplate::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                .also { constructorRef = it }
        if (type == null) throw Util.missingProperty("type", "type", reader)
        // Bits still set in the mask tell this constructor which parameters take their defaults.
        // For example, reading only text leaves a mask of -3, so url gets its default.
        return localConstructor.newInstance(type, text, url, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: BotaoDoTemplate?) {
        // Null values are rejected here, and wrapping the adapter in nullSafe() handles them
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BotaoDoTemplate)"
}
