/*
 * Maps PrioridadeDasEtiquetas to a JSON object whose only member, "tagPriority", is an optional
 * array of integers. fromJson skips unknown keys and records with bit 0 of mask0 whether
 * "tagPriority" was read. The all-present case calls the constructor directly. Otherwise fromJson
 * reaches the default-argument constructor through reflection and caches it in the volatile
 * constructorRef for later reads.
 */
package app.albetro.feature.tags

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class PrioridadeDasEtiquetasJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PrioridadeDasEtiquetas>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tagPriority")
    /**
     * A generic List cannot hold primitive longs, so the element type is the boxed Long.
     */
    private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "tagPriority")

    @Volatile
    private var constructorRef: Constructor<PrioridadeDasEtiquetas>? = null

    override fun fromJson(reader: JsonReader): PrioridadeDasEtiquetas {
        var tagPriority: List<Long>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    tagPriority = nullableListOfLongAdapter.fromJson(reader)
                    // Clearing bit 0 turns mask0 from -1 into -2. Bit 0 is cleared even when the
                    // JSON value is null.
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // Example: {} leaves mask0 at -1 and takes the reflective branch, while
        // {"tagPriority":[3,1]} yields -2 and takes the direct call.
        if (mask0 == 0x00000001.inv()) {
            return PrioridadeDasEtiquetas(tagPriority)
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                val paramTypes: Array<Class<*>?> = arrayOf(
                    List::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                // The parameter list must match the default-argument constructor exactly: the
                // list, an int mask, and the marker class. Otherwise getDeclaredConstructor
                // throws.
                localConstructor = PrioridadeDasEtiquetas::class.java.getDeclaredConstructor(*paramTypes).also { constructorRef = it }
            }
            // Bit 0 still set makes the constructor substitute the declared default for
            // tagPriority.
            return localConstructor.newInstance(tagPriority, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PrioridadeDasEtiquetas?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("tagPriority"); nullableListOfLongAdapter.toJson(writer, value_.tagPriority)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PrioridadeDasEtiquetas)"
}
