/*
 * Converts JSON to and from CorpoDaPrevia with Moshi, where preview is the one constructor
 * parameter with a default. fromJson reads keys in any order into locals and clears bit 3 of a
 * bitmask when preview is present. The mask then decides between the plain constructor and a
 * reflective call to the Kotlin default-argument constructor, which fills in preview's default.
 * That constructor is looked up once and kept in a volatile field that every call on this adapter
 * shares. toJson always writes all four keys, preview included.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CorpoDaPreviaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CorpoDaPrevia>() {
    /**
     * Indices run from imageUrl = 0 to preview = 3 and must match the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "imageUrl",
            "ecommerceProductIds",
            "sinceDays",
            "preview",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "imageUrl",
        )

    private val listOfLongAdapter: JsonAdapter<List<Long>> =
        moshi.adapter<List<Long>>(
            Types.newParameterizedType(
                List::class.java,
                Long::class.javaObjectType,
            ),
            emptySet(),
            "ecommerceProductIds",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(
            Int::class.java,
            emptySet(),
            "sinceDays",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(
            Boolean::class.java,
            emptySet(),
            "preview",
        )

    /**
     * Filled on the first read that lacks preview, then reused by later reads on this adapter.
     */
    @Volatile
    private var constructorRef: Constructor<CorpoDaPrevia>? = null

    override fun fromJson(reader: JsonReader): CorpoDaPrevia {
        var imageUrl: String? = null
        var ecommerceProductIds: List<Long>? = null
        var sinceDays: Int? = null
        // This is only a placeholder. When the key is missing, bit 3 of the mask stays set, so the
        // constructor ignores this false and uses the declared default of true.
        var preview: Boolean = false
        // A set bit tells the synthetic constructor to use the default for that parameter.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    imageUrl =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "imageUrl",
                                "imageUrl",
                                reader,
                            )
                1 ->
                    ecommerceProductIds =
                        listOfLongAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "ecommerceProductIds",
                                "ecommerceProductIds",
                                reader,
                            )
                2 ->
                    sinceDays =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "sinceDays",
                                "sinceDays",
                                reader,
                            )
                3 -> {
                    preview = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "preview",
                        "preview",
                        reader,
                    )
                    // 0xfffffff7 clears bit 3 (value 8), the bit for preview, which is constructor
                    // parameter 3 counting from 0. Starting from -1, the mask becomes 0xfffffff7.
                    mask = mask and 0xfffffff7.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffff7 exactly when preview was read, because no other branch
        // changes it; every value is then known, so the plain constructor is enough. Example:
        // {"imageUrl":"a","ecommerceProductIds":[1],"sinceDays":7} leaves the mask at -1 and takes
        // the else branch.
        return if (mask == 0xfffffff7.toInt()) {
            CorpoDaPrevia(
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                ecommerceProductIds = ecommerceProductIds ?: throw Util.missingProperty("ecommerceProductIds", "ecommerceProductIds", reader),
                sinceDays = sinceDays ?: throw Util.missingProperty("sinceDays", "sinceDays", reader),
                preview = preview,
            )
        } else {
            // The parameter types mirror the data class fields, with primitive types for Int and
            // Boolean. They are followed by the Int mask and the marker class, which together
            // select the default-argument constructor.
            val localConstructor: Constructor<CorpoDaPrevia> =
                constructorRef
                    ?: CorpoDaPrevia::class.java.getDeclaredConstructor(
                        String::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        constructorRef = it
                    }
            // Required fields are still checked here before the call, and the trailing null fills
            // the marker parameter slot.
            localConstructor.newInstance(
                imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                ecommerceProductIds ?: throw Util.missingProperty("ecommerceProductIds", "ecommerceProductIds", reader),
                sinceDays ?: throw Util.missingProperty("sinceDays", "sinceDays", reader),
                preview,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        previa: CorpoDaPrevia?,
    ) {
        // Writing a null value throws; wrap the adapter with nullSafe() to emit JSON null instead.
        if (previa == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageUrl")
        stringAdapter.toJson(writer, previa.imageUrl)
        writer.name("ecommerceProductIds")
        listOfLongAdapter.toJson(writer, previa.ecommerceProductIds)
        writer.name("sinceDays")
        intAdapter.toJson(writer, previa.sinceDays)
        writer.name("preview")
        booleanAdapter.toJson(writer, previa.preview)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CorpoDaPrevia)"
}
