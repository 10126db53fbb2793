// Stand-in for Play Services' Tasks statics and ads logging statics: real tasks, logging to the Android log.
package d.c.b.d.e.s;

import android.util.Log;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class a {
    public static Task n(Object result) {
        Task task = new Task();
        task.setResult(result);
        return task;
    }

    public static Task m(Exception e) {
        Task task = new Task();
        task.setException(e);
        return task;
    }

    /**
     * A null callable fails inside the returned task in this stub, unlike Play Services, which
     * throws at the call.
     */
    public static Task c(Executor executor, final Callable<?> callable) {
        final Task task = new Task();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Object value;
                try {
                    value = callable.call();
                } catch (Exception e) {
                    task.setException(e);
                    return;
                }
                task.setResult(value);
            }
        });
        return task;
    }

    public static void o3(String message) {
        Log.i("Ads", message);
    }

    public static void W2(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void K2(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
