package app.delivery

/** Destino de um push: o checklist ou o pedido, um chat, uma rota, ou nenhum ([FallbackTarget]). */
sealed interface DeliveryTarget

/** Push sem pedido, chat nem rota: abre o app sem destino. */
data object FallbackTarget : DeliveryTarget
