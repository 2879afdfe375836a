/*
 * Converts ItemDaLinha to and from a JSON object with optional sku and imageUrl strings. Each
 * field that is read clears its own bit in mask0. When both were present the primary constructor
 * is called. Otherwise a cached reflective defaults constructor receives the mask, so Kotlin fills
 * the missing fields with their declared defaults.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ItemDaLinhaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItemDaLinha>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sku", "imageUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "sku")

    @Volatile
    private var constructorRef: Constructor<ItemDaLinha>? = null

    override fun fromJson(reader: JsonReader): ItemDaLinha {
        var sku: String? = null
        var imageUrl: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is accepted and still clears bit 0, so a null sent for
                    // sku overrides its default.
                    sku = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both names appeared in the input.
        if (mask0 == 0xfffffffc.toInt()) {
            return ItemDaLinha(
                sku = sku,
                imageUrl = imageUrl
            )
        }
        // For example, {"sku":"x"} gives mask0 0xfffffffe, so bit 1 stays set and imageUrl takes
        // its default. The constructor is looked up once and then cached.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?: ItemDaLinha::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        val result = localConstructor.newInstance(
            sku,
            imageUrl,
            mask0,
            null
        )
        return result
    }

    /**
     * Writes both names in a fixed order; whether null values appear in the output is decided by
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ItemDaLinha?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sku")
        nullableStringAdapter.toJson(writer, value_.sku)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("ItemDaLinha").append(')') }
}
