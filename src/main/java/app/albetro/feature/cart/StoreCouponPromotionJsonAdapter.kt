/*
 * Reads and writes a StoreCouponPromotion as a JSON object with an "id" number and a "name"
 * string. fromJson walks the object's keys once and matches each against options by index. It
 * requires "id" and lets "name" be absent. toJson writes both keys back in that order.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoreCouponPromotionJsonAdapter(moshi: Moshi) : JsonAdapter<StoreCouponPromotion>() {
    /**
     * Each name's index here is the value the when in fromJson branches on: 0 is id and 1 is name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")
    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet<Annotation>(), "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "name")

    override fun fromJson(reader: JsonReader): StoreCouponPromotion {
        var id: Int? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either key throws. Only an absent key is tolerated,
                // and only for name.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // This check runs after endObject, so {"name":"x"} reads the whole object and then throws
        // for the missing id.
        val idValue = id ?: throw Util.missingProperty("id", "id", reader)
        // A missing name falls back to the constructor's default.
        return if (name == null) {
            StoreCouponPromotion(id = idValue)
        } else {
            StoreCouponPromotion(id = idValue, name = name)
        }
    }

    override fun toJson(writer: JsonWriter, value: StoreCouponPromotion?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); intAdapter.toJson(writer, value.id)
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StoreCouponPromotion)"
}
