/*
 * Reads and writes FavoriteResponse JSON using a nullable boolean adapter from Moshi. When the key
 * appears, its value, even null, goes to the primary constructor. When the key is absent, a cached
 * defaults constructor found by reflection is called with a mask so the declared default applies.
 * Writing always emits the key, as null if the value is null.
 */
package app.albetro.feature.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class FavoriteResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FavoriteResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isFavorite")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "isFavorite")

    @Volatile
    private var constructorRef: Constructor<FavoriteResponse>? = null

    public override fun fromJson(reader: JsonReader): FavoriteResponse {
        var isFavorite: Boolean? = null
        // -1 sets every bit, so by default the single parameter takes its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isFavorite = nullableBooleanAdapter.fromJson(reader)
                    // Assigning 0xFFFFFFFE clears bit 0, the only parameter's bit, which marks
                    // isFavorite as supplied.
                    mask0 = 0xFFFFFFFE.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"isFavorite":null} arrives here with the bit cleared and is built through
        // the primary constructor. {} keeps -1 and continues below.
        if (mask0 == 0xFFFFFFFE.toInt()) {
            return FavoriteResponse(
                isFavorite = isFavorite,
            )
        }
        val localConstructor: Constructor<FavoriteResponse> = constructorRef
            ?: FavoriteResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // The mask of -1 and the null marker make the constructor use the declared default.
        return localConstructor.newInstance(
            isFavorite,
            mask0,
            null,
        )
    }

    public override fun toJson(writer: JsonWriter, response: FavoriteResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isFavorite")
        nullableBooleanAdapter.toJson(writer, response.isFavorite)
        writer.endObject()
    }

    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("FavoriteResponse").append(')')
    }
}
