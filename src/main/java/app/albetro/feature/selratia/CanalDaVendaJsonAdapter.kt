/*
 * Reads and writes CanalDaVenda as a JSON object of five nullable strings, all through one shared
 * string adapter. fromJson matches each name against a fixed option list and skips unknown names.
 * It clears one mask bit for each field it sees. If every field was seen it calls the normal
 * constructor; otherwise it hands the mask to a defaults constructor found by reflection and
 * cached.
 */
package app.albetro.feature.selratia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CanalDaVendaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CanalDaVenda>() {
    /**
     * selectName returns the index in this list, so the order fixes which case below, and which
     * mask bit, each name uses.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("platform", "rotulo", "modalidadePadrao", "destino", "erpPlatform")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "platform")

    /**
     * Looked up only on first need; a race between threads can only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CanalDaVenda>? = null

    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("CanalDaVenda").append(')') }

    override fun fromJson(reader: JsonReader): CanalDaVenda {
        var platform1: String? = null
        var rotulo1: String? = null
        var modalidadePadrao1: String? = null
        var destino1: String? = null
        var erpPlatform1: String? = null

        // All bits start set, meaning every property still takes its default; bit 0 is platform
        // through bit 4 for erpPlatform.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names and their values, nested ones included, are dropped instead of
                    // failing the read.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    platform1 = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null also clears the bit, so null is passed instead of the
                    // default.
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    rotulo1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    modalidadePadrao1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    destino1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    erpPlatform1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()

        // Example: with every field present the mask is 0xffffffe0; with only platform and destino
        // it is 0xfffffff6, so the reflective path runs.
        return if (mask0 == 0xffffffe0.toInt()) {
            CanalDaVenda(
                platform = platform1,
                rotulo = rotulo1,
                modalidadePadrao = modalidadePadrao1,
                destino = destino1,
                erpPlatform = erpPlatform1,
            )
        } else {
            // The two trailing parameters take the mask and a null marker; still-set bits make the
            // constructor ignore the passed value and use that property's default.
            val constructorNullable = constructorRef ?: CanalDaVenda::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            constructorNullable.newInstance(platform1, rotulo1, modalidadePadrao1, destino1, erpPlatform1, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CanalDaVenda?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("platform")
        nullableStringAdapter.toJson(writer, value.platform)
        writer.name("rotulo")
        nullableStringAdapter.toJson(writer, value.rotulo)
        writer.name("modalidadePadrao")
        nullableStringAdapter.toJson(writer, value.modalidadePadrao)
        writer.name("destino")
        nullableStringAdapter.toJson(writer, value.destino)
        writer.name("erpPlatform")
        nullableStringAdapter.toJson(writer, value.erpPlatform)
        writer.endObject()
    }
}
