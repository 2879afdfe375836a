/*
 * Converts between CartActionOverride and JSON objects with the keys visible and auto. fromJson
 * skips unknown keys, accepts true, false or null for both, and clears one bit of mask0 for each
 * key it reads. With both keys present it calls the constructor directly. Otherwise it uses the
 * defaults constructor, found by reflection and cached in constructorRef, to supply the model's
 * defaults for the missing keys. toJson writes both keys in a fixed order and rejects a null
 * object.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adaptador Moshi para [CartActionOverride], cujos campos são todos nullable. Campos ausentes
 * usam os valores padrão do model através do construtor sintético, localizado por reflexão e
 * guardado em `constructorRef`.
 */
class CartActionOverrideJsonAdapter(moshi: Moshi) : JsonAdapter<CartActionOverride>() {

    private val options: JsonReader.Options = JsonReader.Options.of("visible", "auto")

    /**
     * One boxed Boolean adapter serves both fields, so a JSON null is kept as null rather than
     * rejected.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "visible")

    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<CartActionOverride>? = null

    override fun toString(): String {
        return buildString(40) { append("GeneratedJsonAdapter(CartActionOverride)") }
    }

    override fun fromJson(reader: JsonReader): CartActionOverride {
        try {
            var visible: Boolean? = null
            var auto: Boolean? = null
            // Bit 0 tracks visible and bit 1 tracks auto. A bit stays set while its key is unread.
            var mask0 = -1

            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }

                    0 -> {
                        visible = nullableBooleanAdapter.fromJson(reader)
                        mask0 = mask0 and 0xFFFFFFFE.toInt()
                    }

                    1 -> {
                        auto = nullableBooleanAdapter.fromJson(reader)
                        mask0 = mask0 and 0xFFFFFFFD.toInt()
                    }
                }
            }

            reader.endObject()
            // Both bits clear leaves 0xFFFFFFFC. Example: an object holding only auto gives
            // 0xFFFFFFFD, so visible gets the model's declared default, while an explicit null for
            // visible would pass null.
            if (mask0 == 0xFFFFFFFC.toInt()) {
                return CartActionOverride(
                    visible = visible,
                    auto = auto
                )
            } else {
                // Two boxed Booleans, the int mask and the marker must mirror the model's
                // constructor for getDeclaredConstructor to find it.
                val localConstructor: java.lang.reflect.Constructor<CartActionOverride> =
                    this.constructorRef ?: CartActionOverride::class.java.getDeclaredConstructor(
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
                return localConstructor.newInstance(
                    visible,
                    auto,
                    mask0,
                    null
                )
            }
        } catch (t: Throwable) {
            rethrow(t)
        }
    }

    override fun toJson(writer: JsonWriter, override: CartActionOverride?) {
        if (override == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("visible")
            nullableBooleanAdapter.toJson(writer, override.visible)
            writer.name("auto")
            nullableBooleanAdapter.toJson(writer, override.auto)
            writer.endObject()
        }
    }

    /** Relança a exceção original, sem encapsulá-la. */
    private fun rethrow(thrown: Throwable): Nothing = throw thrown
}
