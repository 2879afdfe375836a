/*
 * Reads and writes AiSettingsPayload as a flat JSON object of six optional keys. fromJson matches
 * each key to an index in options and decodes its value with the Int, Boolean or AiOperatingHours
 * adapter. It then clears that key's bit in mask0. If every key appeared, it calls the data class
 * constructor directly. Otherwise it passes the values and the mask to a reflective
 * default-argument constructor cached in constructorRef. toJson writes all six keys in the same
 * order as options.
 */
package app.albetro.feature.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.javaObjectType

public class AiSettingsPayloadJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AiSettingsPayload>() {
    /**
     * The index of each name matches a bit in mask0, from bit 0 for missionTemplateCount up to bit
     * 5 for operatingHours.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("missionTemplateCount",
            "missionPersonalizePerContact", "defaultMaxContacts", "defaultMinResponseRate",
            "approvalExpiryHours", "operatingHours")

    /**
     * One adapter serves all four Int keys; javaObjectType asks for the boxed type, so a JSON null
     * decodes to null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "missionTemplateCount")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "missionPersonalizePerContact")

    private val nullableAiOperatingHoursAdapter: JsonAdapter<AiOperatingHours?> =
        moshi.adapter(AiOperatingHours::class.java, emptySet(), "operatingHours")

    @Volatile
    private var constructorRef: Constructor<AiSettingsPayload>? = null

    public override fun fromJson(reader: JsonReader): AiSettingsPayload {
        var missionTemplateCount: Int? = null
        var missionPersonalizePerContact: Boolean? = null
        var defaultMaxContacts: Int? = null
        var defaultMinResponseRate: Int? = null
        var approvalExpiryHours: Int? = null
        var operatingHours: AiOperatingHours? = null
        // Each cleared bit marks a parameter with a default that was read from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, so the branch number matches the
            // bit cleared in mask0; -1 means the name is not one of the six.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit and leaves the value null, which
                    // equals the default, so a null key and an absent key end with the same field.
                    missionTemplateCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    missionPersonalizePerContact = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    defaultMaxContacts = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    defaultMinResponseRate = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    approvalExpiryHours = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    operatingHours = nullableAiOperatingHoursAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 has the low six bits cleared. It matches only when all six keys were
        // present.
        if (mask0 == 0xffffffc0.toInt()) {
            return AiSettingsPayload(
                missionTemplateCount = missionTemplateCount,
                missionPersonalizePerContact = missionPersonalizePerContact,
                defaultMaxContacts = defaultMaxContacts,
                defaultMinResponseRate = defaultMinResponseRate,
                approvalExpiryHours = approvalExpiryHours,
                operatingHours = operatingHours,
            )
        } else {
            // Missing values fall back to the defaults through the synthetic constructor.
            val localConstructor: Constructor<AiSettingsPayload> = this.constructorRef
                ?: AiSettingsPayload::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    Boolean::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType,
                    AiOperatingHours::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // For {"defaultMaxContacts": 50} only bit 2 is cleared and mask0 is 0xfffffffb. The
            // constructor keeps 50, and bits 0, 1, 3, 4 and 5 give the other five fields their
            // defaults. The final null fills the marker parameter.
            return localConstructor.newInstance(
                missionTemplateCount,
                missionPersonalizePerContact,
                defaultMaxContacts,
                defaultMinResponseRate,
                approvalExpiryHours,
                operatingHours,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes every key, including those whose value is null; for a null field the nullable adapter
     * writes a JSON null, and the writer's serializeNulls setting decides whether that name
     * appears.
     */
    public override fun toJson(writer: JsonWriter, value_: AiSettingsPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("missionTemplateCount")
        nullableIntAdapter.toJson(writer, value_.missionTemplateCount)
        writer.name("missionPersonalizePerContact")
        nullableBooleanAdapter.toJson(writer, value_.missionPersonalizePerContact)
        writer.name("defaultMaxContacts")
        nullableIntAdapter.toJson(writer, value_.defaultMaxContacts)
        writer.name("defaultMinResponseRate")
        nullableIntAdapter.toJson(writer, value_.defaultMinResponseRate)
        writer.name("approvalExpiryHours")
        nullableIntAdapter.toJson(writer, value_.approvalExpiryHours)
        writer.name("operatingHours")
        nullableAiOperatingHoursAdapter.toJson(writer, value_.operatingHours)
        writer.endObject()
    }

    /**
     * Returns a fixed label; 39 is the exact length of the built string.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AiSettingsPayload").append(')')
    }
}
