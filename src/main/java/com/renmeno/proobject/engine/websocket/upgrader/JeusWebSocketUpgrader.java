/*
 * Upgrades an HTTP request to a websocket on JEUS. It builds a ServerEndpointConfig for
 * ProObjectWebSocketEndpoint, fills its user properties and calls UpgradeUtil.doUpgrade. The
 * application and websocket path come from the request URI, which must split into exactly three
 * segments. The user properties carry the path parameters, a POJO method mapping, the client
 * address, the query parameters, an optional idle timeout and every HTTP session attribute.
 */
package com.renmeno.proobject.engine.websocket.upgrader;

import com.renmeno.proobject.engine.exception.websocket.WebSocketInitializeFailedException;
import com.renmeno.proobject.engine.exception.websocket.WebSocketURINotValidException;
import com.renmeno.proobject.engine.websocket.ProObjectWebSocketEndpoint;
import com.renmeno.proobject.util.StringUtil;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.websocket.Decoder;
import javax.websocket.server.ServerEndpointConfig;

import jeus.websocket.pojo.PojoMethodMapping;
import jeus.websocket.server.UpgradeUtil;
import jeus.websocket.server.WebSocketServerContainer;

public class JeusWebSocketUpgrader implements WebSocketUpgrader
{
	@Override
	public void doUpgrade(HttpServletRequest request, HttpServletResponse response)
	        throws WebSocketURINotValidException, WebSocketInitializeFailedException
	{
	    // Reads the container that the servlet context stores under the standard server-container
	    // attribute, cast to the JEUS type that UpgradeUtil expects.
	    WebSocketServerContainer wsContainer = (WebSocketServerContainer) request.getServletContext().getAttribute("javax.websocket.server.ServerContainer");
	    
	    ServerEndpointConfig config = ServerEndpointConfig.Builder.create(ProObjectWebSocketEndpoint.class, "/{application}/{websocketPath}").build();
		
	    Map<String, Object> param = config.getUserProperties();
	    
	    String timeout = request.getParameter("idleTimeout");
	    
	    String uri = request.getRequestURI();
	    
	    String[] paths = uri.split("/");
	    
	    // Example: "/app/chat" splits into "", "app" and "chat", so the length is 3 and it is
	    // accepted. "/app" (length 2) and "/app/chat/x" (length 4) are rejected. getRequestURI
	    // includes any context path, and that path counts as a segment here.
	    if (paths.length != 3 || StringUtil.isEmpty(paths[2]))
	    {
	        throw new WebSocketURINotValidException(uri);
	    }
	    
        try
        {
    	    Map<String, String> pathParams = new HashMap<String, String>();
    	    
            // These keys match the {application} and {websocketPath} placeholders in the endpoint
            // template.
            pathParams.put("application"  , paths[1]);
            pathParams.put("websocketPath", paths[2]);
            
    	    param.put("jeus.websocket.pojo.PojoEndpoint.pathParams"      , pathParams);
    	    
    	    PojoMethodMapping methodMapping = new PojoMethodMapping(ProObjectWebSocketEndpoint.class, new ArrayList<Class<? extends Decoder>>(), config.getPath());
    	    
    	    param.put("jeus.websocket.pojo.PojoEndpoint.methodMapping", methodMapping);
    	    param.put("javax.websocket.endpoint.remoteAddressIp"      , request.getRemoteAddr());
    	    param.put("javax.websocket.endpoint.remoteAddressPort"    , request.getRemotePort());
    	    param.put("javax.websocket.endpoint.remoteAddress"        , request.getRemoteAddr() + ":" + request.getRemotePort());
    	    param.put("proobject.websocket.parameter.querystring"     , request.getParameterMap());
    	    
    	    if (StringUtil.isNotEmpty(timeout))
    	    {
    			param.put("proobject.websocket.timeout.idle", timeout);
    	    }
    	    
    	    // getSession() creates an HTTP session if none exists. Attributes go into the same map
    	    // as the entries above, so an attribute with a matching name overwrites that entry.
    	    Enumeration<String> attributeNames = request.getSession().getAttributeNames();
    	    
    	    while (attributeNames.hasMoreElements())
    	    {
    	    	String attributeName = attributeNames.nextElement();
    	    	
    	    	Object attributeValue = request.getSession().getAttribute(attributeName);
    	    	
    	    	config.getUserProperties().put(attributeName, attributeValue);
    	    }
    	    
    	    UpgradeUtil.doUpgrade(wsContainer, request, response, config, pathParams);
        }
        catch (Throwable e)
        {
            // Both indexes are valid here because the URI check has already passed.
            throw new WebSocketInitializeFailedException(paths[1], paths[2], e);
        }
	}
}
