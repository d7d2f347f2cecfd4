package com.renmeno.icache;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.renmeno.icache.backingstore.BatchJobExecutor;
import com.renmeno.icache.config.Configuration;
import com.renmeno.icache.exception.ICacheRejectedTask;
import com.renmeno.icache.network.NetworkManager;
import java.util.Arrays;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Owns the thread pools and background threads of the cache node. createAllThreadPool builds the
 * executors; stopsAllTaskThread and stopAllThreadPool tear them down.
 */
public class ICacheManager implements DistributedCacheManager, ICacheManagerContext {

    private static Logger logger = Logger.getLogger(ICacheManager.class.getName());

    private Configuration config;

    /**
     * Interface object for network communication
     */
    private NetworkManager networkManager;

    /**
     *  Main thread pool for processing messages (method calls)
     */
    private ExecutorService threadPoolMain;

    /**
     *  Sub thread pool for processing async messages (method calls)
     */
    private ExecutorService threadPoolSub;
    
    /**
     * Executor service used for the TCP connection.
     */
    private ExecutorService threadPoolTCP;

    /**
     * Executor service for processing sending and receiving messages to and from the remote Proxy:
     */
    private ExecutorService threadProxyRemoteSend;

    private ExecutorService threadProxyRemoteReceive;

    /**
     * Executor service for processing sending and receiving messages to and from the local Proxy:
     */
    private ExecutorService threadProxyLocalSend;

    private ExecutorService threadProxyLocalReceive;

    /**
     * Executor service for subscription related 
     */
    private ExecutorService threadProxyRemoteSub;

    /**
     * This pool uses fixed sizes instead of configuration, and its rejection policy runs overflow
     * tasks in the caller.
     */
    private ExecutorService threadProxyRemoteHealthCheck;

    /**
     *  queue for processing cache maintenance jobs  
     */
    private LinkedBlockingQueue<Runnable> backgroundTaskQueue;

    /**
     *  thread for picking up a cache maintenance job from the queue and executing it.
     */
    private volatile Thread backgroundTaskThread;

    /**
     * Thread running the background cache job.
     */
    private volatile Thread backgroundCacheJobThread;

    /**
     * Thread for periodical clean up of stale web session keys
     */
    private volatile Thread cleanseWebSessionsThread;

    /**
     * Thread for processing finished network flows
     */
    private volatile Thread networkFlowReadyThread;

    /**
     * Stopped and set to null by stopsAllTaskThread.
     */
    private BatchJobExecutor backingStoreBatchJob;
    
    /**
     * Builds every executor from the current configuration and logs each one at INFO. Config must
     * be set before this runs, because each factory method reads it.
     */
    private void createAllThreadPool(){
        this.threadPoolMain = createThreadPoolMain();

        if(logger.isLoggable(Level.INFO)){
            logger.info("Thread pool main has been created. threadPoolMain = " + threadPoolMain);
        }

        this.threadPoolSub = createThreadPoolSub();

        if(logger.isLoggable(Level.INFO))
            logger.info("Thread pool sub has been created. threadPoolSub = " + threadPoolSub);
        
        this.threadPoolTCP = createThreadPoolTCP();
        
        if(logger.isLoggable(Level.INFO))
            logger.info("Thread pool TCPO has been created. threadPoolTCP = " + threadPoolTCP);

        this.threadProxyRemoteSend = createThreadPoolProxyRemoteSend();

        if(logger.isLoggable(Level.INFO))
            logger.info("Thread pool ProxyRemoteSend has been created. threadProxyRemoteSend = " + threadProxyRemoteSend);

        this.threadProxyRemoteReceive = createThreadPoolProxyRemoteReceive();

        if(logger.isLoggable(Level.INFO))
            logger.info("Thread pool ProxyRemoteReceive has been created. threadProxyRemoteReceive = " + threadProxyRemoteReceive);

        this.threadProxyLocalSend = createThreadPoolProxyLocalSend();

        if(logger.isLoggable(Level.INFO))
            logger.info("Thread pool ProxyLocalSend has been created. threadProxyLocalSend = " + threadProxyLocalSend);
        
        this.threadProxyLocalReceive = createThreadPoolProxyLocalReceive();

        if(logger.isLoggable(Level.INFO))
            logger.info("Thread pool ProxyLocalReceive has been created. threadProxyLocalReceive = " + threadProxyLocalReceive);

        this.threadProxyRemoteSub = createThreadPoolProxyRemoteSub();

        if(logger.isLoggable(Level.INFO))
            logger.info("Thread pool RemoteProxySub has been created. threadProxyRemoteSub = " + threadProxyRemoteSub);

        this.threadProxyRemoteHealthCheck = createThreadPoolProxyRemoteHealthCheck();

        if(logger.isLoggable(Level.INFO))
            logger.info("Thread pool ProxyRemoteHealthCheck has been created. threadProxyRemoteHealthCheck = " + threadProxyRemoteHealthCheck);
    }
    
    /**
     * Each thread is interrupted and its field cleared. A repeated call skips any thread whose
     * field is already null. Interrupting does not wait for the thread to finish, so a task may
     * still be running when this method returns.
     */
    private void stopsAllTaskThread(){
        // Stopping the proxy socket stream check comes before the worker threads are stopped.
        networkManager.stopCheckProxySocketStream();
        
        if (backgroundCacheJobThread != null) {
            backgroundCacheJobThread.interrupt();
            backgroundCacheJobThread = null;

            if(logger.isLoggable(Level.INFO))
                logger.info("The background cache job has been stopped successfully!");
        }

        if (backgroundTaskThread != null) {
            backgroundTaskThread.interrupt();
            backgroundTaskThread = null;
            // Pending maintenance jobs are discarded rather than run. The queue is cleared and set
            // to null together with its worker thread.
            backgroundTaskQueue.clear();
            backgroundTaskQueue = null;
        }

        if (backingStoreBatchJob != null ){
            // The batch job is stopped through its own stop method, not interrupted, and then
            // released.
            backingStoreBatchJob.stop();
            backingStoreBatchJob = null;
        }

        if (cleanseWebSessionsThread != null) {
            cleanseWebSessionsThread.interrupt();
            cleanseWebSessionsThread = null;
        }

        if (networkFlowReadyThread != null) {
            networkFlowReadyThread.interrupt();
            networkFlowReadyThread = null;
        }
    }
    
    /**
     * Requires createAllThreadPool to have run first, because every pool field is used without a
     * null check. shutdownNow interrupts running tasks and drops queued ones; the returned list of
     * unstarted tasks is ignored. It does not wait for the pools to terminate.
     */
    private void stopAllThreadPool(){
        threadPoolMain.shutdownNow();
        
        if(logger.isLoggable(Level.INFO))
            logger.info("The main thread pool assigned for InfiniCache has been shut down.");

        threadPoolSub.shutdownNow();      
        
        if(logger.isLoggable(Level.INFO))
            logger.info("The sub thread pool assigned for InfiniCache has been shut down.");

        threadProxyRemoteSend.shutdownNow();

        if(logger.isLoggable(Level.INFO))
            logger.info("The threadProxyRemoteSend assigned for InfiniCache has been shut down.");
        
        threadProxyRemoteReceive.shutdownNow();

        if(logger.isLoggable(Level.INFO))
            logger.info("The threadProxyRemoteReceive assigned for InfiniCache has been shut down.");
        
        threadProxyLocalSend.shutdownNow();

        if(logger.isLoggable(Level.INFO))
            logger.info("The threadProxyLocalSend assigned for InfiniCache has been shut down.");

        threadProxyLocalReceive.shutdownNow();

        if(logger.isLoggable(Level.INFO))
            logger.info("The threadProxyLocalReceive assigned for InfiniCache has been shut down.");

        threadProxyRemoteSub.shutdownNow();

        if(logger.isLoggable(Level.INFO))
            logger.info("The threadProxyRemoteSub assigned for InfiniCache has been shut down.");

        threadProxyRemoteHealthCheck.shutdownNow();

        if(logger.isLoggable(Level.INFO))
            logger.info("The threadProxyRemoteHealthCheck assigned for InfiniCache has been shut down.");
    }
    
    private ExecutorService createThreadPoolMain() {
        
        // Non-daemon threads keep the JVM running until stopAllThreadPool shuts the pool down. The
        // handler only sees exceptions from tasks passed to execute. Exceptions from tasks passed
        // to submit are held in the returned Future and never reach it.
        final ThreadFactory iCacheThreadFactory = new ThreadFactoryBuilder().setNameFormat(
                 "icache-pool-main-%d")
                .setDaemon(false).setPriority(Thread.MAX_PRIORITY)
                .setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                    @Override
                    public void uncaughtException(Thread t, Throwable e) {
                        if (logger.isLoggable(Level.SEVERE))
                            logger.log(Level.SEVERE,
                                    "createThreadPoolMain - iCacheThreadFactory uncaughtException occurred!" + " thread name = "
                                            + t.getName() + ", stack trace = " + Arrays.toString(t.getStackTrace()), e);
                    }
                }).build();
       
        if (logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST,"createThreadPoolMain() in : config.getThreadPoolMaxQueueSize() = " + config.getThreadPoolMaxQueueSize()
                    + ", config.getThreadPoolCoreSize() = " + config.getThreadPoolCoreSize()
                    + ", config.getThreadPoolMaxSize() = " + config.getThreadPoolMaxSize()
                    + ", config.getThreadPoolKeepAliveTime() = " + config.getThreadPoolKeepAliveTime());
        
        // A negative configured queue size selects an unbounded LinkedBlockingQueue. With an
        // unbounded queue, ThreadPoolExecutor never starts threads beyond the core size, so the
        // max setting has no effect. A zero size makes the ArrayBlockingQueue constructor throw
        // IllegalArgumentException. Any positive size bounds the queue. Once it is full and max
        // threads are busy, new tasks go to ICacheDiscardPolicy.
        final BlockingQueue<Runnable> queue = (config.getThreadPoolMaxQueueSize() < 0) ? new LinkedBlockingQueue<Runnable>()
                : new ArrayBlockingQueue<Runnable>(config.getThreadPoolMaxQueueSize());
        
        // The keep-alive value from configuration is read as milliseconds. Threads above the core
        // size that stay idle this long are removed.
        return new ThreadPoolExecutor(config.getThreadPoolCoreSize(),
                config.getThreadPoolMaxSize(), config.getThreadPoolKeepAliveTime(),
                TimeUnit.MILLISECONDS, queue,
                iCacheThreadFactory, new ICacheRejectedTask.ICacheDiscardPolicy());
    }

    private ExecutorService createThreadPoolSub() {
        final ThreadFactory iCacheThreadFactory = new ThreadFactoryBuilder().setNameFormat(
                "icache-pool-sub-%d")
        .setDaemon(false).setPriority(Thread.NORM_PRIORITY)
        .setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                if (logger.isLoggable(Level.SEVERE))
                    logger.log(Level.SEVERE,
                            "createThreadPoolSub - iCacheThreadFactory uncaughtException occurred!"
                                    + " thread name = " + t.getName() + ", stack trace = "
                                    + Arrays.toString(t.getStackTrace()), e);
            }
        }).build();

        final BlockingQueue<Runnable> queue = (config.getThreadPoolMaxQueueSize() < 0) ? new LinkedBlockingQueue<Runnable>()
                : new ArrayBlockingQueue<Runnable>(config.getThreadPoolMaxQueueSize());

        return new ThreadPoolExecutor(config.getThreadPoolCoreSize(),
                config.getThreadPoolMaxSize(), config.getThreadPoolKeepAliveTime(),
                TimeUnit.MILLISECONDS, queue,
                iCacheThreadFactory, new ICacheRejectedTask.ICacheDiscardPolicy());
    }
        
    private ExecutorService createThreadPoolTCP() {
        final ThreadFactory iCacheThreadFactory = new ThreadFactoryBuilder().setNameFormat(
                "icache-pool-TCP-%d")
                .setDaemon(false).setPriority(Thread.MAX_PRIORITY)
                .setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                    @Override
                    public void uncaughtException(Thread t, Throwable e) {
                        if (logger.isLoggable(Level.SEVERE))
                            logger.log(Level.SEVERE,
                                    "createThreadPoolTCP - iCacheThreadFactory uncaughtException occurred!" 
                                            + " thread name = " + t.getName() + ", stack trace = "
                                            + Arrays.toString(t.getStackTrace()), e);
                    }
                }).build();
               
        if(logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST,"createThreadPoolTCP in : config.getThreadPoolMaxQueueSize() = "  + config.getThreadPoolMaxQueueSize()
                    + ", config.getThreadPoolCoreSize() = " + config.getThreadPoolCoreSize()
                    + ", config.getThreadPoolMaxSize() = " + config.getThreadPoolMaxSize()
                    + ", config.getThreadPoolKeepAliveTime() = " + config.getThreadPoolKeepAliveTime());
        
        final BlockingQueue<Runnable> queue = (config.getThreadPoolMaxQueueSize() < 0) ? new LinkedBlockingQueue<Runnable>(): new ArrayBlockingQueue<Runnable>(config.getThreadPoolMaxQueueSize());

        return new ThreadPoolExecutor(config.getThreadPoolCoreSize(),
                config.getThreadPoolMaxSize(), config.getThreadPoolKeepAliveTime(),
                TimeUnit.MILLISECONDS, queue,
                iCacheThreadFactory, new ICacheRejectedTask.ICacheDiscardPolicy());
    }

    /**
     * The remote subscription pool takes its queue, core, max and keep-alive from its own
     * RemoteProxySub settings, not the shared thread pool settings.
     */
    private ExecutorService createThreadPoolProxyRemoteSub() {

        final ThreadFactory iCacheThreadFactory = new ThreadFactoryBuilder().setNameFormat(
                "icache-pool-ProxyRemoteSub-%d")
                        .setDaemon(false).setPriority(Thread.NORM_PRIORITY)
                        .setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                            @Override
                            public void uncaughtException(Thread t, Throwable e) {
                                if (logger.isLoggable(Level.SEVERE))
                                    logger.log(Level.SEVERE,
                                            "createThreadPoolProxyRemoteSub - iCacheThreadFactory uncaughtException occurred!"
                                                    + " thread name = " + t.getName() + ", stack trace = "
                                                    + Arrays.toString(t.getStackTrace()), e);
                            }
                        }).build();

        final BlockingQueue<Runnable> queue = (config.getThreadPoolRemoteProxySubMaxQueueSize() < 0)
                ? new LinkedBlockingQueue<Runnable>() : new ArrayBlockingQueue<Runnable>(config.getThreadPoolRemoteProxySubMaxQueueSize());

        return new ThreadPoolExecutor(config.getThreadPoolRemoteProxySubCoreSize(),
                config.getThreadPoolRemoteProxySubMaxSize(),
                config.getThreadPoolRemoteProxySubKeepAliveTime(),
                TimeUnit.MILLISECONDS, queue,
                iCacheThreadFactory, new ICacheRejectedTask.ICacheDiscardPolicy());
    }

    private ExecutorService createThreadPoolProxyRemoteSend() {

        final ThreadFactory iCacheThreadFactory = new ThreadFactoryBuilder().setNameFormat(
                "icache-pool-ProxyProcessSendOnly-%d")
                        .setDaemon(false).setPriority(Thread.MAX_PRIORITY)
                        .setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                            @Override
                            public void uncaughtException(Thread t, Throwable e) {
                                if (logger.isLoggable(Level.SEVERE))
                                    logger.log(Level.SEVERE,
                                            "createThreadPoolProxyRemoteSend - iCacheThreadFactory uncaughtException occurred!"
                                                    + " thread name = " + t.getName() + ", stack trace = "
                                                    + Arrays.toString(t.getStackTrace()), e);
                            }
                        }).build();

        final BlockingQueue<Runnable> queue = (config.getThreadPoolMaxQueueSize() < 0)
                ? new LinkedBlockingQueue<Runnable>() : new ArrayBlockingQueue<Runnable>(config.getThreadPoolMaxQueueSize());
        
        // The remote send pool adds an extra share to the configured sizes. The extra is size / 3,
        // but is raised to 2 when that quotient is 0 or 1. For example, core 9 gives 9 + 3 = 12,
        // core 4 gives 4 + 2 = 6, and core 0 gives 0 + 2 = 2.
        int adjustedCoreSize = 0;

        if (config.getThreadPoolCoreSize() / 3 == 0 || config.getThreadPoolCoreSize() / 3 == 1) {
            adjustedCoreSize = 2;
        } else {
            adjustedCoreSize = config.getThreadPoolCoreSize() / 3;
        }

        // The same rule applies to the maximum. For example, max 30 gives 30 + 10 = 40, and max 5
        // gives 5 + 2 = 7.
        int adjustedMaxSize = 0;

        if (config.getThreadPoolMaxSize() / 3 == 0 || config.getThreadPoolMaxSize() / 3 == 1) {
            adjustedMaxSize = 2;
        }
        else {
            adjustedMaxSize = config.getThreadPoolMaxSize() / 3;
        }
        
        // Configured core plus the adjusted share, so this pool is always larger than the shared
        // configured size.
        return new ThreadPoolExecutor(config.getThreadPoolCoreSize() + adjustedCoreSize,
                config.getThreadPoolMaxSize() + adjustedMaxSize,
                config.getThreadPoolKeepAliveTime(),
                TimeUnit.MILLISECONDS, queue,
                iCacheThreadFactory, 
                new ICacheRejectedTask.ICacheDiscardPolicy());
    }

    private ExecutorService createThreadPoolProxyRemoteReceive() {
        final ThreadFactory iCacheThreadFactory = new ThreadFactoryBuilder().setNameFormat(
                "icache-pool-ProxyProcessReceiveOnly-%d")
                        .setDaemon(false).setPriority(Thread.MAX_PRIORITY)
                        .setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                            @Override
                            public void uncaughtException(Thread t, Throwable e) {
                                if (logger.isLoggable(Level.SEVERE))
                                    logger.log(Level.SEVERE,
                                            "createThreadPoolProxyRemoteReceive - iCacheThreadFactory uncaughtException occurred!"
                                                    + " thread name = " + t.getName() + ", stack trace = "
                                                    + Arrays.toString(t.getStackTrace()), e);
                            }
                        }).build();

        final BlockingQueue<Runnable> queue = (config.getThreadPoolMaxQueueSize() < 0)
                ? new LinkedBlockingQueue<Runnable>() : new ArrayBlockingQueue<Runnable>(config.getThreadPoolMaxQueueSize());

        // Unlike the remote send pool, this pool uses only the one-third share, not the configured
        // size plus the share. For example, core 9 gives 3 threads, and core 5 gives 5 / 3 = 1,
        // which is raised to 2.
        int adjustedCoreSize = 0;

        if (config.getThreadPoolCoreSize() / 3 == 0 || config.getThreadPoolCoreSize() / 3 == 1) {
            adjustedCoreSize = 2;
            
        } else {
            adjustedCoreSize = config.getThreadPoolCoreSize() / 3; 
        }

        int adjustedMaxSize = 0;

        if (config.getThreadPoolMaxSize() / 3 == 0 || config.getThreadPoolMaxSize() / 3 == 1) {
            adjustedMaxSize = 2;
        }
        else {
            adjustedMaxSize = config.getThreadPoolMaxSize() / 3;
        }
        
        // ThreadPoolExecutor throws IllegalArgumentException when the maximum is below the core
        // size. Because both sizes are divided by 3 and floored at 2, a configured max at least as
        // large as the configured core keeps this pair valid.
        return new ThreadPoolExecutor(adjustedCoreSize, adjustedMaxSize,
                config.getThreadPoolKeepAliveTime(),
                TimeUnit.MILLISECONDS, queue,
                iCacheThreadFactory,
                new ICacheRejectedTask.ICacheDiscardPolicy());

    }

    /**
     * The local send and local receive pools use the shared configured sizes unchanged.
     */
    private ExecutorService createThreadPoolProxyLocalSend() {
        final ThreadFactory iCacheThreadFactory = new ThreadFactoryBuilder().setNameFormat(
                "icache-pool-ProxyLocalSend-%d")
                .setDaemon(false).setPriority(Thread.MAX_PRIORITY)
                .setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                    @Override
                    public void uncaughtException(Thread t, Throwable e) {
                        if (logger.isLoggable(Level.SEVERE))
                            logger.log(Level.SEVERE,
                                    "createThreadPoolProxyLocalSend - iCacheThreadFactory uncaughtException occurred!" 
                                            + " thread name = " + t.getName() + ", stack trace = "
                                            + Arrays.toString(t.getStackTrace()), e);
                    }
                }).build();

        final BlockingQueue<Runnable> queue = (config.getThreadPoolMaxQueueSize() < 0)
                ? new LinkedBlockingQueue<Runnable>() : new ArrayBlockingQueue<Runnable>(config.getThreadPoolMaxQueueSize());

        return new ThreadPoolExecutor(config.getThreadPoolCoreSize(),
                config.getThreadPoolMaxSize(), config.getThreadPoolKeepAliveTime(),
                TimeUnit.MILLISECONDS, queue,
                iCacheThreadFactory, new ICacheRejectedTask.ICacheDiscardPolicy());
    }

    private ExecutorService createThreadPoolProxyLocalReceive() {
        final ThreadFactory iCacheThreadFactory = new ThreadFactoryBuilder().setNameFormat(
                "icache-pool-ProxyLocalRecieve-%d")
                .setDaemon(false).setPriority(Thread.MAX_PRIORITY)
                .setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                    @Override
                    public void uncaughtException(Thread t, Throwable e) {
                        if (logger.isLoggable(Level.SEVERE))
                            logger.log(Level.SEVERE,
                                    "createThreadPoolProxyLocalReceive - iCacheThreadFactory uncaughtException occurred!"
                                            + " thread name = " + t.getName() + ", stack trace = "
                                            + Arrays.toString(t.getStackTrace()), e);
                    }
                }).build();

        final BlockingQueue<Runnable> queue = (config.getThreadPoolMaxQueueSize() < 0)
                ? new LinkedBlockingQueue<Runnable>() : new ArrayBlockingQueue<Runnable>(config.getThreadPoolMaxQueueSize());

        return new ThreadPoolExecutor(config.getThreadPoolCoreSize(),
                config.getThreadPoolMaxSize(), config.getThreadPoolKeepAliveTime(),
                TimeUnit.MILLISECONDS, queue,
                iCacheThreadFactory, new ICacheRejectedTask.ICacheDiscardPolicy());
    }
    
    private ExecutorService createThreadPoolProxyRemoteHealthCheck() {

        final ThreadFactory iCacheThreadFactory = new ThreadFactoryBuilder().setNameFormat(
                "icache-pool-ProxyRemoteHealthCheck-%d")
                .setDaemon(false).setPriority(Thread.NORM_PRIORITY)
                .setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                    @Override
                    public void uncaughtException(Thread t, Throwable e) {
                        if (logger.isLoggable(Level.SEVERE))
                            logger.log(Level.SEVERE,
                                    "createThreadPoolProxyRemoteHealthCheck - iCacheThreadFactory uncaughtException occurred!"
                                            + " thread name = " + t.getName() + ", stack trace = "
                                            + Arrays.toString(t.getStackTrace()), e);
                    }
                }).build();

        // The health-check pool does not use configuration: it has 2 core threads, 10 max, a 10000
        // ms keep-alive and room for 100 queued tasks.
        final BlockingQueue<Runnable> queue = new ArrayBlockingQueue<Runnable>(100);

        // With CallerRunsPolicy, once 100 tasks are queued and all 10 threads are busy, the
        // submitting thread runs the task itself, which slows the submitter down. After shutdown,
        // that policy drops the task instead.
        return new ThreadPoolExecutor(2, 10,
                10000L, TimeUnit.MILLISECONDS, queue,
                iCacheThreadFactory, new ThreadPoolExecutor.CallerRunsPolicy());
    }

    @Override
    public ExecutorService getThreadPoolProxyRemoteReceive() {
        return threadProxyRemoteReceive;
    }

    /**
     * The cast always holds once pools exist, because createThreadPoolProxyRemoteReceive always
     * returns a ThreadPoolExecutor. Before creation, the field is null and so is the result.
     */
    private ThreadPoolExecutor getThreadPoolExecutorProxyRemoteReceive() {
        return (ThreadPoolExecutor) this.getThreadPoolProxyRemoteReceive();
    }

    @Override
    public ExecutorService getThreadPoolProxyLocalSend() {
        return threadProxyLocalSend;
    }
}
