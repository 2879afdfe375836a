/*
 * Reads and writes Webhooks as JSON objects with the keys last24h, failed and successRate.
 * fromJson records in a bit mask which keys it read. If all three were read, it calls the
 * constructor directly. Otherwise it calls Kotlin's default-arguments constructor through cached
 * reflection, so keys that were absent take their declared defaults.
 */
package app.albetro.feature.integrationhealth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WebhooksJsonAdapter(moshi: Moshi) : JsonAdapter<Webhooks>() {

    /**
     * The order here sets the indexes that selectName returns: 0 is last24h, 1 is failed and 2 is
     * successRate.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("last24h", "failed", "successRate")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "last24h")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "successRate")

    /**
     * Concurrent first calls may each look up the constructor; the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<Webhooks>? = null

    override fun fromJson(reader: JsonReader): Webhooks {
        var last24h: Int? = null
        var failed: Int? = null
        var successRate: Double? = null
        // All bits start set, and reading key n clears bit n. A bit that is still set tells the
        // default-arguments constructor to use that parameter's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    last24h = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFe.toInt()
                }

                1 -> {
                    failed = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFd.toInt()
                }

                2 -> {
                    successRate = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFb.toInt()
                }
            }
        }
        reader.endObject()
        // The value after all three keys are read: -1 with the low three bits cleared is
        // 0xFFFFFFF8.
        if (mask == 0xfffffff8.toInt()) {
            return Webhooks(
                last24h = last24h,
                failed = failed,
                successRate = successRate,
            )
        }
        // For example, {"failed":2} leaves the mask at 0xFFFFFFFD, so last24h and successRate get
        // their defaults.
        val localConstructor = constructorRef ?: Webhooks::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            Double::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        return localConstructor.newInstance(last24h, failed, successRate, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: Webhooks?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("last24h")
        nullableIntAdapter.toJson(writer, value_.last24h)
        writer.name("failed")
        nullableIntAdapter.toJson(writer, value_.failed)
        writer.name("successRate")
        nullableDoubleAdapter.toJson(writer, value_.successRate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Webhooks)"
}
