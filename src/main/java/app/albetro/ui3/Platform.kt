package app.albetro.ui3

/**
 * The channel a screen shows (ui2's ValueSetterAction and ui4's ChannelsScreen pick it from a
 * two-way switch: 0 is Instagram, any other index WhatsApp); written from those callers, the only
 * values they name.
 */
enum class Platform { INSTAGRAM, WHATSAPP }
