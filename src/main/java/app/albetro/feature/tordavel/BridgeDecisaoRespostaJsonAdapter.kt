/*
 * Reads and writes BridgeDecisaoResposta as a JSON object through Moshi, reading the three fields
 * with shared nullable adapters. Unknown names fall to the else branch and are skipped. If acted,
 * outcome and reason all appear, mask ends at -8 and the plain constructor runs. If only acted
 * arrives, mask is -2, so the cached reflective constructor defaults outcome and reason.
 */
package app.albetro.feature.tordavel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BridgeDecisaoRespostaJsonAdapter(moshi: Moshi) : JsonAdapter<BridgeDecisaoResposta>() {
    /**
     * Lazily found defaults constructor, reused by later reads that lack a field.
     */
    @Volatile private var constructorRef: Constructor<BridgeDecisaoResposta>? = null
    /**
     * Index order here must match the branch numbers in fromJson.
     */
    private val options = JsonReader.Options.of("acted", "outcome", "reason")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "acted")
    /**
     * Shared by both outcome and reason.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "outcome")
    // mask keeps a set bit for every field absent from the JSON; then the defaults constructor fills them in.
    override fun fromJson(reader: JsonReader): BridgeDecisaoResposta { reader.beginObject(); var a: Boolean? = null; var o: String? = null; var r: String? = null; var mask = -1; while (reader.hasNext()) { when (reader.selectName(options)) { 0 -> { a = nullableBooleanAdapter.fromJson(reader); mask = mask and 1.inv() }; 1 -> { o = nullableStringAdapter.fromJson(reader); mask = mask and 2.inv() }; 2 -> { r = nullableStringAdapter.fromJson(reader); mask = mask and 4.inv() }; else -> { reader.skipName(); reader.skipValue() } } }; reader.endObject(); if (mask == -8) return BridgeDecisaoResposta(acted = a, outcome = o, reason = r); val constructor = constructorRef ?: BridgeDecisaoResposta::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }; return constructor.newInstance(a, o, r, mask, null) }
    /**
     * A null value throws; otherwise all three names are written, null values included.
     */
    override fun toJson(writer: JsonWriter, value_: BridgeDecisaoResposta?) { if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."); writer.beginObject(); writer.name("acted"); nullableBooleanAdapter.toJson(writer, value_.acted); writer.name("outcome"); nullableStringAdapter.toJson(writer, value_.outcome); writer.name("reason"); nullableStringAdapter.toJson(writer, value_.reason); writer.endObject() }
    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("BridgeDecisaoResposta").append(')') }
}
