/*
 * Maps Stores to and from a JSON object of four integer counts. All four keys share one boxed
 * Integer adapter, so the branches differ only in which local or property each value goes to. When
 * reading, each recognised key clears its own mask bit. The final mask then picks the plain
 * constructor or the cached reflective defaults constructor.
 */
package app.albetro.feature.integrationhealth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StoresJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Stores>() {
    private val options: JsonReader.Options = JsonReader.Options.of("connected", "suspended",
        "uninstalled", "pending")

    /**
     * Serves all four count keys, even though the lookup names only connected.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "connected")

    @Volatile
    private var constructorRef: Constructor<Stores>? = null

    /**
     * 28 is the appended length: 21 prefix characters, 6 for the class name and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("Stores").append(')') }

    public override fun fromJson(reader: JsonReader): Stores {
        var connected: Int? = null
        var suspended: Int? = null
        var uninstalled: Int? = null
        var pending: Int? = null
        // Each bit still set marks a field that was absent and needs its default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    connected = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    suspended = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    uninstalled = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    pending = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Any key other than the four in options lands here and is skipped whole,
                    // value included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Four cleared bits take -1 to -16; a payload with only connected and pending leaves the
        // bits worth 2 and 4 set, giving -10.
        if (mask0 == -16) {
            return Stores(
                connected = connected,
                suspended = suspended,
                uninstalled = uninstalled,
                pending = pending,
            )
        }
        // Some fields were missing: call the synthetic defaults constructor reflectively
        val localConstructor: Constructor<Stores> = this.constructorRef
            ?: Stores::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Bits still set in mask0 make the constructor substitute each missing count's null
        // default, and the trailing null fills the marker parameter.
        return localConstructor.newInstance(connected, suspended, uninstalled, pending, mask0, null)
    }

    public override fun toJson(writer: JsonWriter, value_: Stores?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each count is written even when null; with serializeNulls off, Moshi drops those
        // entries, and an absent count reads back as null just as an explicit null does.
        writer.name("connected")
        this.nullableIntAdapter.toJson(writer, value_.connected)
        writer.name("suspended")
        this.nullableIntAdapter.toJson(writer, value_.suspended)
        writer.name("uninstalled")
        this.nullableIntAdapter.toJson(writer, value_.uninstalled)
        writer.name("pending")
        this.nullableIntAdapter.toJson(writer, value_.pending)
        writer.endObject()
    }
}
