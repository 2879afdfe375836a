/*
 * Converts DashboardStats to and from a JSON object of twelve optional keys. Each value is
 * delegated to a Moshi adapter built once in the constructor, including list and nested-object
 * adapters. fromJson reads keys in any order, keeps each in a local and clears its bit in a
 * twelve-bit mask, skipping unknown names. A complete object goes straight to the primary
 * constructor. A partial one goes through the Kotlin default-argument constructor, which is looked
 * up reflectively once and cached in constructorRef. toJson emits the twelve keys in declaration
 * order.
 */
package app.albetro.feature.dashboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DashboardStatsJsonAdapter(moshi: Moshi) :
    JsonAdapter<DashboardStats>() {

    @Volatile
    private var constructorRef: Constructor<DashboardStats>? = null

    /**
     * Index n here is the when branch that handles the key and the mask bit it clears (1 shl n). A
     * new key must therefore be added in the same position here, in fromJson, in the constructor
     * lookup and in toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "totalDeals",
        "totalValue",
        "totalChats",
        "unreadChats",
        "naoLidasAgora",
        "pendingActivities",
        "overdueActivities",
        "dealsByColumn",
        "moneyScope",
        "moneyScopeLabel",
        "escopoSemAtribuicao",
        "previous",
    )

    /**
     * Shared by all six Int? fields; like the other adapters here, it returns null for a JSON null
     * instead of throwing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "totalDeals")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "totalValue")
    /**
     * Types.newParameterizedType keeps the element type, so each array item is decoded by Moshi's
     * adapter for DealsByColumn.
     */
    private val nullableListOfDealsByColumnAdapter: JsonAdapter<List<DealsByColumn>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DealsByColumn::class.java),
            emptySet(),
            "dealsByColumn",
        )
    /**
     * Serves both moneyScope and moneyScopeLabel.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "moneyScope")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "escopoSemAtribuicao")
    /**
     * A nested previous object is read and written by whatever adapter this Moshi instance
     * provides for DashboardPrevious, on the same reader or writer.
     */
    private val nullableDashboardPreviousAdapter: JsonAdapter<DashboardPrevious?> =
        moshi.adapter(DashboardPrevious::class.java, emptySet(), "previous")

    override fun fromJson(reader: JsonReader): DashboardStats {
        var totalDeals: Int? = null
        var totalValue: Double? = null
        var totalChats: Int? = null
        var unreadChats: Int? = null
        var naoLidasAgora: Int? = null
        var pendingActivities: Int? = null
        var overdueActivities: Int? = null
        var dealsByColumn: List<DealsByColumn>? = null
        var moneyScope: String? = null
        var moneyScopeLabel: String? = null
        var escopoSemAtribuicao: Boolean? = null
        var previous: DashboardPrevious? = null
        // Cada bit limpo marca um campo presente no JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    totalDeals = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    totalValue = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    totalChats = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }
                3 -> {
                    unreadChats = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x08.inv()
                }
                4 -> {
                    // Both unread keys are stored as they arrive; choosing between them happens
                    // later, not here.
                    naoLidasAgora = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    pendingActivities = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    overdueActivities = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    dealsByColumn = nullableListOfDealsByColumnAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    moneyScope = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    moneyScopeLabel = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    escopoSemAtribuicao = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    // A JSON null here clears bit 0x800 and leaves previous null, the same result
                    // as omitting the key, since its default is also null.
                    previous = nullableDashboardPreviousAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                -1 -> {
                    // selectName returned -1 without consuming the name, so the name and its value
                    // are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -4096 is -1 with the low twelve bits (0xFFF) cleared, meaning every key appeared.
        // Example: an object with only totalDeals and previous clears 0x001 and 0x800, giving
        // -2050, so the reflective path runs with ten default bits set.
        if (mask == -4096) {
            return DashboardStats(
                totalDeals = totalDeals,
                totalValue = totalValue,
                totalChats = totalChats,
                unreadChats = unreadChats,
                naoLidasAgora = naoLidasAgora,
                pendingActivities = pendingActivities,
                overdueActivities = overdueActivities,
                dealsByColumn = dealsByColumn,
                moneyScope = moneyScope,
                moneyScopeLabel = moneyScopeLabel,
                escopoSemAtribuicao = escopoSemAtribuicao,
                previous = previous,
            )
        } else {
            // Campo ausente: usa o construtor sintético que aplica os valores padrão.
            val constructor: Constructor<DashboardStats> = this.constructorRef
                ?: DashboardStats::class.java
                    .getDeclaredConstructor(
                        Int::class.javaObjectType,
                        Double::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        List::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        DashboardPrevious::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                    .also { this.constructorRef = it }
            // Arguments are the twelve properties in declaration order, then the mask and a null
            // marker, matching the lookup types above; a change to the constructor of
            // DashboardStats needs both updated. Since every default here is null, absent fields
            // end up null, just as explicit nulls do.
            return constructor
                .newInstance(
                    totalDeals,
                    totalValue,
                    totalChats,
                    unreadChats,
                    naoLidasAgora,
                    pendingActivities,
                    overdueActivities,
                    dealsByColumn,
                    moneyScope,
                    moneyScopeLabel,
                    escopoSemAtribuicao,
                    previous,
                    mask,
                    null,
                )
        }
    }

    /**
     * A null value throws, so nullable uses need nullSafe(). Every key is written through its
     * nullable adapter, and null fields follow the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: DashboardStats?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalDeals")
        nullableIntAdapter.toJson(writer, value.totalDeals)
        writer.name("totalValue")
        nullableDoubleAdapter.toJson(writer, value.totalValue)
        writer.name("totalChats")
        nullableIntAdapter.toJson(writer, value.totalChats)
        writer.name("unreadChats")
        nullableIntAdapter.toJson(writer, value.unreadChats)
        writer.name("naoLidasAgora")
        nullableIntAdapter.toJson(writer, value.naoLidasAgora)
        writer.name("pendingActivities")
        nullableIntAdapter.toJson(writer, value.pendingActivities)
        writer.name("overdueActivities")
        nullableIntAdapter.toJson(writer, value.overdueActivities)
        writer.name("dealsByColumn")
        nullableListOfDealsByColumnAdapter.toJson(writer, value.dealsByColumn)
        writer.name("moneyScope")
        nullableStringAdapter.toJson(writer, value.moneyScope)
        writer.name("moneyScopeLabel")
        nullableStringAdapter.toJson(writer, value.moneyScopeLabel)
        writer.name("escopoSemAtribuicao")
        nullableBooleanAdapter.toJson(writer, value.escopoSemAtribuicao)
        writer.name("previous")
        // The same DashboardPrevious adapter used for reading writes the nested object inline
        // within this one.
        nullableDashboardPreviousAdapter.toJson(writer, value.previous)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DashboardStats)"
}
