/*
 * Converts AuthUser to and from JSON objects for Moshi. Reading matches each key against a fixed
 * name table and keeps the last value seen for each property. An int bitmask records which
 * defaulted properties were absent. When none were absent, the object is built through the plain
 * constructor; otherwise it goes through the reflective defaults constructor, which is looked up
 * once and cached. Writing emits all eight properties in a fixed order, and id is the only
 * property the reader requires to be present and non-null.
 */
package app.albetro.core.net

import com.squareup.moshi.internal.Util as NoAnnotations
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AuthUserJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthUser>() {
    /**
     * Names are in constructor-parameter order, and selectName returns the index of the match. The
     * when branches and the mask bit positions both depend on that index, so reordering this list
     * alone breaks decoding.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "firstName", "lastName",
            "email", "organizationId", "organizationName", "role", "isSuperAdmin")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            NoAnnotations.NO_ANNOTATIONS, "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, NoAnnotations.NO_ANNOTATIONS, "firstName")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            NoAnnotations.NO_ANNOTATIONS, "organizationId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, NoAnnotations.NO_ANNOTATIONS, "isSuperAdmin")

    @Volatile
    private var constructorRef: Constructor<AuthUser>? = null

    /**
     * The reader must be positioned at an object. Throws when id is null or absent, and a repeated
     * key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): AuthUser {
        var id: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var organizationId: Int? = null
        var organizationName: String? = null
        var role: String? = null
        var isSuperAdmin: Boolean? = null
        // All bits start set, and each defaulted property that appears clears the bit at its
        // constructor position, 1 to 7. id has no bit because it has no default and is
        // null-checked instead.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // id
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    // firstName
                    firstName = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the property becomes null
                    // rather than taking its default.
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    // lastName
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    // email
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    // organizationId
                    organizationId = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    // organizationName
                    organizationName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    // role
                    role = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    // isSuperAdmin
                    isSuperAdmin = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all seven defaulted keys present, the mask is -1 with bits 1 to 7 cleared, that is
        // 0xFFFFFF01 or -255. If role is missing, bit 6 stays set and the mask is -191, so the
        // else branch runs.
        if (mask == (1 shl 2).inv() and (1 shl 1).inv() and (1 shl 3).inv() and (1 shl 4).inv() and
                (1 shl 5).inv() and (1 shl 6).inv() and (1 shl 7).inv()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AuthUser(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                firstName = firstName,
                lastName = lastName,
                email = email,
                organizationId = organizationId,
                organizationName = organizationName,
                role = role,
                isSuperAdmin = isSuperAdmin
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AuthUser> = this.constructorRef ?:
                AuthUser::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Each set bit in mask makes the synthetic constructor use that parameter's declared
            // default and ignore the null passed in its slot. The trailing null fills the
            // DEFAULT_CONSTRUCTOR_MARKER parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                firstName,
                lastName,
                email,
                organizationId,
                organizationName,
                role,
                isSuperAdmin,
                mask,
                null
            )
        }
    }

    /**
     * Throws on a null value instead of writing JSON null. Null properties are written through
     * nullValue, so whether they appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: AuthUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("organizationId")
        nullableIntAdapter.toJson(writer, value_.organizationId)
        writer.name("organizationName")
        nullableStringAdapter.toJson(writer, value_.organizationName)
        writer.name("role")
        nullableStringAdapter.toJson(writer, value_.role)
        writer.name("isSuperAdmin")
        nullableBooleanAdapter.toJson(writer, value_.isSuperAdmin)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AuthUser)"
}
