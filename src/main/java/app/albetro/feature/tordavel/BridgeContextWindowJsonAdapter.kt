/*
 * Reads and writes BridgeContextWindow as a JSON object through Moshi, handing each property value
 * to one shared nullable adapter per value type. fromJson walks the object's names once, keeps
 * recognised values and skips the rest. It then chooses between the plain constructor and a cached
 * reflective defaults constructor, depending on which names appeared. With all seven present, mask
 * is -1 with bits 0x01 to 0x40 cleared, giving -128, so the plain constructor runs. If only
 * percentUsed arrives, mask is -1 without 0x20, which is -33, so the defaults constructor fills
 * the other six.
 */
package app.albetro.feature.tordavel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BridgeContextWindowJsonAdapter(moshi: Moshi) : JsonAdapter<BridgeContextWindow>() {
    /**
     * Synthetic constructor taking the seven values, the mask and a marker, looked up on first
     * need and reused after that; two threads reading at once may both look it up, and either
     * result is kept.
     */
    @Volatile private var constructorRef: Constructor<BridgeContextWindow>? = null
    /**
     * selectName returns a name's index in this list, so the branches in fromJson depend on this
     * exact order; a name not in the list returns -1 and its value is skipped.
     */
    private val options = JsonReader.Options.of("modelOverride", "mcpProfile", "enabledMcpServers", "activeWindowTokens", "modelWindowLimit", "percentUsed", "credentialType")
    /**
     * One String adapter serves modelOverride, mcpProfile and credentialType alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "modelOverride")
    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "enabledMcpServers")
    /**
     * The boxed Long type lets a JSON null become a null property instead of failing the read.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "activeWindowTokens")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "percentUsed")
    // mask keeps a set bit for every field absent from the JSON; then the defaults constructor fills them in.
    override fun fromJson(reader: JsonReader): BridgeContextWindow { reader.beginObject(); var mo: String? = null; var mp: String? = null; var ems: List<String>? = null; var aw: Long? = null; var ml: Long? = null; var pu: Double? = null; var ct: String? = null; var mask = -1; while (reader.hasNext()) { when (reader.selectName(options)) { -1 -> { reader.skipName(); reader.skipValue() }; 0 -> { mo = nullableStringAdapter.fromJson(reader); mask = mask and 1.inv() }; 1 -> { mp = nullableStringAdapter.fromJson(reader); mask = mask and 2.inv() }; 2 -> { ems = nullableListOfStringAdapter.fromJson(reader); mask = mask and 4.inv() }; 3 -> { aw = nullableLongAdapter.fromJson(reader); mask = mask and 8.inv() }; 4 -> { ml = nullableLongAdapter.fromJson(reader); mask = mask and 0x10.inv() }; 5 -> { pu = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x20.inv() }; 6 -> { ct = nullableStringAdapter.fromJson(reader); mask = mask and 0x40.inv() } } }; reader.endObject(); if (mask == -128) return BridgeContextWindow(modelOverride = mo, mcpProfile = mp, enabledMcpServers = ems, activeWindowTokens = aw, modelWindowLimit = ml, percentUsed = pu, credentialType = ct); val constructor = constructorRef ?: BridgeContextWindow::class.java.getDeclaredConstructor(String::class.java, String::class.java, List::class.java, Long::class.javaObjectType, Long::class.javaObjectType, Double::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }; return constructor.newInstance(mo, mp, ems, aw, ml, pu, ct, mask, null) }
    /**
     * A null value throws rather than writing JSON null; all seven names are written in
     * declaration order, including those whose value is null.
     */
    override fun toJson(writer: JsonWriter, value_: BridgeContextWindow?) { if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."); writer.beginObject(); writer.name("modelOverride"); nullableStringAdapter.toJson(writer, value_.modelOverride); writer.name("mcpProfile"); nullableStringAdapter.toJson(writer, value_.mcpProfile); writer.name("enabledMcpServers"); nullableListOfStringAdapter.toJson(writer, value_.enabledMcpServers); writer.name("activeWindowTokens"); nullableLongAdapter.toJson(writer, value_.activeWindowTokens); writer.name("modelWindowLimit"); nullableLongAdapter.toJson(writer, value_.modelWindowLimit); writer.name("percentUsed"); nullableDoubleAdapter.toJson(writer, value_.percentUsed); writer.name("credentialType"); nullableStringAdapter.toJson(writer, value_.credentialType); writer.endObject() }
    /**
     * Capacity 41 equals the length of GeneratedJsonAdapter(BridgeContextWindow).
     */
    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("BridgeContextWindow").append(')') }
}
