/*
 * Converts ServerConversation objects to and from JSON objects with Moshi, handing each property
 * to a child adapter that is fetched once from the Moshi instance at construction. Reading matches
 * each key against a fixed name table by index, keeps the values in locals, and records in a
 * bitmask which optional properties appeared. That mask decides between a direct constructor call
 * and a reflective call to the Kotlin default-arguments constructor, which is cached in a volatile
 * field after the first lookup. Writing emits all 24 properties in the table's order. id is the
 * one property that throws when it is missing or null.
 */
package app.albetro.feature.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ServerConversationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ServerConversation>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, and that
     * index is also the bit number used in mask0, so reordering or inserting names breaks both the
     * when branches and the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "customer",
        "conversationType",
        "lastMessage",
        "preview",
        "lastMessageTime",
        "unreadCount",
        "manuallyUnread",
        "isArchived",
        "isMuted",
        "isFavorite",
        "isPinned",
        "isUrgent",
        "isGroup",
        "groupSubject",
        "groupAvatarUrl",
        "isAiManaged",
        "isInternalChannel",
        "internalChannelName",
        "tags",
        "originChannel",
        "remoteJid",
        "displayAvatarUrl",
        "latestOrder")


    /**
     * Adapter for the primitive int type, so it returns null only for a JSON null; fromJson turns
     * that null into an exception for id.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "id")


    private val nullableServerCustomerAdapter: JsonAdapter<ServerCustomer?> =
        moshi.adapter(ServerCustomer::class.java, emptySet(), "customer")


    /**
     * One adapter is shared by all seven String? properties; the "conversationType" name only
     * labels it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "conversationType")


    private val nullableServerPreviewAdapter: JsonAdapter<ServerPreview?> =
        moshi.adapter(ServerPreview::class.java, emptySet(), "preview")


    /**
     * Boxed Integer adapter, so unreadCount can be null, unlike id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "unreadCount")


    /**
     * Shared by all nine Boolean? flags; the boxed type keeps JSON null as null instead of false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "manuallyUnread")


    /**
     * Built from a parameterized List<ServerTag> type so the elements are decoded as ServerTag
     * rather than as untyped maps.
     */
    private val nullableListOfServerTagAdapter: JsonAdapter<List<ServerTag>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ServerTag::class.java),
        emptySet(), "tags")


    private val nullableServerChannelAdapter: JsonAdapter<ServerChannel?> =
        moshi.adapter(ServerChannel::class.java, emptySet(), "originChannel")


    private val nullableLatestOrderAdapter: JsonAdapter<LatestOrder?> =
        moshi.adapter(LatestOrder::class.java, emptySet(), "latestOrder")

    @Volatile
    private var constructorRef: Constructor<ServerConversation>? = null

    override fun fromJson(reader: JsonReader): ServerConversation {
        var id: Int? = null
        var customer: ServerCustomer? = null
        var conversationType: String? = null
        var lastMessage: String? = null
        var preview: ServerPreview? = null
        var lastMessageTime: String? = null
        var unreadCount: Int? = null
        var manuallyUnread: Boolean? = null
        var isArchived: Boolean? = null
        var isMuted: Boolean? = null
        var isFavorite: Boolean? = null
        var isPinned: Boolean? = null
        var isUrgent: Boolean? = null
        var isGroup: Boolean? = null
        var groupSubject: String? = null
        var groupAvatarUrl: String? = null
        var isAiManaged: Boolean? = null
        var isInternalChannel: Boolean? = null
        var internalChannelName: String? = null
        var tags: List<ServerTag>? = null
        var originChannel: ServerChannel? = null
        var remoteJid: String? = null
        var displayAvatarUrl: String? = null
        var latestOrder: LatestOrder? = null
        // Starts with every bit set, which means "use the default" for each parameter. A key that
        // is present clears bit N, where N is its index in options, even when its value is null.
        // An explicit null therefore overrides the default, while an absent key keeps it.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for names outside options and consumes the name only on a
            // match, so the -1 branch must skip the name itself.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the whole value, including nested objects or arrays, so unknown keys
                    // are ignored and do not fail the parse.
                    reader.skipValue()
                }
                0 -> {
                    // id is matched but never clears a mask bit. A JSON null here throws, while a
                    // missing key is only caught after the loop.
                    id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    customer = this.nullableServerCustomerAdapter.fromJson(reader)
                    // Example: {"id":1,"customer":null} clears only bit 1, since 0x2.inv() is
                    // ...11111101, and customer stays null instead of taking its default.
                    mask0 = mask0 and (0x2.inv() )
                }
                2 -> {
                    conversationType = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4.inv() )
                }
                3 -> {
                    lastMessage = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x8.inv() )
                }
                4 -> {
                    preview = this.nullableServerPreviewAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10.inv() )
                }
                5 -> {
                    lastMessageTime = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20.inv() )
                }
                6 -> {
                    unreadCount = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40.inv() )
                }
                7 -> {
                    manuallyUnread = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x80.inv() )
                }
                8 -> {
                    isArchived = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x100.inv() )
                }
                9 -> {
                    isMuted = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x200.inv() )
                }
                10 -> {
                    isFavorite = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x400.inv() )
                }
                11 -> {
                    isPinned = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x800.inv() )
                }
                12 -> {
                    isUrgent = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1000.inv() )
                }
                13 -> {
                    isGroup = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2000.inv() )
                }
                14 -> {
                    groupSubject = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4000.inv() )
                }
                15 -> {
                    groupAvatarUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x8000.inv() )
                }
                16 -> {
                    isAiManaged = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10000.inv() )
                }
                17 -> {
                    isInternalChannel = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20000.inv() )
                }
                18 -> {
                    internalChannelName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40000.inv() )
                }
                19 -> {
                    tags = this.nullableListOfServerTagAdapter.fromJson(reader)
                    mask0 = mask0 and (0x80000.inv() )
                }
                20 -> {
                    originChannel = this.nullableServerChannelAdapter.fromJson(reader)
                    mask0 = mask0 and (0x100000.inv() )
                }
                21 -> {
                    remoteJid = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x200000.inv() )
                }
                22 -> {
                    displayAvatarUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x400000.inv() )
                }
                23 -> {
                    latestOrder = this.nullableLatestOrderAdapter.fromJson(reader)
                    mask0 = mask0 and (0x800000.inv() )
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // The check passes only when all 23 optional keys (bits 1..23) appeared: -1 with bits
        // 1..23 cleared is ~0xFFFFFE, which equals -0xFFFFFF. Any missing key leaves its bit set
        // and takes the else branch.
        if (mask0 == -0xffffff) {
            // All parameters with defaults are set, invoke the constructor directly
            return ServerConversation(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                customer = customer,
                conversationType = conversationType,
                lastMessage = lastMessage,
                preview = preview,
                lastMessageTime = lastMessageTime,
                unreadCount = unreadCount,
                manuallyUnread = manuallyUnread,
                isArchived = isArchived,
                isMuted = isMuted,
                isFavorite = isFavorite,
                isPinned = isPinned,
                isUrgent = isUrgent,
                isGroup = isGroup,
                groupSubject = groupSubject,
                groupAvatarUrl = groupAvatarUrl,
                isAiManaged = isAiManaged,
                isInternalChannel = isInternalChannel,
                internalChannelName = internalChannelName,
                tags = tags,
                originChannel = originChannel,
                remoteJid = remoteJid,
                displayAvatarUrl = displayAvatarUrl,
                latestOrder = latestOrder
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor method (preferred when we have optional arguments)
            @Suppress("UNCHECKED_CAST")
            var localConstructorRef = constructorRef
            // Threads that race here may each look the constructor up and each write it to the
            // cache; the lookup yields an equivalent constructor every time.
            if (localConstructorRef == null) {
                // The parameter list must match ServerConversation's primary constructor in order
                // and types, followed by the int mask and the marker class that Kotlin appends to
                // its default-arguments constructor; any change to the data class needs the same
                // change here.
                @Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS",
                    "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") localConstructorRef = ServerConversation::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType!!,
                        ServerCustomer::class.java, String::class.java, String::class.java,
                        ServerPreview::class.java, String::class.java, Int::class.javaObjectType,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, String::class.java, String::class.java,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                        List::class.java, ServerChannel::class.java, String::class.java,
                        String::class.java, LatestOrder::class.java, Int::class.javaPrimitiveType!!,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Cached only after getDeclaredConstructor succeeds; a failed lookup throws
                    // and leaves the field null.
                    this.constructorRef = it
                }
            }
            // Passes mask0 as the bitmask, so each parameter whose bit is still set takes its
            // declared default. Values in those slots are null placeholders. The final null fills
            // the marker slot. For {"id":7} every optional bit stays set, and all 23 properties
            // take their defaults.
            return localConstructorRef.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                customer,
                conversationType,
                lastMessage,
                preview,
                lastMessageTime,
                unreadCount,
                manuallyUnread,
                isArchived,
                isMuted,
                isFavorite,
                isPinned,
                isUrgent,
                isGroup,
                groupSubject,
                groupAvatarUrl,
                isAiManaged,
                isInternalChannel,
                internalChannelName,
                tags,
                originChannel,
                remoteJid,
                displayAvatarUrl,
                latestOrder,
                mask0,
                null
            )
        }
    }

    /**
     * Fails on a null root value rather than writing JSON null; callers that need null support
     * wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ServerConversation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every property in options order, including null ones. Whether a null entry
        // appears in the output depends on the writer's serializeNulls setting. Because nothing
        // records which keys were absent on read, a read-then-write round trip writes defaulted
        // values as if they had been present.
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("customer")
        this.nullableServerCustomerAdapter.toJson(writer, value_.customer)
        writer.name("conversationType")
        this.nullableStringAdapter.toJson(writer, value_.conversationType)
        writer.name("lastMessage")
        this.nullableStringAdapter.toJson(writer, value_.lastMessage)
        writer.name("preview")
        this.nullableServerPreviewAdapter.toJson(writer, value_.preview)
        writer.name("lastMessageTime")
        this.nullableStringAdapter.toJson(writer, value_.lastMessageTime)
        writer.name("unreadCount")
        this.nullableIntAdapter.toJson(writer, value_.unreadCount)
        writer.name("manuallyUnread")
        this.nullableBooleanAdapter.toJson(writer, value_.manuallyUnread)
        writer.name("isArchived")
        this.nullableBooleanAdapter.toJson(writer, value_.isArchived)
        writer.name("isMuted")
        this.nullableBooleanAdapter.toJson(writer, value_.isMuted)
        writer.name("isFavorite")
        this.nullableBooleanAdapter.toJson(writer, value_.isFavorite)
        writer.name("isPinned")
        this.nullableBooleanAdapter.toJson(writer, value_.isPinned)
        writer.name("isUrgent")
        this.nullableBooleanAdapter.toJson(writer, value_.isUrgent)
        writer.name("isGroup")
        this.nullableBooleanAdapter.toJson(writer, value_.isGroup)
        writer.name("groupSubject")
        this.nullableStringAdapter.toJson(writer, value_.groupSubject)
        writer.name("groupAvatarUrl")
        this.nullableStringAdapter.toJson(writer, value_.groupAvatarUrl)
        writer.name("isAiManaged")
        this.nullableBooleanAdapter.toJson(writer, value_.isAiManaged)
        writer.name("isInternalChannel")
        this.nullableBooleanAdapter.toJson(writer, value_.isInternalChannel)
        writer.name("internalChannelName")
        this.nullableStringAdapter.toJson(writer, value_.internalChannelName)
        writer.name("tags")
        this.nullableListOfServerTagAdapter.toJson(writer, value_.tags)
        writer.name("originChannel")
        this.nullableServerChannelAdapter.toJson(writer, value_.originChannel)
        writer.name("remoteJid")
        this.nullableStringAdapter.toJson(writer, value_.remoteJid)
        writer.name("displayAvatarUrl")
        this.nullableStringAdapter.toJson(writer, value_.displayAvatarUrl)
        writer.name("latestOrder")
        this.nullableLatestOrderAdapter.toJson(writer, value_.latestOrder)
        writer.endObject()
    }

    /**
     * The initial capacity of 40 covers the fixed label
     * "GeneratedJsonAdapter(ServerConversation)", which is 40 characters.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("ServerConversation").append(')') }
}
