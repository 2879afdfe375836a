/*
 * Converts OrgMember objects to and from JSON objects with Moshi. Reading stores each known key in
 * a local variable, skips unknown keys and records which optional keys appeared in a bitmask. It
 * then builds the object through the plain constructor, or through a constructor found by
 * reflection that takes the mask when any optional key was absent. Writing emits the eight names
 * in a fixed order. The JSON name "displayName" maps to the property displayNameFromServer.
 */
package app.albetro.feature.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrgMemberJsonAdapter(moshi: Moshi) : JsonAdapter<OrgMember>() {
    /**
     * The index order here must match the when branches in fromJson and the bit each branch clears
     * in mask0.
     */
    private val options = JsonReader.Options.of(
        "id", "firstName", "lastName", "email", "profileImageUrl", "role", "displayName", "isActive")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "firstName")
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isActive")
    /**
     * Holds the reflective constructor once it has been looked up; Volatile publishes it to other
     * threads, and two threads racing only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OrgMember>? = null
    override fun fromJson(reader: JsonReader): OrgMember {
        var id: String? = null; var firstName: String? = null; var lastName: String? = null
        var email: String? = null; var profileImageUrl: String? = null; var role: String? = null
        var displayNameFromServer: String? = null; var isActive: Boolean? = null
        // Each cleared bit marks an optional property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for names not in options, and both the name and its value are
            // then skipped, so extra fields are ignored.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // An explicit JSON null for id throws here at once; an absent id is only reported
                // after the loop, as a missing property.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // The bit is cleared even when the value is a JSON null, so an explicit null stays
                // null instead of being replaced by a default.
                1 -> { firstName = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x2.inv() }
                2 -> { lastName = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x4.inv() }
                3 -> { email = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x8.inv() }
                4 -> { profileImageUrl = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x10.inv() }
                5 -> { role = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x20.inv() }
                6 -> { displayNameFromServer = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x40.inv() }
                7 -> { isActive = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and 0x80.inv() }
            }
        }
        reader.endObject()
        // All optional properties present: no defaults needed
        if (mask0 == -255) {
            // -255 is -1 with bits 0x2 through 0x80 cleared and bit 0 still set, because id never
            // clears a bit, so this branch runs only when all seven optional keys appeared.
            return OrgMember(
                id ?: throw Util.missingProperty("id", "id", reader),
                firstName, lastName, email, profileImageUrl, role, displayNameFromServer, isActive)
        }
        // Otherwise go through the synthetic defaults constructor so missing properties get their default values
        val localConstructor = this.constructorRef ?: OrgMember::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: if only id and email appear, mask0 is -1 and 0x8.inv() = -9, so defaults apply
        // to every optional property except email; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            firstName, lastName, email, profileImageUrl, role, displayNameFromServer, isActive, mask0, null)
    }
    override fun toJson(writer: JsonWriter, value: OrgMember?) {
        // A null value is rejected here, so callers must wrap the adapter with nullSafe.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); stringAdapter.toJson(writer, value.id)
        writer.name("firstName"); nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("lastName"); nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("email"); nullableStringAdapter.toJson(writer, value.email)
        writer.name("profileImageUrl"); nullableStringAdapter.toJson(writer, value.profileImageUrl)
        writer.name("role"); nullableStringAdapter.toJson(writer, value.role)
        writer.name("displayName"); nullableStringAdapter.toJson(writer, value.displayNameFromServer)
        writer.name("isActive"); nullableBooleanAdapter.toJson(writer, value.isActive)
        writer.endObject()
    }
    override fun toString(): String = "GeneratedJsonAdapter(OrgMember)"
}
