/*
 * Static initialization wraps CadenceStepUiState's three contents and
 * ClientDesistedContent.INSTANCE, each in a K0.e_2 with false and a distinct fixed int; the four
 * final fields are built once when the class loads and then shared.
 */
package app.ui.queue;

// Composable lambdas created once for the preparation queue screen.
public abstract class QueueComposableCache {
    public static final K0.e_2 queueLambdaFirst;
    public static final K0.e_2 queueLambdaSecond;
    public static final K0.e_2 queueLambdaThird;
    public static final K0.e_2 queueLambdaFourth;

    static {
        CadenceStepUiState cadenceStepUiState = CadenceStepUiState.firstContent;
        queueLambdaFirst = new K0.e_2(cadenceStepUiState, false, -1390653932);
        queueLambdaSecond = new K0.e_2(CadenceStepUiState.secondContent, false, -1611362775);
        queueLambdaThird = new K0.e_2(CadenceStepUiState.thirdContent, false, -1039833539);
        queueLambdaFourth = new K0.e_2(ClientDesistedContent.INSTANCE, false, 1851998834);
    }
}
