/*
 * Converts PendenciaDeAceite to and from JSON, with doc and current required and latest optional.
 * Nested DocVigente and AceiteAnterior values go through adapters looked up from Moshi.
 */
package app.albetro.feature.legal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PendenciaDeAceiteJsonAdapter(moshi: Moshi) : JsonAdapter<PendenciaDeAceite>() {
    private val options = JsonReader.Options.of("doc","current","latest")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "doc")
    private val docVigenteAdapter: JsonAdapter<DocVigente> = moshi.adapter(DocVigente::class.java, emptySet(), "current")
    private val nullableAceiteAnteriorAdapter: JsonAdapter<AceiteAnterior?> = moshi.adapter(AceiteAnterior::class.java, emptySet(), "latest")

    override fun fromJson(reader: JsonReader): PendenciaDeAceite {
        var doc: String? = null
        var current: DocVigente? = null
        var latest: AceiteAnterior? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> doc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("doc","doc",reader)
                1 -> current = docVigenteAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current","current",reader)
                // Unlike the other keys, JSON null is accepted here and stored as null, which
                // gives the same result as leaving the key out.
                2 -> latest = nullableAceiteAnteriorAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Required fields are checked only after the object ends, so an object lacking doc or
        // current fails with missingProperty, whereas one present with null has already failed
        // with unexpectedNull.
        return PendenciaDeAceite(doc = doc ?: throw Util.missingProperty("doc","doc",reader),
            current = current ?: throw Util.missingProperty("current","current",reader),
            latest = latest)
    }

    override fun toJson(writer: JsonWriter, value_: PendenciaDeAceite?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("doc"); stringAdapter.toJson(writer, value_.doc)
        writer.name("current"); docVigenteAdapter.toJson(writer, value_.current)
        // A null latest is passed to the delegate as it is, so whether the key then appears with a
        // null value depends on that adapter and on how the writer handles nulls.
        writer.name("latest"); nullableAceiteAnteriorAdapter.toJson(writer, value_.latest)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PendenciaDeAceite)"
}
