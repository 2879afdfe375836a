/*
 * Reads and writes DistOrgMember as a JSON object with Moshi. fromJson matches each name against a
 * fixed option list and keeps the values in locals. It also tracks in a bitmask which of the
 * properties that have defaults were seen. It then builds the object through the plain constructor
 * when all of them were present, and otherwise through the defaults constructor, which fills in
 * the missing ones. toJson writes every property back under the same names.
 */
package app.albetro.feature.obrarel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("ktlint:standard:max-line-length")
public class DistOrgMemberJsonAdapter(moshi: Moshi) : JsonAdapter<DistOrgMember>() {
    /**
     * The position of each name here is its case number in the when of fromJson, so the two must
     * stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "userId", "firstName", "lastName", "email", "role", "displayName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

    /**
     * This adapter is used for the properties that accept JSON null; values read with intAdapter
     * or stringAdapter throw unexpectedNull on null instead.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "firstName")

    public override fun fromJson(reader: JsonReader): DistOrgMember {
        var id: Int? = null
        var userId: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var role: String? = null
        var displayName: String? = null
        // Starts with all bits set. Bits with values 4 to 64 stand for firstName through
        // displayName and are cleared when that name appears; a bit still set tells the defaults
        // constructor to use that property's default.
        var `_set__`: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated name overwrites the earlier value. id and userId have no default,
                    // so they have no mask bit.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                }
                2 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    `_set__` = `_set__` and 4.inv()
                }
                3 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    `_set__` = `_set__` and 8.inv()
                }
                4 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    `_set__` = `_set__` and 16.inv()
                }
                5 -> {
                    // role has a default but rejects JSON null, so an explicit null throws instead
                    // of falling back to agent.
                    val value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role", "role", reader)
                    role = value_
                    `_set__` = `_set__` and 32.inv()
                }
                6 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    `_set__` = `_set__` and 64.inv()
                }
            }
        }
        reader.endObject()
        // -125 is -1 with 4+8+16+32+64=124 cleared, so all five defaulted names were present, and
        // role is non-null here.
        return if (`_set__` == -125) {
            DistOrgMember(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                firstName = firstName,
                lastName = lastName,
                email = email,
                role = role as String,
                displayName = displayName,
            )
        } else {
            // The constructor is found by reflection once and cached in the volatile field. Two
            // first calls at the same time may each look it up and store their own result.
            val localConstructor: Constructor<DistOrgMember> = this.constructorRef ?:
                DistOrgMember::class.java.getDeclaredConstructor(kotlin.Int::class.java, kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java, kotlin.Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The mask and a null marker follow the seven values. If only role is missing, the
            // mask is -1-92=-93: bit 32 stays set, so the null role becomes agent.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                userId ?: throw Util.missingProperty("userId", "userId", reader),
                firstName,
                lastName,
                email,
                role,
                displayName,
                `_set__`,
                null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<DistOrgMember>? = null

    public override fun toJson(writer: JsonWriter, value_: DistOrgMember?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("role")
        stringAdapter.toJson(writer, value_.role)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.endObject()
    }

    /**
     * 35 is the exact length of the text built here.
     */
    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("DistOrgMember").append(')')
    }
}
