/*
 * Reads and writes DesafioDoAtestadoDeTelefonia through Moshi as a JSON object with two optional
 * keys. fromJson matches each key to a selector and decodes it with a nullable adapter. It then
 * clears that key's bit in a mask, and it skips unknown keys. If both keys were seen, it uses the
 * ordinary constructor. Otherwise it uses the default-arguments constructor, found by reflection
 * and cached, to fill in the rest. toJson always writes both keys, whether or not they are null.
 */
package app.albetro.feature.centraldesms.telefonia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DesafioDoAtestadoDeTelefoniaJsonAdapter(moshi: Moshi) : JsonAdapter<DesafioDoAtestadoDeTelefonia>() {

    private val options: JsonReader.Options = JsonReader.Options.of("nonceDoAtestado", "ttlSeconds")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "nonceDoAtestado")
    /**
     * The boxed Integer type lets a JSON null decode to null instead of failing, as a primitive
     * int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "ttlSeconds")

    @Volatile
    private var constructorRef: Constructor<DesafioDoAtestadoDeTelefonia>? = null

    override fun fromJson(reader: JsonReader): DesafioDoAtestadoDeTelefonia {
        var nonceDoAtestado: String? = null
        var ttlSeconds: Int? = null
        // Each cleared bit marks a field read from JSON; set bits make the synthetic constructor apply defaults.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            val selector = reader.selectName(options)
            when (selector) {
                0 -> {
                    nonceDoAtestado = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    // A repeated key overwrites the earlier value. The bit is cleared even when
                    // the value read is null.
                    ttlSeconds = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing both bits gives a mask of -4. For example, if only "ttlSeconds" is present the
        // mask stays -2, and bit 0 tells the constructor to apply the nonce default. Both defaults
        // are null, so a missing key and an explicit null produce the same values.
        if (mask == ((1 shl 0).inv() and (1 shl 1).inv())) {
            return DesafioDoAtestadoDeTelefonia(
                nonceDoAtestado = nonceDoAtestado,
                ttlSeconds = ttlSeconds,
            )
        }
        val localConstructor: Constructor<DesafioDoAtestadoDeTelefonia> = this.constructorRef ?: DesafioDoAtestadoDeTelefonia::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            nonceDoAtestado,
            ttlSeconds,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: DesafioDoAtestadoDeTelefonia?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("nonceDoAtestado")
        nullableStringAdapter.toJson(writer, value_.nonceDoAtestado)

        writer.name("ttlSeconds")
        nullableIntAdapter.toJson(writer, value_.ttlSeconds)

        writer.endObject()
    }

    /**
     * The capacity of 50 is the exact length: 21 for the prefix, 28 for the class name and 1 for
     * ")".
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("DesafioDoAtestadoDeTelefonia").append(')')
    }
}
