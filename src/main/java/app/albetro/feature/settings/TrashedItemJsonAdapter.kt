/*
 * Converts TrashedItem objects to and from JSON objects with Moshi, delegating each property to a
 * sub-adapter obtained once when the adapter is built. Reading collects the seven properties into
 * locals while a bitmask records which optional ones appeared. If all six optional properties are
 * present, the primary constructor is called directly. Otherwise a reflectively looked-up defaults
 * constructor receives the mask, so absent properties take their declared defaults. Writing emits
 * all seven names in a fixed order, and the cached constructor is the only mutable state shared
 * between calls.
 */
package app.albetro.feature.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrashedItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrashedItem>() {
    /**
     * selectName returns a position in this list, and the when branches in fromJson are keyed to
     * those positions, so reordering or inserting a name shifts every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "title",
        "groupSubject", "deal", "trashedAt", "daysRemaining")

    /**
     * Primitive int adapter for the required id; daysRemaining uses the boxed type below so it can
     * hold null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableTrashedDealAdapter: JsonAdapter<TrashedDeal?> =
        moshi.adapter(TrashedDeal::class.java, emptySet(), "deal")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "daysRemaining")

    @Volatile
    private var constructorRef: Constructor<TrashedItem>? = null

    /**
     * The capacity 33 is exactly the length of "GeneratedJsonAdapter(TrashedItem)".
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("TrashedItem").append(')')
    }

    override fun fromJson(reader: JsonReader): TrashedItem {
        var id: Int? = null
        var name: String? = null
        var title: String? = null
        var groupSubject: String? = null
        var deal: TrashedDeal? = null
        var trashedAt: String? = null
        var daysRemaining: Int? = null
        // All bits start set; bit n+1 is cleared when the optional property at options index n+1
        // is read, so a set bit means that property was absent.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for id fails here, while a missing id key is only caught after the
                // loop.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    groupSubject = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    deal = nullableTrashedDealAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    trashedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    daysRemaining = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // Reading all six optional keys clears bits 1 to 6, leaving 0xffffff81. For example, JSON
        // with only id and name leaves 0xfffffffd, which fails this test and takes the defaults
        // path.
        if (mask == 0xffffff81.toInt()) {
            return TrashedItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name,
                title = title,
                groupSubject = groupSubject,
                deal = deal,
                trashedAt = trashedAt,
                daysRemaining = daysRemaining,
            )
        }
        // The parameter types mirror the constructor, followed by the int mask and the marker that
        // together select Kotlin's synthetic defaults constructor.
        val localConstructor: Constructor<TrashedItem> = this.constructorRef ?:
                TrashedItem::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java,
                    TrashedDeal::class.java, String::class.java, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // Properties whose mask bits are still set receive their default values instead of the
        // null placeholders passed here.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name,
            title,
            groupSubject,
            deal,
            trashedAt,
            daysRemaining,
            mask,
            /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: TrashedItem?) {
        if (value_ == null) {
            // Non-null only; callers that need to write a null TrashedItem must wrap the adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written, but whether null properties appear in the output depends on the
        // writer's serializeNulls setting.
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("groupSubject")
        nullableStringAdapter.toJson(writer, value_.groupSubject)
        writer.name("deal")
        nullableTrashedDealAdapter.toJson(writer, value_.deal)
        writer.name("trashedAt")
        nullableStringAdapter.toJson(writer, value_.trashedAt)
        writer.name("daysRemaining")
        nullableIntAdapter.toJson(writer, value_.daysRemaining)
        writer.endObject()
    }
}
