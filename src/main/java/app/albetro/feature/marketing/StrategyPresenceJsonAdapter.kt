/*
 * Converts StrategyPresence to and from a JSON object keyed instagram, contentEndorsed,
 * postsTracked and channelsSuggested. fromJson accepts keys in any order, hands each value to a
 * delegate adapter, and tracks which keys appeared in a bit mask. That mask picks the plain
 * constructor when all four keys were seen, or a reflectively found defaults constructor
 * otherwise. toJson always writes the four keys in a fixed order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StrategyPresenceJsonAdapter(moshi: Moshi) : JsonAdapter<StrategyPresence>() {
    /**
     * Option indexes 0 to 3 must line up with the when branches in fromJson and with mask bits 1,
     * 2, 4 and 8. Reordering one without the others puts values into the wrong field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("instagram", "contentEndorsed", "postsTracked", "channelsSuggested")
    private val nullableStrategyInstaAdapter: JsonAdapter<StrategyInsta?> =
        moshi.adapter(StrategyInsta::class.java, emptySet(), "instagram")
    /**
     * One boxed Int adapter serves both Int fields, so a JSON null can be read as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "contentEndorsed")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "channelsSuggested")
    override fun toString(): String = "GeneratedJsonAdapter(StrategyPresence)"
    @Volatile private var constructorRef: java.lang.reflect.Constructor<StrategyPresence>? = null

    override fun fromJson(reader: JsonReader): StrategyPresence? {
        var instagram: StrategyInsta? = null
        var contentEndorsed: Int? = null
        var postsTracked: Int? = null
        var channelsSuggested: List<String>? = null
        // All bits start set and each key read clears its own bit. A set bit therefore means the
        // key was absent, while an explicit JSON null still clears it.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names return -1 and are skipped together with their value. A repeated key
            // simply overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> { instagram = nullableStrategyInstaAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> { contentEndorsed = nullableIntAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { postsTracked = nullableIntAdapter.fromJson(reader); mask = mask and 4.inv() }
                3 -> { channelsSuggested = nullableListOfStringAdapter.fromJson(reader); mask = mask and 8.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, meaning every key was present. With only
        // instagram and postsTracked, -1 and ~1 and ~4 gives -6, so the reflective path below
        // runs.
        if (mask == -16) {
            return StrategyPresence(
                instagram = instagram,
                contentEndorsed = contentEndorsed,
                postsTracked = postsTracked,
                channelsSuggested = channelsSuggested,
            )
        }
        // Some keys were absent — fall back to the synthetic Kotlin constructor
        // so the defaults get applied for whatever was missing.
        val localConstructor = constructorRef
            ?: StrategyPresence::class.java.getDeclaredConstructor(
                StrategyInsta::class.java,
                Integer::class.java,
                Integer::class.java,
                List::class.java,
                Integer::class.javaPrimitiveType,
                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // The mask is passed as the int parameter whose set bits mark the parameters that take
        // their defaults. The trailing null fills the marker parameter.
        return localConstructor.newInstance(instagram, contentEndorsed, postsTracked, channelsSuggested, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: StrategyPresence?) {
        // A null StrategyPresence is rejected here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("instagram"); nullableStrategyInstaAdapter.toJson(writer, value_.instagram)
        writer.name("contentEndorsed"); nullableIntAdapter.toJson(writer, value_.contentEndorsed)
        writer.name("postsTracked"); nullableIntAdapter.toJson(writer, value_.postsTracked)
        writer.name("channelsSuggested"); nullableListOfStringAdapter.toJson(writer, value_.channelsSuggested)
        writer.endObject()
    }
}
