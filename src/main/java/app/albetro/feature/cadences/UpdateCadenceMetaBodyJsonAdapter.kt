/*
 * Converts UpdateCadenceMetaBody to and from JSON with optional name and description keys.
 * fromJson records in a bit mask which keys appeared. If either key is missing, it builds the
 * object through Kotlin's default-argument constructor, which it finds by reflection and caches in
 * constructorRef.
 */
package app.albetro.feature.cadences

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class UpdateCadenceMetaBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateCadenceMetaBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name", "description")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")

    /**
     * Looked up on the first partial object and then reused; volatile so that other threads see
     * the stored reference.
     */
    @Volatile private var constructorRef: Constructor<UpdateCadenceMetaBody>? = null

    override fun fromJson(reader: JsonReader): UpdateCadenceMetaBody {
        // Each set bit in mask marks a constructor parameter that should take its default value.
        var name: String? = null; var description: String? = null; var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // Clearing bit 0 marks name as supplied, even when its JSON value is null.
                0 -> { name = nullableStringAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> { description = nullableStringAdapter.fromJson(reader); mask = mask and 2.inv() }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is -4, meaning both keys appeared, so the plain constructor
        // is used. {"name":"a"} leaves mask at -2 and takes the other branch.
        return if (mask == -4) {
            UpdateCadenceMetaBody(name, description)
        } else {
            // The synthetic constructor takes the two values, then the default mask, then a marker
            // argument.
            val ctor = constructorRef ?: UpdateCadenceMetaBody::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // Each set mask bit makes the constructor use the declared default for that parameter.
            // The marker is passed as null.
            ctor.newInstance(name, description, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdateCadenceMetaBody?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name"); nullableStringAdapter.toJson(writer, value_.name)
        writer.name("description"); nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    override fun toString() = buildString {
        append("GeneratedJsonAdapter(").append("UpdateCadenceMetaBody").append(')')
    }
}
