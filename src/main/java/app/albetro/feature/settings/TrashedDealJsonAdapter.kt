/*
 * Converts a TrashedDeal to and from a JSON object whose only recognized key is "title". Reading
 * records in a bit mask whether that key appeared. It then picks either the plain constructor or a
 * defaults constructor that is looked up by reflection once and cached. Writing always emits the
 * title key.
 */
package app.albetro.feature.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrashedDealJsonAdapter(moshi: Moshi) : JsonAdapter<TrashedDeal>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Volatile so other threads see the cached constructor; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TrashedDeal>? = null

    override fun fromJson(reader: JsonReader): TrashedDeal {
        reader.beginObject()
        var title: String? = null
        // Cleared bit marks that the optional title was present in the JSON
        var mask = -1
        while (reader.hasNext()) {
            // Returns 0 for "title" and -1 for any name not in the options.
            when (reader.selectName(this.options)) {
                0 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                    mask = -2
                }
                -1 -> {
                    // Unknown keys are dropped with their values, so extra fields don't fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // Even {"title":null} sets the mask to -2, giving a title of null via the plain
        // constructor.
        if (mask == -2) {
            return TrashedDeal(title = title)
        }
        // Otherwise use the synthetic constructor that fills in the default title
        val constructor = this.constructorRef ?: TrashedDeal::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Mask -1 keeps bit 0 set, so the passed null is ignored and the declared default is used;
        // the trailing null fills the marker slot.
        return constructor.newInstance(title, mask, null)
    }

    override fun toJson(writer: JsonWriter, deal: TrashedDeal?) {
        if (deal == null) {
            // A null top-level value is refused here; nullSafe() handles null before this is
            // reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, deal.title)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 33 equals the length of the fixed text.
        return buildString(33) { append("GeneratedJsonAdapter(TrashedDeal)") }
    }
}
