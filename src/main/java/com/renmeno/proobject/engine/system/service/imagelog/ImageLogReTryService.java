/*
 * Replays a recorded service call from stored bytes. The full service name gives the application
 * and service group, whose ServiceManager deserializes both the input and the header; the header
 * is set on a new request context for that service, and the service is called with it. The reply
 * is always a string: the output's toString on success, or an ExceptionInfo describing what the
 * call threw. Only the call itself is inside the try, so parsing, deserialization and cast errors
 * go to the caller.
 */
package com.renmeno.proobject.engine.system.service.imagelog;

import com.google.common.base.Throwables;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectThrowable;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.engine.system.dto.imagelog.ReTryDto;
import com.renmeno.proobject.engine.system.dto.imagelog.RetryOutDto;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.network.protocol.proobject.request.ExceptionInfo;
import com.renmeno.proobject.network.protocol.proobject.request.Header;

/**
 * Image Log Retry Service
 */
public class ImageLogReTryService implements ServiceObject<ReTryDto, RetryOutDto> {
    /**
     * {@inheritDoc}
     */
    @Override
    public RetryOutDto service(ReTryDto input) throws Throwable {
        byte[] inputByteData = input.getInputData();
        byte[] headerByteData = input.getHeaderData();
        String svcfullname = input.getServiceName();
        ServiceName serviceName = new ServiceName();
        // The parsed application and group names pick the ServiceManager whose deserializer
        // matches the stored data objects.
        serviceName.parseFullName(svcfullname);

        String appName = serviceName.getApplicationName();
        String groupName = serviceName.getServiceGroupName();

        DataObject inputDto = ApplicationManager.getManager(appName).getServiceManager(groupName).deserializeDataObject(inputByteData);

        // The header bytes must decode to a Header, otherwise the cast throws outside the try.
        Header headerDto = (Header) ApplicationManager.getManager(appName).getServiceManager(groupName).deserializeDataObject(headerByteData);
        RequestContext requestContext = ServiceManager.getServiceRequestContext(svcfullname);
        // Setting the stored header makes the replay carry the original request's header.
        requestContext.getRequest().setHeader(headerDto);

        RetryOutDto out = new RetryOutDto();
        try {
            DataObject output = (DataObject) ServiceManager.call(requestContext, svcfullname, inputDto);
            // If the service returns null, the NullPointerException here is caught below and
            // reported with the JVM_EXCEPTION code and the name java.lang.NullPointerException.
            out.setOutput(output.toString());
        } catch (Throwable exception) {
            if (exception != null) {
                ExceptionInfo exceptionInfo = new ExceptionInfo();
                exceptionInfo.setStackTrace(Throwables.getStackTraceAsString(exception));

                // Framework exceptions supply their own return code and name; any other throwable
                // gets the JVM_EXCEPTION code and its class name.
                if (exception instanceof ProObjectThrowable) {
                    exceptionInfo.setCode(((ProObjectThrowable) exception).getReturnCode());
                    exceptionInfo.setName(((ProObjectThrowable) exception).getExceptionName());
                    exceptionInfo.setMessage(exception.getMessage());
                } else {
                    exceptionInfo.setCode(ProObjectExceptionCode.JVM_EXCEPTION.getCode());
                    exceptionInfo.setName(exception.getClass().getName());
                    exceptionInfo.setMessage(exception.getMessage());
                }
                // Success and failure both give a string, so callers tell them apart only by its
                // content.
                out.setOutput(exceptionInfo.toString());
            }
        }

        return out;
    }
}
