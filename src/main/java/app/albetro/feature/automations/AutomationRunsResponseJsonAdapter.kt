/*
 * Converts AutomationRunsResponse to and from JSON with Moshi. Both properties have defaults, so
 * fromJson tracks their presence in bits 0 and 1 of _mask0. It builds the object directly when
 * both appear, and otherwise it uses the defaults constructor, which is looked up once and kept in
 * constructorRef. toJson writes items and then nextBefore.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AutomationRunsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AutomationRunsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items", "nextBefore")

    /**
     * Reads a JSON array and passes each element through Moshi's adapter for AutomationRun.
     */
    private val listOfAutomationRunAdapter: JsonAdapter<List<AutomationRun>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AutomationRun::class.java),
            emptySet(), "items")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "nextBefore")

    @Volatile
    private var constructorRef: Constructor<AutomationRunsResponse>? = null

    override fun fromJson(reader: JsonReader): AutomationRunsResponse {
        var items: List<AutomationRun>? = null
        var nextBefore: String? = null
        // Bit 0 stands for items and bit 1 for nextBefore, and all other bits stay set.
        var _mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present null items throws instead of falling back to the empty-list
                    // default, so only an absent items key gets the default.
                    items = listOfAutomationRunAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("items", "items", reader)
                    _mask0 = _mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    nextBefore = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared. With only items present the mask is
        // 0xfffffffd, so the reflective branch supplies the null default for nextBefore.
        if (_mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AutomationRunsResponse(
                    items = items!!,
                    nextBefore = nextBefore
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AutomationRunsResponse> =
                    this.constructorRef ?:
                    AutomationRunsResponse::class.java.getDeclaredConstructor(List::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the defaults constructor which arguments to replace, so a null items
            // passed while bit 0 is still set becomes emptyList().
            return localConstructor.newInstance(
                    items,
                    nextBefore,
                    _mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AutomationRunsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfAutomationRunAdapter.toJson(writer, value_.items)
        writer.name("nextBefore")
        nullableStringAdapter.toJson(writer, value_.nextBefore)
        writer.endObject()
    }

    /**
     * The capacity of 44 is the exact length of "GeneratedJsonAdapter(AutomationRunsResponse)".
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("AutomationRunsResponse").append(')') }
}
