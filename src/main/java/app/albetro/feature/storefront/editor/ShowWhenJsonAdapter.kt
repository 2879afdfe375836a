/*
 * Reads and writes ShowWhen JSON objects with six optional keys, using Moshi delegates for
 * strings, arbitrary values, lists and boxed booleans. fromJson clears one mask bit per key found.
 * When all six keys were present, it calls the constructor directly. Otherwise it passes the mask
 * to a cached default-arguments constructor, so missing keys take their defaults. toJson writes
 * all six keys in option order.
 */
package app.albetro.feature.storefront.editor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShowWhenJsonAdapter(moshi: Moshi) : JsonAdapter<ShowWhen>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "field", "value", "equals", "in", "notEmpty", "notEquals"
    )
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "field")
    private val nullableAnyAdapter = moshi.adapter<Any?>(Any::class.java, emptySet(), "value")
    private val nullableListOfAnyAdapter = moshi.adapter<List<Any?>>(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "in")
    /**
     * Uses the boxed Boolean type so that a JSON null can be read into notEmpty.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "notEmpty")

    @Volatile private var constructorRef: Constructor<ShowWhen>? = null

    override fun fromJson(reader: JsonReader): ShowWhen {
        var field: String? = null
        var value: Any? = null
        var equals: Any? = null
        var `in`: List<Any?>? = null
        var notEmpty: Boolean? = null
        var notEquals: Any? = null

        // Bits 0 to 5 match option indexes 0 to 5. Every key clears its bit even when its value is
        // JSON null, because every field accepts null.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; unknown keys are skipped with their
            // values.
            when (reader.selectName(options)) {
                0 -> { field = nullableStringAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> { value = nullableAnyAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { equals = nullableAnyAdapter.fromJson(reader); mask = mask and 4.inv() }
                3 -> { `in` = nullableListOfAnyAdapter.fromJson(reader); mask = mask and 8.inv() }
                4 -> { notEmpty = nullableBooleanAdapter.fromJson(reader); mask = mask and 16.inv() }
                5 -> { notEquals = nullableAnyAdapter.fromJson(reader); mask = mask and 32.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Clearing bits 0 through 5 (sum 63) takes -1 to -64, which means every key was present.
        if (mask == -64) {
            return ShowWhen(field, value, equals, `in`, notEmpty, notEquals)
        }

        // Looked up once by parameter types: the six fields, then the Int mask and the marker
        // class.
        val ctor = constructorRef ?: ShowWhen::class.java.getDeclaredConstructor(
            String::class.java, Any::class.java, Any::class.java, List::class.java,
            Boolean::class.javaObjectType, Any::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // Missing keys arrive as null, and their set mask bits make the constructor use the
        // declared defaults, which in ShowWhen are all null as well.
        val createdObj = ctor.newInstance(field, value, equals, `in`, notEmpty, notEquals, mask, null)
        return createdObj
    }

    override fun toJson(writer: JsonWriter, value: ShowWhen?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("field"); nullableStringAdapter.toJson(writer, value.field)
        writer.name("value"); nullableAnyAdapter.toJson(writer, value.value)
        writer.name("equals"); nullableAnyAdapter.toJson(writer, value.equals)
        writer.name("in"); nullableListOfAnyAdapter.toJson(writer, value.`in`)
        writer.name("notEmpty"); nullableBooleanAdapter.toJson(writer, value.notEmpty)
        writer.name("notEquals"); nullableAnyAdapter.toJson(writer, value.notEquals)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ShowWhen)"
}
