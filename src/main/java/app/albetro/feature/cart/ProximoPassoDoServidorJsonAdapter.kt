/*
 * Reads and writes ProximoPassoDoServidor as a JSON object of four keys, using the same mask
 * scheme as PreviaDoPedidoJsonAdapter, where each key read clears one bit. The primary constructor
 * is called only when all four keys were present. Otherwise the cached Kotlin defaults constructor
 * receives the mask. Absent chave, numero and orderId then become null, and an absent abreCobrar
 * becomes false.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProximoPassoDoServidorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProximoPassoDoServidor>() {
    private val options: JsonReader.Options = JsonReader.Options.of("chave", "numero",
        "abreCobrar", "orderId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "chave")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "abreCobrar")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "orderId")

    @Volatile
    private var constructorRef: Constructor<ProximoPassoDoServidor>? = null

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("ProximoPassoDoServidor").append(')') }

    override fun fromJson(reader: JsonReader): ProximoPassoDoServidor {
        var chave: String? = null
        var numero: String? = null
        // false is only a placeholder for the primitive boolean parameter of the defaults
        // constructor; an absent key leaves bit 4 set and the declared default applies.
        var abreCobrar: Boolean? = false
        var orderId: Long? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    chave = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    numero = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // An explicit null is rejected only here; null for chave, numero or orderId is
                    // accepted as a value.
                    abreCobrar = this.booleanAdapter.fromJson(reader)
                    if (abreCobrar == null) {
                        throw Util.unexpectedNull("abreCobrar", "abreCobrar", reader)
                    }
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    orderId = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 means all four keys were read. Example: {"chave":"x"} clears only bit 1, giving -2,
        // so the reflective branch runs with numero, abreCobrar and orderId at their defaults.
        return if (mask0 == -16) {
            ProximoPassoDoServidor(chave, numero, abreCobrar!!, orderId)
        } else {
            // The lookup lists String, String, primitive boolean and boxed Long, then the int mask
            // and marker; it must follow the data class's parameter order and types.
            val localConstructor: Constructor<ProximoPassoDoServidor> = this.constructorRef
                ?: ProximoPassoDoServidor::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, Long::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(chave, numero, abreCobrar, orderId, mask0, null)
        }
    }

    /**
     * Emits all four names in declaration order; null values follow the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: ProximoPassoDoServidor?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chave")
        this.nullableStringAdapter.toJson(writer, value.chave)
        writer.name("numero")
        this.nullableStringAdapter.toJson(writer, value.numero)
        writer.name("abreCobrar")
        this.booleanAdapter.toJson(writer, value.abreCobrar)
        writer.name("orderId")
        this.nullableLongAdapter.toJson(writer, value.orderId)
        writer.endObject()
    }
}
