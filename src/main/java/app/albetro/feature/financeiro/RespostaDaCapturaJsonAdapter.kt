/*
 * Reads and writes RespostaDaCaptura as a JSON object with alreadyCaptured and documents, skipping
 * any other key. fromJson clears one mask bit per key it reads. With both keys read it calls the
 * constructor directly. Otherwise it uses the reflected Kotlin defaults constructor cached in
 * constructorRef, so absent keys get false or an empty list. toJson always writes both keys in the
 * same order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RespostaDaCapturaJsonAdapter(moshi: Moshi) : JsonAdapter<RespostaDaCaptura>() {
    private val options: JsonReader.Options = JsonReader.Options.of("alreadyCaptured", "documents")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "alreadyCaptured")
    /**
     * Types.newParameterizedType builds List<DocumentoCapturado>, so the list adapter decodes each
     * element as DocumentoCapturado.
     */
    private val listOfDocumentoCapturadoAdapter: JsonAdapter<List<DocumentoCapturado>> = moshi.adapter(Types.newParameterizedType(List::class.java, DocumentoCapturado::class.java), emptySet(), "documents")

    @Volatile
    private var constructorRef: Constructor<RespostaDaCaptura>? = null

    override fun fromJson(reader: JsonReader): RespostaDaCaptura {
        var alreadyCaptured: Boolean? = false
        var documents: List<DocumentoCapturado>? = null
        // One cleared bit per property read; missing ones take the class defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    alreadyCaptured = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alreadyCaptured", "alreadyCaptured", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // An explicit JSON null for documents fails; only an absent key gets the
                    // empty-list default.
                    documents = listOfDocumentoCapturadoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("documents", "documents", reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 means bits 0 and 1 are cleared. The casts hold because reaching this line means both
        // values were read non-null.
        if (mask0 == -4) {
            return RespostaDaCaptura(alreadyCaptured as Boolean, documents as List<DocumentoCapturado>)
        }
        // Example: {"alreadyCaptured":true} leaves the mask at -1 & ~1 = -2. Bit 1 is still set,
        // so the defaults constructor replaces documents, still null here, with the empty-list
        // default.
        val localConstructor: Constructor<RespostaDaCaptura> = this.constructorRef
            ?: RespostaDaCaptura::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(alreadyCaptured, documents, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: RespostaDaCaptura?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("alreadyCaptured")
        booleanAdapter.toJson(writer, value.alreadyCaptured)
        writer.name("documents")
        listOfDocumentoCapturadoAdapter.toJson(writer, value.documents)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RespostaDaCaptura)"
}
