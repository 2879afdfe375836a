/*
 * Converts StorefrontPage to and from JSON with six keys. fromJson collects values and clears one
 * mask bit per optional key. id has no bit, since it has no default and must be present. After the
 * object ends, a missing id always throws. Otherwise the mask picks the direct constructor when
 * every optional key was present, or a cached reflective constructor that applies StorefrontPage's
 * defaults. toJson writes all six keys, and updatedAt goes through the nullable adapter.
 */
package app.albetro.feature.storefront

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class StorefrontPageJsonAdapter(moshi: Moshi) :
    JsonAdapter<StorefrontPage>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "siteId",
        "slug",
        "title",
        "status",
        "updatedAt",
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "slug")

    /**
     * A null result from this adapter is stored as it is, while a null from stringAdapter is
     * rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "updatedAt")

    @Volatile private var constructorRef: Constructor<StorefrontPage>? = null

    override fun fromJson(reader: JsonReader): StorefrontPage {
        // id starts null so that its absence can be detected after the loop. siteId starts at 0
        // because newInstance cannot unbox null into its int parameter.
        var id: Int? = null
        var siteId: Int? = 0
        var slug: String? = null
        var title: String? = null
        var status: String? = null
        var unknownMask: Int = -1
        var updatedAt: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id clears no bit; its presence is checked by the null test after the loop
                // instead.
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    siteId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("siteId", "siteId", reader)
                    unknownMask = unknownMask and 2.inv()
                }
                2 -> {
                    slug = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("slug", "slug", reader)
                    unknownMask = unknownMask and 4.inv()
                }
                3 -> {
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                    unknownMask = unknownMask and 8.inv()
                }
                4 -> {
                    status = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                    unknownMask = unknownMask and 16.inv()
                }
                5 -> {
                    // An explicit null still counts as present: it clears bit 5 and passes null to
                    // the constructor.
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    unknownMask = unknownMask and 32.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Clearing bits 1 to 5 and leaving bit 0 untouched gives 0xffffffc1. For example, a
        // missing status leaves bit 4 set, giving 0xffffffd1.
        return if (unknownMask == 0xffffffc1.toInt()) {
            StorefrontPage(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                siteId = siteId!!,
                slug = slug as String,
                title = title as String,
                status = status as String,
                updatedAt = updatedAt,
            )
        } else {
            // Some properties were absent: use the synthetic defaults constructor
            val ctor = constructorRef ?: run {
                // This parameter list mirrors the six properties, followed by the mask int and the
                // marker, so any change to StorefrontPage's properties must be matched here.
                StorefrontPage::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    constructorRef = it
                }
            }
            // id is checked before the call, so a missing id throws the adapter's missing-property
            // error instead of reaching the constructor as null.
            ctor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                siteId,
                slug,
                title,
                status,
                updatedAt,
                unknownMask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StorefrontPage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("siteId")
        intAdapter.toJson(writer, value_.siteId)
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("updatedAt")
        // When updatedAt is null, whether the key appears in the output depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }

    /**
     * Capacity 36 equals the length of the appended text.
     */
    override fun toString(): String =
        buildString(36) { append("GeneratedJsonAdapter(StorefrontPage)") }
}
