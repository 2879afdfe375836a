/*
 * Converts BrandVisual to and from a JSON object with eight optional string members, using Moshi's
 * JsonReader and JsonWriter. fromJson matches each name against options, reads each value through
 * one shared string adapter and records in a bitmask which members appeared. That mask then
 * chooses between the plain constructor and Kotlin's default-argument constructor, which is found
 * by reflection once and cached. toJson writes the same eight names in the same order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Uses the Moshi instance only to get the nested string adapter; one adapter object can serve many
 * calls, and the cached constructor is its only mutable state.
 */
class BrandVisualJsonAdapter(moshi: Moshi) : JsonAdapter<BrandVisual>() {

    /**
     * The position of each name is the index selectName returns, and fromJson ties each index to
     * one field and one mask bit, so any reordering or insertion here must be mirrored there.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "primaryColor",
            "secondaryColor",
            "accentColor",
            "backgroundColor",
            "textColor",
            "headingFont",
            "bodyFont",
            "logoUrl",
        )

    /**
     * This single adapter reads and writes all eight fields, though only the first field's name is
     * passed to the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "primaryColor",
        )

    /**
     * Set by the first fromJson call that finds a member missing; concurrent first calls may each
     * do the lookup, which is harmless because every lookup yields the same constructor.
     */
    @field:Volatile
    private var constructorRef: Constructor<BrandVisual>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BrandVisual)"

    override fun fromJson(reader: JsonReader): BrandVisual? {
        var primaryColor: String? = null
        var secondaryColor: String? = null
        var accentColor: String? = null
        var backgroundColor: String? = null
        var textColor: String? = null
        var headingFont: String? = null
        var bodyFont: String? = null
        var logoUrl: String? = null
        // Starts with every bit set; reading the member at options index n clears bit n, so when
        // all eight names occur the low byte becomes zero and mask equals -256.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name is skipped together with its whole value, so extra keys
                    // never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so present-but-null counts as
                    // given; a repeated key overwrites the earlier value and clears the same bit
                    // again.
                    primaryColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    secondaryColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    accentColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    backgroundColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    textColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    headingFont = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    bodyFont = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    logoUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }
            }
        }
        reader.endObject()
        // All eight members were present, so the primary constructor is called directly without
        // reflection.
        if (mask == -256) {
            return BrandVisual(
                primaryColor,
                secondaryColor,
                accentColor,
                backgroundColor,
                textColor,
                headingFont,
                bodyFont,
                logoUrl,
            )
        } else {
            // At least one low bit is still set here; for example,
            // {"primaryColor":"#fff","logoUrl":"x"} clears bits 0 and 7, leaving 0x7E, so the six
            // missing parameters take their declared defaults.
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Kotlin compiles default arguments into a synthetic constructor that takes the
                // regular parameters, an Int whose set bits mean "use the default", and a trailing
                // marker; this signature must match BrandVisual's parameter list exactly.
                localConstructor = BrandVisual::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                constructorRef = localConstructor
            }
            // The marker parameter is passed as null, which is how the synthetic constructor is
            // called.
            return localConstructor.newInstance(
                primaryColor,
                secondaryColor,
                accentColor,
                backgroundColor,
                textColor,
                headingFont,
                bodyFont,
                logoUrl,
                mask,
                null,
            )
        }
    }

    /**
     * Every name is written even when its value is null; whether that pair appears in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: BrandVisual?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("primaryColor")
        nullableStringAdapter.toJson(writer, value_.primaryColor)
        writer.name("secondaryColor")
        nullableStringAdapter.toJson(writer, value_.secondaryColor)
        writer.name("accentColor")
        nullableStringAdapter.toJson(writer, value_.accentColor)
        writer.name("backgroundColor")
        nullableStringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("textColor")
        nullableStringAdapter.toJson(writer, value_.textColor)
        writer.name("headingFont")
        nullableStringAdapter.toJson(writer, value_.headingFont)
        writer.name("bodyFont")
        nullableStringAdapter.toJson(writer, value_.bodyFont)
        writer.name("logoUrl")
        nullableStringAdapter.toJson(writer, value_.logoUrl)
        writer.endObject()
    }
}
