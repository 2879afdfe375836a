/*
 * Maps DesligarReceitasBody to and from a JSON object whose only known key is canal. fromJson
 * skips every other key and records in a one-bit mask whether canal appeared. If canal is present
 * it constructs the object directly; if absent it uses the reflected synthetic constructor so
 * canal gets its declared default. toJson writes canal alone.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DesligarReceitasBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DesligarReceitasBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("canal")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "canal")

    @Volatile
    private var constructorRef: Constructor<DesligarReceitasBody>? = null

    override fun fromJson(reader: JsonReader): DesligarReceitasBody {
        var canal: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    canal = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 marks canal as given, so an explicit JSON null is kept as
                    // null instead of being replaced by the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // -1 with bit 0 cleared equals 0xfffffffe; an object without canal keeps the mask at -1
        // and falls through to the reflective path.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are provided, evaluate the constructor directly.
            return DesligarReceitasBody(
                canal = canal
            )
        }

        // There are unknown nullables, use the constructor.
        val localConstructor = constructorRef ?:
                DesligarReceitasBody::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
        return localConstructor.newInstance(
            canal,
            mask0,
            /*DefaultConstructorMarker*/ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: DesligarReceitasBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("canal")
        nullableStringAdapter.toJson(writer, value_.canal)

        writer.endObject()
    }

    /**
     * 42 is 21 for the prefix, 20 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("DesligarReceitasBody").append(')') }
}
