/*
 * invokeSuspend saves the resumed value in result and sets the sign bit of continuationState on
 * top of its current value. It then re-enters RalleNixUtils.Companion.shareImageFile with null
 * arguments and itself, so anything that call needs on resumption has to come from these fields.
 */
package app.rallenix.ui3;

import android.content.Context;

import app.rallenix.support.RalleNixUtils;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for RalleNixUtils.shareImageFile. */
public final class LoadRoundContinuation extends ContinuationImpl {
    public int continuationState;
    public Object result;
    public String key;
    public Context context;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.continuationState |= Integer.MIN_VALUE;
        return RalleNixUtils.Companion.shareImageFile(null, null, null, this);
    }

    public LoadRoundContinuation(kotlin.coroutines.Continuation completion) { super(completion); }
}
