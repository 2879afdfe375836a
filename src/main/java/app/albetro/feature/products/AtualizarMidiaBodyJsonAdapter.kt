/*
 * Reads and writes AtualizarMidiaBody with Moshi. fromJson records which of the two keys were seen
 * in a bit mask. It then calls the constructor directly, or, when a key was missing, calls the
 * defaults-aware constructor through reflection so the declared defaults fill the gaps. toJson
 * always writes both keys.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AtualizarMidiaBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AtualizarMidiaBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("role", "sortOrder")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "role")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "sortOrder")

    @Volatile private var constructorRef: Constructor<AtualizarMidiaBody>? = null

    override fun fromJson(reader: JsonReader): AtualizarMidiaBody {
        var role: String? = null
        var sortOrder: Int? = null
        // Starts with every bit set. Bit 0 is cleared when role is read and bit 1 when sortOrder
        // is read, even if the value read is null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    role = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    sortOrder = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means both low bits are cleared, so both keys were present and no default is needed;
        // with only role present, the mask is -2 and the reflective path is taken.
        if (mask == -4) {
            return AtualizarMidiaBody(role = role, sortOrder = sortOrder)
        }
        val localConstructor =
            constructorRef ?: AtualizarMidiaBody::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // Set mask bits mark the parameters that take their defaults; the trailing null fills the
        // marker parameter.
        return localConstructor.newInstance(role, sortOrder, mask, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value: AtualizarMidiaBody?,
    ) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("role")
        nullableStringAdapter.toJson(writer, value.role)
        writer.name("sortOrder")
        nullableIntAdapter.toJson(writer, value.sortOrder)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AtualizarMidiaBody)"
}
