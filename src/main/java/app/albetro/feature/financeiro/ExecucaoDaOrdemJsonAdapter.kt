/*
 * Reads and writes ExecucaoDaOrdem as a JSON object with keys ok and status. Each recognized key
 * clears its mask bit. When both keys appear, the constructor is called directly. Otherwise the
 * cached synthetic defaults constructor receives the mask, so absent keys get their defaults,
 * which here are null.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ExecucaoDaOrdemJsonAdapter(moshi: Moshi) : JsonAdapter<ExecucaoDaOrdem>() {
    
    private val options: JsonReader.Options = JsonReader.Options.of("ok", "status")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "ok")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "status")
    
    @Volatile
    private var constructorRef: Constructor<ExecucaoDaOrdem>? = null
    
    override fun fromJson(reader: JsonReader): ExecucaoDaOrdem {
        reader.beginObject()
        
        var ok: Boolean? = null
        var status: String? = null
        // Each bit still set marks a parameter left to its default value
        var mask = -1
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Both properties are nullable, so a JSON null is accepted and clears the bit
                    // like any present value.
                    ok = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        
        reader.endObject()
        
        // Both low bits cleared means both keys appeared. Because the declared defaults are null,
        // the reflective branch yields the same values for absent keys, but it still runs whenever
        // a key is missing.
        if (mask == 0xfffffffc.toInt()) {
            return ExecucaoDaOrdem(ok = ok, status = status)
        }
        
        // The reflective lookup runs once per adapter instance and is cached in constructorRef.
        val localConstructor = constructorRef ?: run {
            constructorRef = ExecucaoDaOrdem::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef!!
        }
        
        return localConstructor.newInstance(ok, status, mask, null)
    }
    
    override fun toJson(writer: JsonWriter, ordem: ExecucaoDaOrdem?) {
        // Wrap the adapter in nullSafe() to write nulls; unwrapped, a null value throws.
        if (ordem == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("ok")
        nullableBooleanAdapter.toJson(writer, ordem.ok)
        writer.name("status")
        nullableStringAdapter.toJson(writer, ordem.status)
        writer.endObject()
    }
    
    /**
     * 37 is 21 prefix, 15 name, 1 parenthesis.
     */
    override fun toString(): String = StringBuilder(37)
        .append("GeneratedJsonAdapter(").append("ExecucaoDaOrdem").append(')')
        .toString()
}
