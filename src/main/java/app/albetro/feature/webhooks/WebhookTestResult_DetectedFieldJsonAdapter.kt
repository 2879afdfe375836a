/*
 * Converts WebhookTestResult.DetectedField to and from a JSON object with the keys field, value,
 * confidence and jsonPath. fromJson matches each key against a precomputed options list and hands
 * each value to a per-type adapter obtained from the Moshi instance at construction. It also
 * records in a bitmask which defaultable properties it saw. When both value and jsonPath were
 * present it calls the regular constructor. Otherwise it uses a reflectively looked-up constructor
 * that applies the class defaults for the missing ones.
 */
package app.albetro.feature.webhooks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WebhookTestResult_DetectedFieldJsonAdapter(moshi: Moshi) : JsonAdapter<WebhookTestResult.DetectedField>() {

    /**
     * selectName returns an index into this list, so the when branches 0 to 3 in fromJson must
     * stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("field", "value", "confidence", "jsonPath")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "field")

    /**
     * value is read without a null check, unlike field and confidence, and whatever this adapter
     * returns is stored as is.
     */
    private val nullableAnyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "value")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "confidence")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "jsonPath")

    /**
     * The defaults constructor is looked up at most once per adapter in the usual case, and
     * Volatile makes a lookup done on one thread visible to others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<WebhookTestResult.DetectedField>? = null

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("WebhookTestResult.DetectedField").append(')')
    }

    override fun fromJson(reader: JsonReader): WebhookTestResult.DetectedField {
        var field_: String? = null
        var value_: Any? = null
        var confidence_: Double? = null
        var jsonPath_: String? = null
        // Starts with all bits set. Reading "value" clears bit 1 (2) and reading "jsonPath" clears
        // bit 3 (8), so any bit still set marks a parameter that should take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra JSON
                    // properties are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    field_ = stringAdapter.fromJson(reader)
                    if (field_ == null) {
                        // An explicit JSON null for this non-null property fails here, while an
                        // absent key fails later as a missing property.
                        throw Util.unexpectedNull("field_", "field", reader)
                    }
                }
                1 -> {
                    value_ = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    confidence_ = doubleAdapter.fromJson(reader)
                    if (confidence_ == null) {
                        throw Util.unexpectedNull("confidence", "confidence", reader)
                    }
                }
                3 -> {
                    jsonPath_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // Both optional keys were seen: -1 with 2 and 8 cleared is 0xfffffff5, binary ending 0101,
        // so no defaults are needed and the primary constructor is called directly.
        if (mask0 == 0xfffffff5.toInt()) {
            if (field_ == null) {
                throw Util.missingProperty("field_", "field", reader)
            }
            if (confidence_ == null) {
                throw Util.missingProperty("confidence", "confidence", reader)
            }
            return WebhookTestResult.DetectedField(
                field = field_,
                value = value_,
                confidence = confidence_,
                jsonPath = jsonPath_,
            )
        } else {
            // This runs when value or jsonPath was absent. For example, only field and confidence
            // leave mask0 at -1, so both defaults apply. The constructor takes the four
            // properties, then the mask and a marker argument.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: WebhookTestResult.DetectedField::class.java.getDeclaredConstructor(String::class.java, Any::class.java, Double::class.javaPrimitiveType, String::class.java, Integer::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructor.newInstance(
                field_ ?: throw Util.missingProperty("field_", "field", reader),
                value_,
                confidence_ ?: throw Util.missingProperty("confidence", "confidence", reader),
                jsonPath_,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: WebhookTestResult.DetectedField?) {
        if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        // Keys are written in the options order, and a null value or jsonPath is handed to its
        // adapter rather than skipped here.
        writer.beginObject()
        writer.name("field")
        stringAdapter.toJson(writer, value_.field)
        writer.name("value")
        nullableAnyAdapter.toJson(writer, value_.value)
        writer.name("confidence")
        doubleAdapter.toJson(writer, value_.confidence)
        writer.name("jsonPath")
        nullableStringAdapter.toJson(writer, value_.jsonPath)
        writer.endObject()
    }
}
