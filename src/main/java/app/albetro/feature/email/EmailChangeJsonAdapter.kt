/*
 * Converts an EmailChange to and from a JSON object with 28 named keys, delegating each value to a
 * Moshi adapter chosen by its type. fromJson reads keys in any order and clears one bit of a mask
 * for each defaulted property it sees. It then builds the object one of two ways. If every
 * defaulted property was present, it calls the plain constructor. Otherwise it calls, through
 * reflection, a constructor that takes the mask and fills in the class's defaults. toJson writes
 * all keys in a fixed order, and the cached constructor is the only state kept between calls.
 */
package app.albetro.feature.email

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Adapter for a non-null EmailChange. Property adapters are resolved once, when the adapter is
 * built, so a type Moshi cannot handle fails here and not during parsing.
 */
class EmailChangeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmailChange>() {
    /**
     * selectName returns the position of a key in this list. fromJson uses that position both as
     * its when branch and as the bit it clears in mask0, so this order must match both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "revision",
            "accountId", "messageId", "threadId", "inReplyTo", "fromAddress", "fromName",
            "toAddresses", "ccAddresses", "bccAddresses", "subject", "snippet", "folder", "labels",
            "isRead", "isStarred", "isPinned", "isArchived", "isDeleted", "receivedAt", "direction",
            "hasAttachments", "aiMetadata", "tags", "assignedUserId", "followUpStatus",
            "followUpDueAt")

    /**
     * One adapter is shared by every property of the same type. For example, this one also serves
     * accountId. The name argument only labels lookup errors.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "revision")

    /**
     * Unlike stringAdapter below, a JSON null read through this adapter becomes a Kotlin null
     * instead of an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "messageId")

    /**
     * Non-null String adapter used only for fromAddress. fromJson rejects a null result from it
     * with unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "fromAddress")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "toAddresses")

    /**
     * The boxed Boolean type is used so that the flag properties can hold null; the primitive
     * boolean cannot.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isRead")

    private val nullableEmailAiMetadataAdapter: JsonAdapter<EmailAiMetadata?> =
            moshi.adapter(EmailAiMetadata::class.java, emptySet(), "aiMetadata")

    private val nullableListOfEmailTagWireAdapter:
            JsonAdapter<List<EmailTagWire>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, EmailTagWire::class.java),
            emptySet(), "tags")

    @Volatile
    private var constructorRef: Constructor<EmailChange>? = null

    /**
     * Reads one JSON object into an EmailChange. It throws if id is missing or null, or if
     * revision, accountId or fromAddress is present but null.
     */
    override fun fromJson(reader: JsonReader): EmailChange {
        var id: Long? = null
        // newInstance unboxes revision and accountId into primitive parameters, so they start
        // non-null even when their keys are absent. The set mask bit then makes the class default
        // apply instead of this 0.
        var revision: Int? = 0
        var accountId: Long? = 0L
        var messageId: String? = null
        var threadId: String? = null
        var inReplyTo: String? = null
        var fromAddress: String? = null
        var fromName: String? = null
        var toAddresses: List<String>? = null
        var ccAddresses: List<String>? = null
        var bccAddresses: List<String>? = null
        var subject: String? = null
        var snippet: String? = null
        var folder: String? = null
        var labels: List<String>? = null
        var isRead: Boolean? = null
        var isStarred: Boolean? = null
        var isPinned: Boolean? = null
        var isArchived: Boolean? = null
        var isDeleted: Boolean? = null
        var receivedAt: String? = null
        var direction: String? = null
        var hasAttachments: Boolean? = null
        var aiMetadata: EmailAiMetadata? = null
        var tags: List<EmailTagWire>? = null
        var assignedUserId: String? = null
        var followUpStatus: String? = null
        var followUpDueAt: String? = null
        // mask0 starts at -1, with all bits set. A set bit tells the defaults constructor to use
        // the class default for that parameter. A cleared bit means the value read from JSON is
        // used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier value. Its bit is already
            // cleared, so the mask is unchanged.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, including nested
                    // objects or arrays, so extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // id has no default, so no mask bit is cleared for it. Its presence is checked
                    // after the loop through the null test on id instead.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    revision = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("revision",
                            "revision", reader)
                    // Clears bit 1, matching option index 1. Each branch below clears the bit
                    // equal to its own index.
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    accountId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountId",
                            "accountId", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    // An explicit JSON null still clears the bit. The null is then passed on as
                    // is, and the class default is not used.
                    messageId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    threadId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    inReplyTo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    // Unlike the other string fields, a JSON null for fromAddress throws here. So
                    // once bit 6 is cleared, fromAddress is known to be non-null.
                    fromAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromAddress",
                            "fromAddress", reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    fromName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    toAddresses = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    ccAddresses = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    bccAddresses = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    subject = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    snippet = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    folder = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    labels = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    isRead = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    isStarred = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    isPinned = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    isArchived = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    isDeleted = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    receivedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    direction = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    hasAttachments = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    aiMetadata = nullableEmailAiMetadataAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    tags = nullableListOfEmailTagWireAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    assignedUserId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    followUpStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    followUpDueAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1 through 27 from -1 leaves bit 0 and bits 28 to 31 set, which is
        // 0xf0000001. Example: {"id":5,"fromAddress":"x"} clears only bit 6, so the mask is
        // 0xffffffbf and the reflective path is taken.
        if (mask0 == 0xf0000001.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return id?.let {
                // In this branch every defaulted key was read, so revision and accountId are
                // non-null. fromAddress is also non-null, because its branch throws on null. That
                // makes the !! and the cast below hold.
                EmailChange(
                    it,
                    revision!!,
                    accountId!!,
                    messageId,
                    threadId,
                    inReplyTo,
                    fromAddress as String,
                    fromName,
                    toAddresses,
                    ccAddresses,
                    bccAddresses,
                    subject,
                    snippet,
                    folder,
                    labels,
                    isRead,
                    isStarred,
                    isPinned,
                    isArchived,
                    isDeleted,
                    receivedAt,
                    direction,
                    hasAttachments,
                    aiMetadata,
                    tags,
                    assignedUserId,
                    followUpStatus,
                    followUpDueAt
                )
            } ?: throw Util.missingProperty("id", "id", reader)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: EmailChange::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                EmailAiMetadata::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).apply { this@EmailChangeJsonAdapter.constructorRef = this }

            // This check runs after the constructor lookup. So a missing id still resolves and
            // caches the constructor before the missingProperty error is thrown.
            if (id == null) throw Util.missingProperty("id", "id", reader)

            // The arguments must follow the parameter types listed above, followed by the mask and
            // a null for the marker slot. Absent properties arrive here as null or 0, and their
            // set mask bits make the class defaults replace them.
            return localConstructor.newInstance(
                id,
                revision,
                accountId,
                messageId,
                threadId,
                inReplyTo,
                fromAddress,
                fromName,
                toAddresses,
                ccAddresses,
                bccAddresses,
                subject,
                snippet,
                folder,
                labels,
                isRead,
                isStarred,
                isPinned,
                isArchived,
                isDeleted,
                receivedAt,
                direction,
                hasAttachments,
                aiMetadata,
                tags,
                assignedUserId,
                followUpStatus,
                followUpDueAt,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property of a non-null EmailChange, always in the option order. A null property
     * either appears as a JSON null or is left out, depending on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: EmailChange?) {
        if (value_ == null) {
            // Null values are refused here. Callers wanting null support wrap this adapter with
            // nullSafe(), as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Key names are written as literal strings. Renaming a key here without changing it in
        // options would produce JSON that fromJson skips as unknown.
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("revision")
        intAdapter.toJson(writer, value_.revision)
        writer.name("accountId")
        longAdapter.toJson(writer, value_.accountId)
        writer.name("messageId")
        nullableStringAdapter.toJson(writer, value_.messageId)
        writer.name("threadId")
        nullableStringAdapter.toJson(writer, value_.threadId)
        writer.name("inReplyTo")
        nullableStringAdapter.toJson(writer, value_.inReplyTo)
        writer.name("fromAddress")
        stringAdapter.toJson(writer, value_.fromAddress)
        writer.name("fromName")
        nullableStringAdapter.toJson(writer, value_.fromName)
        writer.name("toAddresses")
        nullableListOfStringAdapter.toJson(writer, value_.toAddresses)
        writer.name("ccAddresses")
        nullableListOfStringAdapter.toJson(writer, value_.ccAddresses)
        writer.name("bccAddresses")
        nullableListOfStringAdapter.toJson(writer, value_.bccAddresses)
        writer.name("subject")
        nullableStringAdapter.toJson(writer, value_.subject)
        writer.name("snippet")
        nullableStringAdapter.toJson(writer, value_.snippet)
        writer.name("folder")
        nullableStringAdapter.toJson(writer, value_.folder)
        writer.name("labels")
        nullableListOfStringAdapter.toJson(writer, value_.labels)
        writer.name("isRead")
        nullableBooleanAdapter.toJson(writer, value_.isRead)
        writer.name("isStarred")
        nullableBooleanAdapter.toJson(writer, value_.isStarred)
        writer.name("isPinned")
        nullableBooleanAdapter.toJson(writer, value_.isPinned)
        writer.name("isArchived")
        nullableBooleanAdapter.toJson(writer, value_.isArchived)
        writer.name("isDeleted")
        nullableBooleanAdapter.toJson(writer, value_.isDeleted)
        writer.name("receivedAt")
        nullableStringAdapter.toJson(writer, value_.receivedAt)
        writer.name("direction")
        nullableStringAdapter.toJson(writer, value_.direction)
        writer.name("hasAttachments")
        nullableBooleanAdapter.toJson(writer, value_.hasAttachments)
        writer.name("aiMetadata")
        nullableEmailAiMetadataAdapter.toJson(writer, value_.aiMetadata)
        writer.name("tags")
        nullableListOfEmailTagWireAdapter.toJson(writer, value_.tags)
        writer.name("assignedUserId")
        nullableStringAdapter.toJson(writer, value_.assignedUserId)
        writer.name("followUpStatus")
        nullableStringAdapter.toJson(writer, value_.followUpStatus)
        writer.name("followUpDueAt")
        nullableStringAdapter.toJson(writer, value_.followUpDueAt)
        writer.endObject()
    }

    /**
     * The capacity of 33 equals the result's length: 21 characters for "GeneratedJsonAdapter(", 11
     * for "EmailChange" and 1 for ")".
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("EmailChange").append(')')
    }
}
