// Stand-in for Play Services' Tasks statics and ads logging statics: real tasks, logging to the Android log.
package d.c.b.d.e.s;

import android.util.Log;

import d.c.b.d.l.i_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class a {
    public static i_2 n(Object result) {
        i_2 task = new i_2();
        task.setResult(result);
        return task;
    }

    public static i_2 m(Exception e) {
        i_2 task = new i_2();
        task.setException(e);
        return task;
    }

    public static i_2 c(Executor executor, final Callable<?> callable) {
        final i_2 task = new i_2();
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
