/*
 * Converts BillingSubscription to and from JSON objects with Moshi. fromJson matches each key
 * against options, hands the value to the adapter for its type, and clears a bit in mask0 for each
 * optional key it reads; unknown keys are skipped. If all seven optional keys appeared, fromJson
 * calls the primary constructor. Otherwise it calls the Kotlin defaults constructor, cached in
 * constructorRef, and passes mask0 so that absent fields get their defaults. toJson writes all
 * eight properties in a fixed order.
 */
package app.albetro.feature.billing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BillingSubscriptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BillingSubscription>() {
    /**
     * selectName returns the index of the matching name in this list, or -1 for any other name, so
     * the when branches in fromJson depend on this exact order.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of(
                    "id", "planId", "status", "billingCycle", "currentPeriodStart",
                    "currentPeriodEnd", "trialEnd", "cancelAtPeriodEnd"
            )

    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * The boxed Long type lets a JSON null decode to a null planId instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "planId")

    /**
     * One instance serves all five String properties, not only status.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "status")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "cancelAtPeriodEnd")

    override fun toString(): String = "GeneratedJsonAdapter(${"BillingSubscription"})"

    override fun fromJson(reader: JsonReader): BillingSubscription {
        var id: Long? = null
        var planId: Long? = null
        var status: String? = null
        var billingCycle: String? = null
        var currentPeriodStart: String? = null
        var currentPeriodEnd: String? = null
        var trialEnd: String? = null
        var cancelAtPeriodEnd: Boolean? = null
        // Bit i stands for constructor parameter i and starts set. Bit 0 (id) is never cleared
        // because id has no default.
        var mask0 = -1
        reader.beginObject()
        // Keys may arrive in any order, and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for id throws here at once, while an absent id is only caught
                    // when the object is built.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    planId = nullableLongAdapter.fromJson(reader)
                    // The bit is cleared even when the value was JSON null, so an explicit null is
                    // passed rather than the default, which here is also null.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    billingCycle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    currentPeriodStart = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    currentPeriodEnd = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    trialEnd = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    cancelAtPeriodEnd = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff01 has bits 1 to 7 cleared and bit 0 set, meaning every optional key appeared.
        // For example, JSON with only id and status leaves mask0 at 0xfffffffb, which fails this
        // test, so the reflective path runs.
        if (mask0 == 0xffffff01.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BillingSubscription(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                planId = planId,
                status = status,
                billingCycle = billingCycle,
                currentPeriodStart = currentPeriodStart,
                currentPeriodEnd = currentPeriodEnd,
                trialEnd = trialEnd,
                cancelAtPeriodEnd = cancelAtPeriodEnd
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (cached)
            val localConstructor: Constructor<BillingSubscription> = this.constructorRef
                    ?: BillingSubscription::class.java.getDeclaredConstructor(
                        Long::class.javaPrimitiveType,
                        Long::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The defaults constructor replaces every parameter whose mask0 bit is set with its
            // default; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                planId,
                status,
                billingCycle,
                currentPeriodStart,
                currentPeriodEnd,
                trialEnd,
                cancelAtPeriodEnd,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BillingSubscription?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is handed to the writer, including null ones; whether a null value's name
        // appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("planId")
        nullableLongAdapter.toJson(writer, value_.planId)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("billingCycle")
        nullableStringAdapter.toJson(writer, value_.billingCycle)
        writer.name("currentPeriodStart")
        nullableStringAdapter.toJson(writer, value_.currentPeriodStart)
        writer.name("currentPeriodEnd")
        nullableStringAdapter.toJson(writer, value_.currentPeriodEnd)
        writer.name("trialEnd")
        nullableStringAdapter.toJson(writer, value_.trialEnd)
        writer.name("cancelAtPeriodEnd")
        nullableBooleanAdapter.toJson(writer, value_.cancelAtPeriodEnd)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<BillingSubscription>? = null
}
