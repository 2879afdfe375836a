/*
 * Maps BinResolvido to and from a JSON object with "found" and "location", handing the nested Bin
 * to Moshi's Bin adapter. fromJson clears one mask bit per field seen and uses the primary
 * constructor only when both fields were read. Otherwise the reflected defaults constructor,
 * cached in constructorRef, fills in the missing ones.
 */
package app.albetro.feature.armazenar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/** Adapter Moshi para [BinResolvido] ("found" + "location"). */
class BinResolvidoJsonAdapter(moshi: Moshi) : JsonAdapter<BinResolvido>() {
    private val options: JsonReader.Options = JsonReader.Options.of("found", "location")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "found")
    /**
     * This is looked up through the Moshi instance, so location is read with whatever adapter that
     * instance returns for Bin.
     */
    private val nullableBinAdapter: JsonAdapter<Bin?> = moshi.adapter(Bin::class.java, emptySet(), "location")

    @Volatile
    private var constructorRef: Constructor<BinResolvido>? = null

    override fun fromJson(reader: JsonReader): BinResolvido {
        reader.beginObject()
        var found: Boolean? = null
        var location: Bin? = null
        var mascara = -1

        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // Bit 0 is cleared even for a JSON null, so the explicit null is kept rather than
                // replaced.
                0 -> { found = nullableBooleanAdapter.fromJson(reader); mascara = mascara and 1.inv() }
                1 -> { location = nullableBinAdapter.fromJson(reader); mascara = mascara and 2.inv() }
            }
        }
        reader.endObject()

        // Clearing both bits gives -1 and not 3, which is -4.
        if (mascara == -4) return BinResolvido(found = found, location = location)
        // Algum campo ausente: usa o construtor sintetico com os valores padrao
        val ref = constructorRef ?: run {
            val ctor = BinResolvido::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                Bin::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = ctor
            ctor
        }
        // For {"found": true}, only bit 1 stays set (mascara = -2), so location takes its default.
        return ref.newInstance(found, location, mascara, null)
    }

    override fun toJson(writer: JsonWriter, resolvido: BinResolvido?) {
        if (resolvido == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("found"); nullableBooleanAdapter.toJson(writer, resolvido.found)
        writer.name("location"); nullableBinAdapter.toJson(writer, resolvido.location)
        writer.endObject()
    }

    /**
     * 34 is the exact length: 21 prefix characters, 12 for "BinResolvido" and 1 for ")".
     */
    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("BinResolvido").append(')') }
}
