/*
 * Opens the recruitment board with two job openings, the stages of pipeline 90 and one candidate.
 * It then moves that candidate to another stage and reads the server's record of the candidate.
 */
package app.navigation

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Recrutamento: o quadro da vaga com as etapas e os candidatos que o servidor guarda. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class RecruitmentRoutesTest : RouteTestBase() {

    @Test
    fun boardShowsTheServersCandidatesAndMovesOneToAnotherStage() {
        // Stages are seeded only for pipeline 90, job 801's. Ana Souza sits in stage 911, Triagem,
        // with aiScore 82.
        val text = open("/recruitment", """{"/api/recruitment/jobs": [{"id": 801, "title": "Vendedor interno", "pipelineId": 90}, {"id": 802, "title": "Estoquista", "pipelineId": 91}], "/api/recruitment/stages": [{"id": 911, "name": "Triagem", "slug": "triagem", "order": 1, "pipelineId": 90}, {"id": 912, "name": "Entrevista", "slug": "entrevista", "order": 2, "pipelineId": 90}], "/api/recruitment/candidates": [{"id": 951, "name": "Ana Souza", "jobOpeningId": 801, "stageId": 911, "aiScore": 82, "currentTitle": "Vendedora"}]}""")
        // Stage names are expected upper-cased on the board, as TRIAGEM.
        assertTrue(text, "Recrutamento" in text && "Vendedor interno" in text && "TRIAGEM" in text && "Ana Souza" in text && "82" in text)
        screen.click("Ana Souza")
        screen.click("Entrevista")
        assertTrue(stored("/api/recruitment/candidates/951"), "Entrevista" in stored("/api/recruitment/candidates/951"))
    }
}
