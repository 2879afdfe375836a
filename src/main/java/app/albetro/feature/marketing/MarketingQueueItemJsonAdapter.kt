/*
 * Converts MarketingQueueItem to and from JSON objects with Moshi. fromJson reads names in any
 * order, skips unknown ones, and records in a bit mask which defaulted properties were present.
 * After the object closes, it calls the normal constructor when all six defaulted properties
 * appeared; otherwise it calls Kotlin's default-argument constructor by reflection, passing the
 * mask so that absent properties take their declared defaults. toJson writes all seven names in a
 * fixed order. The string, action and preview adapters are obtained once from the Moshi instance
 * at construction.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MarketingQueueItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MarketingQueueItem>() {
    /**
     * Name order fixes the indices that selectName returns: 0 is id through 6 is preview, matching
     * the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "source",
            "severity",
            "title",
            "why",
            "action",
            "preview"
        )

    /**
     * One adapter serves all five String properties; fromJson throws whenever this adapter returns
     * null for any of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableMarketingQueueActionAdapter: JsonAdapter<MarketingQueueAction?> =
        moshi.adapter(MarketingQueueAction::class.java, emptySet(), "action")

    private val nullableMarketingQueuePreviewAdapter: JsonAdapter<MarketingQueuePreview?> =
        moshi.adapter(MarketingQueuePreview::class.java, emptySet(), "preview")

    @Volatile
    private var constructorRef: Constructor<MarketingQueueItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MarketingQueueItem)"

    override fun fromJson(reader: JsonReader): MarketingQueueItem {
        var id: String? = null
        var source: String? = null
        var severity: String? = null
        var title: String? = null
        var why: String? = null
        var action: MarketingQueueAction? = null
        var preview: MarketingQueuePreview? = null
        // Starts with all bits set, and each defaulted property that is present clears its bit,
        // from source at bit 1 to preview at bit 6. id is bit 0 and has no default, so its bit is
        // never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names and their values, nested objects included, are skipped instead
                    // of causing a failure.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null id fails here at once, with the reader's path; a
                    // missing id fails only after endObject.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    source = stringAdapter.fromJson(reader)
                    if (source == null) {
                        throw Util.unexpectedNull("source", "source", reader)
                    }
                    // 0xfffffffd is all ones except bit 1, so this clears source's bit; if a name
                    // repeats, the later value wins and the bit stays cleared.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    severity = stringAdapter.fromJson(reader)
                    if (severity == null) {
                        throw Util.unexpectedNull("severity", "severity", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    why = stringAdapter.fromJson(reader)
                    if (why == null) {
                        throw Util.unexpectedNull("why", "why", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // Unlike the string properties, an explicit null is accepted here and still
                    // counts as present.
                    action = nullableMarketingQueueActionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    preview = nullableMarketingQueuePreviewAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff81 keeps only bit 0 and bits 7 and up, so it matches only when bits 1 through 6
        // were all cleared. Example: JSON with only id and severity leaves mask0 at 0xfffffffb, so
        // the reflective path runs instead.
        if (mask0 == 0xffffff81.toInt()) {
            // All parameters with defaults are set, so the constructor is called directly.
            @Suppress("UNCHECKED_CAST")
            return MarketingQueueItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                source = source as String,
                severity = severity as String,
                title = title as String,
                why = why as String,
                action = action,
                preview = preview
            )
        }
        // The signature is the seven properties plus the int mask and the marker type, which is
        // how Kotlin exposes the constructor that fills defaults. Two threads may both look it up,
        // and the later store replaces the earlier one.
        val localConstructor: Constructor<MarketingQueueItem> = this.constructorRef ?:
                MarketingQueueItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        MarketingQueueAction::class.java, MarketingQueuePreview::class.java,
                        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // Each set bit in mask0 tells that constructor to ignore the null passed for that position
        // and use the declared default; for example, bit 3 set gives title its default.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            source,
            severity,
            title,
            why,
            action,
            preview,
            mask0,
            null
        )
    }

    /**
     * Refuses null instead of writing JSON null. A null action or preview is written through its
     * adapter as JSON null, which the writer may drop together with the name unless it serializes
     * nulls.
     */
    override fun toJson(writer: JsonWriter, value_: MarketingQueueItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("source")
        stringAdapter.toJson(writer, value_.source)
        writer.name("severity")
        stringAdapter.toJson(writer, value_.severity)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("why")
        stringAdapter.toJson(writer, value_.why)
        writer.name("action")
        nullableMarketingQueueActionAdapter.toJson(writer, value_.action)
        writer.name("preview")
        nullableMarketingQueuePreviewAdapter.toJson(writer, value_.preview)
        writer.endObject()
    }
}
