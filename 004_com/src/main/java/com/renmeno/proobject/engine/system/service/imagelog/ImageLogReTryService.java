/*
 * Replays a stored service call. It takes serialized input bytes, serialized header bytes and a
 * full service name, and rebuilds both objects with the target service group's deserializer. It
 * then calls the named service again under that rebuilt header. The result comes back as text in a
 * RetryOutDto: either the output's string form or, when the call throws, a description built as an
 * ExceptionInfo. Failures inside the call therefore reach the caller as data rather than as an
 * exception.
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
import com.renmeno.proobject.util.StringUtil;

public class ImageLogReTryService implements ServiceObject<ReTryDto, RetryOutDto> {

    @Override
    public RetryOutDto service(ReTryDto inputArg) throws Throwable {

        byte[] inputByteData=inputArg.getInputData();
        byte[] headerByteData=inputArg.getHeaderData();

        String svcfullname = inputArg.getServiceName();

        StringUtil.isEmpty(svcfullname);
        ServiceName serviceName = new ServiceName();
        // The full name is split into application and service group names, which pick the
        // ApplicationManager and service group manager used to deserialize both byte arrays.
        serviceName.parseFullName(svcfullname);
        String appName=serviceName.getApplicationName();
        String groupName = serviceName.getServiceGroupName();
        
        DataObject InputDto= ApplicationManager.getManager(appName).getServiceManager(groupName).deserializeDataObject(inputByteData);
        // The header bytes must deserialize to a Header; anything else fails with a
        // ClassCastException before any call is made.
        Header headerDto=(Header) ApplicationManager.getManager(appName).getServiceManager(groupName).deserializeDataObject(headerByteData);
        
        RequestContext requestContext = ServiceManager.getServiceRequestContext(svcfullname);
        requestContext.getRequest().setHeader(headerDto);
        RetryOutDto out=new RetryOutDto();
        // Only the service call is guarded; errors in name parsing, manager lookup or
        // deserialization above propagate to the caller unchanged.
        try {
            DataObject output = (DataObject) ServiceManager.call(requestContext,svcfullname,InputDto);
            out.setOutput(output.toString());
            
        } catch (Throwable exception) {
            if (exception != null) {
                ExceptionInfo exceptionInfo = new ExceptionInfo();
                exceptionInfo.setStackTrace(Throwables.getStackTraceAsString(exception));
                // A ProObjectThrowable supplies its own return code and exception name; any other
                // throwable is reported under the JVM_EXCEPTION code with its class name.
                if (exception instanceof ProObjectThrowable) {
                    exceptionInfo.setCode(((ProObjectThrowable) exception).getReturnCode());
                    exceptionInfo.setName(((ProObjectThrowable) exception).getExceptionName());
                    exceptionInfo.setMessage(exception.getMessage());
                } else {
                    exceptionInfo.setCode(ProObjectExceptionCode.JVM_EXCEPTION.getCode());
                    exceptionInfo.setName(exception.getClass().getName());
                    exceptionInfo.setMessage(exception.getMessage());
                }
                out.setOutput(exceptionInfo.toString());

            }
        }
        
        return out;
    }
}
