/*
 * Converts BridgeWorktree objects to and from JSON objects with the keys chatId, path, sizeBytes
 * and processAlive, passing each value to a Moshi adapter built once in the constructor. fromJson
 * reads the keys in any order and uses a bit mask to record which optional fields were present. It
 * then calls either the plain constructor or a cached reflective one that fills in defaults for
 * the absent fields. A null or missing chatId throws instead of producing an object.
 */
package app.albetro.feature.tordavel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BridgeWorktreeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BridgeWorktree>() {
    /**
     * The order of these keys fixes the indexes selectName returns, and the when branches in
     * fromJson depend on them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chatId", "path", "sizeBytes",
        "processAlive")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "chatId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "path")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "sizeBytes")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "processAlive")

    @Volatile
    private var constructorRef: Constructor<BridgeWorktree>? = null

    override fun fromJson(reader: JsonReader): BridgeWorktree {
        var chatId: Long? = null
        var path: String? = null
        var sizeBytes: Double? = null
        var processAlive: Boolean? = null
        // Starts with every bit set; reading path, sizeBytes or processAlive clears bit 1, 2 or 3,
        // so a bit still set marks an absent field, and chatId never touches the mask.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws rather than leaving chatId null.
                    chatId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatId",
                        "chatId", reader)
                }
                1 -> {
                    path = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the field ends up null rather
                    // than taking its default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    sizeBytes = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    processAlive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // selectName returns -1 for an unknown key without consuming it, so the name
                    // has to be skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff1 is -1 with bits 1 to 3 cleared, which means every optional field was present;
        // for example, a document with only chatId and path gives 0xfffffffd and goes to the else
        // branch.
        if (mask0 == 0xfffffff1.toInt()) {
            return BridgeWorktree(
                chatId = chatId ?: throw Util.missingProperty("chatId", "chatId", reader),
                path = path,
                sizeBytes = sizeBytes,
                processAlive = processAlive,
            )
        } else {
            val localConstructor = constructorRef ?:
                BridgeWorktree::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                Double::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // The mask goes in after the four values, followed by a null marker; in the example
            // above, bits 2 and 3 are still set, so sizeBytes and processAlive take their
            // defaults.
            return localConstructor.newInstance(
                chatId ?: throw Util.missingProperty("chatId", "chatId", reader),
                path,
                sizeBytes,
                processAlive,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BridgeWorktree?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chatId")
        longAdapter.toJson(writer, value_.chatId)
        writer.name("path")
        nullableStringAdapter.toJson(writer, value_.path)
        writer.name("sizeBytes")
        nullableDoubleAdapter.toJson(writer, value_.sizeBytes)
        writer.name("processAlive")
        nullableBooleanAdapter.toJson(writer, value_.processAlive)
        writer.endObject()
    }

    /**
     * The capacity of 36 equals the length of the finished text,
     * GeneratedJsonAdapter(BridgeWorktree).
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("BridgeWorktree").append(')')
        }
}
