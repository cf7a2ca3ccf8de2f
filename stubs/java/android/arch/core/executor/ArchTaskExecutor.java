// Stand-in for android.arch.core:runtime's ArchTaskExecutor (not served by the registry): the members Room 1.1.1
// calls (InvalidationTracker.refreshVersionsAsync, RoomDatabase.assertNotMainThread).
package android.arch.core.executor;

import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ArchTaskExecutor {

    /**
     * Fixed singleton with no setDelegate, unlike the library's class, where tests can swap in
     * another executor.
     */
    private static final ArchTaskExecutor instance = new ArchTaskExecutor();

    private final ExecutorService diskIO = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "arch_disk_io");
        thread.setDaemon(true);
        return thread;
    });

    public static ArchTaskExecutor getInstance() {
        return instance;
    }

    public void executeOnDiskIO(Runnable runnable) {
        diskIO.execute(runnable);
    }

    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
