/*
 * Reads and writes FenvaLinRule as a JSON object. fromJson reads each recognized name into a local
 * variable. It rejects JSON null for id, name, priority, policy and isActive, and clears a mask
 * bit for each optional property it finds. After the object ends, it throws if a required property
 * never appeared. It then calls the constructor directly when every optional property was present,
 * and otherwise calls the cached defaults constructor with the mask. toJson writes all ten names
 * in option order.
 */
package app.albetro.feature.fenvalin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for the FenvaLinRule DTO.
 */
class FenvaLinRuleJsonAdapter(moshi: Moshi) : JsonAdapter<FenvaLinRule>() {
    /**
     * Index n pairs with when-branch n and mask bit 1 shl n; required indices 0, 2, 3 and 4 never
     * clear a bit.
     */
    private val options = JsonReader.Options.of(
        "id", "warehouseId", "name", "priority", "policy",
        "skuFilter", "targetZoneId", "targetLocationId", "conditions", "isActive"
    )
    /**
     * Long.TYPE and Integer.TYPE request primitive adapters. stringAdapter serves both name and
     * policy, and nullableLongAdapter serves warehouseId, targetZoneId and targetLocationId.
     */
    private val longAdapter = moshi.adapter<Long>(java.lang.Long.TYPE, emptySet(), "id")
    private val nullableLongAdapter = moshi.adapter<Long?>(
        java.lang.Long::class.java, emptySet(), "warehouseId"
    )
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")
    private val intAdapter = moshi.adapter<Int>(java.lang.Integer.TYPE, emptySet(), "priority")
    private val nullableFilterAdapter = moshi.adapter<FenvaLinRuleFilter?>(
        FenvaLinRuleFilter::class.java, emptySet(), "skuFilter"
    )
    private val nullableConditionsAdapter = moshi.adapter<FenvaLinRuleConditions?>(
        FenvaLinRuleConditions::class.java, emptySet(), "conditions"
    )
    private val booleanAdapter = moshi.adapter<Boolean>(java.lang.Boolean.TYPE, emptySet(), "isActive")

    /**
     * Set on first use of the defaults path; volatile, so the stored reference is visible to other
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<FenvaLinRule>? = null

    override fun fromJson(reader: JsonReader): FenvaLinRule {
        var id: Long? = null
        var warehouseId: Long? = null
        var name: String? = null
        var priority: Int? = null
        var policy: String? = null
        var skuFilter: FenvaLinRuleFilter? = null
        var targetZoneId: Long? = null
        var targetLocationId: Long? = null
        var conditions: FenvaLinRuleConditions? = null
        // False is only a placeholder: if isActive is absent, bit 0x200 stays set and the
        // constructor's default replaces it.
        var isActive: Boolean = false
        // Each cleared bit marks an optional property that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unrecognized names return -1, and both the name and its value are skipped.
            when (reader.selectName(options)) {
                // A JSON null here throws unexpectedNull at once, while a missing id is detected
                // only after endObject.
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("id", "id", reader)
                1 -> { warehouseId = nullableLongAdapter.fromJson(reader); mask0 = mask0 and 0x2.inv() }
                2 -> name = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("name", "name", reader)
                3 -> priority = intAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("priority", "priority", reader)
                4 -> policy = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("policy", "policy", reader)
                5 -> { skuFilter = nullableFilterAdapter.fromJson(reader); mask0 = mask0 and 0x20.inv() }
                6 -> { targetZoneId = nullableLongAdapter.fromJson(reader); mask0 = mask0 and 0x40.inv() }
                7 -> { targetLocationId = nullableLongAdapter.fromJson(reader); mask0 = mask0 and 0x80.inv() }
                8 -> { conditions = nullableConditionsAdapter.fromJson(reader); mask0 = mask0 and 0x100.inv() }
                9 -> {
                    isActive = booleanAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull("isActive", "isActive", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // The optional bits 0x2, 0x20, 0x40, 0x80, 0x100 and 0x200 sum to 0x3E2 (994), and
        // clearing them from -1 gives -995. A payload with the required fields plus only
        // warehouseId leaves -3, so it takes the defaults path. An explicit null for an optional
        // field still clears its bit.
        if (mask0 == -995) {
            // On either path, missingProperty throws if a required name never appeared.
            return FenvaLinRule(
                id = id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader),
                warehouseId = warehouseId,
                name = name ?: throw com.squareup.moshi.internal.Util.missingProperty("name", "name", reader),
                priority = priority ?: throw com.squareup.moshi.internal.Util.missingProperty("priority", "priority", reader),
                policy = policy ?: throw com.squareup.moshi.internal.Util.missingProperty("policy", "policy", reader),
                skuFilter = skuFilter,
                targetZoneId = targetZoneId,
                targetLocationId = targetLocationId,
                conditions = conditions,
                isActive = isActive,
            )
        }
        // Absent optional properties take the constructor's default values
        val localConstructor = this.constructorRef
            ?: FenvaLinRule::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType, Long::class.javaObjectType, String::class.java,
                Int::class.javaPrimitiveType, String::class.java, FenvaLinRuleFilter::class.java,
                Long::class.javaObjectType, Long::class.javaObjectType, FenvaLinRuleConditions::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the declared parameter order, then the mask, whose set bits choose
        // defaults, then null for the marker parameter.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            warehouseId,
            name ?: throw Util.missingProperty("name", "name", reader),
            priority ?: throw Util.missingProperty("priority", "priority", reader),
            policy ?: throw Util.missingProperty("policy", "policy", reader),
            skuFilter,
            targetZoneId,
            targetLocationId,
            conditions,
            isActive,
            mask0,
            null
        )
    }

    /**
     * A null value throws; callers that need null output wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: FenvaLinRule?) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        // Names are written in the same order as options; whether null optional values are emitted
        // depends on the writer's settings.
        writer.name("id"); longAdapter.toJson(writer, value_.id)
        writer.name("warehouseId"); nullableLongAdapter.toJson(writer, value_.warehouseId)
        writer.name("name"); stringAdapter.toJson(writer, value_.name)
        writer.name("priority"); intAdapter.toJson(writer, value_.priority)
        writer.name("policy"); stringAdapter.toJson(writer, value_.policy)
        writer.name("skuFilter"); nullableFilterAdapter.toJson(writer, value_.skuFilter)
        writer.name("targetZoneId"); nullableLongAdapter.toJson(writer, value_.targetZoneId)
        writer.name("targetLocationId"); nullableLongAdapter.toJson(writer, value_.targetLocationId)
        writer.name("conditions"); nullableConditionsAdapter.toJson(writer, value_.conditions)
        writer.name("isActive"); booleanAdapter.toJson(writer, value_.isActive)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FenvaLinRule)"
}
