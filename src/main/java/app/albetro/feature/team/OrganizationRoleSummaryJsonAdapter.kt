/*
 * Converts between JSON objects and OrganizationRoleSummary instances with Moshi. fromJson reads
 * each known key into a local variable and records in an integer mask which defaulted parameters
 * it saw. If every defaulted key was present, it builds the object with the ordinary constructor.
 * Otherwise it uses the Kotlin defaults constructor, looked up by reflection and cached in
 * constructorRef. toJson writes every property back under the same key names, and the per-type
 * adapters fetched from Moshi at construction serve both directions.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class OrganizationRoleSummaryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrganizationRoleSummary>() {
    /**
     * The position of each key is the index that selectName returns (0 is id, 16 is
     * leadVisibility). Each branch in fromJson and each mask bit depend on this order, so a key
     * must be added or moved in all of these places together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "slug", "description", "color", "isDefault",
        "canExportData", "canViewFullContact", "canDeleteConversations", "canDeleteLeads",
        "canCreateAutomations", "canAccessPipeline", "canAccessFinancials", "canAccessReports",
        "canAccessSettings", "canManageTeam", "leadVisibility"
    )

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "id")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")
    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "description")
    /**
     * Uses the boxed Boolean type so isDefault can hold a JSON null, while the permission flags
     * below use the primitive-type adapter.
     */
    private val nullableBooleanAdapter =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isDefault")
    private val booleanAdapter =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "canExportData")

    override fun toString(): String = "GeneratedJsonAdapter(OrganizationRoleSummary)"

    @Volatile
    private var constructorRef: Constructor<OrganizationRoleSummary>? = null

    /**
     * A missing id, name or slug throws missingProperty, and a null one throws unexpectedNull.
     * Unknown keys are skipped, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): OrganizationRoleSummary {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var slug: String? = null
        var description: String? = null
        var color: String? = null
        var isDefault: Boolean? = null
        // The flags start as false only so they can be passed as primitives. When a flag's key is
        // absent, its mask bit stays set and the constructor's own default replaces this false.
        var canExportData = false
        var canViewFullContact = false
        var canDeleteConversations = false
        var canDeleteLeads = false
        var canCreateAutomations = false
        var canAccessPipeline = false
        var canAccessFinancials = false
        var canAccessReports = false
        var canAccessSettings = false
        var canManageTeam = false
        var leadVisibility: String? = null
        // Bit i stands for constructor parameter i and starts set, and clearing it means the key
        // was read. Bits 0-2 (id, name, slug) have no default and are never cleared. Bits 3-16
        // belong to the defaulted parameters, for example 0x40 is canExportData at position 6.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> slug = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("slug", "slug", reader)
                3 -> {
                    // An explicit JSON null is accepted and still clears the bit, so the object
                    // gets null rather than the declared default. Only a missing key keeps the
                    // default.
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    isDefault = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    canExportData = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("canExportData", "canExportData", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    canViewFullContact = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("canViewFullContact", "canViewFullContact", reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    canDeleteConversations = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("canDeleteConversations", "canDeleteConversations", reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    canDeleteLeads = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("canDeleteLeads", "canDeleteLeads", reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    canCreateAutomations = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("canCreateAutomations", "canCreateAutomations", reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    canAccessPipeline = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("canAccessPipeline", "canAccessPipeline", reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    canAccessFinancials = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("canAccessFinancials", "canAccessFinancials", reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    canAccessReports = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("canAccessReports", "canAccessReports", reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    canAccessSettings = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("canAccessSettings", "canAccessSettings", reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    canManageTeam = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("canManageTeam", "canManageTeam", reader)
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    // A JSON null here throws, while a missing key leaves bit 0x10000 set so the
                    // default applies.
                    leadVisibility = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("leadVisibility", "leadVisibility", reader)
                    mask = mask and 0x10000.inv()
                }
            }
        }
        reader.endObject()

        // Every parameter with a default value was present, so the primary constructor is enough.
        if (mask == -0x1fff9) {
            // -0x1fff9 equals ~0x1fff8, the value with bits 3-16 cleared. If only color is
            // missing, the mask is 0xFFFE0017 with bit 4 still set, and this branch is skipped.
            // The leadVisibility cast cannot fail here, because bit 16 is cleared only after a
            // non-null read.
            return OrganizationRoleSummary(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
                description = description, color = color, isDefault = isDefault,
                canExportData = canExportData, canViewFullContact = canViewFullContact,
                canDeleteConversations = canDeleteConversations, canDeleteLeads = canDeleteLeads,
                canCreateAutomations = canCreateAutomations, canAccessPipeline = canAccessPipeline,
                canAccessFinancials = canAccessFinancials, canAccessReports = canAccessReports,
                canAccessSettings = canAccessSettings, canManageTeam = canManageTeam,
                leadVisibility = leadVisibility as String
            )
        }

        // Some defaulted parameters are missing: use the synthetic defaults constructor with the mask.
        var ctor = constructorRef
        if (ctor == null) {
            // The types must match the defaults constructor exactly: the 17 properties in order,
            // with primitive long and boolean except boxed Boolean for isDefault, followed by the
            // int mask and the marker type. Any mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException.
            ctor = OrganizationRoleSummary::class.java.getDeclaredConstructor(
                Long::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Boolean::class.javaObjectType,
                Boolean::class.java, Boolean::class.java, Boolean::class.java,
                Boolean::class.java, Boolean::class.java, Boolean::class.java,
                Boolean::class.java, Boolean::class.java, Boolean::class.java,
                Boolean::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = ctor
        }
        // The mask tells the constructor to substitute defaults for every parameter whose bit is
        // still set, ignoring the placeholder false or null passed in that position. The trailing
        // null fills the marker slot.
        return ctor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            slug ?: throw Util.missingProperty("slug", "slug", reader),
            description, color, isDefault, canExportData, canViewFullContact,
            canDeleteConversations, canDeleteLeads, canCreateAutomations,
            canAccessPipeline, canAccessFinancials, canAccessReports,
            canAccessSettings, canManageTeam, leadVisibility, mask, null
        )
    }

    /**
     * Emits all 17 keys in the same order as options, including possible nulls for description,
     * color and isDefault. Whether those null entries appear in the output depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: OrganizationRoleSummary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id"); longAdapter.toJson(writer, value_.id)
        writer.name("name"); stringAdapter.toJson(writer, value_.name)
        writer.name("slug"); stringAdapter.toJson(writer, value_.slug)
        writer.name("description"); nullableStringAdapter.toJson(writer, value_.description)
        writer.name("color"); nullableStringAdapter.toJson(writer, value_.color)
        writer.name("isDefault"); nullableBooleanAdapter.toJson(writer, value_.isDefault)
        writer.name("canExportData"); booleanAdapter.toJson(writer, value_.canExportData)
        writer.name("canViewFullContact"); booleanAdapter.toJson(writer, value_.canViewFullContact)
        writer.name("canDeleteConversations"); booleanAdapter.toJson(writer, value_.canDeleteConversations)
        writer.name("canDeleteLeads"); booleanAdapter.toJson(writer, value_.canDeleteLeads)
        writer.name("canCreateAutomations"); booleanAdapter.toJson(writer, value_.canCreateAutomations)
        writer.name("canAccessPipeline"); booleanAdapter.toJson(writer, value_.canAccessPipeline)
        writer.name("canAccessFinancials"); booleanAdapter.toJson(writer, value_.canAccessFinancials)
        writer.name("canAccessReports"); booleanAdapter.toJson(writer, value_.canAccessReports)
        writer.name("canAccessSettings"); booleanAdapter.toJson(writer, value_.canAccessSettings)
        writer.name("canManageTeam"); booleanAdapter.toJson(writer, value_.canManageTeam)
        writer.name("leadVisibility"); stringAdapter.toJson(writer, value_.leadVisibility)
        writer.endObject()
    }
}
