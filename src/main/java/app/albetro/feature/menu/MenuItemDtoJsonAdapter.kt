/*
 * Converts MenuItemDto to and from a JSON object through Moshi. fromJson matches each name against
 * a fixed options table and hands the value to a type-specific adapter. For each defaulted
 * property it sees, it clears one bit in a mask. If every such bit is cleared, it calls the
 * primary constructor. Otherwise it calls the mask-taking constructor, which it looks up by
 * reflection once and then caches, so that absent properties take their declared defaults.
 */
package app.albetro.feature.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MenuItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MenuItemDto>() {
    /**
     * Option indices 0 to 9 follow this order, and both the when branches and the mask bits (bit n
     * for index n) rely on it, so reordering here breaks both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "key", "path", "label", "iconName", "category", "visible",
        "androidIcon", "colorHex", "group", "order",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")
    /**
     * This requests the same String type, but the nullable typing lets a JSON null pass straight
     * into nullable properties. The non-null properties instead turn null into an error where they
     * are read.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "visible")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "order")

    @Volatile
    private var constructorRef: Constructor<MenuItemDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MenuItemDto)"

    override fun fromJson(reader: JsonReader): MenuItemDto {
        var key: String? = null
        var path: String? = null
        var label: String? = null
        var iconName: String? = null
        var category: String? = null
        // This starts as false so the reflective call always has a boolean to pass. While bit 0x20
        // is still set, the declared default is used instead of this value.
        var visible: Boolean? = false
        var androidIcon: String? = null
        var colorHex: String? = null
        var group: String? = null
        var order: Int? = null
        // All bits start set, and reading a defaulted property clears its bit, for example label
        // clears 0x04. Key and path never touch the mask, because they have no default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A JSON null throws here at once, but an absent key is only caught after the
                // object ends, through missingProperty.
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                1 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path", reader)
                2 -> { label = nullableStringAdapter.fromJson(reader); mask = mask and 0x04.inv() }
                3 -> { iconName = nullableStringAdapter.fromJson(reader); mask = mask and 0x08.inv() }
                4 -> { category = nullableStringAdapter.fromJson(reader); mask = mask and 0x10.inv() }
                5 -> { visible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visible", "visible", reader); mask = mask and 0x20.inv() }
                6 -> { androidIcon = nullableStringAdapter.fromJson(reader); mask = mask and 0x40.inv() }
                7 -> { colorHex = nullableStringAdapter.fromJson(reader); mask = mask and 0x80.inv() }
                8 -> { group = nullableStringAdapter.fromJson(reader); mask = mask and 0x100.inv() }
                9 -> { order = nullableIntAdapter.fromJson(reader); mask = mask and 0x200.inv() }
            }
        }
        reader.endObject()
        // Clearing bits 2 through 9 from -1 leaves 0xfffffc03. If only colorHex is absent, bit
        // 0x80 stays set, the test fails and the reflective path runs.
        if (mask == 0xfffffc03.toInt()) {
            // Every defaulted property was read, so the primary constructor can be called directly.
            return MenuItemDto(
                key = key ?: throw Util.missingProperty("key", "key", reader),
                path = path ?: throw Util.missingProperty("path", "path", reader),
                label = label,
                iconName = iconName,
                category = category,
                visible = visible!!,
                androidIcon = androidIcon,
                colorHex = colorHex,
                group = group,
                order = order,
            )
        }
        var ctor = constructorRef
        if (ctor == null) {
            // The parameters are the ten property types in declaration order, then the Int mask
            // and the marker type. Order uses the boxed Integer to match its nullable type.
            ctor = MenuItemDto::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = ctor
        }
        // The trailing null fills the marker parameter, and the mask decides which of the
        // preceding arguments are replaced by defaults.
        return ctor.newInstance(
            key ?: throw Util.missingProperty("key", "key", reader),
            path ?: throw Util.missingProperty("path", "path", reader),
            label, iconName, category, visible,
            androidIcon, colorHex, group, order, mask, null,
        )
    }

    override fun toJson(writer: JsonWriter, dto: MenuItemDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All ten names are written in options-table order. Whether a null value actually appears
        // in the output depends on the writer's null settings.
        writer.name("key"); stringAdapter.toJson(writer, dto.key)
        writer.name("path"); stringAdapter.toJson(writer, dto.path)
        writer.name("label"); nullableStringAdapter.toJson(writer, dto.label)
        writer.name("iconName"); nullableStringAdapter.toJson(writer, dto.iconName)
        writer.name("category"); nullableStringAdapter.toJson(writer, dto.category)
        writer.name("visible"); booleanAdapter.toJson(writer, dto.visible)
        writer.name("androidIcon"); nullableStringAdapter.toJson(writer, dto.androidIcon)
        writer.name("colorHex"); nullableStringAdapter.toJson(writer, dto.colorHex)
        writer.name("group"); nullableStringAdapter.toJson(writer, dto.group)
        writer.name("order"); nullableIntAdapter.toJson(writer, dto.order)
        writer.endObject()
    }
}
