/*
 * Converts ProfilePlan to and from JSON with Moshi, mapping the nine snake_case keys onto the nine
 * constructor parameters. fromJson walks the object once and reads each known key through a
 * delegate adapter for that value's type. For each key it sees, it clears one bit in a mask, and
 * it skips unknown keys. When all nine keys are present it calls the primary constructor;
 * otherwise it looks up the Kotlin default-argument constructor by reflection once, caches it, and
 * passes it the mask so the missing parameters take their defaults. toJson writes the same keys in
 * the same order.
 */
package app.albetro.feature.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * All delegate adapters are looked up once, when this adapter is built, so every later parse or
 * write reuses them without further lookups.
 */
class ProfilePlanJsonAdapter(moshi: Moshi) : JsonAdapter<ProfilePlan>() {
    /**
     * The order of these names sets the index that selectName returns: pipeline_template is 0 and
     * compliance_flags is 8. Reordering them without reordering the when branches would put values
     * into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pipeline_template",
            "sub_pipelines", "contact_types", "agent_personas", "automation_seeds",
            "custom_fields", "voice_tone", "modules", "compliance_flags")

    /**
     * The last argument is the property name that Moshi reports in its error message if it cannot
     * find an adapter for this type.
     */
    private val nullableProfilePipelineTemplateAdapter: JsonAdapter<ProfilePipelineTemplate?> =
            moshi.adapter<ProfilePipelineTemplate?>(ProfilePipelineTemplate::class.java, emptySet(),
            "pipelineTemplate")

    /**
     * Types.newParameterizedType keeps the element type, so the delegate decodes each array item
     * as ProfileSubPipeline instead of as an untyped value.
     */
    private val nullableListOfProfileSubPipelineAdapter:
            JsonAdapter<List<ProfileSubPipeline>?> = moshi.adapter<List<ProfileSubPipeline>?>(
            Types.newParameterizedType(List::class.java, ProfileSubPipeline::class.java),
            emptySet(), "subPipelines")

    /**
     * A single delegate serves all four List<ProfileNamed> properties because they share one type;
     * the name passed here belongs only to the first of them.
     */
    private val nullableListOfProfileNamedAdapter: JsonAdapter<List<ProfileNamed>?> =
            moshi.adapter<List<ProfileNamed>?>(Types.newParameterizedType(List::class.java,
            ProfileNamed::class.java), emptySet(), "contactTypes")

    private val nullableProfileVoiceToneAdapter: JsonAdapter<ProfileVoiceTone?> =
            moshi.adapter<ProfileVoiceTone?>(ProfileVoiceTone::class.java, emptySet(), "voiceTone")

    /**
     * Reads a JSON object whose keys become String map keys and whose values are each decoded as
     * ProfileModule.
     */
    private val nullableMapOfStringProfileModuleAdapter:
            JsonAdapter<Map<String, ProfileModule>?> = moshi.adapter<Map<String, ProfileModule>?>(
            Types.newParameterizedType(Map::class.java, String::class.java,
            ProfileModule::class.java), emptySet(), "modules")

    private val nullableMapOfStringProfileComplianceFlagAdapter:
            JsonAdapter<Map<String, ProfileComplianceFlag>?> =
            moshi.adapter<Map<String, ProfileComplianceFlag>?>(Types.newParameterizedType(Map::class.java,
            String::class.java, ProfileComplianceFlag::class.java), emptySet(),
            "complianceFlags")

    /**
     * Caches the reflected default-argument constructor. Volatile makes a stored reference visible
     * to other threads, and if two threads race on first use, both just repeat the lookup and
     * store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ProfilePlan>? = null

    public override fun fromJson(reader: JsonReader): ProfilePlan? {
        var pipelineTemplate: ProfilePipelineTemplate? = null
        var subPipelines: List<ProfileSubPipeline>? = null
        var contactTypes: List<ProfileNamed>? = null
        var agentPersonas: List<ProfileNamed>? = null
        var automationSeeds: List<ProfileNamed>? = null
        var customFields: List<ProfileNamed>? = null
        var voiceTone: ProfileVoiceTone? = null
        var modules: Map<String, ProfileModule>? = null
        var complianceFlags: Map<String, ProfileComplianceFlag>? = null
        // Starts with all 32 bits set, where bit i set means parameter i was absent and should
        // take its default. A key that is present with a JSON null still clears its bit, so the
        // field counts as supplied and gets null.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the name matched none of the options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // After skipName the value is still unread, so it must be skipped too, or the
                    // next selectName call would start at that value instead of at a name.
                    reader.skipValue()
                }
                0 -> {
                    // If a key appears twice, the later value overwrites the earlier one, and the
                    // bit that was already cleared stays cleared.
                    pipelineTemplate = nullableProfilePipelineTemplateAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 0).inv()
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    subPipelines = nullableListOfProfileSubPipelineAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 1).inv()
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    contactTypes = nullableListOfProfileNamedAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 2).inv()
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    agentPersonas = nullableListOfProfileNamedAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 3).inv()
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    automationSeeds = nullableListOfProfileNamedAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 4).inv()
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    customFields = nullableListOfProfileNamedAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 5).inv()
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    voiceTone = nullableProfileVoiceToneAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 6).inv()
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    modules = nullableMapOfStringProfileModuleAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 7).inv()
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    complianceFlags =
                            nullableMapOfStringProfileComplianceFlagAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 8).inv()
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
            }
        }
        // This consumes the closing brace, which the reader has reached because the loop ran until
        // hasNext returned false.
        reader.endObject()
        // Clearing the low nine bits of -1 leaves 0xFFFFFE00, which is -512, so this test passes
        // only when all nine keys were read, in any order.
        if (mask0 == -512) {
            return ProfilePlan(
                pipelineTemplate = pipelineTemplate,
                subPipelines = subPipelines,
                contactTypes = contactTypes,
                agentPersonas = agentPersonas,
                automationSeeds = automationSeeds,
                customFields = customFields,
                voiceTone = voiceTone,
                modules = modules,
                complianceFlags = complianceFlags
            )
        }
        // For example, if only modules was read, mask0 is -1 with bit 7 cleared, which is -129.
        // Bits 0 to 6 and bit 8 are still set, so the constructor below fills those eight
        // parameters from their defaults.
        var localConstructor: Constructor<ProfilePlan>? = this.constructorRef
        if (localConstructor == null) {
            // This list must match the generated signature exactly: the nine parameter types as
            // raw classes, then an int mask, then the marker class. Any mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException.
            val constructorParameterTypes: Array<Class<*>?> = arrayOf(
                ProfilePipelineTemplate::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                ProfileVoiceTone::class.java,
                Map::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            localConstructor =
                    ProfilePlan::class.java.getDeclaredConstructor(*constructorParameterTypes)
            this.constructorRef = localConstructor
        }
        // The trailing null fills the marker parameter, which exists only to keep this
        // constructor's signature apart from the others.
        return localConstructor.newInstance(
            pipelineTemplate,
            subPipelines,
            contactTypes,
            agentPersonas,
            automationSeeds,
            customFields,
            voiceTone,
            modules,
            complianceFlags,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ProfilePlan?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the same order as options, and each value goes through the same
        // delegate that fromJson uses, so every property lands under the key it was read from.
        writer.beginObject()
        writer.name("pipeline_template")
        nullableProfilePipelineTemplateAdapter.toJson(writer, value_.pipelineTemplate)
        writer.name("sub_pipelines")
        nullableListOfProfileSubPipelineAdapter.toJson(writer, value_.subPipelines)
        writer.name("contact_types")
        nullableListOfProfileNamedAdapter.toJson(writer, value_.contactTypes)
        writer.name("agent_personas")
        nullableListOfProfileNamedAdapter.toJson(writer, value_.agentPersonas)
        writer.name("automation_seeds")
        nullableListOfProfileNamedAdapter.toJson(writer, value_.automationSeeds)
        writer.name("custom_fields")
        nullableListOfProfileNamedAdapter.toJson(writer, value_.customFields)
        writer.name("voice_tone")
        nullableProfileVoiceToneAdapter.toJson(writer, value_.voiceTone)
        writer.name("modules")
        nullableMapOfStringProfileModuleAdapter.toJson(writer, value_.modules)
        writer.name("compliance_flags")
        nullableMapOfStringProfileComplianceFlagAdapter.toJson(writer, value_.complianceFlags)
        writer.endObject()
    }

    /**
     * The capacity of 33 is exactly the length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 11 for "ProfilePlan" and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ProfilePlan").append(')')
    }
}
