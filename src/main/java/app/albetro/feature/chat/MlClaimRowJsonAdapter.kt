/*
 * Converts MlClaimRow to and from a JSON object with ten keys. It uses one nullable Int adapter
 * for id and chatId and one nullable String adapter for the other eight, both taken from the Moshi
 * instance passed in. fromJson fills local variables and clears one bit of a mask per key seen. It
 * then calls the primary constructor when all ten keys appeared; otherwise it reflectively invokes
 * Kotlin's defaults constructor, cached in a volatile field after first use. toJson writes all ten
 * names in declaration order.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MlClaimRowJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MlClaimRow>() {
    /**
     * Positions in this list are the indices selectName returns, and both the branches of fromJson
     * and the bits of mask0 rely on them, so reordering the list requires reordering both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "externalClaimId",
            "externalOrderId",
            "status",
            "stage",
            "reasonLabel",
            "affectsReputation",
            "dueDate",
            "dateCreated",
            "chatId"
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "id"
        )

    /**
     * Although requested with the name externalClaimId, this adapter is reused for all eight
     * String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "externalClaimId"
        )

    @Volatile
    private var constructorRef: Constructor<MlClaimRow>? = null

    override fun fromJson(reader: JsonReader): MlClaimRow {
        var result0: Int? = null
        var result1: String? = null
        var result2: String? = null
        var result3: String? = null
        var result4: String? = null
        var result5: String? = null
        var result6: String? = null
        var result7: String? = null
        var result8: String? = null
        var result9: Int? = null
        // All bits start set, and key i clears bit i, so a bit still set after the loop marks
        // property i as absent and due its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    result1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    result2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    result3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    result4 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    result5 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    result6 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    result7 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    result8 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    result9 = nullableIntAdapter.fromJson(reader)
                    // chatId is the tenth key, so it clears bit 9 (0x200).
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                -1 -> {
                    // Unrecognised keys are skipped along with their values, so extra keys in the
                    // input do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // In 0xFFFFFC00, bits 0 to 9 are all clear, meaning every key was present, even if some
        // carried JSON null. Example: an object missing only dueDate leaves bit 7 set, giving mask
        // 0xFFFFFC80, so the reflective path runs.
        if (mask0 == 0xFFFFFC00.toInt()) {
            return MlClaimRow(
                id = result0,
                externalClaimId = result1,
                externalOrderId = result2,
                status = result3,
                stage = result4,
                reasonLabel = result5,
                affectsReputation = result6,
                dueDate = result7,
                dateCreated = result8,
                chatId = result9,
            )
        }
        // The parameter list must match the synthetic constructor exactly: ten property types, an
        // int mask, then the marker. A mismatch fails in getDeclaredConstructor with
        // NoSuchMethodException.
        val localConstructor = constructorRef
        @Suppress("UNCHECKED_CAST")
        val constructorToUse = localConstructor ?:
                (MlClaimRow::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it })
        // Arguments follow declaration order, then mask0 selects the defaults and null fills the
        // marker; an exception thrown inside the constructor arrives wrapped in
        // InvocationTargetException.
        return constructorToUse.newInstance(
            result0,
            result1,
            result2,
            result3,
            result4,
            result5,
            result6,
            result7,
            result8,
            result9,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: MlClaimRow?) {
        // A null row is rejected outright; a caller who wants JSON null must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Each name is written before its value, and null properties appear or are dropped
        // according to the writer's serializeNulls setting.
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("externalClaimId")
        nullableStringAdapter.toJson(writer, value.externalClaimId)
        writer.name("externalOrderId")
        nullableStringAdapter.toJson(writer, value.externalOrderId)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("stage")
        nullableStringAdapter.toJson(writer, value.stage)
        writer.name("reasonLabel")
        nullableStringAdapter.toJson(writer, value.reasonLabel)
        writer.name("affectsReputation")
        nullableStringAdapter.toJson(writer, value.affectsReputation)
        writer.name("dueDate")
        nullableStringAdapter.toJson(writer, value.dueDate)
        writer.name("dateCreated")
        nullableStringAdapter.toJson(writer, value.dateCreated)
        writer.name("chatId")
        nullableIntAdapter.toJson(writer, value.chatId)
        writer.endObject()
    }

    /**
     * Capacity 32 equals the length of GeneratedJsonAdapter(MlClaimRow).
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(")
        append("MlClaimRow")
        append(')')
    }
}
