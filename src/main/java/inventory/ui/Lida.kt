package inventory.ui

import app.albetro.feature.financeiro.PermissoesDoUsuario

/**
 * Leitura das permissões que deu certo, com as permissões do usuário.
 */
data class Lida(val permissoes: PermissoesDoUsuario) : LeituraDasPermissoes
