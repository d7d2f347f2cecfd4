/*
 * Converts service payloads between byte arrays and DataObject DTOs, based on a
 * ProMapperMessageType. Each path first builds a message class name from the DTO name plus a type
 * suffix. It then gets a Message instance, either from the service group's SystemServiceManager
 * for the request's global deploy version or straight from the DTO container class loader. It sets
 * the system charset on that instance and then dispatches on the type to a concrete unmarshal or
 * marshal call. For NONE the class name is null, so the payload is passed through unchanged.
 */
package com.renmeno.proobject.engine.promapper;

import com.google.common.base.Throwables;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.promapper.engine.exception.UnsupportedMessageTypeException;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.engine.classloader.container.ApplicationClassLoader;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceResponseEvent;
import com.renmeno.proobject.engine.exception.ProMapperMessageClassNotLoadedException;
import com.renmeno.proobject.engine.servicemanager.SystemServiceManager;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;

public class ProMapperUtil {
    /**
     * Wraps one of three things: the marshaled output, the unconverted output for NONE, or the
     * UTF-8 bytes of an exception's stack trace. Callers inspect it through isException and
     * isByteArry.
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
         * True only when the wrapped object is itself a Throwable, and a null result gives false.
         * The exception path of marshal(ServiceResponseEvent, String) stores stack-trace bytes, so
         * for that result isByteArry is true and isException is false.
         */
        public boolean isException() {
            return resultObject instanceof Throwable;
        }

        public boolean isByteArry() {
            return (resultObject instanceof byte[]);
        }
    }

    /**
     * Any constant not listed, NONE included, falls out of the switch and returns null.
     */
    public static String getMessageClassSuffix(ProMapperMessageType messageType) {
        switch (messageType) {
            case JSON:
                return "MsgJson";
            case FLD:
                return "MsgFld";
            case XML:
                return "MsgXml";
            case DELIMITER:
                return "MsgDel";
        }
        return null;
    }

    /**
     * The class name is the DTO name with the suffix appended, so "OrderDto" with FLD gives
     * "OrderDtoMsgFld". NONE leaves the name null, which every caller reads as "no conversion".
     * Any other unlisted constant throws, passing a null class name to the exception.
     */
    public static String getProMapperMessageClassName(ProMapperMessageType messageType, String dtoName) throws ProObjectException {
        String messageClassName = null;

        switch (messageType) {
            case JSON:
                messageClassName = dtoName + getMessageClassSuffix(ProMapperMessageType.JSON);
                break;
            case FLD:
                messageClassName = dtoName + getMessageClassSuffix(ProMapperMessageType.FLD);
                break;
            case XML:
                messageClassName = dtoName + getMessageClassSuffix(ProMapperMessageType.XML);
                break;
            case DELIMITER:
                messageClassName = dtoName + getMessageClassSuffix(ProMapperMessageType.DELIMITER);
                break;
            case NONE:
                break;
            default:
                throw new ProMapperMessageClassNotLoadedException(String.valueOf(messageType), dtoName, messageClassName, null);
        }

        return messageClassName;
    }

    //역직렬화
    public static Object unmarshal(ServiceRequestEvent request, String inputDTOClassName) throws Throwable {
        // Starts from the raw input so that, when no message class name results, the input is
        // returned untouched.
        Object unmarshaledOutput = request.getInput();

        String messageClassName = getProMapperMessageClassName(request.getRequestMessageType(), inputDTOClassName);
        Message message = null;

        if (messageClassName != null) {
            try {
                // The deploy version decides which deployed bundle's class loader supplies the
                // Message class.
                long globalDeployVersion = request.getRequestContext().getRequest().getGlobalDeployVersion();

                // Step1. 클래스명과 번들버전을 이용해 클래스로더를 결정하여, Message 클래스를 로드 및 인스턴스 생성
                message = SystemServiceManager.getInstance(request.getServiceName().getServiceGroupName()).getMsg(globalDeployVersion,
                        messageClassName);

                // The charset must be set before unmarshal so the bytes are decoded with the
                // system encoding.
                message.setEncoding(SystemParameter.getSystemParameter().getCharset());
            } catch (Throwable e) {
                Throwable wrappedException = new ProMapperMessageClassNotLoadedException(String.valueOf(request.getRequestMessageType()),
                        messageClassName, request.getServiceName().getFullName(), e);
                throw wrappedException;
            }

            // The input must be a byte[] here, or the cast throws ClassCastException. JSON, FLD
            // and DELIMITER parse from offset 0, while XML goes through
            // unmarshalWithoutPfmElement.
            switch (request.getRequestMessageType()) {
                case JSON:
                    unmarshaledOutput = message.unmarshal((byte[]) request.getInput(),0);
                    break;
                case FLD:
                    unmarshaledOutput = message.unmarshal((byte[]) request.getInput(),0);
                    break;
                case XML:
                    unmarshaledOutput = message.unmarshalWithoutPfmElement((byte[]) request.getInput());
                    break;
                case DELIMITER:
                	unmarshaledOutput = message.unmarshal((byte[]) request.getInput(),0);
                    break;
                case NONE:
                    unmarshaledOutput = request.getInput();
                    break;
                default:
                    throw new UnsupportedMessageTypeException(request.getRequestMessageType().toString());
            }
        }

        return unmarshaledOutput;
    }

    /**
     * Mirrors the request variant but reads the response output and the response's own message
     * type.
     */
    public static Object unmarshal(ServiceResponseEvent response, String inputDTOClassName) throws Throwable {
        Object unmarshaledOutput = response.getOutput();


        String messageClassName = getProMapperMessageClassName(response.getProMapperMessageType(), inputDTOClassName);
        Message message = null;

        if (messageClassName != null) {
            try {
                long globalDeployVersion = response.getRequestContext().getRequest().getGlobalDeployVersion();

                // Step1. 클래스명과 번들버전을 이용해 클래스로더를 결정하여, Message 클래스를 로드 및 인스턴스 생성
                message = SystemServiceManager.getInstance(response.getServiceName().getServiceGroupName()).getMsg(globalDeployVersion,
                        messageClassName);

                message.setEncoding(SystemParameter.getSystemParameter().getCharset());
            } catch (Throwable e) {
                Throwable wrappedException = new ProMapperMessageClassNotLoadedException(String.valueOf(response.getProMapperMessageType()),
                        messageClassName, response.getServiceName().getFullName(), e);
                throw wrappedException;
            }

            switch (response.getProMapperMessageType()) {
                case JSON:
                    unmarshaledOutput = message.unmarshal((byte[])response.getOutput(),0);
                    break;
                case FLD:
                    unmarshaledOutput = message.unmarshal((byte[])response.getOutput(),0);
                    break;
                case XML:
                    unmarshaledOutput = message.unmarshalWithoutPfmElement((byte[])response.getOutput());
                    break;
                case DELIMITER:
                	unmarshaledOutput = message.unmarshal((byte[]) response.getOutput(),0);
                	break;
                case NONE:
                    unmarshaledOutput = response.getOutput();
                    break;
                default:
                    throw new UnsupportedMessageTypeException(response.getProMapperMessageType().toString());
            }
        }

        return unmarshaledOutput;
    }

    /**
     * Takes the deploy version but does not use it to pick a class loader. It always uses the DTO
     * container loader, and load failures propagate without the
     * ProMapperMessageClassNotLoadedException wrapper.
     */
    public static Object unmarshal(long globalDeployVersion, ProMapperMessageType messageType, String inputDTOClassName, byte[] bytes)
            throws Throwable {
        Object unmarshaledOutput = bytes;


        String messageClassName = getProMapperMessageClassName(messageType, inputDTOClassName);
        Message message = null;

        if (messageClassName != null) {
            // newInstance needs an accessible no-argument constructor on the message class.
            message = (Message) ApplicationClassLoader.getDTOContainerClassLoader().loadClass(messageClassName).newInstance();
            message.setEncoding(SystemParameter.getSystemParameter().getCharset());

            switch (messageType) {
                case JSON:
                    unmarshaledOutput = message.unmarshal(bytes,0);
                    break;
                case FLD:
                    unmarshaledOutput = message.unmarshal(bytes,0);
                    break;
                case XML:
                    unmarshaledOutput = message.unmarshalWithoutPfmElement(bytes);
                    break;
                case DELIMITER:
                	unmarshaledOutput = message.unmarshal(bytes,0);
                    break;
                case NONE:
                    unmarshaledOutput = bytes;
                    break;
                default:
                    throw new UnsupportedMessageTypeException(messageType.toString());
            }
        }

        return unmarshaledOutput;
    }

    /**
     * A response that carries an exception skips type lookup entirely and returns the stack trace
     * text encoded as UTF-8 bytes.
     */
    public static MarshalResult marshal(ServiceResponseEvent response, String dtoName) throws Throwable {
        if (response.hasException()) {
            Throwable exception = response.getException();
            MarshalResult result = new MarshalResult(Throwables.getStackTraceAsString(exception).getBytes("UTF-8"));
            return result;
        }

        String messageClassName = getProMapperMessageClassName(response.getProMapperMessageType(), dtoName);
        Message message = null;

        if (messageClassName != null) {
            try {
                long globalDeployVersion = response.getRequestContext().getRequest().getGlobalDeployVersion();

                // Step1. 클래스명과 번들버전을 이용해 클래스로더를 결정하여, Message 클래스를 로드 및 인스턴스 생성
                message = SystemServiceManager.getInstance(response.getServiceName().getServiceGroupName()).getMsg(globalDeployVersion,
                        messageClassName);

                message.setEncoding(SystemParameter.getSystemParameter().getCharset());
            } catch (Throwable e) {
                Throwable wrappedException = new ProMapperMessageClassNotLoadedException(String.valueOf(response.getProMapperMessageType()),
                        messageClassName, response.getServiceName().getFullName(), e);
                throw wrappedException;
            }
        }

        // For non-NONE types the output must be a DataObject, and conversion is delegated to the
        // private marshal. NONE returns the output wrapped as it is.
        if (response.getProMapperMessageType() != ProMapperMessageType.NONE) {
            DataObject outputDTO = (DataObject) response.getOutput();
            return marshal(response.getProMapperMessageType(), message, outputDTO);
        } else {
            MarshalResult result = new MarshalResult(response.getOutput());
            return result;
        }
    }

    /**
     * Unlike the response variant, this returns the raw marshaled value rather than a
     * MarshalResult. It also reads the message type from the request context's request, not from
     * the event.
     */
    public static Object marshal(ServiceRequestEvent request, String dtoName) throws Throwable {

        String messageClassName = getProMapperMessageClassName(request.getRequestContext().getRequest().getRequestMessageType(), dtoName);
        Message message = null;

        if (messageClassName != null) {
            try {
                long globalDeployVersion = request.getRequestContext().getRequest().getGlobalDeployVersion();

                // Step1. 클래스명과 번들버전을 이용해 클래스로더를 결정하여, Message 클래스를 로드 및 인스턴스 생성
                message = SystemServiceManager.getInstance(request.getServiceName().getServiceGroupName()).getMsg(globalDeployVersion,
                        messageClassName);

                message.setEncoding(SystemParameter.getSystemParameter().getCharset());

                DataObject inputDTO = (DataObject) request.getInput();
                // Marshaling happens inside the try, so a serialization failure is also reported
                // as ProMapperMessageClassNotLoadedException.
                return message.marshal(inputDTO);
                
            } catch (Throwable e) {
                Throwable wrappedException = new ProMapperMessageClassNotLoadedException(String.valueOf(request.getRequestMessageType()),
                        messageClassName, request.getServiceName().getFullName(), e);
                throw wrappedException;
            }
        } else {
            // No class name (type NONE) means the input object is returned unchanged.
            return request.getInput();
        }
    }
    
    /**
     * The message may be null only for NONE, and that branch never touches it. XML is written with
     * marshalWithoutStartDocument, while JSON, FLD and DELIMITER use marshal.
     */
    private static MarshalResult marshal(ProMapperMessageType messageType, Message message, DataObject outputDTO) throws Exception {
        Object marshaledOutput = null;

        switch (messageType) {
            case JSON:
                marshaledOutput = message.marshal(outputDTO);
                break;
            case FLD:
                marshaledOutput = message.marshal(outputDTO);
                break;
            case XML:
                marshaledOutput = message.marshalWithoutStartDocument(outputDTO);
                break;
            case DELIMITER:
                marshaledOutput = message.marshal(outputDTO);
                break;
            case NONE:
                marshaledOutput = outputDTO;
                break;
            default:
                throw new UnsupportedMessageTypeException(messageType.toString());
        }

        MarshalResult result = new MarshalResult(marshaledOutput);
        return result;
    }
}
