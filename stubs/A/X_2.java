// Stand-in for the R8-merged lambda class A.X_2, whose only kind here (10) is the block GraphicsLayer.record
// runs: it hands the recording draw scope to the block.
package A;

import kotlin.jvm.functions.Function1;

public final class X_2 implements Function1<Object, Object> {
    private final Function1<Object, Object> block;

    public X_2(Y.b_2 scope, int kind, Function1<Object, Object> block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object drawScope) {
        return block.invoke(drawScope);
    }
}
