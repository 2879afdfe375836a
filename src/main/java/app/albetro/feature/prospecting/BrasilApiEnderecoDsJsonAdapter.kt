/*
 * Reads and writes BrasilApiEnderecoDs as a JSON object with a single bairro key. fromJson scans
 * every name, keeps bairro and skips all others, and tracks in a bit mask whether bairro was seen.
 * toJson always writes the key, even when its value is null. The reflective default-argument
 * constructor is looked up on first need and cached for later reads.
 */
package app.albetro.feature.prospecting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BrasilApiEnderecoDsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BrasilApiEnderecoDs>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bairro")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "bairro")

    @Volatile
    private var constructorRef: Constructor<BrasilApiEnderecoDs>? = null

    override fun fromJson(reader: JsonReader): BrasilApiEnderecoDs {
        var bairro: String? = null
        // Bit 0 set means bairro was not read, so its default applies; -1 starts with every bit
        // set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    bairro = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0: for example, -1 and 0xfffffffe gives 0xfffffffe, the value the
                    // return check looks for.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of 0xfffffffe means bairro was present, so the plain constructor runs; otherwise
        // the synthetic constructor fills in the default.
        return if (mask0 == 0xfffffffe.toInt()) {
            BrasilApiEnderecoDs(bairro)
        } else {
            val localConstructor = this.constructorRef ?:
                BrasilApiEnderecoDs::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter; mask -1 tells the constructor to use
            // the default for bairro.
            localConstructor.newInstance(bairro, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BrasilApiEnderecoDs?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bairro")
        nullableStringAdapter.toJson(writer, value_.bairro)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("BrasilApiEnderecoDs").append(')')
        }
}
