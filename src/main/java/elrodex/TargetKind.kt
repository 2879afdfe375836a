package elrodex

/**
 * Onde uma regra de gravação de câmera grava (`targetKind` de CameraRecordingRule): `wireValue` é
 * o código trocado com o servidor.
 */
enum class TargetKind(val wireValue: String) {
    Explicit("explicit"),
    ByWorkcenter("by_workcenter"),
    ByWorkcenterOfTrigger("by_workcenter_of_trigger"),
    ;

    companion object {
        val all: List<TargetKind> get() = entries
    }
}
