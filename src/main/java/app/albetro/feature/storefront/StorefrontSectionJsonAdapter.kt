/*
 * Converts StorefrontSection to and from JSON with Moshi, giving each property to an adapter built
 * once from the shared Moshi instance. fromJson reads fields in any order, skips unknown names,
 * and records in a bitmask which optional properties appeared. When all of them appeared, it calls
 * the primary constructor directly. Otherwise it calls the class's default-argument constructor
 * through reflection, so Kotlin fills in the defaults. toJson writes all nine properties in a
 * fixed order.
 */
package app.albetro.feature.storefront

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StorefrontSectionJsonAdapter(moshi: Moshi) : JsonAdapter<StorefrontSection>() {
    /**
     * selectName returns a name's index in this list, so this order must match the branch numbers
     * in fromJson; a name not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "type", "props", "pageType", "disabled", "version", "blocks", "tokenOverrides",
            "customCSS"
    )

    /**
     * Reused for both id and type, which are non-nullable.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Any::class.java), emptySet(), "props")

    /**
     * Also reused for customCSS.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "pageType")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "disabled")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "version")

    private val nullableListOfMapOfStringNullableAnyAdapter:
            JsonAdapter<List<Map<String, Any?>>?> = moshi.adapter(
                Types.newParameterizedType(List::class.java,
                    Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)),
                emptySet(), "blocks")

    private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Any::class.java), emptySet(), "tokenOverrides")

    /**
     * Caches the reflective constructor; the field is volatile so a lookup stored by one thread is
     * seen by others. Concurrent first calls may each do the lookup, which only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<StorefrontSection>? = null

    override fun fromJson(reader: JsonReader): StorefrontSection {
        var id: String? = null
        var type: String? = null
        var props: Map<String, Any?>? = null
        var pageType: String? = null
        var disabled: Boolean? = null
        var version: Int? = null
        var blocks: List<Map<String, Any?>>? = null
        var tokenOverrides: Map<String, Any?>? = null
        var customCSS: String? = null
        // Each cleared bit marks an optional property that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id or type fails at once, while a missing id or type is only
                // detected after the object ends.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                2 -> {
                    // props may be omitted, but an explicit null is rejected because the property
                    // is non-nullable.
                    props = mapOfStringNullableAnyAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("props", "props", reader)
                    // Clearing bit 2 records that props was present; the later branches clear bits
                    // 3 to 8 for pageType through customCSS.
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    // An explicit null is kept and still counts as present, so the default is not
                    // applied for this property.
                    pageType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    disabled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    version = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    blocks = nullableListOfMapOfStringNullableAnyAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    tokenOverrides = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    customCSS = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                -1 -> {
                    // An unknown name is dropped together with its whole value, however deeply
                    // nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffe03 has bits 2 to 8 cleared and bits 0 and 1 set, so this holds only when all
        // seven optional properties were read. For example, omitting props alone leaves mask at
        // 0xfffffe07 and takes the else branch.
        if (mask == 0xfffffe03.toInt()) {
            return StorefrontSection(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                props = props!!,
                pageType = pageType,
                disabled = disabled,
                version = version,
                blocks = blocks,
                tokenOverrides = tokenOverrides,
                customCSS = customCSS)
        } else {
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // Kotlin's synthetic constructor takes the nine properties, then an Int whose set
                // bits name the parameters to replace with their defaults, then a marker argument.
                localConstructor = StorefrontSection::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Map::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    List::class.java,
                    Map::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Each absent optional property is passed as null while its bit stays set, so the
            // constructor substitutes the declared default, such as emptyMap() for props.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                props,
                pageType,
                disabled,
                version,
                blocks,
                tokenOverrides,
                customCSS,
                mask,
                null
            )
        }
    }

    override
            /**
             * A null value throws here instead of being written as JSON null.
             */
            fun toJson(writer: JsonWriter, value_: StorefrontSection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("props")
        mapOfStringNullableAnyAdapter.toJson(writer, value_.props)
        writer.name("pageType")
        // Null properties go through the nullable adapters, so whether they appear as null or are
        // left out follows the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.pageType)
        writer.name("disabled")
        nullableBooleanAdapter.toJson(writer, value_.disabled)
        writer.name("version")
        nullableIntAdapter.toJson(writer, value_.version)
        writer.name("blocks")
        nullableListOfMapOfStringNullableAnyAdapter.toJson(writer, value_.blocks)
        writer.name("tokenOverrides")
        nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.tokenOverrides)
        writer.name("customCSS")
        nullableStringAdapter.toJson(writer, value_.customCSS)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("StorefrontSection").append(')')
    }
}
