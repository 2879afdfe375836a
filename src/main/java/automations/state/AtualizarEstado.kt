package automations.state

import androidx.compose.runtime.MutableState

/** Marca ou desmarca [chave] no conjunto guardado em [selecionados]. */
fun alternarSelecao(chave: String, selecionados: MutableState<Set<String>>): (Boolean) -> Unit =
    { marcado ->
        selecionados.value = if (marcado) selecionados.value + chave else selecionados.value - chave
    }

/** Guarda o valor recebido sob [chave] no mapa de [valores]. */
fun definirValor(chave: String, valores: MutableState<Map<String, String>>): (String) -> Unit =
    {
        valores.value = valores.value + (chave to it)
    }
