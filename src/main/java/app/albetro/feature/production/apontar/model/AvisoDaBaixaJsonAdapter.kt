package app.albetro.feature.production.apontar.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AvisoDaBaixaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AvisoDaBaixa>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "frase")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    override fun fromJson(reader: JsonReader): AvisoDaBaixa {
        var code: String? = null
        var frase: String? = null
        // Cada bit zerado marca um campo presente no JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { code = nullableStringAdapter.fromJson(reader); mask = mask and 0xfffffffe.toInt() }
                1 -> { frase = nullableStringAdapter.fromJson(reader); mask = mask and 0xfffffffd.toInt() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Both bits cleared (0xfffffffc) means code and frase were both present, so the primary
        // constructor is enough.
        if (mask == 0xfffffffc.toInt()) {
            return AvisoDaBaixa(code = code, frase = frase)
        }
        // Otherwise the mask goes to the synthetic defaults constructor so each absent field takes
        // its declared default; the lookup is cached after first use.
        val constructor = this.constructorRef ?: AvisoDaBaixa::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        return constructor.newInstance(code, frase, mask, null)
    }

    override fun toJson(writer: JsonWriter, baixa: AvisoDaBaixa?) {
        // A null value throws here; nullable writes need the adapter wrapped in nullSafe().
        if (baixa == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("code"); nullableStringAdapter.toJson(writer, baixa.code)
        writer.name("frase"); nullableStringAdapter.toJson(writer, baixa.frase)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AvisoDaBaixa)"

    @Volatile
    private var constructorRef: Constructor<AvisoDaBaixa>? = null
}
