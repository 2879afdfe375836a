/*
 * Converts JSON objects to and from PendingLanding, mapping the key "id" to landingId. fromJson
 * reads each known key through one of four shared adapters and clears that key's bit in mask1,
 * skipping keys it does not know. If all seven keys were present it calls the constructor
 * directly. Otherwise it looks up the Kotlin defaults constructor once and passes the mask, so
 * absent properties take the defaults declared on PendingLanding. kind, id and name may be absent,
 * but must not be null when present.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PendingLandingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PendingLanding>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "kind", "id", "name", "slug", "publicUrl", "image",
        "linkedCampaign"
    )

    /**
     * Used for both kind and name; their call sites turn a null result into unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "kind"
    )

    /**
     * Reads landingId as a primitive int; a JSON null for "id" is rejected at its call site.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "landingId"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "slug"
    )

    private val nullableLandingCampaignRefAdapter: JsonAdapter<LandingCampaignRef?> =
        moshi.adapter(
            LandingCampaignRef::class.java, emptySet(), "linkedCampaign"
        )

    @Volatile
    private var constructorRef: Constructor<PendingLanding>? = null

    override fun toString(): String =
        buildString(36) { append("GeneratedJsonAdapter(PendingLanding)") }

    override fun fromJson(reader: JsonReader): PendingLanding {
        var kind: String? = null
        // Starts at 0 rather than null, so the !! below cannot fail; when "id" is absent the set
        // mask bit makes the constructor ignore this value.
        var landingId: Int? = 0
        var name: String? = null
        var slug: String? = null
        var publicUrl: String? = null
        var image: String? = null
        var linkedCampaign: LandingCampaignRef? = null

        // A bit stays set for each property missing from the JSON, so its default applies.
        var mask1 = -1

        reader.beginObject()
        while (true) {
            if (!reader.hasNext()) break
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    kind = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "kind", "kind", reader
                    )
                    mask1 = mask1 and 1.inv()
                }

                1 -> {
                    // The error names both landingId and the JSON key "id", so the message shows
                    // where the rename applies.
                    landingId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "landingId", "id", reader
                    )
                    mask1 = mask1 and 2.inv()
                }

                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "name", reader
                    )
                    mask1 = mask1 and 4.inv()
                }

                3 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 8.inv()
                }

                4 -> {
                    publicUrl = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 16.inv()
                }

                5 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 32.inv()
                }

                6 -> {
                    linkedCampaign = nullableLandingCampaignRefAdapter.fromJson(reader)
                    mask1 = mask1 and 64.inv()
                }
            }
        }
        reader.endObject()

        // Seven bits cleared from -1 gives -128, the only value meaning every key appeared; then
        // kind and name were set and checked non-null, so the casts hold.
        return if (mask1 == -128) {
            PendingLanding(
                kind = kind as String,
                landingId = landingId!!,
                name = name as String,
                slug = slug,
                publicUrl = publicUrl,
                image = image,
                linkedCampaign = linkedCampaign
            )
        } else {
            // Example: {"id": 7, "name": "a"} clears bits 1 and 2, giving -7. Bit 0 stays set, so
            // kind becomes its default "", and bits 3 to 6 give null for the rest.
            @Suppress("UNCHECKED_CAST")
            val ctor = constructorRef ?: run {
                val clazz = PendingLanding::class.java
                // The parameter types must follow the declared property order, then one int for
                // the mask and the marker; a mismatch makes getDeclaredConstructor throw
                // NoSuchMethodException.
                clazz.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    LandingCampaignRef::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            }
            // kind may be null here when absent; its set mask bit makes the constructor use the
            // default instead, and the trailing null fills the marker.
            ctor.newInstance(
                kind, landingId, name, slug, publicUrl, image, linkedCampaign, mask1, null
            )
        }
    }

    /**
     * Writes all seven keys in option order, with landingId under "id", so output read back by
     * fromJson lands on the same property.
     */
    override fun toJson(writer: JsonWriter, value: PendingLanding?) {
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()

        writer.name("kind")
        stringAdapter.toJson(writer, value.kind)

        writer.name("id")
        intAdapter.toJson(writer, value.landingId)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)

        writer.name("publicUrl")
        nullableStringAdapter.toJson(writer, value.publicUrl)

        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)

        writer.name("linkedCampaign")
        nullableLandingCampaignRefAdapter.toJson(writer, value.linkedCampaign)

        writer.endObject()
    }
}
