// Stand-in for Play services' Task: completes once, with a result or an exception, and tells the
// listeners added before or after on the thread that completes it (or adds them).
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class Task<T> {
    private final List<OnSuccessListener<? super T>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        if (!complete) {
            successListeners.add(listener);
        } else if (exception == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (!complete) {
            failureListeners.add(listener);
        } else if (exception != null) {
            listener.onFailure(exception);
        }
        return this;
    }

    /**
     * Completing again overwrites the outcome and reruns the listeners, whereas Play services'
     * TaskCompletionSource throws on a second setResult.
     */
    public void setResult(T value) {
        complete = true;
        result = value;
        for (OnSuccessListener<? super T> listener : successListeners) {
            listener.onSuccess(value);
        }
    }

    public void setException(Exception error) {
        complete = true;
        exception = error;
        for (OnFailureListener listener : failureListeners) {
            listener.onFailure(error);
        }
    }
}
