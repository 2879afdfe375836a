/*
 * Reads and writes CancelamentoFeito as a JSON object whose only known key is ok, a nullable
 * boolean. fromJson skips any other key and records in a one-bit mask whether ok appeared. When ok
 * did appear it builds the object directly; when it did not, it goes through a cached reflective
 * defaults constructor. toJson writes ok back.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CancelamentoFeitoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CancelamentoFeito>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ok")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "ok")

    @Volatile
    private var constructorRef: Constructor<CancelamentoFeito>? = null

    /**
     * The capacity 39 is the exact length of the result: 21 + 17 + 1.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CancelamentoFeito").append(')')
    }

    override fun fromJson(reader: JsonReader): CancelamentoFeito {
        var ok: Boolean? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for ok and -1 for any other name; it leaves an unmatched name
            // unread, so that name is skipped before its value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still counts as present, and a repeated ok keeps the
                    // last value.
                    ok = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0xfffffffe).toInt()
                }
            }
        }
        reader.endObject()
        // With one optional field, 0xfffffffe means ok was present. An empty object {} keeps the
        // mask at -1 and takes the reflective branch.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are present, call primary constructor
            CancelamentoFeito(
                ok = ok
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                localConstructor = CancelamentoFeito::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                // A race on the first call only repeats the lookup, and every caller stores the
                // same constructor.
                this.constructorRef = localConstructor
            }
            // A mask of -1 marks ok as absent, so the constructor supplies its default of null.
            localConstructor.newInstance(
                ok,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CancelamentoFeito?) {
        // A null value throws; callers wanting JSON null must wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ok")
        nullableBooleanAdapter.toJson(writer, value_.ok)
        writer.endObject()
    }
}
