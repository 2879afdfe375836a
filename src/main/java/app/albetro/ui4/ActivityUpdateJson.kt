package app.albetro.ui4

import app.albetro.feature.activities.UpdateActivityComPrazoRequest
import app.albetro.feature.activities.UpdateActivityRequest
import com.squareup.moshi.Moshi
import common.ClearDate
import app.albetro.hashing.Deadline
import app.albetro.hashing.DueDateChange
import app.albetro.hashing.InProgress
import common.NoDueDate
import common.parseDateSafe

fun buildUpdateJson(
  moshi: Moshi,
  title: String,
  type: String,
  status: String?,
  originalDue: String?,
  escolhido: Deadline,
): String {
  val p: DueDateChange? =
    when (escolhido) {
      NoDueDate -> {
        null
      }
      is InProgress -> {
        // Unchanged means the same string, or both strings parse to the same instant. If either
        // fails to parse and the strings differ, it counts as a change.
        if (
          !originalDue.isNullOrBlank() &&
          (
            originalDue == escolhido.dueDate ||
              parseDateSafe(originalDue)?.let { original ->
                parseDateSafe(escolhido.dueDate)?.let { proposed -> original.time == proposed.time }
              } == true
          )
        ) {
          // nenhuma mudança real na data → omitir o campo
          null
        } else {
          // data foi preenchida (ou trocada) → incluir nova data
          DueDateChange(novaData = escolhido.dueDate)
        }
      }
      ClearDate -> {
        if (originalDue.isNullOrBlank()) {
          // nada havia → omitir o campo
          null
        } else {
          // havia data → enviar a data como null
          DueDateChange(novaData = null)
        }
      }
    }

  // Without a date change, the request type has no dataPrazo field, so the date is left as it is.
  return if (p == null) {
    val request =
      UpdateActivityRequest(
        titulo = title,
        tipo = type,
        status = status,
      )
    moshi.adapter(UpdateActivityRequest::class.java).toJson(request)
  } else {
    val request =
      UpdateActivityComPrazoRequest(
        titulo = title,
        tipo = type,
        status = status,
        dataPrazo = p.novaData,
      )
    // serializeNulls is needed so that "dataPrazo": null is written to clear the date. A null
    // status is left out, as on the other path.
    val adapter = moshi.adapter(UpdateActivityComPrazoRequest::class.java).serializeNulls()
    if (status != null) {
      adapter.toJson(request)
    } else {
      @Suppress("UNCHECKED_CAST")
      val fields = adapter.toJsonValue(request) as MutableMap<String, Any?>
      fields.remove("status")
      moshi.adapter(Any::class.java).serializeNulls().toJson(fields)
    }
  }
}
