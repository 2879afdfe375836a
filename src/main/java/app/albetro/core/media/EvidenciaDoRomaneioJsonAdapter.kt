/*
 * Moshi adapter for EvidenciaDoRomaneio, which has two required fields. fromJson reads keys into
 * nullable locals and fails at once through Util.unexpectedNull on an explicit JSON null. After
 * the object closes, it throws Util.missingProperty for any key never seen. Unknown keys are
 * skipped with their values, and toJson writes id then kind and rejects a null root.
 */
package app.albetro.core.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EvidenciaDoRomaneioJsonAdapter(moshi: Moshi) :
    JsonAdapter<EvidenciaDoRomaneio>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "kind")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "kind")

    override fun toString(): String = "GeneratedJsonAdapter(EvidenciaDoRomaneio)"

    override fun fromJson(reader: JsonReader): EvidenciaDoRomaneio {
        // The nullable locals mean "not yet seen", so a missing key can be detected after the loop
        // ends.
        var id: Long? = null
        var kind: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit "id": null fails here, before the rest of the object is read.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    kind = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind",
                            "kind", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EvidenciaDoRomaneio(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            kind = kind ?: throw Util.missingProperty("kind", "kind", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: EvidenciaDoRomaneio?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("kind")
        stringAdapter.toJson(writer, value.kind)
        writer.endObject()
    }
}
