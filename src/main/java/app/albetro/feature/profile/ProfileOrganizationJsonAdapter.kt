/*
 * Converts ProfileOrganization to and from a JSON object keyed id, name, slug, role and
 * accountStatus. The required id and name must be present and non-null, or reading throws. Each of
 * the three optional strings clears a mask bit when it is read. If all three appeared, the data
 * class is built directly; otherwise a cached reflective constructor gets the mask and substitutes
 * defaults for the missing ones. Writing names all five keys in that order.
 */
package app.albetro.feature.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ProfileOrganizationJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileOrganization>() {
    /**
     * Key order sets the indices that selectName returns and fromJson matches, so reordering keys
     * means renumbering the cases.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "slug", "role", "accountStatus")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "slug")

    @Volatile
    private var constructorRef: Constructor<ProfileOrganization>? = null

    override fun fromJson(reader: JsonReader): ProfileOrganization {
        var id: Int? = null
        var name: String? = null
        var slug: String? = null
        var role: String? = null
        var accountStatus: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                // Slug, role and accountStatus use bits 2 to 4, matching their constructor
                // positions. Id and name get no bit because they have no default.
                2 -> { slug = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 2).inv() }
                3 -> { role = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 3).inv() }
                4 -> { accountStatus = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 4).inv() }
            }
        }
        reader.endObject()
        // With all three present the mask is ~28, which is -29. If role is absent, bit 3 stays
        // set, the mask is -21, and the constructor path is taken.
        if (mask == ((1 shl 2) or (1 shl 3) or (1 shl 4)).inv()) {
            return ProfileOrganization(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                slug = slug,
                role = role,
                accountStatus = accountStatus,
            )
        }
        // The parameter types follow the five properties, then the mask and the marker, as in the
        // synthetic default-arguments constructor.
        val ctor: Constructor<ProfileOrganization> = constructorRef ?: ProfileOrganization::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // A missing id or name still throws here, before the constructor is called.
        return ctor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            slug, role, accountStatus, mask, null,
        )
    }

    override fun toJson(writer: JsonWriter, value: ProfileOrganization?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.name("role")
        nullableStringAdapter.toJson(writer, value.role)
        writer.name("accountStatus")
        nullableStringAdapter.toJson(writer, value.accountStatus)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(41).append("GeneratedJsonAdapter(").append("ProfileOrganization").append(')').toString()
}
