/*
 * Converts AdVisitorsRow to and from a JSON object with seven keys. fromJson reads the fields in
 * any order and skips unknown names. Platform and campaign must be present and non-null, and their
 * absence is checked after the loop, while each of the five optional fields clears one bit of
 * mask0 when seen. If every optional field appeared, the plain constructor builds the row;
 * otherwise a reflectively found constructor taking the mask lets the class defaults fill the
 * gaps. toJson writes all seven keys in declaration order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdVisitorsRowJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdVisitorsRow>() {
    /**
     * Positions 0 to 6 are the indices selectName returns, and they match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("platform", "campaign", "ad", "adset",
        "visitors", "identified", "hot")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "platform")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ad")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "visitors")

    @Volatile
    private var constructorRef: Constructor<AdVisitorsRow>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AdVisitorsRow)"

    override fun fromJson(reader: JsonReader): AdVisitorsRow {
        var platform: String? = null
        var campaign: String? = null
        var ad: String? = null
        var adset: String? = null
        var visitors: Int? = 0
        var identified: Int? = 0
        var hot: Int? = 0
        // Bits 2 to 6 belong to ad, adset, visitors, identified and hot, while bits 0 and 1 are
        // never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // The required strings are not tracked in mask0: a JSON null throws here, and
                // absence is caught after the loop.
                0 -> platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "platform", "platform", reader)
                1 -> campaign = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "campaign", "campaign", reader)
                2 -> {
                    ad = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    adset = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // The counts reject a JSON null rather than falling back to 0.
                    visitors = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visitors",
                        "visitors", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    identified = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "identified", "identified", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    hot = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hot", "hot",
                        reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff83 is -1 with bits 2 to 6 cleared. For example, a row missing only hot keeps bit
        // 6, giving 0xffffffc3, so the mask constructor runs and hot takes its default of 0.
        if (mask0 == 0xffffff83.toInt()) {
            return AdVisitorsRow(
                    platform = platform ?: throw Util.missingProperty("platform", "platform",
                            reader),
                    campaign = campaign ?: throw Util.missingProperty("campaign", "campaign",
                            reader),
                    ad = ad,
                    adset = adset,
                    visitors = visitors!!,
                    identified = identified!!,
                    hot = hot!!,
            )
        } else {
            // The parameter list mirrors the seven properties plus the mask Int and the
            // default-argument marker, and the constructor is looked up once and kept in the
            // volatile field.
            val localConstructor = constructorRef ?:
                    AdVisitorsRow::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // A missing platform or campaign throws here as well, since the mask path does not
            // check them anywhere else.
            return localConstructor.newInstance(platform ?: throw Util.missingProperty("platform",
                    "platform", reader), campaign ?: throw Util.missingProperty("campaign",
                    "campaign", reader), ad, adset, visitors, identified, hot, mask0, null)
        }
    }

    /**
     * Null input throws instead of writing a JSON null, and wrapping this adapter with nullSafe()
     * allows null.
     */
    override fun toJson(writer: JsonWriter, value_: AdVisitorsRow?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.name("campaign")
        stringAdapter.toJson(writer, value_.campaign)
        writer.name("ad")
        nullableStringAdapter.toJson(writer, value_.ad)
        writer.name("adset")
        nullableStringAdapter.toJson(writer, value_.adset)
        writer.name("visitors")
        intAdapter.toJson(writer, value_.visitors)
        writer.name("identified")
        intAdapter.toJson(writer, value_.identified)
        writer.name("hot")
        intAdapter.toJson(writer, value_.hot)
        writer.endObject()
    }
}
