/*
 * Reads and writes MarketingOverview as a JSON object with seven named properties, using one
 * shared Moshi adapter per value type. fromJson walks the object once, keeps each recognised value
 * in a local and clears one bit of mask for it, then builds the result. It calls the primary
 * constructor when every property appeared, and otherwise the Kotlin default-argument constructor,
 * found by reflection and cached in constructorRef. toJson writes the same seven names in the
 * order of options.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [MarketingOverview].
 *
 * `deliveryRate` and `conversions` are `Int?` and may be JSON `null`. The four counters
 * fall back to `0` when absent, but an explicit `null` for any of them is rejected.
 */
@Suppress("MemberVisibilityCanBePrivate")
class MarketingOverviewJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MarketingOverview>() {

    /**
     * The order of these names fixes the index selectName returns, which the when branches in
     * fromJson and the bit positions in mask both follow; inserting a name shifts all of them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "activeCampaigns",
        "totalCampaigns",
        "completedCampaigns",
        "messagesSent7d",
        "deliveryRate",
        "conversions",
        "alerts",
    )

    /**
     * Built for the primitive int type and shared by all four counters, none of which may be JSON
     * null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "activeCampaigns")

    /**
     * Requested for the boxed Integer type so that JSON null decodes to Kotlin null for
     * deliveryRate and conversions.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "deliveryRate",
    )

    /**
     * Decodes the alerts array element by element with whatever adapter this Moshi instance holds
     * for MarketingAlert.
     */
    private val nullableListOfMarketingAlertAdapter: JsonAdapter<List<MarketingAlert>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, MarketingAlert::class.java),
        emptySet(),
        "alerts",
    )

    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<MarketingOverview>? = null

    override fun fromJson(reader: JsonReader): MarketingOverview? {
        var activeCampaigns: Int? = null
        var totalCampaigns: Int? = null
        var completedCampaigns: Int? = null
        var messagesSent7d: Int? = null
        var deliveryRate: Int? = null
        var conversions: Int? = null
        var alerts: List<MarketingAlert>? = null
        var mask = -1 // one bit per field, cleared as each one is read
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the next key in options, or -1 for a name not
            // listed; a key repeated in the input is read again and its last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    // Null from the adapter means JSON null, which a counter may not hold, so the
                    // read fails with the property name and the reader's path.
                    activeCampaigns = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("activeCampaigns", "activeCampaigns", reader)
                    // Clearing bit 0 records that activeCampaigns came from the input; bits 1 to 6
                    // follow the same rule in the later branches.
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    totalCampaigns = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalCampaigns", "totalCampaigns", reader)
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    completedCampaigns = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("completedCampaigns", "completedCampaigns", reader)
                    mask = mask and 0x04.inv()
                }
                3 -> {
                    messagesSent7d = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("messagesSent7d", "messagesSent7d", reader)
                    mask = mask and 0x08.inv()
                }
                4 -> {
                    // There is no null check here: a JSON null is kept as a value and still clears
                    // the bit, so the constructor will not replace it with a default.
                    deliveryRate = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    conversions = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    alerts = nullableListOfMarketingAlertAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                -1 -> {
                    // Unknown properties are dropped, name and value, so extra keys do not fail
                    // the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All seven fields were present: no defaults needed.
        if (mask == -128) {
            // Reached when mask is -128, that is -1 with its low seven bits (0x7F) all cleared;
            // the ?: 0 only satisfies the non-null parameter types, since every counter was read.
            return MarketingOverview(
                activeCampaigns = activeCampaigns ?: 0,
                totalCampaigns = totalCampaigns ?: 0,
                completedCampaigns = completedCampaigns ?: 0,
                messagesSent7d = messagesSent7d ?: 0,
                deliveryRate = deliveryRate,
                conversions = conversions,
                alerts = alerts,
            )
        }

        // This constructor takes the seven values, then an int whose set bits name the parameters
        // to default, then a marker argument.
        val constructor = constructorRef
            ?: @Suppress("UNCHECKED_CAST")
            (
                MarketingOverview::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                ).also { constructorRef = it }
        // Example: input with only activeCampaigns=3 and alerts clears bits 0 and 6, leaving bits
        // 1 to 5 set. The constructor then keeps 3 and the alerts and takes the declared defaults
        // for the other five parameters, ignoring the zeros and nulls passed for them.
        return constructor.newInstance(
            activeCampaigns ?: 0,
            totalCampaigns ?: 0,
            completedCampaigns ?: 0,
            messagesSent7d ?: 0,
            deliveryRate,
            conversions,
            alerts,
            mask,
            null,
        )
    }

    /**
     * Accepts only a non-null value: null throws instead of writing JSON null, and the message
     * points to nullSafe() for that case.
     */
    override fun toJson(writer: JsonWriter, value_: MarketingOverview?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activeCampaigns")
        intAdapter.toJson(writer, value_.activeCampaigns)
        writer.name("totalCampaigns")
        intAdapter.toJson(writer, value_.totalCampaigns)
        writer.name("completedCampaigns")
        intAdapter.toJson(writer, value_.completedCampaigns)
        writer.name("messagesSent7d")
        intAdapter.toJson(writer, value_.messagesSent7d)
        writer.name("deliveryRate")
        // A null deliveryRate or conversions goes through the nullable adapter, which writes JSON
        // null for it.
        nullableIntAdapter.toJson(writer, value_.deliveryRate)
        writer.name("conversions")
        nullableIntAdapter.toJson(writer, value_.conversions)
        writer.name("alerts")
        nullableListOfMarketingAlertAdapter.toJson(writer, value_.alerts)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MarketingOverview)"
}
