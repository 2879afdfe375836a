/*
 * Reads and writes StorefrontSite as a JSON object through Moshi. fromJson matches each key to its
 * position in options, decodes the value with that property's adapter, and clears that property's
 * bit in a mask. When the object closes, the mask decides between the primary constructor and the
 * cached default-arguments constructor. toJson writes all fifteen properties in the same order as
 * options. The order of options, the when branches, the mask bits and the constructor parameters
 * must stay aligned, because a key's position is both its branch number and its bit.
 */
package app.albetro.feature.storefront

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [StorefrontSite] in the shape of Moshi codegen output:
 * a bit mask tracks which defaulted constructor parameters were read, so
 * absent fields fall back to the Kotlin defaults via the synthetic
 * default-arguments constructor.
 */
class StorefrontSiteJsonAdapter(moshi: Moshi) : JsonAdapter<StorefrontSite>() {

    // Cached synthetic default-arguments constructor, looked up lazily.
    @Volatile
    private var constructorRef: Constructor<StorefrontSite>? = null

    /**
     * selectName returns the index of the matched name in this list, or -1 for an unknown key, so
     * inserting or reordering a name here shifts the meaning of every branch below it in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "slug",
        "templateKey",
        "status",
        "publishedUrl",
        "customDomain",
        "previewUrl",
        "theme",
        "settings",
        "seo",
        "sections",
        "publishedAt",
        "updatedAt",
        "podeEditar",
    )

    /**
     * Each adapter is looked up once per adapter instance. The string and nullable-string adapters
     * are each shared by several properties. The non-null checks for id, name, slug and sections
     * are made in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "templateKey")
    private val nullableStorefrontThemeAdapter: JsonAdapter<StorefrontTheme?> =
        moshi.adapter(StorefrontTheme::class.java, emptySet(), "theme")
    private val nullableStorefrontSettingsAdapter: JsonAdapter<StorefrontSettings?> =
        moshi.adapter(StorefrontSettings::class.java, emptySet(), "settings")
    private val nullableStorefrontSeoAdapter: JsonAdapter<StorefrontSeo?> =
        moshi.adapter(StorefrontSeo::class.java, emptySet(), "seo")
    private val listOfStorefrontSectionAdapter: JsonAdapter<List<StorefrontSection>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, StorefrontSection::class.java),
            emptySet(),
            "sections",
        )
    /**
     * The boxed Boolean type is requested to match the nullable podeEditar property.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "podeEditar")

    /**
     * Every local starts null and stays null when its key is absent; the mask, not the local,
     * records whether a key was seen. So an explicit JSON null for a nullable field clears its bit
     * and passes null rather than the default.
     */
    override fun fromJson(reader: JsonReader): StorefrontSite {
        var id: Int? = null
        var name: String? = null
        var slug: String? = null
        var templateKey: String? = null
        var status: String? = null
        var publishedUrl: String? = null
        var customDomain: String? = null
        var previewUrl: String? = null
        var theme: StorefrontTheme? = null
        var settings: StorefrontSettings? = null
        var seo: StorefrontSeo? = null
        var sections: List<StorefrontSection>? = null
        var publishedAt: String? = null
        var updatedAt: String? = null
        var podeEditar: Boolean? = null
        // -1 sets every bit, and bit i stands for constructor parameter i: name is bit 1 (0x2) up
        // to podeEditar at bit 14 (0x4000). A bit still set at the end means that parameter takes
        // its Kotlin default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and clearing its bit a second time
            // changes nothing.
            when (reader.selectName(options)) {
                // Unknown key: skip it.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // id has no default, so no mask bit.
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                // A JSON null for name fails here instead of falling back to the empty-string
                // default; only a missing key gets the default, and slug below behaves the same
                // way.
                1 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    slug = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("slug", "slug", reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    templateKey = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    publishedUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    customDomain = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    previewUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    theme = nullableStorefrontThemeAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    settings = nullableStorefrontSettingsAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }

                10 -> {
                    seo = nullableStorefrontSeoAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }

                // sections may be absent (empty-list default) but not JSON null.
                11 -> {
                    sections = listOfStorefrontSectionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sections", "sections", reader)
                    mask = mask and 0x800.inv()
                }

                12 -> {
                    publishedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }

                13 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }

                14 -> {
                    podeEditar = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
            }
        }
        reader.endObject()

        // Fast path: every defaulted parameter was read, so the primary
        // constructor can be called directly.
        if (mask == 0xffff8001.toInt()) {
            // The casts cannot fail here, because name, slug and sections throw on null when they
            // are read, and their cleared bits show they were read. id is checked because it has
            // no mask bit, so a missing id is caught only at construction.
            return StorefrontSite(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name as String,
                slug = slug as String,
                templateKey = templateKey,
                status = status,
                publishedUrl = publishedUrl,
                customDomain = customDomain,
                previewUrl = previewUrl,
                theme = theme,
                settings = settings,
                seo = seo,
                sections = sections as List<StorefrontSection>,
                publishedAt = publishedAt,
                updatedAt = updatedAt,
                podeEditar = podeEditar,
            )
        }

        // Slow path: the synthetic constructor fills in defaults for every
        // parameter whose mask bit is still set.
        val currentCtor = constructorRef ?: StorefrontSite::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            StorefrontTheme::class.java,
            StorefrontSettings::class.java,
            StorefrontSeo::class.java,
            List::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        // Any slot whose bit is still set receives the unread null and is replaced by its default,
        // so a missing sections becomes an empty list and a missing name becomes an empty string.
        // The trailing null fills the marker parameter.
        return currentCtor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name,
            slug,
            templateKey,
            status,
            publishedUrl,
            customDomain,
            previewUrl,
            theme,
            settings,
            seo,
            sections,
            publishedAt,
            updatedAt,
            podeEditar,
            mask,
            null,
        )
    }

    /**
     * Keys are written in the same order as options. Null-valued properties go through the
     * nullable adapters, so whether their names appear in the output depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: StorefrontSite?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); intAdapter.toJson(writer, value.id)
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("slug"); stringAdapter.toJson(writer, value.slug)
        writer.name("templateKey"); nullableStringAdapter.toJson(writer, value.templateKey)
        writer.name("status"); nullableStringAdapter.toJson(writer, value.status)
        writer.name("publishedUrl"); nullableStringAdapter.toJson(writer, value.publishedUrl)
        writer.name("customDomain"); nullableStringAdapter.toJson(writer, value.customDomain)
        writer.name("previewUrl"); nullableStringAdapter.toJson(writer, value.previewUrl)
        writer.name("theme"); nullableStorefrontThemeAdapter.toJson(writer, value.theme)
        writer.name("settings"); nullableStorefrontSettingsAdapter.toJson(writer, value.settings)
        writer.name("seo"); nullableStorefrontSeoAdapter.toJson(writer, value.seo)
        writer.name("sections"); listOfStorefrontSectionAdapter.toJson(writer, value.sections)
        writer.name("publishedAt"); nullableStringAdapter.toJson(writer, value.publishedAt)
        writer.name("updatedAt"); nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("podeEditar"); nullableBooleanAdapter.toJson(writer, value.podeEditar)
        writer.endObject()
    }

    /**
     * Labels this adapter in debugging output with its target type.
     */
    override fun toString(): String = "GeneratedJsonAdapter(StorefrontSite)"
}
