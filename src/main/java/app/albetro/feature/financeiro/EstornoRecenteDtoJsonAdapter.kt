/*
 * Reads and writes EstornoRecenteDto as a JSON object with keys em and valorCents. fromJson clears
 * one mask bit per key it recognizes. It builds the object directly when both keys appeared, and
 * otherwise uses the cached synthetic defaults constructor so that missing keys take their
 * declared defaults.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class EstornoRecenteDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EstornoRecenteDto>() {
    
    private val options: JsonReader.Options = JsonReader.Options.of("em", "valorCents")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "em")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "valorCents")
    
    @Volatile
    private var constructorRef: Constructor<EstornoRecenteDto>? = null
    
    override fun fromJson(reader: JsonReader): EstornoRecenteDto {
        reader.beginObject()
        
        var em: String? = null
        var valorCents: Long? = null
        // Each bit still set marks a parameter left to its default value
        var mask = -1
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for em throws a JsonDataException; only a missing key lets
                    // its default apply.
                    em = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("em", "em", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // A JSON null clears bit 1 and passes null through instead of the default.
                    valorCents = nullableLongAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Keys other than em and valorCents are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        
        reader.endObject()
        
        // 0xfffffffc has bits 0 and 1 cleared, so both keys were present. With only valorCents the
        // mask is 0xfffffffe, and em's default comes from the reflective call.
        if (mask == 0xfffffffc.toInt()) {
            return EstornoRecenteDto(
                em = em as String,
                valorCents = valorCents
            )
        }
        
        // Signature: the two property types, then the Int mask and the default-constructor marker,
        // looked up once and cached.
        val localConstructor = constructorRef ?: run {
            constructorRef = EstornoRecenteDto::class.java.getDeclaredConstructor(
                String::class.java,
                Long::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef!!
        }
        
        // The final null fills the marker slot.
        return localConstructor.newInstance(em, valorCents, mask, null)
    }
    
    override fun toJson(writer: JsonWriter, dto: EstornoRecenteDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("em")
        stringAdapter.toJson(writer, dto.em)
        writer.name("valorCents")
        nullableLongAdapter.toJson(writer, dto.valorCents)
        writer.endObject()
    }
    
    /**
     * 39 is the exact length of the text: 21 prefix, 17 name, 1 parenthesis.
     */
    override fun toString(): String = StringBuilder(39)
        .append("GeneratedJsonAdapter(").append("EstornoRecenteDto").append(')')
        .toString()
}
