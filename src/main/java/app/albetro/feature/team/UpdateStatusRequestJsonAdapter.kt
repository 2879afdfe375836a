/*
 * Converts UpdateStatusRequest to and from JSON, where isActive is a required boolean and
 * confirmAddon and destino are optional. fromJson records which optional keys appeared in a bit
 * mask. If both appeared it calls the primary constructor; otherwise it uses the cached
 * default-argument constructor so the missing ones take their defaults. On either path a missing
 * isActive throws.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateStatusRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateStatusRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isActive", "confirmAddon", "destino")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isActive")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "confirmAddon")

    private val nullableDestinoNoCorpoAdapter: JsonAdapter<DestinoNoCorpo?> =
        moshi.adapter(DestinoNoCorpo::class.java, emptySet(), "destino")

    @Volatile private var constructorRef: Constructor<UpdateStatusRequest>? = null

    override fun fromJson(reader: JsonReader): UpdateStatusRequest {
        reader.beginObject()
        var isActive: Boolean? = null
        var confirmAddon: Boolean? = null
        var destino: DestinoNoCorpo? = null
        // Bit 0 belongs to isActive but is never cleared, since isActive has no default; only bits
        // 1 and 2 change, and -7 is -1 with both cleared. Example: a body with only isActive and
        // destino gives -1 & ~4 = -5, so bit 1 stays set and confirmAddon takes its default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive", "isActive", reader)
                }
                1 -> {
                    // An explicit null still clears bit 1, so the given null is kept rather than
                    // replaced by the default.
                    confirmAddon = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    destino = nullableDestinoNoCorpoAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
            }
        }
        reader.endObject()
        // Both optional properties were present, so the primary constructor can be used directly
        if (mask == -7) {
            // isActive is checked here and again on the reflective path because the mask does not
            // record whether it was read.
            return UpdateStatusRequest(isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
                confirmAddon, destino)
        }
        // The parameter types must match the synthetic constructor exactly: primitive boolean,
        // boxed Boolean and DestinoNoCorpo, then the int mask and the marker class. The result is
        // cached in constructorRef for later calls.
        val ctor = constructorRef ?: UpdateStatusRequest::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType, DestinoNoCorpo::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The trailing null fills the marker parameter, and the mask tells the constructor which
        // optional fields to default.
        return ctor.newInstance(isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
            confirmAddon, destino, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: UpdateStatusRequest?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // isActive goes through the primitive adapter, so it is always written as true or false,
        // never null.
        writer.name("isActive"); booleanAdapter.toJson(writer, value_.isActive)
        writer.name("confirmAddon"); nullableBooleanAdapter.toJson(writer, value_.confirmAddon)
        writer.name("destino"); nullableDestinoNoCorpoAdapter.toJson(writer, value_.destino)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateStatusRequest)"
}
