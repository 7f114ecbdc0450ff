package scheduling;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** A fixed pool of threads, which end when they have been idle for a second. */
public final class PoolDispatcher extends ThreadPoolExecutor {
    public PoolDispatcher(int threads) {
        super(threads, threads, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        allowCoreThreadTimeOut(true);
    }
}
