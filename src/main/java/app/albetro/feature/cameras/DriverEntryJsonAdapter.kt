/*
 * Converts DriverEntry objects to and from seven-key JSON objects through Moshi. fromJson reads
 * keys in any order and records which optional keys appeared in a bit mask. It builds the entry
 * with the plain constructor when all six optional keys appeared. Otherwise it uses a cached
 * reflective constructor, so absent parameters take their declared defaults. toJson writes all
 * seven keys in a fixed order.
 */
package app.albetro.feature.cameras

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class DriverEntryJsonAdapter(moshi: Moshi) : JsonAdapter<DriverEntry>() {

    /**
     * Key positions here are the indexes selectName returns, so reordering keys means renumbering
     * the when branches and mask bits below.
     */
    private val options = JsonReader.Options.of("driverKey", "displayName", "enabledGlobally", "riskTier", "deviceKind", "recordingCentralized", "cveAdvisoryUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "driverKey")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "displayName")

    /**
     * Uses the boxed Boolean type so a JSON null becomes a Kotlin null; both Boolean fields share
     * this adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabledGlobally")

    /**
     * Looked up on the first partial object and reused afterwards; two threads racing here only
     * repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DriverEntry>? = null

    override fun fromJson(reader: JsonReader): DriverEntry {
        var driverKey: String? = null
        var displayName: String? = null
        var enabledGlobally: Boolean? = null
        var riskTier: String? = null
        var deviceKind: String? = null
        var recordingCentralized: Boolean? = null
        var cveAdvisoryUrl: String? = null
        // All bits start set, and each optional key read clears its own bit, from displayName at
        // bit 1 to cveAdvisoryUrl at bit 6.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // An explicit JSON null fails here, while a missing driverKey fails only after the
                // loop.
                0 -> driverKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("driverKey", "driverKey", reader)
                1 -> { displayName = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 2.inv() }
                2 -> { enabledGlobally = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and 4.inv() }
                3 -> { riskTier = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 8.inv() }
                4 -> { deviceKind = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 16.inv() }
                5 -> { recordingCentralized = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and 32.inv() }
                6 -> { cveAdvisoryUrl = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 64.inv() }
            }
        }
        reader.endObject()
        // Matches only when bits 1 to 6 are all cleared, meaning every optional key appeared, even
        // with a null value.
        if (mask0 == 0xFFFFFF81.toInt()) {
            return DriverEntry(driverKey = driverKey ?: throw Util.missingProperty("driverKey", "driverKey", reader), displayName = displayName, enabledGlobally = enabledGlobally, riskTier = riskTier, deviceKind = deviceKind, recordingCentralized = recordingCentralized, cveAdvisoryUrl = cveAdvisoryUrl)
        } else {
            // Example: input with only driverKey and riskTier leaves mask 0xFFFFFFF7, so the other
            // five optional parameters take defaults; the trailing null fills the marker slot.
            val localConstructor = constructorRef
                ?: DriverEntry::class.java.getDeclaredConstructor(String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructor.newInstance(driverKey ?: throw Util.missingProperty("driverKey", "driverKey", reader), displayName, enabledGlobally, riskTier, deviceKind, recordingCentralized, cveAdvisoryUrl, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DriverEntry?) {
        // Writing a null entry needs this adapter wrapped with nullSafe.
        if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("driverKey")
        stringAdapter.toJson(writer, value_.driverKey)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("enabledGlobally")
        nullableBooleanAdapter.toJson(writer, value_.enabledGlobally)
        writer.name("riskTier")
        nullableStringAdapter.toJson(writer, value_.riskTier)
        writer.name("deviceKind")
        nullableStringAdapter.toJson(writer, value_.deviceKind)
        writer.name("recordingCentralized")
        nullableBooleanAdapter.toJson(writer, value_.recordingCentralized)
        writer.name("cveAdvisoryUrl")
        nullableStringAdapter.toJson(writer, value_.cveAdvisoryUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("DriverEntry").append(')') }
}
