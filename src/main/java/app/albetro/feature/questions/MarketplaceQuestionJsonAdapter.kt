/*
 * Converts MarketplaceQuestion objects to and from JSON objects with Moshi, handing each value to
 * an Int, String, nullable String or Boolean adapter. Reading walks the object once, matching keys
 * by their position in options, keeping values in locals and clearing one bit of mask1 for each
 * defaulted property seen. When all those properties were present, the primary constructor is
 * called directly. Otherwise the Kotlin default-argument constructor is found by reflection,
 * cached in constructorRef and given mask1, so absent properties take their declared defaults.
 * Writing emits all eighteen properties in a fixed order.
 */
package app.albetro.feature.questions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MarketplaceQuestionJsonAdapter(moshi: Moshi) : JsonAdapter<MarketplaceQuestion>() {
    /**
     * A key's position here is its branch number in fromJson's when and its mask bit, so
     * reordering or inserting a name must be mirrored in both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "chatId", "questionText", 
        "questionTime", "productImage", "customerName", "customerPushName", "remoteJid", "answerText", 
        "answerTime", "agentName", "isAnswered", "questionNum", "closedOnChannel", "platform", 
        "productTitle", "productItemId", "productPermalink")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "questionText")
    /**
     * Used for the optional text properties: a JSON null is accepted and stored, whereas a null
     * from stringAdapter makes fromJson throw.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "productImage")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isAnswered")
    
    /**
     * Volatile so that a constructor cached by one thread is seen by others; a race only repeats
     * the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MarketplaceQuestion>? = null

    override fun fromJson(reader: JsonReader): MarketplaceQuestion {
        // id is tracked by null rather than by a mask bit because it must be present; chatId and
        // isAnswered start at placeholders that reach the constructor only when their bit calls
        // for the default.
        var id: Int? = null
        var chatId: Int = 0
        var questionText: String? = null
        var questionTime: String? = null
        var productImage: String? = null
        var customerName: String? = null
        var customerPushName: String? = null
        var remoteJid: String? = null
        var answerText: String? = null
        var answerTime: String? = null
        var agentName: String? = null
        var isAnswered: Boolean = false
        var questionNum: String? = null
        var closedOnChannel: String? = null
        var platform: String? = null
        var productTitle: String? = null
        var productItemId: String? = null
        var productPermalink: String? = null
        // All bits start set; reading the key at options index n (1..17) clears bit n, so a bit
        // still set later means use the default.
        var mask1 = -1
        
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for keys not in options, and those names and values are skipped.
            // A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> { chatId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatId", "chatId", reader); mask1 = mask1 and (1 shl 1).inv() }
                2 -> { questionText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionText", "questionText", reader); mask1 = mask1 and (1 shl 2).inv() }
                3 -> { questionTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionTime", "questionTime", reader); mask1 = mask1 and (1 shl 3).inv() }
                // A JSON null still clears the bit, so an explicit null replaces the property's
                // default with null.
                4 -> { productImage = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 4).inv() }
                5 -> { customerName = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 5).inv() }
                6 -> { customerPushName = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 6).inv() }
                7 -> { remoteJid = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 7).inv() }
                8 -> { answerText = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 8).inv() }
                9 -> { answerTime = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 9).inv() }
                10 -> { agentName = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 10).inv() }
                11 -> { isAnswered = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAnswered", "isAnswered", reader); mask1 = mask1 and (1 shl 11).inv() }
                12 -> { questionNum = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionNum", "questionNum", reader); mask1 = mask1 and (1 shl 12).inv() }
                13 -> { closedOnChannel = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 13).inv() }
                14 -> { platform = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 14).inv() }
                15 -> { productTitle = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 15).inv() }
                16 -> { productItemId = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 16).inv() }
                17 -> { productPermalink = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 17).inv() }
            }
        }
        reader.endObject()

        // Bits 1..17 all cleared: every defaulted property was present in the JSON
        if (mask1 == -262143) {
            // -1 with bits 1..17 cleared is ~0x3FFFE = -262143. Each non-null String was read to
            // get here, and a null would have thrown, so the !! checks hold.
            return MarketplaceQuestion(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                chatId = chatId,
                questionText = questionText!!,
                questionTime = questionTime!!,
                productImage = productImage,
                customerName = customerName,
                customerPushName = customerPushName,
                remoteJid = remoteJid,
                answerText = answerText,
                answerTime = answerTime,
                agentName = agentName,
                isAnswered = isAnswered,
                questionNum = questionNum!!,
                closedOnChannel = closedOnChannel,
                platform = platform,
                productTitle = productTitle,
                productItemId = productItemId,
                productPermalink = productPermalink
            )
        }

        // At least one bit is still set; for example, JSON lacking only platform leaves bit 14
        // set. The parameter list is the eighteen property types, then the Int mask and the
        // marker, and it must match the argument order below.
        val constructor = this.constructorRef ?: MarketplaceQuestion::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }

        // Absent properties are passed as null or placeholder values, and the constructor replaces
        // each one whose bit is set with its default; the trailing null fills the marker slot.
        return constructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader), chatId, questionText, questionTime,
            productImage, customerName, customerPushName, remoteJid, answerText, answerTime,
            agentName, isAnswered, questionNum, closedOnChannel, platform, productTitle,
            productItemId, productPermalink, mask1, null
        )
    }

    override fun toJson(writer: JsonWriter, question: MarketplaceQuestion?) {
        // A null question is refused instead of being written as JSON null; callers that need that
        // must wrap the adapter with nullSafe().
        if (question == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); intAdapter.toJson(writer, question.id)
        writer.name("chatId"); intAdapter.toJson(writer, question.chatId)
        writer.name("questionText"); stringAdapter.toJson(writer, question.questionText)
        writer.name("questionTime"); stringAdapter.toJson(writer, question.questionTime)
        // Null optional values go to the writer as null, so whether the name appears depends on
        // the writer's serializeNulls setting.
        writer.name("productImage"); nullableStringAdapter.toJson(writer, question.productImage)
        writer.name("customerName"); nullableStringAdapter.toJson(writer, question.customerName)
        writer.name("customerPushName"); nullableStringAdapter.toJson(writer, question.customerPushName)
        writer.name("remoteJid"); nullableStringAdapter.toJson(writer, question.remoteJid)
        writer.name("answerText"); nullableStringAdapter.toJson(writer, question.answerText)
        writer.name("answerTime"); nullableStringAdapter.toJson(writer, question.answerTime)
        writer.name("agentName"); nullableStringAdapter.toJson(writer, question.agentName)
        writer.name("isAnswered"); booleanAdapter.toJson(writer, question.isAnswered)
        writer.name("questionNum"); stringAdapter.toJson(writer, question.questionNum)
        writer.name("closedOnChannel"); nullableStringAdapter.toJson(writer, question.closedOnChannel)
        writer.name("platform"); nullableStringAdapter.toJson(writer, question.platform)
        writer.name("productTitle"); nullableStringAdapter.toJson(writer, question.productTitle)
        writer.name("productItemId"); nullableStringAdapter.toJson(writer, question.productItemId)
        writer.name("productPermalink"); nullableStringAdapter.toJson(writer, question.productPermalink)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MarketplaceQuestion)"
}
