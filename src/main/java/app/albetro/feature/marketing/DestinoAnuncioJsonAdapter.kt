/*
 * Converts DestinoAnuncio to and from a JSON object with the optional names anuncios, a nullable
 * Int, and ultimoEm, a nullable string. fromJson skips unknown names and clears bit 0 or bit 1 of
 * a mask when anuncios or ultimoEm appears. When both bits are cleared it uses the plain
 * constructor. Otherwise it uses a reflective constructor, found once and cached in
 * constructorRef, which fills absent properties with their declared defaults.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DestinoAnuncioJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DestinoAnuncio>() {
    private val options: JsonReader.Options = JsonReader.Options.of("anuncios", "ultimoEm")

    /**
     * Int::class.javaObjectType requests the boxed Integer, so a JSON null reads as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "anuncios")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "ultimoEm")

    @Volatile
    private var constructorRef: Constructor<DestinoAnuncio>? = null

    /**
     * The capacity 36 is the built text's length: a 21-character prefix, 14 for the class name and
     * 1 for the parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("DestinoAnuncio").append(')')
    }

    override fun fromJson(reader: JsonReader): DestinoAnuncio {
        var anuncios: Int? = null
        var ultimoEm: String? = null
        var mask: Int = 0xFFFFFFFF.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    anuncios = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    ultimoEm = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC means both names were seen. If only ultimoEm appeared, the mask is 0xFFFFFFFE
        // and the else branch runs.
        if (mask == 0xFFFFFFFC.toInt()) {
            return DestinoAnuncio(
                anuncios = anuncios,
                ultimoEm = ultimoEm,
            )
        } else {
            val localConstructor: Constructor<DestinoAnuncio> = this.constructorRef ?:
                DestinoAnuncio::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The set bits tell the constructor which parameters get their defaults, and the
            // trailing null fills the marker slot.
            return localConstructor.newInstance(
                anuncios,
                ultimoEm,
                mask,
                null,
            )
        }
    }

    /**
     * A null argument throws. Both names are written every time.
     */
    override fun toJson(writer: JsonWriter, anuncio: DestinoAnuncio?) {
        if (anuncio == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("anuncios")
        nullableIntAdapter.toJson(writer, anuncio.anuncios)
        writer.name("ultimoEm")
        nullableStringAdapter.toJson(writer, anuncio.ultimoEm)
        writer.endObject()
    }
}
