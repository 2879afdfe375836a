/*
 * Converts OnboardingProfileResponse to and from a JSON object with six nullable members, handing
 * each member's value to a Moshi adapter for its type. fromJson reads names in any order, skips
 * unknown ones and records in a bitmask which members actually appeared. That mask decides between
 * calling the constructor directly and calling the default-argument constructor by reflection, so
 * absent members get the class's own defaults. toJson writes all six names in a fixed order, and
 * the reflective constructor is looked up only when first needed and then kept in constructorRef.
 */
package app.albetro.feature.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnboardingProfileResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingProfileResponse>() {
    /**
     * Filled on first use in fromJson; volatile so other threads see the stored reference, and a
     * race between threads only costs a second lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OnboardingProfileResponse>? = null

    /**
     * A name's position here is the number selectName returns in fromJson, so adding a member
     * means appending its name, adding a matching branch and giving it the next mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tags", "niche", "primaryModel", "capabilities", "plan",
        "warnings")

    private val nullableProfileTagsAdapter: JsonAdapter<ProfileTags?> =
            moshi.adapter(ProfileTags::class.java, emptySet(), "tags")

    private val nullableProfileNicheAdapter: JsonAdapter<ProfileNiche?> =
            moshi.adapter(ProfileNiche::class.java, emptySet(), "niche")

    private val nullableProfilePrimaryModelAdapter: JsonAdapter<ProfilePrimaryModel?> =
            moshi.adapter(ProfilePrimaryModel::class.java, emptySet(), "primaryModel")

    private val nullableListOfProfileCapabilityAdapter: JsonAdapter<List<ProfileCapability>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ProfileCapability::class.java),
            emptySet(), "capabilities")

    private val nullableProfilePlanAdapter: JsonAdapter<ProfilePlan?> =
            moshi.adapter(ProfilePlan::class.java, emptySet(), "plan")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "warnings")

    override fun fromJson(reader: JsonReader): OnboardingProfileResponse {
        var tags: ProfileTags? = null
        var niche: ProfileNiche? = null
        var primaryModel: ProfilePrimaryModel? = null
        var capabilities: List<ProfileCapability>? = null
        var plan: ProfilePlan? = null
        var warnings: List<String>? = null
        // Every bit starts set and reading a member clears its bit (0x1 for tags up to 0x20 for
        // warnings), so a member given as JSON null still counts as present; {"tags":null} leaves
        // mask0 = 0xfffffffe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    tags = nullableProfileTagsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0001.inv()
                }

                1 -> {
                    niche = nullableProfileNicheAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0002.inv()
                }

                2 -> {
                    primaryModel = nullableProfilePrimaryModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0004.inv()
                }

                3 -> {
                    capabilities = nullableListOfProfileCapabilityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0008.inv()
                }

                4 -> {
                    plan = nullableProfilePlanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0010.inv()
                }

                5 -> {
                    warnings = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0020.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // All six bits cleared leaves mask0 = 0xffffffc0, the value tested next; adding a seventh
        // member would also change that constant.
        reader.endObject()
        // All six fields were present: call the primary constructor directly.
        if (mask0 == 0xffffffc0.toInt()) {
            @Suppress("UNCHECKED_CAST") return OnboardingProfileResponse(
                    tags = tags,
                    niche = niche,
                    primaryModel = primaryModel,
                    capabilities = capabilities,
                    plan = plan,
                    warnings = warnings)
        } else {
            // Reached when any member was missing, as with mask0 = 0xfffffffe from {"tags":null};
            // this constructor takes the six values plus an Int mask and the marker type, and
            // fills every parameter whose bit is still set with its declared default.
            val localConstructor: Constructor<OnboardingProfileResponse> = constructorRef ?:
                    OnboardingProfileResponse::class.java.getDeclaredConstructor(ProfileTags::class.java,
                    ProfileNiche::class.java, ProfilePrimaryModel::class.java, List::class.java,
                    ProfilePlan::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // mask0 is passed unchanged so only the missing members get defaults, while tags stays
            // the explicit null that was read; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    tags,
                    niche,
                    primaryModel,
                    capabilities,
                    plan,
                    warnings,
                    mask0,
                    null)
        }
    }

    /**
     * A null response is rejected rather than written; wrapping this adapter with nullSafe()
     * writes JSON null instead.
     */
    override fun toJson(writer: JsonWriter, response: OnboardingProfileResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        // Every name is written even when its value is null; whether a null member reaches the
        // output depends on the writer's serializeNulls setting.
        writer.name("tags")
        nullableProfileTagsAdapter.toJson(writer, response.tags)
        writer.name("niche")
        nullableProfileNicheAdapter.toJson(writer, response.niche)
        writer.name("primaryModel")
        nullableProfilePrimaryModelAdapter.toJson(writer, response.primaryModel)
        writer.name("capabilities")
        nullableListOfProfileCapabilityAdapter.toJson(writer, response.capabilities)
        writer.name("plan")
        nullableProfilePlanAdapter.toJson(writer, response.plan)
        writer.name("warnings")
        nullableListOfStringAdapter.toJson(writer, response.warnings)
        writer.endObject()
    }

    /**
     * 47 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("OnboardingProfileResponse").append(')') }
}
