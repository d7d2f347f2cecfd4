/*
 * Turns an HTTP or REST request into a ServiceRequestEvent and posts it, then writes the service's
 * output or exception back to the request's channel. serviceRecognize chooses between two naming
 * schemes. A URI containing a dot is parsed as a full service name. Otherwise the path segments
 * give the application, service group and service, and the service name gets a suffix from the
 * "action" query parameter or from the HTTP method. Any recognition failure is written to the
 * channel as the reply, and no service event is posted.
 */
package com.renmeno.proobject.engine.event.po.eventhandler;

import com.renmeno.proobject.engine.event.channel.ChannelEventManager;
import com.renmeno.proobject.engine.event.po.manager.EventManager;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceResponseEvent;
import com.renmeno.proobject.engine.exception.ServiceNameFormatException;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.EventHandler;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.ProObjectResponse;
import com.renmeno.proobject.network.event.ChannelWriteEvent;

import java.util.HashMap;
import java.util.StringTokenizer;

/**
 *
 * Http 게이트웨이나 기타 REST를 사용하는 메시지 형식에 대하여 서비스명을 구분하기 위한 Event Handler
 *
 */
public class HttpRequestEventHandler extends EventHandler {

    private final static SystemLogger logger = SystemLogger.getLogger(SystemLogger.Module.EVENT_MANAGER);
    private final static String QUERYSTRING_SERVICENAME_KEY = "action";
    private final static String SERVICE_SUFFIX_PUT = "Update";
    private final static String SERVICE_SUFFIX_GET = "Get";
    private final static String SERVICE_SUFFIX_POST = "Create";
    private final static String SERVICE_SUFFIX_DELETE = "Delete";

    /**
     * Keyed by the lowercased HTTP method name; only put, get, post and delete have suffixes.
     */
    private HashMap<String, String> serviceMethodSuffixMap;

    public HttpRequestEventHandler(int eventType) {
        super(eventType);
        serviceMethodSuffixMap = new HashMap<String, String>();
        serviceMethodSuffixMap.put("put", SERVICE_SUFFIX_PUT);
        serviceMethodSuffixMap.put("get", SERVICE_SUFFIX_GET);
        serviceMethodSuffixMap.put("post", SERVICE_SUFFIX_POST);
        serviceMethodSuffixMap.put("delete", SERVICE_SUFFIX_DELETE);
    }

    @Override
    public void onEvent(Event event, UserContext userContext) {
        try {
            ServiceRequestEvent serviceRequestEvent = serviceRecognize(userContext.getRequestContext().getRequest());
            serviceRequestEvent.setRequestContext(userContext.getRequestContext());
            EventManager.postEvent(serviceRequestEvent);
        } catch (ServiceNameFormatException e) {
            logger.severe("[ServiceRecognitionHandler] Can''t recognize service name! - {0}", new Object[]{e.getServiceRequestName()});
            ChannelWriteEvent channelWrite = new ChannelWriteEvent(userContext.getRequestContext().getResponser().getChannelHandler(), e);
            ChannelEventManager.postChannelEvent(channelWrite, userContext);
        } catch (Exception e) {
            logger.severe("[ServiceRecognitionHandler] Exception is occured while trying to recognize service!\r\n", e);
            ChannelWriteEvent channelWrite = new ChannelWriteEvent(userContext.getRequestContext().getResponser().getChannelHandler(), e);
            ChannelEventManager.postChannelEvent(channelWrite, userContext);
        }
    }

    @Override
    public boolean onResponseEvent(Event event, Event responseEvent, UserContext userContext) throws Throwable {
        if (responseEvent instanceof ServiceResponseEvent) {
            ServiceResponseEvent res = (ServiceResponseEvent) responseEvent;
            // An exception takes precedence over the output when the response carries both.
            ProObjectResponse proobjectResponse = res.hasException() ? new ProObjectResponse(res.getException()) : new ProObjectResponse(res.getOutput());
            ChannelWriteEvent channelWrite = new ChannelWriteEvent(userContext.getRequestContext().getResponser().getChannelHandler(), proobjectResponse);
            ChannelEventManager.postChannelEvent(channelWrite, userContext);
        }
        return true;
    }

    public ServiceRequestEvent serviceRecognize(ProObjectRequest request) throws ServiceNameFormatException {
        ServiceName serviceName = new ServiceName();

        String uri = request.getUri();
        if (uri.contains(".")) {
            // Drops the first character, so a URI such as "/a.b.C" is parsed as "a.b.C".
            uri = uri.substring(1);
            logger.fine("[ServiceRecognitionHandler][Http] Parsing Service Name {0}", new Object[]{uri});
            serviceName.parseFullName(uri);
            logger.fine("[ServiceRecognitionHandler][Http] {0} = Application-{1}, ServiceGroup-{2}, ServiceName-{3}",
                    new Object[]{serviceName.getFullName(), serviceName.getApplicationName(), serviceName.getServiceGroupName(), serviceName.getServiceName()});
        }
        else {
            String[] restValues = request.getRESTArray();

            String methodName = request.getMethodName().toLowerCase();

            // Reading restValues[0] happens outside the try, so an empty array fails with an index
            // exception that onEvent's general handler catches, not with
            // ServiceNameFormatException.
            String application = restValues[0], serviceGroup = null, service = null;
            try {
                serviceGroup = restValues[1];
                // With an even segment count the second-to-last segment is the service, and with
                // an odd count it is the last one. For example, [app, grp, order] and [app, grp,
                // order, 42] both give "order".
                service = (restValues.length % 2 == 0) ? restValues[restValues.length - 2] : restValues[restValues.length - 1];

                StringBuilder serviceNameBuilder = new StringBuilder();
                // Converts snake_case to PascalCase: "order_item" becomes "OrderItem".
                // StringTokenizer skips empty tokens, so doubled underscores do not reach
                // substring.
                StringTokenizer st = new StringTokenizer(service, "_");
                while (st.hasMoreElements()) {
                    String word = st.nextToken();
                    serviceNameBuilder.append(word.substring(0, 1).toUpperCase());
                    serviceNameBuilder.append(word.substring(1, word.length()));
                }
                service = serviceNameBuilder.toString();
            } catch (Exception e) {
                throw new ServiceNameFormatException(uri, restValues);
            }

            String[] queryStringServiceNameKey = request.getQueryString(QUERYSTRING_SERVICENAME_KEY);
            if (queryStringServiceNameKey != null) {
                // More than one "action" value is rejected rather than choosing one of them.
                if (queryStringServiceNameKey.length != 1) {
                    throw new ServiceNameFormatException(uri, queryStringServiceNameKey);
                }

                // Capitalizes the first letter of the action value. For example, "order_item" with
                // action=list becomes "OrderItemList".
                String serviceSuffix = queryStringServiceNameKey[0].substring(0, 1).toUpperCase() + queryStringServiceNameKey[0].substring(1, queryStringServiceNameKey[0].length());
                service += serviceSuffix;
            }
            else {
                // With no action parameter the method's suffix is used, so GET on
                // /app/grp/order_item gives "OrderItemGet". A method outside the map appends the
                // text "null" through string concatenation.
                service += serviceMethodSuffixMap.get(methodName);
            }
            serviceName.setServiceInfo(application, serviceGroup, service);
        }

        // The content string is converted with the platform default charset.
        ServiceRequestEvent serviceRequestEvent = new ServiceRequestEvent(serviceName, request.getContent().getBytes(), request.getRequestMessageType());

        // HttpGateway로 들어온 요청에 ResponseMessageType 이 있을 경우 해당 타입으로 설정한다.
        if (request.getResponseMessageType() != null)
            serviceRequestEvent.setResponseMessageType(request.getResponseMessageType());
        return serviceRequestEvent;
    }
}
