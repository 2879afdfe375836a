/*
 * Reads and writes SettingsAuthUser as a JSON object through Moshi, handing each property to an
 * adapter for its type. fromJson gathers fields into locals while a bitmask records which optional
 * ones appeared. It then builds the object with the plain constructor, or, when any were absent,
 * through Kotlin's synthetic default-argument constructor. That constructor is looked up by
 * reflection once and cached in constructorRef. toJson writes all ten properties in a fixed order.
 */
package app.albetro.feature.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

private val emptyAnnotations: Set<Annotation> = emptySet()

class SettingsAuthUserJsonAdapter(moshi: Moshi) : JsonAdapter<SettingsAuthUser>() {

    // Name order here fixes the indices selectName returns in fromJson, so it must stay aligned
    // with the when branches there.
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "email",
        "organizationId",
        "organizationName",
        "name",
        "firstName",
        "lastName",
        "profileImageUrl",
        "role",
        "isSuperAdmin",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptyAnnotations, "id")

    // One adapter serves all seven optional String properties; a JSON null read through it is
    // stored as null, whereas for id a null makes fromJson throw.
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptyAnnotations, "email")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(java.lang.Long::class.java, emptyAnnotations, "organizationId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(java.lang.Boolean::class.java, emptyAnnotations, "isSuperAdmin")

    // Cached default-argument constructor; volatile so one thread's lookup is seen by others,
    // though concurrent first calls may each perform the lookup.
    @Volatile
    private var constructorRef: Constructor<SettingsAuthUser>? = null

    override fun fromJson(reader: JsonReader): SettingsAuthUser {
        reader.beginObject()
        var id: String? = null
        var email: String? = null
        var organizationId: Long? = null
        var organizationName: String? = null
        var name: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var profileImageUrl: String? = null
        var role: String? = null
        var isSuperAdmin: Boolean? = null
        // Starts with all bits set; reading an optional property clears the bit at its constructor
        // parameter position, and a bit left set tells the default constructor to use that
        // parameter's default. An explicit JSON null still clears the bit, so it is kept as null.
        var mask = -1

        while (reader.hasNext()) {
            // selectName returns -1 for names not in options; those keys and their values are
            // skipped, so extra fields are ignored.
            when (reader.selectName(options)) {
                // A JSON null for id throws at once, while an absent id is caught only when the
                // object is constructed below.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> { email = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFF_FFFD.toInt() }
                2 -> { organizationId = nullableLongAdapter.fromJson(reader); mask = mask and 0xFFFF_FFFB.toInt() }
                3 -> { organizationName = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFF_FFF7.toInt() }
                4 -> { name = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFF_FFEF.toInt() }
                5 -> { firstName = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFF_FFDF.toInt() }
                6 -> { lastName = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFF_FFBF.toInt() }
                7 -> { profileImageUrl = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFF_FF7F.toInt() }
                8 -> { role = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFF_FEFF.toInt() }
                9 -> { isSuperAdmin = nullableBooleanAdapter.fromJson(reader); mask = mask and 0xFFFF_FDFF.toInt() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // All optional properties were present: call the primary constructor directly.
        if (mask == 0xFFFF_FC01.toInt()) {
            @Suppress("USELESS_CAST")
            return SettingsAuthUser(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                email = email,
                organizationId = organizationId,
                organizationName = organizationName,
                name = name,
                firstName = firstName,
                lastName = lastName,
                profileImageUrl = profileImageUrl,
                role = role,
                isSuperAdmin = isSuperAdmin,
            )
        }

        // Reached when any optional field was absent; the parameter types mirror the primary
        // constructor plus the mask int and the marker, which together select the synthetic
        // constructor Kotlin generates for default arguments.
        @Suppress("UNCHECKED_CAST", "SpreadOperator")
        val localCtor = constructorRef ?: SettingsAuthUser::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            java.lang.Long::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            java.lang.Boolean::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        // Null is passed for the marker, and the mask decides which of the passed nulls are
        // replaced by declared defaults; since every default here is null, the result matches the
        // direct call.
        @Suppress("UNCHECKED_CAST")
        return localCtor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            email,
            organizationId,
            organizationName,
            name,
            firstName,
            lastName,
            profileImageUrl,
            role,
            isSuperAdmin,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: SettingsAuthUser?) {
        // A null value is rejected rather than written as JSON null; wrapping the adapter with
        // nullSafe() allows it.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every property is written even when null, so whether nulls appear in the output depends
        // on the writer's null handling.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("organizationId")
        nullableLongAdapter.toJson(writer, value.organizationId)
        writer.name("organizationName")
        nullableStringAdapter.toJson(writer, value.organizationName)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("profileImageUrl")
        nullableStringAdapter.toJson(writer, value.profileImageUrl)
        writer.name("role")
        nullableStringAdapter.toJson(writer, value.role)
        writer.name("isSuperAdmin")
        nullableBooleanAdapter.toJson(writer, value.isSuperAdmin)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SettingsAuthUser)"
}
