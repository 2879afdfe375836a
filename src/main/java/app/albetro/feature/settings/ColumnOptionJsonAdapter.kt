/*
 * Reads and writes ColumnOption as a JSON object with "id" and "title" keys. fromJson matches each
 * name against a fixed list and reads values with Moshi's Long and nullable String adapters. A bit
 * mask records whether "title" appeared, and that mask chooses between the plain constructor and a
 * cached reflective one that fills in defaults. toJson writes both keys in a fixed order.
 */
package app.albetro.feature.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ColumnOptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ColumnOption>() {

    /**
     * Caches the default-filling constructor. Concurrent first calls may each look it up, and the
     * last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<ColumnOption>? = null

    /**
     * selectName returns 0 for "id", 1 for "title" and -1 for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "title")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): ColumnOption {
        reader.beginObject()

        var id: Long? = null
        var title: String? = null
        // Reading "title" clears bit 1, even when its value is a JSON null. The mask is therefore
        // -3 when "title" was present and stays -1 when it was absent.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for "id" throws here, while a missing "id" throws only
                // after the loop.
                0 -> id = longAdapter.fromJson(reader)
                    .let { it ?: throw Util.unexpectedNull("id", "id", reader) }

                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
            }
        }

        reader.endObject()

        // For example, {"id":5} leaves the mask at -1, so the else branch runs and title takes its
        // default. {"id":5,"title":null} gives -3 and passes title as null.
        if (mask == -3) {
            return ColumnOption(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title
            )
        } else {
            // Absent properties fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<ColumnOption> = this.constructorRef
                ?: ColumnOption::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                title,
                mask,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ColumnOption?
    ) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()

        writer.name("id")
        longAdapter.toJson(writer, value_.id)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ColumnOption)"
}
