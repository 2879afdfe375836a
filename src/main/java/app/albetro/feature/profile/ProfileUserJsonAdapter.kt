/*
 * Converts JSON objects to and from ProfileUser, handling one required key (id) and ten optional
 * ones. fromJson matches each key against a fixed options list, reads its value with a typed
 * sub-adapter, and clears that key's bit in a mask. The mask then decides between the plain
 * constructor and a reflectively cached default-argument constructor, which applies Kotlin
 * defaults for any absent keys. toJson writes all eleven keys in declaration order. Unknown keys
 * are skipped, and a missing or null id fails the whole read.
 */
package app.albetro.feature.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/** [com.squareup.moshi.JsonAdapter] para [ProfileUser]. */
class ProfileUserJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileUser>() {
    /**
     * Each name's position is the index matched in fromJson, and the bit cleared for index n is 2
     * to the power n. Adding or reordering keys means updating the branches, the mask constant and
     * the constructor signature together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "email", "organizationId", "organizationName", "name", "firstName", "lastName", "profileImageUrl", "role", "isSuperAdmin", "temSenha")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "email")
    /**
     * A non-null Long adapter, so a JSON null here is caught in fromJson rather than stored.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "organizationId")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSuperAdmin")

    /**
     * Looked up once and reused. If two threads race on the first use, each looks up the
     * constructor and stores it, which is harmless.
     */
    @Volatile
    private var constructorRef: Constructor<ProfileUser>? = null

    override fun fromJson(reader: JsonReader): ProfileUser {
        var id: String? = null
        var email: String? = null
        var organizationId = 0L
        var organizationName: String? = null
        var name: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var profileImageUrl: String? = null
        var role: String? = null
        var isSuperAdmin: Boolean? = null
        var temSenha: Boolean? = null
        // Bit 0 (id) is never cleared because id has no default. Bits 1 to 10 track the optional
        // keys, and a bit that stays set makes the default-argument constructor use that
        // property's default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // An explicit null for id throws unexpectedNull here, while a missing id is caught
                // later by missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> { email = nullableStringAdapter.fromJson(reader); mask = mask and 2.inv() }
                // The bit is cleared only after a non-null value is read. A null throws first, so
                // organizationId never takes a null.
                2 -> { organizationId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("organizationId", "organizationId", reader); mask = mask and 4.inv() }
                3 -> { organizationName = nullableStringAdapter.fromJson(reader); mask = mask and 8.inv() }
                4 -> { name = nullableStringAdapter.fromJson(reader); mask = mask and 16.inv() }
                5 -> { firstName = nullableStringAdapter.fromJson(reader); mask = mask and 32.inv() }
                6 -> { lastName = nullableStringAdapter.fromJson(reader); mask = mask and 64.inv() }
                7 -> { profileImageUrl = nullableStringAdapter.fromJson(reader); mask = mask and 128.inv() }
                8 -> { role = nullableStringAdapter.fromJson(reader); mask = mask and 256.inv() }
                9 -> { isSuperAdmin = nullableBooleanAdapter.fromJson(reader); mask = mask and 512.inv() }
                10 -> { temSenha = nullableBooleanAdapter.fromJson(reader); mask = mask and 1024.inv() }
            }
        }
        reader.endObject()

        // Clearing bits 1 to 10 removes 2 + 4 + … + 1024 = 2046 from -1, giving -2047. This branch
        // therefore means every optional key was present.
        return if (mask == -2047) {
            ProfileUser(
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
                temSenha = temSenha,
            )
        } else {
            // The parameter list mirrors the primary constructor, followed by the int mask and the
            // marker type that Kotlin appends to default-argument constructors.
            val ctor = constructorRef ?: ProfileUser::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // For parameters whose mask bit is still set, the passed value, such as
            // organizationId's 0L, is replaced by the declared default.
            ctor.newInstance(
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
                temSenha,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProfileUser?) {
        // Null values must be handled by a nullSafe wrapper; this adapter only writes objects.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether null-valued keys actually appear in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("organizationId")
        longAdapter.toJson(writer, value_.organizationId)
        writer.name("organizationName")
        nullableStringAdapter.toJson(writer, value_.organizationName)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("profileImageUrl")
        nullableStringAdapter.toJson(writer, value_.profileImageUrl)
        writer.name("role")
        nullableStringAdapter.toJson(writer, value_.role)
        writer.name("isSuperAdmin")
        nullableBooleanAdapter.toJson(writer, value_.isSuperAdmin)
        writer.name("temSenha")
        nullableBooleanAdapter.toJson(writer, value_.temSenha)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProfileUser)"
}
