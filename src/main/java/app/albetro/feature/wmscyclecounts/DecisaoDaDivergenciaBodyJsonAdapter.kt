/*
 * Reads and writes DecisaoDaDivergenciaBody as a JSON object with a single "notes" key, handing
 * the value to a nullable String adapter from the given Moshi instance. fromJson skips unknown
 * names and tracks in a bit mask whether "notes" appeared. If it did, the primary constructor is
 * called directly. Otherwise a constructor that takes the mask and a marker is looked up once and
 * cached, so the class applies its declared default. toJson always writes "notes", even when it is
 * null.
 */
package app.albetro.feature.wmscyclecounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DecisaoDaDivergenciaBodyJsonAdapter(moshi: Moshi) : JsonAdapter<DecisaoDaDivergenciaBody>() {
    @Volatile
    private var constructorRef: Constructor<DecisaoDaDivergenciaBody>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("notes")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "notes")

    override fun toString(): String = "GeneratedJsonAdapter(DecisaoDaDivergenciaBody)"

    override fun fromJson(reader: JsonReader): DecisaoDaDivergenciaBody {
        var _reader = reader
        var notes: String? = null
        // All bits start set, and bit 0 is cleared once "notes" is read, so -1 means absent and -2
        // means present.
        var _mask0 = -1

        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> {
                    notes = nullableStringAdapter.fromJson(_reader)
                    // $mask = $mask and 0b11111111111111111111111111111110
                    _mask0 = _mask0 and 0b1.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // Example: {"notes":null} leaves the mask at -2, so the constructor receives null instead
        // of the default.
        if (_mask0 == -2) {
            return DecisaoDaDivergenciaBody(
                notes = notes,
            )
        } else {
            // Defaults are needed: call the synthetic constructor with the mask and a null marker.
            val localConstructor: Constructor<DecisaoDaDivergenciaBody> = this.constructorRef
                ?: DecisaoDaDivergenciaBody::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                notes,
                _mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DecisaoDaDivergenciaBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value_.notes)
        writer.endObject()
    }
}
