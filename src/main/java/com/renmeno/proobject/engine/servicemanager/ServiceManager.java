package com.renmeno.proobject.engine.servicemanager;

import com.renmeno.proobject.config.BatchConfig;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.dataobject.MapDataObject;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.channel.eventhandler.ipc.contentsbuffer.DelayedServiceCallBuffer;
import com.renmeno.proobject.engine.event.channel.eventhandler.ipc.contentsbuffer.InformationBuffer;
import com.renmeno.proobject.engine.event.channel.eventhandler.servicepipe.ServicePipeMessageCode;
import com.renmeno.proobject.engine.event.po.systemevent.ServiceTimerSetupEvent;
import com.renmeno.proobject.engine.event.po.systemevent.TimerSetupEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ComplexServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.exception.service.ServiceException;
import com.renmeno.proobject.engine.exception.service.callfail.ServiceCallFailedException;
import com.renmeno.proobject.engine.exception.service.deferred.DeferredNotActivatedException;
import com.renmeno.proobject.engine.exception.service.nonexist.NoSuchServiceResourceException;
import com.renmeno.proobject.engine.exception.service.rendezvous.RendezvousFailedException;
import com.renmeno.proobject.engine.imagelog.ImageLogManager;
import com.renmeno.proobject.engine.jms.MessageSessionContainer;
import com.renmeno.proobject.engine.monitoring.EngineMonitor;
import com.renmeno.proobject.engine.network.NetworkContextImpl;
import com.renmeno.proobject.engine.service.deferred.DeferredCallParameter;
import com.renmeno.proobject.engine.service.deferred.DeferredJmsPublisher;
import com.renmeno.proobject.engine.service.deferred.DeferredServiceUtil;
import com.renmeno.proobject.engine.service.deferred.request.DeferredServiceRequest;
import com.renmeno.proobject.engine.service.deferred.request.DeferredServiceStatus;
import com.renmeno.proobject.engine.transaction.ProObjectTransactionManager;
import com.renmeno.proobject.engine.waitobject.RendezvousWaitObject;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.meta.application.DeferredServiceConfig;
import com.renmeno.proobject.meta.servicegroup.BatchType;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.transaction.TransactionContext;
import com.renmeno.proobject.model.transaction.TransactionType;
import com.renmeno.proobject.monitoring.MonitoringInfoHolder;
import com.renmeno.proobject.network.protocol.proobject.request.Header;
import com.renmeno.proobject.util.concurrency.ipc.PipeBuffer;
import com.renmeno.proobject.util.messagebundle.MessageBundles;

import java.util.logging.Level;

/**
 * The Class ServiceManager.
 */
public class ServiceManager {

  /**
   * Static facade. Every public static API delegates to this instance, so replacing it through
   * setInstance changes the behavior of all of them. The default instance is created when the
   * class loads.
   */
  private static ServiceManager instance = new ServiceManager();

  /**
   * Sets the single instance of ServiceManager.
   * 
   * @param serviceManager
   *          the new instance
   */
  protected static void setInstance(ServiceManager serviceManager) {
    // Takes effect for every static call made afterwards.
    instance = serviceManager;
  }

  /**
   * Get the singleton object of ServiceManager.
   * 
   * @return the service manager
   */
  protected static ServiceManager getInstance() {
    return instance;
  }

  private static void sendEventToEventManager(Event originatingEvent, Event event, EventContext eventContext) {
    // Monitoring is notified before the event is handed on for dispatch.
    EngineMonitor.serviceManagerSendEventToEventManager(originatingEvent, event, eventContext);
    ServiceGroupManager.sendEventToEventManager(originatingEvent, event, eventContext);
  }

  private static void sendServiceRequestToEventManager(ServiceRequestEvent request, EventContext eventContext,
      RequestContext requestContext) {
    // The callee request takes the message type of the request held in the given context.
    request.setRequestMessageType(requestContext.getRequest().getRequestMessageType());
    // The originating event is read from the current thread's service context, so this must run on
    // a service thread.
    sendEventToEventManager(ServiceGroupManager.getServiceContext().getOriginatingEvent(), request, eventContext);
  }

  /**
   * Returns the service name which is executed by this thread.
   * 
   * @return the current service name
   */
  public static com.renmeno.proobject.core.service.ServiceName getCurrentServiceName() {
    return instance.getActualCurrentServiceName();
  }

  /**
   * Returns the request context which is executed by this thread.
   * 
   * @return the current request context
   */
  public static RequestContext getCurrentRequestContext() {
    return instance.getActualCurrentRequestContext();
  }

  /**
   * Returns the request context of target service.
   * 
   * @param serviceName
   *          the service name
   * @return the service request context
   * @throws NoSuchServiceResourceException
   *           the no such service resource exception
   */
  public static RequestContext getServiceRequestContext(ServiceName serviceName)
      throws NoSuchServiceResourceException {
    // This ServiceName is the class from this package, not the core ServiceName returned by
    // getCurrentServiceName.
    return getServiceRequestContext(serviceName.getFullName());
  }

  /**
   * Returns the request context of target service.
   * 
   * @param serviceName
   *          the service name
   * @return the service request context
   * @throws NoSuchServiceResourceException
   *           the no such service resource exception
   */
  public static RequestContext getServiceRequestContext(String serviceName) throws NoSuchServiceResourceException {
    return instance.getActualServiceRequestContext(serviceName);
  }

  /* **********************************************************
   * i18n
   * 
   * **********************************************************
   */

  /**
   * Gets the message bundle.
   * 
   * @return the message bundle
   */
  public static MessageBundles getMessageBundle() {
    return instance.getActualMessageBundle();
  }

  /* **********************************************************
   * common call APIs
   * 
   * **********************************************************
   */

  /**
   * Call service(request-response synchronous).
   * 
   * @param <InputType>
   *          the generic type
   * @param <OutputType>
   *          the generic type
   * @param serviceName
   *          the service name
   * @param input
   *          the input
   * @return the output type
   * @throws ServiceException
   *           the service exception
   * @see ServiceManager#call(RequestContext, String, Object, TransactionType, ServiceCallParameter)
   */
  public static <InputType, OutputType> OutputType call(String serviceName, InputType input)
      throws ServiceException {
    // Name-only overloads first fetch the callee's request context through a blocking round trip
    // to the event controller, and then make the call with that context.
    return call(getServiceRequestContext(serviceName), serviceName, input, null, null);
  }

  /**
   * Call service(request-response synchronous).
   * 
   * @param <InputType>
   *          the generic type
   * @param <OutputType>
   *          the generic type
   * @param serviceName
   *          the service name
   * @param input
   *          the input
   * @param transactionType
   *          the transaction type
   * @return the output type
   * @throws ServiceException
   *           the service exception
   * @see ServiceManager#call(RequestContext, String, Object, TransactionType, ServiceCallParameter)
   */
  public static <InputType, OutputType> OutputType call(String serviceName, InputType input,
      TransactionType transactionType) throws ServiceException {
    return call(getServiceRequestContext(serviceName), serviceName, input, transactionType, null);
  }

  /**
   * Call service(request-response synchronous).
   * 
   * @param <InputType>
   *          the generic type
   * @param <OutputType>
   *          the generic type
   * @param serviceName
   *          the service name
   * @param input
   *          the input
   * @param callParameter
   *          the call parameter
   * @return the output type
   * @throws ServiceException
   *           the service exception
   * @see ServiceManager#call(RequestContext, String, Object, TransactionType, ServiceCallParameter)
   */
  public static <InputType, OutputType> OutputType call(String serviceName, InputType input,
      ServiceCallParameter callParameter) throws ServiceException {
    return call(getServiceRequestContext(serviceName), serviceName, input, null, callParameter);
  }

  /**
   * Call service(request-response synchronous).
   * 
   * @param <InputType>
   *          the generic type
   * @param <OutputType>
   *          the generic type
   * @param serviceName
   *          the service name
   * @param input
   *          the input
   * @param transactionType
   *          the transaction type
   * @param callParameter
   *          the call parameter
   * @return the output type
   * @throws ServiceException
   *           the service exception
   * @see ServiceManager#call(RequestContext, String, Object, TransactionType, ServiceCallParameter)
   */
  public static <InputType, OutputType> OutputType call(String serviceName, InputType input,
      TransactionType transactionType, ServiceCallParameter callParameter) throws ServiceException {
    return call(getServiceRequestContext(serviceName), serviceName, input, transactionType, callParameter);
  }

  /**
   * Call service(request-response synchronous).
   * 
   * @param <InputType>
   *          the generic type
   * @param <OutputType>
   *          the generic type
   * @param requestContext
   *          the request context
   * @param serviceName
   *          the service name
   * @param input
   *          the input
   * @return the output type
   * @throws ServiceException
   *           the service exception
   * @see ServiceManager#call(RequestContext, String, Object, TransactionType, ServiceCallParameter)
   */
  public static <InputType, OutputType> OutputType call(RequestContext requestContext, String serviceName,
      InputType input) throws ServiceException {
    return call(requestContext, serviceName, input, null, null);
  }

  /**
   * Call service(request-response synchronous).
   * 
   * @param <InputType>
   *          the generic type
   * @param <OutputType>
   *          the generic type
   * @param requestContext
   *          the request context
   * @param serviceName
   *          the service name
   * @param input
   *          the input
   * @param transactionType
   *          the transaction type
   * @return the output type
   * @throws ServiceException
   *           the service exception
   * @see ServiceManager#call(RequestContext, String, Object, TransactionType, ServiceCallParameter)
   */
  public static <InputType, OutputType> OutputType call(RequestContext requestContext, String serviceName,
      InputType input, TransactionType transactionType) throws ServiceException {
    return call(requestContext, serviceName, input, transactionType, null);
  }

  /**
   * Call service(request-response synchronous).
   * 
   * @param <InputType>
   *          the generic type
   * @param <OutputType>
   *          the generic type
   * @param requestContext
   *          the request context
   * @param serviceName
   *          the service name
   * @param input
   *          the input
   * @param callParameter
   *          the call parameter
   * @return the output type
   * @throws ServiceException
   *           the service exception
   * @see ServiceManager#call(RequestContext, String, Object, TransactionType, ServiceCallParameter)
   */
  public static <InputType, OutputType> OutputType call(RequestContext requestContext, String serviceName,
      InputType input, ServiceCallParameter callParameter) throws ServiceException {
    return call(requestContext, serviceName, input, null, callParameter);
  }

  /**
   * Calls the service(request-response synchronous).
   * 
   * This method returns when the request has been known as completed,
   * 
   * <ul>
   * <li>if service method returned. same as return(...) statements</li>
   * <li>if service ends successfully by return value. same as end(...) statements</li>
   * <li>if any exception occurred, and exception handling policy is set as FAIL_TO_CALLER</li>
   * </ul>
   * 
   * if end(...) statements had been called, this method return input value of end(...) statements.
   * 
   * <pre>
   * Example) Service method returned by return statements
   * {@code
   * public class ServiceA extends AbstractService {
   * 
   *   public MapDataObject ABC(MapDataObject inputService) throws ServiceException {
   *     MapDataObject input = (MapDataObject) getInput();
   *     MapDataObject simpleService = (MapDataObject) inputService;
   * 
   *     logger.info("[ProcessS: ServiceA] ============= start");
   * 
   *     logger.info(
   *         "[ProcessS: ServiceA] before call: " + input.getInt("processDw") + ", " + input.getInt("processUp"));
   *     simpleService = (OutputWrapper) ServiceManager.call("ProcessS:SimpleService", simpleService);
   *     logger.info("[ProcessS: ServiceA] after call: " + input.getInt("processDw") + ", "
   *         + input.getInt("processUp"));
   * 
   *     logger.info("[ProcessS: ServiceA] ============= end");
   * 
   *     return simpleService;
   *   }
   * }
   * }
   * 
   * Example) Service method finished by end statements
   * {@code
   * public class ServiceA extends AbstractService {
   * 
   *   public void ABC(MapDataObject inputService) throws ServiceException {
   *     MapDataObject input = (MapDataObject) getInput();
   *     MapDataObject simpleService = (MapDataObject) inputService;
   * 
   *     logger.info("[ProcessS: ServiceA] ============= start");
   * 
   *     logger.info(
   *         "[ProcessS: ServiceA] before call: " + input.getInt("processDw") + ", " + input.getInt("processUp"));
   *     simpleService = (OutputWrapper) ServiceManager.call("ProcessS:FinishService", simpleService);
   *     logger.info("[ProcessS: ServiceA] after call: " + input.getInt("processDw") + ", "
   *         + input.getInput("processUp"));
   * 
   *     logger.info("[ProcessS: ServiceA] ============= end");
   * 
   *     return simpleService;
   *   }
   * }
   * }
   * </pre>
   * 
   * <pre>
   * PO execution workflow regarding with service caller/callee follows that:
   * 
   * {@code 
   *          Service                                +-----------> (call)    ServiceManager.call ------+    
   *  Caller  execution                              |                                                 | 
   * --------------------------------------------------------------------------------------------------------
   * Callee                          (return|end)    |  (WaitObject.updated)  return to the caller   
   *       Service                           execution ----------------------------------------------
   * }</pre>
   * 
   * @param <InputType>
   *          the generic type
   * @param <OutputType>
   *          the generic type
   * @param requestContext
   *          the request context
   * @param serviceName
   *          the service name
   * @param input
   *          the input
   * @param transactionType
   *          the transaction type
   * @param callParameter
   *          the call parameter
   * @return the output type
   * @throws ServiceException
   *           the service exception
   */
  public static <InputType, OutputType> OutputType call(RequestContext requestContext, String serviceName,
      Object input, TransactionType transactionType, ServiceCallParameter callParameter) throws ServiceException {
    // All call overloads end here. A null transaction type keeps the context's existing type, or
    // falls back to SPLIT.
    return instance.executeCall(requestContext, serviceName, input, transactionType, callParameter);
  }

  /* **********************************************************
   * common acall APIs
   * 
   * **********************************************************
   */

  /**
   * Acall service(request-acknowledge asynchronous).
   * 
   * <p>
   * after call with acall statements, response should be received by return(...) or end(...) statements.
   * </P>
   * 
   * <pre>
   * Example) Service method returned by return statements
   * {@code 
   * public class ServiceA extends AbstractService { 
   * 
   *   public void ABC(MapDataObject inputService) throws ServiceException {
   *     MapDataObject input = (MapDataObject) getInput();
   *     MapDataObject simpleService = inputService;
   *     WaitObject waitObject = null;
   * 
   *     logger.info("[ProcessS: ServiceA] ============= start ");
   * 
   *     logger.info("[ProcessS: ServiceA] before acall: " + input.getInt("processDw") + ", " + input.getInt("processUp"));
   *     waitObject = ServiceManager.acall("ProcessS:SimpleService", simpleService);
   *     logger.info("[ProcessS: ServiceA] after acall: " + input.getInt("processDw") + ", " + input.getInt("processUp") + ", " + 0);
   *         
   *     simpleService = (MapDataObject) waitObject.waitUntilDone( 15000 );
   *     if( simpleService == null )
   *       throw new RuntimeException("Response is not delivered." );
   * 
   *     }
   *     else {
   *       logger.info("[ProcessS: ServiceA] after getReply: " + input.getInt("processDw") + ", " + input.getInt("processUp") + ", " + simpleService.getInt("processDw") + ", " + waitObject.waitUntilDone() );
   *     }
   * 
   *     logger.info("[ProcessS: ServiceA] ============= end ");
   * 
   *     return simpleService;
   *   }
   * 
   * }   
   * </pre>
   * 
   * <pre>
   * PO execution workflow regarding with service caller/callee follows that:
   * 
   * {@code 
   *          Service         Service               +-----------> (acall)    ServiceManager.acall ------+                         return  
   *  Caller  Execution       Execution             |                                                   | |-------------------------Caller Execution --> 
   * ----------------------------------------------------------------------------------------------------------------------------------------------------------
   * Callee                          (return|end)         service request     (WaitObject.updated)  return to the caller   
   *       Service                           execution -----------------------------------------------      Service
   *       execution                                                                                      execution
   * }</pre>
   * 
   * @param serviceName
   *          the service name
   * @param input
   *          the input
   * @return the wait object
   * @throws ServiceException
   *           the service exception
   * @see #acall(RequestContext, String, Object)
   */
  public static WaitObject acall(String serviceName, Object input) throws ServiceException {
    // The request context is looked up by name before the asynchronous send.
    return acall(getServiceRequestContext(serviceName), serviceName, input);
  }

  /**
   * Acall service(request-acknowledge asynchronous).
   * 
   * <p>
   * after call with acall statements, response should be received by return(...) or end(...) statements.
   * </P>
   * 
   * @param requestContext
   *          the request context
   * @param serviceName
   *          the service name
   * @param input
   *          the input
   * @return the wait object
   * @throws ServiceException
   *           the service exception
   */
  public static WaitObject acall(RequestContext requestContext, String serviceName, Object input)
      throws ServiceException {
    return instance.executeAcall(requestContext, serviceName, input);
  }

  /**
   * Acall_noreply.
   * 
   * <p>
   * After acall_noreply statements, even if response be dropped automatically, reponse has(or not) no effect for service.
   * </p>
   * 
   * @param serviceName
   *          the service name
   * @param input
   *          the input
   * @throws ServiceException
   *           the service exception
   * @see ServiceManager#acall_noreply(RequestContext, String, Object)
   */
  public static void acall_noreply(String serviceName, Object input) throws ServiceException {
    acall_noreply(getServiceRequestContext(serviceName), serviceName, input);
  }

  /**
   * Acall_noreply.
   * 
   * <p>
   * After acall_noreply statements, even if response be dropped automatically, reponse has(or not) no effect for service.
   * </p>
   * 
   * @param requestContext
   *          the request context
   * @param serviceName
   *          the service name
   * @param input
   *          the input
   * @throws ServiceException
   *           the service exception
   * @see ServiceManager#acall(RequestContext, String, Object)
   */
  public static void acall_noreply(RequestContext requestContext, String serviceName, Object input)
      throws ServiceException {
    // The wait object returned by acall is dropped, so this caller never reads the reply.
    acall(requestContext, serviceName, input);
  }

  /**
   * GetReply.
   * 
   * <p>
   * Waiting response of acall statements (acall scope);
   * </p>
   * 
   * <p>
   * getReply can be used across service executions. if {@code ServiceA} calls {@code acall(... , WaitOjbect)} and another service
   * {@code ServiceB} calls {@code getReply(WaitObject)} instead of {@code ServiceA} A, {@code ServiceB} can receive the response.
   * 
   * <pre>
   * Example) using getReply(WaitObject) to receive response 
   * {@code
   * public class ServiceA extends AbstractServce { 
   * 
   *    public void ABC(MapDataObject inputService) throws ServiceException {
   *      MapDataObject input = (MapDataObject) getInput();
   * 
   *      MapDataObject simpleService = inputService;
   *      WaitObject waitObject = null;
   * 
   *      logger.info("[ProcessS: ServiceA] ============= start ");
   * 
   *      logger.info("[ProcessS: ServiceA] before acall: " + input.getInt("processDw") + ", " + input.getInt("processUp"));
   *      waitObject = ServiceManager.acall("ProcessS:SimpleService", simpleService);
   *      logger.info("[ProcessS: ServiceA] after acall: " + input.getInt("processDw") + ", " + input.getInt("processUp"));
   *        
   *      (simpleService, waitObject) = ServiceManager.call("ProcessS:ServiceB", waitobject);                             // Delegate waitObject to other service instance
   *      logger.info("[ProcessS: ServiceA] after getReply: " + input.getInt("processDw") + ", " + input.getInt("processUp"));
   * 
   *      logger.info("[ProcessS: ServiceA] ============= end ");
   * 
   *      return simpleService;
   *    }
   * 
   * }
   * 
   * public class ServiceB extends AbstractServce { 
   * 
   *    public void ABC(WaitObject waitObject) throws ServiceException {
   *       MapDataObject input = (MapDataObject) getInput();
   * 
   *        logger.info("[ProcessS: ServiceB] ============= start ");
   * 
   *        simpleService = (MapDataObject) ServiceManager.getReply(waitObject, 15000);
   *        if (simpleService == null)
   *          throw new RuntimeException("Response is not delivered.");
   *        }
   *        else {
   *           logger.info("[ProcessS: ServiceB] after getReply: " + input.getInt("processDw") + ", " + input.getInt("processUp") + ", " + simpleService.getInt("processDw") + ", " + waitObject.waitUntilDone());
   *         }    
   * 
   *       logger.info("[ProcessS: ServiceB] ============= end ");
   * 
   *        return (OutputWrapper, WaitObject);  
   *    }
   * 
   * }
   * }</pre>
   * 
   * </p>
   * 
   * <pre>
   * PO execution workflow regarding with service caller/callee follows that:
   * 
   * {@code 
   *         +--------------------------(acall)   ServiceManager.acall(WaitObj)-----------------------------------------------+    
   *         |                                                                                                                |
   *  ServiceA  execution        Acall service                                                                                |   ServiceB   return                        
   * =================================================================================================================================================
   *         |                        |                                                                                       |                  (getReply)     |
   *   ServiceB  execution            |                                                                                       |  ------------------------------
   *                                  |
   *    (return|end)  ----------------+
   *                    service request,  WaitObject.update
   * }</pre>
   * 
   * </p>
   * 
   * @param waitObject
   *          the wait object
   * @param timeOutInMilli
   *          the time out in milli
   * @return the wait object
   * @throws InterruptedException
   *           the interrupted exception
   * @see WaitObject#waitUntilDone(long)
   * @see ServiceManager#call(RequestContext, String, Object, TransactionType, ServiceCallParameter)
   */
  public static WaitObject getReply(WaitObject waitObject, long timeOutInMilli) throws InterruptedException {
    try {
      // update() runs before the wait, and the timeout limits only the wait.
      waitObject.update();
      return waitObject.waitUntilDone(timeOutInMilli);
    }
    catch (InterruptedException e) {
      // An interruption reaches the caller unchanged.
      throw e;
    }
  }

  /* **********************************************************
   * common rcall APIs
   * 
   * **********************************************************
   */

  /**
   * Rcall service(request-dely response asynchronous).
   * 
   * <pre>
   * PO execution workflow regarding with service caller/callee follows that: when used with one service,
   * 
   * {@code 
   * Service Execution  (rcall) ServiceManager.rcall ------------------+                                  Service Execution
   * =============================================================================================================================
   *           Service                         (return|end)   (service request, waitObject.update) --------------- 
   *                      Service execution                                                            | 
   *                                                                                                   |------------------
   * }
   * </pre>
   * 
   * <pre>
   * PO execution workflow regarding with service caller/callee follows that: when used with two below services,
   * 
   * {@code 
   * Service Execution  (rcall) ServiceManager.rcall ------------------+                                  Service2 Execution
   * =============================================================================================================================
   *   Service1                     (rcall)  ServiceManager.rcall2 -----+                 Service2 executionServiceRequest
   *   execution                                                         |  ---------------------------------|
   *     +-------------------------------------------------------------------------- (return|end)
   *     |
   *     |-----------------------------------------------------------------------------------------
   * }
   * </pre>
   * 
   * <p>
   * rcall? When rcall is called, Service will terminated.(same as return/end statements). After delay, response will be received
   * from callee service, and then caller service will be started from next method that registered when <b>rcall invoking</b>.
   * </p>
   * 
   * <pre>
   * Example) using getReply(WaitObject) to receive response 
   * {@code
   * public class ServiceA extends AbstractServce { 
   * 
   *    // definition of service
   *    &#064;POMethod(targetService="ProcessS:SimpleService", timeOut=120000)
   *    public void ABC(MapDataObject inputService) throws ServiceException {
   *        MapDataObject input = (MapDataObject)getInput();
   * 
   *        MapDataObject simpleService = inputService;
   * 
   *        logger.info("[ProcessS: ServiceA] ============= start ");
   * 
   *        logger.info("[ProcessS: ServiceA] before call: " + input.getInt("processDw") + ", " + input.getInt("processUp"));
   *        ServiceManager.rcall("ProcessS:SimpleService", simpleService, "ServiceB"); 
   *      
   *        // caution: ServiceService is terminated.
   *    }
   *  
   *    // Next method of ServiceManager.rcall; ServiceManager.rcall(SimpleService , "ServiceB")
   *    &#064;POMethod(NextMethodName="ServiceB", timeOut=120000)
   *    public void ServiceB(WaitObject waitObj) throws ServiceException {
   *        MapDataObject input = (MapDataObject)getInput();
   * 
   *        logger.info("[ProcessS: ServiceA] after rcall: " + input.getInt("processDw") + ", " + input.getInt("processUp"));
   * 
   *        MapDataObject simpleService = null;
   *        if( true ) {
   *            simpleService = (MapDataObject)ServiceManager.getReply(waitObj, 15000);
   * 
   *            if( simpleService == null ) {
   *                throw new RuntimeException("Response is not delivered.");
   *            } else {
   *                logger.info("[ProcessS: ServiceA] after getReply: " + input.getInt("processDw") + ", " + input.getInt("processUp") + ", " + simpleService.getInt("processDw") + ", " + waitObj.waitUntilDone());
   *            }
   * 
   *        } else {
   *            logger.info("[ProcessS: ServiceA] after waitObj.waitUntilDone: " + input.getInt("processDw") + ", " + input.getInt("processUp") + "," + waitObj.waitUntilDone());
   *        }
   * 
   *            logger.info("[ProcessS: ServiceA] ============= end ");
   * 
   *        return simpleService: 
   *    }
   * }   }</pre>
   * </p>
   * 
   * @param serviceName
   *          the service name
   * @param input
   *          the input
   * @param nextMethodName
   *          the next method name
   * @param timeOut
   *          the time out
   * @return the wait object
   * @throws ServiceException
   *           the service exception
   * @see ServiceManager#rcall(RequestContext, String, Object, String, long)
   */
  public static WaitObject rcall(String serviceName, Object input, String nextMethodName, long timeOut)
      throws ServiceException {
    return rcall(getServiceRequestContext(serviceName), serviceName, input, nextMethodName, timeOut);
  }

  /**
   * Rcall service(request-dely response asynchronous).
   * 
   * @param serviceName
   *          the service name
   * @param input
   *          the input
   * @param nextMethodName
   *          the next method name
   * @param timeOut
   *          the time out
   * @param transactionType
   *          the transaction type
   * @return the wait object
   * @throws ServiceException
   *           the service exception
   * @see ServiceManager#rcall(RequestContext, String, Object, String, long)
   */
  public static WaitObject rcall(String serviceName, Object input, String nextMethodName, long timeOut,
      TransactionType transactionType) throws ServiceException {
    return rcall(getServiceRequestContext(serviceName), serviceName, input, nextMethodName, timeOut, transactionType);
  }

  /**
   * Rcall service(request-dely response asynchronous).
   * 
   * @param serviceName
   *          the service name
   * @param input
   *          the input
   * @param nextMethodName
   *          the next method name
   * @param timeOut
   *          the time out
   * @param callParameter
   *          the call parameter
   * @return the wait object
   * @throws ServiceException
   *           the service exception
   * @see ServiceManager#rcall(RequestContext, String, Object, String, long)
   */
  public static WaitObject rcall(String serviceName, Object input, String nextMethodName, long timeOut,
      ServiceCallParameter callParameter) throws ServiceException {
    // The next method doubles as the error method, so a failed call also resumes in
    // nextMethodName.
    return rcall(getServiceRequestContext(serviceName), serviceName, input, nextMethodName, nextMethodName, timeOut,
        null, callParameter);
  }

  /**
   * Rcall service(request-dely response asynchronous).
   * 
   * @param serviceName
   *          the service name
   * @param input
   *          the input
   * @param nextMethodName
   *          the next method name
   * @param timeOut
   *          the time out
   * @param transactionType
   *          the transaction type
   * @param callParameter
   *          the call parameter
   * @return the wait object
   * @throws ServiceException
   *           the service exception
   * @see ServiceManager#rcall(RequestContext, String, Object, String, long)
   */
  public static WaitObject rcall(String serviceName, Object input, String nextMethodName, long timeOut,
      TransactionType transactionType, ServiceCallParameter callParameter) throws ServiceException {
    return rcall(getServiceRequestContext(serviceName), serviceName, input, nextMethodName, nextMethodName, timeOut,
        transactionType, callParameter);
  }

  /**
   * Rcall service(request-dely response asynchronous).
   * 
   * @param serviceName
   *          the service name
   * @param input
   *          the input
   * @param nextMethodName
   *          the next method name
   * @param errorMethod
   *          the error method
   * @param timeOut
   *          the time out
   * @return the wait object
   * @throws ServiceException
   *           the service exception
   * @see ServiceManager#rcall(RequestContext, String, Object, String, long)
   */
  public static WaitObject rcall(String serviceName, Object input, String nextMethodName, String errorMethod,
      long timeOut) throws ServiceException {
    return rcall(getServiceRequestContext(serviceName), serviceName, input, nextMethodName, errorMethod, timeOut);
  }

  /**
   * Rcall service(request-dely response asynchronous).
   * 
   * @param serviceName
   *          the service name
   * @param input
   *          the input
   * @param nextMethodName
   *          the next method name
   * @param errorMethod
   *          the error method
   * @param timeOut
   *          the time out
   * @param transactionType
   *          the transaction type
   * @return the wait object
   * @throws ServiceException
   *           the service exception
   * @see ServiceManager#rcall(RequestContext, String, Object, String, String, long)
   */
  public static WaitObject rcall(String serviceName, Object input, String nextMethodName, String errorMethod,
      long timeOut, TransactionType transactionType) throws ServiceException {
    return rcall(getServiceRequestContext(serviceName), serviceName, input, nextMethodName, errorMethod, timeOut,
        transactionType);
  }

  /**
   * Rcall service(request-dely response asynchronous).
   * 
   * @param serviceName
   *          the service name
   * @param input
   *          the input
   * @param nextMethodName
   *          the next method name
   * @param errorMethod
   *          the error method
   * @param timeOut
   *          the time out
   * @param callParameter
   *          the call parameter
   * @return the wait object
   * @throws ServiceException
   *           the service exception
   * @see ServiceManager#rcall(RequestContext, String, Object, String, String, long)
   */
  public static WaitObject rcall(String serviceName, Object input, String nextMethodName, String errorMethod,
      long timeOut, ServiceCallParameter callParameter) throws ServiceException {
    return rcall(getServiceRequestContext(serviceName), serviceName, input, nextMethodName, errorMethod, timeOut,
        callParameter);
  }

  /**
   * Rcall service(request-dely response asynchronous).
   * 
   * @param serviceName
   *          the service name
   * @param input
   *          the input
   * @param nextMethodName
   *          the next method name
   * @param errorMethod
   *          the error method
   * @param timeOut
   *          the time out
   * @param transactionType
   *          the transaction type
   * @param callParameter
   *          the call parameter
   * @return the wait object
   * @throws ServiceException
   *           the service exception
   * @see ServiceManager#rcall(RequestContext, String, Object, String, String, long)
   */
  public static WaitObject rcall(String serviceName, Object input, String nextMethodName, String errorMethod,
      long timeOut, TransactionType transactionType, ServiceCallParameter callParameter) throws ServiceException {
    return rcall(getServiceRequestContext(serviceName), serviceName, input, nextMethodName, errorMethod, timeOut,
        transactionType, callParameter);
  }

  /**
   * Rcall service(request-dely response asynchronous).
   * 
   * @param requestContext
   *          the request context
   * @param serviceName
   *          the service name
   * @param input
   *          the input
   * @param nextMethodName
   *          the next method name
   * @param timeOut
   *          the time out
   * @return the wait object
   * @throws ServiceException
   *           the service exception
   * @see ServiceManager#rcall(RequestContext, String, Object, String, String, long)
   */
  public static WaitObject rcall(RequestContext requestContext, String serviceName, Object input,
      String nextMethodName, long timeOut) throws ServiceException {
    return rcall(requestContext, serviceName, input, nextMethodName, timeOut, null, null);
  }

  /**
   * Rcall service(request-dely response asynchronous).
   * 
   * @param requestContext
   *          the request context
   * @param serviceName
   *          the service name
   * @param input
   *          the input
   * @param nextMethodName
   *          the next method name
   * @param timeOut
   *          the time out
   * @param transactionType
   *          the transaction type
   * @return the wait object
   * @throws ServiceException
   *           the service exception
   * @see ServiceManager#rcall(RequestContext, String, Object, String, String, long)
   */
  public static WaitObject rcall(RequestContext requestContext, String serviceName, Object input,
      String nextMethodName, long timeOut, TransactionType transactionType) throws ServiceException {
    return rcall(requestContext, serviceName, input, nextMethodName, timeOut, transactionType, null);
  }

  /**
   * Rcall service(request-dely response asynchronous).
   * 
   * @param requestContext
   *          the request context
   * @param serviceName
   *          the service name
   * @param input
   *          the input
   * @param nextMethodName
   *          the next method name
   * @param timeOut
   *          the time out
   * @param callParameter
   *          the call parameter
   * @return the wait object
   * @throws ServiceException
   *           the service exception
   * @see ServiceManager#rcall(RequestContext, String, Object, String, String, long)
   */
  public static WaitObject rcall(RequestContext requestContext, String serviceName, Object input,
      String nextMethodName, long timeOut, ServiceCallParameter callParameter) throws ServiceException {
    return rcall(requestContext, serviceName, input, nextMethodName, nextMethodName, timeOut, null, callParameter);
  }

  /**
   * Rcall service(request-dely response asynchronous).
   * 
   * @param requestContext
   *          the request context
   * @param serviceName
   *          the service name
   * @param input
   *          the input
   * @param nextMethodName
   *          the next method name
   * @param timeOut
   *          the time out
   * @param transactionType
   *          the transaction type
   * @param callParameter
   *          the call parameter
   * @return the wait object
   * @throws ServiceException
   *           the service exception
   * @see ServiceManager#rcall(RequestContext, String, Object, String, String, long)
   */
  public static WaitObject rcall(RequestContext requestContext, String serviceName, Object input,
      String nextMethodName, long timeOut, TransactionType transactionType, ServiceCallParameter callParameter)
      throws ServiceException {
    // With no separate error method, failures resume in nextMethodName too.
    return rcall(requestContext, serviceName, input, nextMethodName, nextMethodName, timeOut, transactionType,
        callParameter);
  }

  /**
   * Rcall service(request-dely response asynchronous).
   * 
   * @param requestContext
   *          the request context
   * @param serviceName
   *          the service name
   * @param input
   *          the input
   * @param nextMethodName
   *          the next method name
   * @param errorMethod
   *          the error method
   * @param timeOut
   *          the time out
   * @return the wait object
   * @throws ServiceException
   *           the service exception
   * @see ServiceManager#rcall(RequestContext, String, Object, String, String, long, TransactionType, ServiceCallParameter)
   */
  public static WaitObject rcall(RequestContext requestContext, String serviceName, Object input,
      String nextMethodName, String errorMethod, long timeOut) throws ServiceException {
    return rcall(requestContext, serviceName, input, nextMethodName, errorMethod, timeOut, null, null);
  }

  /**
   * Rcall service(request-dely response asynchronous).
   * 
   * @param requestContext
   *          the request context
   * @param serviceName
   *          the service name
   * @param input
   *          the input
   * @param nextMethodName
   *          the next method name
   * @param errorMethod
   *          the error method
   * @param timeOut
   *          the time out
   * @param transactionType
   *          the transaction type
   * @return the wait object
   * @throws ServiceException
   *           the service exception
   * @see ServiceManager#rcall(RequestContext, String, Object, String, String, long, TransactionType, ServiceCallParameter)
   */
  public static WaitObject rcall(RequestContext requestContext, String serviceName, Object input,
      String nextMethodName, String errorMethod, long timeOut, TransactionType transactionType)
      throws ServiceException {
    return rcall(requestContext, serviceName, input, nextMethodName, errorMethod, timeOut, transactionType, null);
  }

  /**
   * Rcall service(request-dely response asynchronous).
   * 
   * @param requestContext
   *          the request context
   * @param serviceName
   *          the service name
   * @param input
   *          the input
   * @param nextMethodName
   *          the next method name
   * @param errorMethodName
   *          the error method name
   * @param timeOut
   *          the time out
   * @param callParameter
   *          the call parameter
   * @return the wait object
   * @throws ServiceException
   *           the service exception
   * @see ServiceManager#rcall(RequestContext, String, Object, String, String, long, TransactionType, ServiceCallParameter)
   */
  public static WaitObject rcall(RequestContext requestContext, String serviceName, Object input,
      String nextMethodName, String errorMethodName, long timeOut, ServiceCallParameter callParameter)
      throws ServiceException {
    return rcall(requestContext, serviceName, input, nextMethodName, errorMethodName, timeOut, null, callParameter);
  }

  /**
   * Rcall service(request-dely response asynchronous).
   * 
   * <p>
   * rcall request start after ending of service instance,. after delaying, response reached to caller. Caller continues execution of
   * 'next method' of @POMethod definition(#executionWaitObject rcall), regardless of success or failure
   * </p>
   * 
   * <pre>
   * {@code
   *         Service1                                         (rcall)       ServiceManager.rcall(serviceName) ----------------------+ 
   *         ServiceA                  Acall service
   *   ============================================================================================================================= 
   *       (nextMethodName)  ------------------------------------------------------------------------------- (return|end)
   *                                      |                     Service|            status                |
   *                        -----------------------------------(waitObject.update)                            |
   *                        |                             (errorMethod | nextMethodName)                    |
   *        ----------------+                                                                                |
   *        |                                                                                                |
   *        |-------------------------------------------------------------------------------------------------
   * }
   * </pre>
   * 
   * </p>
   * 
   * <p>
   * In case of occuring InvocationtargetException, re-throws serviceException to call error method
   * </p>
   * 
   * @param requestContext
   *          the request context
   * @param serviceName
   *          the service name
   * @param input
   *          the input
   * @param nextMethodName
   *          the next method name
   * @param errorMethodName
   *          the error method name
   * @param timeOut
   *          the time out
   * @param transactionType
   *          the transaction type
   * @param callParameter
   *          the call parameter
   * @return the wait object
   * @throws ServiceException
   *           the service exception
   */
  public static WaitObject rcall(RequestContext requestContext, String serviceName, Object input,
      String nextMethodName, String errorMethodName, long timeOut, TransactionType transactionType,
      ServiceCallParameter callParameter) throws ServiceException {
    // Every rcall overload that sends a request ends here.
    return instance.executeRcall(requestContext, serviceName, input, nextMethodName, errorMethodName, timeOut,
        transactionType, callParameter);
  }

  /**
   * Rcall (WaitObject) (rendezvous, continue execution sequence using complex waitObject).
   * 
   * <p>
   * @see ServiceManager#rendezvous(String, Object).
   * </p>
   * 
   * <p>
   * the <b>WaitObject</b> is udpated when all target services sent a response
   * </p>
   * 
   * <p>
   * regardless of sucess or failure of sub-calls, error method of this rcall is invoknown.
   * </p>
   * 
   * @param rcallWaitObject
   *          the rcall wait object
   * @param nextMethodName
   *          the next method name
   * @param timeOut
   *          the time out
   * @return the wait object
   * @throws ServiceException
   *           the service exception
   * @see #rcall(WaitObject, String, String, long)
   */
  public static WaitObject rcall(WaitObject rcallWaitObject, String nextMethodName, long timeOut)
      throws ServiceException {
    // Without an error method, failures resume in the same next method.
    return rcall(rcallWaitObject, nextMethodName, nextMethodName, timeOut);
  }

  /**
   * Rcall - WaitObject (rendezvous, continue execution sequence using complex waitObject).
   * 
   * <p>
   * @see ServiceManager#rendezvous(String, Object).
   * </p>
   * 
   * <p>
   * the <b>WaitObject</b> is udpated when all target services sent a response.
   * </p>
   * 
   * <p>
   * In case of occuring InvocationtargetException, improve serviceException to call error method.
   * </p>
   * 
   * @param rcallWaitObject
   *          the rcall wait object
   * @param nextMethodName
   *          the next method name
   * @param errorMethodName
   *          the error method name
   * @param timeOut
   *          the time out
   * @return the wait object
   * @throws ServiceException
   *           the service exception
   */
  public static WaitObject rcall(WaitObject rcallWaitObject, String nextMethodName, String errorMethodName, long timeOut)
      throws ServiceException {
    // Sends nothing; the caller pauses on the given wait object.
    return instance.executeRcall(rcallWaitObject, nextMethodName, errorMethodName, timeOut);
  }

  /* **********************************************************
   * common forward APIs
   * 
   * **********************************************************
   */

  /**
   * Forward service(like redirect).
   * 
   * @param serviceName
   *          the service name
   * @param input
   *          the input
   * @throws ServiceException
   *           the service exception
   * @see ServiceManager#forward(String, Object, TransactionType)
   */
  public static void forward(String serviceName, Object input) throws ServiceException {
    // A null transaction type makes forward default to JOIN, unless the context already has a
    // type.
    forward(serviceName, input, null);
  }

  /**
   * Forward service(like redirect).
   * 
   * @param serviceName
   *          the service name
   * @param input
   *          the input
   * @param transactionType
   *          the transaction type
   * @throws ServiceException
   *           the service exception
   */
  public static void forward(String serviceName, Object input, TransactionType transactionType)
      throws ServiceException {
    // The target's request context is resolved by name before forwarding.
    instance.executeForward(getServiceRequestContext(serviceName), serviceName, input, transactionType);
  }

  /**
   * Rendezvous.
   * 
   * @param serviceName
   *          the service name
   * @param matchKey
   *          the match key
   * @return the wait object
   * @throws Throwable
   *           the throwable
   */
  public static WaitObject rendezvous(String serviceName, Object matchKey) throws Throwable {
    return instance.executeRendezvous(serviceName, matchKey);
  }

  /* **********************************************************
   * common deferred APIs
   * 
   * **********************************************************
   */

  /**
   * Registering for Deferred Service(Asynchronous type service).
   * 
   * <p>
   * Implementation is differ by JMS or Native config
   * </p>
   * 
   * <b>If JMS config is true:</b>
   * 
   * <ul>
   * <li>if JMS setting is true, DeferredJmsPublisher is invoked, and store the serialized parameter object into JMS Queue
   *</ul>
   * 
   * <b>If JMS configt is false:</b>
   * 
   * <ul>
   * <li>Invoked requested deferredService
   * 
   * @see #deferred_a(String, Object)
   * @see #deferred(String, Object, boolean)
   * @see #deferred(String, Object, boolean, DeferredCallParameter)
   *      </ul>
   * 
   * @param deferredServiceFullName
   *          the deferred service full name
   * @param input
   *          the input
   * @throws ServiceException
   *           the service exception
   */
  public static void deferred(String deferredServiceFullName, Object input) throws ServiceException {

    // Using default storage, and save synchronously
    deferred(deferredServiceFullName, input, true, new DeferredCallParameter());
  }
  
  
  /**
   * Registering for Deferred Service(Asynchronous type service).
   * 
   * <p>
   * Implementation is differ by JMS or Native config
   * </p>
   * 
   * <b>If JMS configt is true:</b>
   * 
   * <ul>
   * <li>if JMS setting is true, DeferredJmsPublisher is invoked, and store the serialized parameter object into JMS Queue
   * </ul>
   * 
   * <b>If JMS configt is false:</b>
   * 
   * <ul>
   * <li>Invoked requested deferredService
   * 
   * @see #deferred_a(String, Object)
   * @see #deferred(String, Object, boolean)
   * @see #deferred(String, Object, boolean, DeferredCallParameter)
   *      </ul>
   * 
   * @param deferredServiceFullName
   *          the deferred service full name
   * @param input
   *          the input
   * @param header
   *          the communication header information
   * @throws ServiceException
   *           the service exception
   */
  public static void deferred(String deferredServiceFullName, Object input, Header header) throws ServiceException {

    // Using default storage, and save synchronously
    deferred(deferredServiceFullName, input, true, new DeferredCallParameter(), header);
  }

  /**
   * Registering for Deferred Service(Asynchronous type service).
   * 
   * <ul>
   * <li>if JMS setting is true, DeferredJmsPublisher is invoked, and store the serialized parameter object into JMS Queue
   * </ul>
   * 
   * @see #deferred_a(String, Object)
   * @see #deferred(String, Object, boolean)
   * @see #deferred(String, Object, boolean, DeferredCallParameter)
   *      
   * @param deferredServiceFullName
   *          the deferred service full name
   * @param input
   *          the input
   * @param parameter
   *          the parameter
   * @throws ServiceException
   *           the service exception
   */
  public static void deferred(String deferredServiceFullName, Object input, DeferredCallParameter parameter)
      throws ServiceException {

    // Using default storage, and save synchronously
    deferred(deferredServiceFullName, input, true, parameter);
  }

  /**
   * Registering for Deferred Service(Asynchronous type service).
   * 
   * <ul>
   * <li>if JMS setting is true, DeferredJmsPublisher is invoked, and store the serialized parameter object into JMS Queue
   * <li>if JMS setting is false, register for Deferred Service by using 'asynchronos type storage'
   * </ul>
   * 
   * @see #deferred(String, Object)
   * @see #deferred(String, Object, boolean)
   * @see #deferred(String, Object, boolean, DeferredCallParameter)
   * @param deferredServiceFullName
   *          the deferred service full name
   * @param input
   *          the input
   * @throws ServiceException
   *           the service exception
   */
  public static void deferred_a(String deferredServiceFullName, Object input) throws ServiceException {

    // Using default storage, and wait a while asynchronously
    deferred(deferredServiceFullName, input, false, new DeferredCallParameter());
  }

  /**
   * Registering for Deferred Service(Asynchronous type service).
   * 
   * @see #deferred_a(String, Object)
   * @see #deferred(String, Object)
   * @see #deferred(String, Object, boolean, DeferredCallParameter)
   * @param deferredServiceFullName
   *          the deferred service full name
   * @param input
   *          the input
   * @param syncStore
   *          the sync store
   * @throws ServiceException
   *           the service exception
   */
  public static void deferred(String deferredServiceFullName, Object input, boolean syncStore)
      throws ServiceException {
    deferred(deferredServiceFullName, input, syncStore, new DeferredCallParameter());
  }

  /**
   * Registering for Deferred Service(Asynchronous type service).
   * 
   * <ul>
   * <li>if JMS setting is true, invoke the DeferredJmsPublisher and change JMS Queue format into serialization format
   * <li>if JMS setting is false, according to syncStore type, wait a while or enforce 'changing to 'INVOKED'' after storing
   * (Reference entity modification is not 'sync store')
   * </ul>
   * 
   * @see #deferred_a(String, Object)
   * @see #deferred(String, Object)
   * @see #deferred(String, Object, boolean)
   * @see #deferred(String, Object, boolean, DeferredCallParameter)
   * @param deferredServiceFullName
   *          the deferred service full name
   * @param input
   *          the input
   * @param syncStore
   *          the sync store
   * @param parameter
   *          the parameter
   * @throws ServiceException
   *           the service exception
   */
  public static void deferred(String deferredServiceFullName, Object input, boolean syncStore,
      DeferredCallParameter parameter) throws ServiceException {
    // No header is passed, so the JMS publisher receives null for it.
    deferred(deferredServiceFullName, input, syncStore, parameter, null);
  }

  /**
   * Registering for Deferred Service(Asynchronous type service).
   * 
   * <ul>
   * <li>if JMS setting is true, invoke the DeferredJmsPublisher and change JMS Queue format into serialization format
   * <li>if JMS setting is false, according to syncStore type, wait a while or enforce 'changing to 'INVOKED'' after storing
   * (Reference entity modification is not 'sync store')
   * </ul>
   * 
   * @see #deferred_a(String, Object)
   * @see #deferred(String, Object)
   * @see #deferred(String, Object, boolean)
   * @see #deferred(String, Object, boolean, DeferredCallParameter)
   * @param deferredServiceFullName
   *          the deferred service full name
   * @param input
   *          the input
   * @param syncStore
   *          the sync store
   * @param parameter
   *          the parameter
   * @param header
   *          the communication header information
   * @throws ServiceException
   *           the service exception
   */
  public static void deferred(String deferredServiceFullName, Object input, boolean syncStore,
      DeferredCallParameter parameter, Header header) throws ServiceException {
    // Registration shared by every deferred overload. The deferred statistics are updated after
    // either path, and only when that path did not throw.
    ApplicationManager applicationManager = ApplicationManager.getManager("proobject");
    DeferredServiceConfig defConfig = applicationManager.getMeta().getDeferredService();
    // A deferred queue name in the application's deferred-service meta selects the JMS publisher.
    // Without one, the request goes to the native deferred manager of the current service.
    if (defConfig != null && defConfig.getDeferredQueueName() != null) {
      // The header is used only on this JMS path; the native path does not receive it.
      DeferredJmsPublisher.getInstance().queuePush(deferredServiceFullName, input, syncStore, parameter, header);
    }
    else {
      instance.executeDeferred(deferredServiceFullName, input, syncStore, parameter);
    }

    // update deferred related statistics
    EngineMonitor.deferred(deferredServiceFullName);
  }

  /* **********************************************************
   * internal methods for API
   * 
   * **********************************************************
   */

  /**
   * Gets the actual current service name.
   * 
   * @return the actual current service name
   */
  protected com.renmeno.proobject.core.service.ServiceName getActualCurrentServiceName() {
    ServiceContext serviceContext = ServiceGroupManager.getServiceContext();
    // Unlike getActualCurrentRequestContext, there is no null check here, so the current thread
    // must have a service context.
    return serviceContext.getServiceRequestEvent().getServiceName();
  }

  /**
   * Gets the actual current request context.
   * 
   * @return the actual current request context
   */
  protected RequestContext getActualCurrentRequestContext() {
    // Returns null instead of failing when the current thread runs no service.
    if (ServiceGroupManager.getServiceContext() == null) {
      return null;
    }
    return ServiceGroupManager.getServiceContext().getServiceRequestContext();
  }

  /**
   * Send a synchronous(Blocking) service pipe request to Event Controller, in order to get another service's request context
   * 'serviceRequestContext'.
   * 
   * <ul>
   * <li>Desc: using pipe, block PO WAS thread until event controller gathers req. context and deliver
   * </ul>
   * 
   * @param serviceName
   *          the service name
   * @return the service request context
   * @throws NoSuchServiceResourceException
   *           the no such service resource exception
   */
  protected RequestContext getActualServiceRequestContext(String serviceName) throws NoSuchServiceResourceException {

    /**
     * @see com.renmeno.proobject.engine.event.channel.eventhandler.ipc.contentsbuffer.InformationBuffer.InfoType
     */

    ServiceName serviceNameObject = new ServiceName(serviceName);
    // The asking service's own request context goes with the query. It is null when this runs
    // outside a service thread.
    InformationBuffer reqInfo = new InformationBuffer(InformationBuffer.InfoType.SERVICE_REQUEST_CONTEXT,
        serviceNameObject, getCurrentRequestContext());

    /**
     * Make a request ENVELOPE for Pipe communication
     * 
     * @see com.renmeno.proobject.util.concurrency.ipc.PipeBuffer
     */
    PipeBuffer request = new PipeBuffer(ServicePipeMessageCode.INFORMATION_REQUEST, reqInfo);

    /**
     * From the 'static object' of <b>ServiceManager</b>, write on <b>PipeBuffer</b> sendEventToEventManager will thrown to the pipe, and
     * block <b>cancel'able thread(task)</b> until event controller returns response
     */
    PipeBuffer response = ServiceGroupManager.sendEventToEventManager(request);

    // The reply is expected to hold an InformationBuffer whose information is either the request
    // context or a Throwable.
    InformationBuffer resInfo = (InformationBuffer) response.getContentsBuffer();
    Object resObject = resInfo.getInformation();

    /**
     * Occured exception is load and rethrown
     */
    if (resObject instanceof Throwable) {
      // A failure reported by the event controller arrives as an unchecked RuntimeException, not
      // as the declared NoSuchServiceResourceException.
      throw new RuntimeException((Throwable) resObject);
    }
    else {

      /**
       * Get request context
       * 
       * @see com.renmeno.proobject.model.network.RequestContext
       */
      return (RequestContext) resObject;
    }
  }

  /**
   * Gets the actual message bundle.
   * 
   * @return the actual message bundle
   */
  protected MessageBundles getActualMessageBundle() {
    // Requires a service context on the current thread.
    return ServiceGroupManager.getServiceContext().getServiceManager().getMessageBundle();
  }

  /**
   * Gets the service call timeout.
   * 
   * @param currentServiceRequest
   *          the current service request
   * @param timeout
   *          the timeout
   * @param input
   *          the input
   * @param isTimeOutSuccessionMode
   *          the is time out succession mode
   * @return the service call timeout
   */
  protected TimerSetupEvent getServiceCallTimeout(ServiceRequestEvent currentServiceRequest, long timeout, Object input,
      boolean isTimeOutSuccessionMode) {
    // Builds the timer for an outgoing call from the requested timeout and the caller's timer. It
    // returns null when neither sets a deadline, and callers pass that null on unchanged as the
    // callee's timer event. The caller's timer is read whenever succession mode is off.
    TimerSetupEvent currentTimer = currentServiceRequest.getTimerEvent();
    TimerSetupEvent callTimer = null;

    long baseTime = System.currentTimeMillis();
    // Computes the call's absolute deadline. A timeout of zero or less means the call sets no
    // limit of its own, which is held as Long.MAX_VALUE. Example: a baseTime of 1,000 and a
    // timeout of 5,000 give an expireTime of 6,000.
    long expireTime = timeout > 0 ? baseTime + timeout : Long.MAX_VALUE;

    // Outside succession mode a call may not outlive its caller. If the caller's timer expires at
    // 4,000 and the call would expire at 6,000, expireTime becomes 4,000 and timeout becomes 4,000
    // - 1,000 = 3,000. A call with no limit of its own (Long.MAX_VALUE) therefore takes the
    // caller's deadline whenever the caller has one. A caller expiry of zero or less counts as no
    // deadline and leaves the call's own value unchanged. In succession mode the caller's timer is
    // not consulted, so the call keeps its own deadline.
    if (!isTimeOutSuccessionMode) {
      if (currentTimer != null && currentTimer.getExpireTime() > 0L) {
        if (expireTime > currentTimer.getExpireTime()) {
          expireTime = currentTimer.getExpireTime();
          timeout = expireTime - baseTime;
        }
      }
    }

    // Only a finite deadline gets a timer; the unbounded case falls through and returns null. The
    // timer starts at the same baseTime used above, so its expireTime and timeout agree: in the
    // example, 1,000 + 3,000 = 4,000.
    if (expireTime != Long.MAX_VALUE) {
      callTimer = new ServiceTimerSetupEvent(timeout, currentServiceRequest.getRequestContext(), input);
      callTimer.init(baseTime, timeout, expireTime);

      // Create a timeout event to be enforced here in case of running in a Batch.
      if (BatchType.JOB.equals(currentServiceRequest.getServiceMeta().getBatchType())) {
        // Only JOB batch services get the extra notification event. getBatchTimeoutEvent returns
        // null when no notify service is configured, and in that case null is set here.
        callTimer.setTimeoutEvent(getBatchTimeoutEvent(currentServiceRequest, timeout));
      }
    }

    return callTimer;
  }

  /**
   * Gets the service call timeout.
   * 
   * @param currentServiceRequest
   *          the current service request
   * @param timeout
   *          the timeout
   * @param isTimeOutSuccessionMode
   *          the is time out succession mode
   * @return the service call timeout
   */
  protected TimerSetupEvent getServiceCallTimeout(ServiceRequestEvent currentServiceRequest, long timeout,
      boolean isTimeOutSuccessionMode) {

    return getServiceCallTimeout(currentServiceRequest, timeout, null, isTimeOutSuccessionMode);
  }

  /**
   * Gets the service call timeout.
   * 
   * @param currentServiceRequest
   *          the current service request
   * @param timeout
   *          the timeout
   * @return the service call timeout
   */
  protected TimerSetupEvent getServiceCallTimeout(ServiceRequestEvent currentServiceRequest, long timeout) {
    return getServiceCallTimeout(currentServiceRequest, timeout, null, false);
  }

  /**
   * Gets the service request entity to notify the batch timeout..
   * 
   * @param currentServiceRequest
   *          the current service request entity.
   * @param timeout
   *          the timeout
   * @return the service request entity
   */
  protected ServiceRequestEvent getBatchTimeoutEvent(ServiceRequestEvent currentServiceRequest, long timeout) {
    // Builds a request to the configured batch notify service. The request carries the job id, a
    // start time and the timeout in milliseconds in a MapDataObject. It returns null when there is
    // no batch config or the config names no notify service.
    BatchConfig batchConfig = ProObject.getProObjectConfig().getBatchConfig();
    if (batchConfig != null && batchConfig.getNotifyServiceFullName() != null) {

      ServiceName serviceName = new ServiceName(batchConfig.getNotifyServiceFullName());

      // The job id is the meta name of the service whose call is being timed, not the name of the
      // callee.
      String jobId = currentServiceRequest.getServiceMeta().getName();
      MapDataObject mapDataObject = new MapDataObject();
      mapDataObject.set("jobId", jobId);
      // This start time is read separately from the timer's baseTime and can differ from it by a
      // few milliseconds.
      mapDataObject.set("start", System.currentTimeMillis());
      mapDataObject.set("timeout", timeout);

      return new ServiceRequestEvent(serviceName, mapDataObject);
    }

    return null;
  }

  /* **********************************************************
   * internal methods 'implement of interface'
   * 
   * **********************************************************
   */

  /**
   * Execute call.
   * 
   * @param <InputType>
   *          the generic type
   * @param <OutputType>
   *          the generic type
   * @param requestContext
   *          the request context
   * @param serviceName
   *          the service name
   * @param input
   *          the input
   * @param transactionType
   *          the transaction type
   * @param callParameter
   *          the call parameter
   * @return the output type
   * @throws ServiceException
   *           the service exception
   */
  @SuppressWarnings("unchecked")
  protected <InputType, OutputType> OutputType executeCall(RequestContext requestContext, String serviceName,
      Object input, TransactionType transactionType, ServiceCallParameter callParameter) throws ServiceException {
    // Synchronous call. It settles the transaction, sends the request and then blocks on the wait
    // object until the callee returns or ends. Any failure, whether while sending or while
    // waiting, reaches the caller as a ServiceCallFailedException tagged "CALL" with the caller
    // and callee names.
    ServiceName calleeServiceName = new ServiceName(serviceName);
    ServiceContext serviceContext = ServiceGroupManager.getServiceContext();
    EventContext eventContext = serviceContext.getServiceRequestEvent().getEventContext();
    WaitObject waitObject = new WaitObject();

    ServiceRequestEvent callerOriginatingEvent = serviceContext.getOriginatingEvent();
    TransactionContext transactionContext = requestContext.getTransaction();
    ProObjectTransactionManager transactionManager = serviceContext.getTransactionManager();
    ServiceRequestEvent requestEvent;

    try {
      // An explicit transaction type always wins. Otherwise a type already on the context is kept,
      // and only a missing type defaults to SPLIT. forward defaults to JOIN instead.
      if (transactionType != null) {
        transactionContext.setType(transactionType);
      }
      else if (transactionContext.getType() == null) {
        transactionContext.setType(TransactionType.SPLIT);
      }

      // Must follow the type resolution above, because two of the flags passed here depend on
      // whether the final type is JOIN.
      transactionManager.tie(transactionContext, transactionContext.getType() != TransactionType.JOIN, true,
          transactionContext.getType() != TransactionType.JOIN);
      ServiceLogger.getLogger().info("[CALL][GUID-{0}][{1}->{2}]", eventContext.getGUID(),
          callerOriginatingEvent.getServiceName(), serviceName);

      requestEvent = new ServiceRequestEvent(calleeServiceName, input, requestContext, waitObject, callParameter);

      // A timeout of 0 gives the call no limit of its own. It therefore runs under the caller's
      // remaining deadline, or with no timer at all when the caller has no deadline.
      requestEvent.setTimerEvent(getServiceCallTimeout(callerOriginatingEvent, 0L));

      // Pre-image and post-image logging happen only when the caller's meta names exactly this
      // callee as its image-log target.
      if (callerOriginatingEvent.getServiceMeta().getImageLogTargetService() != null
          && callerOriginatingEvent.getServiceMeta().getImageLogTargetService().equals(serviceName)) {

        ImageLogManager.preImageLogAtCaller(requestEvent, serviceContext);
      }

      // Every step above, the transaction tie included, sits inside this try. A failure at any
      // step is therefore reported as a call failure rather than as the original exception.
      sendServiceRequestToEventManager(requestEvent, eventContext, requestContext);
    }
    catch (Throwable throwable) {
      throw new ServiceCallFailedException("CALL", callerOriginatingEvent.getServiceName().getFullName(), serviceName,
          throwable);
    }

    OutputType result = null;
    try {
      // Blocks this thread until the callee's result is set on the wait object. The generic cast
      // is erased and checks nothing here; a result of the wrong type fails only where the caller
      // uses it.
      result = (OutputType) waitObject.get();
      if (callerOriginatingEvent.getServiceMeta().getImageLogTargetService() != null
          && callerOriginatingEvent.getServiceMeta().getImageLogTargetService().equals(serviceName)) {
        // An exception thrown by this post-image log falls into the catch below. That catch logs
        // the image again with this exception and then reports the call as failed.
        ImageLogManager.postImageLogAtCaller(requestEvent, result, null, serviceContext);
      }
    }
    catch (Throwable throwable) {
      if (callerOriginatingEvent.getServiceMeta().getImageLogTargetService() != null
          && callerOriginatingEvent.getServiceMeta().getImageLogTargetService().equals(serviceName)) {
        // A failure of the post-image log is only written to the log, so the exception reported to
        // the caller stays the one raised by the call.
        try {
          ImageLogManager.postImageLogAtCaller(requestEvent, result, throwable, serviceContext);
        }
        catch (Throwable t) {
          ServiceLogger.getLogger().severe("Exception is ocurred while handle postImageLog!", t);
        }
      }
      throw new ServiceCallFailedException("CALL", callerOriginatingEvent.getServiceName().getFullName(), serviceName,
          throwable);
    }
    finally {
      // Runs on success and on failure alike. The caller's transaction is resumed whenever the
      // context still holds one after the callee finishes.
      if (transactionContext.getTransaction() != null) {
        transactionManager.resume(transactionContext.getTransaction());
      }
    }

    return result;
  }

  /**
   * Execute acall.
   * 
   * @param requestContext
   *          the request context
   * @param serviceName
   *          the service name
   * @param input
   *          the input
   * @return the wait object
   * @throws ServiceException
   *           the service exception
   */
  protected WaitObject executeAcall(RequestContext requestContext, String serviceName, Object input)
      throws ServiceException {
    // Asynchronous call. It sends the request and returns the wait object at once, without
    // blocking. Unlike call, it sets no transaction type, ties no transaction and attaches no
    // timer to the request.
    ServiceName calleeServiceName = new ServiceName(serviceName);
    ServiceContext serviceContext = ServiceGroupManager.getServiceContext();
    EventContext eventContext = serviceContext.getServiceRequestEvent().getEventContext();
    WaitObject waitObject = new WaitObject();

    ServiceRequestEvent callerOriginatingEvent = serviceContext.getOriginatingEvent();

    ServiceLogger.getLogger().info("[ACALL][GUID-{0}][{1}->{2}]", eventContext.getGUID(),
        callerOriginatingEvent.getServiceName(), serviceName);

    ServiceRequestEvent requestEvent = new ServiceRequestEvent(calleeServiceName, input, requestContext, waitObject);
    if (callerOriginatingEvent.getServiceMeta().getImageLogTargetService() != null
        && callerOriginatingEvent.getServiceMeta().getImageLogTargetService().equals(serviceName)) {
      // A failed pre-image log is only written to the log, so it never stops the request from
      // being sent.
      try {
        ImageLogManager.preImageLogAtCaller(requestEvent, serviceContext);
      }
      catch (Throwable t) {
        ServiceLogger.getLogger().severe("Exception is ocurred while handle preImageLog!", t);
      }
      // The wait object records the request and the context that the pre-image was taken for.
      // These are set only when the caller logs images for this callee.
      waitObject.setCallerImagelogEnable(true);
      waitObject.setCallerImageRequestEvent(requestEvent);
      waitObject.setCallerImagelogContext(serviceContext);
    }

    // Sent only after the wait object is fully prepared, because the wait object travels with the
    // request.
    sendServiceRequestToEventManager(requestEvent, eventContext, requestContext);

    return waitObject;
  }

  /**
   * Execute rcall.
   * 
   * @param requestContext
   *          the request context
   * @param serviceName
   *          the service name
   * @param input
   *          the input
   * @param nextMethodName
   *          the next method name
   * @param errorMethodName
   *          the error method name
   * @param timeOut
   *          the time out
   * @param transactionType
   *          the transaction type
   * @param callParameter
   *          the call parameter
   * @return the wait object
   * @throws ServiceException
   *           the service exception
   */
  protected WaitObject executeRcall(RequestContext requestContext, String serviceName, Object input,
      String nextMethodName, String errorMethodName, long timeOut, TransactionType transactionType,
      ServiceCallParameter callParameter) throws ServiceException {
    // Request-then-resume call. The current service stops and later continues in nextMethodName,
    // or in errorMethodName, when the reply arrives. The transaction type rule matches call: an
    // explicit type first, then the existing one, else SPLIT.
    ServiceName calleeServiceName = new ServiceName(serviceName);
    ServiceContext serviceContext = ServiceGroupManager.getServiceContext();
    ServiceRequestEvent callerOriginatingEvent = serviceContext.getOriginatingEvent();

    ComplexServiceRequestEvent callerServiceRequest = serviceContext.getServiceRequestEvent();
    EventContext eventContext = serviceContext.getServiceRequestEvent().getEventContext();
    TransactionContext transactionContext = requestContext.getTransaction();

    if (transactionType != null) {
      transactionContext.setType(transactionType);
    }
    else if (transactionContext.getType() == null) {
      transactionContext.setType(TransactionType.SPLIT);
    }

    // Unlike call and acall, this wait object is built with the caller's event context,
    // originating event and current request.
    WaitObject waitObject = new WaitObject(eventContext, callerOriginatingEvent, callerServiceRequest);
    ServiceRequestEvent requestEvent = new ServiceRequestEvent(calleeServiceName, input, requestContext, waitObject,
        callParameter);

    if (callerOriginatingEvent != null) {
      ServiceLogger.getLogger().info("[RCALL][GUID-{0}][{1}->{2}][WAITOBJECT-{3}]", eventContext.getGUID(),
          callerOriginatingEvent.getServiceName(), serviceName, waitObject);
    }

    // The callee request carries this wait object and the resolved transaction context into the
    // shared rcall step.
    return executeRcall(waitObject, requestEvent, nextMethodName, errorMethodName, timeOut);
  }

  /**
   * Execute rcall.
   * 
   * @param rcallWaitObject
   *          the rcall wait object
   * @param nextMethodName
   *          the next method name
   * @param errorMethodName
   *          the error method name
   * @param timeOut
   *          the time out
   * @return the wait object
   * @throws ServiceException
   *           the service exception
   */
  protected WaitObject executeRcall(WaitObject rcallWaitObject, String nextMethodName, String errorMethodName,
      long timeOut) throws ServiceException {
    // Wait-object form of rcall. No new request is sent; the caller pauses on an existing wait
    // object, such as one returned by rendezvous.
    ServiceContext serviceContext = ServiceGroupManager.getServiceContext();
    ServiceRequestEvent callerOriginatingEvent = serviceContext.getOriginatingEvent();
    ComplexServiceRequestEvent callerServiceRequest = serviceContext.getServiceRequestEvent();

    EventContext eventContext = serviceContext.getServiceRequestEvent().getEventContext();

    // A null wait object is rejected with the caller's service and method names before anything is
    // logged or paused.
    if (rcallWaitObject == null) {
      throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_SERVICE_RCALL_EMPTY_WAITOBJECT,
          new String[] {callerServiceRequest.getServiceName().getFullName(), callerServiceRequest.getMethodName()});
    }

    ServiceLogger.getLogger().info("[RCALL][GUID-{0}][{1}->WAITOBJECTS]", eventContext.getGUID(),
        callerOriginatingEvent.getServiceName());

    // Wraps the given wait object in a new one bound to this caller. A wrapped object that is done
    // already resumes the caller once its worker is freed (SERVICE_WORKER_FREE updates it then).
    WaitObject waitObject = new WaitObject(eventContext, callerOriginatingEvent, callerServiceRequest, rcallWaitObject);

    // Passes no callee, so the shared step ties no transaction, takes no image log and attaches no
    // timer.
    executeRcall(waitObject, null, nextMethodName, errorMethodName, timeOut);
    serviceContext.getDelayedServiceCall().setWaitObject(waitObject);
    return waitObject;
  }

  /**
   * Execute rcall.
   * 
   * @param waitObject
   *          the wait object
   * @param calleeService
   *          the callee service
   * @param nextMethodName
   *          the next method name
   * @param errorMethodName
   *          the error method name
   * @param timeOut
   *          the time out
   * @return the wait object
   * @throws ServiceException
   *           the service exception
   */
  private WaitObject executeRcall(WaitObject waitObject, ServiceRequestEvent calleeService, String nextMethodName,
      String errorMethodName, long timeOut) throws ServiceException {
    // Shared rcall step. It rewrites the caller's own request so that the service next enters
    // nextMethodName, or errorMethodName on failure. It then pauses the caller together with the
    // callee request. The callee is null in the wait-object form.
    ServiceContext serviceContext = ServiceGroupManager.getServiceContext();
    ServiceRequestEvent callerOriginatingEvent = serviceContext.getOriginatingEvent();
    ComplexServiceRequestEvent callerServiceRequest = serviceContext.getServiceRequestEvent();

    // Only a real callee request has a transaction to tie. In the wait-object form this is null
    // and no transaction is touched.
    final TransactionContext calleeTxContext = calleeService != null ? calleeService.getRequestContext().getTransaction()
        : null;

    if (calleeTxContext != null) {
      ProObjectTransactionManager transactionManager = serviceContext.getTransactionManager();
      transactionManager.tie(calleeTxContext, calleeTxContext.getType() != TransactionType.JOIN, false,
          calleeTxContext.getType() != TransactionType.JOIN);
    }

    callerServiceRequest.setMessageQueuesessionContainer(MessageSessionContainer.getInstance());
    // Both method names are set on the caller's request before it is paused. Overloads without an
    // error method pass nextMethodName for both, so a failure then resumes in the same method.
    callerServiceRequest.setMethodName(nextMethodName);
    callerServiceRequest.setErrorMethodName(errorMethodName);
    if (MonitoringInfoHolder.getServiceContextMInfo().get() != null) {
      // do nothing.
    }

    if (callerOriginatingEvent.getServiceMeta().getImageLogTargetService() != null
        && calleeService != null
        && callerOriginatingEvent.getServiceMeta().getImageLogTargetService()
            .equals(calleeService.getServiceName().getFullName())) {
      try {
        // A failed pre-image log is only written to the log, so the rcall still pauses.
        ImageLogManager.preImageLogAtCaller(calleeService, serviceContext);
      }
      catch (Throwable t) {
        ServiceLogger.getLogger().severe("Exception is ocurred while handle preImageLog!", t);
      }
    }
    // Pauses with the callee request, or with null in the wait-object form.
    serviceContext.pause(DelayedServiceCallBuffer.DelayedCallType.RCALL, calleeService);

    // The timer is computed after pause, and it is set on the same callee object that pause
    // received. A timeOut of zero or less defers to the caller's deadline, and the result is null
    // when the caller has none.
    TimerSetupEvent timer = getServiceCallTimeout(callerOriginatingEvent, timeOut);

    if (calleeService != null) {
      if (timer != null) {
        timer.setWaitObject(waitObject);
      }
      // The timer is set even when it is null, which leaves the callee with no deadline when
      // neither timeOut nor the caller supplies one. In the wait-object form the computed timer is
      // not attached to anything.
      calleeService.setTimerEvent(timer);
    }

    return waitObject;
  }

  /**
   * Execute forward.
   * 
   * @param requestContext
   *          the request context
   * @param serviceName
   *          the service name
   * @param input
   *          the input
   * @param transactionType
   *          the transaction type
   * @throws ServiceException
   *           the service exception
   */
  protected void executeForward(RequestContext requestContext, String serviceName, Object input,
      TransactionType transactionType) throws ServiceException {
    // Hands the caller's pending response to another service. The forwarded request reuses the
    // caller's wait object, timer event and response message type, and then the caller pauses.
    ServiceName calleeServiceName = new ServiceName(serviceName);
    ServiceContext serviceContext = ServiceGroupManager.getServiceContext();
    EventContext eventContext = serviceContext.getServiceRequestEvent().getEventContext();

    ServiceRequestEvent callerOriginatingEvent = serviceContext.getOriginatingEvent();
    WaitObject waitObject = serviceContext.getWaitObject();
    TransactionContext transactionContext = requestContext.getTransaction();

    ServiceLogger.getLogger().info("[FORWARD][GUID-{0}][{1}->{2}]", eventContext.getGUID(),
        callerOriginatingEvent.getServiceName(), serviceName);

    RequestContext callerRequestContext = callerOriginatingEvent.getRequestContext();
    // When the looked-up context would answer locally, the caller's own responder is kept instead.
    // The final reply then goes wherever the caller's reply was due.
    NetworkContext resonseNetworkContext =
        requestContext.getResponser().isLocal() ? callerRequestContext.getResponser() : requestContext.getResponser();
    // The new context takes its request from the looked-up context, but its session and system
    // context from the caller. A local network context is set as its source.
    requestContext = new RequestContext(NetworkContextImpl.LOCAL_NETWORK_CONTEXT, resonseNetworkContext,
        requestContext.getRequest(), callerRequestContext.getSession(), transactionContext,
        callerRequestContext.getSystemContext());
    ServiceRequestEvent requestEvent = new ServiceRequestEvent(calleeServiceName, input, requestContext, waitObject);
    requestEvent.setRequestContext(requestContext);
    requestEvent.setResponseMessageType(callerOriginatingEvent.getResponseMessageType());

    // The forwarded service shares the caller's timer event, so it runs under the caller's
    // deadline rather than a new one.
    requestEvent.setTimerEvent(callerOriginatingEvent.getTimerEvent());

    // The default here is JOIN, not SPLIT as in call and rcall. A forward with no type therefore
    // stays in the caller's transaction, unless the context already carries another type.
    if (transactionType != null) {
      transactionContext.setType(transactionType);
    }
    else if (transactionContext.getType() == null) {
      transactionContext.setType(TransactionType.JOIN);
    }

    ProObjectTransactionManager transactionManager = serviceContext.getTransactionManager();
    // Unlike call and rcall, the second flag is true for every type. The call must follow the type
    // resolution above, since the other two flags depend on it.
    transactionManager.tie(transactionContext, true, transactionContext.getType() != TransactionType.JOIN,
        transactionContext.getType() != TransactionType.JOIN);

    requestEvent.setMessageQueuesessionContainer(MessageSessionContainer.getInstance());
    // Nothing is returned from here; the forwarded request carries the caller's own wait object.
    serviceContext.pause(DelayedServiceCallBuffer.DelayedCallType.FORWARD, requestEvent);
  }

  /**
   * Execute rendezvous.
   * 
   * @param serviceName
   *          the service name
   * @param matchKey
   *          the match key
   * @return the wait object
   * @throws ServiceException
   *           the service exception
   */
  protected WaitObject executeRendezvous(String serviceName, Object matchKey) throws ServiceException {
    // Joins a rendezvous keyed by matchKey. A caller whose meta lists rendezvous services is the
    // host and registers under its own name. Any other caller is a participant and registers under
    // the named service as host.
    ServiceContext serviceContext = ServiceGroupManager.getServiceContext();
    ComplexServiceRequestEvent callerServiceRequest = serviceContext.getServiceRequestEvent();
    ServiceName callerServiceName = callerServiceRequest.getServiceName();
    ServiceName calleeServiceName = new ServiceName(serviceName);

    // The deploy version of the caller's request goes to the matcher together with the names, the
    // key and the role.
    long globalDeployVersion = callerServiceRequest.getRequestContext().getRequest().getGlobalDeployVersion();
    RendezvousMatcher matcher = serviceContext.getServiceManager().getRendezvousMatcher();

    boolean isCallerHost = callerServiceRequest.getServiceMeta().getRendezvousService().size() > 0;
    ServiceName hostService = null;
    RendezvousMatcher.Type type = null;

    if (isCallerHost) {
      hostService = callerServiceName;
      type = RendezvousMatcher.Type.HOST;
    }
    else {
      hostService = calleeServiceName;
      type = RendezvousMatcher.Type.PARTICIPATE;
    }

    try {
      RendezvousWaitObject rendezvousWaitObject = matcher.rendezvous(globalDeployVersion, hostService.getFullName(),
          callerServiceName.getFullName(), matchKey, type);

      // A null result from the matcher is rejected with the NOT_HOST code, naming the caller, the
      // target, the host and the key.
      if (rendezvousWaitObject == null) {
        throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_SERVICE_RENDEZVOUS_NOT_HOST, new String[] {
            callerServiceName.getFullName(), serviceName, hostService.getFullName(), matchKey.toString()});
      }

      WaitObject participantWaitObject = null;
      if (!isCallerHost) {
        // A participant must find a wait object under its own name in the match. A null result
        // means it is not one of the expected participants.
        participantWaitObject = rendezvousWaitObject.getParticipantWaitObject(callerServiceName);
        if (participantWaitObject == null) {
          throw new ProObjectRuntimeException(
              ProObjectExceptionCode.RUNTIME_SERVICE_RENDEZVOUS_WRONG_PARTICIPANTS,
              new String[] {callerServiceName.getFullName(), serviceName, hostService.getFullName(),
                  matchKey.toString()});
        }
        // A participant wait object that is already done means this caller joined with the same
        // key before. The second join is rejected as a duplicate key.
        if (participantWaitObject.isDone()) {
          throw new ProObjectRuntimeException(
              ProObjectExceptionCode.RUNTIME_SERVICE_RENDEZVOUS_DUPLICATED_KEY,
              new String[] {callerServiceName.getFullName(), serviceName, hostService.getFullName(),
                  matchKey.toString()});
        }
      }
      else {
        participantWaitObject = rendezvousWaitObject.getHostWaitObject();
        // The host marks its own wait object done with true as soon as it joins.
        participantWaitObject.set(true);

        ServiceLogger
            .getLogger()
            .info(
                "[RENDEZVOUS][HOST - {0}] [serviceName - {1}] [matchKey - {2}] [RendezvousSync - {3}] [Rendezvoused - {4}]",
                hostService, serviceName, matchKey, rendezvousWaitObject, rendezvousWaitObject.isRendezvoused());
      }

      // The match is stored on the originating event for both the host and the participant.
      serviceContext.getOriginatingEvent().setRendezvousHostWaitObject(rendezvousWaitObject);

      return rendezvousWaitObject;
    }
    catch (ServiceException e) {
      // A ServiceException passes through unchanged. Anything else, including the runtime
      // exceptions thrown above unless they are ServiceExceptions, is wrapped in
      // RendezvousFailedException together with the role. hostService is always assigned before
      // the try, so it is set here.
      throw e;
    }
    catch (Throwable e) {
      throw new RendezvousFailedException(callerServiceName.getFullName(), hostService.getFullName(),
          matchKey.toString(), type, e);
    }
  }

  /**
   * Execute Deferred.
   * 
   * @param deferredServiceFullName
   *          the deferred service full name
   * @param input
   *          the input
   * @param syncStore
   *          the sync store
   * @param parameter
   *          the parameter
   * @throws ServiceException
   *           the service exception
   */
  protected void executeDeferred(String deferredServiceFullName, Object input, boolean syncStore,
      DeferredCallParameter parameter) throws ServiceException {

    // Native deferred path. It builds a request in the REGISTERED state and adds it to the current
    // service context. The deferred service itself is not invoked here.
    ServiceContext serviceContext = ServiceGroupManager.getServiceContext();
    ApplicationManager applicationManager = serviceContext.getServiceManager().getApplicationManager();
    ServiceName deferredService = new ServiceName(deferredServiceFullName);
    ServiceRequestEvent currentEvent = serviceContext.getOriginatingEvent();
    EventContext eventContext = serviceContext.getServiceRequestEvent().getEventContext();

    // A missing or inactive deferred service manager fails the request with
    // DeferredNotActivatedException, naming the caller and the target.
    if (applicationManager.getDeferredServiceManager() == null
        || !applicationManager.getDeferredServiceManager().isActivated()) {
      throw new DeferredNotActivatedException(serviceContext.getServiceFullName(), deferredServiceFullName);
    }
    else {

      DeferredServiceRequest request = new DeferredServiceRequest();
      // The GUID, the caller's EUID and the call sequence link the deferred request to the call
      // that made it.
      request.setGuid(eventContext.getGUID().toString());
      request.setCallerEuid(currentEvent.getEUID());
      request.setCallerSequence(currentEvent.getCallSequence());
      request.setDeferredService(deferredService.getFullName());
      // The input is serialized now, so later changes to the input object do not reach the stored
      // bytes.
      request.setInputBytes(DeferredServiceUtil.serializeDeferredObject(input));
      request.setStatus(DeferredServiceStatus.REGISTERED.toString());
      request.setRequestTime(System.currentTimeMillis());
      // Set retry count
      request.setRetryCount(parameter.getRetryCount());
      request.setSyncStore(syncStore);

      // The level check skips building the log arguments when INFO is off.
      if (ServiceLogger.getLogger().isLoggable(Level.INFO)) {
        ServiceLogger.getLogger().info("[DEFERRED][ServiceName-{0}] => {1}",
            currentEvent.getServiceName().getFullName(), deferredServiceFullName);
      }
      // Added only after every field has been set.
      serviceContext.addDeferredServiceRequest(request);
    }
  }

}
