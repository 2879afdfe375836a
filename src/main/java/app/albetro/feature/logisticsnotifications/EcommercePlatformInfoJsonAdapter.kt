/*
 * Converts EcommercePlatformInfo to and from JSON with Moshi. fromJson reads known keys through
 * the options table, skips the others and keeps a bitmask of which of the five defaulted
 * properties appeared. id has no default, so it must be present and non-null or reading fails.
 * When all five defaulted properties were read, it calls the primary constructor. Otherwise it
 * uses Kotlin's default-argument constructor, found by reflection and cached in constructorRef.
 * toJson writes all six properties in order.
 */
package app.albetro.feature.logisticsnotifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EcommercePlatformInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EcommercePlatformInfo>() {
    /**
     * Indices 0-5 map to the when branches in fromJson. Index 0, id, never touches the mask.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "category",
            "authType",
            "configured",
            "hasOAuth",
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "configured")

    /**
     * Uses the boxed Boolean so hasOAuth can be null, unlike configured, which goes through the
     * non-null adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "hasOAuth")

    @Volatile
    private var constructorRef: Constructor<EcommercePlatformInfo>? = null

    override fun fromJson(reader: JsonReader): EcommercePlatformInfo {
        var id: String? = null
        var name: String? = null
        var category: String? = null
        var authType: String? = null
        // This is a non-null placeholder since the reflective call cannot unbox null into the
        // primitive boolean parameter. The mask swaps in the default when the key is absent.
        var configured: Boolean? = false
        var hasOAuth: Boolean? = null
        // Set bits mark absent properties: name 2, category 4, authType 8, configured 0x10,
        // hasOAuth 0x20. The lowest bit (value 1) belongs to id and is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit null id is rejected here. A missing id is rejected only after
                    // the whole object has been read.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    // An explicit null still clears the bit, which gives the same result as the
                    // null default.
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    category = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    authType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    configured = booleanAdapter.fromJson(reader)
                    // An explicit null is rejected. Only an absent key falls back to false.
                    if (configured == null) {
                        throw Util.unexpectedNull("configured", "configured", reader)
                    }
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    hasOAuth = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // -63 is 0xffffffc1: bits 1-5 are clear because all optional keys were read, and bit 0
        // stays set because id never clears it.
        if (mask0 == -63) {
            return EcommercePlatformInfo(
                id =
                    id ?: throw Util.missingProperty(
                        "id",
                        "id",
                        reader,
                    ),
                name = name,
                category = category,
                authType = authType,
                configured = configured!!,
                hasOAuth = hasOAuth,
            )
        } else {
            // Example: {"id":"x","configured":true} clears only 0x10, leaving mask -17, so name,
            // category, authType and hasOAuth take their null defaults.
            val localConstructor = this.constructorRef
            val tmp =
                if (localConstructor == null) {
                    // Looked up once and cached. The signature is the six property types plus the
                    // int mask and marker that Kotlin's default-argument constructor takes.
                    val localConstructor =
                        EcommercePlatformInfo::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Boolean::class.javaPrimitiveType,
                            Boolean::class.javaObjectType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        )
                    this.constructorRef = localConstructor
                    localConstructor
                } else {
                    localConstructor
                }
            val instance: EcommercePlatformInfo =
                tmp.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    name,
                    category,
                    authType,
                    configured,
                    hasOAuth,
                    mask0,
                    null,
                )
            return instance
        }
    }

    override fun toJson(
        writer: JsonWriter,
        info: EcommercePlatformInfo?,
    ) {
        // Null input is refused. Wrap the adapter with nullSafe to allow it.
        if (info == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all six properties in declaration order, the nullable ones through the nullable
        // adapters.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, info.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, info.name)
        writer.name("category")
        nullableStringAdapter.toJson(writer, info.category)
        writer.name("authType")
        nullableStringAdapter.toJson(writer, info.authType)
        writer.name("configured")
        booleanAdapter.toJson(writer, info.configured)
        writer.name("hasOAuth")
        nullableBooleanAdapter.toJson(writer, info.hasOAuth)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EcommercePlatformInfo)"
}
