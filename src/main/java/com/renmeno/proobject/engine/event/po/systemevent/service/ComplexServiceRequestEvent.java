/*
 * Extends a copied ServiceRequestEvent with what is needed to run the service inside its service
 * group. This adds the event context, the group manager, three class loaders chosen for the
 * request's global deploy version, an executor, a list of deferred sub-requests and a channel
 * event ID. The initiated flag starts false and can only be switched on.
 */
package com.renmeno.proobject.engine.event.po.systemevent.service;

import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.exception.ServiceNameFormatException;
import com.renmeno.proobject.engine.exception.service.nonexist.ApplicationNotFoundException;
import com.renmeno.proobject.engine.service.deferred.request.DeferredServiceRequest;
import com.renmeno.proobject.engine.service.executor.ServiceExecutor;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;

import java.util.ArrayList;
import java.util.List;

public class ComplexServiceRequestEvent extends ServiceRequestEvent
{
	/**
	 * One-way flag: set false in the constructor and only ever set true by setInitiated, with no
	 * reset.
	 */
	private boolean initiated;
	
	/** service execution */
	private EventContext eventContext;
	/** service loading */
	private ServiceGroupManager serviceManager;
	private ClassLoader applicationClassLoader;
	private ClassLoader serviceGroupClassLoader;
	private ClassLoader serviceClassLoader;

	private ServiceExecutor serviceExecutor;
	
	/**
	 * Null until the first addDeferredServiceRequest call or an explicit setter call.
	 */
	private List<DeferredServiceRequest> deferredServiceRequest;
	
	private long channelEventID;
	
	public int getType()
	{
		return EVENT_COMPLEX_SERVICE_REQUEST;
	}

	public ComplexServiceRequestEvent(ServiceRequestEvent request, EventContext eventContext, ServiceGroupManager serviceManager, ServiceMeta serviceMeta) throws ServiceNameFormatException
	{
		super(request);
		setDeferredService(request.isDeferredService());
		setDeferredServiceId(request.getDeferredServiceId());
		setEventContext(eventContext);
		setServiceManager(serviceManager);
		// Read from the request context set up by super(request), so that context and its request
		// must be non-null. All three class loaders below are fetched for this same version, so
		// they belong to one deployment.
		long globalDeployVersion = getRequestContext().getRequest().getGlobalDeployVersion();
		

		// With a manager, each loader comes from its own level: the application, the service
		// group, and the single service named by getServiceName().getServiceName().
		if (serviceManager != null)
		{
			setApplicationClassLoader(
					serviceManager.getApplicationManager().getClassLoader(globalDeployVersion));
			setServiceGroupClassLoader(
					serviceManager.getServiceGroupClassLoader(globalDeployVersion));
			setServiceClassLoader(
					serviceManager.getServiceClassLoader(globalDeployVersion, getServiceName().getServiceName()));
		}
		else
		{
			try
			{
				// Without a manager, the application's class loader is looked up by service name
				// and reused for all three levels.
				ClassLoader classloader = ApplicationManager.getManager(getServiceName()).getClassLoader(globalDeployVersion);
				setApplicationClassLoader(classloader);
				setServiceGroupClassLoader(classloader);
				setServiceClassLoader(classloader);
			}
			catch (ApplicationNotFoundException e)
			{
				// Wrapped as unchecked because the constructor declares only
				// ServiceNameFormatException.
				throw new RuntimeException(e);
			}
		}
		
		// Takes the metadata from the argument rather than from the copied request.
		setServiceMeta(serviceMeta);

		initiated = false;
	}

	public boolean isInitiated()
	{
		return initiated;
	}
	
	public void setInitiated()
	{
		initiated = true;
	}

	public void setEventContext(EventContext eventContext)
	{
        this.eventContext = eventContext;
    }

	public EventContext getEventContext()
	{
		return eventContext;
	}

	public ServiceGroupManager getServiceManager()
	{
		return serviceManager;
	}


	public void setServiceManager(ServiceGroupManager serviceManager)
	{
		this.serviceManager = serviceManager;
	}

	public ClassLoader getApplicationClassLoader()
	{
		return applicationClassLoader;
	}

	public void setApplicationClassLoader(ClassLoader applicationClassLoader)
	{
		this.applicationClassLoader = applicationClassLoader;
	}

	public ClassLoader getServiceGroupClassLoader()
	{
		return serviceGroupClassLoader;
	}

	public void setServiceGroupClassLoader(ClassLoader serviceGroupClassLoader)
	{
		this.serviceGroupClassLoader = serviceGroupClassLoader;
	}

	public ClassLoader getServiceClassLoader()
	{
		return serviceClassLoader;
	}

	public void setServiceClassLoader(ClassLoader serviceClassLoader)
	{
		this.serviceClassLoader = serviceClassLoader;
	}

	public ServiceExecutor getServiceExecutor()
	{
		return serviceExecutor;
	}

	public void setServiceExecutor(ServiceExecutor serviceExecutor)
	{
		this.serviceExecutor = serviceExecutor;
	}
	
	public List<DeferredServiceRequest> getDeferredServiceRequest()
	{
		return deferredServiceRequest;
	}
	
	public void setDeferredServiceRequest(
			List<DeferredServiceRequest> deferredServiceRequest)
	{
		this.deferredServiceRequest = deferredServiceRequest;
	}
	
	/**
	 * Creates the list on first use, then appends; duplicates are kept in the order they are
	 * added.
	 */
	public void addDeferredServiceRequest(DeferredServiceRequest request)
	{
		if(getDeferredServiceRequest() == null)
		{
			setDeferredServiceRequest(new ArrayList<DeferredServiceRequest>());
		}
		getDeferredServiceRequest().add(request);
	}
	

	public long getChannelEventID()
	{
		return channelEventID;
	}
	public void setChannelEventID(long channelEventID)
	{
		this.channelEventID = channelEventID;
	}
}
