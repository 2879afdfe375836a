/*
 * Converts BrandVoice to and from a JSON object with five optional strings and three optional
 * string lists. fromJson maps each recognised name to an index, decodes it with either the string
 * adapter or the list adapter, and clears one mask bit per member read. A full mask builds the
 * object directly; otherwise the reflected default-argument constructor, cached after first use,
 * fills in defaults for absent members. toJson emits all eight names in options order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Resolves its two nested adapters from the given Moshi instance once, at construction; only
 * constructorRef changes afterwards.
 */
class BrandVoiceJsonAdapter(moshi: Moshi) : JsonAdapter<BrandVoice>() {

    /**
     * The index of each name here is what selectName returns and also the bit number cleared in
     * fromJson, so reordering it without changing both places would assign values to the wrong
     * fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "voiceTone",
            "audiencePersona",
            "brandStory",
            "brandValues",
            "forbiddenWords",
            "preferredWords",
            "industry",
            "businessFocus",
        )

    /**
     * Shared by the five string fields; the name given is only the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "voiceTone",
        )

    /**
     * Shared by brandValues, forbiddenWords and preferredWords, and built from a parameterized
     * List<String> type so the elements are decoded as strings.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "brandValues",
        )

    /**
     * Volatile so a constructor stored by one thread is visible to others; a duplicate lookup
     * during a race stores the same constructor.
     */
    @field:Volatile
    private var constructorRef: Constructor<BrandVoice>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BrandVoice)"

    override fun fromJson(reader: JsonReader): BrandVoice? {
        var voiceTone: String? = null
        var audiencePersona: String? = null
        var brandStory: String? = null
        var brandValues: List<String>? = null
        var forbiddenWords: List<String>? = null
        var preferredWords: List<String>? = null
        var industry: String? = null
        var businessFocus: String? = null
        // All bits start set, and reading the member with options index n clears bit n; with all
        // eight present the low byte is zero, giving -256.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names outside options are dropped along with their values, nested arrays or
                    // objects included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    voiceTone = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    audiencePersona = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    brandStory = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    // A JSON null list still clears bit 3, so {"voiceTone":"x","brandValues":null}
                    // leaves mask -1 with bits 0 and 3 cleared, which is not -256 and takes the
                    // reflective path.
                    brandValues = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    forbiddenWords = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    preferredWords = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    industry = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    businessFocus = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }
            }
        }
        reader.endObject()
        // Every member was present, so no default is needed and no reflection happens.
        if (mask == -256) {
            return BrandVoice(
                voiceTone,
                audiencePersona,
                brandStory,
                brandValues,
                forbiddenWords,
                preferredWords,
                industry,
                businessFocus,
            )
        } else {
            // At least one of the eight low bits is still set, meaning some member was absent and
            // must come from its default.
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Generics are erased, so List::class.java stands for each List<String> parameter;
                // the Int and marker entries match Kotlin's synthetic default-argument
                // constructor, and the order must follow BrandVoice's parameters.
                localConstructor = BrandVoice::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                constructorRef = localConstructor
            }
            // Passes mask so that the set bits select defaults, and null for the marker parameter.
            return localConstructor.newInstance(
                voiceTone,
                audiencePersona,
                brandStory,
                brandValues,
                forbiddenWords,
                preferredWords,
                industry,
                businessFocus,
                mask,
                null,
            )
        }
    }

    /**
     * Writes every property, the null ones included; the writer's serializeNulls setting decides
     * whether null pairs appear in the output.
     */
    override fun toJson(writer: JsonWriter, value_: BrandVoice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("voiceTone")
        nullableStringAdapter.toJson(writer, value_.voiceTone)
        writer.name("audiencePersona")
        nullableStringAdapter.toJson(writer, value_.audiencePersona)
        writer.name("brandStory")
        nullableStringAdapter.toJson(writer, value_.brandStory)
        writer.name("brandValues")
        nullableListOfStringAdapter.toJson(writer, value_.brandValues)
        writer.name("forbiddenWords")
        nullableListOfStringAdapter.toJson(writer, value_.forbiddenWords)
        writer.name("preferredWords")
        nullableListOfStringAdapter.toJson(writer, value_.preferredWords)
        writer.name("industry")
        nullableStringAdapter.toJson(writer, value_.industry)
        writer.name("businessFocus")
        nullableStringAdapter.toJson(writer, value_.businessFocus)
        writer.endObject()
    }
}
