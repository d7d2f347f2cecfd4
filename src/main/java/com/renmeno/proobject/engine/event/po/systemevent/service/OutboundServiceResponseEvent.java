/*
 * Response event for an outbound service call, built from the originating request plus either an
 * output object or a throwable, and extended with a file-transfer flag and a list of attached file
 * names. Both constructors pass their arguments straight to the parent and propagate its
 * ServiceGroupNotFoundException.
 */
package com.renmeno.proobject.engine.event.po.systemevent.service;

import com.renmeno.proobject.engine.exception.service.nonexist.ServiceGroupNotFoundException;

import java.util.List;

public class OutboundServiceResponseEvent extends ServiceResponseEvent
{
	/**
	 * No file transfer by default. getAttatchFiles returns null until setAttatchFiles is called,
	 * and the list passed in is stored without copying.
	 */
	private boolean fileTransfered = false;
	private List<String> attatchFiles = null;
	
	public int getType()
	{
		return EVENT_OUTBOUND_SERVICE_RESPONSE;
	}
	
	public OutboundServiceResponseEvent(ServiceRequestEvent request, Object output) throws ServiceGroupNotFoundException
	{
		super(request, output);
	}

	public OutboundServiceResponseEvent(ServiceRequestEvent request, Throwable exception) throws ServiceGroupNotFoundException
	{
		super(request, exception);
	}
	
	public boolean isFileTransfered()
	{
		return fileTransfered;
	}
	
	/**
	 * Set independently of the attachment list; neither setter changes the other field.
	 */
	public void setFileTransfered(boolean fileTransfered)
	{
		this.fileTransfered = fileTransfered;
	}
	
	public void setAttatchFiles(List<String> attatchFiles)
	{
		this.attatchFiles = attatchFiles;
	}
	
	public List<String> getAttatchFiles()
	{
		return this.attatchFiles;
	}
}
