/*
 * Converts AchadoForaDaPlataforma to and from a JSON object with the keys kind and excerpt.
 * fromJson skips unknown keys, notes each known key in a bit mask, and calls the plain constructor
 * only when both keys appeared. Otherwise it hands the mask to the defaults constructor, so
 * missing fields keep the class's defaults. toJson writes both keys every time.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AchadoForaDaPlataformaJsonAdapter(
    moshi: Moshi,
  ) : JsonAdapter<AchadoForaDaPlataforma>() {
    private val options: JsonReader.Options = JsonReader.Options.of("kind", "excerpt")

    /**
     * One String adapter serves both keys because both fields have the same type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "kind")

    @Volatile
    private var constructorRef: Constructor<AchadoForaDaPlataforma>? = null

    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(").append("AchadoForaDaPlataforma").append(')') }

    override fun fromJson(reader: JsonReader): AchadoForaDaPlataforma {
        var kind: String? = null
        var excerpt: String? = null
        // Bit 0 tracks kind and bit 1 tracks excerpt; a key read twice just overwrites the value,
        // and its bit stays cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    kind = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    excerpt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Example: a body with only excerpt leaves mask0 at 0xfffffffd, which differs from
        // 0xfffffffc because bit 0 is still set, so kind is filled from its default.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters present.
            return AchadoForaDaPlataforma(
                kind = kind,
                excerpt = excerpt,
            )
        } else {
            val localConstructor = constructorRef
                ?: AchadoForaDaPlataforma::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also {
                    constructorRef = it
                }
            // The mask tells the defaults constructor which arguments to replace with defaults,
            // and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                kind,
                excerpt,
                mask0,
                /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AchadoForaDaPlataforma?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("kind")
        nullableStringAdapter.toJson(writer, value_.kind)
        writer.name("excerpt")
        nullableStringAdapter.toJson(writer, value_.excerpt)
        writer.endObject()
    }
}
