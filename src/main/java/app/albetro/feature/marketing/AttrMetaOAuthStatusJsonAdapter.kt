/*
 * Reads and writes AttrMetaOAuthStatus as a JSON object keyed connected, userName and error.
 * fromJson fills locals, skips unknown keys and records which properties it saw in a bit mask.
 * When all three were seen it calls the primary constructor; otherwise it calls Kotlin's
 * default-arguments constructor, which is looked up once by reflection and cached. toJson writes
 * all three keys in a fixed order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AttrMetaOAuthStatusJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AttrMetaOAuthStatus>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("connected", "userName", "error")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, kotlin.collections.emptySet(), "connected")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "userName")

    /**
     * The constructor is cached lazily; if two threads race, each looks up the same constructor,
     * so the duplicate lookup only costs time.
     */
    @Volatile private var constructorRef: Constructor<AttrMetaOAuthStatus>? = null

    override fun fromJson(reader: JsonReader): AttrMetaOAuthStatus {
        reader.beginObject()
        var connected = false
        var userName: String? = null
        var error: String? = null
        // Each cleared bit marks a property read from JSON; set bits fall back to defaults.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for connected throws, since the property is a non-null Boolean; an
                // explicit null for userName or error is accepted and still counts as present.
                0 -> { connected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("connected", "connected", reader); mask = mask and 1.inv() }
                1 -> { userName = nullableStringAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { error = nullableStringAdapter.fromJson(reader); mask = mask and 4.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // This value is -1 with bits 0 to 2 cleared, so the check holds only when every one of the
        // three keys was read.
        if (mask == 0xFFFFFFF8.toInt()) {
            return AttrMetaOAuthStatus(connected, userName, error)
        }
        // Example: {"connected":true} leaves mask 0xFFFFFFFE, so this path runs and userName and
        // error take their defaults of null.
        val ctor = constructorRef ?: AttrMetaOAuthStatus::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        return ctor.newInstance(connected, userName, error, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: AttrMetaOAuthStatus?) {
        if (value == null) throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("connected"); booleanAdapter.toJson(writer, value.connected)
        writer.name("userName"); nullableStringAdapter.toJson(writer, value.userName)
        writer.name("error"); nullableStringAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AttrMetaOAuthStatus)"
}
