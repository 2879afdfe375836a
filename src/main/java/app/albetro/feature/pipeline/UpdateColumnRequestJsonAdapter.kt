/*
 * Converts UpdateColumnRequest to and from a JSON object with the nullable keys title, order and
 * type. fromJson reads the keys in any order and records in a bitmask which ones appeared. When
 * all three appeared it calls the normal constructor; otherwise it uses a cached reflective
 * constructor that lets Kotlin apply the parameter defaults for the absent keys. toJson writes all
 * three keys in a fixed order.
 */
package app.albetro.feature.pipeline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class UpdateColumnRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateColumnRequest>() {
    /**
     * selectName returns a key's index in this list or -1, so the branch numbers in fromJson
     * follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "order", "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "order")

    @Volatile
    private var constructorRef: Constructor<UpdateColumnRequest>? = null

    /**
     * Capacity 41 is the exact length: 21 characters of prefix, 19 of the class name and the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("UpdateColumnRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): UpdateColumnRequest {
        var title: String? = null
        var order: Int? = null
        var type: String? = null
        // The mask starts with every bit set, and each key found clears its own bit (title bit 0,
        // order bit 1, type bit 2). An explicit JSON null still clears the bit, so null is passed
        // rather than the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    order = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Only 0xfffffff8, with the three low bits cleared, means every key appeared and no
        // default is needed. For the input {"title":"A"} the mask stays 0xfffffffe, so the else
        // branch runs.
        return if (mask0 == 0xfffffff8.toInt()) {
            UpdateColumnRequest(
                title = title,
                order = order,
                type = type,
            )
        } else {
            val localConstructor: Constructor<UpdateColumnRequest>? = constructorRef
            if (localConstructor == null) {
                val localConstructor0 = UpdateColumnRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor0
                localConstructor0
            } else {
                localConstructor
            }.newInstance(title, order, type, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, updateColumnRequest: UpdateColumnRequest?) {
        updateColumnRequest ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, updateColumnRequest.title)
        writer.name("order")
        nullableIntAdapter.toJson(writer, updateColumnRequest.order)
        writer.name("type")
        nullableStringAdapter.toJson(writer, updateColumnRequest.type)
        writer.endObject()
    }
}
