/*
 * Maps UpdateCycleCountItemsBody to and from JSON with an "items" list of ItemContadoBody and a
 * "status" string. items is required and is not tracked in mask0; status clears bit 1 when read. A
 * missing status sends fromJson to a reflective mask-taking constructor, cached in constructorRef,
 * which supplies the declared default. toJson writes both fields and hands each list element to
 * the adapter Moshi resolves for ItemContadoBody.
 */
package app.albetro.feature.wmscyclecounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class UpdateCycleCountItemsBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateCycleCountItemsBody>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "items",
            "status",
        )

    private val listOfItemContadoBodyAdapter: JsonAdapter<List<ItemContadoBody>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ItemContadoBody::class.java),
        emptySet(), "items")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<UpdateCycleCountItemsBody>? = null

    override fun fromJson(reader: JsonReader): UpdateCycleCountItemsBody {
        var items: List<ItemContadoBody>? = null
        var status: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws unexpectedNull here, and an absent key throws
                    // missingProperty after the loop in either branch.
                    items = listOfItemContadoBodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                }
                1 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"items":[],"status":"OPEN"} clears bit 1, giving 0xfffffffd, and takes this
        // branch. In this branch the cast of status holds, because its read rejects null. Without
        // status, mask0 stays -1 and the else branch uses the default.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters present
            return UpdateCycleCountItemsBody(
                items = items ?: throw Util.missingProperty("items", "items", reader),
                status = status as String,
            )
        } else {
            // The first parameter is looked up as MutableList because a Kotlin List parameter
            // appears as java.util.List in the constructor signature.
            val localConstructor: Constructor<UpdateCycleCountItemsBody> = this.constructorRef ?:
                UpdateCycleCountItemsBody::class.java.getDeclaredConstructor(MutableList::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                items ?: throw Util.missingProperty("items", "items", reader),
                status,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdateCycleCountItemsBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfItemContadoBodyAdapter.toJson(writer, value_.items)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("UpdateCycleCountItemsBody").append(')')
    }
}
