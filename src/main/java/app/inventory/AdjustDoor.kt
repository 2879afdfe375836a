package app.inventory

/** Se o usuário pode editar: lendo as permissões, aberta, fechada (sem permissão) ou a leitura falhou. */
enum class AdjustDoor { LENDO, ABERTA, FECHADA, FALHOU }
