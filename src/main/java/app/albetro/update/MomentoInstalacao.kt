package app.albetro.update

/** Quando o APK baixado se instala: agora, ou quando o usuário sai do app. */
enum class MomentoInstalacao { AGORA, AO_SAIR }
