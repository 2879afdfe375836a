/*
 * Converts AvisoDeVersaoFutura to and from a JSON object with seven string members, five of which
 * must be present and non-null. Reading collects each member into a local variable and uses a
 * bitmask to track whether the two nullable members, url and aceitaEm, appeared. After the object
 * closes, it calls either the plain constructor or a reflective defaults constructor, so a missing
 * nullable member keeps its declared default. Writing emits all seven names in a fixed order. The
 * only shared state is the cached constructor reference, which the first read that needs it fills
 * in.
 */
package app.albetro.feature.legal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AvisoDeVersaoFuturaJsonAdapter(moshi: Moshi) : JsonAdapter<AvisoDeVersaoFutura>() {
    /**
     * The order of names must match the when branches in fromJson, because selectName returns an
     * index into this list; for example, "url" is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("doc", "titulo", "version",
            "vigenteEm", "url", "versaoAceita", "aceitaEm")

    /**
     * One adapter serves every non-null string member, and the caller turns any JSON null it
     * returns into an exception.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "doc")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * The reflective lookup is cached after its first use. Volatile makes the stored reference
     * visible to other threads, and a race on the first lookup only repeats an equivalent lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AvisoDeVersaoFutura>? = null

    /**
     * Capacity 41 is the exact length of the text: 21 characters of prefix, 19 of the class name
     * and one parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("AvisoDeVersaoFutura").append(')')
    }

    /**
     * A member seen twice keeps its last value. A required member given as JSON null fails at
     * once, while a missing one fails only after the whole object is read.
     */
    override fun fromJson(reader: JsonReader): AvisoDeVersaoFutura {
        var doc: String? = null
        var titulo: String? = null
        var version: String? = null
        var vigenteEm: String? = null
        var url: String? = null
        var versaoAceita: String? = null
        var aceitaEm: String? = null
        // Bits cleared for optional properties that were present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    doc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("doc", "doc",
                            reader)
                }
                1 -> {
                    titulo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titulo",
                            "titulo", reader)
                }
                2 -> {
                    version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
                            "version", reader)
                }
                3 -> {
                    vigenteEm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vigenteEm",
                            "vigenteEm", reader)
                }
                4 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    // Clears bit 4, matching the index of "url". An explicit JSON null also clears
                    // it, so the value is null rather than the default.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    versaoAceita = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versaoAceita",
                            "versaoAceita", reader)
                }
                6 -> {
                    aceitaEm = nullableStringAdapter.fromJson(reader)
                    // Clears bit 6 for "aceitaEm", with the same null behaviour as url.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffaf is -1 with bits 4 and 6 cleared (0xef combined with 0xbf gives 0xaf), so it
        // matches only when both url and aceitaEm appeared.
        if (mask0 == 0xffffffaf.toInt()) {
            // All optional properties were present, so the primary constructor is enough.
            return AvisoDeVersaoFutura(
                    doc = doc ?: throw Util.missingProperty("doc", "doc", reader),
                    titulo = titulo ?: throw Util.missingProperty("titulo", "titulo", reader),
                    version = version ?: throw Util.missingProperty("version", "version", reader),
                    vigenteEm = vigenteEm ?: throw Util.missingProperty("vigenteEm", "vigenteEm", reader),
                    url = url,
                    versaoAceita = versaoAceita ?: throw Util.missingProperty("versaoAceita",
                            "versaoAceita", reader),
                    aceitaEm = aceitaEm
            )
        } else {
            // Use the synthetic defaults constructor so absent properties get their default values.
            val localConstructor: Constructor<AvisoDeVersaoFutura> = this.constructorRef
                    ?: AvisoDeVersaoFutura::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits tell the constructor which defaulted parameters to ignore. For example,
            // with url present and aceitaEm missing, mask0 is 0xffffffef, bit 6 stays set and
            // aceitaEm takes its default. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    doc ?: throw Util.missingProperty("doc", "doc", reader),
                    titulo ?: throw Util.missingProperty("titulo", "titulo", reader),
                    version ?: throw Util.missingProperty("version", "version", reader),
                    vigenteEm ?: throw Util.missingProperty("vigenteEm", "vigenteEm", reader),
                    url,
                    versaoAceita ?: throw Util.missingProperty("versaoAceita", "versaoAceita", reader),
                    aceitaEm,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null url or aceitaEm is passed to the nullable adapter rather than skipped here, so
     * whether it shows up in the output depends on the writer's settings.
     */
    override fun toJson(writer: JsonWriter, value_: AvisoDeVersaoFutura?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("doc")
        stringAdapter.toJson(writer, value_.doc)
        writer.name("titulo")
        stringAdapter.toJson(writer, value_.titulo)
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.name("vigenteEm")
        stringAdapter.toJson(writer, value_.vigenteEm)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("versaoAceita")
        stringAdapter.toJson(writer, value_.versaoAceita)
        writer.name("aceitaEm")
        nullableStringAdapter.toJson(writer, value_.aceitaEm)
        writer.endObject()
    }
}
