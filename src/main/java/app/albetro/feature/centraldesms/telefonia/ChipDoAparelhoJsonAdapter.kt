/*
 * Converts ChipDoAparelho to and from a JSON object with the keys "phoneNumberId" and "numero"
 * through Moshi. fromJson reads the object once. It matches each key against options, hands each
 * value to a per-type adapter, and records in a bit mask whether the defaulted numero parameter
 * was seen. If numero was read, it calls the ordinary constructor. Otherwise it calls the Kotlin
 * default-arguments constructor, which it finds by reflection and caches in constructorRef. toJson
 * writes both keys in a fixed order.
 */
package app.albetro.feature.centraldesms.telefonia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChipDoAparelhoJsonAdapter(moshi: Moshi) : JsonAdapter<ChipDoAparelho>() {

    /**
     * The key order fixes the selector values: 0 is phoneNumberId and 1 is numero. selectName
     * returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phoneNumberId", "numero")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "phoneNumberId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "numero")

    /**
     * The constructor is looked up on first use and then reused. If two threads race, both may do
     * the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ChipDoAparelho>? = null

    override fun fromJson(reader: JsonReader): ChipDoAparelho {
        var phoneNumberId: Long? = null
        var numero: String? = null
        // Bit 1 is cleared once "numero" was read; while set, the synthetic constructor applies its default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            val selector = reader.selectName(options)
            when (selector) {
                0 -> {
                    phoneNumberId = longAdapter.fromJson(reader)
                    // A JSON null for the primitive id is rejected here. An absent key is rejected
                    // later, when the object is constructed.
                    if (phoneNumberId == null) {
                        throw Util.unexpectedNull("phoneNumberId", "phoneNumberId", reader)
                    }
                }
                1 -> {
                    numero = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -3 (only bit 1 cleared) means numero was present, so no default is needed. For
        // example, {"phoneNumberId":5} leaves the mask at -1 and takes the reflective path.
        if (mask == (1 shl 1).inv()) {
            return ChipDoAparelho(
                phoneNumberId = phoneNumberId ?: throw Util.missingProperty("phoneNumberId", "phoneNumberId", reader),
                numero = numero,
            )
        }
        val localConstructor: Constructor<ChipDoAparelho> = this.constructorRef ?: ChipDoAparelho::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            phoneNumberId ?: throw Util.missingProperty("phoneNumberId", "phoneNumberId", reader),
            numero,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChipDoAparelho?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("phoneNumberId")
        longAdapter.toJson(writer, value_.phoneNumberId)

        writer.name("numero")
        nullableStringAdapter.toJson(writer, value_.numero)

        writer.endObject()
    }

    /**
     * The capacity of 36 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 14
     * for the class name and 1 for ")".
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ChipDoAparelho").append(')')
    }
}
