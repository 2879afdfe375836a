/*
 * Reads and writes UpdateRoleRequest as a JSON object with one required string, role. Unknown keys
 * are skipped. fromJson throws a JsonDataException both when role is JSON null and when the key is
 * absent, so it builds no instance without a role.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateRoleRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateRoleRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("role")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "role")

    override fun fromJson(reader: JsonReader): UpdateRoleRequest {
        reader.beginObject()
        var role: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // The null check runs on each read, so a later duplicate role holding null fails
                // even if an earlier value was valid.
                0 -> role = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role", "role", reader)
            }
        }
        reader.endObject()
        return UpdateRoleRequest(role ?: throw Util.missingProperty("role", "role", reader))
    }

    override fun toJson(writer: JsonWriter, value_: UpdateRoleRequest?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject(); writer.name("role"); stringAdapter.toJson(writer, value_.role); writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateRoleRequest)"
}
