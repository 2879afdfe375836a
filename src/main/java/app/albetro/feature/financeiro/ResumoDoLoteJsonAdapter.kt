/*
 * Converts ResumoDoLote to and from a JSON object of five integer counters. fromJson reads names
 * through the options table and records in a bit mask which fields arrived. It then builds the
 * object either directly or through the Kotlin defaults constructor, which is cached in
 * constructorRef after the first lookup. toJson writes all five counters in a fixed order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ResumoDoLoteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResumoDoLote>() {
    /**
     * Position in this list is the index selectName returns, so the order must match the when
     * branches 0 to 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("requested", "approved",
            "awaitingApproval", "awaitingSecondApproval", "refused")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "requested")

    /**
     * Filled on the first partial object; concurrent first calls may each look it up, and the last
     * write stands.
     */
    @Volatile
    private var constructorRef: Constructor<ResumoDoLote>? = null

    public override fun fromJson(reader: JsonReader): ResumoDoLote {
        // These starting values only fill the slots of unread fields, and the defaults constructor
        // replaces those slots as the mask directs.
        var requested: Int? = 0
        var approved: Int? = 0
        var awaitingApproval: Int? = 0
        var awaitingSecondApproval: Int? = 0
        var refused: Int? = 0
        // All bits set means every field is still missing; each read clears its own bit (1, 2, 4,
        // 8, 16).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value and clears the same bit again.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null here throws instead of falling back to the default.
                    requested = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requested",
                            "requested", reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    approved = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("approved",
                            "approved", reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    awaitingApproval = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("awaitingApproval", "awaitingApproval",
                            reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    awaitingSecondApproval = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("awaitingSecondApproval",
                            "awaitingSecondApproval", reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    refused = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refused",
                            "refused", reader)
                    mask0 = mask0 and (16.inv())
                }
            }
        }
        reader.endObject()
        // With all five low bits cleared, -1 becomes 0xffffffe0, so every value came from JSON.
        // Example: input holding only approved leaves 0xfffffffd and takes the other branch, where
        // the four unread counters get their default 0.
        return if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            ResumoDoLote(
                requested = requested as Int,
                approved = approved as Int,
                awaitingApproval = awaitingApproval as Int,
                awaitingSecondApproval = awaitingSecondApproval as Int,
                refused = refused as Int
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (缺省值 的合成主构造器)
            @Suppress("UNCHECKED_CAST")
            val constructor: Constructor<ResumoDoLote> =
                this.constructorRef ?: ResumoDoLote::class.java.getDeclaredConstructor(kotlin.Int::class.javaPrimitiveType,
                    kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType,
                    kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType,
                    kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The arguments are the five values, the mask telling which of them to replace by
            // defaults, and null for the marker parameter.
            constructor.newInstance(
                requested,
                approved,
                awaitingApproval,
                awaitingSecondApproval,
                refused,
                mask0, // $mask
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: ResumoDoLote?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every counter is written even when it equals its default, so the output always has all
        // five names.
        writer.beginObject()
        writer.name("requested")
        intAdapter.toJson(writer, value_.requested)
        writer.name("approved")
        intAdapter.toJson(writer, value_.approved)
        writer.name("awaitingApproval")
        intAdapter.toJson(writer, value_.awaitingApproval)
        writer.name("awaitingSecondApproval")
        intAdapter.toJson(writer, value_.awaitingSecondApproval)
        writer.name("refused")
        intAdapter.toJson(writer, value_.refused)
        writer.endObject()
    }

    /**
     * Capacity 34 is the exact length: 21 for the prefix, 12 for the class name and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("ResumoDoLote").append(')') }
}
