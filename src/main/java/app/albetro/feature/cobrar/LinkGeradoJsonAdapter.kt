/*
 * Converts between JSON objects and LinkGerado through Moshi, using a single nullable-string
 * adapter for both fields. fromJson clears one mask bit for each known key it reads. If both keys
 * were read, it calls the primary constructor; otherwise it calls the cached defaults constructor
 * with the mask.
 */
package app.albetro.feature.cobrar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LinkGeradoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LinkGerado>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "token")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<LinkGerado>? = null

    override fun fromJson(reader: JsonReader): LinkGerado {
        reader.beginObject()

        var url: String? = null
        var token: String? = null
        // Bit 0x01 stands for url and 0x02 for token, and a bit still set tells the defaults
        // constructor to use that field's default.
        var mask: Int = -1

        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x01.inv()
                }

                1 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }
            }
        }

        reader.endObject()
        // -4 is -1 with both low bits cleared, meaning both keys were present.
        if (mask == -4) {
            return LinkGerado(
                url = url,
                token = token,
            )
        } else {
            // Example: {"url": "x"} leaves mask at -2, so token is defaulted to null.
            val localConstructor = this.constructorRef ?: 
            LinkGerado::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { this.constructorRef = it }
    
            return localConstructor.newInstance(
                url,
                token,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LinkGerado?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)

        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)

        writer.endObject()
    }

    /**
     * 32 is 21 for the prefix, 10 for the name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("LinkGerado").append(')')
    }
}
