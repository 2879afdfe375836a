package app.inventory

/** As áreas do estoque que pedem permissão: [key] é o módulo em [WmsPermissions.modules], [acao] o que ela libera. */
enum class PermissionArea(val key: String, val acao: String) {
    CONFERENCIA("conferencia", "Concluir a conferência do recebimento"),
    AJUSTE("ajuste", "Ajustar o estoque"),
}
