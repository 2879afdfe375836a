/*
 * Converts MeioDoCobrar objects to and from JSON with Moshi, using thirteen property names.
 * fromJson reads the names in any order and keeps each value in a local. It also clears one bit of
 * a mask for each name it sees. The mask then decides between the plain constructor and a cached
 * reflective constructor that lets the class fill in defaults for absent names. toJson writes all
 * thirteen names in one fixed order, and both directions share the delegate adapters taken from
 * the Moshi instance given at construction.
 */
package app.albetro.feature.cobrar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MeioDoCobrarJsonAdapter(moshi: Moshi) : JsonAdapter<MeioDoCobrar>() {
    /**
     * Each name's position in this list is the index selectName returns and the bit cleared in
     * mask0, so any change here must move the when branches and bit shifts with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id","meio","familia","titulo","tituloCurto","marca","tituloDoLink","labels","available","reason","providerLabel","provider","semPedido")

    /**
     * One String adapter reads and writes all twelve String properties, not only id.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableRotulosDoMeioAdapter: JsonAdapter<RotulosDoMeio> = moshi.adapter(RotulosDoMeio::class.java,
            emptySet(), "labels")

    /**
     * Adapter for available, the only Boolean property; fromJson turns any null it yields into an
     * error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "available")

    @Volatile
    private var constructorRef: Constructor<MeioDoCobrar>? = null

    override fun fromJson(reader: JsonReader): MeioDoCobrar {
        var id: String? = null
        var meio: String? = null
        var familia: String? = null
        var titulo: String? = null
        var tituloCurto: String? = null
        var marca: String? = null
        var tituloDoLink: String? = null
        var labels: RotulosDoMeio? = null
        // false only fills the local. If available is absent, bit 8 stays set and the reflective
        // path uses the class's own default instead.
        var available: Boolean? = false
        var reason: String? = null
        var providerLabel: String? = null
        var provider: String? = null
        var semPedido: String? = null
        // mask0 starts with every bit set; a cleared bit n means the name at index n was read,
        // even if its value was null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A name seen twice overwrites the earlier value, and clearing its bit again changes
            // nothing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    meio = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    familia = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    titulo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    tituloCurto = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    marca = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    tituloDoLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    labels = nullableRotulosDoMeioAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    // available cannot hold null, so a null result aborts parsing with an error
                    // naming the property.
                    available = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("available",
                            "available", reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    reason = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    providerLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    provider = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    semPedido = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
            }
        }
        reader.endObject()
        // 0xffffe000 has bits 0 to 12 clear, so this holds only when all thirteen names appeared.
        // With just id and available present, mask0 is 0xfffffefe and the reflective branch runs.
        if (mask0 == 0xffffe000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return MeioDoCobrar(
                id = id,
                meio = meio,
                familia = familia,
                titulo = titulo,
                tituloCurto = tituloCurto,
                marca = marca,
                tituloDoLink = tituloDoLink,
                labels = labels,
                available = available as Boolean,
                reason = reason,
                providerLabel = providerLabel,
                provider = provider,
                semPedido = semPedido
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<MeioDoCobrar> = this.constructorRef ?:
                    MeioDoCobrar::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, RotulosDoMeio::class.java, Boolean::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The set bits in mask0 tell the synthetic constructor which arguments to replace with
            // declared defaults, so the locals passed in those positions are ignored. The final
            // null fills the marker parameter.
            return localConstructor.newInstance(
                id,
                meio,
                familia,
                titulo,
                tituloCurto,
                marca,
                tituloDoLink,
                labels,
                available,
                reason,
                providerLabel,
                provider,
                semPedido,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MeioDoCobrar?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written in this order whatever its value; whether a null value shows up in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("meio")
        nullableStringAdapter.toJson(writer, value_.meio)
        writer.name("familia")
        nullableStringAdapter.toJson(writer, value_.familia)
        writer.name("titulo")
        nullableStringAdapter.toJson(writer, value_.titulo)
        writer.name("tituloCurto")
        nullableStringAdapter.toJson(writer, value_.tituloCurto)
        writer.name("marca")
        nullableStringAdapter.toJson(writer, value_.marca)
        writer.name("tituloDoLink")
        nullableStringAdapter.toJson(writer, value_.tituloDoLink)
        writer.name("labels")
        nullableRotulosDoMeioAdapter.toJson(writer, value_.labels)
        writer.name("available")
        booleanAdapter.toJson(writer, value_.available)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value_.reason)
        writer.name("providerLabel")
        nullableStringAdapter.toJson(writer, value_.providerLabel)
        writer.name("provider")
        nullableStringAdapter.toJson(writer, value_.provider)
        writer.name("semPedido")
        nullableStringAdapter.toJson(writer, value_.semPedido)
        writer.endObject()
    }

    /**
     * 34 is the exact length of the resulting text, so the builder never grows.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("MeioDoCobrar").append(')')
    }
}
