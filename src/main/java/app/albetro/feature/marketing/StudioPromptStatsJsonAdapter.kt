/*
 * Converts StudioPromptStats to and from a JSON object with the keys total, champions, withVolume,
 * challengers and assetTypes. It uses a Moshi Double? adapter for the first four keys and a
 * List<String>? adapter for the last. fromJson matches each key to its index in options, reads the
 * value and clears that field's bit in a mask. Once the object closes, the mask decides whether
 * the plain constructor or the reflective default-argument constructor builds the result. toJson
 * writes all five keys in the same order every time, and the reflective constructor is kept in
 * constructorRef after its first lookup.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StudioPromptStatsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StudioPromptStats>() {
    /**
     * The key order here fixes the indices that selectName returns: total is 0 and assetTypes is
     * 4. These match the bits 1, 2, 4, 8 and 16 that fromJson clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total", "champions", "withVolume",
        "challengers", "assetTypes")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "total")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "assetTypes")

    /**
     * This is volatile so that a constructor stored by one thread is visible to later calls on
     * other threads.
     */
    @Volatile
    private var constructorRef: Constructor<StudioPromptStats>? = null

    override fun fromJson(reader: JsonReader): StudioPromptStats {
        var total: Double? = null
        var champions: Double? = null
        var withVolume: Double? = null
        var challengers: Double? = null
        var assetTypes: List<String>? = null
        // A value of -1 has every bit set. Any low bit still set when the object ends tells the
        // constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    total = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    champions = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    withVolume = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    challengers = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    assetTypes = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
            }
        }
        reader.endObject()
        // Clearing all five low bits leaves 0xffffffe0. If only total was read, mask0 is
        // 0xfffffffe, so the else branch runs and the other four take their defaults.
        if (mask0 == 0xffffffe0.toInt()) {
            return StudioPromptStats(
                total = total,
                champions = champions,
                withVolume = withVolume,
                challengers = challengers,
                assetTypes = assetTypes,
            )
        } else {
            val localConstructor: Constructor<StudioPromptStats> = this.constructorRef ?:
            StudioPromptStats::class.java.getDeclaredConstructor(Double::class.javaObjectType,
                    Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // The trailing null fills the marker parameter of the synthetic default-argument
            // constructor.
            return localConstructor.newInstance(total, champions, withVolume, challengers, assetTypes,
                mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: StudioPromptStats?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        nullableDoubleAdapter.toJson(writer, value_.total)

        writer.name("champions")
        nullableDoubleAdapter.toJson(writer, value_.champions)

        writer.name("withVolume")
        nullableDoubleAdapter.toJson(writer, value_.withVolume)

        writer.name("challengers")
        nullableDoubleAdapter.toJson(writer, value_.challengers)

        writer.name("assetTypes")
        nullableListOfStringAdapter.toJson(writer, value_.assetTypes)

        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("StudioPromptStats").append(')')
    }
}
