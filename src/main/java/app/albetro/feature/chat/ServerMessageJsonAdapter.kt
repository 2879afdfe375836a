/*
 * Converts a ServerMessage to and from a JSON object with Moshi, one property per name. On
 * reading, fromJson matches each name against the options table, decodes its value with the shared
 * per-type adapters below, and notes which properties it saw by clearing bits in two int masks. If
 * every property was present it calls the primary constructor; otherwise it calls the defaults
 * constructor, found by reflection and cached in constructorRef, so that absent properties take
 * their declared defaults. On writing, toJson emits all thirty-four names in the same order as the
 * options table.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only during construction to look up the delegate adapters, so the
 * adapter holds no reference to it afterwards.
 */
class ServerMessageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ServerMessage>() {
    /**
     * The position of each name here is the index that selectName returns, and it must match both
     * the when branch and the mask bit used for that property. Index i maps to bit i of mask0 for
     * i below 32, and to bit i minus 32 of mask1 otherwise, so sendErrorCode at index 33 uses bit
     * 1 of mask1. Adding or reordering a name means updating the branches, the masks, the
     * constructor types and the argument lists together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "chatId", "text",
        "timestamp", "isSent", "status", "senderName", "mediaType", "mediaPath", "mediaMimeType",
        "mediaCaption", "mediaVarianteAssinada", "mediaFileName", "mediaWidth", "mediaHeight",
        "audioDuration", "transcription", "remoteMessageId", "quotedText", "quotedMessageId",
        "quotedRemoteMessageId", "clientMessageId", "reactions", "supportsReactions",
        "isInternalNote", "isWhisper", "isDeleted", "isEdited", "isCall", "channelType",
        "vcardData", "sentByUserId", "sendErrorMessage", "sendErrorCode")

    /**
     * Uses the primitive long type, so this adapter reads id as a non-null value; a JSON null for
     * id is rejected in fromJson.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    /**
     * One adapter serves every Long? property (chatId and quotedMessageId); the name argument only
     * labels Moshi's error messages.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "chatId")

    /**
     * Shared by all nineteen String? properties, including timestamp, which is kept as raw text
     * rather than parsed.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "text")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isSent")

    /**
     * Serves mediaWidth, mediaHeight and audioDuration; a JSON number that is not an integer fails
     * inside this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "mediaWidth")

    /**
     * Built from a parameterized List type so Moshi resolves the MessageReaction element adapter;
     * a JSON null yields a null list, not an empty one.
     */
    private val nullableListOfMessageReactionAdapter: JsonAdapter<List<MessageReaction>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MessageReaction::class.java),
        emptySet(), "reactions")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "supportsReactions")

    private val nullableVcardDataAdapter: JsonAdapter<VcardData?> = moshi.adapter(VcardData::class.java,
        emptySet(), "vcardData")

    /**
     * Caches the reflective defaults constructor after its first lookup so that later calls skip
     * getDeclaredConstructor. Volatile makes a write from one thread visible to readers on other
     * threads; two threads racing on the first call may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ServerMessage>? = null

    /**
     * The capacity of 35 is exactly the output length: 21 characters for "GeneratedJsonAdapter(",
     * 13 for "ServerMessage" and 1 for ")".
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("ServerMessage").append(')')
        }

    /**
     * Reads one JSON object, in any key order. It throws if id is missing or null, or if isSent is
     * null. Other properties may be absent, in which case they take their constructor defaults, or
     * explicit null, in which case null is passed through.
     */
    override fun fromJson(reader: JsonReader): ServerMessage {
        var id: Long? = null
        var chatId: Long? = null
        var text: String? = null
        var timestamp: String? = null
        // Starts at false rather than null, so the isSent!! on the direct-constructor path cannot
        // throw. When the key is absent, this false is only a placeholder, because the defaults
        // constructor replaces it.
        var isSent: Boolean? = false
        var status: String? = null
        var senderName: String? = null
        var mediaType: String? = null
        var mediaPath: String? = null
        var mediaMimeType: String? = null
        var mediaCaption: String? = null
        var mediaVarianteAssinada: String? = null
        var mediaFileName: String? = null
        var mediaWidth: Int? = null
        var mediaHeight: Int? = null
        var audioDuration: Int? = null
        var transcription: String? = null
        var remoteMessageId: String? = null
        var quotedText: String? = null
        var quotedMessageId: Long? = null
        var quotedRemoteMessageId: String? = null
        var clientMessageId: String? = null
        var reactions: List<MessageReaction>? = null
        var supportsReactions: Boolean? = null
        var isInternalNote: Boolean? = null
        var isWhisper: Boolean? = null
        var isDeleted: Boolean? = null
        var isEdited: Boolean? = null
        var isCall: Boolean? = null
        var channelType: String? = null
        var vcardData: VcardData? = null
        var sentByUserId: String? = null
        var sendErrorMessage: String? = null
        var sendErrorCode: String? = null
        // Both masks start with every bit set, meaning no property has been seen yet. Each
        // recognised property clears its bit. Any bits still set at the end tell the defaults
        // constructor which parameters should receive their declared default values.
        var mask0 = -1
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next name against the prebuilt options and returns its
            // index, or -1 for a name that is not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader positioned at the
                    // next key, even when the unknown value is a nested object or array.
                    reader.skipValue()
                }
                // id clears no mask bit because it has no default. Its presence is checked later
                // through the null test, which is why bit 0 of mask0 stays set.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> {
                    chatId = nullableLongAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null. For example, "chatId":
                    // null produces a null chatId instead of the constructor's default for that
                    // parameter.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    timestamp = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // A JSON null here throws instead of falling back to the default, because
                    // booleanAdapter is primitive and isSent is not nullable.
                    isSent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSent",
                        "isSent", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    senderName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    mediaType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    mediaPath = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    mediaMimeType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    mediaCaption = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    mediaVarianteAssinada = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    mediaFileName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    mediaWidth = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    mediaHeight = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    audioDuration = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    transcription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    remoteMessageId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    quotedText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    quotedMessageId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    quotedRemoteMessageId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    clientMessageId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    reactions = nullableListOfMessageReactionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    supportsReactions = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    isInternalNote = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    isWhisper = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    isDeleted = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    isEdited = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    isCall = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    channelType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    vcardData = nullableVcardDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    sentByUserId = nullableStringAdapter.fromJson(reader)
                    // No toInt() is needed, because 0x7fffffff already fits in an Int; it clears
                    // bit 31, the last bit of mask0.
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    sendErrorMessage = nullableStringAdapter.fromJson(reader)
                    // Index 32 starts the second mask at bit 0, because a single int holds only 32
                    // flags.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                33 -> {
                    sendErrorCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
            }
        }
        // endObject is called before any missingProperty error is raised, so a failure names the
        // path of the object that was just read.
        reader.endObject()
        // The condition is true only when every defaulted property appeared. mask0 then has only
        // bit 0 (id) left, which equals 0x1, and mask1 has bits 0 and 1 cleared, which equals
        // 3.inv(). For example, a body holding only id and text leaves mask0 at 0xfffffffb and
        // takes the reflective path.
        if (mask0 == 0x1 && mask1 == 3.inv()) {
            return ServerMessage(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                chatId = chatId,
                text = text,
                timestamp = timestamp,
                isSent = isSent!!,
                status = status,
                senderName = senderName,
                mediaType = mediaType,
                mediaPath = mediaPath,
                mediaMimeType = mediaMimeType,
                mediaCaption = mediaCaption,
                mediaVarianteAssinada = mediaVarianteAssinada,
                mediaFileName = mediaFileName,
                mediaWidth = mediaWidth,
                mediaHeight = mediaHeight,
                audioDuration = audioDuration,
                transcription = transcription,
                remoteMessageId = remoteMessageId,
                quotedText = quotedText,
                quotedMessageId = quotedMessageId,
                quotedRemoteMessageId = quotedRemoteMessageId,
                clientMessageId = clientMessageId,
                reactions = reactions,
                supportsReactions = supportsReactions,
                isInternalNote = isInternalNote,
                isWhisper = isWhisper,
                isDeleted = isDeleted,
                isEdited = isEdited,
                isCall = isCall,
                channelType = channelType,
                vcardData = vcardData,
                sentByUserId = sentByUserId,
                sendErrorMessage = sendErrorMessage,
                sendErrorCode = sendErrorCode
            )
        }
        // The parameter types must match ServerMessage's defaults constructor exactly. These are
        // the thirty-four properties in declaration order, with primitive long for id and
        // primitive boolean for isSent and boxed types elsewhere, followed by the two int masks
        // and the constructor marker. Any mismatch makes getDeclaredConstructor throw
        // NoSuchMethodException on the first partial message.
        val localConstructor: Constructor<ServerMessage> = this.constructorRef ?:
            ServerMessage::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
            java.lang.Long::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            java.lang.Integer::class.java, java.lang.Integer::class.java, java.lang.Integer::class.java,
            String::class.java, String::class.java, String::class.java, java.lang.Long::class.java,
            String::class.java, String::class.java, MutableList::class.java,
            java.lang.Boolean::class.java, java.lang.Boolean::class.java, java.lang.Boolean::class.java,
            java.lang.Boolean::class.java, java.lang.Boolean::class.java, java.lang.Boolean::class.java,
            String::class.java, VcardData::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The lookup result is stored only on the first call; later calls read the cached
                // constructor from constructorRef.
                this.constructorRef = it
            }
        // Arguments follow the same order as the types above. mask0 and mask1 select which
        // parameters to replace with defaults, and the trailing null fills the marker slot. The
        // boxed isSent placeholder is ignored whenever its bit is still set.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            chatId,
            text,
            timestamp,
            isSent,
            status,
            senderName,
            mediaType,
            mediaPath,
            mediaMimeType,
            mediaCaption,
            mediaVarianteAssinada,
            mediaFileName,
            mediaWidth,
            mediaHeight,
            audioDuration,
            transcription,
            remoteMessageId,
            quotedText,
            quotedMessageId,
            quotedRemoteMessageId,
            clientMessageId,
            reactions,
            supportsReactions,
            isInternalNote,
            isWhisper,
            isDeleted,
            isEdited,
            isCall,
            channelType,
            vcardData,
            sentByUserId,
            sendErrorMessage,
            sendErrorCode,
            mask0,
            mask1,
            null
        )
    }

    /**
     * Every property is written, in the options order, including nulls. Whether a null property
     * appears as null or is dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ServerMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Reading back a written object always sees every key, so a round trip takes the
        // direct-constructor path in fromJson.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("chatId")
        nullableLongAdapter.toJson(writer, value_.chatId)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("timestamp")
        nullableStringAdapter.toJson(writer, value_.timestamp)
        writer.name("isSent")
        booleanAdapter.toJson(writer, value_.isSent)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("senderName")
        nullableStringAdapter.toJson(writer, value_.senderName)
        writer.name("mediaType")
        nullableStringAdapter.toJson(writer, value_.mediaType)
        writer.name("mediaPath")
        nullableStringAdapter.toJson(writer, value_.mediaPath)
        writer.name("mediaMimeType")
        nullableStringAdapter.toJson(writer, value_.mediaMimeType)
        writer.name("mediaCaption")
        nullableStringAdapter.toJson(writer, value_.mediaCaption)
        writer.name("mediaVarianteAssinada")
        nullableStringAdapter.toJson(writer, value_.mediaVarianteAssinada)
        writer.name("mediaFileName")
        nullableStringAdapter.toJson(writer, value_.mediaFileName)
        writer.name("mediaWidth")
        nullableIntAdapter.toJson(writer, value_.mediaWidth)
        writer.name("mediaHeight")
        nullableIntAdapter.toJson(writer, value_.mediaHeight)
        writer.name("audioDuration")
        nullableIntAdapter.toJson(writer, value_.audioDuration)
        writer.name("transcription")
        nullableStringAdapter.toJson(writer, value_.transcription)
        writer.name("remoteMessageId")
        nullableStringAdapter.toJson(writer, value_.remoteMessageId)
        writer.name("quotedText")
        nullableStringAdapter.toJson(writer, value_.quotedText)
        writer.name("quotedMessageId")
        nullableLongAdapter.toJson(writer, value_.quotedMessageId)
        writer.name("quotedRemoteMessageId")
        nullableStringAdapter.toJson(writer, value_.quotedRemoteMessageId)
        writer.name("clientMessageId")
        nullableStringAdapter.toJson(writer, value_.clientMessageId)
        writer.name("reactions")
        nullableListOfMessageReactionAdapter.toJson(writer, value_.reactions)
        writer.name("supportsReactions")
        nullableBooleanAdapter.toJson(writer, value_.supportsReactions)
        writer.name("isInternalNote")
        nullableBooleanAdapter.toJson(writer, value_.isInternalNote)
        writer.name("isWhisper")
        nullableBooleanAdapter.toJson(writer, value_.isWhisper)
        writer.name("isDeleted")
        nullableBooleanAdapter.toJson(writer, value_.isDeleted)
        writer.name("isEdited")
        nullableBooleanAdapter.toJson(writer, value_.isEdited)
        writer.name("isCall")
        nullableBooleanAdapter.toJson(writer, value_.isCall)
        writer.name("channelType")
        nullableStringAdapter.toJson(writer, value_.channelType)
        writer.name("vcardData")
        nullableVcardDataAdapter.toJson(writer, value_.vcardData)
        writer.name("sentByUserId")
        nullableStringAdapter.toJson(writer, value_.sentByUserId)
        writer.name("sendErrorMessage")
        nullableStringAdapter.toJson(writer, value_.sendErrorMessage)
        writer.name("sendErrorCode")
        nullableStringAdapter.toJson(writer, value_.sendErrorCode)
        // Closing the object here pairs with beginObject above; leaving it out would leave the
        // writer inside an unfinished object.
        writer.endObject()
    }
}
