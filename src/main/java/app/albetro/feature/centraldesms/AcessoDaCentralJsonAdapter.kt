package app.albetro.feature.centraldesms

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AcessoDaCentralJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<AcessoDaCentral>() {
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("centralLiberada")

    private val nullableBooleanAdapter: com.squareup.moshi.JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "centralLiberada"
        )

    /**
     * Volatile so a constructor cached by one thread is visible to others. Two threads may both
     * look it up, and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<AcessoDaCentral>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("AcessoDaCentral")
        append(')')
    }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): AcessoDaCentral {
        var centralLiberada: Boolean? = null
        // Bit 0 set means centralLiberada was never read. Starting from -1 sets every bit, so the
        // default is still owed.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    centralLiberada = nullableBooleanAdapter.fromJson(reader)
                    // Clearing bit 0 marks the field as supplied, even when its JSON value is
                    // null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped, so extra fields in the payload don't break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bit 0 cleared means the single field was read, so the plain constructor is enough.
        return if (mask0 == 0xfffffffe.toInt()) {
            AcessoDaCentral(
                centralLiberada = centralLiberada
            )
        } else {
            // Otherwise the defaults constructor takes the mask and applies the Kotlin default for
            // each set bit. It is looked up once and then cached.
            val localConstructor: Constructor<AcessoDaCentral> =
                this.constructorRef ?:
                    AcessoDaCentral::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                centralLiberada,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: AcessoDaCentral?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("centralLiberada")
        nullableBooleanAdapter.toJson(writer, value.centralLiberada)
        writer.endObject()
    }
}
