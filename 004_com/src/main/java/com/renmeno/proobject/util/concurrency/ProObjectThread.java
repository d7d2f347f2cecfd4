/*
 * Holds per-thread context for worker threads (application name, message bundles, service logger)
 * plus a small lifecycle state. The static accessors check whether the current thread is a
 * ProObjectThread. If it is, they read and write its instance fields; otherwise they use static
 * ThreadLocals, so plain threads get the same per-thread behaviour. One static field records a
 * single event-loop thread for identity checks. An instance moves between READY and RUNNING until
 * terminate, after which it stays TERMINATE, and waitForWakeupPeriod paces a loop against
 * lastUpdateTime.
 */
package com.renmeno.proobject.util.concurrency;

import com.renmeno.proobject.util.concurrency.ipc.EventPipeHandler;
import com.renmeno.proobject.util.messagebundle.MessageBundles;

import java.util.logging.Logger;

public class ProObjectThread extends Thread 
{
    public enum State 
    {
        READY, RUNNING, TERMINATE
    }

    public enum Type 
    {
        EVENT, SERVICE, ETC
    }
    
    /**
     * Used only for threads that are not ProObjectThread; each such thread sees its own value.
     */
    private static ThreadLocal<String> applicationEmulator = new ThreadLocal<String>();
    private static ThreadLocal<MessageBundles> messageBundleEmulator = new ThreadLocal<MessageBundles>();
    private static ThreadLocal<Logger> eventServiceLoggerEmulator = new ThreadLocal<Logger>();
    /**
     * The single thread isEventLoopThread compares against by reference. It stays null until
     * setEventLoopThread is called, so before then the check is false for the current thread.
     */
    private static Thread eventLoopThread = null;

    /**
     * Drops the application and message-bundle ThreadLocals; the logger ThreadLocal is kept.
     */
    public static void releaseEmulator()
    {
        applicationEmulator = null;
        messageBundleEmulator = null;
    }

    public static void setEventLoopThread(Thread eventLoopThread) 
    {
        ProObjectThread.eventLoopThread = eventLoopThread;
    }

    public static boolean isEventLoopThread() 
    {
        return isEventLoopThread(Thread.currentThread());
    }

    public static boolean isEventLoopThread(Thread thread) 
    {
        return thread == eventLoopThread;
    }

    public static boolean isServiceWorkerThread() 
    {
        Thread thread = Thread.currentThread();
        if (thread instanceof ProObjectThread) 
        {
            ProObjectThread poThread = (ProObjectThread)thread;
            // A ProObjectThread built with a null type reports false here.
            return poThread.getType() == ProObjectThread.Type.SERVICE;
        } 
        else 
        {
            return false;
        }
    }

    public static String getApplication() 
    {
        Thread thread = Thread.currentThread();
        if (thread instanceof ProObjectThread) 
        {
            return ((ProObjectThread)thread).getDedicatedApplication();
        } 
        else 
        {
            // A thread that is not a ProObjectThread gets the value last set on that same thread,
            // or null if none was set.
            return applicationEmulator.get();
        }
    }
    
    public static void setApplication(String application) 
    {
        Thread thread = Thread.currentThread();
        if (thread instanceof ProObjectThread) 
        {
            ((ProObjectThread)thread).setDedicatedApplication(application);
        } 
        else 
        {
            applicationEmulator.set(application);
        }
    }

    public static MessageBundles getContextMessageBundles() 
    {
        Thread thread = Thread.currentThread();
        if (thread instanceof ProObjectThread) 
        {
            ProObjectThread poThread = (ProObjectThread)thread;
            return poThread.getMessageBundle();
        } 
        else 
        {
            return messageBundleEmulator.get();
        }
    }

    public static void setContextMessageBundles(MessageBundles messageBundles) 
    {
        Thread thread = Thread.currentThread();
        if (thread instanceof ProObjectThread) 
        {
            ProObjectThread poThread = (ProObjectThread)thread;
            poThread.setMessageBundle(messageBundles);
        } 
        else 
        {
            messageBundleEmulator.set(messageBundles);
        }
    }

    public static void setCurrentLogger(Logger logger) 
    {
        Thread thread = Thread.currentThread();
        if (thread instanceof ProObjectThread) 
        {
            ProObjectThread poThread = (ProObjectThread)thread;
            poThread.setCurrentServiceLogger(logger);
        } 
        else 
        {
            eventServiceLoggerEmulator.set(logger);
        }
    }

    public static Logger getCurrentLogger() 
    {
        Thread thread = Thread.currentThread();
        if (thread instanceof ProObjectThread) 
        {
            ProObjectThread poThread = (ProObjectThread)thread;
            return poThread.getCurrentServiceLogger();
        } 
        else 
        {
            return eventServiceLoggerEmulator.get();
        }
    }
    
    /**
     * Declared volatile so that a state change made by another thread, such as terminate, is seen
     * by the running thread.
     */
    protected volatile State threadState = State.READY;
    protected Type threadType = null;
    protected Logger serviceLogger = null;
    /**
     * Starts at 0, so the first waitForWakeupPeriod call returns without sleeping.
     */
    protected long lastUpdateTime;
    protected long currentTime;
    protected long wakeupPeriod;
    protected ExecutingServiceInfo executingServiceInfo = null;
    protected MessageBundles contextMessageBundle;
    protected String application;
    protected EventPipeHandler eventPipeHandler;
    
    public ProObjectThread(String threadName, Type threadType) 
    {
        this(null, threadName, threadType);
    }
    
    public ProObjectThread(String application, String threadName, Type threadType) 
    {
        this(application, threadName, threadType, null, null);
    }
    
    public ProObjectThread(String application, String threadName, Type threadType, Runnable runnable) 
    {
        this(application, threadName, threadType, runnable, null);
    }
    
    public ProObjectThread(String application, String threadName, Type threadType, ThreadGroup threadGroup) 
    {
        this(application, threadName, threadType, null, threadGroup);
    }
    
    /**
     * A null runnable leaves run doing nothing unless a subclass overrides it; application and
     * type may also be null.
     */
    public ProObjectThread(String application, String threadName, Type threadType, Runnable runnable, ThreadGroup threadGroup) 
    {
        super(threadGroup, runnable, threadName);
        this.application = application;
        this.threadType = threadType;
    }
    
    public String getDedicatedApplication() 
    {
        return application;
    }

    public void setDedicatedApplication(String application) 
    {
        this.application = application;
    }

    public State getProObjectThreadState() 
    {
        return threadState;
    }

    /**
     * ready and running never leave TERMINATE, so a late state update cannot undo termination.
     */
    public void ready() 
    {
        if (threadState != State.TERMINATE) 
        {
            threadState = State.READY;
        }
    }

    public void running() 
    {
        if (threadState != State.TERMINATE) 
        {
            threadState = State.RUNNING;
        }
    }

    /**
     * The interrupt wakes the thread from its sleep in waitForWakeupPeriod, which then sees
     * TERMINATE and throws. The name suffix marks the thread in thread listings.
     */
    public void terminate()
    {
        threadState = State.TERMINATE;
        setName(getName() + " - TERMINATED");
        interrupt();
    }
    
    public boolean isReady() 
    {
        return threadState == State.READY;
    }
    
    public boolean isRunning() 
    {
        return threadState == State.RUNNING;
    }
    
    public boolean isTerminated() 
    {
        return threadState == State.TERMINATE;
    }
    
    public Type getType()
    {
        return threadType;
    }
   
    public void setCurrentServiceLogger(Logger serviceLogger) 
    {
        this.serviceLogger = serviceLogger;
    }

    public Logger getCurrentServiceLogger() 
    {
        return serviceLogger;
    }
    
    protected long getWakeupPeriod() 
    {
        return wakeupPeriod;
    }

    protected void setWakeupPeriod(long period) 
    {
        wakeupPeriod = period;
    }
    
    /**
     * Blocks until at least wakeupPeriod ms have passed since lastUpdateTime, sleeping a full
     * period each round rather than the remainder, then restarts the interval. Example: with a
     * period of 1000, a last update at 0 and a call at 300, the gap of 300 is too small, so it
     * sleeps 1000. At 1300 the gap passes and lastUpdateTime becomes 1300. A negative period skips
     * waiting and leaves lastUpdateTime unchanged; a period of zero passes at once.
     */
    protected void waitForWakeupPeriod() 
    {
        if (wakeupPeriod < 0) 
        {
            return;
        }
        
        while (true)
        {
            currentTime = System.currentTimeMillis();
            
            if (currentTime - lastUpdateTime >= wakeupPeriod)
            {
                break;
            }
            
            try
            {
                sleep(wakeupPeriod);
            }
            catch (Throwable ignore) 
            {
                // An interrupt on a thread that is not terminated just starts another round.
                if (isTerminated())
                {
                    throw new RuntimeException("Thread is terminated!", ignore);
                }
            }
        }
        
        lastUpdateTime = System.currentTimeMillis();
    }

    public ExecutingServiceInfo getExecutingServiceInfo() 
    {
        return executingServiceInfo;
    }

    public void setExecutingServiceInfo(ExecutingServiceInfo executingServiceInfo) 
    {
        this.executingServiceInfo = executingServiceInfo;
    }

    public MessageBundles getMessageBundle() 
    {
        return contextMessageBundle;
    }

    public void setMessageBundle(MessageBundles contextMessageBundle) 
    {
        this.contextMessageBundle = contextMessageBundle;
    }
    
    public EventPipeHandler getEventPipeHandler()
    {
        return eventPipeHandler;
    }

    protected void setEventPipeHandler(EventPipeHandler eventPipeHandler)
    {
        this.eventPipeHandler = eventPipeHandler;
    }

    /**
     * Being static, it returns the current thread's context class loader, not this instance's.
     */
    public static ClassLoader getClassLoader()
    {
        return Thread.currentThread().getContextClassLoader();
    }
}
