/*
 * Converts FotoDoInsumoGravada to and from JSON with Moshi. fromJson reads url as a required
 * string and mediaId as a nullable long, and records in mask0 whether mediaId appeared. If it did,
 * fromJson calls the primary constructor; otherwise it calls a reflective defaults constructor
 * that is cached after the first lookup.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FotoDoInsumoGravadaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FotoDoInsumoGravada>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "mediaId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "mediaId")

    @Volatile
    private var constructorRef: Constructor<FotoDoInsumoGravada>? = null

    override fun fromJson(reader: JsonReader): FotoDoInsumoGravada {
        var url: String? = null
        var mediaId: Long? = null
        // A cleared bit marks the defaulted parameter as present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> {
                    mediaId = nullableLongAdapter.fromJson(reader)
                    // mediaId is the only defaulted parameter, so assigning -3 directly equals -1
                    // with bit 1 cleared (-1 and not 2 gives -3). An explicit null still counts as
                    // present.
                    mask0 = -3
                }
            }
        }
        reader.endObject()
        // Because the default is null, both branches build the same value, but this path avoids
        // reflection.
        if (mask0 == -3) {
            return FotoDoInsumoGravada(
                url = url ?: throw Util.missingProperty("url", "url", reader),
                mediaId = mediaId
            )
        } else {
            // Otherwise the synthetic defaults constructor fills in the missing value
            val localConstructor: Constructor<FotoDoInsumoGravada> = this.constructorRef
                ?: FotoDoInsumoGravada::class.java.getDeclaredConstructor(
                    String::class.java,
                    Long::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // mask0 is still -1 here, so bit 1 is set and the constructor uses mediaId's default.
            // A missing url throws missingProperty before the call.
            return localConstructor.newInstance(
                url ?: throw Util.missingProperty("url", "url", reader),
                mediaId,
                mask0,
                null
            )
        }
    }

    /**
     * Always writes both keys. A null mediaId goes to the nullable adapter, and whether it shows
     * up depends on the writer's null handling.
     */
    override fun toJson(writer: JsonWriter, value_: FotoDoInsumoGravada?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("mediaId")
        nullableLongAdapter.toJson(writer, value_.mediaId)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("FotoDoInsumoGravada").append(')')
        }
}
