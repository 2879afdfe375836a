/*
 * Converts TordaVelRawConv to and from a JSON object with six keys, handing each value to an
 * adapter taken from the given Moshi instance. fromJson reads the keys in any order into local
 * variables. It records in a bit mask which optional keys appeared. It then builds the object with
 * a direct constructor call, or, if any optional key was absent, through a cached reflective
 * constructor that lets those parameters take their defaults. toJson writes the same six keys in a
 * fixed order.
 */
package app.albetro.feature.tordavel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TordaVelRawConvJsonAdapter(moshi: Moshi) : JsonAdapter<TordaVelRawConv>() {

    /**
     * The position of each string fixes the index that selectName returns in fromJson, so
     * reordering these keys means renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "internalChannelName",
            "lastMessage",
            "bridgeState",
            "bridgeLastHumanMsg",
            "preview",
        )

    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaPrimitiveType!!,
            emptySet(),
            "id",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "internalChannelName",
        )

    private val nullablePreviewLiteAdapter: JsonAdapter<TordaVelRawConv.PreviewLite?> =
        moshi.adapter(
            TordaVelRawConv.PreviewLite::class.java,
            emptySet(),
            "preview",
        )

    @Volatile
    private var constructorRef: Constructor<TordaVelRawConv>? = null

    override fun fromJson(reader: JsonReader): TordaVelRawConv {
        var id: Long? = null
        var internalChannelName: String? = null
        var lastMessage: String? = null
        var bridgeState: String? = null
        var bridgeLastHumanMsg: String? = null
        var preview: TordaVelRawConv.PreviewLite? = null
        // Starts with every bit set. Reading key 1 to 5 clears bit 1 to 5 (values 2, 4, 8, 16,
        // 32), so a bit still set marks a parameter that should take its default. Bit 0 for id is
        // never cleared.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for id fails here, while a missing id fails only after
                    // the object has been closed.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    internalChannelName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    lastMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    bridgeState = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    bridgeLastHumanMsg = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    preview = nullablePreviewLiteAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                -1 -> {
                    // Unknown keys are consumed together with their values, so the loop stays
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC1 is -1 with bits 1 to 5 cleared, which means all five optional keys were read,
        // even if their values were null. Example: an object with only id and lastMessage leaves
        // the mask at 0xFFFFFFFB, so the else branch runs.
        if (mask0 == 0xFFFFFFC1.toInt()) {
            return TordaVelRawConv(
                id ?: throw Util.missingProperty("id", "id", reader),
                internalChannelName,
                lastMessage,
                bridgeState,
                bridgeLastHumanMsg,
                preview,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
            TordaVelRawConv::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, String::class.java, TordaVelRawConv.PreviewLite::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // Passing mask0 and a null marker to the Kotlin default-argument constructor makes
            // each parameter whose bit is still set take its declared default instead of the null
            // local.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                internalChannelName, lastMessage, bridgeState, bridgeLastHumanMsg, preview,
                mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, conv: TordaVelRawConv?) {
        // A null value is rejected rather than written as JSON null.
        if (conv == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, in the same order as options, and properties that are
        // null are passed to the adapters as null.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, conv.id)
        writer.name("internalChannelName")
        nullableStringAdapter.toJson(writer, conv.internalChannelName)
        writer.name("lastMessage")
        nullableStringAdapter.toJson(writer, conv.lastMessage)
        writer.name("bridgeState")
        nullableStringAdapter.toJson(writer, conv.bridgeState)
        writer.name("bridgeLastHumanMsg")
        nullableStringAdapter.toJson(writer, conv.bridgeLastHumanMsg)
        writer.name("preview")
        nullablePreviewLiteAdapter.toJson(writer, conv.preview)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TordaVelRawConv)"
}
