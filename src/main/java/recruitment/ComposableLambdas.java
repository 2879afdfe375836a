/*
 * Holds five shared K0.e_2 instances that the static initializer builds once. Each comes from a
 * key in StageLambdaKeys or PipelineLambdaKeys, the flag false and a fixed integer.
 */
package recruitment;

public abstract class ComposableLambdas {
    public static final K0.e_2 lambdaFive;
    public static final K0.e_2 lambdaFour;
    public static final K0.e_2 lambdaOne;
    public static final K0.e_2 lambdaThree;
    public static final K0.e_2 lambdaTwo;

    static {
        lambdaOne = new K0.e_2(StageLambdaKeys.stageKey0, false, -1086327415);
        lambdaTwo = new K0.e_2(StageLambdaKeys.stageKey1, false, 1072756679);
        lambdaThree = new K0.e_2(PipelineLambdaKeys.pipelineKey0, false, -655482654);
        lambdaFour = new K0.e_2(PipelineLambdaKeys.pipelineKey1, false, 1438063985);
        lambdaFive = new K0.e_2(PipelineLambdaKeys.pipelineKey2, false, 1306425434);
    }
}
