// Stand-in for Play Services' Task: real work; completes once with a result or an exception, listeners run on completion.
package d.c.b.d.l;

import java.util.ArrayList;
import java.util.List;

public class i_2 {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<d_2> listeners = new ArrayList<>();

    public void setResult(Object value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    private void finish(Object value, Exception e) {
        List<d_2> toRun;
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
        for (d_2 listener : toRun) {
            listener.a(this);
        }
    }

    public i_2 addOnCompleteListener(d_2 listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        listener.a(this);
        return this;
    }

    public synchronized boolean n() {
        return complete && exception == null;
    }

    public synchronized Exception i() {
        return exception;
    }

    public synchronized <X extends Throwable> Object k(Class<X> type) throws X {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            if (type.isInstance(exception)) {
                throw type.cast(exception);
            }
            throw new RuntimeException(exception);
        }
        return result;
    }
}
