/*
 * Converts between JSON objects and MediaListResponse values for Moshi, reading each element of
 * items through the MediaAsset adapter obtained from the same Moshi instance. fromJson records in
 * a bitmask which of the five keys appeared. When all five did, it calls the primary constructor.
 * Otherwise it uses the Kotlin defaults constructor, looked up once by reflection and cached, so
 * absent keys take the defaults declared on the data class. toJson always writes all five keys.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

// Implementação Moshi gerada; agrupa todos os campos do modelo por adaptador e monta o objeto com os parâmetros na ordem original.
class MediaListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MediaListResponse>() {

    /**
     * Indices 0 to 4 here match the when branches and mask bits 0 to 4. The key must be spelled
     * hasMore exactly, in camel case, unlike the snake_case keys of MediaAsset.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("items", "total", "limit", "offset", "hasMore")

    /**
     * Builds the parameterized List<MediaAsset> type so Moshi supplies a collection adapter that
     * reads each element through the MediaAsset adapter.
     */
    private val listOfMediaAssetAdapter: JsonAdapter<List<MediaAsset>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MediaAsset::class.java),
            emptySet(),
            "items"
        )
    /**
     * Shared by total, limit and offset.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "total")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "hasMore")

    @Volatile
    private var constructorRef: Constructor<MediaListResponse>? = null

    override fun fromJson(reader: JsonReader): MediaListResponse {
        var itemsFinal: List<MediaAsset>? = null
        var totalFinal = 0
        var limitFinal = 0
        var offsetFinal = 0
        var hasMoreFinal = false
        // Only the low 16 bits are set, and reading the key at index n clears bit n, so with all
        // five keys present the mask ends as 0xFFE0.
        var mask = 0xFFFF
        
        reader.beginObject()
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for items is rejected, whereas omitting the key leaves bit 0 set
                    // so the default empty list applies.
                    itemsFinal = listOfMediaAssetAdapter.fromJson(reader)
                    if (itemsFinal == null) {
                        throw unexpectedNull("items", "items", reader)
                    }
                    mask = mask and 0xFFFE
                }
                1 -> {
                    // The elvis throw turns a decoded null into unexpectedNull, which lets
                    // totalFinal keep its non-null Int type.
                    totalFinal = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("total", "total", reader)
                    mask = mask and 0xFFFD
                }
                2 -> {
                    limitFinal = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("limit", "limit", reader)
                    mask = mask and 0xFFFB
                }
                3 -> {
                    offsetFinal = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("offset", "offset", reader)
                    mask = mask and 0xFFF7
                }
                4 -> {
                    hasMoreFinal = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("hasMore", "hasMore", reader)
                    mask = mask and 0xFFEF
                }
            }
        }
        reader.endObject()
        
        // 0xFFE0 means every key was read and no default is needed. Example: a body with only
        // items and total leaves the mask at 0xFFFC, so in the reflective branch limit, offset and
        // hasMore fall back to 0, 0 and false.
        return if (mask == 0xFFE0) {
            MediaListResponse(
                items = itemsFinal as List<MediaAsset>,
                total = totalFinal,
                limit = limitFinal,
                offset = offsetFinal,
                hasMore = hasMoreFinal
            )
        } else {
            // The primitive int and boolean classes match the data class's non-null properties;
            // the trailing Int mask and marker type select the synthetic defaults constructor.
            val constructor = constructorRef ?: MediaListResponse::class.java.getDeclaredConstructor(
                List::class.java, Int::class.java, Int::class.java,
                Int::class.java, Boolean::class.java, Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // itemsFinal can be null here only when bit 0 is still set, in which case the declared
            // emptyList() default is used instead. Bits 5 to 15 of the mask correspond to no
            // parameter.
            constructor.newInstance(
                itemsFinal, totalFinal, limitFinal, offsetFinal, hasMoreFinal, mask, null
            )
        }
    }

    /**
     * Writes the five properties under the same key names fromJson expects; a null value is
     * refused and left to a nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: MediaListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfMediaAssetAdapter.toJson(writer, value_.items)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.name("limit")
        intAdapter.toJson(writer, value_.limit)
        writer.name("offset")
        intAdapter.toJson(writer, value_.offset)
        writer.name("hasMore")
        booleanAdapter.toJson(writer, value_.hasMore)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MediaListResponse)"
}
