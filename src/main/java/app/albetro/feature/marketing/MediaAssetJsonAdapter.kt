/*
 * Converts between JSON objects and MediaAsset values for Moshi, mapping snake_case keys such as
 * mime_type and created_at to the model's properties. fromJson matches each key against the
 * options table by position and decodes its value with the adapter for that field's type. It also
 * clears one bit per field it reads in a mask. When the object ends, it calls the primary
 * constructor if every tracked field arrived; otherwise it calls the Kotlin defaults constructor,
 * which is found by reflection once and cached in constructorRef. toJson writes the same sixteen
 * keys back in the same order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

// Implementação Moshi gerada; agrupa todos os campos do modelo por adaptador e monta o objeto com os parâmetros na ordem original.
class MediaAssetJsonAdapter(moshi: Moshi) : JsonAdapter<MediaAsset>() {

    /**
     * Key order here fixes the indices that selectName returns: index 0 is id and index 15 is
     * creative, matching the when branches in fromJson. Inserting or reordering a key means
     * renumbering those branches and their mask bits.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", "name", "type", "mime_type", "url", "thumbnail_url", "size",
            "width", "height", "duration", "alt", "folder", "source", "envios", "created_at", "creative"
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")
    /**
     * Decodes id, the only field whose mask bit fromJson never clears.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    /**
     * Shared by the three required text fields name, type and url; a JSON null for any of them is
     * rejected right after decoding.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Shared by every optional text field and typed as nullable, so a JSON null is kept as the
     * property's value instead of being rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "mimeType")
    /**
     * Uses the boxed Integer class (javaObjectType) so the nullable number fields size, width,
     * height, duration and envios can hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "size")
    /**
     * Delegates the nested creative object to whatever adapter the Moshi instance provides for
     * MediaAssetCreative.
     */
    private val nullableMediaAssetCreativeAdapter: JsonAdapter<MediaAssetCreative?> =
        moshi.adapter(MediaAssetCreative::class.java, emptySet(), "creative")

    @Volatile
    private var constructorRef: Constructor<MediaAsset>? = null

    /**
     * Reads one JSON object and skips unknown keys. A JSON null for id, name, type or url throws
     * unexpectedNull, and a missing id throws missingProperty in either construction path.
     */
    override fun fromJson(reader: JsonReader): MediaAsset {
        // A série de mask/index identifica quais variáveis do modelo foram preenchidas antes de chamar o construtor default.
        var maskIndex = -1
        // Every local starts as null, so after the loop an absent key can be told apart from one
        // that was read.
        var id: Long? = null
        var name: String? = null
        var type: String? = null
        var mimeType: String? = null
        var url: String? = null
        var thumbnailUrl: String? = null
        var size: Int? = null
        var width: Int? = null
        var height: Int? = null
        var duration: Int? = null
        var alt: String? = null
        var folder: String? = null
        var source: String? = null
        var envios: Int? = null
        var createdAt: String? = null
        var creative: MediaAssetCreative? = null
        reader.beginObject()
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For a key not in options, both the name and its value are consumed so the
                    // reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw unexpectedNull("name", "name", reader)
                    }
                    maskIndex = maskIndex and 0x00000002.inv()
                }
                2 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw unexpectedNull("type", "type", reader)
                    }
                    maskIndex = maskIndex and 0x00000004.inv()
                }
                3 -> {
                    // A JSON null still clears the bit, so an explicit null is passed to the
                    // constructor instead of being treated as absent and replaced by a default.
                    mimeType = nullableStringAdapter.fromJson(reader)
                    maskIndex = maskIndex and 0x00000008.inv()
                }
                4 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw unexpectedNull("url", "url", reader)
                    }
                    maskIndex = maskIndex and 0x00000010.inv()
                }
                5 -> {
                    thumbnailUrl = nullableStringAdapter.fromJson(reader)
                    maskIndex = maskIndex and 0x00000020.inv()
                }
                6 -> {
                    size = nullableIntAdapter.fromJson(reader)
                    maskIndex = maskIndex and 0x00000040.inv()
                }
                7 -> {
                    width = nullableIntAdapter.fromJson(reader)
                    maskIndex = maskIndex and 0x00000080.inv()
                }
                8 -> {
                    height = nullableIntAdapter.fromJson(reader)
                    maskIndex = maskIndex and 0x00000100.inv()
                }
                9 -> {
                    duration = nullableIntAdapter.fromJson(reader)
                    maskIndex = maskIndex and 0x00000200.inv()
                }
                10 -> {
                    alt = nullableStringAdapter.fromJson(reader)
                    maskIndex = maskIndex and 0x00000400.inv()
                }
                11 -> {
                    folder = nullableStringAdapter.fromJson(reader)
                    maskIndex = maskIndex and 0x00000800.inv()
                }
                12 -> {
                    source = nullableStringAdapter.fromJson(reader)
                    maskIndex = maskIndex and 0x00001000.inv()
                }
                13 -> {
                    envios = nullableIntAdapter.fromJson(reader)
                    maskIndex = maskIndex and 0x00002000.inv()
                }
                14 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    maskIndex = maskIndex and 0x00004000.inv()
                }
                15 -> {
                    creative = nullableMediaAssetCreativeAdapter.fromJson(reader)
                    maskIndex = maskIndex and 0x00008000.inv()
                }
            }
        }
        reader.endObject()
        
        // -65535 is -1 with bits 1 to 15 cleared (0xFFFF0001), meaning every field except id was
        // read, so the primary constructor can be called directly and the casts of name, type and
        // url hold. Example: if only alt is absent, bit 0x400 stays set, the mask is -64511, and
        // control goes to the reflective branch.
        return if (maskIndex == -65535) {
            MediaAsset(
                id = id ?: throw missingProperty("id", "id", reader),
                name = name as String,
                type = type as String,
                mimeType = mimeType,
                url = url as String,
                thumbnailUrl = thumbnailUrl,
                size = size,
                width = width,
                height = height,
                duration = duration,
                alt = alt,
                folder = folder,
                source = source,
                envios = envios,
                createdAt = createdAt,
                creative = creative
            )
        } else {
            // The parameter list mirrors the Kotlin synthetic defaults constructor: the sixteen
            // properties in declaration order, with boxed Integer for the nullable ints, then an
            // Int bitmask and the marker type. Any change to MediaAsset's constructor parameters
            // must be matched here.
            val constructor = constructorRef ?: MediaAsset::class.java.getDeclaredConstructor(
                Long::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
                MediaAssetCreative::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Passes maskIndex so that each parameter whose bit is still set takes its declared
            // default instead of the null given here; the trailing null fills the marker slot.
            constructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                name, type, mimeType, url, thumbnailUrl, size, width, height, duration,
                alt, folder, source, envios, createdAt, creative, maskIndex, null
            )
        }
    }

    /**
     * Writes the sixteen properties under the same JSON names fromJson accepts and in options
     * order, so field naming stays the same in both directions.
     */
    override fun toJson(writer: JsonWriter, value_: MediaAsset?) {
        // The adapter itself never writes null for the whole object; that case is left to a
        // nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("mime_type")
        nullableStringAdapter.toJson(writer, value_.mimeType)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("thumbnail_url")
        nullableStringAdapter.toJson(writer, value_.thumbnailUrl)
        writer.name("size")
        nullableIntAdapter.toJson(writer, value_.size)
        writer.name("width")
        nullableIntAdapter.toJson(writer, value_.width)
        writer.name("height")
        nullableIntAdapter.toJson(writer, value_.height)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("alt")
        nullableStringAdapter.toJson(writer, value_.alt)
        writer.name("folder")
        nullableStringAdapter.toJson(writer, value_.folder)
        writer.name("source")
        nullableStringAdapter.toJson(writer, value_.source)
        writer.name("envios")
        nullableIntAdapter.toJson(writer, value_.envios)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("creative")
        nullableMediaAssetCreativeAdapter.toJson(writer, value_.creative)
        writer.endObject()
    }

    /**
     * Label shown when the adapter is printed, for example in debug output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(MediaAsset)"
}
