/*
 * Converts OrgMember to and from a JSON object with Moshi, handing each property's value to a
 * per-type delegate adapter built once from the Moshi instance passed in. fromJson matches keys
 * against a fixed name table, keeps each value in a local variable and clears one bit of an int
 * mask for each defaulted property it reads. When every defaulted property was read it calls the
 * OrgMember constructor directly. Otherwise it passes the mask to the Kotlin defaults constructor,
 * which it looks up by reflection and caches in a volatile field. toJson writes the properties
 * back under the same twenty names.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class OrgMemberJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrgMember>() {
    /**
     * A name's position here is the index selectName returns in fromJson, so this order must match
     * the when branches (0 is id, 19 is useClientNameForInternal). Reordering or inserting a name
     * without renumbering the branches would store values in the wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "userId",
            "firstName",
            "lastName",
            "email",
            "profileImageUrl",
            "role",
            "memberType",
            "teamId",
            "isActive",
            "availabilityStatus",
            "permissions",
            "displayName",
            "dealsCount",
            "responseRate",
            "skills",
            "displayNameClient",
            "displayNameClientEnabled",
            "displayNameInternal",
            "useClientNameForInternal",
        )
    /**
     * Delegate for id, which must be a number; if it yields null, fromJson turns that into an
     * unexpectedNull error.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType,
            emptySet(),
            "id",
        )
    /**
     * Non-null String delegate, used for userId and role, whose null results fromJson rejects;
     * nullableStringAdapter below is built for the same String class, but its results are stored
     * even when null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "userId",
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "firstName",
        )
    /**
     * The boxed Long type lets teamId hold null; the Int and Boolean delegates below use the same
     * boxed form to be nullable.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "teamId",
        )
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "isActive",
        )
    /**
     * Decodes the nested permissions object with whatever adapter Moshi supplies for
     * OrgMemberPermissions; a JSON null leaves permissions null.
     */
    private val nullableOrgMemberPermissionsAdapter: JsonAdapter<OrgMemberPermissions?> =
        moshi.adapter(
            OrgMemberPermissions::class.java,
            emptySet(),
            "permissions",
        )
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "dealsCount",
        )
    /**
     * Built as List<String> so each array element is read as a string; only skills uses it.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "skills",
        )
    /**
     * Boxed Boolean so displayNameClientEnabled and useClientNameForInternal can stay null, unlike
     * isActive, which goes through the primitive booleanAdapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "displayNameClientEnabled",
        )

    @Volatile
    private var constructorRef: Constructor<OrgMember>? = null

    /**
     * id and userId have no defaults, so leaving either out throws missingProperty once the object
     * ends; an explicit null for id, userId, role or isActive throws unexpectedNull straight away.
     */
    override fun fromJson(reader: JsonReader): OrgMember {
        var id: Long? = null
        var userId: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var profileImageUrl: String? = null
        var role: String? = null
        var memberType: String? = null
        var teamId: Long? = null
        // Starts as false rather than null because it fills a primitive boolean slot of the
        // defaults constructor, and reflection cannot unbox null there; when the key is absent,
        // the mask bit makes the constructor use the declared default instead.
        var isActive: Boolean? = false
        var availabilityStatus: String? = null
        var permissions: OrgMemberPermissions? = null
        var displayName: String? = null
        var dealsCount: Int? = null
        var responseRate: Int? = null
        var skills: List<String>? = null
        var displayNameClient: String? = null
        var displayNameClientEnabled: Boolean? = null
        var displayNameInternal: String? = null
        var useClientNameForInternal: Boolean? = null
        // All bits start set; reading the property at index n of the name table clears bit n, for
        // n from 2 to 19. Bits 0 and 1 (id, userId) are never cleared, since those parameters have
        // no default.
        var mask = -1
        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one, and clearing its bit
        // a second time changes nothing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    userId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                }

                2 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    // 4 is bit 2, matching firstName's index in the name table; every branch below
                    // clears the bit at its own index, so 524288 is bit 19.
                    mask = mask and 4.inv()
                }

                3 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    profileImageUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    // role is non-null yet still clears a mask bit because it has a default: only
                    // an absent key falls back to that default, while a JSON null fails here.
                    role =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role", "role", reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    memberType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }

                8 -> {
                    teamId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }

                9 -> {
                    isActive =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isActive", "isActive", reader)
                    mask = mask and 512.inv()
                }

                10 -> {
                    availabilityStatus = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }

                11 -> {
                    permissions = nullableOrgMemberPermissionsAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }

                12 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }

                13 -> {
                    dealsCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 8192.inv()
                }

                14 -> {
                    responseRate = nullableIntAdapter.fromJson(reader)
                    mask = mask and 16384.inv()
                }

                15 -> {
                    skills = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and (32768.inv())
                }

                16 -> {
                    displayNameClient = nullableStringAdapter.fromJson(reader)
                    mask = mask and (65536.inv())
                }

                17 -> {
                    displayNameClientEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (131072.inv())
                }

                18 -> {
                    displayNameInternal = nullableStringAdapter.fromJson(reader)
                    mask = mask and (262144.inv())
                }

                19 -> {
                    useClientNameForInternal = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (524288.inv())
                }

                -1 -> {
                    // An unknown key (index -1) is dropped together with its whole value, nested
                    // objects included, so extra fields don't stop decoding.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bits 2 to 19 sum to 4 + 8 + ... + 524288 = 1048572, and -1 with those bits cleared is
        // -1048573, so this branch runs only when every defaulted key was read. In that case role
        // and isActive were assigned non-null values, so the cast and the !! below hold.
        if (mask == -1048573) {
            // All parameters with default values are present, constructor can be called directly
            return OrgMember(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                firstName = firstName,
                lastName = lastName,
                email = email,
                profileImageUrl = profileImageUrl,
                role = role as String,
                memberType = memberType,
                teamId = teamId,
                isActive = isActive!!,
                availabilityStatus = availabilityStatus,
                permissions = permissions,
                displayName = displayName,
                dealsCount = dealsCount,
                responseRate = responseRate,
                skills = skills,
                displayNameClient = displayNameClient,
                displayNameClientEnabled = displayNameClientEnabled,
                displayNameInternal = displayNameInternal,
                useClientNameForInternal = useClientNameForInternal,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, resolved lazily and cached.
            var localConstructor = constructorRef
            // The parameter list is the twenty properties in declaration order, then the int mask
            // and the marker type; if OrgMember's primary constructor changes, this lookup throws
            // NoSuchMethodException.
            if (localConstructor == null) {
                localConstructor =
                    OrgMember::class.java.getDeclaredConstructor(
                        Long::class.javaPrimitiveType, // id: Long
                        String::class.java, // userId: String
                        String::class.java, // firstName: String?
                        String::class.java, // lastName: String?
                        String::class.java, // email: String?
                        String::class.java, // profileImageUrl: String?
                        String::class.java, // role: String
                        String::class.java, // memberType: String?
                        Long::class.javaObjectType, // teamId: Long?
                        Boolean::class.javaPrimitiveType, // isActive: Boolean
                        String::class.java, // availabilityStatus: String?
                        OrgMemberPermissions::class.java, // permissions: OrgMemberPermissions?
                        String::class.java, // displayName: String?
                        Int::class.javaObjectType, // dealsCount: Int?
                        Int::class.javaObjectType, // responseRate: Int?
                        List::class.java, // skills: List<String>?
                        String::class.java, // displayNameClient: String?
                        Boolean::class.javaObjectType, // displayNameClientEnabled: Boolean?
                        String::class.java, // displayNameInternal: String?
                        Boolean::class.javaObjectType, // useClientNameForInternal: Boolean?
                        Int::class.javaPrimitiveType, // mask
                        Util.DEFAULT_CONSTRUCTOR_MARKER, // DefaultConstructorMarker
                    )
                // Stored so later decodes skip the reflective lookup.
                this.constructorRef = localConstructor
            }
            // Call the synthetic constructor with positional arguments and mask
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                userId ?: throw Util.missingProperty("userId", "userId", reader),
                firstName,
                lastName,
                email,
                profileImageUrl,
                role,
                memberType,
                teamId,
                isActive,
                availabilityStatus,
                permissions,
                displayName,
                dealsCount,
                responseRate,
                skills,
                displayNameClient,
                displayNameClientEnabled,
                displayNameInternal,
                useClientNameForInternal,
                mask,
                null, // DefaultConstructorMarker
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OrgMember?,
    ) {
        // A null OrgMember is rejected here; an adapter wrapped with nullSafe() writes a JSON null
        // instead of reaching this check.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Properties are written in the same order as the name table; whether null values come out
        // as JSON nulls or are left out depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("profileImageUrl")
        nullableStringAdapter.toJson(writer, value_.profileImageUrl)
        writer.name("role")
        stringAdapter.toJson(writer, value_.role)
        writer.name("memberType")
        nullableStringAdapter.toJson(writer, value_.memberType)
        writer.name("teamId")
        nullableLongAdapter.toJson(writer, value_.teamId)
        writer.name("isActive")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("availabilityStatus")
        nullableStringAdapter.toJson(writer, value_.availabilityStatus)
        writer.name("permissions")
        nullableOrgMemberPermissionsAdapter.toJson(writer, value_.permissions)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("dealsCount")
        nullableIntAdapter.toJson(writer, value_.dealsCount)
        writer.name("responseRate")
        nullableIntAdapter.toJson(writer, value_.responseRate)
        writer.name("skills")
        nullableListOfStringAdapter.toJson(writer, value_.skills)
        writer.name("displayNameClient")
        nullableStringAdapter.toJson(writer, value_.displayNameClient)
        writer.name("displayNameClientEnabled")
        nullableBooleanAdapter.toJson(writer, value_.displayNameClientEnabled)
        writer.name("displayNameInternal")
        nullableStringAdapter.toJson(writer, value_.displayNameInternal)
        writer.name("useClientNameForInternal")
        nullableBooleanAdapter.toJson(writer, value_.useClientNameForInternal)
        writer.endObject()
    }

    /**
     * The buffer size of 31 exactly fits the fixed label.
     */
    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(OrgMember)") }
}
