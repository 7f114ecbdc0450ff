package mainthread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainDispatcherHolder {
    /** Runs tasks on the main thread's looper. */
    public static final Executor dispatcher = task -> new Handler(Looper.getMainLooper()).post(task);
}
