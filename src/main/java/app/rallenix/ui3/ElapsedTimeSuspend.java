/*
 * Acts as a three-argument suspend function that hands back its second argument, a Long, as the
 * result.
 */
package app.rallenix.ui3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Suspend lambda that resumes with the long value it was called with. */
public final class ElapsedTimeSuspend extends SuspendLambda implements U1.f {
    public long timestamp;

    public ElapsedTimeSuspend(int arity, Continuation completion) { super(arity, completion); }
    @Override public final Object c(Object a, Object b, Object c) {
        long elapsed = (Long) b;
        Continuation completion = (Continuation) c;
        // Each call builds a fresh instance to carry the value, so the receiving object's
        // timestamp is never written. invokeSuspend runs at once, so c(x, 42L, cont) returns 42L
        // without suspending, and the first argument is ignored.
        ElapsedTimeSuspend result = new ElapsedTimeSuspend(3, completion);
        result.timestamp = elapsed;
        return result.invokeSuspend(Unit.INSTANCE);
    }
    @Override public final Object invokeSuspend(Object var1) {
        ResultKt.throwOnFailure(var1);
        return new Long(timestamp);
    }
}
