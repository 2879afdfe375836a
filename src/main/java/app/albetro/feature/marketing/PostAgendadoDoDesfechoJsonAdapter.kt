/*
 * Converts PostAgendadoDoDesfecho to and from a JSON object with the keys "id", "status" and
 * "error", using Moshi's int and nullable-string adapters. fromJson accepts the keys in any order,
 * skips unknown keys, and records in a bit mask which optional fields were read. It then builds
 * the value either through the plain constructor or through a reflected defaults constructor that
 * it caches in constructorRef. toJson always writes all three keys.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostAgendadoDoDesfechoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostAgendadoDoDesfecho>() {
    /**
     * selectName returns a key's index in this list, so the when branches 0, 1 and 2 must keep
     * this order.
     */
    private val options: Options = Options.of("id", "status", "error")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "status")

    /**
     * Volatile lets a constructor found on one thread be seen by others; racing first calls just
     * store the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PostAgendadoDoDesfecho>? = null

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("PostAgendadoDoDesfecho").append(')')
        }

    override fun fromJson(reader: JsonReader): PostAgendadoDoDesfecho {
        reader.beginObject()
        var id: Int? = null
        var status: String? = null
        var error: String? = null
        // All bits start set; each optional field that is read clears its bit, and any bit still
        // set tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for id fails here, while a missing id fails after the loop.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    // -1 and not 2 clears bit 1, marking status as present.
                    mask0 = mask0 and (2).inv()
                }
                2 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4).inv()
                }
            }
        }
        reader.endObject()
        // -7 is -1 with bits 2 and 4 cleared, meaning both status and error were read, so no
        // defaults are needed.
        if (mask0 == -7) {
            @Suppress("UNCHECKED_CAST")
            return PostAgendadoDoDesfecho(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                status = status,
                error = error
            )
        } else {
            // The signature is the three fields, the int mask and the marker type, in the same
            // order as the newInstance arguments.
            val localConstructor: Constructor<PostAgendadoDoDesfecho> = this.constructorRef ?:
                PostAgendadoDoDesfecho::class.java.getDeclaredConstructor(Int::class.java,
                String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                status,
                error,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PostAgendadoDoDesfecho?) {
        // A null value is rejected here; writing null needs the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}
