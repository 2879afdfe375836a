/*
 * Converts PartesDiretasDoEnvio to and from a JSON object whose only key is partes. Reading makes
 * one pass over the object and skips unknown keys. A bit mask records whether partes appeared, and
 * that mask picks between the plain constructor and Kotlin's synthetic defaults constructor, which
 * is looked up by reflection once and then cached. Writing always emits the partes key through the
 * same list adapter.
 */
package app.albetro.core.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PartesDiretasDoEnvioJsonAdapter(moshi: Moshi) : JsonAdapter<PartesDiretasDoEnvio>() {
    /**
     * A JSON null here decodes to null rather than failing, which matches the nullable property.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "partes")

    private val options: JsonReader.Options = JsonReader.Options.of("partes")

    @Volatile
    private var constructorRef: Constructor<PartesDiretasDoEnvio>? = null

    /**
     * Capacity 42 is exactly the result's length: 21 characters for the prefix, 20 for the class
     * name and 1 for the closing bracket.
     */
    override fun toString(): String =
        buildString(42) { append("GeneratedJsonAdapter(").append("PartesDiretasDoEnvio").append(')') }

    override fun fromJson(reader: JsonReader): PartesDiretasDoEnvio {
        reader.beginObject()
        // -1 until "partes" is read; the default constructor is used only when it was missing
        var mask = -1
        var partes: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    partes = nullableListOfStringAdapter.fromJson(reader)
                    // This is -1 with bit 0 cleared, and it is set even when the value read was an
                    // explicit null.
                    mask = -2
                }
            }
        }
        reader.endObject()
        if (mask == -2) {
            return PartesDiretasDoEnvio(partes)
        }
        var constructor = this.constructorRef
        if (constructor == null) {
            constructor = PartesDiretasDoEnvio::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            this.constructorRef = constructor
        }
        // A mask of -1 keeps bit 0 set, so the synthetic constructor applies the default for
        // partes instead of using the null passed here.
        return constructor!!.newInstance(partes, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: PartesDiretasDoEnvio?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("partes")
        nullableListOfStringAdapter.toJson(writer, value_.partes)
        writer.endObject()
    }
}
