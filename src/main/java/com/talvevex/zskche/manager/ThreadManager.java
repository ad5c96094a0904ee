/*
 * Returns one shared pool of three threads with an unbounded queue, built on the first request.
 * The pool is static, so every ThreadManager instance returns the same one.
 */
package com.talvevex.zskche.manager;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadManager {
    private static ThreadPoolExecutor smallPool;

    public synchronized ThreadPoolExecutor createSmallThradPool() {
        if (smallPool == null) {
            smallPool = new ThreadPoolExecutor(3, 3, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
            // Idle core threads end after 10 seconds, so a quiet pool holds no threads.
            smallPool.allowCoreThreadTimeOut(true);
        }
        return smallPool;
    }
}
