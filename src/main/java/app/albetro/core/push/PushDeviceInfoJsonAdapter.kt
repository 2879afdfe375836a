/*
 * Converts PushDeviceInfo to and from a JSON object whose keys match its property names. Reading
 * walks the object once, keeps each known field in a local and skips unknown keys. It then builds
 * the instance with the plain constructor, or with the Kotlin default-argument constructor found
 * by reflection when the optional atualizacao key was absent. Writing emits all seven keys in a
 * fixed order through the same shared adapters, and the cached constructor is the only state kept
 * between calls.
 */
package app.albetro.core.push

import app.albetro.core.update.RelatoDaAtualizacao
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PushDeviceInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PushDeviceInfo>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches 0 to 6
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("model", "systemName",
      "systemVersion", "appVersion", "buildNumber", "distribution", "atualizacao")

  /**
   * One String adapter serves all six text fields, both for reading and for writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "model")

  /**
   * Nullable adapter, so an explicit JSON null for atualizacao is accepted rather than rejected.
   */
  private val nullableRelatoDaAtualizacaoAdapter: JsonAdapter<RelatoDaAtualizacao?> =
      moshi.adapter(RelatoDaAtualizacao::class.java, emptySet(), "atualizacao")

  /**
   * Looked up on the first read that lacks atualizacao and reused after that; volatile so other
   * threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<PushDeviceInfo>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PushDeviceInfo").append(')') }

  override fun fromJson(reader: JsonReader): PushDeviceInfo {
    var model: String? = null
    var systemName: String? = null
    var systemVersion: String? = null
    var appVersion: String? = null
    var buildNumber: String? = null
    var distribution: String? = null
    var atualizacao: RelatoDaAtualizacao? = null
    // Each bit cleared marks a defaulted property that was present in the JSON
    var seenMask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so its last occurrence wins.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for a required string fails here with unexpectedNull, while an absent key is
        // only caught after the loop.
        0 -> model = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model",
            "model", reader)
        1 -> systemName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "systemName", "systemName", reader)
        2 -> systemVersion = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "systemVersion", "systemVersion", reader)
        3 -> appVersion = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "appVersion", "appVersion", reader)
        4 -> buildNumber = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "buildNumber", "buildNumber", reader)
        5 -> distribution = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "distribution", "distribution", reader)
        6 -> {
          // A null value still counts as present, so the mask bit is cleared either way.
          atualizacao = this.nullableRelatoDaAtualizacaoAdapter.fromJson(reader)
          // Marks the optional property as present
          seenMask = seenMask and 0xFFFFFFBF.toInt()
        }
      }
    }
    reader.endObject()
    // Only bit 6 cleared means atualizacao appeared, so every argument is known and the plain
    // constructor is enough; with all seven keys, seenMask goes from -1 to 0xFFFFFFBF and matches.
    if (seenMask == 0xFFFFFFBF.toInt()) {
      return PushDeviceInfo(
          model = model ?: throw Util.missingProperty("model", "model", reader),
          systemName = systemName ?: throw Util.missingProperty("systemName", "systemName", reader),
          systemVersion = systemVersion ?: throw Util.missingProperty("systemVersion",
              "systemVersion", reader),
          appVersion = appVersion ?: throw Util.missingProperty("appVersion", "appVersion", reader),
          buildNumber = buildNumber ?: throw Util.missingProperty("buildNumber", "buildNumber", reader),
          distribution = distribution ?: throw Util.missingProperty("distribution", "distribution", reader),
          atualizacao = atualizacao
      )
    } else {
      // Without atualizacao the mask stays -1, and this constructor, which takes the mask and a
      // marker after the seven values, treats the set bit 6 as use the default, giving null.
      val localConstructor = this.constructorRef ?: PushDeviceInfo::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          RelatoDaAtualizacao::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER,
      ).also { this.constructorRef = it }
      // Each required field is checked in turn, so a missing key throws missingProperty naming
      // that key before any instance exists.
      return localConstructor.newInstance(
          model ?: throw Util.missingProperty("model", "model", reader),
          systemName ?: throw Util.missingProperty("systemName", "systemName", reader),
          systemVersion ?: throw Util.missingProperty("systemVersion", "systemVersion", reader),
          appVersion ?: throw Util.missingProperty("appVersion", "appVersion", reader),
          buildNumber ?: throw Util.missingProperty("buildNumber", "buildNumber", reader),
          distribution ?: throw Util.missingProperty("distribution", "distribution", reader),
          atualizacao,
          seenMask,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PushDeviceInfo?) {
    // Null is rejected outright; callers that need null output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in this order, whatever order they had when read.
    writer.beginObject()
    writer.name("model")
    this.stringAdapter.toJson(writer, value_.model)
    writer.name("systemName")
    this.stringAdapter.toJson(writer, value_.systemName)
    writer.name("systemVersion")
    this.stringAdapter.toJson(writer, value_.systemVersion)
    writer.name("appVersion")
    this.stringAdapter.toJson(writer, value_.appVersion)
    writer.name("buildNumber")
    this.stringAdapter.toJson(writer, value_.buildNumber)
    writer.name("distribution")
    this.stringAdapter.toJson(writer, value_.distribution)
    writer.name("atualizacao")
    this.nullableRelatoDaAtualizacaoAdapter.toJson(writer, value_.atualizacao)
    writer.endObject()
  }
}
