/*
 * Reads and writes SyteNoStats.Counts, five nullable integer counts, as a JSON object. fromJson
 * walks the keys, skipping unknown ones, and clears one mask bit for each of total, pending,
 * inProgress, recovered and expired that it meets. If all five appear, the plain constructor is
 * used. Otherwise the mask goes to the defaults constructor, so missing counts take the class's
 * defaults. toJson always writes all five keys in that order.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SyteNoStats_CountsJsonAdapter(
    moshi: Moshi,
  ) : JsonAdapter<SyteNoStats.Counts>() {
    /**
     * Name positions 0 to 4 are the selectName results handled below, and each position is also
     * the mask bit for that key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total", "pending", "inProgress",
        "recovered", "expired")

    /**
     * All five fields are Int?, so one boxed Int adapter reads and writes every count, including
     * JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "total")

    @Volatile
    private var constructorRef: Constructor<SyteNoStats.Counts>? = null

    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(").append("SyteNoStats.Counts").append(')') }

    override fun fromJson(reader: JsonReader): SyteNoStats.Counts {
        var total: Int? = null
        var pending: Int? = null
        var inProgress: Int? = null
        var recovered: Int? = null
        var expired: Int? = null
        // Each branch clears its own bit: total is bit 0, pending 1, inProgress 2, recovered 3 and
        // expired 4, while higher bits stay set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    total = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    pending = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    inProgress = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    recovered = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    expired = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means bits 0 to 4 are all cleared. A body with just total and expired leaves
        // mask0 at 0xffffffee, so pending, inProgress and recovered take their defaults.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters present.
            return SyteNoStats.Counts(
                total = total,
                pending = pending,
                inProgress = inProgress,
                recovered = recovered,
                expired = expired,
            )
        } else {
            // Five boxed Integer parameters come first, then the int mask and the marker type. The
            // constructor found is stored, so later reads that lack a key skip the lookup.
            val localConstructor = constructorRef
                ?: SyteNoStats.Counts::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also {
                    constructorRef = it
                }
            return localConstructor.newInstance(
                total,
                pending,
                inProgress,
                recovered,
                expired,
                mask0,
                /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SyteNoStats.Counts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.name("pending")
        nullableIntAdapter.toJson(writer, value_.pending)
        writer.name("inProgress")
        nullableIntAdapter.toJson(writer, value_.inProgress)
        writer.name("recovered")
        nullableIntAdapter.toJson(writer, value_.recovered)
        writer.name("expired")
        nullableIntAdapter.toJson(writer, value_.expired)
        writer.endObject()
    }
}
