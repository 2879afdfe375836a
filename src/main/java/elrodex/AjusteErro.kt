package elrodex

/**
 * O que dispara uma regra de gravação de câmera (`triggerKind` de CameraRecordingRule):
 * `wireValue` é o código trocado com o servidor.
 */
enum class AjusteErro(val wireValue: String) {
    Always("always"),
    WoLaborUser("wo_labor_user"),
    WoLaborSkill("wo_labor_skill"),
    WoLaborWorkcenter("wo_labor_workcenter"),
    WoLaborOp("wo_labor_op"),
    ;

    companion object {
        val all: List<AjusteErro> get() = entries
    }
}
