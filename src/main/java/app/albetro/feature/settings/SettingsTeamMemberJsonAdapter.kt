/*
 * Converts SettingsTeamMember objects to and from JSON objects with the keys id, email, firstName,
 * lastName and role. Reading stores each key in a local and records in a bit mask which of
 * firstName, lastName and role appeared. If all three appeared, it calls the constructor directly.
 * Otherwise it goes through a cached reflective constructor that fills the absent ones with
 * defaults. Writing emits all five keys in a fixed order.
 */
package app.albetro.feature.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SettingsTeamMemberJsonAdapter(moshi: Moshi) : JsonAdapter<SettingsTeamMember>() {
    /**
     * Looked up on the first read that lacks one of the optional keys and reused after that;
     * volatile so a lookup made on one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<SettingsTeamMember>? = null
    /**
     * The position of each key here is the index selectName returns in fromJson, so reordering
     * this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "email", "firstName",
        "lastName", "role")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "firstName")

    override fun fromJson(reader: JsonReader): SettingsTeamMember {
        var id: String? = null
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var role: String? = null
        // Each cleared bit marks a parameter with a default value that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values. A JSON null for id or
            // email throws at once, while a missing id or email only throws when the object is
            // built.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "email", reader)
                2 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    role = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                else -> null
            }
        }
        reader.endObject()
        // 0xffffffe3 is the mask with exactly bits 2, 3 and 4 cleared, meaning all three optional
        // keys were read. Example: with only id, email and firstName present, the mask is
        // 0xfffffffb, so the else branch runs and lastName and role take their defaults.
        if (mask == 0xffffffe3.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return SettingsTeamMember(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                email = email ?: throw Util.missingProperty("email", "email", reader),
                firstName = firstName,
                lastName = lastName,
                role = role
            )
        } else {
            // The constructor takes the five fields, then the mask and a marker argument; bits
            // still set in the mask tell it which parameters to replace with defaults.
            val localConstructor = constructorRef ?: SettingsTeamMember::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                email ?: throw Util.missingProperty("email", "email", reader),
                firstName, lastName, role, mask, null)
        }
    }

    /**
     * A null value throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: SettingsTeamMember?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("role")
        nullableStringAdapter.toJson(writer, value.role)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter").append('(').append("SettingsTeamMember").append(')') }
}
