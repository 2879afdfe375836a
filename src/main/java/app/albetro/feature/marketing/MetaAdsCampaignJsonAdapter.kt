/*
 * Converts MetaAdsCampaign to and from JSON objects keyed by the snake_case names in options.
 * fromJson reads each matched key into a local and clears a bit in an integer mask for each
 * optional key it sees. It then builds the object through the plain constructor when every
 * optional key appeared. Otherwise it uses a reflective defaults constructor, which it looks up
 * once and caches in constructorRef. toJson writes all nine properties in a fixed order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MetaAdsCampaignJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MetaAdsCampaign>() {
    /**
     * selectName returns the position in this list, so the order must match the when branches in
     * fromJson and the bit each branch clears.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "status",
            "objective",
            "daily_budget",
            "lifetime_budget",
            "start_time",
            "stop_time",
            "created_time",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<MetaAdsCampaign>? = null

    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("MetaAdsCampaign").append(')')
        }

    override fun fromJson(reader: JsonReader): MetaAdsCampaign {
        var id: String? = null
        var name: String? = null
        var status: String? = null
        var objective: String? = null
        var dailyBudget: String? = null
        var lifetimeBudget: String? = null
        var startTime: String? = null
        var stopTime: String? = null
        var createdTime: String? = null

        // A set bit means "use the default". Bits 1 to 8 stand for name through createdTime and
        // are cleared as those keys are read. Bit 0, for id, is never cleared.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and its bit stays cleared.
            when (reader.selectName(options)) {
                // An explicit JSON null for id throws here. A missing id throws later, when the
                // object is built.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for a JSON null, so an explicit null is passed on as
                    // given rather than replaced by the default.
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    objective = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    dailyBudget = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    lifetimeBudget = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    stopTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    createdTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                -1 -> {
                    // After selectName returns -1 the unknown name is still pending, so the name
                    // and its value are both skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffe01 is the mask with bits 1 to 8 all cleared, meaning every optional key
        // appeared. For example, {"id":"1","name":"x"} leaves 0xfffffffd, so it takes the else
        // branch.
        if (mask == 0xfffffe01.toInt()) {
            return MetaAdsCampaign(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name,
                status = status,
                objective = objective,
                dailyBudget = dailyBudget,
                lifetimeBudget = lifetimeBudget,
                startTime = startTime,
                stopTime = stopTime,
                createdTime = createdTime,
            )
        } else {
            // This is Kotlin's synthetic constructor, taking the nine values, the mask and a
            // marker. It substitutes the default for each optional parameter whose bit is still
            // set.
            val localConstructor: Constructor<MetaAdsCampaign> = this.constructorRef
                ?: MetaAdsCampaign::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name,
                status,
                objective,
                dailyBudget,
                lifetimeBudget,
                startTime,
                stopTime,
                createdTime,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: MetaAdsCampaign?,
    ) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Every property is written, nulls included. Whether null pairs reach the output depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)

        writer.name("objective")
        nullableStringAdapter.toJson(writer, value.objective)

        writer.name("daily_budget")
        nullableStringAdapter.toJson(writer, value.dailyBudget)

        writer.name("lifetime_budget")
        nullableStringAdapter.toJson(writer, value.lifetimeBudget)

        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value.startTime)

        writer.name("stop_time")
        nullableStringAdapter.toJson(writer, value.stopTime)

        writer.name("created_time")
        nullableStringAdapter.toJson(writer, value.createdTime)

        writer.endObject()
    }
}
