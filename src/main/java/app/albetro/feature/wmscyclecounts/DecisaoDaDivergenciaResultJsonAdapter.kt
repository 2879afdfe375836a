/*
 * Maps DecisaoDaDivergenciaResult to and from a JSON object holding one boolean, "ok". fromJson
 * skips unknown names and records in mask0 whether "ok" was read. If "ok" was not read, the object
 * is built through a mask-taking constructor found by reflection and cached in constructorRef.
 * toJson always writes "ok".
 */
package app.albetro.feature.wmscyclecounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class DecisaoDaDivergenciaResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DecisaoDaDivergenciaResult>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "ok",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "ok")

    /**
     * Filled on the first object that lacks "ok". It is volatile so threads see the cached value,
     * and if two threads race, each stores a usable constructor.
     */
    @Volatile
    private var constructorRef: Constructor<DecisaoDaDivergenciaResult>? = null

    override fun fromJson(reader: JsonReader): DecisaoDaDivergenciaResult {
        var ok: Boolean = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for "ok" throws here instead of falling back to the default.
                    ok = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ok", "ok", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"ok":true} clears bit 0, leaving 0xfffffffe, so the constructor is called
        // directly. {} leaves mask0 at -1, and because bit 0 is still set, the constructor below
        // uses the declared default for ok.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters present
            return DecisaoDaDivergenciaResult(
                ok = ok,
            )
        } else {
            val localConstructor: Constructor<DecisaoDaDivergenciaResult> = this.constructorRef ?:
                DecisaoDaDivergenciaResult::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                ok,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DecisaoDaDivergenciaResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ok")
        booleanAdapter.toJson(writer, value_.ok)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("DecisaoDaDivergenciaResult").append(')')
    }
}
