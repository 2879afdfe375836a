/*
 * Converts BeaconDaAberturaDoApp to and from JSON objects for Moshi, handing the nested
 * aberturaDoApp value to the adapter Moshi supplies for AberturaDoApp. Reading requires
 * aberturaDoApp and tracks in a bitmask whether device appeared. It uses the plain constructor
 * when device appeared, and the cached reflective defaults constructor when it did not.
 */
package app.albetro.core.net

import com.squareup.moshi.internal.Util as NoAnnotations
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BeaconDaAberturaDoAppJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BeaconDaAberturaDoApp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("aberturaDoApp", "device")

    private val aberturaDoAppAdapter: JsonAdapter<AberturaDoApp> =
            moshi.adapter(AberturaDoApp::class.java, NoAnnotations.NO_ANNOTATIONS, "aberturaDoApp")

    /**
     * Used for device, whose type is non-null, so a JSON null for device fails rather than falling
     * back to the default.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            NoAnnotations.NO_ANNOTATIONS, "device")

    @Volatile
    private var constructorRef: Constructor<BeaconDaAberturaDoApp>? = null

    override fun fromJson(reader: JsonReader): BeaconDaAberturaDoApp {
        var aberturaDoApp: AberturaDoApp? = null
        var device: String? = null
        // Only bit 1, for device, is ever cleared; aberturaDoApp has no default and is checked for
        // absence instead.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // aberturaDoApp
                    aberturaDoApp = aberturaDoAppAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("aberturaDoApp", "aberturaDoApp", reader)
                }
                1 -> {
                    // device
                    device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device",
                            "device", reader)
                    // Cleared only after a non-null value is read, since a null already threw
                    // above.
                    mask = mask and (1 shl 1).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A present device leaves mask at -1 with bit 1 cleared, i.e. -3, which also guarantees
        // device is non-null for the !! below. An absent device keeps -1 and goes to the else
        // branch.
        if (mask == (1 shl 1).inv()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BeaconDaAberturaDoApp(
                aberturaDoApp = aberturaDoApp ?: throw Util.missingProperty("aberturaDoApp",
                    "aberturaDoApp", reader),
                device = device!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BeaconDaAberturaDoApp> = this.constructorRef ?:
                BeaconDaAberturaDoApp::class.java.getDeclaredConstructor(AberturaDoApp::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // device is always null on this path, and the set bit 1 makes the constructor
            // substitute its default.
            return localConstructor.newInstance(
                aberturaDoApp ?: throw Util.missingProperty("aberturaDoApp", "aberturaDoApp", reader),
                device,
                mask,
                null
            )
        }
    }

    /**
     * Throws on a null value. Both keys are always written, and device is never null because its
     * type is non-null.
     */
    override fun toJson(writer: JsonWriter, value_: BeaconDaAberturaDoApp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("aberturaDoApp")
        aberturaDoAppAdapter.toJson(writer, value_.aberturaDoApp)
        writer.name("device")
        stringAdapter.toJson(writer, value_.device)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BeaconDaAberturaDoApp)"
}
