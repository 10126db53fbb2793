// Stand-in for Play Services' Task: real work; completes once with a result or an exception, listeners run on completion.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class Task {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<OnCompleteListener> listeners = new ArrayList<>();

    public void setResult(Object value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    private void finish(Object value, Exception e) {
        List<OnCompleteListener> toRun;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        // Listeners run at once on the completing thread, whereas Play Services posts them to the
        // main thread.
        for (OnCompleteListener listener : toRun) {
            listener.onComplete(this);
        }
    }

    public Task addOnCompleteListener(OnCompleteListener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        listener.onComplete(this);
        return this;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public synchronized <X extends Throwable> Object getResult(Class<X> type) throws X {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            if (type.isInstance(exception)) {
                throw type.cast(exception);
            }
            // A plain RuntimeException wraps other exceptions here; Play Services throws
            // RuntimeExecutionException.
            throw new RuntimeException(exception);
        }
        return result;
    }
}
