/*
 * Converts EnviarTemplateBody to and from JSON with Moshi. fromJson reads keys in any order into
 * local variables, delegating each value to a per-type adapter built once in the constructor. It
 * tracks which of the four trailing optional properties appeared in a bit mask. If all four are
 * present it calls the normal constructor; otherwise it calls a reflective defaults constructor,
 * cached in constructorRef, which receives the mask. toJson always writes all eight keys in a
 * fixed order.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EnviarTemplateBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EnviarTemplateBody>() {
    /**
     * The position of each name here is the index selectName returns, and the when branches 0 to 7
     * in fromJson match on those indices, so adding or reordering names means renumbering the
     * branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("templateName",
        "language", "bodyParams", "renderedText", "headerParams", "headerMediaType",
        "headerMediaUrl", "buttonUrlParams")

    /**
     * A single adapter serves templateName, language and renderedText; the name argument only
     * labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "templateName")

    /**
     * The Moshi call is the same as for nullableListOfStringAdapter; non-nullness of bodyParams is
     * enforced in fromJson by the elvis throw, not by this adapter.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "bodyParams")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "headerParams")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "headerMediaType")

    /**
     * Element conversion for buttonUrlParams is resolved through Moshi's adapter for
     * ParametroDoBotao; a JSON null for the whole list is kept as null.
     */
    private val nullableListOfParametroDoBotaoAdapter:
            JsonAdapter<List<ParametroDoBotao>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        ParametroDoBotao::class.java), emptySet(), "buttonUrlParams")

    /**
     * Filled lazily on the first fromJson call that takes the defaults branch. Concurrent first
     * calls may each look it up and store one, and later calls reuse whichever was stored.
     */
    @Volatile
    private var constructorRef: Constructor<EnviarTemplateBody>? = null

    override fun fromJson(reader: JsonReader): EnviarTemplateBody {
        var templateName: String? = null
        var language: String? = null
        var bodyParams: List<String>? = null
        var renderedText: String? = null
        var headerParams: List<String>? = null
        var headerMediaType: String? = null
        var headerMediaUrl: String? = null
        var buttonUrlParams: List<ParametroDoBotao>? = null
        // All 32 bits start set, and each optional property that appears clears its own bit: 0x10
        // headerParams, 0x20 headerMediaType, 0x40 headerMediaUrl, 0x80 buttonUrlParams. Bits 0x01
        // to 0x08 are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options without consuming it.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key's name and value are both consumed and dropped, so extra
                    // server fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required field throws here with the reader path.
                    // If the key repeats, the last value wins.
                    templateName = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("templateName", "templateName", reader)
                }
                1 -> {
                    language = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("language", "language", reader)
                }
                2 -> {
                    bodyParams = this.listOfStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("bodyParams", "bodyParams", reader)
                }
                3 -> {
                    renderedText = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("renderedText", "renderedText", reader)
                }
                4 -> {
                    headerParams = this.nullableListOfStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // counts as present and bypasses the constructor default.
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    headerMediaType = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    headerMediaUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    buttonUrlParams = this.nullableListOfParametroDoBotaoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // -241 is -1 with bits 0xF0 cleared, meaning all four optional keys appeared, so no
        // defaults are needed.
        if (mask0 == -241) {
            // Each absent required key throws with its reader path. These checks also let the
            // compiler treat the four values as non-null in the call below.
            if (templateName == null) throw Util.missingProperty("templateName", "templateName", reader)
            if (language == null) throw Util.missingProperty("language", "language", reader)
            if (bodyParams == null) throw Util.missingProperty("bodyParams", "bodyParams", reader)
            if (renderedText == null) throw Util.missingProperty("renderedText", "renderedText", reader)

            return EnviarTemplateBody(
                templateName,
                language,
                bodyParams,
                renderedText,
                headerParams,
                headerMediaType,
                headerMediaUrl,
                buttonUrlParams
            )
        } else {
            // Optional fields were absent: use the synthetic defaults constructor with the mask
            val localConstructor: Constructor<EnviarTemplateBody> = this.constructorRef ?:
                    EnviarTemplateBody::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The constructor lookup above runs before these checks, so it is cached even when a
            // required key then turns out to be missing.
            if (templateName == null) throw Util.missingProperty("templateName", "templateName", reader)
            if (language == null) throw Util.missingProperty("language", "language", reader)
            if (bodyParams == null) throw Util.missingProperty("bodyParams", "bodyParams", reader)
            if (renderedText == null) throw Util.missingProperty("renderedText", "renderedText",
                reader)
            // The mask marks which arguments to replace with defaults. If only headerParams and
            // headerMediaType appeared, mask0 is -1 with 0x10 and 0x20 cleared, which is -49. Bits
            // 0x40 and 0x80 stay set, so headerMediaUrl and buttonUrlParams take their declared
            // defaults. The trailing null fills the marker parameter.
            val result = localConstructor.newInstance(
                templateName,
                language,
                bodyParams,
                renderedText,
                headerParams,
                headerMediaType,
                headerMediaUrl,
                buttonUrlParams,
                mask0,
                null
            )
            return result
        }
    }

    /**
     * This adapter does not accept a null body itself; callers needing that must wrap it with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: EnviarTemplateBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null optional values are written through the nullable adapters, and whether their keys
        // survive depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("templateName")
        this.stringAdapter.toJson(writer, value_.templateName)

        writer.name("language")
        this.stringAdapter.toJson(writer, value_.language)

        writer.name("bodyParams")
        this.listOfStringAdapter.toJson(writer, value_.bodyParams)

        writer.name("renderedText")
        this.stringAdapter.toJson(writer, value_.renderedText)

        writer.name("headerParams")
        this.nullableListOfStringAdapter.toJson(writer, value_.headerParams)

        writer.name("headerMediaType")
        this.nullableStringAdapter.toJson(writer, value_.headerMediaType)

        writer.name("headerMediaUrl")
        this.nullableStringAdapter.toJson(writer, value_.headerMediaUrl)

        writer.name("buttonUrlParams")
        this.nullableListOfParametroDoBotaoAdapter.toJson(writer, value_.buttonUrlParams)

        writer.endObject()
    }

    /**
     * The capacity is the exact output length: 21 characters for the prefix, 18 for the type name
     * and 1 for the parenthesis, giving 40.
     */
    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("EnviarTemplateBody").append(')')
        }
}
