// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (R8 name N1.i_2): create(value, completion)
// is written i(completion, value) (declare it with kotlin.coroutines.Continuation) and invokeSuspend l.
package N1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public Continuation i(Continuation completion, Object value) {
        return super.create(value, completion);
    }

    public abstract Object l(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return i(completion, value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return l(result);
    }
}
