/*
 * Reads and writes ConversationsSettings as a JSON object of six nullable booleans and one
 * nullable string. fromJson matches each name against a fixed list, reads its value with a shared
 * adapter and clears one mask bit per key seen. When the object ends, the mask picks the plain
 * constructor if all seven keys appeared. Otherwise it uses a cached reflective constructor that
 * fills defaults for the missing ones. toJson writes all seven keys in the list's order.
 */
package app.albetro.feature.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConversationsSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConversationsSettings>() {

    /**
     * Caches the default-filling constructor after its first lookup. Concurrent first calls may
     * each look it up, and the last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<ConversationsSettings>? = null

    /**
     * The order matters: the index that selectName returns picks both the branch and the mask bit,
     * with index n clearing bit n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "whatsappInstanceIsolation",
        "sendReadReceipts",
        "sendTypingIndicator",
        "autoTranscribeAudio",
        "autoOpenContactPanel",
        "hideCountryCode",
        "defaultCountryCode"
    )

    /**
     * This one boolean adapter serves all six boolean properties, even though it was requested
     * under the first property's name.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "whatsappInstanceIsolation")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "defaultCountryCode")

    override fun fromJson(reader: JsonReader): ConversationsSettings {
        reader.beginObject()

        var whatsappInstanceIsolation: Boolean? = null
        var sendReadReceipts: Boolean? = null
        var sendTypingIndicator: Boolean? = null
        var autoTranscribeAudio: Boolean? = null
        var autoOpenContactPanel: Boolean? = null
        var hideCountryCode: Boolean? = null
        var defaultCountryCode: String? = null

        // Starts with every bit set. A bit still set in positions 0 to 6 marks a property that was
        // not seen in the input.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    whatsappInstanceIsolation = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    sendReadReceipts = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    sendTypingIndicator = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    autoTranscribeAudio = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    autoOpenContactPanel = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    hideCountryCode = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    defaultCountryCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
            }
        }

        reader.endObject()

        // -128 has every bit set except the low seven, which means all seven keys were present.
        // For example, {"sendReadReceipts":true} gives -1 and ~0x2 = -3, so the else branch runs
        // with bits 0 and 2 to 6 set, and those six properties take their defaults.
        if (mask == -128) {
            return ConversationsSettings(
                whatsappInstanceIsolation = whatsappInstanceIsolation,
                sendReadReceipts = sendReadReceipts,
                sendTypingIndicator = sendTypingIndicator,
                autoTranscribeAudio = autoTranscribeAudio,
                autoOpenContactPanel = autoOpenContactPanel,
                hideCountryCode = hideCountryCode,
                defaultCountryCode = defaultCountryCode
            )
        } else {
            // Absent properties fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<ConversationsSettings> = this.constructorRef
                ?: ConversationsSettings::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults, and the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                whatsappInstanceIsolation,
                sendReadReceipts,
                sendTypingIndicator,
                autoTranscribeAudio,
                autoOpenContactPanel,
                hideCountryCode,
                defaultCountryCode,
                mask,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ConversationsSettings?
    ) {
        // A null value is rejected here, so callers that need null output must wrap the adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        // Every key is passed to the writer, including those whose value is null. Whether the null
        // pairs appear in the output depends on the writer's serializeNulls setting.
        writer.name("whatsappInstanceIsolation")
        nullableBooleanAdapter.toJson(writer, value.whatsappInstanceIsolation)

        writer.name("sendReadReceipts")
        nullableBooleanAdapter.toJson(writer, value.sendReadReceipts)

        writer.name("sendTypingIndicator")
        nullableBooleanAdapter.toJson(writer, value.sendTypingIndicator)

        writer.name("autoTranscribeAudio")
        nullableBooleanAdapter.toJson(writer, value.autoTranscribeAudio)

        writer.name("autoOpenContactPanel")
        nullableBooleanAdapter.toJson(writer, value.autoOpenContactPanel)

        writer.name("hideCountryCode")
        nullableBooleanAdapter.toJson(writer, value.hideCountryCode)

        writer.name("defaultCountryCode")
        nullableStringAdapter.toJson(writer, value.defaultCountryCode)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ConversationsSettings)"
    }
}
