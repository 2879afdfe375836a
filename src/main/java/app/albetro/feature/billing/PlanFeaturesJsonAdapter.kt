/*
 * Converts PlanFeatures to and from a JSON object keyed by its nine property names. fromJson reads
 * each known key through one shared Boolean? adapter, clears that key's bit in an int mask and
 * skips unknown keys. After the object closes, the mask chooses between the primary constructor
 * and a reflective defaults constructor cached in constructorRef. toJson writes all nine names in
 * a fixed order, and the order of options, the when branches and the mask bits must stay aligned.
 */
package app.albetro.feature.billing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class PlanFeaturesJsonAdapter(moshi: Moshi) : JsonAdapter<PlanFeatures>() {
  /**
   * selectName returns a key's index in this list, and index i is both its when branch and its
   * mask bit (1 shl i), so adding or reordering a name means changing all three.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chatInterno", "marketplace",
      "ia", "pabx", "emailModule", "automations", "reports", "api", "whiteLabel")

  /**
   * One adapter reads and writes all nine Boolean? properties.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "chatInterno")

  /**
   * Filled on the first payload that lacks a key; concurrent first calls may each look the
   * constructor up and store an equal one.
   */
  @Volatile
  private var constructorRef: Constructor<PlanFeatures>? = null

  override fun fromJson(reader: JsonReader): PlanFeatures {
    var chatInterno: Boolean? = null
    var marketplace: Boolean? = null
    var ia: Boolean? = null
    var pabx: Boolean? = null
    var emailModule: Boolean? = null
    var automations: Boolean? = null
    var reports: Boolean? = null
    var api: Boolean? = null
    var whiteLabel: Boolean? = null
    // All bits start set, and reading key i clears bit i, so any set bit among the low nine marks
    // a property absent from the JSON.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
                // A repeated key overwrites the earlier value, and its bit stays cleared.
                chatInterno = nullableBooleanAdapter.fromJson(reader)
                mask = mask and 0xfffffffe.toInt()
            }
        1 -> {
                marketplace = nullableBooleanAdapter.fromJson(reader)
                mask = mask and 0xfffffffd.toInt()
            }
        2 -> {
                ia = nullableBooleanAdapter.fromJson(reader)
                mask = mask and 0xfffffffb.toInt()
            }
        3 -> {
                pabx = nullableBooleanAdapter.fromJson(reader)
                mask = mask and 0xfffffff7.toInt()
            }
        4 -> {
                emailModule = nullableBooleanAdapter.fromJson(reader)
                mask = mask and 0xffffffef.toInt()
            }
        5 -> {
                automations = nullableBooleanAdapter.fromJson(reader)
                mask = mask and 0xffffffdf.toInt()
            }
        6 -> {
                reports = nullableBooleanAdapter.fromJson(reader)
                mask = mask and 0xffffffbf.toInt()
            }
        7 -> {
                api = nullableBooleanAdapter.fromJson(reader)
                mask = mask and 0xffffff7f.toInt()
            }
        8 -> {
                whiteLabel = nullableBooleanAdapter.fromJson(reader)
                mask = mask and 0xfffffeff.toInt()
            }
        -1 -> {
                // For a key not in options, its name and its whole value, nested objects included,
                // are consumed and dropped.
                reader.skipName()
                reader.skipValue()
            }
      }
    }
    reader.endObject()
    // Only bits 9 to 31 remain when all nine keys were read, so no defaults are needed; an
    // explicit JSON null and an absent key both end as null.
    if (mask == 0xfffffe00.toInt()) {
      return PlanFeatures(
          chatInterno = chatInterno,
          marketplace = marketplace,
          ia = ia,
          pabx = pabx,
          emailModule = emailModule,
          automations = automations,
          reports = reports,
          api = api,
          whiteLabel = whiteLabel,
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // Kotlin's synthetic defaults constructor takes the nine values, the mask and a marker,
        // and uses the declared default for each set bit. Example: {"ia":true,"pabx":false} clears
        // bits 2 and 3, giving 0xfffffff3, so the other seven properties get null.
        localConstructor = PlanFeatures::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
            Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
            Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
            Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      return localConstructor.newInstance(chatInterno,
          marketplace,
          ia,
          pabx,
          emailModule,
          automations,
          reports,
          api,
          whiteLabel,
          mask,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: PlanFeatures?) {
    // Throws for a null value; wrap this adapter with nullSafe() to write nulls.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chatInterno")
    nullableBooleanAdapter.toJson(writer, value.chatInterno)
    writer.name("marketplace")
    nullableBooleanAdapter.toJson(writer, value.marketplace)
    writer.name("ia")
    nullableBooleanAdapter.toJson(writer, value.ia)
    writer.name("pabx")
    nullableBooleanAdapter.toJson(writer, value.pabx)
    writer.name("emailModule")
    nullableBooleanAdapter.toJson(writer, value.emailModule)
    writer.name("automations")
    nullableBooleanAdapter.toJson(writer, value.automations)
    writer.name("reports")
    nullableBooleanAdapter.toJson(writer, value.reports)
    writer.name("api")
    nullableBooleanAdapter.toJson(writer, value.api)
    writer.name("whiteLabel")
    nullableBooleanAdapter.toJson(writer, value.whiteLabel)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PlanFeatures)"
}
