package app.albetro.chat

/**
 * O companion de [PushDefaults] (written from its only use, `PushDefaults.Companion`): declara nada.
 */
object PushDefaultsCompanion
