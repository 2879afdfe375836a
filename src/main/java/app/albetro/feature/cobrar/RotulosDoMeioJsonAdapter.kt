/*
 * Converts RotulosDoMeio to and from a JSON object with three string fields, all handled by one
 * nullable string adapter. fromJson clears a mask bit for each known name it reads and skips the
 * others. It then uses the primary constructor when all three fields arrived, or the cached
 * reflective defaults constructor otherwise. toJson writes the three names in a fixed order.
 */
package app.albetro.feature.cobrar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RotulosDoMeioJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RotulosDoMeio>() {
    private val options: JsonReader.Options = JsonReader.Options.of("destino", "prazo", "custo")

    /**
     * Reused for destino, prazo and custo alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "destino")

    @Volatile
    private var constructorRef: Constructor<RotulosDoMeio>? = null

    override fun fromJson(reader: JsonReader): RotulosDoMeio {
        var destino: String? = null
        var prazo: String? = null
        var custo: String? = null
        // -1 has every bit set, and branches 0, 1 and 2 clear bits 0, 1 and 2.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    destino = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    prazo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    custo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With destino and custo but no prazo, the mask ends at 0xfffffffd with bit 1 still set,
        // so the defaults constructor leaves prazo null.
        if (mask == 0xfffffff8.toInt()) {
            return RotulosDoMeio(
                destino = destino,
                prazo = prazo,
                custo = custo,
            )
        } else {
            val localConstructor: Constructor<RotulosDoMeio> = this.constructorRef ?:
                RotulosDoMeio::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask marks which parameters to default, and the final null fills the marker
            // parameter.
            return localConstructor.newInstance(destino, prazo, custo, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, `value`: RotulosDoMeio?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("destino")
        nullableStringAdapter.toJson(writer, `value`.destino)
        writer.name("prazo")
        nullableStringAdapter.toJson(writer, `value`.prazo)
        writer.name("custo")
        nullableStringAdapter.toJson(writer, `value`.custo)
        writer.endObject()
    }

    /**
     * Capacity 35 matches the result's length: 21 + 13 + 1.
     */
    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("RotulosDoMeio").append(')')
    }
}
