/*
 * Converts OrgMemberPermissions to and from JSON objects with Moshi, using ten boolean flags and
 * one string under fixed key names. toJson always writes all eleven keys in one fixed order.
 * fromJson matches each key against the options table, rejects JSON nulls, skips unknown keys and
 * records which keys it saw in a bitmask. When every key is present it calls the constructor
 * directly. Otherwise it passes the bitmask to a constructor found by reflection and cached, so
 * any absent property takes the class's default.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrgMemberPermissionsJsonAdapter(moshi: Moshi) : JsonAdapter<OrgMemberPermissions>() {
    /**
     * A name's position in this list is its branch number in fromJson's when and its mask bit.
     * Reordering or inserting a name means renumbering those branches and bits to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("canExportData", "canViewFullContact", "canDeleteConversations", "canDeleteLeads", "canCreateAutomations", "canAccessPipeline", "canAccessFinancials", "canAccessReports", "canAccessSettings", "canManageTeam", "leadVisibility")

    /**
     * One delegate serves all ten flag properties, both for writing and for reading.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "canExportData")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "leadVisibility")

    @Volatile
    private var constructorRef: Constructor<OrgMemberPermissions>? = null

    override fun toJson(writer: JsonWriter, value_: OrgMemberPermissions?) {
        // A null root value is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, and none is ever left out.
        writer.beginObject()
        writer.name("canExportData")
        booleanAdapter.toJson(writer, value_.canExportData)
        writer.name("canViewFullContact")
        booleanAdapter.toJson(writer, value_.canViewFullContact)
        writer.name("canDeleteConversations")
        booleanAdapter.toJson(writer, value_.canDeleteConversations)
        writer.name("canDeleteLeads")
        booleanAdapter.toJson(writer, value_.canDeleteLeads)
        writer.name("canCreateAutomations")
        booleanAdapter.toJson(writer, value_.canCreateAutomations)
        writer.name("canAccessPipeline")
        booleanAdapter.toJson(writer, value_.canAccessPipeline)
        writer.name("canAccessFinancials")
        booleanAdapter.toJson(writer, value_.canAccessFinancials)
        writer.name("canAccessReports")
        booleanAdapter.toJson(writer, value_.canAccessReports)
        writer.name("canAccessSettings")
        booleanAdapter.toJson(writer, value_.canAccessSettings)
        writer.name("canManageTeam")
        booleanAdapter.toJson(writer, value_.canManageTeam)
        writer.name("leadVisibility")
        stringAdapter.toJson(writer, value_.leadVisibility)
        writer.endObject()
    }

    /**
     * The 42 only sets the builder's starting capacity. It does not limit the text.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("OrgMemberPermissions").append(')')
    }

    override fun fromJson(reader: JsonReader): OrgMemberPermissions {
        // These starting values are placeholders. If a key is absent, its mask bit stays set, and
        // the constructor replaces that slot with the class's own default.
        var canExportData_: Boolean? = false
        var canViewFullContact_: Boolean? = false
        var canDeleteConversations_: Boolean? = false
        var canDeleteLeads_: Boolean? = false
        var canCreateAutomations_: Boolean? = false
        var canAccessPipeline_: Boolean? = false
        var canAccessFinancials_: Boolean? = false
        var canAccessReports_: Boolean? = false
        var canAccessSettings_: Boolean? = false
        var canManageTeam_: Boolean? = false
        var leadVisibility_: String? = null
        // mask0 starts as -1, with all 32 bits set. Reading option index n clears bit n: for
        // example, canDeleteLeads at index 3 clears 0x08. If a key appears twice, the later value
        // wins and its bit stays cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for a name that is not in
            // the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null raises an error naming the property, instead of
                    // leaving the placeholder in place.
                    canExportData_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canExportData", "canExportData", reader)
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    canViewFullContact_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canViewFullContact", "canViewFullContact", reader)
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    canDeleteConversations_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canDeleteConversations", "canDeleteConversations", reader)
                    mask0 = mask0 and 0x04.inv()
                }
                3 -> {
                    canDeleteLeads_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canDeleteLeads", "canDeleteLeads", reader)
                    mask0 = mask0 and 0x08.inv()
                }
                4 -> {
                    canCreateAutomations_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canCreateAutomations", "canCreateAutomations", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    canAccessPipeline_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canAccessPipeline", "canAccessPipeline", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    canAccessFinancials_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canAccessFinancials", "canAccessFinancials", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    canAccessReports_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canAccessReports", "canAccessReports", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    canAccessSettings_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canAccessSettings", "canAccessSettings", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    canManageTeam_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canManageTeam", "canManageTeam", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    leadVisibility_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leadVisibility", "leadVisibility", reader)
                    mask0 = mask0 and 0x400.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 through 10 from -1 leaves 0xfffff800, which happens only when all eleven
        // keys were read. If only canExportData and leadVisibility appear, the mask is -1 with
        // 0x401 cleared, which is 0xfffffbfe. That value fails this test, so the reflective path
        // runs.
        if (mask0 == 0xfffff800.toInt()) {
            // Every property was read, so the primary constructor is called directly
            return OrgMemberPermissions(
                canExportData = canExportData_!!,
                canViewFullContact = canViewFullContact_!!,
                canDeleteConversations = canDeleteConversations_!!,
                canDeleteLeads = canDeleteLeads_!!,
                canCreateAutomations = canCreateAutomations_!!,
                canAccessPipeline = canAccessPipeline_!!,
                canAccessFinancials = canAccessFinancials_!!,
                canAccessReports = canAccessReports_!!,
                canAccessSettings = canAccessSettings_!!,
                canManageTeam = canManageTeam_!!,
                leadVisibility = leadVisibility_!!
            )
        } else {
            // The parameter list is the eleven property types in declaration order, then the Int
            // mask, then the marker type. Any change to the class's properties must be mirrored
            // here.
            val localConstructor: Constructor<OrgMemberPermissions> = this.constructorRef ?:
                OrgMemberPermissions::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    java.lang.String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Placeholder values are passed for absent keys, and their set mask bits tell the
            // constructor to ignore them. The final null fills the marker parameter.
            return localConstructor.newInstance(
                canExportData_,
                canViewFullContact_,
                canDeleteConversations_,
                canDeleteLeads_,
                canCreateAutomations_,
                canAccessPipeline_,
                canAccessFinancials_,
                canAccessReports_,
                canAccessSettings_,
                canManageTeam_,
                leadVisibility_,
                mask0,
                null
            )
        }
    }
}
