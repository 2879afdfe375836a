package app.albetro.posto

// Espera o valor do repositório; o estado de carregamento volta a false em
// qualquer caso, também quando a espera falha. Sem valor chama aoNulo, senão
// passa o valor a aoComValor.
internal class CarregarResultadoJob(
    private val repositorio: app.ponto.LocationFetcher,
    private val aoNulo: () -> Unit,
    private val aoComValor: (String) -> Unit,
    private val estadoCarregando: androidx.compose.runtime.MutableState<Boolean>,
) {
    suspend fun executar() {
        // The finally clears the loading flag even if awaitLocation throws or is cancelled. That
        // error then propagates, and neither callback runs.
        val valor: String? = try {
            repositorio.awaitLocation()
        } finally {
            estadoCarregando.value = false
        }
        if (valor == null) {
            aoNulo()
        } else {
            aoComValor(valor)
        }
    }
}
