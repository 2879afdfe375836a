/*
 * Converts AmbassadorPayoutDetails to and from a JSON object with Moshi. Reading matches each name
 * against a fixed option list, fills local variables through one shared nullable-string adapter,
 * and records in a bitmask which of the seven properties appeared. If all seven appeared it calls
 * the normal constructor. Otherwise it calls the Kotlin default-arguments constructor by
 * reflection, looked up once and cached. Writing emits the seven names in a fixed order and passes
 * each value to the same string adapter.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AmbassadorPayoutDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AmbassadorPayoutDetails>() {

    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * when branches below and the bit positions 0x01 to 0x40.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pixKey",
        "pixKeyType",
        "pixSource",
        "pixConfirmedAt",
        "bankName",
        "bankAgency",
        "bankAccount",
    )

    /**
     * One adapter serves all seven properties because each is String?; the "pixKey" argument only
     * names the property in Moshi error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "pixKey")

    /**
     * Volatile so that a constructor found on one thread is visible to others; if two threads
     * race, both just repeat the lookup and get an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AmbassadorPayoutDetails>? = null

    override fun fromJson(reader: JsonReader): AmbassadorPayoutDetails? {
        reader.beginObject()

        var pixKey: String? = null
        var pixKeyType: String? = null
        var pixSource: String? = null
        var pixConfirmedAt: String? = null
        var bankName: String? = null
        var bankAgency: String? = null
        var bankAccount: String? = null

        // Each property read clears its bit; bits still set fall back to the default value.
        var mask = -1

        while (reader.hasNext()) {
            // -1 marks an unknown name: both the name and its value are skipped, so extra keys are
            // ignored rather than failing the read.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A key that is present with a JSON null still clears its bit, so an explicit null
                // counts as supplied rather than defaulted.
                0 -> { pixKey = nullableStringAdapter.fromJson(reader); mask = mask and 0x01.inv() }
                1 -> { pixKeyType = nullableStringAdapter.fromJson(reader); mask = mask and 0x02.inv() }
                2 -> { pixSource = nullableStringAdapter.fromJson(reader); mask = mask and 0x04.inv() }
                3 -> { pixConfirmedAt = nullableStringAdapter.fromJson(reader); mask = mask and 0x08.inv() }
                4 -> { bankName = nullableStringAdapter.fromJson(reader); mask = mask and 0x10.inv() }
                5 -> { bankAgency = nullableStringAdapter.fromJson(reader); mask = mask and 0x20.inv() }
                6 -> { bankAccount = nullableStringAdapter.fromJson(reader); mask = mask and 0x40.inv() }
            }
        }
        reader.endObject()

        // 0xFFFFFF80 is -1 with the low seven bits cleared, meaning every property was read; if,
        // for example, only bankAccount is missing, the mask is 0xFFFFFFC0 and the reflective path
        // is taken.
        if (mask == 0xFFFFFF80.toInt()) {
            return AmbassadorPayoutDetails(
                pixKey = pixKey,
                pixKeyType = pixKeyType,
                pixSource = pixSource,
                pixConfirmedAt = pixConfirmedAt,
                bankName = bankName,
                bankAgency = bankAgency,
                bankAccount = bankAccount,
            )
        }

        var ctor = constructorRef
        if (ctor == null) {
            // Kotlin generates this constructor for default parameters: the seven values in
            // declaration order, then an int whose set bits select defaults, then a marker
            // parameter.
            ctor = AmbassadorPayoutDetails::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = ctor
        }

        // The upper bits of the mask stay set, but only the low seven correspond to parameters;
        // null fills the marker slot.
        return ctor.newInstance(
            pixKey, pixKeyType, pixSource, pixConfirmedAt,
            bankName, bankAgency, bankAccount,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: AmbassadorPayoutDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pixKey"); nullableStringAdapter.toJson(writer, value.pixKey)
        writer.name("pixKeyType"); nullableStringAdapter.toJson(writer, value.pixKeyType)
        writer.name("pixSource"); nullableStringAdapter.toJson(writer, value.pixSource)
        writer.name("pixConfirmedAt"); nullableStringAdapter.toJson(writer, value.pixConfirmedAt)
        writer.name("bankName"); nullableStringAdapter.toJson(writer, value.bankName)
        writer.name("bankAgency"); nullableStringAdapter.toJson(writer, value.bankAgency)
        writer.name("bankAccount"); nullableStringAdapter.toJson(writer, value.bankAccount)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(AmbassadorPayoutDetails)"
}
