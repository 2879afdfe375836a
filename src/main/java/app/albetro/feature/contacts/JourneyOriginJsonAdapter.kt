/*
 * Converts JSON objects to JourneyOrigin and back, matching ten known names by index through
 * options and reading each value with an adapter shared by all fields of that type. fromJson
 * records in a bitmask which names appeared. When all ten appear it calls the primary constructor.
 * Otherwise it passes the mask to the Kotlin defaults constructor, which it looks up by reflection
 * once and then caches. toJson hands every property to the writer in a fixed order
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JourneyOriginJsonAdapter(moshi: Moshi) : JsonAdapter<JourneyOrigin>() {
    /**
     * The index order here must match the when branches in fromJson and the bit each branch clears
     */
    private val options: JsonReader.Options = JsonReader.Options.of("channel", "channelLabel", "paid", "utmSource", "utmMedium", "utmContent", "campaign", "referrer", "firstSeen", "visits")
    /**
     * One adapter serves all seven String properties, and each of them reads a JSON null as null
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "channel")
    /**
     * javaObjectType asks for the boxed Boolean and Integer adapters, so a JSON null decodes to
     * null instead of failing
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "paid")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "visits")

    /**
     * Caches the defaults constructor; volatile makes a constructor found on one thread visible to
     * the others, and a race only repeats the lookup
     */
    @Volatile
    private var constructorRef: Constructor<JourneyOrigin>? = null

    override fun fromJson(reader: JsonReader): JourneyOrigin {
        reader.beginObject()
        var channel: String? = null
        var channelLabel: String? = null
        var paid: Boolean? = null
        var utmSource: String? = null
        var utmMedium: String? = null
        var utmContent: String? = null
        var campaign: String? = null
        var referrer: String? = null
        var firstSeen: String? = null
        var visits: Int? = null
        // Each bit that is still set marks a property absent from the JSON
        var mask = 0xffffffff.toInt()
        while (reader.hasNext()) {
            // selectName returns the matched index in options, or -1 for any other name, whose
            // value is then skipped
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    channel = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // counts as present
                    mask = mask and (1.inv())
                }
                1 -> {
                    channelLabel = nullableStringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    paid = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    utmSource = nullableStringAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    utmMedium = nullableStringAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }
                5 -> {
                    utmContent = nullableStringAdapter.fromJson(reader)
                    mask = mask and (32.inv())
                }
                6 -> {
                    campaign = nullableStringAdapter.fromJson(reader)
                    mask = mask and (64.inv())
                }
                7 -> {
                    referrer = nullableStringAdapter.fromJson(reader)
                    mask = mask and (128.inv())
                }
                8 -> {
                    firstSeen = nullableStringAdapter.fromJson(reader)
                    mask = mask and (256.inv())
                }
                9 -> {
                    visits = nullableIntAdapter.fromJson(reader)
                    mask = mask and (512.inv())
                }
            }
        }
        reader.endObject()
        // Starting from all ones and clearing the ten low bits gives 0xfffffc00 only when every
        // name was seen; e.g. if visits is missing, bit 9 stays set and the check fails
        if (mask == 0xfffffc00.toInt()) {
            return JourneyOrigin(channel, channelLabel, paid, utmSource, utmMedium, utmContent, campaign, referrer, firstSeen, visits)
        } else {
            // Missing properties take their defaults through the synthetic constructor
            val localConstructor = this.constructorRef
            // The parameter list is the ten properties, an int mask and the marker type, matching
            // the constructor Kotlin emits for a class with default values
            val localConstructor2 = (localConstructor ?: JourneyOrigin::class.java.getDeclaredConstructor(String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Integer::class.java, Integer::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER))
                .also { this.constructorRef = it }
            // Set bits in mask tell that constructor which arguments to replace with their
            // declared defaults
            return localConstructor2.newInstance(channel, channelLabel, paid, utmSource, utmMedium, utmContent, campaign, referrer, firstSeen, visits, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: JourneyOrigin?) {
        // A null value is refused here; callers wrap the adapter with nullSafe to write JSON null
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Names go out in the same order as options, and null values are handed to the adapters as
        // they are
        writer.name("channel")
        nullableStringAdapter.toJson(writer, value_.channel)
        writer.name("channelLabel")
        nullableStringAdapter.toJson(writer, value_.channelLabel)
        writer.name("paid")
        nullableBooleanAdapter.toJson(writer, value_.paid)
        writer.name("utmSource")
        nullableStringAdapter.toJson(writer, value_.utmSource)
        writer.name("utmMedium")
        nullableStringAdapter.toJson(writer, value_.utmMedium)
        writer.name("utmContent")
        nullableStringAdapter.toJson(writer, value_.utmContent)
        writer.name("campaign")
        nullableStringAdapter.toJson(writer, value_.campaign)
        writer.name("referrer")
        nullableStringAdapter.toJson(writer, value_.referrer)
        writer.name("firstSeen")
        nullableStringAdapter.toJson(writer, value_.firstSeen)
        writer.name("visits")
        nullableIntAdapter.toJson(writer, value_.visits)
        writer.endObject()
    }

    /**
     * Capacity 35 equals the length of the built text
     */
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("JourneyOrigin").append(')') }
}
