package com.renmeno.icache.network;

import com.renmeno.icache.ICacheContext;
import com.renmeno.icache.IElement;
import com.renmeno.icache.constants.ICacheConstants;
import com.renmeno.icache.exception.ICacheException;
import com.renmeno.icache.io.LiteByteArrayOutputStream;
import com.renmeno.icache.network.gms.GMSNetworkManager;
import com.renmeno.icache.nio.NIOSocketStream;
import com.renmeno.icache.util.ICacheUtils;
import com.renmeno.icache.view.ViewEntry;
import com.renmeno.util.net.NetworkConstants;

import java.io.IOException;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Sends cache and proxy control requests through the GMS network manager, waits for the replies,
 * and answers get-value requests coming from other members.
 */
public class RemoteCacheManagerImpl implements RemoteCacheManager, RemoteCache {
    
	private static Logger logger = Logger.getLogger(RemoteCacheManagerImpl.class.getName());
        
    private GMSNetworkManager networkManager;
	
	private ICacheContext ctx;    
	
	/**
	 * Number of attempts made against one target before giving up on it. With 0, no request is
	 * ever sent.
	 */
	private int maxTcpFailureRetry;

    /**
     * 
     * Select the specified remote proxy server
     * 
     * targetOffset = tryCnt % proxyServerListSize  -or- targetOffset = (hashedIndex + tryCnt) % proxyServerListSize
     * 
     * @return The target offset index
     */
    private int selectProxyServer(String selectionMode, int proxyServerListSize, int tryCnt, Object requestParam, String commandType) {
    	Object keyPartition = null;
    	
    	if(commandType.equals(ICacheConstants.RemoteOperations.PutProxy.value()) || 
           commandType.equals(ICacheConstants.RemoteOperations.PutIfAbsentProxy.value()) ||
           commandType.equals(ICacheConstants.RemoteOperations.RemoveProxy.value()) || 
           commandType.equals(ICacheConstants.RemoteOperations.ReplaceProxy.value()) || 
           commandType.equals(ICacheConstants.RemoteOperations.PUT_VERSION.value())) {             
            
        	// Write-type commands carry a serialized element, so the key is taken out of it. This
        	// way puts, removes and replaces of one key all pick the same first proxy.
        	keyPartition = ICacheUtils.convert2Object(requestParam);
            
            if(keyPartition instanceof IElement) {
                keyPartition = ((IElement) keyPartition).getObjectKey();
            }            
        }
		else if(commandType.equals(ICacheConstants.RemoteOperations.ReplaceWithOldProxy.value())) {
            
			keyPartition = ICacheUtils.convert2Object(requestParam);

            // For a replace-with-old request the payload is a map holding the old element under
            // "Old", and that element's key decides the proxy.
            Map elementByteMap = (Map) keyPartition;
            
            IElement oldElement = (IElement) elementByteMap.get("Old"); 
                        
            keyPartition = oldElement.getObjectKey();
        }
    	else {
            // Other commands route by requestParam itself, so it must not be null in Random mode
            // or while FINEST logging is on.
            keyPartition = requestParam;
        }
        
    	int offSet = 0;
        
    	if(selectionMode.equals("Random")) {
            if(tryCnt == 0) {
            	// Example: hashCode 17 with 3 proxies gives offset 2; with tryCnt 1 the branch
            	// below gives (2 + 1) % 3 = 0.
            	offSet = Math.abs(keyPartition.hashCode()) % proxyServerListSize; 
            }            
            else {
                offSet = (Math.abs(keyPartition.hashCode()) % proxyServerListSize + tryCnt) % proxyServerListSize; 
                
                logger.log(Level.FINE, "selectProxyServer - Another proxy server should be chosen. offSet = " + offSet);
            }
        }
        else {
            // Seq mode ignores the key: tryCnt 0, 1, 2 on 3 proxies gives offsets 0, 1, 2, and
            // tryCnt 3 wraps to 0.
            offSet = tryCnt % proxyServerListSize;
        }
        
        if(logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "selectProxyServer - Selected proxy server info. proxyServerListSize = " + proxyServerListSize + 
                                         ", tryCnt = " + tryCnt + 
                                         ", keyPartition = " + keyPartition + 
                                         ", keyPartition.hashCode = " + keyPartition.hashCode() + 
                                         ", offSet = " + offSet);
        }

        return offSet;    
    }

    private boolean isAnyProxyAvailable(String proxyServiceName) {
        int proxyServerListSize = ctx.getManagerContext().getConfiguration().getProxyServerList(proxyServiceName).size();        

        int offSet = 0;
        
        boolean isAnyAvailable = false;
        
        // Seq mode with tryCnt 0 to size - 1 visits each configured proxy once. The loop does not
        // stop at the first hit, so every proxy is probed on each call. An empty list gives false.
        for(int i = 0; i < proxyServerListSize; i++ ) {  
        	// GetProxy makes selectProxyServer use the 0 argument as it is, without converting it.
        	offSet = selectProxyServer("Seq", proxyServerListSize, i, 0, ICacheConstants.RemoteOperations.GetProxy.value());
            String ipAddress = ctx.getManagerContext().getConfiguration().getProxyServerIP(proxyServiceName, offSet);
            int port = ctx.getManagerContext().getConfiguration().getProxyServerPort(proxyServiceName, offSet);
            
            if(networkManager.isProxyAvailable(ipAddress, port)) {
                isAnyAvailable = true;
            }
        }
        
        if(logger.isLoggable(Level.FINE) && !isAnyAvailable) {
            logger.log(Level.FINE, "isAnyProxyAvailable - The specified proxy service is not available. proxyServiceName = " + proxyServiceName);
        }
        
        return isAnyAvailable;
    }
        
    @Override
    public Object controlRemoteProxyServer(String proxyServiceName, Object requestParam, String commandType) 
        throws NetworkException
    {    
        Object retObj = null;
                       
        int proxyServerListSize = ctx.getManagerContext().getConfiguration().getProxyServerList(proxyServiceName).size();

        int offSet = 0;
    
        int tryCnt = 0;
        
        boolean successful = false;
        
        String selectionMode = ctx.getManagerContext().getConfiguration().getProxyServerSelectionMode(proxyServiceName);
        
        /*
         * Except the main proxy server the proxy servers are sub ones.
         */
        for(int i = 0; i < proxyServerListSize && !successful; i++) {  
        	// In Random mode the first pass (i = 0) goes to the proxy picked by the key's hash,
        	// and each later pass moves one slot on, so a key keeps the same first proxy and the
        	// others are tried in ring order. In Seq mode every call starts at offset 0.
        	offSet = selectProxyServer(selectionMode, proxyServerListSize, i, requestParam, commandType);

            String ipAddress = ctx.getManagerContext().getConfiguration().getProxyServerIP(proxyServiceName, offSet);
            int port = ctx.getManagerContext().getConfiguration().getProxyServerPort(proxyServiceName, offSet);           
            
            if(i > 0) {
                // The sub-proxy notice is written only when the elapsed service time is an exact
                // multiple of 2000, which throttles this log.
                if(ctx.getManagerContext().getServiceElapsedTime() % 2000 == 0) {
                   logger.log(Level.FINE, "controlRemoteProxyServer - " +
                       "The sub proxy server has been selected. " +
                       "remote address = " + ipAddress + ":" + port +                                                
                       ", requestParam = " + requestParam + 
                       ", commandType = " + commandType); 
                }    
            }
    
            // Each proxy gets up to maxTcpFailureRetry attempts. An attempt against a proxy that
            // isProxyAvailable reports as down sends nothing but still uses one of those attempts.
            for(int j = 0; j < maxTcpFailureRetry; j++) {
                tryCnt++;
                
                if(networkManager.isProxyAvailable(ipAddress, port)) { 
                    if(!networkManager.isRemoteProxyServerReady(ipAddress + ":" + port)) { 
                        if(logger.isLoggable(Level.INFO) && 
                            (ctx.getManagerContext().getServiceElapsedTime() % 100 == 0)) {
                    	    logger.log(Level.INFO, "controlRemoteProxyServer - " +
                                "The line is connected but the service status is not ready. " +
                               "remote address = " + ipAddress + ":" + port + 
                               ", requestParam = " + requestParam + 
                               ", commandType = " + commandType +
                               ", RemoteProxyServerStatus = " + networkManager.getRemoteProxyServerStatus(ipAddress + ":" + port)); 
                        }
                        
                        // A proxy that is connected but not ready is skipped at once rather than
                        // retried. This value is returned if no later proxy succeeds.
                        retObj = ICacheNetworkConstants.InfiniErrorResponse.RemoteProxyNotReady;
                        
                        break;
                    }
                    
                    try {             
                        Handle dialogHandle = sendControlRemoteProxyRequest(ipAddress, port, requestParam, commandType);                 
                       
                        retObj = waitForResponse(dialogHandle);
                        retObj = ICacheUtils.convert2Object(retObj);
                        
                        if(retObj instanceof ICacheNetworkConstants.InfiniErrorResponse) {
                        	if(logger.isLoggable(Level.INFO) && 
                                    (ctx.getManagerContext().getServiceElapsedTime() % 100 == 0)) {
                        		logger.log(Level.INFO, "controlRemoteProxyServer - " +
                                        "The response from the remote proxy is InfiniErrorResponse. " +
                                        "The service status is not ready. " +
                                        "retObj = " + retObj +                                        
                                        "remote address = " + ipAddress + ":" + port + 
                                        ", requestParam = " + requestParam + 
                                        ", commandType = " + commandType +
                                        ", RemoteProxyServerStatus = " + networkManager.getRemoteProxyServerStatus(ipAddress + ":" + port)); 
                            }                              
                        }
                        else {
                    	    successful = true;
                        }
                        
                        // Any reply ends the attempts on this proxy. A normal reply ends the whole
                        // call. An InfiniErrorResponse moves on to the next proxy, and it is
                        // returned if this was the last one.
                        break;
                    } 
                    catch (NetworkException e) {
                    	// Warnings are written only on even attempt counts, which halves the log
                    	// volume during retries.
                    	if(logger.isLoggable(Level.WARNING) && tryCnt%2 == 0) {
                            logger.log(Level.WARNING, "controlRemoteProxyServer - " +                              
                                "NetworkException occurred. " + 
                                "Failure retry will be attempted. " +
                                "remote address = " + ipAddress + ":" + port + 
                                ", requestParam = " + requestParam + 
                                ", commandType = " + commandType, e.getCause());
                        }
                    	
                    	// If there are no more proxies to try and retries, throw an exception
                    	if(i + 1 == proxyServerListSize && j + 1 == maxTcpFailureRetry) {
                    		// Every earlier NetworkException is swallowed and the next attempt
                    		// follows, so the caller sees a reply, an error response or this
                    		// exception.
                    		throw new NetworkException(e);
                    	}
                    }                
                }
            }           
        }

        if(!successful && ctx.getManagerContext().getServiceElapsedTime() % 50 == 0 && logger.isLoggable(Level.INFO)) {
    	    logger.log(Level.INFO, "controlRemoteProxyServer - Not successful. " +
                "requestParam = " + requestParam +
                ", commandType = " + commandType +
                ", proxy status = " + networkManager.getAllRemoteProxyServerStatus() +
                ", tryCnt = " + tryCnt + ", maxTcpFailureRetry = " + maxTcpFailureRetry);
        }
          
        // Null when the proxy list is empty, when maxTcpFailureRetry is 0, or when no proxy was
        // available on any attempt; otherwise the last reply or error response seen.
        return retObj;
    }
    
    /**
     * Returns true only for the read-type commands Get, ContainsKey, GetSize and GetKeys; every
     * other command gives false.
     */
    private boolean shouldWaitGetTypeCommand(String commandType) {   	
    	if(commandType.equals(ICacheConstants.RemoteOperations.GetProxy.value()) || 
    		commandType.equals(ICacheConstants.RemoteOperations.ContainsKeyProxy.value()) || 
    		commandType.equals(ICacheConstants.RemoteOperations.GetSizeProxy.value()) ||
    		commandType.equals(ICacheConstants.RemoteOperations.GetKeysProxy.value())) {
        	return true;
        }
    	
        return false;
    }
    
    @Override
    public int controlRemoteProxyServerUniqueName(String uniqueName, Object key, String commandType) {           
        int serviceState = 0;
        Handle dialogHandle = null;
       
        Object retValue = null;
        
        String ip = uniqueName.substring(0, uniqueName.indexOf(":"));
        int port = Integer.valueOf(uniqueName.substring(uniqueName.indexOf(":") + 1, uniqueName.length())).intValue();
             
        try {                   
            // Unlike controlRemoteProxyServerIP, this makes a single attempt. A NetworkException
            // is logged and 0 is returned.
            dialogHandle = sendControlRemoteProxyRequest(ip, port, key, commandType);    
            
            if(commandType.equals(ICacheConstants.RemoteOperations.GET_SERVICE_STATE.value())) {
            	// Service-state queries wait only for the configured health-check timeout; other
            	// commands use the default wait.
            	retValue = ICacheUtils.convert2Object(waitForResponse(dialogHandle, ctx.getManagerContext().getConfiguration().getRemoteProxyHealthCheckTimeout()));
            }
            else {
            	retValue = ICacheUtils.convert2Object(waitForResponse(dialogHandle));
            }
                                   
            if(retValue != null) {
                // The reply must be an Integer or null. Null leaves the state at 0.
                serviceState = ((Integer) retValue).intValue();
            }            
        }
        catch(NetworkException e) {           
            if(logger.isLoggable(Level.WARNING)) {
            	logger.log(Level.WARNING, "controlRemoteProxyServerSocketStream - " +           		   
         		   "NetworkException occurred! key = " + key + ", ip = " + ip + ", port = " + port + ", cause = " + e.getCause());
            }            
        }                
                
        return serviceState;
    }
    
    @Override
    public int controlRemoteProxyServerIP(String ip, int port, Object key, String commandType) {           
        int serviceState = 0;
        Handle dialogHandle = null;
       
        Object retValue = null;
                    
        // Up to maxTcpFailureRetry attempts; the break after a reply stops retrying. If every
        // attempt fails, only the last failure is logged and 0 is returned.
        for(int i = 0; i < maxTcpFailureRetry; i++) {
            try {                   
                dialogHandle = sendControlRemoteProxyRequest(ip, port, key, commandType);    
                
                if(commandType.equals(ICacheConstants.RemoteOperations.GET_SERVICE_STATE.value())) {
                	retValue = ICacheUtils.convert2Object(waitForResponse(dialogHandle, ctx.getManagerContext().getConfiguration().getRemoteProxyHealthCheckTimeout()));
                }
                else {
                	retValue = ICacheUtils.convert2Object(waitForResponse(dialogHandle));
                }
                                       
                if(retValue != null) {
                    serviceState = ((Integer) retValue).intValue();
                }
                
                break;
            }
            catch(NetworkException e) {          
            	if(i == maxTcpFailureRetry - 1) {
            		if(logger.isLoggable(Level.WARNING)) {
                    	logger.log(Level.WARNING, "controlRemoteProxyServerSocketStream - " +           		   
    					"NetworkException occurred! key = " + key + ", ip = " + ip + ", port = " + port, e);
                    }            
            	}
            }
        }
                
        return serviceState;
    }

    @Override
    public int controlRemoteProxyServerSocketStream(String targetNode, Object key, NIOSocketStream nioSocketStream, String commandType) {           
        int serviceState = 0;
        Handle dialogHandle = null;
       
        Object retValue = null;
             
        try {                   
            // Single attempt over the given stream. On NetworkException the state stays 0.
            dialogHandle = sendControlRemoteProxyRequest(targetNode, key, nioSocketStream, commandType);    
            
            if(commandType.equals(ICacheConstants.RemoteOperations.GET_SERVICE_STATE.value())) {
            	retValue = ICacheUtils.convert2Object(waitForResponse(dialogHandle, ctx.getManagerContext().getConfiguration().getRemoteProxyHealthCheckTimeout()));
            }
            else {
            	retValue = ICacheUtils.convert2Object(waitForResponse(dialogHandle));
            }
                                   
            if(retValue != null) {
                serviceState = ((Integer) retValue).intValue();
            }            
        }
        catch(NetworkException e) {           
            if(logger.isLoggable(Level.WARNING)) {
            	logger.warning("controlRemoteProxyServerSocketStream - " +           		   
         		   "NetworkException occurred! key = " + key + ", targetNode = " + targetNode + ", cause = " + e.getCause());
            }
        }                
                
        return serviceState;
    }
    
    /**
     * Checks whether the key exists on the target node.
     * 
     * @return the converted response, or an InfiniErrorResponse when the member is down
     *         or the request fails
     */
    @Override
    public Object containsKey(String targetNode, Object key, boolean isMain) {      
    	if(logger.isLoggable(Level.FINEST)) {
    	    logger.finest("containsKey key - " + key + ", targetNode = " + targetNode);
    	}
    	
    	Object retValue = null;
    	
    	// A node that group membership does not consider alive is answered locally with GmsDown,
    	// without any network traffic.
    	if(!isMemberAlive(targetNode)) {
    		return ICacheNetworkConstants.InfiniErrorResponse.GmsDown; 
    	}
    	
    	Handle dialogHandle = null;
		
		// With maxTcpFailureRetry 0 no request is sent and null is returned.
		for(int i = 0; i < maxTcpFailureRetry; i++) {
	    	try {                   
	            dialogHandle = sendContainsKeyRequest(targetNode, key, isMain);                           
	            retValue = ICacheUtils.convert2Object(waitForResponse(dialogHandle));    
	        	break;                   
	    	}
	    	catch(NetworkException e) {
	    		// Keeps the error value in case every retry fails. A successful attempt overwrites
	    		// it before the break.
	    		retValue = ICacheNetworkConstants.InfiniErrorResponse.NetworkException;       
	            
	    		if(i == maxTcpFailureRetry - 1 && logger.isLoggable(Level.WARNING)) {
	            	logger.warning("containsKey - " +           		   
	    			"NetworkException occurred! key = " + key + ", targetNode = " + targetNode + ", cause = " + e.getCause());            
		        }
	    	}
		}
    	
    	if(logger.isLoggable(Level.FINEST)) {
    	    logger.finest("containsKey retValue - " + retValue);
    	}
        
        return retValue;    
    }
    
	@Override
	public void waitForAllAck(Object handle) throws NetworkException {
		if(logger.isLoggable(Level.FINER)) {
			logger.finer("waitForAllAck(handle - " + handle + ")");
		}
		
		// Blocks until the reliable multicast manager has received every ack for this handle.
		networkManager.getReliableMulticastManager().waitForAllAckReceived(handle);
	}
	   
	@Override
	public void onGetValueRequest(NIOSocketStream senderChannel, int dialogId, String senderMember, long myClock, Object key)
		throws ICacheException 
	{
		Object retValue = null;
		
		// When the service is not available, respond with ServerNotReady
		if(!ctx.getManagerContext().isServiceAvailable4System()) {
			if(logger.isLoggable(Level.WARNING)) {
				logger.warning("onGetValueRequest - This member is not fully available to proceed this request in PARTITIONED mode. " + 
							       "key =  " + key + ", state = " + ctx.getManagerContext().getLifecycleState());
			}
			
			// The requester still gets a reply, marked ServerNotReady, instead of no answer.
			sendGetValueResponse(senderChannel, dialogId, null, 0, key, (byte) 120, ICacheNetworkConstants.GetValueResponseType.ServerNotReady, ICacheNetworkConstants.InfiniErrorResponse.ServiceNotReady);
			
			return;
		}
		
		if(ctx.getCacheTopology() == 80) {				
			// Get the element under the element lock
			synchronized(ctx.getDistributedCache().getElementLock(key)) {				
				// Reading the value, registering the sender's near reference and sending the reply
				// all happen under the same per-key lock. Other code holding that lock for this
				// key cannot run between these steps.
				retValue = ctx.getMainCache().get(key);
				
				ctx.getDistributedCache().registerNearRef(key, senderMember);
			
				sendGetValueResponse(senderChannel, dialogId, senderMember, myClock, key, (byte) 119, ICacheNetworkConstants.GetValueResponseType.Value, retValue);
			}
		}
		else if(ctx.getCacheTopology() == 76) {
			ViewEntry entry = ctx.getHotspotView().getViewEntry(key);
			
			if(entry == null) {
				if(logger.isLoggable(Level.WARNING)) {
					logger.log(Level.WARNING, "The view entry has been removed for some reason. The entry is null.");
				}
				
				// A missing view entry is answered with NotAvailable, so the requester still gets
				// a reply.
				sendGetValueResponse(senderChannel, dialogId, null, 0, key, (byte) 120, ICacheNetworkConstants.GetValueResponseType.NotAvailable, null);
				
				return;
			}
			
			if(entry.getNode().equals(senderMember)) {
				if(entry.getClock() == myClock) {
					/*
					 * Can send the value to the requestor
					 */
				    
					sendGetValueResponse(senderChannel, dialogId, senderMember, myClock, key, entry.getState(), ICacheNetworkConstants.GetValueResponseType.Value, ctx.getMainCache().get(key));
		        }
		        /*
		         * The clock here is higher than the requestor's: return the higher value.
		         */
		        else if(entry.getClock() > myClock) {	        
		        	// The reply carries the requester's clock, not the entry's. The lower-clock
		        	// branch below sends the entry's node and clock instead.
		        	sendGetValueResponse(senderChannel, dialogId, senderMember, myClock, key, entry.getState(), ICacheNetworkConstants.GetValueResponseType.HigherValue, ctx.getMainCache().get(key));
		        }
		        /*
		         * The clock here is lower than the requestor's: this member does not have
		         * up-to-date data, so the value is reported as not available.
		         */
		        else {	
		        	if(logger.isLoggable(Level.WARNING)) {
					    logger.log(Level.WARNING, "onGetValueRequest - clock is low. " + 
					    		   "key = " + key + 
							       "entry.getClock() =" + entry.getClock() +
							       ", myClock = " + myClock);
		        	}
					
		        	sendGetValueResponse(senderChannel, dialogId, entry.getNode(), entry.getClock(), key, entry.getState(), ICacheNetworkConstants.GetValueResponseType.NotAvailable, null);
		        }
			}     			
		}	
	}		    
		
	/**
	 * Sends a control command to a group member over its data socket and returns the handle to
	 * wait on for the reply.
	 */
	public Handle sendControlRemoteCacheRequest(String targetNode, String commandType) throws NetworkException {    
        
    	LiteByteArrayOutputStream bout = null;
        
        if(logger.isLoggable(Level.FINEST)) {
            logger.finest("sendControlRemoteCacheRequest(targetNode - " + targetNode + ", commandType - " + commandType + ")");
        }
        
        Handle handle = null;
        
        try {
        	NIOSocketStream socketStream = networkManager.getSocketStream(targetNode);
        	
            bout = createOutputStream(socketStream);
            
    	    ctx.getManagerContext().getMessageBuilder().buildControlRemoteCachesRequest(bout, ctx.getCacheName(), ctx.getManagerContext().getMyNode(), commandType);	                                   
            
            handle = sendRequestMessage(socketStream, bout);
            
            return handle;
        } catch (IOException e) {
    	    // Not to make any memory problems, remove the handle if created.
        	if(handle != null) {
    		    removeHandle(handle.dialogId);
    	    }
    	  
        	// Any IOException from the socket lookup, message building or sending is rethrown as
        	// NetworkException with the cause attached.
        	throw new NetworkException("IOException occurred during sending a control remote cache message request.", e);
        }
    }
    
    public Handle sendControlRemoteCacheRequest(String targetNode, Object requestParam, String commandType) throws NetworkException {    
        
    	LiteByteArrayOutputStream bout = null;
        
        if(logger.isLoggable(Level.FINER)) {
            logger.finer("sendControlRemoteCacheRequest(targetNode - " + targetNode + ", requestParam = " + requestParam + ", commandType - " + commandType + ")");
        }
        
        Handle handle = null;
        
        try {
        	NIOSocketStream socketStream = networkManager.getSocketStream(targetNode);
                        
            bout = createOutputStream(socketStream);
            
            /*
        	 * Sets request related information.
        	 */
    	    ctx.getManagerContext().getMessageBuilder().buildControlRemoteCachesRequest(bout, ctx.getCacheName(), ctx.getManagerContext().getMyNode(), requestParam, commandType);	                                   
            
            handle = sendRequestMessage(socketStream, bout);
            
            return handle;
        } catch (IOException e) {
    	    // Not to make any memory problems, remove the handle if created.
        	if(handle != null) {
    		    removeHandle(handle.dialogId);
    	    }
    	  
        	throw new NetworkException("IOException occurred during sending a control remote cache message request with request parameters.", e);
        }
    }
    
	public Handle sendControlRemoteProxyRequest(String ipAddress, int port, Object requestParam, String commandType)
		throws NetworkException 
	{    	
    	if(logger.isLoggable(Level.FINER)) {
    		logger.finer("sendControlRemoteProxyRequest(ipAddress - " + ipAddress +  ", requestParam = " + requestParam + ", commandType - " + commandType + ")");
    	}
    	
    	Handle handle = null;
        
		String uniqueSenderName = NetworkConstants.LOCAL_INETADDRESS.getHostAddress() + ":" + ctx.getManagerContext().getConfiguration().getDataTCPPort();

		try {
            NIOSocketStream socketStream = networkManager.getSocketStreamFromIP(ipAddress, port);
            
            LiteByteArrayOutputStream bout = new LiteByteArrayOutputStream();
                        
            // On the first request over a new client connection, a comm-setup message naming this
            // member goes ahead of the request, so the count is 2. The property is then removed,
            // so later requests on the same stream carry a count of 1. The count written first
            // always equals the number of messages that follow it.
            if(Boolean.TRUE.equals(socketStream.getProperty("NewClientConnection"))) {              
                ctx.getManagerContext().getMessageBuilder().buildMessageCount(bout, 2);
                
                // Sets member information as the first message.
        		ctx.getManagerContext().getMessageBuilder().buildCommSetupMessage(bout, uniqueSenderName);
        		socketStream.removeProperty("NewClientConnection");
            }
            else {
            	ctx.getManagerContext().getMessageBuilder().buildMessageCount(bout, 1);
            }

        	/*
        	 * Sets request related information.
        	 */
    	    ctx.getManagerContext().getMessageBuilder().buildControlRemoteProxyServerRequest(bout, ctx.getCacheName(),
    	    		ctx.getManagerContext().getConfiguration().getGroupName(), requestParam, commandType);	                                   
            
    	    handle = sendRequestMessage(socketStream, bout);
            
            return handle;
        } catch (IOException e) {
        	// Not to make any memory problems, remove the handle if created.
        	if(handle != null) {
    		    removeHandle(handle.dialogId);
    	    }
    	  
        	throw new NetworkException(
        	        "IOException occurred during sending a control target proxy server request with request parameters. "
        	        + "requestParam = " + requestParam
        	        + ", ipAddress = " + ipAddress
        	        + ", commandType = " + commandType, e);
        }        		
	}
	
	/**
	 * syncMode and targetProxyService are passed through to the message builder unchanged.
	 */
	public Handle sendControlLocalProxyServerRequest(String targetNode, Object requestParam, String commandType,
			String targetProxyService, boolean syncMode) throws NetworkException {    
        
    	LiteByteArrayOutputStream bout = null;
        
        if(logger.isLoggable(Level.FINER)) {
            logger.finer("sendControlLocalProxyServerRequest(targetNode - " + targetNode + ", requestParam = " + requestParam + ", commandType - " + commandType + 
            		", targetProxyService - " + targetProxyService + ")");
        }
        
        Handle handle = null;
        
        try {
        	NIOSocketStream socketStream = networkManager.getSocketStream(targetNode);
                        
            bout = createOutputStream(socketStream);
            
            /*
        	 * Sets request related information.
        	 */
    	    ctx.getManagerContext().getMessageBuilder().buildControlLocalProxyRequest(bout, ctx.getCacheName(), ctx.getManagerContext().getMyNode(), 
    	    		requestParam, commandType, targetProxyService, syncMode);	                                   
            
            handle = sendRequestMessage(socketStream, bout);
            
            return handle;
        } catch (IOException e) {
    	    // Not to make any memory problems, remove the handle if created.
        	if(handle != null) {
    		    removeHandle(handle.dialogId);
    	    }
    	  
        	throw new NetworkException("IOException occurred during sending a control remote cache message request with request parameters.", e);
        }
    }
	
	public Handle sendControlTargetWithNIOSocketStream(NIOSocketStream socketStream, Object requestParam, String commandType) 
		throws NetworkException 
	{    	
		if(logger.isLoggable(Level.FINER)) {
			logger.finer("sendControlTargetWithNIOSocketStream(socketStream - " + socketStream +  ", requestParam = " + requestParam + ", commandType - " + commandType + ")");
		}
    	
    	Handle handle = null;        
		
		try {
            LiteByteArrayOutputStream bout = new LiteByteArrayOutputStream();
                        
            // Same framing as sendControlRemoteProxyRequest, but the setup message names this
            // member by getMyNode rather than by IP and port.
            if(Boolean.TRUE.equals(socketStream.getProperty("NewClientConnection"))) {              
                ctx.getManagerContext().getMessageBuilder().buildMessageCount(bout, 2);
                
                // Sets member information as the first message.
        		ctx.getManagerContext().getMessageBuilder().buildCommSetupMessage(bout, ctx.getManagerContext().getMyNode());
        		
        		socketStream.removeProperty("NewClientConnection");
            }
            else {
            	ctx.getManagerContext().getMessageBuilder().buildMessageCount(bout, 1);
            }

        	/*
        	 * Sets request related information.
        	 */
    	    ctx.getManagerContext().getMessageBuilder().buildControlRemoteProxyServerRequest(bout, ctx.getCacheName(),
    	    		ctx.getManagerContext().getMyNode(), requestParam, commandType);	                                   
            
    	    handle = sendRequestMessage(socketStream, bout);
            
            return handle;
        } catch (IOException e) {
        	// Not to make any memory problems, remove the handle if created.
        	if(handle != null) {
    		    removeHandle(handle.dialogId);
    	    }
    	  
        	throw new NetworkException("IOException occurred during sending a control target proxy server request with request parameters.", e);
        }        		
	}
}
