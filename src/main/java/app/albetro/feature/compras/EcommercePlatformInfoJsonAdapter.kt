/*
 * Converts EcommercePlatformInfo to and from JSON objects keyed id, name, category, authType,
 * configured and hasOAuth. fromJson matches keys through options, reads each value with one of
 * four delegate adapters and clears one mask bit per defaulted parameter it sees; id has no
 * default and so no bit. After the object ends, the mask decides between the plain constructor and
 * the reflective defaults constructor cached in constructorRef. toJson writes the six keys in a
 * fixed order.
 */
package app.albetro.feature.compras

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EcommercePlatformInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EcommercePlatformInfo>() {
    /**
     * Name order here fixes the case numbers in fromJson's when, so reordering names breaks that
     * mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "category", "authType", "configured", "hasOAuth")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "configured")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasOAuth")

    @Volatile
    private var constructorRef: Constructor<EcommercePlatformInfo>? = null

    override fun fromJson(reader: JsonReader): EcommercePlatformInfo {
        // Bits 1 to 5 stand for name, category, authType, configured and hasOAuth; a set bit means
        // use the default.
        var mask = -1
        var id: String? = null
        var name: String? = null
        var category: String? = null
        var authType: String? = null
        var configured = false
        var hasOAuth: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for id fails here; an absent id is only caught after
                    // the loop.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    category = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    authType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    configured = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("configured", "configured", reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    hasOAuth = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFC1 has bits 1 to 5 cleared, so this branch runs only when every optional key was
        // present; bit 0 is never cleared since id is required.
        return if (mask == 0xFFFFFFC1.toInt()) {
            id?.let {
                EcommercePlatformInfo(
                    id = it,
                    name = name,
                    category = category,
                    authType = authType,
                    configured = configured,
                    hasOAuth = hasOAuth
                )
            } ?: throw Util.missingProperty("id", "id", reader)
        } else {
            // Example: {"id":"a","configured":true} leaves mask 0xFFFFFFEF, so this path passes
            // that mask and name, category, authType and hasOAuth get their null defaults.
            val localConstructor: Constructor<EcommercePlatformInfo> = this.constructorRef ?:
                EcommercePlatformInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // A missing id throws here too, before the constructor is invoked.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name,
                category,
                authType,
                configured,
                hasOAuth,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: EcommercePlatformInfo?) {
        if (value == null) {
            // Null top-level values are refused; callers needing them wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written, nullable ones included; whether null values appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value.category)
        writer.name("authType")
        nullableStringAdapter.toJson(writer, value.authType)
        writer.name("configured")
        booleanAdapter.toJson(writer, value.configured)
        writer.name("hasOAuth")
        nullableBooleanAdapter.toJson(writer, value.hasOAuth)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EcommercePlatformInfo)"
}
