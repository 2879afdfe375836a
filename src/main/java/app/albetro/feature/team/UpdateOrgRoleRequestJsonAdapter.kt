/*
 * Converts UpdateOrgRoleRequest to and from a JSON object whose fourteen fields are nullable
 * strings or nullable booleans. fromJson matches each key against the options table and reads it
 * with the shared string or boolean adapter. It also clears that field's bit in an int mask, and
 * after the object closes the mask picks either the plain constructor or a reflective
 * default-argument constructor. toJson writes all fourteen names in a fixed order. The options and
 * adapters are built once per adapter instance and reused on every call.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateOrgRoleRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateOrgRoleRequest>() {
    /**
     * The index order here is the contract for the when branches in fromJson and for the mask bits
     * (index i clears bit i), so inserting or reordering a name means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "description", "color",
        "canExportData", "canViewFullContact", "canDeleteConversations", "canDeleteLeads",
        "canCreateAutomations", "canAccessPipeline", "canAccessFinancials", "canAccessReports",
        "canAccessSettings", "canManageTeam", "leadVisibility")

    /**
     * One adapter serves name, description, color and leadVisibility, and a JSON null reads back
     * as Kotlin null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The boxed Boolean type, not the primitive, lets a JSON null map to null; this one adapter is
     * shared by all ten permission flags.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canExportData")

    @Volatile private var constructorRef: Constructor<UpdateOrgRoleRequest>? = null

    override fun fromJson(reader: JsonReader): UpdateOrgRoleRequest {
        reader.beginObject()
        // The mask starts with every bit set, and each field read clears only its own bit, so a
        // bit still set means the key never appeared. Example: a body with only name and color
        // gives -1 & ~1 & ~4 = -6.
        var mask = -1
        var name: String? = null; var description: String? = null; var color: String? = null
        var canExportData: Boolean? = null; var canViewFullContact: Boolean? = null
        var canDeleteConversations: Boolean? = null; var canDeleteLeads: Boolean? = null
        var canCreateAutomations: Boolean? = null; var canAccessPipeline: Boolean? = null
        var canAccessFinancials: Boolean? = null; var canAccessReports: Boolean? = null
        var canAccessSettings: Boolean? = null; var canManageTeam: Boolean? = null
        var leadVisibility: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, and that key and its whole value
            // are skipped, so unknown fields are ignored; a repeated key is read again and the
            // later value wins.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // An explicit JSON null still clears the bit, so the field counts as present and
                // gets null rather than its default.
                0 -> { name = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 0).inv() }
                1 -> { description = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 1).inv() }
                2 -> { color = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 2).inv() }
                3 -> { canExportData = nullableBooleanAdapter.fromJson(reader); mask = mask and (1 shl 3).inv() }
                4 -> { canViewFullContact = nullableBooleanAdapter.fromJson(reader); mask = mask and (1 shl 4).inv() }
                5 -> { canDeleteConversations = nullableBooleanAdapter.fromJson(reader); mask = mask and (1 shl 5).inv() }
                6 -> { canDeleteLeads = nullableBooleanAdapter.fromJson(reader); mask = mask and (1 shl 6).inv() }
                7 -> { canCreateAutomations = nullableBooleanAdapter.fromJson(reader); mask = mask and (1 shl 7).inv() }
                8 -> { canAccessPipeline = nullableBooleanAdapter.fromJson(reader); mask = mask and (1 shl 8).inv() }
                9 -> { canAccessFinancials = nullableBooleanAdapter.fromJson(reader); mask = mask and (1 shl 9).inv() }
                10 -> { canAccessReports = nullableBooleanAdapter.fromJson(reader); mask = mask and (1 shl 10).inv() }
                11 -> { canAccessSettings = nullableBooleanAdapter.fromJson(reader); mask = mask and (1 shl 11).inv() }
                12 -> { canManageTeam = nullableBooleanAdapter.fromJson(reader); mask = mask and (1 shl 12).inv() }
                13 -> { leadVisibility = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 13).inv() }
            }
        }
        reader.endObject()
        // Every property was present, so the primary constructor can be used directly
        if (mask == -16384) {
            return UpdateOrgRoleRequest(name, description, color, canExportData, canViewFullContact,
                canDeleteConversations, canDeleteLeads, canCreateAutomations, canAccessPipeline,
                canAccessFinancials, canAccessReports, canAccessSettings, canManageTeam, leadVisibility)
        }
        // Otherwise the look-up targets the constructor Kotlin emits for default arguments: the
        // fourteen field types, then an int mask and the DefaultConstructorMarker class.
        val ctor = constructorRef ?: UpdateOrgRoleRequest::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java,
            Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
            Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
            Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
            Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Each bit still set in the mask makes that constructor use the declared default for the
        // field. With -6, name and color keep their read values while description and the other
        // eleven take defaults; the trailing null fills the marker slot.
        return ctor.newInstance(name, description, color, canExportData, canViewFullContact,
            canDeleteConversations, canDeleteLeads, canCreateAutomations, canAccessPipeline,
            canAccessFinancials, canAccessReports, canAccessSettings, canManageTeam, leadVisibility, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: UpdateOrgRoleRequest?) {
        // A null request is refused rather than written as JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every property is passed to the writer, nulls included; whether a null pair reaches the
        // output depends on the writer's serializeNulls setting.
        writer.name("name"); nullableStringAdapter.toJson(writer, value_.name)
        writer.name("description"); nullableStringAdapter.toJson(writer, value_.description)
        writer.name("color"); nullableStringAdapter.toJson(writer, value_.color)
        writer.name("canExportData"); nullableBooleanAdapter.toJson(writer, value_.canExportData)
        writer.name("canViewFullContact"); nullableBooleanAdapter.toJson(writer, value_.canViewFullContact)
        writer.name("canDeleteConversations"); nullableBooleanAdapter.toJson(writer, value_.canDeleteConversations)
        writer.name("canDeleteLeads"); nullableBooleanAdapter.toJson(writer, value_.canDeleteLeads)
        writer.name("canCreateAutomations"); nullableBooleanAdapter.toJson(writer, value_.canCreateAutomations)
        writer.name("canAccessPipeline"); nullableBooleanAdapter.toJson(writer, value_.canAccessPipeline)
        writer.name("canAccessFinancials"); nullableBooleanAdapter.toJson(writer, value_.canAccessFinancials)
        writer.name("canAccessReports"); nullableBooleanAdapter.toJson(writer, value_.canAccessReports)
        writer.name("canAccessSettings"); nullableBooleanAdapter.toJson(writer, value_.canAccessSettings)
        writer.name("canManageTeam"); nullableBooleanAdapter.toJson(writer, value_.canManageTeam)
        writer.name("leadVisibility"); nullableStringAdapter.toJson(writer, value_.leadVisibility)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateOrgRoleRequest)"
}
