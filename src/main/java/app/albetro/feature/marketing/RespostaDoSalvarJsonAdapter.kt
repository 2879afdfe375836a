/*
 * Converts RespostaDoSalvar to and from a JSON object with the keys success, destinations,
 * productNames and error. fromJson reads the keys in any order, clears one bit of a mask for each
 * key it finds and then picks a construction path from that mask. When every key is present, it
 * calls the plain constructor. Otherwise it calls a reflectively found defaults constructor,
 * cached in constructorRef, so absent fields take their declared defaults. The two list fields
 * differ from the others: a missing list becomes empty, but an explicit JSON null for a list fails
 * the parse.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RespostaDoSalvarJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespostaDoSalvar>() {
    /**
     * The index of each name here is what selectName returns, so this order must match the
     * numbered branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "destinations",
        "productNames", "error")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    /**
     * One adapter serves both destinations and productNames, since they share the same
     * List<String> type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "destinations")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "error")

    @Volatile
    private var constructorRef: Constructor<RespostaDoSalvar>? = null

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("RespostaDoSalvar").append(')') }

    override fun fromJson(reader: JsonReader): RespostaDoSalvar {
        var success: Boolean? = null
        var destinations: List<String>? = null
        var productNames: List<String>? = null
        var error: String? = null
        // Bit 0 is success, bit 1 destinations, bit 2 productNames and bit 3 error; a bit left set
        // marks a key that did not appear.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // An explicit JSON null for destinations throws a JsonDataException naming the
                    // field and reader path, rather than falling back to the empty default.
                    destinations = listOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("destinations", "destinations", reader)

                    // The bit is cleared only after a non-null list was stored, which is what lets
                    // the !! in the direct constructor call hold.
                    mask0 = mask0 and 0xfffffffd.toInt() }
                2 -> {
                    productNames = listOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("productNames", "productNames", reader)

                    mask0 = mask0 and 0xfffffffb.toInt() }
                3 -> {
                    // Unlike the lists, a null error is accepted and still clears its bit.
                    error = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt() }
            }
        }
        reader.endObject()
        // Reached only when all four low bits were cleared, so both lists were assigned.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RespostaDoSalvar(
                success = success,
                destinations = destinations!!,
                productNames = productNames!!,
                error = error
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, passing the mask of the
            // parameters that were present.
            val localConstructor: Constructor<RespostaDoSalvar> = this.constructorRef ?:
                RespostaDoSalvar::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType, List::class.java, List::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
                also { this.constructorRef = it }
            // Example: {"success":true,"error":null} leaves mask 0xfffffff6; bits 1 and 2 stay
            // set, so destinations and productNames become empty lists.
            return localConstructor.newInstance(
                success,
                destinations,
                productNames,
                error,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RespostaDoSalvar?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("destinations")
        // The list properties are non-null, so the list adapter always receives a list, possibly
        // empty.
        listOfStringAdapter.toJson(writer, value_.destinations)
        writer.name("productNames")
        listOfStringAdapter.toJson(writer, value_.productNames)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
