/*
 * Holds twenty-six shared K0.e_2 instances, screenLambdaA through screenLambdaZ. The static
 * initializer builds each one once from a key in PipelineLambdaKeys or StageLambdaKeys, the flag
 * false and a fixed integer. Readers use the fields directly.
 */
package recruitment;

public abstract class ScreenComposableLambdas {
    /**
     * Fields are declared in letter order. The initializer assigns them in the same order, so each
     * field is set exactly once before the class finishes loading.
     */
    public static final K0.e_2 screenLambdaA;
    public static final K0.e_2 screenLambdaB;
    public static final K0.e_2 screenLambdaC;
    public static final K0.e_2 screenLambdaD;
    public static final K0.e_2 screenLambdaE;
    public static final K0.e_2 screenLambdaF;
    public static final K0.e_2 screenLambdaG;
    public static final K0.e_2 screenLambdaH;
    public static final K0.e_2 screenLambdaI;
    public static final K0.e_2 screenLambdaJ;
    public static final K0.e_2 screenLambdaK;
    public static final K0.e_2 screenLambdaL;
    public static final K0.e_2 screenLambdaM;
    public static final K0.e_2 screenLambdaN;
    public static final K0.e_2 screenLambdaO;
    public static final K0.e_2 screenLambdaP;
    public static final K0.e_2 screenLambdaQ;
    public static final K0.e_2 screenLambdaR;
    public static final K0.e_2 screenLambdaS;
    public static final K0.e_2 screenLambdaT;
    public static final K0.e_2 screenLambdaU;
    public static final K0.e_2 screenLambdaV;
    public static final K0.e_2 screenLambdaW;
    public static final K0.e_2 screenLambdaX;
    public static final K0.e_2 screenLambdaY;
    public static final K0.e_2 screenLambdaZ;

    static {
        // Pipeline keys 3 to 18 and stage keys 2 to 11 each appear once here. ComposableLambdas
        // takes stage keys 0 and 1 and pipeline keys 0 to 2, so across the two holders each key is
        // used by one field only.
        screenLambdaA = new K0.e_2(PipelineLambdaKeys.pipelineKey3, false, -835304623);
        // Field letters do not follow key numbers. B takes pipelineKey10 while J takes
        // pipelineKey4, so find a field by its own line and not by its position.
        screenLambdaB = new K0.e_2(PipelineLambdaKeys.pipelineKey10, false, -338375863);
        screenLambdaC = new K0.e_2(PipelineLambdaKeys.pipelineKey16, false, -967065678);
        // Stage and pipeline keys are interleaved. D is the first field here that takes a stage
        // key, and Z takes a pipeline key.
        screenLambdaD = new K0.e_2(StageLambdaKeys.stageKey8, false, -706750348);
        screenLambdaE = new K0.e_2(PipelineLambdaKeys.pipelineKey17, false, 176280849);
        screenLambdaF = new K0.e_2(StageLambdaKeys.stageKey9, false, -1602177522);
        screenLambdaG = new K0.e_2(StageLambdaKeys.stageKey10, false, 2085525728);
        screenLambdaH = new K0.e_2(StageLambdaKeys.stageKey11, false, 322700002);
        screenLambdaI = new K0.e_2(PipelineLambdaKeys.pipelineKey18, false, -1935968153);
        screenLambdaJ = new K0.e_2(PipelineLambdaKeys.pipelineKey4, false, 2008152834);
        screenLambdaK = new K0.e_2(StageLambdaKeys.stageKey2, false, -814890153);
        screenLambdaL = new K0.e_2(StageLambdaKeys.stageKey3, false, 1621669081);
        // The integers passed here all differ from one another and from those in
        // ComposableLambdas. Keep that in mind when adding an entry.
        screenLambdaM = new K0.e_2(PipelineLambdaKeys.pipelineKey5, false, 56606);
        screenLambdaN = new K0.e_2(PipelineLambdaKeys.pipelineKey6, false, -1524461806);
        screenLambdaO = new K0.e_2(PipelineLambdaKeys.pipelineKey7, false, -1522009062);
        screenLambdaP = new K0.e_2(StageLambdaKeys.stageKey4, false, -981536077);
        screenLambdaQ = new K0.e_2(StageLambdaKeys.stageKey5, false, -1688132683);
        screenLambdaR = new K0.e_2(PipelineLambdaKeys.pipelineKey8, false, 1641040570);
        screenLambdaS = new K0.e_2(PipelineLambdaKeys.pipelineKey9, false, 872223179);
        screenLambdaT = new K0.e_2(PipelineLambdaKeys.pipelineKey11, false, -1664143294);
        screenLambdaU = new K0.e_2(PipelineLambdaKeys.pipelineKey12, false, 2062851779);
        screenLambdaV = new K0.e_2(PipelineLambdaKeys.pipelineKey13, false, 1494879556);
        screenLambdaW = new K0.e_2(PipelineLambdaKeys.pipelineKey14, false, 926907333);
        screenLambdaX = new K0.e_2(StageLambdaKeys.stageKey6, false, -1746309570);
        screenLambdaY = new K0.e_2(StageLambdaKeys.stageKey7, false, 2008228220);
        screenLambdaZ = new K0.e_2(PipelineLambdaKeys.pipelineKey15, false, -1922022121);
    }
}
