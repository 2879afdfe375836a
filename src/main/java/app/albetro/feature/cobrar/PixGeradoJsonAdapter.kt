/*
 * Converts PixGerado to and from a JSON object with two string fields. fromJson accepts the names
 * in any order and skips unknown ones. It records each field it reads in a bitmask. When both
 * fields were read, it calls the constructor directly; otherwise it uses Kotlin's defaults
 * constructor, found by reflection and cached. toJson writes both names in a fixed order.
 */
package app.albetro.feature.cobrar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PixGeradoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PixGerado>() {
    /**
     * selectName returns an index into this list, so its order must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("copiaECola", "qrBase64")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "copiaECola")

    @Volatile
    private var constructorRef: Constructor<PixGerado>? = null

    override fun fromJson(reader: JsonReader): PixGerado {
        var copiaECola: String? = null
        var qrBase64: String? = null
        // Every bit starts set, and reading a field clears its bit, even when the JSON value is
        // null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    copiaECola = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    qrBase64 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffc only when bits 0 and 1 were both cleared. If only copiaECola
        // was read, the mask is 0xfffffffe and the defaults constructor fills in qrBase64.
        if (mask == 0xfffffffc.toInt()) {
            return PixGerado(
                copiaECola = copiaECola,
                qrBase64 = qrBase64,
            )
        } else {
            // Reflection runs only while the volatile cache is empty. Mask bits that are still set
            // tell this constructor which parameters take their defaults.
            val localConstructor: Constructor<PixGerado> = this.constructorRef ?:
                PixGerado::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(copiaECola, qrBase64, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, `value`: PixGerado?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("copiaECola")
        nullableStringAdapter.toJson(writer, `value`.copiaECola)
        writer.name("qrBase64")
        nullableStringAdapter.toJson(writer, `value`.qrBase64)
        writer.endObject()
    }

    /**
     * Capacity 31 is the exact length of the result: 21 + 9 + 1.
     */
    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("PixGerado").append(')')
    }
}
