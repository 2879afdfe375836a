/*
 * Converts InstagramDiagnosisJobResult to and from a JSON object with one optional data key,
 * passing the nested value to an InstagramDiagnosisResult adapter fetched from Moshi. Bit 0 of
 * _mask0 records whether data appeared. If it did, the plain constructor runs; if not, the cached
 * mask-taking constructor applies the null default. An explicit null and a missing key both end
 * with data null.
 */
package app.albetro.feature.instagram

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InstagramDiagnosisJobResultJsonAdapter(moshi: Moshi) :
        JsonAdapter<InstagramDiagnosisJobResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val nullableInstagramDiagnosisResultAdapter: JsonAdapter<InstagramDiagnosisResult?> =
            moshi.adapter(InstagramDiagnosisResult::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<InstagramDiagnosisJobResult>? = null

    override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(").append("InstagramDiagnosisJobResult").append(')') }

    override fun fromJson(reader: JsonReader): InstagramDiagnosisJobResult {
        var _reader: JsonReader = reader
        var `data`: InstagramDiagnosisResult? = null
        var _mask0: Int = -1
        _reader.beginObject()
        var _do_while: Boolean = reader.hasNext()
        while (_do_while) {
            when (_reader.selectName(options)) {
                0 -> {
                    // data
                    `data` = nullableInstagramDiagnosisResultAdapter.fromJson(_reader)
                    // Cleared even when the value is null, because a JSON null counts as supplied;
                    // no null check is needed since the property is nullable.
                    _mask0 = 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
            _do_while = _reader.hasNext()
        }
        _reader.endObject()
        if (_mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return InstagramDiagnosisJobResult(
                `data` = `data`
            )
        }
        // Reached only when data was absent; the constructor takes the nested type, a primitive
        // int mask and Moshi's marker, and is stored for later calls.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<InstagramDiagnosisJobResult> = this.constructorRef ?:
                InstagramDiagnosisJobResult::class.java.getDeclaredConstructor(InstagramDiagnosisResult::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        return localConstructor.newInstance(
            /* data = */ `data`,
            /* mask0 = */ _mask0,
            /* constructorMarker = */ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: InstagramDiagnosisJobResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The data key is always written, and even a null value is handed to the nested adapter.
        writer.beginObject()
        writer.name("data")
        nullableInstagramDiagnosisResultAdapter.toJson(writer, value_.`data`)
        writer.endObject()
    }
}
