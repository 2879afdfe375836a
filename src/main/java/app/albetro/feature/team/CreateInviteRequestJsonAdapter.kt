/*
 * Converts CreateInviteRequest to and from a JSON object with Moshi. Reading matches each name
 * against a fixed options table and decodes the value with the adapter for its type. Unknown names
 * are skipped. The three strings must be present and non-null. Writing emits all five names in a
 * fixed order.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateInviteRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateInviteRequest>() {

    /**
     * selectName returns a name's position in this list, so reordering these names would send
     * values to the wrong branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "role",
        "memberType", "teamId", "confirmAddon")

    /**
     * This one String adapter serves email, role and memberType.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "email")

    /**
     * javaObjectType asks for the boxed Integer so that the adapter can carry null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "teamId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "confirmAddon")

    override fun fromJson(reader: JsonReader): CreateInviteRequest {
        var email: String? = null
        var role: String? = null
        var memberType: String? = null
        var teamId: Int? = null
        var confirmAddon: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required string fails at once, and the error names the field
                // and the reader's path.
                0 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "email", reader)
                1 -> role = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("role", "role", reader)
                2 -> memberType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("memberType", "memberType", reader)
                // An explicit null and an absent key both leave teamId null, so the two cannot be
                // told apart afterwards.
                3 -> teamId = nullableIntAdapter.fromJson(reader)
                4 -> confirmAddon = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is caught only after the whole object is read, e.g.
        // {"email":"a","role":"b"} fails here on memberType.
        return CreateInviteRequest(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            role = role ?: throw Util.missingProperty("role", "role", reader),
            memberType = memberType ?: throw Util.missingProperty("memberType", "memberType",
                    reader),
            teamId = teamId,
            confirmAddon = confirmAddon
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateInviteRequest?) {
        if (value == null) {
            // A null request is rejected; a null-tolerant adapter comes from nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)

        writer.name("role")
        stringAdapter.toJson(writer, value.role)

        writer.name("memberType")
        stringAdapter.toJson(writer, value.memberType)

        // A name is written for a null teamId too; the writer's serializeNulls setting decides
        // whether it appears in the output.
        writer.name("teamId")
        nullableIntAdapter.toJson(writer, value.teamId)

        writer.name("confirmAddon")
        nullableBooleanAdapter.toJson(writer, value.confirmAddon)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateInviteRequest)"
}
