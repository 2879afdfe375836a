/*
 * Converts JSON objects to Membro values and back, delegating each field to an adapter resolved
 * once from Moshi. fromJson reads keys in any order and clears a mask bit for each of the six
 * fields after productId that appears. When all six appeared it calls the Membro constructor
 * directly; otherwise it calls the Kotlin defaults constructor through a reflectively found,
 * cached Constructor, so absent fields take their defaults. toJson writes all seven keys in a
 * fixed order.
 */
package app.albetro.feature.atributos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MembroJsonAdapter(moshi: Moshi) : JsonAdapter<Membro>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "productId", "name", "sku", "imageUrl", "source", "extracted", "existing",
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "productId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "sku")
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        emptySet(),
        "extracted",
    )

    @Volatile
    private var constructorRef: Constructor<Membro>? = null

    override fun fromJson(reader: JsonReader): Membro {
        var productId: Int? = null
        var name: String? = null
        var sku: String? = null
        var imageUrl: String? = null
        var source: String? = null
        var extracted: Map<String, String>? = null
        var existing: Map<String, String>? = null
        // bit zerado = campo presente no JSON (ausente => default do construtor).
        var mask = 0xFFFFFFFF.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // productId clears no bit, so bit 0 stays set and its absence surfaces only
                // through missingProperty below.
                0 -> productId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "productId", reader)
                1 -> { name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader); mask = mask and 2.inv() }
                // A JSON null still clears the bit, so an explicit null for sku, imageUrl or
                // source overrides the constructor default.
                2 -> { sku = nullableStringAdapter.fromJson(reader); mask = mask and 4.inv() }
                3 -> { imageUrl = nullableStringAdapter.fromJson(reader); mask = mask and 8.inv() }
                4 -> { source = nullableStringAdapter.fromJson(reader); mask = mask and 0x10.inv() }
                5 -> { extracted = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extracted", "extracted", reader); mask = mask and 0x20.inv() }
                6 -> { existing = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("existing", "existing", reader); mask = mask and 0x40.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // 0xFFFFFF81 is the start value with bits 1 to 6 cleared, reached only when name through
        // existing all appeared, so the casts below see non-null values.
        if (mask == 0xFFFFFF81.toInt()) {
            return Membro(
                productId ?: throw Util.missingProperty("productId", "productId", reader),
                name as String,
                sku,
                imageUrl,
                source,
                extracted as Map<String, String>,
                existing as Map<String, String>,
            )
        }
        // Example: an object holding only productId and name leaves 0xFFFFFFFD, so this path runs
        // and set bits 2 to 6 select defaults for sku through existing.
        val ctor = constructorRef ?: Membro::class.java
            .getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Map::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            .also { constructorRef = it }
        // The final null fills the DefaultConstructorMarker slot.
        return ctor.newInstance(
            productId ?: throw Util.missingProperty("productId", "productId", reader),
            name,
            sku,
            imageUrl,
            source,
            extracted,
            existing,
            mask,
            null,
        )
    }

    /**
     * Null sku, imageUrl or source values appear in the output only if the writer serializes
     * nulls.
     */
    override fun toJson(writer: JsonWriter, value: Membro?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("productId")
        intAdapter.toJson(writer, value.productId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("sku")
        nullableStringAdapter.toJson(writer, value.sku)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("source")
        nullableStringAdapter.toJson(writer, value.source)
        writer.name("extracted")
        mapOfStringStringAdapter.toJson(writer, value.extracted)
        writer.name("existing")
        mapOfStringStringAdapter.toJson(writer, value.existing)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Membro)"
}
