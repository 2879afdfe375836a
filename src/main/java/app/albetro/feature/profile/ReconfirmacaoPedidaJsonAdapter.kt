/*
 * Converts JSON objects with the keys enviado and retryAfterSec to and from ReconfirmacaoPedida.
 * fromJson tracks the keys it read in a bit mask and builds the object directly when both
 * appeared. Otherwise it uses a cached default-argument constructor, so absent keys keep the class
 * defaults. toJson writes both keys in a fixed order, and unknown incoming keys are skipped.
 */
package app.albetro.feature.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/** [com.squareup.moshi.JsonAdapter] para [ReconfirmacaoPedida]. */
class ReconfirmacaoPedidaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReconfirmacaoPedida>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enviado", "retryAfterSec")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "enviado"
    )
    /**
     * A nullable Int adapter, so a JSON null for retryAfterSec becomes null instead of an error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "retryAfterSec"
    )

    @Volatile
    private var constructorRef: Constructor<ReconfirmacaoPedida>? = null

    override fun fromJson(reader: JsonReader): ReconfirmacaoPedida {
        var enviado: Boolean? = null
        var retryAfterSec: Int? = null
        // Bit 0 tracks enviado and bit 1 tracks retryAfterSec; a bit that stays set means the
        // property's default is used.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { enviado = nullableBooleanAdapter.fromJson(reader); mask = mask and 0b01.inv() }
                1 -> { retryAfterSec = nullableIntAdapter.fromJson(reader); mask = mask and 0b10.inv() }
            }
        }
        reader.endObject()

        // -1 with bits 0 and 1 cleared is -4. For example, a body with only enviado leaves the
        // mask at -3 and takes the reflective branch.
        return if (mask == -4) {
            ReconfirmacaoPedida(enviado = enviado, retryAfterSec = retryAfterSec)
        } else {
            val ctor = constructorRef ?: ReconfirmacaoPedida::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults; the
            // trailing null fills the marker parameter.
            ctor.newInstance(enviado, retryAfterSec, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReconfirmacaoPedida?) {
        // Null values must be handled by a nullSafe wrapper; this adapter only writes objects.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enviado")
        nullableBooleanAdapter.toJson(writer, value_.enviado)
        writer.name("retryAfterSec")
        nullableIntAdapter.toJson(writer, value_.retryAfterSec)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReconfirmacaoPedida)"
}
