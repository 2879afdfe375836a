/*
 * Converts UpdatePaymentsSettingsBody to and from JSON with Moshi, using one shared adapter per
 * property type. fromJson reads keys in any order into locals and records in a bit mask which of
 * the twelve were present. If every key appeared it calls the normal constructor. Otherwise it
 * calls a default-argument constructor found once by reflection and cached in constructorRef.
 * toJson writes every property in declaration order.
 */
package app.albetro.feature.payments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdatePaymentsSettingsBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdatePaymentsSettingsBody>() {
    /**
     * Position in this list is the index selectName returns, so any reordering must be matched in
     * the when branches of fromJson and in the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "provider",
        "credentials", "acceptedMethods", "defaultCurrency", "boletoExpirationDays",
        "pixExpirationMinutes", "autoRefundOnCancel", "notifyOnPayment", "notifyOnFailure", "theme",
        "password")

    /**
     * Reused for enabled, autoRefundOnCancel, notifyOnPayment and notifyOnFailure; javaObjectType
     * asks for the boxed Boolean so a JSON null can be read as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "enabled")

    /**
     * Reused for provider, defaultCurrency, theme and password.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "provider")

    /**
     * Types.newParameterizedType keeps the String key and value type arguments that
     * Map::class.java alone would lose to erasure.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter<Map<String, String>?>(Types.newParameterizedType(Map::class.java, String::class.java,
        String::class.java), emptySet(), "credentials")

    /**
     * Built the same way so list elements are read as String.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "acceptedMethods")

    /**
     * Reused for both expiration fields; the boxed Int lets a JSON null become null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "boletoExpirationDays")

    // Cached synthetic constructor used when some fields were absent from the JSON.
    @Volatile
    private var constructorRef: Constructor<UpdatePaymentsSettingsBody>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UpdatePaymentsSettingsBody)"

    override fun fromJson(reader: JsonReader): UpdatePaymentsSettingsBody {
        var enabled: Boolean? = null
        var provider: String? = null
        var credentials: Map<String, String>? = null
        var acceptedMethods: List<String>? = null
        var defaultCurrency: String? = null
        var boletoExpirationDays: Int? = null
        var pixExpirationMinutes: Int? = null
        var autoRefundOnCancel: Boolean? = null
        var notifyOnPayment: Boolean? = null
        var notifyOnFailure: Boolean? = null
        var theme: String? = null
        var password: String? = null
        // Bit i (0 to 11) stays set until option i has been read; every bit starts set, which the
        // default-argument constructor reads as "use the default".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    enabled = nullableBooleanAdapter.fromJson(reader)
                    // Each branch clears its own bit: option 0 clears bit 0 with 0xfffffffe,
                    // option 1 bit 1 with 0xfffffffd, and so on up to option 11 with 0xfffff7ff. A
                    // key repeated in the JSON overwrites the earlier value and clears the same
                    // bit again.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    provider = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    credentials = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    acceptedMethods = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    defaultCurrency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    boletoExpirationDays = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    pixExpirationMinutes = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    autoRefundOnCancel = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    notifyOnPayment = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    notifyOnFailure = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    theme = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    password = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so the name and its
                    // value must both be skipped to keep the reader positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all twelve low bits of -1 leaves 0xfffff000, so equality means every key
        // appeared. A body holding only enabled leaves 0xfffffffe, which does not match, so the
        // reflective path is taken.
        return if (mask0 == 0xfffff000.toInt()) {
            UpdatePaymentsSettingsBody(
                enabled = enabled,
                provider = provider,
                credentials = credentials,
                acceptedMethods = acceptedMethods,
                defaultCurrency = defaultCurrency,
                boletoExpirationDays = boletoExpirationDays,
                pixExpirationMinutes = pixExpirationMinutes,
                autoRefundOnCancel = autoRefundOnCancel,
                notifyOnPayment = notifyOnPayment,
                notifyOnFailure = notifyOnFailure,
                theme = theme,
                password = password,
            )
        } else {
            // Parameter types must match the compiler-generated default-argument constructor: the
            // twelve properties in declaration order, then the int mask and the
            // DefaultConstructorMarker. The first lookup is stored in constructorRef, and
            // concurrent first calls may each perform it before one result is kept.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<UpdatePaymentsSettingsBody> =
                this.constructorRef ?:
                    UpdatePaymentsSettingsBody::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    String::class.java, Map::class.java, List::class.java, String::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.constructorRef = it}
            // The constructor substitutes the default for each property whose mask bit is still
            // set, and the trailing null fills the marker argument.
            val localNewInstance = localConstructor.newInstance(
                enabled,
                provider,
                credentials,
                acceptedMethods,
                defaultCurrency,
                boletoExpirationDays,
                pixExpirationMinutes,
                autoRefundOnCancel,
                notifyOnPayment,
                notifyOnFailure,
                theme,
                password,
                mask0,
                null)
            localNewInstance
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdatePaymentsSettingsBody?) {
        if (value_ == null) {
            // Null values are meant to be handled by a nullSafe() wrapper before this method runs.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written, and null values go through the nullable adapters, so whether they
        // appear as JSON null depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.enabled)
        writer.name("provider")
        nullableStringAdapter.toJson(writer, value_.provider)
        writer.name("credentials")
        nullableMapOfStringStringAdapter.toJson(writer, value_.credentials)
        writer.name("acceptedMethods")
        nullableListOfStringAdapter.toJson(writer, value_.acceptedMethods)
        writer.name("defaultCurrency")
        nullableStringAdapter.toJson(writer, value_.defaultCurrency)
        writer.name("boletoExpirationDays")
        nullableIntAdapter.toJson(writer, value_.boletoExpirationDays)
        writer.name("pixExpirationMinutes")
        nullableIntAdapter.toJson(writer, value_.pixExpirationMinutes)
        writer.name("autoRefundOnCancel")
        nullableBooleanAdapter.toJson(writer, value_.autoRefundOnCancel)
        writer.name("notifyOnPayment")
        nullableBooleanAdapter.toJson(writer, value_.notifyOnPayment)
        writer.name("notifyOnFailure")
        nullableBooleanAdapter.toJson(writer, value_.notifyOnFailure)
        writer.name("theme")
        nullableStringAdapter.toJson(writer, value_.theme)
        writer.name("password")
        nullableStringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }
}
