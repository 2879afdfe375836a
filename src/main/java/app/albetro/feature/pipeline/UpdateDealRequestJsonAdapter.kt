/*
 * Converts UpdateDealRequest to and from a JSON object with the nullable keys title and value,
 * where value is read as a Double. fromJson records in a bitmask which keys appeared. It uses the
 * plain constructor when both appeared, and otherwise a reflective constructor that receives the
 * mask so Kotlin fills defaults for the absent ones.
 */
package app.albetro.feature.pipeline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class UpdateDealRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateDealRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "value")

    /**
     * The reflective constructor is looked up once and reused. If two threads race, each finds an
     * equivalent constructor, so either write serves.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateDealRequest>? = null

    /**
     * Capacity 39 is the exact length: 21 characters of prefix, 17 of the class name and the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("UpdateDealRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): UpdateDealRequest {
        var title: String? = null
        var value: Double? = null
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
                    value = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has bits 0 (title) and 1 (value) cleared, so it matches only when both keys
        // were read.
        return if (mask0 == 0xfffffffc.toInt()) {
            UpdateDealRequest(
                title = title,
                value = value,
            )
        } else {
            // The parameter list is the declared fields plus an int mask and a marker, the shape
            // Kotlin gives its default-arguments constructor; null is passed for the marker.
            val localConstructor: Constructor<UpdateDealRequest>? = constructorRef
            if (localConstructor == null) {
                val localConstructor0 = UpdateDealRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    Double::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor0
                localConstructor0
            } else {
                localConstructor
            }.newInstance(title, value, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, updateDealRequest: UpdateDealRequest?) {
        updateDealRequest ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, updateDealRequest.title)
        writer.name("value")
        nullableDoubleAdapter.toJson(writer, updateDealRequest.value)
        writer.endObject()
    }
}
