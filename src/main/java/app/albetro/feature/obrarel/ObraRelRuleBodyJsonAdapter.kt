/*
 * Converts ObraRelRuleBody to and from a JSON object with six properties, using Moshi's streaming
 * reader and writer. The order of names in the options table fixes the index that selectName
 * returns, and fromJson maps each index back to one property, so the two must change together.
 * Reading stores each value in a local and builds the object only after the whole JSON object has
 * been read. Writing emits the same six names in that same order.
 */
package app.albetro.feature.obrarel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ObraRelRuleBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ObraRelRuleBody>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "method", "isActive", "maxDealsPerUser", "userIds", "sourceFilters")
    /**
     * One String adapter is shared by all four string properties: name, method, userIds and
     * sourceFilters.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isActive")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "maxDealsPerUser")

    override fun fromJson(reader: JsonReader): ObraRelRuleBody {
        // Each local stays null until its name is seen, so a null left after the loop means that
        // property never appeared.
        var name: String? = null
        var method: String? = null
        var isActive: Boolean? = null
        var maxDeals: Int? = null
        var userIds: String? = null
        var sourceFilters: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An index of -1 means a name not in options; that name and its value are skipped, so
            // extra fields in the input are ignored.
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here, which is a different error from an
                // absent property; absence is only detected after the loop.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> method = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method", "method", reader)
                2 -> isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive", "isActive", reader)
                3 -> maxDeals = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxDealsPerUser", "maxDealsPerUser", reader)
                4 -> userIds = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userIds", "userIds", reader)
                5 -> sourceFilters = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceFilters", "sourceFilters", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Every property is required, and they are checked in this order. For example,
        // {"name":"a"} passes the name check and then throws a missing-property error for method.
        return ObraRelRuleBody(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            method = method ?: throw Util.missingProperty("method", "method", reader),
            isActive = isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
            maxDealsPerUser = maxDeals ?: throw Util.missingProperty("maxDealsPerUser", "maxDealsPerUser", reader),
            userIds = userIds ?: throw Util.missingProperty("userIds", "userIds", reader),
            sourceFilters = sourceFilters ?: throw Util.missingProperty("sourceFilters", "sourceFilters", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ObraRelRuleBody?) {
        // A null body cannot be written as an object, so callers that need null output must wrap
        // this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("method"); stringAdapter.toJson(writer, value.method)
        writer.name("isActive"); booleanAdapter.toJson(writer, value.isActive)
        writer.name("maxDealsPerUser"); intAdapter.toJson(writer, value.maxDealsPerUser)
        writer.name("userIds"); stringAdapter.toJson(writer, value.userIds)
        writer.name("sourceFilters"); stringAdapter.toJson(writer, value.sourceFilters)
        writer.endObject()
    }

    /**
     * 46 is only the starting buffer size; the result is always the fixed text built below.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ObraRelRuleBody").append(')')
    }
}
