/*
 * Converts BridgeWorktreeStats to and from JSON objects with the keys pvc, worktreeCount,
 * liveProcesses and worktrees. Nested values are handled by adapters that Moshi supplies for
 * BridgePvc and for a list of BridgeWorktree. fromJson reads the keys in any order and marks each
 * one found by clearing a mask bit. When all four keys are present, it calls the primary
 * constructor. Otherwise it calls a cached reflective constructor that fills in defaults for the
 * missing fields. toJson always writes the four keys in the same order.
 */
package app.albetro.feature.tordavel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BridgeWorktreeStatsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BridgeWorktreeStats>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pvc", "worktreeCount",
        "liveProcesses", "worktrees")

    private val nullableBridgePvcAdapter: JsonAdapter<BridgePvc?> =
        moshi.adapter(BridgePvc::class.java, emptySet(), "pvc")

    /**
     * Used for both worktreeCount and liveProcesses.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "worktreeCount")

    /**
     * The parameterized type tells Moshi the element type, so each list entry is decoded as a
     * BridgeWorktree rather than as a raw map.
     */
    private val nullableListOfBridgeWorktreeAdapter:
            JsonAdapter<List<BridgeWorktree>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BridgeWorktree::class.java),
            emptySet(), "worktrees")

    @Volatile
    private var constructorRef: Constructor<BridgeWorktreeStats>? = null

    override fun fromJson(reader: JsonReader): BridgeWorktreeStats {
        var pvc: BridgePvc? = null
        var worktreeCount: Int? = null
        var liveProcesses: Int? = null
        var worktrees: List<BridgeWorktree>? = null
        // Bits 0 to 3 match pvc, worktreeCount, liveProcesses and worktrees in that order.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pvc = nullableBridgePvcAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    worktreeCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    liveProcesses = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    worktrees = nullableListOfBridgeWorktreeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four bits were cleared; for example, an object with only
        // worktreeCount gives 0xfffffffd, and the other three fields take their defaults.
        if (mask0 == 0xfffffff0.toInt()) {
            return BridgeWorktreeStats(
                pvc = pvc,
                worktreeCount = worktreeCount,
                liveProcesses = liveProcesses,
                worktrees = worktrees,
            )
        } else {
            // The list parameter is given as the raw List class because generic types are erased
            // in constructor signatures.
            val localConstructor = constructorRef ?:
                BridgeWorktreeStats::class.java.getDeclaredConstructor(
                BridgePvc::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            return localConstructor.newInstance(
                pvc,
                worktreeCount,
                liveProcesses,
                worktrees,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BridgeWorktreeStats?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pvc")
        nullableBridgePvcAdapter.toJson(writer, value_.pvc)
        writer.name("worktreeCount")
        nullableIntAdapter.toJson(writer, value_.worktreeCount)
        writer.name("liveProcesses")
        nullableIntAdapter.toJson(writer, value_.liveProcesses)
        writer.name("worktrees")
        nullableListOfBridgeWorktreeAdapter.toJson(writer, value_.worktrees)
        writer.endObject()
    }

    /**
     * The capacity of 41 equals the length of GeneratedJsonAdapter(BridgeWorktreeStats).
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("BridgeWorktreeStats").append(')')
        }
}
