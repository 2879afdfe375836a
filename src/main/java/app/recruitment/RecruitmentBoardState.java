/*
 * Holds one board snapshot: a status, its stage columns and the candidates without a stage,
 * compared by value. The toString output uses the labels situacao, colunas and semEtapa for
 * status, columns and unstaged.
 */
package app.recruitment;

import app.albetro.feature.recruitment.Candidate;
import app.albetro.feature.recruitment.RecruitmentStage;

import java.util.ArrayList;

public final class RecruitmentBoardState {
    public final ArrayList<RecruitmentStage> columns;
    public final RecruitmentStatus status;
    public final ArrayList<Candidate> unstaged;

    public RecruitmentBoardState(RecruitmentStatus situacao, ArrayList<RecruitmentStage> colunas, ArrayList<Candidate> semEtapa) {
        this.status = situacao;
        this.columns = colunas;
        this.unstaged = semEtapa;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecruitmentBoardState)) {
            return false;
        }
        RecruitmentBoardState recruitmentBoardState = (RecruitmentBoardState) other;
        // status is compared by reference while both lists are compared element by element; a null
        // columns or unstaged field throws here.
        return this.status == recruitmentBoardState.status && this.columns.equals(recruitmentBoardState.columns) && this.unstaged.equals(recruitmentBoardState.unstaged);
    }

    public final int hashCode() {
        // Folds the three hashes with multiplier 31: with status hash 1 and two empty lists, each
        // of hash 1, the result is (1*31+1)*31+1 = 993.
        return this.unstaged.hashCode() + ((this.columns.hashCode() + (this.status.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "QuadroDoRecrutamento(situacao=" + this.status + ", colunas=" + this.columns + ", semEtapa=" + this.unstaged + ")";
    }
}
