/*
 * Converts BulkUpdateBody to and from a JSON object with five keys: ids, action and value are
 * required, while incluirVariacoes and anunciosMantidosNoAr may be absent. fromJson tracks only
 * the two optional keys in a bit mask, then builds the object with the normal constructor or with
 * a defaults constructor found by reflection and cached in constructorRef. One booleanAdapter
 * serves both value and incluirVariacoes. toJson writes all five keys in declaration order and
 * needs a non-null value.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BulkUpdateBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BulkUpdateBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ids", "action", "value",
            "incluirVariacoes", "anunciosMantidosNoAr")

    private val listOfIntAdapter: JsonAdapter<List<Int>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "ids")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "action")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "value")

    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "anunciosMantidosNoAr")

    @Volatile
    private var constructorRef: Constructor<BulkUpdateBody>? = null

    override fun fromJson(reader: JsonReader): BulkUpdateBody {
        // Seeded with false so it always holds a Boolean; when the key is absent, this value is
        // passed to the defaults constructor, which ignores it because bit 0x8 stays set.
        var incluirVariacoes: Boolean? = false
        var ids: List<Int>? = null
        var action: String? = null
        var value: Boolean? = null
        var anunciosMantidosNoAr: List<Int>? = null
        // Only 0x8 (incluirVariacoes) and 0x10 (anunciosMantidosNoAr) are ever cleared; the
        // required fields are checked for null after the loop instead.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { 
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    ids = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ids",
                        "ids", reader)
                }
                1 -> {
                    action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
                        "action", reader)
                }
                2 -> {
                    value = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                        "value", reader)
                }
                3 -> {
                    // Unlike anunciosMantidosNoAr, an explicit null here throws unexpectedNull,
                    // since the property is a non-null Boolean.
                    incluirVariacoes = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("incluirVariacoes", "incluirVariacoes", reader)
                    mask0 = mask0 and (0x8.inv())
                }
                4 -> {
                    anunciosMantidosNoAr = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10.inv())
                }
            }
        }
        reader.endObject()
        // 0xffffffe7 is -1 with 0x8 and 0x10 cleared, meaning both optional keys were present;
        // {"ids":[1],"action":"x","value":true} leaves mask0 at -1 and takes the reflective
        // branch.
        if (mask0 == 0xffffffe7.toInt()) {
            return BulkUpdateBody(
                ids = ids ?: throw Util.missingProperty("ids", "ids", reader),
                action = action ?: throw Util.missingProperty("action", "action", reader),
                value = value ?: throw Util.missingProperty("value__", "value", reader),
                incluirVariacoes = incluirVariacoes as Boolean,
                anunciosMantidosNoAr = anunciosMantidosNoAr
            )
        } else {
            // The parameter list follows the defaults constructor: the five properties, then an
            // int mask and the marker type, with primitive boolean for the two Boolean properties.
            val localConstructor: Constructor<BulkUpdateBody> =
                this.constructorRef ?:
                    BulkUpdateBody::class.java.getDeclaredConstructor(List::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // Required fields are checked here too, so a missing ids throws missingProperty in
            // either branch; set mask bits make incluirVariacoes default to false and
            // anunciosMantidosNoAr to null.
            return localConstructor.newInstance(
                ids ?: throw Util.missingProperty("ids", "ids", reader),
                action ?: throw Util.missingProperty("action", "action", reader),
                value ?: throw Util.missingProperty("value__", "value", reader),
                incluirVariacoes,
                anunciosMantidosNoAr,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: BulkUpdateBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ids")
        listOfIntAdapter.toJson(writer, value.ids)
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("value")
        booleanAdapter.toJson(writer, value.value)
        writer.name("incluirVariacoes")
        booleanAdapter.toJson(writer, value.incluirVariacoes)
        writer.name("anunciosMantidosNoAr")
        nullableListOfIntAdapter.toJson(writer, value.anunciosMantidosNoAr)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BulkUpdateBody)"
}
