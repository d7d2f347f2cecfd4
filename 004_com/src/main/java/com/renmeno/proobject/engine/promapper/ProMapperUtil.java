/*
 * Converts service payloads between raw forms and data objects through generated message classes,
 * whose name is the DTO class name plus a suffix chosen by the message type. Each conversion first
 * maps the type to a class name with getProMapperMessageClassName: NONE and SERIALIZE map to no
 * class, and the text formats load one. Service-bound variants ask ServiceGroupManager for the
 * message at the request's global deploy version and fall back to the application class loader
 * when the group is unknown; application-bound variants use the class loader directly. Load
 * failures are wrapped in ProMapperMessageClassNotLoadedException, and each loaded message gets
 * the system charset.
 */
package com.renmeno.proobject.engine.promapper;

import com.google.common.base.Throwables;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.promapper.engine.exception.UnsupportedMessageTypeException;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceResponseEvent;
import com.renmeno.proobject.engine.exception.classloader.ProMapperMessageClassNotLoadedException;
import com.renmeno.proobject.engine.exception.service.nonexist.ServiceGroupNotFoundException;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.util.SystemUtil;

public class ProMapperUtil {

    /**
     * JSON, FLD, XML and DELIMITER each get a fixed suffix; every other type yields null.
     */
    public static String getMessageClassSuffix(ProMapperMessageType messageType) {
        String className = null;
        switch (messageType) {
            case JSON:
                className = "MsgJson";
                break;
            case FLD:
                className = "MsgFld";
                break;
            case XML:
                className = "MsgXml";
                break;
            case DELIMITER:
                className = "MsgDel";
                break;
            default:
                break;
        }

        return className;
    }

    /**
     * Example: type XML with DTO name com.x.OrderDto gives com.x.OrderDtoMsgXml. NONE and
     * SERIALIZE give null, which callers read as no message class needed; any other type throws
     * with a null class name, and a null type fails in the switch with NullPointerException.
     */
    public static String getProMapperMessageClassName(ProMapperMessageType messageType, String dtoName) throws ProObjectException {
        String messageClassName = null;

        switch (messageType) {
            case NONE:
            case SERIALIZE:
                break;
            case JSON:
            case FLD:
            case XML:
            case DELIMITER: {
                messageClassName = dtoName + getMessageClassSuffix(messageType);
                break;
            }
            default:
                throw new ProMapperMessageClassNotLoadedException(String.valueOf(messageType), dtoName, messageClassName, null);
        }
        return messageClassName;
    }

    /**
     * The raw input is the default result, returned unchanged when no message class applies;
     * because SERIALIZE also maps to no class name, this overload returns serialized input as is
     * rather than deserializing it.
     */
    public static Object unmarshal(ServiceRequestEvent request, String inputDTOClassName) throws Throwable {
        Object unmarshaledOutput = request.getInput();
        String messageClassName = getProMapperMessageClassName(request.getRequestMessageType(), inputDTOClassName);
        Message message = null;
        if (messageClassName != null) {
            try {
                long globalDeployVersion = request.getRequestContext().getRequest().getGlobalDeployVersion();
                try {
                    // Resolves the message through the service group at the request's deploy
                    // version; when that group is unknown, the class is loaded from the
                    // application's class loader for the same version and instantiated.
                    message = ServiceGroupManager.getInstance(request.getServiceName()).getMsg(globalDeployVersion, messageClassName);
                } catch (ServiceGroupNotFoundException e) {
                    ClassLoader classloader = ApplicationManager.getManager(request.getServiceName().getApplicationName()).getClassLoader(globalDeployVersion);
                    message = (Message) classloader.loadClass(messageClassName).newInstance();
                }
                message.setEncoding(SystemParameter.getSystemParameter().getCharset());
            } catch (Throwable e) {
                Throwable wrappedException = new ProMapperMessageClassNotLoadedException(String.valueOf(request.getRequestMessageType()), messageClassName,
                    request.getServiceName().getFullName(), e);
                throw wrappedException;
            }
            // Only reached with a class name, so the NONE case here never applies; the input must
            // be a byte array, or the cast throws ClassCastException.
            switch (request.getRequestMessageType()) {
                case NONE:
                    unmarshaledOutput = request.getInput();
                    break;
                case JSON:
                    unmarshaledOutput = message.unmarshal((byte[]) request.getInput(), 0);
                    break;
                case FLD:
                    unmarshaledOutput = message.unmarshal((byte[]) request.getInput(), 0);
                    break;
                case XML:
                    // XML alone uses unmarshalWithoutPfmElement; the other text formats call
                    // unmarshal with a second argument of 0.
                    unmarshaledOutput = message.unmarshalWithoutPfmElement((byte[]) request.getInput());
                    break;
                case DELIMITER:
                    unmarshaledOutput = message.unmarshal((byte[]) request.getInput(), 0);
                    break;
                default:
                    throw new UnsupportedMessageTypeException(request.getRequestMessageType().toString());
            }
        }
        return unmarshaledOutput;
    }

    public static Object unmarshal(String application, Object input, String dtoClassName, ProMapperMessageType msgType) throws Throwable {
        // Uses the process-wide global deploy version from ProObject instead of one taken from a
        // request.
        return unmarshal(application, ProObject.getGlobalDeployVersion(), input, dtoClassName, msgType);
    }

    /**
     * Loads the message class from the application's class loader only, with no service-group
     * lookup, and unlike the request variant it also deserializes SERIALIZE input through
     * SystemUtil.
     */
    public static Object unmarshal(String application, long globalDeployVersion, Object input, String dtoClassName, ProMapperMessageType msgType) throws Throwable {
        Object unmarshaledOutput = input;
        String messageClassName = getProMapperMessageClassName(msgType, dtoClassName);
        Message message = null;
        if (messageClassName != null) {
            try {
                message = (Message) ApplicationManager.getManager(application).getClassLoader(globalDeployVersion).loadClass(messageClassName).newInstance();
            } catch (Throwable e) {
                Throwable wrappedException = new ProMapperMessageClassNotLoadedException(String.valueOf(msgType), messageClassName, null, e);
                throw wrappedException;
            }
        }
        // Guards the case of a class name without a message instance; this throws without a cause.
        if (messageClassName != null && message == null) {
            Throwable wrappedException = new ProMapperMessageClassNotLoadedException(String.valueOf(msgType), messageClassName, null);
            throw wrappedException;
        }
        if (message != null) {
            message.setEncoding(SystemParameter.getSystemParameter().getCharset());
        }
        switch (msgType) {
            case NONE:
                unmarshaledOutput = input;
                break;
            case JSON:
                unmarshaledOutput = message.unmarshal((byte[]) input, 0);
                break;
            case FLD:
                unmarshaledOutput = message.unmarshal((byte[]) input, 0);
                break;
            case XML:
                unmarshaledOutput = message.unmarshalWithoutPfmElement((byte[]) input);
                break;
            case DELIMITER:
                unmarshaledOutput = message.unmarshal((byte[]) input, 0);
                break;
            case SERIALIZE:
                unmarshaledOutput = SystemUtil.deserialize((byte[]) input);
                break;
            default:
                throw new UnsupportedMessageTypeException(msgType.toString());
        }
        return unmarshaledOutput;
    }

    /**
     * Mirrors the request variant but reads the output and its message type from the response, and
     * it also deserializes SERIALIZE output.
     */
    public static Object unmarshal(ServiceResponseEvent response, String inputDTOClassName) throws Throwable {
        Object unmarshaledOutput = response.getOutput();
        String messageClassName = getProMapperMessageClassName(response.getProMapperMessageType(), inputDTOClassName);
        Message message = null;
        if (messageClassName != null) {
            try {
                long globalDeployVersion = response.getRequestContext().getRequest().getGlobalDeployVersion();
                try {
                    message = ServiceGroupManager.getInstance(response.getServiceName()).getMsg(globalDeployVersion, messageClassName);
                } catch (ServiceGroupNotFoundException e) {
                    ClassLoader classloader = ApplicationManager.getManager(response.getServiceName().getApplicationName()).getClassLoader(globalDeployVersion);
                    message = (Message) classloader.loadClass(messageClassName).newInstance();
                }
            } catch (Throwable e) {
                Throwable wrappedException = new ProMapperMessageClassNotLoadedException(String.valueOf(response.getProMapperMessageType()), messageClassName,
                    response.getServiceName().getFullName(), e);
                throw wrappedException;
            }
        }
        // Reached when the service group returns a null message: setEncoding sits outside the try
        // block here, so the null is reported as a wrapped exception without a cause instead of as
        // a NullPointerException.
        if (messageClassName != null && message == null) {
            Throwable wrappedException = new ProMapperMessageClassNotLoadedException(String.valueOf(response.getProMapperMessageType()), messageClassName,
                response.getServiceName().getFullName());
            throw wrappedException;
        }
        if (message != null) {
            message.setEncoding(SystemParameter.getSystemParameter().getCharset());
        }
        switch (response.getProMapperMessageType()) {
            case NONE:
                unmarshaledOutput = response.getOutput();
                break;
            case JSON:
                unmarshaledOutput = message.unmarshal((byte[]) response.getOutput(), 0);
                break;
            case FLD:
                unmarshaledOutput = message.unmarshal((byte[]) response.getOutput(), 0);
                break;
            case XML:
                unmarshaledOutput = message.unmarshalWithoutPfmElement((byte[]) response.getOutput());
                break;
            case DELIMITER:
                unmarshaledOutput = message.unmarshal((byte[]) response.getOutput(), 0);
                break;
            case SERIALIZE:
                unmarshaledOutput = SystemUtil.deserialize((byte[]) response.getOutput());
                break;
            default:
                throw new UnsupportedMessageTypeException(response.getProMapperMessageType().toString());
        }
        return unmarshaledOutput;
    }

    /**
     * Returns a MarshalResult on every path; a response carrying an exception becomes the UTF-8
     * bytes of its stack trace, so isByteArry rather than isException is true for it.
     */
    public static MarshalResult marshal(ServiceResponseEvent response, String dtoName) throws Throwable {
        if (response.hasException()) {
            Throwable exception = response.getException();
            MarshalResult result = new MarshalResult(Throwables.getStackTraceAsString(exception).getBytes("UTF-8"));
            return result;
        } else {
            String messageClassName = getProMapperMessageClassName(response.getProMapperMessageType(), dtoName);
            Message message = null;
            if (messageClassName != null) {
                try {
                    long globalDeployVersion = response.getRequestContext().getRequest().getGlobalDeployVersion();
                    try {
                        message = ServiceGroupManager.getInstance(response.getServiceName()).getMsg(globalDeployVersion, messageClassName);
                    } catch (ServiceGroupNotFoundException e) {
                        ClassLoader classloader = ApplicationManager.getManager(response.getServiceName().getApplicationName()).getClassLoader(globalDeployVersion);
                        message = (Message) classloader.loadClass(messageClassName).newInstance();
                    }
                    message.setEncoding(SystemParameter.getSystemParameter().getCharset());
                } catch (Throwable e) {
                    Throwable wrappedException = new ProMapperMessageClassNotLoadedException(String.valueOf(response.getProMapperMessageType()),
                        messageClassName, response.getServiceName().getFullName(), e);
                    throw wrappedException;
                }
            }
            // NONE hands back the output object as is, without casting; every other type needs the
            // output to be a DataObject or the cast throws ClassCastException.
            if (response.getProMapperMessageType() == ProMapperMessageType.NONE) {
                MarshalResult result = new MarshalResult(response.getOutput());
                return result;
            } else {
                DataObject outputDTO = (DataObject) response.getOutput();
                // For SERIALIZE the message is null here, which the private marshal tolerates
                // because it serializes through SystemUtil.
                return marshal(response.getProMapperMessageType(), message, outputDTO);
            }
        }
    }

    /**
     * Needs a non-null message for JSON, FLD, XML and DELIMITER; every caller supplies one,
     * because those types always map to a class name and a failed load has already thrown.
     */
    private static MarshalResult marshal(ProMapperMessageType messageType, Message message, DataObject outputDTO) throws Exception {
        Object marshaledOutput = null;

        switch (messageType) {
            case NONE:
                marshaledOutput = outputDTO;
                break;
            case JSON:
                marshaledOutput = message.marshal(outputDTO);
                break;
            case FLD:
                marshaledOutput = message.marshal(outputDTO);
                break;
            case XML:
                // XML goes through marshalWithoutStartDocument, while the other text formats use
                // plain marshal.
                marshaledOutput = message.marshalWithoutStartDocument(outputDTO);
                break;
            case DELIMITER:
                marshaledOutput = message.marshal(outputDTO);
                break;
            case SERIALIZE:
                marshaledOutput = SystemUtil.serialize(outputDTO);
                break;
            default:
                throw new UnsupportedMessageTypeException(messageType.toString());
        }

        MarshalResult result = new MarshalResult(marshaledOutput);
        return result;
    }

    /**
     * The class name comes from the runtime class name of the data object, loaded at the current
     * global deploy version; a null data object fails with NullPointerException before any
     * loading.
     */
    public static Object marshalDataObject(String application, DataObject dataObject, ProMapperMessageType type) throws Throwable {
        String messageClassName = getProMapperMessageClassName(type, dataObject.getClass().getName());
        Message message = null;
        if (messageClassName != null) {
            try {
                message = (Message) ApplicationManager.getManager(application).getClassLoader(ProObject.getGlobalDeployVersion()).loadClass(messageClassName).newInstance();
                message.setEncoding(SystemParameter.getSystemParameter().getCharset());
            } catch (Throwable e) {
                Throwable wrappedException = new ProMapperMessageClassNotLoadedException(String.valueOf(type), messageClassName, null, e);
                throw wrappedException;
            }
        }
        // The return shape depends on the type: NONE returns the data object itself and every
        // other type a MarshalResult, so callers must check which they got.
        if (type != ProMapperMessageType.NONE) {
            return marshal(type, message, dataObject);
        } else {
            return dataObject;
        }
    }

    /**
     * Resolves the message only through the service group, with no class-loader fallback; a
     * missing group or a null message ends in the wrapped exception. Returns a MarshalResult or,
     * for NONE, the data object itself.
     */
    public static Object marshalDataObject(long globalDeployVersion, ServiceName serviceName, ProMapperMessageType type, String dtoName, DataObject dataObject) throws Throwable {
        String messageClassName = getProMapperMessageClassName(type, dtoName);
        Message message = null;
        if (messageClassName != null) {
            try {
                message = ServiceGroupManager.getInstance(serviceName).getMsg(globalDeployVersion, messageClassName);
                message.setEncoding(SystemParameter.getSystemParameter().getCharset());
            } catch (Throwable e) {
                Throwable wrappedException = new ProMapperMessageClassNotLoadedException(String.valueOf(type), messageClassName, serviceName.getFullName(), e);
                throw wrappedException;
            }
        }
        if (type != ProMapperMessageType.NONE) {
            return marshal(type, message, dataObject);
        } else {
            return dataObject;
        }
    }

    /**
     * Returns plain marshaled output, not a MarshalResult, and XML here goes through marshal
     * rather than marshalWithoutStartDocument.
     */
    public static Object marshal(ServiceRequestEvent request, String dtoName) throws Throwable {
        // The type comes from the request inside the request context, while the error wrapping
        // below reads request.getRequestMessageType(); the class name is computed before the
        // byte-array check, so an unsupported type throws even for already marshaled input.
        String messageClassName = getProMapperMessageClassName(request.getRequestContext().getRequest().getRequestMessageType(), dtoName);
        Message message = null;
        // A byte array is taken as already marshaled and returned untouched.
        if (request.getInput() instanceof byte[]) {
            return request.getInput();
        }
        long globalDeployVersion = request.getRequestContext().getRequest().getGlobalDeployVersion();
        if (messageClassName != null) {
            try {
                try {
                    message = ServiceGroupManager.getInstance(request.getServiceName()).getMsg(globalDeployVersion, messageClassName);
                } catch (ServiceGroupNotFoundException e) {
                    ClassLoader classloader = ApplicationManager.getManager(request.getServiceName().getApplicationName()).getClassLoader(globalDeployVersion);
                    message = (Message) classloader.loadClass(messageClassName).newInstance();
                }
                message.setEncoding(SystemParameter.getSystemParameter().getCharset());
            } catch (Throwable e) {
                Throwable wrappedException = new ProMapperMessageClassNotLoadedException(String.valueOf(request.getRequestMessageType()), messageClassName,
                    request.getServiceName().getFullName(), e);
                throw wrappedException;
            }
            DataObject inputDTO = (DataObject) request.getInput();
            return message.marshal(inputDTO);
        } else {
            return request.getInput();
        }
    }

    /**
     * Wraps one conversion result and lets callers test its kind without casting.
     */
    public static class MarshalResult {
        private Object resultObject;

        public MarshalResult(Object resultObject) {
            this.resultObject = resultObject;
        }

        public Object getResultObject() {
            return resultObject;
        }

        /**
         * True only when the stored object is a Throwable; the exception path of
         * marshal(ServiceResponseEvent, String) stores stack-trace bytes, not the Throwable.
         */
        public boolean isException() {
            return resultObject instanceof Throwable;
        }

        public boolean isByteArry() {
            return resultObject instanceof byte[];
        }
    }

}
