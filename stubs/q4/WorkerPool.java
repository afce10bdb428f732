// Stand-in for a Mobile Ads SDK worker pool (q4.WorkerPool): runs tasks on up to size threads,
// started when first needed.
package q4;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class WorkerPool extends ThreadPoolExecutor {
    public WorkerPool(int size) {
        super(size, size, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        allowCoreThreadTimeOut(true);
    }
}
