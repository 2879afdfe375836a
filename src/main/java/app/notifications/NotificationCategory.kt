package app.notifications

/** O grupo de uma notificação na lista, que escolhe o seu ícone e cor (NotificationItem). */
enum class NotificationCategory { INTEGRATION, SYNC, SYSTEM, ERROR, WARNING, SUCCESS, INFO }
