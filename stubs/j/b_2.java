// Stands for androidx.activity.result.contract.ActivityResultContracts' contracts under a second merged
// name, picked by kind as j.a_2 (10 = GetContent: the gallery pick, a mime type in, a Uri out).
package j;

public final class b_2 extends a_2 {
    public b_2(int kind) {
        super(kind);
    }
}
