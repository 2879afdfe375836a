/*
 * Converts OrganizationInvite objects to and from JSON with Moshi. It reads fields by name and
 * writes them back in a fixed order. fromJson walks the object once and stores each known field in
 * a local variable. For each optional field it sees, it clears one bit of a mask. The mask then
 * decides between a direct constructor call and a reflective call to the Kotlin defaults
 * constructor, which is looked up once and cached in constructorRef. toJson writes all fourteen
 * names in the same order as the options list.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrganizationInviteJsonAdapter(moshi: Moshi) : JsonAdapter<OrganizationInvite>() {

    /**
     * Caches the defaults constructor. It is volatile so a lookup stored by one thread is seen by
     * others. Concurrent first calls may each do the lookup and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<OrganizationInvite>? = null

    /**
     * selectName returns a name's index in this list, so this order must match the when branches
     * in fromJson. A name that is not listed yields -1.
     */
    private val options = JsonReader.Options.of("id", "email", "role", "memberType", "teamId", "status", "invitedBy", "expiresAt", "createdAt", "emailEnviado", "motivoEmail", "codigoEmail", "addonAdded", "addonPrice")

    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "id")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "email")
    private val stringNullableAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "role")
    private val longNullableAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "teamId")
    private val boolNullableAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "emailEnviado")

    override fun fromJson(reader: JsonReader): OrganizationInvite {
        var id: Long? = null
        var email: String? = null
        var role: String? = null
        var memberType: String? = null
        var teamId: Long? = null
        var status: String? = null
        var invitedBy: String? = null
        var expiresAt: String? = null
        var createdAt: String? = null
        var emailEnviado: Boolean? = null
        var motivoEmail: String? = null
        var codigoEmail: String? = null
        var addonAdded: Boolean? = null
        var addonPrice: String? = null
        // Each bit that stays set marks a parameter whose default value must be used
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice in the object, the later value overwrites the earlier one.
            // Unknown keys are skipped together with their values.
            when (reader.selectName(options)) {
                // id, email and status reject an explicit JSON null immediately. An absent id or
                // email is detected only after the object ends.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                2 -> {
                    role = stringNullableAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    memberType = stringNullableAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    teamId = longNullableAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    // status must be non-null when present, but it still owns a mask bit. If it is
                    // left out, its bit stays set and the constructor's default is used instead of
                    // failing.
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    invitedBy = stringNullableAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    expiresAt = stringNullableAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    createdAt = stringNullableAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    emailEnviado = boolNullableAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    motivoEmail = stringNullableAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    codigoEmail = stringNullableAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    addonAdded = boolNullableAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    addonPrice = stringNullableAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // All optional properties were present: call the primary constructor directly
        if (mask == -16381) {
            // Clearing 0x3FFC (16380) from -1 leaves -16381, so every optional key was read. In
            // that case status was read non-null, which makes the cast valid.
            return OrganizationInvite(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                email = email ?: throw Util.missingProperty("email", "email", reader),
                role = role,
                memberType = memberType,
                teamId = teamId,
                status = status as String,
                invitedBy = invitedBy,
                expiresAt = expiresAt,
                createdAt = createdAt,
                emailEnviado = emailEnviado,
                motivoEmail = motivoEmail,
                codigoEmail = codigoEmail,
                addonAdded = addonAdded,
                addonPrice = addonPrice
            )
        }

        // Example: JSON without role leaves bit 2 set, so the mask is -16377 and this path runs,
        // letting the constructor apply role's default. The parameter types list the fourteen
        // properties in order, then the Int mask, then the marker class.
        val localConstructor: Constructor<OrganizationInvite> = this.constructorRef
            ?: OrganizationInvite::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                Long::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                String::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java,
                Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Any field whose bit is still set arrives here as null and is replaced by its default.
        // The final null fills the marker parameter. Exceptions thrown inside the constructor come
        // back wrapped by reflection.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            email ?: throw Util.missingProperty("email", "email", reader),
            role,
            memberType,
            teamId,
            status,
            invitedBy,
            expiresAt,
            createdAt,
            emailEnviado,
            motivoEmail,
            codigoEmail,
            addonAdded,
            addonPrice,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: OrganizationInvite?) {
        if (value == null) {
            // A null instance is refused instead of being written as JSON null. Callers that need
            // null support wrap the adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id"); longAdapter.toJson(writer, value.id)
        writer.name("email"); stringAdapter.toJson(writer, value.email)
        // Nullable properties use the nullable adapters. Whether a null value is written as null
        // or its name is dropped depends on the writer's serializeNulls setting.
        writer.name("role"); stringNullableAdapter.toJson(writer, value.role)
        writer.name("memberType"); stringNullableAdapter.toJson(writer, value.memberType)
        writer.name("teamId"); longNullableAdapter.toJson(writer, value.teamId)
        writer.name("status"); stringAdapter.toJson(writer, value.status)
        writer.name("invitedBy"); stringNullableAdapter.toJson(writer, value.invitedBy)
        writer.name("expiresAt"); stringNullableAdapter.toJson(writer, value.expiresAt)
        writer.name("createdAt"); stringNullableAdapter.toJson(writer, value.createdAt)
        writer.name("emailEnviado"); boolNullableAdapter.toJson(writer, value.emailEnviado)
        writer.name("motivoEmail"); stringNullableAdapter.toJson(writer, value.motivoEmail)
        writer.name("codigoEmail"); stringNullableAdapter.toJson(writer, value.codigoEmail)
        writer.name("addonAdded"); boolNullableAdapter.toJson(writer, value.addonAdded)
        writer.name("addonPrice"); stringNullableAdapter.toJson(writer, value.addonPrice)
        writer.endObject()
    }

    /**
     * Fixed label for debugging output that carries no field data.
     */
    override fun toString(): String = "GeneratedJsonAdapter(OrganizationInvite)"
}
