package com.renmeno.proobject.util.concurrency;

import com.renmeno.proobject.util.concurrency.ipc.EventPipeHandler;
import com.renmeno.proobject.util.messagebundle.MessageBundles;

import java.util.logging.Logger;

/**
 * Custom Thread Class for the Service-Server
 *
 */
public class ProObjectThread extends Thread
{
    /**
     * Enumeration Class for the Thread States.
     *
     */
    public enum State
    { READY, RUNNING, TERMINATE };

    /**
     * Enumeration Class for the Thread Types.
     *
     */
    public enum Type
    { EVENT, SERVICE, ETC };

    // for non proobject-thread
    private static ThreadLocal<String> applicationEmulator = new ThreadLocal<String>();
    private static ThreadLocal<MessageBundles> messageBundleEmulator = new ThreadLocal<MessageBundles>();
    private static ThreadLocal<Logger> eventServiceLoggerEmulator = new ThreadLocal<Logger>();

    // for verifying event thread and service worker thread
    private static Thread eventLoopThread = null;

    /**
     * Work-Thread's dedicated Application Name
     */
    protected String application;

    //---------------------------------------------------------------------------------------------------------
    // Thread, ApplicationName Emulation Method for Non ProObject Environments ( e.g. JUnit Test )
    //---------------------------------------------------------------------------------------------------------
    /**
     * Thread, ApplicationName Emulation Method for Non ProObject Environment( e.g. JUnit Test )
     */
    public static void releaseEmulator()
    {
        // After this the application and message-bundle accessors throw NullPointerException when
        // called from any thread that is not a ProObjectThread, because the ThreadLocal fields
        // themselves become null. Calls from ProObjectThread instances are unaffected.
        applicationEmulator = null;
        messageBundleEmulator = null;
    }

    /**
     * Ready the Event Loop.<br>
     *
     * @param eventLoopThread Event Loop Thread
     */
    public static void setEventLoopThread(Thread eventLoopThread)
    {
        // Only one event loop thread is recognised process-wide, and a later call replaces the
        // earlier one. Until this is called, isEventLoopThread() answers false for every running
        // thread.
        ProObjectThread.eventLoopThread = eventLoopThread;
    }

    /**
     * whether the current thread is event Loop Thread.
     *
     * @return boolean
     */
    public static boolean isEventLoopThread()
    {
        return isEventLoopThread(Thread.currentThread());
    }

    /**
     * whether the Thread is Event Loop Thread.
     *
     * @param thread Input Thread
     *
     * @return boolean
     */
    public static boolean isEventLoopThread(Thread thread)
    {
        // Identity comparison, so only the exact Thread object registered through
        // setEventLoopThread matches. Passing null matches while no event loop thread has been
        // registered.
        if(thread == eventLoopThread)
        {
            return true;
        }
        return false;
    }

    /**
     * judge the current thread as Service-Worker-Thread
     *
     * @return boolean
     */
    public static boolean isServiceWorkerThread()
    {
        Thread thread = Thread.currentThread();
        // A plain Thread, or a ProObjectThread whose type is EVENT, ETC or null, is not a service
        // worker.
        if(thread instanceof ProObjectThread)
        {
            ProObjectThread poThread = (ProObjectThread) thread;
            if(( poThread).getType() == Type.SERVICE)
            {
                return true;
            }
            return false;
        }
        return false;
    }

    //---------------------------------------------------------------------------------------------------------
    // Application Interface Methods
    //---------------------------------------------------------------------------------------------------------
    /**
     * Thread-Related ApplicationName on the request <br>
     *
     * @return String Current Thread Application with Thread Emulation Support
     */
    public static String getApplication()
    {
        // A ProObjectThread keeps the name in an instance field. Every other thread, such as a
        // test runner, gets its own ThreadLocal slot, so a value set on one plain thread is not
        // seen by another and reads null until set there.
        Thread thread = Thread.currentThread();
        if(thread instanceof ProObjectThread)
        {
            return (( ProObjectThread) thread).getDedicatedApplication();
        }
        return applicationEmulator.get();
    }

    /**
     * setting the target ApplicationName on the request <br>
     *
     * @param application New Application Name
     */
    public static void setApplication(String application)
    {
        // Writes to the same store that getApplication reads for this thread, so the pair always
        // agrees per thread.
        Thread thread = Thread.currentThread();
        if(thread instanceof ProObjectThread)
        {
            ( ( ProObjectThread) thread).setDedicatedApplication(application);
        }
        else
        {
            applicationEmulator.set(application);
        }
    }

    //---------------------------------------------------------------------------------------------------------
    // MessageBundle Interface Methods
    //---------------------------------------------------------------------------------------------------------
    /**
     * Acquiring message bundles.
     *
     * @return MessageBundles Message Bundle of the Current Application
     */
    public static MessageBundles getContextMessageBundles()
    {
        // Same per-thread split as getApplication: the instance field for a ProObjectThread, the
        // ThreadLocal otherwise.
        Thread thread = Thread.currentThread();
        if(thread instanceof ProObjectThread)
        {
           ProObjectThread poThread = (ProObjectThread) thread;
            return poThread.getMessageBundle();
        }
        return messageBundleEmulator.get();
    }

    /**
     * Set up the message bundle.
     *
     * @param messageBundles New Message Bundle
     */
    public static void setContextMessageBundles(MessageBundles messageBundles)
    {
        Thread thread = Thread.currentThread();
        if(thread instanceof ProObjectThread)
        {
           ProObjectThread poThread = (ProObjectThread) thread;
            poThread.setMessageBundle(messageBundles);
        }
        else
        {
            messageBundleEmulator.set(messageBundles);
        }
    }

    //---------------------------------------------------------------------------------------------------------
    // Logging Interface Methods
    //---------------------------------------------------------------------------------------------------------
    /**
     * Set up the Logger.
     *
     * @param logger Newly Created Logger
     */
    public static void setCurrentLogger(Logger logger)
    {
        // Same per-thread split as the application name, using a ThreadLocal of its own.
        Thread thread = Thread.currentThread();
        if(thread instanceof ProObjectThread)
        {
           ProObjectThread poThread = (ProObjectThread) thread;
            poThread.setCurrentServiceLogger(logger);
        }
        else
        {
            eventServiceLoggerEmulator.set(logger);
        }
    }

    /**
     * Acquiring event/service callback loggers.
     *
     * @return Logger
     */
    public static Logger getCurrentLogger()
    {
        Thread thread = Thread.currentThread();
        if(thread instanceof ProObjectThread)
        {
           ProObjectThread poThread = (ProObjectThread) thread;
            return poThread.getCurrentServiceLogger();
        }
        return eventServiceLoggerEmulator.get();
    }

    // Thread-related Instance Variables
	protected volatile State threadState = State.READY;
	protected Type threadType = null;

    // logger 설정
    protected Logger serviceLogger = null;

    /**
     * Last Scheduled Time
     */
    protected long lastUpdateTime;

    /**
     * Current Pro-Object Time
     */
    protected long currentTime;

    /**
     * Work Thread's Time
     */
    protected long wakeupPeriod;

    /**
     * Work Thread has the running service invocation context.
     */
    protected ExecutingServiceInfo executingServiceInfo = null;

    protected MessageBundles contextMessageBundle;

    protected EventPipeHandler eventPipeHandler;

    /**
     * Create the User Thread.<br>
     * Default ThreadGroup.
     *
     * @param threadName Thread Name
     * @param threadType Thread Type
     */
    public ProObjectThread( String threadName, Type threadType )
    {
        this(null, threadName, threadType);
    }

    /**
     * Create a user thread.<br>
     * Default application
     * Default ThreadGroup.
     *
     * @param application Dedicated Application
     * @param threadName Thread Name
     * @param threadType Thread Type
     */
    public ProObjectThread( String application, String threadName, Type threadType )
    {
        this(application, threadName, threadType, null, null);
    }

    /**
     * Create a user thread.<br>
     * default ThreadGroup.
     *
     * @param application Dedicated Application
     * @param threadName Thread Name
     * @param threadType Thread Type
     * @param runnable Wait Object
     */
    public ProObjectThread( String application, String threadName, Type threadType, Runnable runnable)
    {
        this(application, threadName, threadType, runnable, null);
    }

    /**
     * Create a user thread.<br>
     * ThreadGroup override
     *
     * @param application Dedicated Application
     * @param threadName Thread Name
     * @param threadType Thread Type
     * @param threadGroup ThreadGroup
     */
    public ProObjectThread( String application, String threadName, Type threadType, ThreadGroup threadGroup )
    {
        this(application, threadName, threadType, null, threadGroup);
    }

    /**
     * Create a user thread.<br>
     *
     * @param application Dedicated Application
     * @param threadName Thread Name
     * @param threadType Thread Type
     * @param runnable Thread Run Class
     * @param threadGroup ThreadGroup
     */
    public ProObjectThread( String application, String threadName, Type threadType, Runnable runnable,
    		              ThreadGroup threadGroup )
    {
        // A null threadGroup makes Thread use the group of the creating thread. A null runnable
        // leaves run() doing nothing unless a subclass overrides it.
        super(threadGroup, runnable, threadName);

        this.application = application;
        this.threadType = threadType;
    }

    /**
     * Answering the Thread-related specific Application Name.<br>
     *
     * @return String Application Name about the ProObjectThread.
     */
    public String getDedicatedApplication()
    {
        return this.application;
    }

    /**
     * Setting the Application Name of Thread
     *
     * @param application New Application name
     */
    public void setDedicatedApplication(String application)
    {
        this.application = application;
    }

    /**
     * Reply the Thread status
     *
     * @return State
     */
    public State getProObjectThreadState()
    {
        return this.threadState;
    }

    // -------------------------------------------------------------------------
    // for pro-object thread

    /**
     * Changing Threads to Ready Status
     */
    public void ready()
    {
        // TERMINATE is final: once terminate() has run, ready() and running() leave the state
        // unchanged.
        if(threadState != State.TERMINATE)
        {
            threadState = State.READY;
        }
    }

    /**
     * Changing Threads to Running State
     */
    public void running()
    {
        // Same rule as ready(): there is no way back out of TERMINATE.
        if(threadState != State.TERMINATE)
        {
            threadState = State.RUNNING;
        }
    }

    /**
     * Change the Thread State to Terminate.
     */
    public void terminate()
    {
        // The state is set before interrupt() so that a thread woken out of the sleep in
        // waitForWakeupPeriod already sees isTerminated() true and throws instead of sleeping
        // again.
        threadState = State.TERMINATE;
        // Each call appends the suffix again, so a second call leaves the suffix in the name
        // twice.
        setName(getName() + " - TERMINATED");
        interrupt();
    }

    /**
     * Inquire if the State of the Current Thread is Ready.<br>
     *
     * @return boolean
     */
    public boolean isReady()
    {
        if(threadState == State.READY)
        {
            return true;
        }
        return false;
    }

    /**
     * Inquire if the State of the Current Thread is Running.<br>
     *
     * @return boolean
     */
    public boolean isRunning()
    {
        if(threadState == State.RUNNING)
        {
            return true;
        }
        return false;
    }

    /**
     * Inquire if the Current Thread is Terminated.<br>
     *
     * @return boolean
     */
    public boolean isTerminated()
    {
        if(threadState == State.TERMINATE)
        {
            return true;
        }
        return false;
    }

    /**
     * Inquire about the type of Thread.<br>
     *
     * @return Type Thread Type
     */
    public Type getType()
    {
        return threadType;
    }

    /**
     * Set up event/service callback loggers.<br>
     *
     * @param logger logger object
     */
    public void setCurrentServiceLogger(Logger logger) 
    {
        this.serviceLogger = logger;
    }

    /**
     * Acquiring event/service callback loggers.
     *
     * @return Logger
     */
    public Logger getCurrentServiceLogger() 
    {
        return this.serviceLogger;
    }

    // --------------------------------------------------------------------------
    // for pro-object time & pro-object time
    /**
     * Typical Method that returns the Wakeup Period.
     *
     * @return long Wakeup Period (ms)
     */
    protected long getWakeupPeriod()
    {
        return wakeupPeriod;
    }

    /**
     * Configuration Methods that Define the Wake-Up Period
     *
     * @param period Wake-up Period
     */
    protected void setWakeupPeriod(long period)
    {
        wakeupPeriod = period;
    }

    /**
     * Render threads to sleep.
     */
    protected void waitForWakeupPeriod()
    {
        // 설정한 값이 마이너스면 즉시 리턴한다.
        if (wakeupPeriod < 0L)
        {
            // This early exit also leaves lastUpdateTime unchanged.
            return;
        }

        // Example: with wakeupPeriod 1000 and lastUpdateTime 300 ms ago, the elapsed 300 is below
        // 1000, so the thread sleeps a full 1000 ms rather than the remaining 700, then rechecks.
        // The wait therefore ends about 1300 ms after the previous update. A period of 0 never
        // sleeps, and for any realistic period the first call returns at once because
        // lastUpdateTime starts at 0.
        for (;;)
        {
            this.currentTime = System.currentTimeMillis();
            if (this.currentTime - this.lastUpdateTime < wakeupPeriod)
            {
                try
                {
                    Thread.sleep(wakeupPeriod);
                }
                catch (Throwable ignore)
                {
                    // Any Throwable, including an interrupt, is swallowed while the thread is not
                    // terminated, and the loop carries on. Only after terminate() does it escape
                    // as a RuntimeException.
                    if(this.isTerminated())
                    {
                        throw new RuntimeException("Thread is terminated!", ignore);
                    }
                }
            }
            else
            {
                break;
            }
        }
        // Taken after waking, so the next period counts from the end of this wait. Time the caller
        // spends working between calls counts toward the next elapsed check.
        this.lastUpdateTime = System.currentTimeMillis();
    }

    // for service worker thread
    /**
     * Answer the service invocation context information running on the thread.
     *
     * @return ExecutingServiceInfo
     */
    public ExecutingServiceInfo getExecutingServiceInfo()
    {
        return executingServiceInfo;
    }

    /**
     * Configure the ServiceInvocationContext that will be Run Running on the Threads.
     *
     * @param executingServiceInfo ExecutingServiceInfo value
     */
    public void setExecutingServiceInfo(ExecutingServiceInfo executingServiceInfo)
    {
        this.executingServiceInfo = executingServiceInfo;
    }

    /**
     * Acquiring Message Bundles closely associated with Threads
     *
     * @return MessageBundles
     */
    public MessageBundles getMessageBundle()
    {
        return contextMessageBundle;
    }

    /**
     * Create an Dedicate Message Bundle for Thread Context
     *
     * @param contextMessageBundle MessageBundles
     */
    public void setMessageBundle(MessageBundles contextMessageBundle)
    {
        this.contextMessageBundle = contextMessageBundle;
    }

    /**
     * Answer as a context eventPipeHandler if the ASME is operating in an Event Loop state.<br>
     * Otherwise, return nil.<br>
     * <br>
     * EventPipeHandler is invalid when the consumeEvent or callback function is finished.
     *
     * @return EventPipeHandler
     */
    public EventPipeHandler getEventPipeHandler()
    {
        return eventPipeHandler;
    }

    /**
     * Configure EventHandler to Keep Event Information that will be Maintained from Thread Contexts.
     *
     * @param eventPipeHandler EventPipeHandler
     */
    protected void setEventPipeHandler(EventPipeHandler eventPipeHandler)
    {
        this.eventPipeHandler = eventPipeHandler;
    }

    public static ClassLoader getClassLoader(){
    	// Static, so it reports the calling thread's context class loader, not that of a
    	// ProObjectThread instance it may be invoked through.
    	return Thread.currentThread().getContextClassLoader();
    }

}
