/*
 * Converts QuestionsResponse to and from JSON with Moshi. It reads data through a list adapter
 * built for MarketplaceQuestion and reads total through an Int adapter. Each key present clears
 * its bit in a mask. When both keys are present the constructor is called directly; otherwise a
 * cached default-argument constructor fills in the missing defaults.
 */
package app.albetro.feature.questions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuestionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "total")
    private val listOfMarketplaceQuestionAdapter: JsonAdapter<List<MarketplaceQuestion>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, MarketplaceQuestion::class.java), emptySet(), "data")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "total")
    
    @Volatile
    private var constructorRef: Constructor<QuestionsResponse>? = null

    override fun fromJson(reader: JsonReader): QuestionsResponse {
        var data: List<MarketplaceQuestion>? = null
        var total: Int = 0
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A JSON null for data throws instead of falling back to the empty default;
                // unknown keys are skipped.
                0 -> { data = listOfMarketplaceQuestionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader); mask = mask and (1 shl 0).inv() }
                1 -> { total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader); mask = mask and (1 shl 1).inv() }
            }
        }
        reader.endObject()

        // Clearing both bits gives -4. JSON with only total leaves mask at -2, so the fallback
        // path supplies an empty data list.
        if (mask == (1 shl 0).inv() and (1 shl 1).inv()) {
            return QuestionsResponse(data!!, total)
        }

        val constructor = this.constructorRef ?: QuestionsResponse::class.java.getDeclaredConstructor(
            List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }

        // data may still be null here; bit 0 tells the constructor to use its default instead, and
        // null fills the marker slot.
        return constructor.newInstance(data, total, mask, null)
    }

    override fun toJson(writer: JsonWriter, response: QuestionsResponse?) {
        if (response == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data"); listOfMarketplaceQuestionAdapter.toJson(writer, response.data)
        writer.name("total"); intAdapter.toJson(writer, response.total)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(QuestionsResponse)"
}
