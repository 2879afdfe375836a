/*
 * Converts MenuResponse to and from a JSON object with the seven keys in options, passing each
 * value to a Moshi adapter for its list or string type. fromJson accepts keys in any order and
 * records which ones appeared in a bit mask. When every key was present it calls the plain
 * constructor; otherwise it uses a cached reflective constructor that fills in the rest. toJson
 * writes all seven keys in a fixed order.
 */
package app.albetro.feature.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MenuResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MenuResponse>() {
    /**
     * The position of each key here is the index selectName returns, so it must match the when
     * branches and mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items", "entitledPaths",
        "managedPaths", "mobileShortcuts", "hubTabs", "iconPack", "mobileTabs")

    private val listOfMenuItemDtoAdapter: JsonAdapter<List<MenuItemDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MenuItemDto::class.java),
            emptySet(), "items")

    /**
     * Used for entitledPaths and mobileTabs, the two keys whose values fromJson stores without a
     * null check.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "entitledPaths")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "managedPaths")

    private val listOfHubTabDtoAdapter: JsonAdapter<List<HubTabDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, HubTabDto::class.java),
            emptySet(), "hubTabs")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "iconPack")

    /**
     * Looked up on the first call that lacks a key and then reused; volatile so that other threads
     * see the stored value.
     */
    @Volatile
    private var constructorRef: Constructor<MenuResponse>? = null

    override fun fromJson(reader: JsonReader): MenuResponse {
        var items: List<MenuItemDto>? = null
        var entitledPaths: List<String>? = null
        var managedPaths: List<String>? = null
        var mobileShortcuts: List<String>? = null
        var hubTabs: List<HubTabDto>? = null
        var iconPack: String? = null
        var mobileTabs: List<String>? = null

        // Bit i stands for option i and starts set; reading a key clears its bit, so bits still
        // set after the loop mark absent keys.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // An explicit null for this key throws; a repeated key overwrites the earlier
                // value and clears the same bit again.
                0 -> { items = listOfMenuItemDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader); mask = mask and 0xFFFFFFFE.toInt() }
                // An explicit null is kept and its bit cleared, so null is passed on instead of a
                // default.
                1 -> { entitledPaths = nullableListOfStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFFD.toInt() }
                2 -> { managedPaths = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("managedPaths", "managedPaths", reader); mask = mask and 0xFFFFFFFB.toInt() }
                3 -> { mobileShortcuts = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobileShortcuts", "mobileShortcuts", reader); mask = mask and 0xFFFFFFF7.toInt() }
                4 -> { hubTabs = listOfHubTabDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hubTabs", "hubTabs", reader); mask = mask and 0xFFFFFFEF.toInt() }
                5 -> { iconPack = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFDF.toInt() }
                6 -> { mobileTabs = nullableListOfStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFBF.toInt() }
            }
        }
        reader.endObject()

        // -0x80 has the low seven bits clear, meaning every key was read; each non-null branch
        // rejected null, so these asserts hold.
        if (mask == -0x80) {
            return MenuResponse(items!!, entitledPaths, managedPaths!!, mobileShortcuts!!, hubTabs!!, iconPack, mobileTabs)
        }
        // Example: with only items and managedPaths present, mask is -6, and the Kotlin defaults
        // constructor applies declared defaults to the five parameters whose bits stay set.
        val ctor = constructorRef ?: MenuResponse::class.java.getDeclaredConstructor(
            List::class.java, List::class.java, List::class.java, List::class.java,
            List::class.java, String::class.java, List::class.java, Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        return ctor.newInstance(items, entitledPaths, managedPaths, mobileShortcuts,
            hubTabs, iconPack, mobileTabs, mask, null)
    }

    /**
     * A null MenuResponse throws rather than being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: MenuResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items"); listOfMenuItemDtoAdapter.toJson(writer, value_.items)
        writer.name("entitledPaths"); nullableListOfStringAdapter.toJson(writer, value_.entitledPaths)
        writer.name("managedPaths"); listOfStringAdapter.toJson(writer, value_.managedPaths)
        writer.name("mobileShortcuts"); listOfStringAdapter.toJson(writer, value_.mobileShortcuts)
        writer.name("hubTabs"); listOfHubTabDtoAdapter.toJson(writer, value_.hubTabs)
        writer.name("iconPack"); nullableStringAdapter.toJson(writer, value_.iconPack)
        writer.name("mobileTabs"); nullableListOfStringAdapter.toJson(writer, value_.mobileTabs)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MenuResponse)"
}
