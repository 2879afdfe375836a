/*
 * Moshi adapter for ReceivingWarehouseInfo, whose id and name are required and whose code and
 * state are optional. fromJson reads known keys, skips unknown ones and tracks the optional keys
 * in a bit mask. It enforces the required fields after the object closes, then calls either the
 * constructor directly or the reflective default-argument constructor. toJson writes all four
 * names in declaration order.
 */
package app.albetro.feature.receiving

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReceivingWarehouseInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ReceivingWarehouseInfo>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "code", "name", "state")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<ReceivingWarehouseInfo>? = null

    override fun fromJson(reader: JsonReader): ReceivingWarehouseInfo {
        var id: Int? = null
        var code: String? = null
        var name: String? = null
        var state: String? = null
        // Bit 1 belongs to code and bit 3 to state, matching their parameter positions. Bits 0 and
        // 2 for id and name are never cleared because those parameters declare no default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // Required fields reject an explicit null here; a missing key is caught only after
                // endObject.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> { code = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFFD.toInt() }
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> { state = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFF7.toInt() }
            }
        }
        reader.endObject()

        if (mask == 0xFFFFFFF5.toInt()) { // code and state were both present
            if (id == null) throw Util.missingProperty("id", "id", reader)
            if (name == null) throw Util.missingProperty("name", "name", reader)
            return ReceivingWarehouseInfo(id = id, code = code, name = name, state = state)
        }
        // Default-arg constructor path (only hit if a nullable field was absent).
        val localConstructor = constructorRef ?: ReceivingWarehouseInfo::class.java
            .getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
        // With state absent but code present, the mask ends as 0xFFFFFFF7, and the set bit 3 makes
        // state take its default of null. The required checks run before newInstance, so it never
        // receives a null id or name.
        if (id == null) throw Util.missingProperty("id", "id", reader)
        if (name == null) throw Util.missingProperty("name", "name", reader)
        return localConstructor.newInstance(id, code, name, state, mask, null)
    }

    /**
     * Writes every name even when code or state is null; whether those nulls appear in the output
     * follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ReceivingWarehouseInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id"); intAdapter.toJson(writer, value.id)
        writer.name("code"); nullableStringAdapter.toJson(writer, value.code)
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("state"); nullableStringAdapter.toJson(writer, value.state)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReceivingWarehouseInfo)"
}
