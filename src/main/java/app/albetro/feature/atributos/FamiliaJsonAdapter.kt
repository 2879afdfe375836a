/*
 * Reads and writes Familia as a JSON object with a family string and a members list, and the list
 * is delegated to Moshi's adapter for List<Membro>. Each key that is present clears a bit in
 * mask0. If both keys are present, the primary constructor runs; otherwise a cached reflective
 * constructor fills in defaults for the missing ones.
 */
package app.albetro.feature.atributos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FamiliaJsonAdapter(moshi: Moshi) : JsonAdapter<Familia>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "family",
        "members",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "family")

    /**
     * Built from a parameterized List type so that Moshi's Membro adapter handles each element.
     */
    private val listOfMembroAdapter: JsonAdapter<List<Membro>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Membro::class.java),
        emptySet(), "members")

    @Volatile
    private var constructorRef: Constructor<Familia>? = null

    /**
     * The capacity of 29 matches the length of the text produced.
     */
    override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("Familia").append(')') }

    override fun fromJson(reader: JsonReader): Familia {
        var family: String? = null
        var members: List<Membro>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    family = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family",
                        "family", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    members = listOfMembroAdapter.fromJson(reader) ?: throw Util.unexpectedNull("members",
                        "members", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 are both clear, so both keys were read. Example:
        // {"family":"a"} leaves 0xfffffffe with bit 1 still set, so members becomes emptyList().
        if (mask0 == 0xfffffffc.toInt()) {
            return Familia(
                family = family!!,
                members = members!!,
            )
        } else {
            // The signature mirrors the Kotlin defaults constructor: the two properties, an int
            // mask and the DefaultConstructorMarker.
            val localConstructor: Constructor<Familia> = this.constructorRef ?:
                    Familia::class.java.getDeclaredConstructor(String::class.java,
                        List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The null passed for a missing property is ignored, because its mask bit tells the
            // constructor to use the default.
            return localConstructor.newInstance(
                family,
                members,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Familia?) {
        // Null values are rejected here; wrapping the adapter with nullSafe() writes JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("family")
        stringAdapter.toJson(writer, value_.family)
        writer.name("members")
        listOfMembroAdapter.toJson(writer, value_.members)
        writer.endObject()
    }
}
