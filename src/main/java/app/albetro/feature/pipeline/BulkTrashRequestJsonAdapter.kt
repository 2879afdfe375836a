/*
 * Converts BulkTrashRequest to and from JSON, where "dealIds" is required and "confirm" may be
 * absent or null. While reading, mask0 starts with every bit set, and the bit for confirm is
 * cleared once that name is seen. After the object closes, the mask decides between the primary
 * constructor and Kotlin's defaults constructor, called through reflection, which applies the
 * declared default for each parameter whose bit is still set. The reflected constructor is looked
 * up once and cached in constructorRef.
 */
package app.albetro.feature.pipeline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class BulkTrashRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BulkTrashRequest>() {
    /**
     * Volatile, so a constructor cached by one thread is visible to other threads. Concurrent
     * first calls may each look it up, which only repeats the same assignment.
     */
    @Volatile
    private var constructorRef: Constructor<BulkTrashRequest>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("dealIds", "confirm")

    private val listOfLongAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
        emptySet(), "dealIds")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "confirm")

    public override fun fromJson(reader: JsonReader): BulkTrashRequest {
        var dealIds: List<Long>? = null
        var confirm: Boolean? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dealIds = listOfLongAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("dealIds", "dealIds", reader)
                }
                1 -> {
                    // A JSON null still clears the bit, so an explicit null is passed as given
                    // rather than taking the default.
                    confirm = nullableBooleanAdapter.fromJson(reader)
                    // confirm is the second constructor parameter, so its default bit is 0b10.
                    mask0 = mask0 and 0b10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffff_fffd is -1 with bit 0b10 cleared, meaning confirm appeared in the JSON, so every
        // argument is known and the primary constructor is enough. Example: {"dealIds":[1,2]}
        // leaves mask0 at -1, so the else branch runs and confirm takes its default.
        if (mask0 == 0xffff_fffd.toInt()) {
            return BulkTrashRequest(
                dealIds = dealIds ?: throw Util.missingProperty("dealIds", "dealIds",
                        reader),
                confirm = confirm
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BulkTrashRequest> =
                this.constructorRef ?: BulkTrashRequest::class.java.getDeclaredConstructor(
                List::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the parameter list looked up above: dealIds, then confirm, then the
            // mask that says which defaults to apply, then null for the marker parameter.
            return localConstructor.newInstance(
                dealIds ?: throw Util.missingProperty("dealIds", "dealIds", reader),
                confirm,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, request: BulkTrashRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dealIds")
        listOfLongAdapter.toJson(writer, request.dealIds)
        writer.name("confirm")
        nullableBooleanAdapter.toJson(writer, request.confirm)
        writer.endObject()
    }

    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("BulkTrashRequest").append(')')
    }
}
