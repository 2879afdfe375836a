package app.tordavel.ui

/** Estado da ponte numa conversa, casado pelo valor cru de bridgeState. */
enum class BridgeState(val value: String) {
    WORKING("working"),
}
