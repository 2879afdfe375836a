/*
 * Converts ObraRelRule to and from JSON with Moshi. id, name and method are required, while the
 * other seven properties may be absent or null. During reading, a bit mask records which optional
 * properties appeared. When all seven did, the primary constructor is called; otherwise Kotlin's
 * synthetic defaults constructor is called by reflection, so the missing ones take their declared
 * defaults. That constructor is looked up once and kept in constructorRef, and writing emits all
 * ten names in the options order.
 */
package app.albetro.feature.obrarel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ObraRelRuleJsonAdapter(moshi: Moshi) : JsonAdapter<ObraRelRule>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "organizationId", "name", "isActive", "method", "userIds", "sourceFilters", "maxDealsPerUser", "currentIndex", "createdAt")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")
    /**
     * This uses the boxed Int type, so a JSON null reads as null. It is shared by organizationId,
     * maxDealsPerUser and currentIndex.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "organizationId")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userIds")
    @Volatile
    private var constructorRef: Constructor<ObraRelRule>? = null

    override fun fromJson(reader: JsonReader): ObraRelRule {
        var id: Int? = null
        var organizationId: Int? = null
        var name: String? = null
        var isActive: Boolean? = null
        var method: String? = null
        var userIds: String? = null
        var sourceFilters: String? = null
        var maxDealsPerUser: Int? = null
        var currentIndex: Int? = null
        var createdAt: String? = null
        // Each bit cleared marks an optional property that was present in the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id is required, so a JSON null throws here; an absent id is caught later, when
                // the result is built.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // An explicit JSON null still clears the bit, so the property ends up null instead
                // of taking its default. Bit value 2 is position 1, the place of organizationId
                // among the ten constructor parameters.
                1 -> { organizationId = nullableIntAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> { isActive = nullableBooleanAdapter.fromJson(reader); mask = mask and 8.inv() }
                4 -> method = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method", "method", reader)
                5 -> { userIds = nullableStringAdapter.fromJson(reader); mask = mask and 32.inv() }
                6 -> { sourceFilters = nullableStringAdapter.fromJson(reader); mask = mask and 64.inv() }
                7 -> { maxDealsPerUser = nullableIntAdapter.fromJson(reader); mask = mask and 128.inv() }
                8 -> { currentIndex = nullableIntAdapter.fromJson(reader); mask = mask and 256.inv() }
                9 -> { createdAt = nullableStringAdapter.fromJson(reader); mask = mask and 512.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // All optional properties present: call the primary constructor directly
        if (mask == -1003) {
            return ObraRelRule(
                id ?: throw Util.missingProperty("id", "id", reader),
                organizationId,
                name ?: throw Util.missingProperty("name", "name", reader),
                isActive,
                method ?: throw Util.missingProperty("method", "method", reader),
                userIds,
                sourceFilters,
                maxDealsPerUser,
                currentIndex,
                createdAt,
            )
        }
        // Otherwise use the synthetic defaults constructor so missing properties get their default values
        val ctor = constructorRef ?: ObraRelRule::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            Int::class.javaObjectType,
            String::class.java,
            Boolean::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // The parameter list above repeats the ten properties and adds an Int mask and a marker.
        // Mask bits still set tell this constructor which parameters to replace with their
        // defaults. For example, JSON holding only id, name, method and isActive gives a mask of
        // -1 with 8 cleared, which is -9, so organizationId, userIds and the rest take defaults
        // while isActive keeps the value read. The trailing null fills the marker slot.
        return ctor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            organizationId,
            name ?: throw Util.missingProperty("name", "name", reader),
            isActive,
            method ?: throw Util.missingProperty("method", "method", reader),
            userIds,
            sourceFilters,
            maxDealsPerUser,
            currentIndex,
            createdAt,
            mask,
            null,
        )
    }

    /**
     * A null rule throws, so nullable output needs nullSafe(). The seven optional properties are
     * written through the nullable adapters, in the same order as options.
     */
    override fun toJson(writer: JsonWriter, rule: ObraRelRule?) {
        if (rule == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id"); intAdapter.toJson(writer, rule.id)
        writer.name("organizationId"); nullableIntAdapter.toJson(writer, rule.organizationId)
        writer.name("name"); stringAdapter.toJson(writer, rule.name)
        writer.name("isActive"); nullableBooleanAdapter.toJson(writer, rule.isActive)
        writer.name("method"); stringAdapter.toJson(writer, rule.method)
        writer.name("userIds"); nullableStringAdapter.toJson(writer, rule.userIds)
        writer.name("sourceFilters"); nullableStringAdapter.toJson(writer, rule.sourceFilters)
        writer.name("maxDealsPerUser"); nullableIntAdapter.toJson(writer, rule.maxDealsPerUser)
        writer.name("currentIndex"); nullableIntAdapter.toJson(writer, rule.currentIndex)
        writer.name("createdAt"); nullableStringAdapter.toJson(writer, rule.createdAt)
        writer.endObject()
    }

    /**
     * 42 is only the starting buffer capacity for the fixed text.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ObraRelRule").append(')')
    }
}
