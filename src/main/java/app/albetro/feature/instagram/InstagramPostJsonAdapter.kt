/*
 * Converts InstagramPost to and from a JSON object whose keys are mostly snake_case, using one
 * Moshi adapter per value type, shared by every property of that type. fromJson matches each key
 * to its index in options and stores the value in a local. For optional keys it also clears that
 * index's bit in an Int mask. It then builds the post with the plain constructor when every
 * optional key appeared, or otherwise through a cached reflected default-arguments constructor
 * that fills absent properties with their declared defaults. The order of options, the when
 * branches, the mask bits and the reflected parameter list must stay aligned, and toJson writes
 * all 23 keys in that same order.
 */
package app.albetro.feature.instagram

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Uses the Moshi instance only at construction, to fetch the delegate adapters. Reads and writes
 * share no state except the cached constructor.
 */
class InstagramPostJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstagramPost>() {

    /**
     * selectName returns a key's position in this list, and fromJson's branches and mask bits
     * depend on those positions: url at index 2 clears bit 2, and so on up to pode_pedir_direito
     * at index 22. Inserting or reordering a name shifts every later branch. Keys match exactly,
     * so a camelCase spelling such as postedAt counts as unknown and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "shortcode",
        "url",
        "caption",
        "media_type",
        "content_type",
        "likes",
        "comments",
        "views",
        "posted_at",
        "image_url",
        "moderation_status",
        "is_pinned",
        "pin_order",
        "rights_status",
        "rights_requested_at",
        "rights_granted_at",
        "matched_product_ids",
        "hashtags",
        "mentions",
        "engagement_rate",
        "video_url",
        "pode_pedir_direito",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")
    /**
     * Reads the required id; a JSON null for id makes parsing fail rather than being stored.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * Non-null String adapter, used only for shortcode, so a JSON null shortcode is rejected.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "shortcode")

    /**
     * One adapter serves every nullable String property (url, caption, media_type, content_type,
     * posted_at, image_url, moderation_status, the three rights fields and video_url), even though
     * its label names url.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "url",
    )

    /**
     * Shared by likes, comments, views and pin_order; a JSON null is kept as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "likes",
    )

    /**
     * Shared by is_pinned and pode_pedir_direito.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "isPinned",
    )

    /**
     * Reads matched_product_ids as a list of boxed Long; a JSON null for the whole list gives
     * null.
     */
    private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
        emptySet(),
        "matchedProductIds",
    )

    /**
     * Shared by hashtags and mentions.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "hashtags",
    )

    /**
     * Used only for engagement_rate.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(), "engagementRate",
    )

    @Volatile
    private var constructorRef: Constructor<InstagramPost>? = null

    /**
     * Keys may arrive in any order. A repeated key overwrites the earlier value, and its mask bit,
     * already cleared, stays cleared. A JSON null for id or shortcode fails while reading; a
     * missing id or shortcode fails only after the object is closed.
     */
    override fun fromJson(reader: JsonReader): InstagramPost {
        reader.beginObject()

        // All locals start null, so a null id or shortcode after the loop means the key never
        // appeared. For optional fields, null alone cannot tell absence from an explicit JSON
        // null, which is why the mask is kept.
        var id: Long? = null
        var shortcode: String? = null
        var url: String? = null
        var caption: String? = null
        var mediaType: String? = null
        var contentType: String? = null
        var likes: Int? = null
        var comments: Int? = null
        var views: Int? = null
        var postedAt: String? = null
        var imageUrl: String? = null
        var moderationStatus: String? = null
        var isPinned: Boolean? = null
        var pinOrder: Int? = null
        var rightsStatus: String? = null
        var rightsRequestedAt: String? = null
        var rightsGrantedAt: String? = null
        var matchedProductIds: List<Long>? = null
        var hashtags: List<String>? = null
        var mentions: List<String>? = null
        var engagementRate: Double? = null
        var videoUrl: String? = null
        var podePedirDireito: Boolean? = null

        // Cada bit ligado indica um parâmetro ausente, que recebe o valor padrão do construtor.
        var mask = 0xFFFFFFFF.toInt()

        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a name not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Consumes the unknown name and its whole value, nested objects and arrays
                    // included, so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // id and shortcode clear no mask bit: their presence is checked through their
                // locals, and bits 0 and 1 stay set in every outcome.
                0 -> id = (longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader))
                1 -> shortcode = (stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("shortcode", "shortcode", reader))
                2 -> {
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // reaches the constructor as null instead of the property's default. For
                    // example, "url": null clears bit 2 with 0xFFFFFFFB, and url ends up null.
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    caption = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    mediaType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    contentType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    likes = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    comments = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    views = nullableIntAdapter.fromJson(reader)
                    // From index 8 the cleared bit moves into the next hex digit: bit 8 is 0x100,
                    // so the constant becomes 0xFFFFFEFF.
                    mask = mask and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    postedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    moderationStatus = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    isPinned = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    pinOrder = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    rightsStatus = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFBFFF.toInt()
                }
                15 -> {
                    rightsRequestedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFF7FFF.toInt()
                }
                16 -> {
                    rightsGrantedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFEFFFF.toInt()
                }
                17 -> {
                    matchedProductIds = nullableListOfLongAdapter.fromJson(reader)
                    mask = mask and 0xFFFDFFFF.toInt()
                }
                18 -> {
                    hashtags = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFBFFFF.toInt()
                }
                19 -> {
                    mentions = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0xFFF7FFFF.toInt()
                }
                20 -> {
                    engagementRate = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xFFEFFFFF.toInt()
                }
                21 -> {
                    videoUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFDFFFFF.toInt()
                }
                22 -> {
                    podePedirDireito = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFBFFFFF.toInt()
                }
            }
        }

        // Closes the object before the checks below, so a missing id or shortcode is reported only
        // after every key has been consumed.
        reader.endObject()

        // 0xFF800003 has bits 2 through 22 cleared, meaning every optional key appeared. Only then
        // can the plain constructor run without defaults. Bits 0, 1 and 23 to 31 are never
        // cleared.
        if (mask == 0xFF800003.toInt()) {
            // id and shortcode are still checked here because the mask ignores them. A body with
            // all 21 optional keys but no id reaches this branch and fails with a missing-property
            // error.
            return InstagramPost(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                shortcode = shortcode ?: throw Util.missingProperty("shortcode", "shortcode", reader),
                url = url,
                caption = caption,
                mediaType = mediaType,
                contentType = contentType,
                likes = likes,
                comments = comments,
                views = views,
                postedAt = postedAt,
                imageUrl = imageUrl,
                moderationStatus = moderationStatus,
                isPinned = isPinned,
                pinOrder = pinOrder,
                rightsStatus = rightsStatus,
                rightsRequestedAt = rightsRequestedAt,
                rightsGrantedAt = rightsGrantedAt,
                matchedProductIds = matchedProductIds,
                hashtags = hashtags,
                mentions = mentions,
                engagementRate = engagementRate,
                videoUrl = videoUrl,
                podePedirDireito = podePedirDireito,
            )
        }

        // This constructor takes the 23 properties in declared order, then an Int mask, then a
        // marker. Types and order must match InstagramPost exactly. Adding a property means
        // updating options, the when branches, the mask constants, this list and toJson. One Int
        // covers at most 32 parameters.
        val localConstructor = constructorRef ?: InstagramPost::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            List::class.java,
            List::class.java,
            List::class.java,
            Double::class.javaObjectType,
            String::class.java,
            Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        // A set bit makes the constructor use its default for that position and ignore the value
        // passed. For example, JSON with only id, shortcode and likes gives mask 0xFFFFFFBF. likes
        // keeps its value and bits 2 to 5 and 7 to 22 take defaults. The trailing null fills the
        // marker slot.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            shortcode ?: throw Util.missingProperty("shortcode", "shortcode", reader),
            url,
            caption,
            mediaType,
            contentType,
            likes,
            comments,
            views,
            postedAt,
            imageUrl,
            moderationStatus,
            isPinned,
            pinOrder,
            rightsStatus,
            rightsRequestedAt,
            rightsGrantedAt,
            matchedProductIds,
            hashtags,
            mentions,
            engagementRate,
            videoUrl,
            podePedirDireito,
            mask,
            null,
        )
    }

    /**
     * Writes every property under the same keys and in the same order as options. A null property
     * goes through its nullable adapter as JSON null. Whether its key then appears depends on the
     * writer's serializeNulls setting, and a dropped key reads back as the constructor default
     * rather than null.
     */
    override fun toJson(writer: JsonWriter, value: InstagramPost?) {
        // A null post is rejected rather than written as JSON null; wrapping the adapter with
        // nullSafe() handles null before this method runs.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        // id goes through the non-null long adapter, so it is always written as a number.
        longAdapter.toJson(writer, value.id)
        writer.name("shortcode")
        stringAdapter.toJson(writer, value.shortcode)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("caption")
        nullableStringAdapter.toJson(writer, value.caption)
        writer.name("media_type")
        nullableStringAdapter.toJson(writer, value.mediaType)
        writer.name("content_type")
        nullableStringAdapter.toJson(writer, value.contentType)
        writer.name("likes")
        nullableIntAdapter.toJson(writer, value.likes)
        writer.name("comments")
        nullableIntAdapter.toJson(writer, value.comments)
        writer.name("views")
        nullableIntAdapter.toJson(writer, value.views)
        writer.name("posted_at")
        nullableStringAdapter.toJson(writer, value.postedAt)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("moderation_status")
        nullableStringAdapter.toJson(writer, value.moderationStatus)
        writer.name("is_pinned")
        nullableBooleanAdapter.toJson(writer, value.isPinned)
        writer.name("pin_order")
        nullableIntAdapter.toJson(writer, value.pinOrder)
        writer.name("rights_status")
        nullableStringAdapter.toJson(writer, value.rightsStatus)
        writer.name("rights_requested_at")
        nullableStringAdapter.toJson(writer, value.rightsRequestedAt)
        writer.name("rights_granted_at")
        nullableStringAdapter.toJson(writer, value.rightsGrantedAt)
        writer.name("matched_product_ids")
        nullableListOfLongAdapter.toJson(writer, value.matchedProductIds)
        writer.name("hashtags")
        nullableListOfStringAdapter.toJson(writer, value.hashtags)
        writer.name("mentions")
        nullableListOfStringAdapter.toJson(writer, value.mentions)
        writer.name("engagement_rate")
        nullableDoubleAdapter.toJson(writer, value.engagementRate)
        writer.name("video_url")
        nullableStringAdapter.toJson(writer, value.videoUrl)
        writer.name("pode_pedir_direito")
        nullableBooleanAdapter.toJson(writer, value.podePedirDireito)
        writer.endObject()
    }

    /**
     * Label returned when the adapter itself is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(InstagramPost)"
}
