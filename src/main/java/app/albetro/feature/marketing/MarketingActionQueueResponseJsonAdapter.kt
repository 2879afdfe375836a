/*
 * Reads and writes MarketingActionQueueResponse as a JSON object with four optional keys, handing
 * each value to an adapter obtained from the Moshi instance at construction. fromJson collects
 * values into locals while mask0 records which keys appeared. A fully populated object goes
 * through the plain constructor; anything else goes through a reflectively found defaults
 * constructor that receives the mask. toJson writes the four keys in a fixed order, and the cached
 * constructor is the only state kept between calls.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MarketingActionQueueResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MarketingActionQueueResponse>() {
    /**
     * The index order here is what selectName returns, so it must match the when branches below
     * and the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "items",
        "cachedAt", "fontesAtrasadas")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    private val nullableListOfMarketingQueueItemAdapter:
        JsonAdapter<List<MarketingQueueItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MarketingQueueItem::class.java),
            emptySet(), "items")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cachedAt")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "fontesAtrasadas")

    /**
     * Caches the reflective lookup; two threads racing on the first partial object may both look
     * it up, and each stores an equivalent reference.
     */
    @Volatile
    private var constructorRef: Constructor<MarketingActionQueueResponse>? = null

    override fun fromJson(reader: JsonReader): MarketingActionQueueResponse {
        var success: Boolean? = null
        var items: List<MarketingQueueItem>? = null
        var cachedAt: String? = null
        var fontesAtrasadas: List<String>? = null

        // All bits start set, and each key seen clears its own bit (success bit 0, items 1,
        // cachedAt 2, fontesAtrasadas 3), so an explicit JSON null still counts as present and is
        // passed through instead of the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    items = nullableListOfMarketingQueueItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    cachedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    fontesAtrasadas = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // With all four keys seen, mask0 is 0xfffffff0. Example: only success and items gives
        // 0xfffffffc, so the else branch passes that mask, and bits 2 and 3 tell the constructor
        // to use the declared defaults for cachedAt and fontesAtrasadas.
        @Suppress("UNCHECKED_CAST")
        return if (mask0 == 0xfffffff0.toInt()) {
            MarketingActionQueueResponse(success, items, cachedAt, fontesAtrasadas)
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructor = constructorRef
            if (constructor == null) {
                // The four property types followed by the int mask and the marker type select the
                // Kotlin defaults constructor rather than the primary one.
                val constructorParams = arrayOf<Class<*>?>(
                    Boolean::class.javaObjectType, List::class.java, String::class.java,
                    List::class.java, Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructor = MarketingActionQueueResponse::class.java.getDeclaredConstructor(*constructorParams)
                    .also {
                        constructorRef = it
                    }
            }
            constructor!!.newInstance(
                success, items, cachedAt, fontesAtrasadas, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MarketingActionQueueResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.success)

        writer.name("items")
        nullableListOfMarketingQueueItemAdapter.toJson(writer, value.items)

        writer.name("cachedAt")
        nullableStringAdapter.toJson(writer, value.cachedAt)

        writer.name("fontesAtrasadas")
        nullableListOfStringAdapter.toJson(writer, value.fontesAtrasadas)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MarketingActionQueueResponse)"
}
