/*
 * Converts EnderecoDaPrevia to and from JSON with Moshi. fromJson requires id, accepts null for
 * texto, rejects null for padrao, and ignores unknown keys. A mask of which defaulted keys
 * appeared picks either the primary constructor or a cached reflective constructor that fills in
 * defaults. toJson writes id, texto and padrao in that order.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EnderecoDaPreviaJsonAdapter(moshi: Moshi) : JsonAdapter<EnderecoDaPrevia>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "texto", "padrao")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "texto")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "padrao")

    @Volatile
    private var constructorRef: Constructor<EnderecoDaPrevia>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("EnderecoDaPrevia").append(')') }

    override fun fromJson(reader: JsonReader): EnderecoDaPrevia {
        var id: Long? = null
        var texto: String? = null
        var padrao: Boolean? = false
        // Bit 1 tracks texto and bit 2 tracks padrao; id is required and has no bit, so its
        // absence is caught only by missingProperty after the loop.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for id throws at once, while an absent id throws only after the
                    // whole object has been read.
                    id = this.longAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    texto = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000002).inv()
                }
                2 -> {
                    // padrao starts as false, but a JSON null here is an error rather than a
                    // fallback to false.
                    padrao = this.booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("padrao", "padrao", reader)
                    mask0 = mask0 and (0x00000004).inv()
                }
            }
        }
        reader.endObject()
        // Every property with a default value was present, so the primary constructor can be used
        if (mask0 == (0xfffffff9).toInt()) {
            return EnderecoDaPrevia(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                texto = texto,
                padrao = padrao!!
            )
        } else {
            // The parameter types must match the generated constructor exactly: primitive long and
            // boolean, then the Int mask and the marker; the result is cached in constructorRef
            // for later reads.
            val localConstructor = this.constructorRef ?:
                    EnderecoDaPrevia::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                            String::class.java, Boolean::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                texto,
                padrao,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EnderecoDaPrevia?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value_.id)
        writer.name("texto")
        this.nullableStringAdapter.toJson(writer, value_.texto)
        writer.name("padrao")
        this.booleanAdapter.toJson(writer, value_.padrao)
        writer.endObject()
    }
}
