/*
 * Converts between DataObject DTOs and ProMapper wire formats (JSON, FLD, XML, delimited) or Java
 * serialization, for service request and response events. Each entry point first derives a message
 * class name by appending a type-specific suffix to the DTO's full class name. It then loads and
 * instantiates that class for a deploy version through the service group, application or global
 * data-object class loader, and sets the system charset on it. Finally it calls the matching
 * unmarshal or marshal method on the raw bytes or the DTO. NONE passes data through unchanged,
 * SERIALIZE needs no message class, and loading failures are rethrown wrapped in
 * ProMapperMessageClassNotLoadedException.
 */
package com.renmeno.proobject.engine.promapper;

import com.google.common.base.Throwables;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.promapper.engine.exception.UnsupportedMessageTypeException;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceResponseEvent;
import com.renmeno.proobject.engine.exception.classloader.ProMapperMessageClassNotLoadedException;
import com.renmeno.proobject.engine.exception.service.nonexist.ApplicationNotFoundException;
import com.renmeno.proobject.engine.exception.service.nonexist.ServiceGroupNotFoundException;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.util.SystemUtil;

/**
 * The Class ProMapperUtil.
 */
public class ProMapperUtil {

    
	/**
	 * ProMapper Message Type에 따른 Message Class의 Suffix 명칭을 획득한다.
	 *
	 * <table cellpadding=0 cellspacing=0 border=1>
	 * <tr><td> MessageType </td><td> Suffix </td></tr>
	 * <tr><td> DELIMITER </td><td> MsgDel </td></tr>
	 * <tr><td> FLD </td><td> MsgFld </td></tr>
	 * <tr><td> JSON </td><td> MsgJson </td></tr>
	 * <tr><td> XML </td><td> MsgXml </td></tr>
	 * </table>
	 * @param messageType - Message Type
	 * @return Message Class의 Suffix 명
	 */
	public static String getMessageClassSuffix(ProMapperMessageType messageType) {
		// Only the four mapped formats get a suffix. NONE, SERIALIZE and any other value fall to
		// default and yield null, which callers read as no message class. A null messageType makes
		// the switch itself throw NullPointerException.
		switch (messageType) {
			case JSON:
				return "MsgJson";
			case FLD:
				return "MsgFld";
			case XML:
				return "MsgXml";
			case DELIMITER:
				return "MsgDel";
			default :
				return null;
		}
	}

	
	/**
	 * ProMapper Message Type에 따른 Message Class의 FullName을 획득한다.
	 *
	 * @param messageType - ProMapper Message Type
	 * @param dtoName - DTO Class FullName
	 * @return Message Class의 FullName
	 * @throws ProObjectException - Message Class를 로딩하지 못했을 경우 Exception
	 */
	public static String getProMapperMessageClassName(ProMapperMessageType messageType, String dtoName) throws ProObjectException {
		String messageClassName = null;
		// NONE and SERIALIZE leave the name null, so callers skip class loading. Any other
		// unmapped type is rejected here with the name still null. Example: XML with dtoName
		// "a.b.Foo" gives "a.b.Foo" + "MsgXml" = "a.b.FooMsgXml".
		switch (messageType) {
		case NONE:
		case SERIALIZE:
			break;
		case JSON:
		case FLD:
		case XML:
		case DELIMITER:
			messageClassName = dtoName + getMessageClassSuffix(messageType);
			break;
		default: 
			// Thrown before any class is loaded, so every public entry point fails at once for an
			// unknown type, even when its input would need no message class.
			throw new ProMapperMessageClassNotLoadedException(String.valueOf(messageType), dtoName, messageClassName, null);
		}
		
		return messageClassName;
	}

	/**
	 * Unmarshal the ServiceRequestEvent instance with the specified DTO Class name
	 *
	 * For example, assume you have ProMapper DATA XML JSON Message named "TestMessage"
	 * If this method call this unmarshal("examples.applications.proobject.xmlmessage.beans.dto.XmlMessageInfo")
	 * This method take service input data and return unmarshaled "examples.applications.proobject.xmlmessage.beans.dto.XmlMessageInfo" instance.
	 *
	 * @param request - Requested ServiceRequestEvent instance 
	 * @param inputDTOClassName - Full name of Input Dto 
	 * @return unmarshaled dto instance 
	 * @throws Throwable - Unmarshal fail, or ProMapper message class not found, Exception occurred while creating a new instance of ProMapper Message 
	 */
	public static Object unmarshal(ServiceRequestEvent request, String inputDTOClassName) throws Throwable {
		// Starting from the raw input means a null class name (NONE or SERIALIZE) returns the
		// input unchanged, with no deserialization even for SERIALIZE.
		Object unmarshaledOutput = request.getInput();
		
		String messageClassName = 
				ProMapperUtil.getProMapperMessageClassName(
						request.getRequestMessageType(), inputDTOClassName);

		Message message = null;
		if (messageClassName != null) {
			try {
				// Loaded with the deploy version of the original request held in the event's
				// context, so the message class matches the version the request was served under.
				message = getMessageFromServiceRequestEvent(
						request, messageClassName);
			} catch (Throwable e) {
				// getMessageFromServiceRequestEvent already wraps its own failures in this
				// exception type, so the cause of the thrown exception may itself be a
				// ProMapperMessageClassNotLoadedException.
				Throwable wrappedException = new ProMapperMessageClassNotLoadedException(
						String.valueOf(request.getRequestMessageType()), messageClassName,
						request.getServiceName().getFullName(), e);
				throw wrappedException;
			}
			// Reached only with a loaded message. For the mapped types the input must be a byte
			// array, or the cast throws ClassCastException. XML uses the variant without the
			// platform element and takes no offset; the others parse from offset 0.
			switch (request.getRequestMessageType()) {
			case NONE:
				unmarshaledOutput = request.getInput();
				break;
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
			default:
				throw new UnsupportedMessageTypeException(request.getRequestMessageType().toString());
			}
		}

		return unmarshaledOutput;
	}
	
	
	/**
     * Unmarshal the input with the specified DTO Class name, using the current global deploy version
     *
     * @param application - Application name 
     * @param input - Input data 
     * @param dtoClassName - Full name of Dto 
     * @param msgType - ProMapper Message Type 
     * @return unmarshaled dto instance 
     * @throws Throwable - Unmarshal fail, or ProMapper message class not found, Exception occurred while creating a new instance of ProMapper Message 
     */
	public static Object unmarshal(String application, Object input, String dtoClassName, ProMapperMessageType msgType) throws Throwable {
	    // Reads the current global deploy version at call time, so a redeploy between two calls
	    // can change which message class is loaded.
	    return unmarshal(application, ProObject.getGlobalDeployVersion(), input, dtoClassName, msgType);
	}
	
    /**
     * Unmarshal the input with the specified DTO Class name
     *
     * @param application - Application name 
     * @param globalDeployVersion - Global deploy version 
     * @param input - Input data 
     * @param dtoClassName - Full name of Dto 
     * @param msgType - ProMapper Message Type 
     * @return unmarshaled dto instance 
     * @throws Throwable - Unmarshal fail, or ProMapper message class not found, Exception occurred while creating a new instance of ProMapper Message 
     */
	public static Object unmarshal(String application, long globalDeployVersion, Object input, String dtoClassName, ProMapperMessageType msgType) throws Throwable {
		String messageClassName;
		Message message = null;
		// Kept as the result for NONE; every other branch of the switch replaces it.
		Object unmarshaledOutput = input;
		
		// NONE and SERIALIZE need no message class. For every other type a message is required,
		// and a missing one raises the exception below before the switch runs.
		if ((msgType != ProMapperMessageType.NONE) && (msgType != ProMapperMessageType.SERIALIZE)) {
			messageClassName = 
					ProMapperUtil.getProMapperMessageClassName(
							msgType, dtoClassName);

			if (messageClassName != null) {
				try {
					// Resolves by application name alone: first the application's class loader for
					// the given version, then the global data-object loader when the application
					// is not registered.
					message = getMessageFromApplicationName(application, globalDeployVersion, messageClassName);
				} catch (Throwable e) {
					Throwable wrappedException = new ProMapperMessageClassNotLoadedException(
							String.valueOf(msgType), messageClassName, null, e);
					throw wrappedException;
				}
			}
            // Guards the switch below so that it never calls a method on a null message.
            if (message == null) {
                Throwable wrappedException = new ProMapperMessageClassNotLoadedException(
                    String.valueOf(msgType), messageClassName, null);
                throw wrappedException;
            }
		}

		switch (msgType) {
		case NONE:
			unmarshaledOutput = input;
			break;
		case JSON:
			unmarshaledOutput = message.unmarshal((byte[]) input,0);
			break;
		case FLD:
			unmarshaledOutput = message.unmarshal((byte[]) input,0);
			break;
		case XML:
			unmarshaledOutput = message.unmarshalWithoutPfmElement((byte[]) input);
			break;
		case DELIMITER:
			unmarshaledOutput = message.unmarshal((byte[]) input,0);
			break;
		case SERIALIZE: 
		    // SERIALIZE decodes the bytes with Java deserialization through SystemUtil instead of
		    // a ProMapper message; the input must be a byte array.
		    unmarshaledOutput = SystemUtil.deserializeObject((byte[])input);
		    break;
		default:
			throw new UnsupportedMessageTypeException(msgType.toString());
		}

		return unmarshaledOutput;
	}
	

	
    /**
     * Unmarshal the ServiceResponseEvent instance with the specified DTO Class name
     *
     * For example, assume you have ProMapper DATA XML JSON Message named "TestMessage"
     * If this method call this unmarshal("examples.applications.proobject.xmlmessage.beans.dto.XmlMessageInfo")
     * This method take service info data and return unmarshaled "examples.applications.proobject.xmlmessage.beans.dto.XmlMessageInfo" instance.
     *
     * @param response - Service Response Event instance 
     * @param inputDTOClassName - Full name of Input Dto 
     * @return unmarshaled dto instance 
     * @throws Throwable  - Unmarshal fail, or ProMapper message class not found, Exception occurred while creating a new instance of ProMapper Message 
     */	
	public static Object unmarshal(ServiceResponseEvent response, String inputDTOClassName) throws Throwable {
		// Response-side counterpart of the request unmarshal. It reads the event's ProMapper
		// message type and output instead of the request type and input. Unlike the request
		// version, it deserializes SERIALIZE output rather than returning it raw.
		Object unmarshaledOutput = response.getOutput();
		Message message = null;
		if ((response.getProMapperMessageType() != ProMapperMessageType.NONE)  && (response.getProMapperMessageType() != ProMapperMessageType.SERIALIZE)) {
			String messageClassName;
			messageClassName = ProMapperUtil.getProMapperMessageClassName(
					response.getProMapperMessageType(), inputDTOClassName);

			if (messageClassName != null) {
				try {
					// Uses the deploy version recorded on the originating request in the
					// response's context, then the service group, application and global lookup
					// chain in getMessage.
					message = getMessageFromServiceResponseEvent(response, messageClassName);
				} catch (Throwable e) {
					Throwable wrappedException = new ProMapperMessageClassNotLoadedException(
							String.valueOf(response.getProMapperMessageType()), messageClassName, response.getServiceName().getFullName(), e);
					throw wrappedException;
				}
			}
	        if (message == null) {
	            Throwable wrappedException = new ProMapperMessageClassNotLoadedException(
	                    String.valueOf(response.getProMapperMessageType()), messageClassName, response.getServiceName().getFullName());
	            throw wrappedException;
	        }
		}

		
		switch (response.getProMapperMessageType()) {
		case NONE:
			unmarshaledOutput = response.getOutput();
			break;
		case JSON:
			unmarshaledOutput = message.unmarshal((byte[]) response.getOutput(),0);
			break;
		case FLD:
			unmarshaledOutput = message.unmarshal((byte[]) response.getOutput(),0);
			break;
		case XML:
			unmarshaledOutput = message.unmarshalWithoutPfmElement((byte[]) response.getOutput());
			break;
		case DELIMITER:
			unmarshaledOutput = message.unmarshal((byte[]) response.getOutput(),0);
			break;
		case SERIALIZE:
			unmarshaledOutput = SystemUtil.deserializeObject((byte[]) response.getOutput());
		    break;
		default:
			throw new UnsupportedMessageTypeException(response.getProMapperMessageType().toString());
		}

		return unmarshaledOutput;
	}

	/**
	 * Marshal the service response instance to the ProMapper message
	 *
	 * For example, assume you want marshal your DataObject instance. 
	 * This method take service result in ServiceResponseEvent and marshal ProMapper Message to stream.
	 *
	 * @param response - Service Response Event instance
	 * @param dtoName - Fullname of response Dto 
	 * @return marshal result; the stack trace as a byte array in case of the exception occurred while invoking service
	 * @throws Throwable -  marshal fail, or ProMapper message class not found, Exception occurred while creating a new instance of ProMapper Message 
	 */
	public static MarshalResult marshal(ServiceResponseEvent response, String dtoName) throws Throwable {
 		// A failed service is never marshaled. The full stack trace text is encoded with the
 		// system charset and returned as bytes, so the result reports isByteArry true and
 		// isException false.
 		if (response.hasException()) {
		    Throwable exception = response.getException();
		    return new MarshalResult(Throwables.getStackTraceAsString(exception).getBytes(SystemParameter.getSystemParameter().getCharset()));
		}
		
		// The class name is computed after the exception check, so a failed response with an
		// unknown message type still returns its stack trace instead of throwing.
		String messageClassName = ProMapperUtil.getProMapperMessageClassName(
				response.getProMapperMessageType(), dtoName);
		Message message = null;
		if (messageClassName != null) {
			try {
				message = getMessageFromServiceResponseEvent(response, messageClassName);
			} catch (Throwable e) {
				Throwable wrappedException = new ProMapperMessageClassNotLoadedException(
						String.valueOf(response.getProMapperMessageType()), messageClassName,
						response.getServiceName().getFullName(), e);
				throw wrappedException;
			}
		}
		
		// SERIALIZE reaches the private marshal with a null message, which that branch does not
		// use. Every non-NONE type needs the output to be a DataObject, or the cast throws
		// ClassCastException.
		if (response.getProMapperMessageType() != ProMapperMessageType.NONE) {
			DataObject outputDTO = (DataObject) response.getOutput();
            return marshal(response.getProMapperMessageType(), message, outputDTO);
		} else {
		    // NONE wraps the output unchanged, whatever its type.
		    return new MarshalResult(response.getOutput());
		}
		
	}

	
	
	/**
	 * This method marshals a given DataObject to a marshaled data object according to the msgType
	 *
	 * @param application - The application name
	 * @param dataObject - dataObject to be marshaled
	 * @param msgType - ProMapper Message Type
	 * @return marshal result, or the dataObject itself for NONE
	 * @throws Throwable - marshal fail, or ProMapper message class not found
	 */
	@Deprecated
	public static Object marshalDataObject(String application, DataObject dataObject, ProMapperMessageType msgType) throws Throwable {
        // Resolves the application's class loader for the current global deploy version. There is
        // no fallback to the global data-object loader here, unlike getMessageFromApplicationName.
        return marshalDataObject(
                ApplicationManager.getManager(application).getClassLoader(ProObject.getGlobalDeployVersion()), dataObject, msgType);
	}


    /**
     * This method marshals a given DataObject to a marshaled data object according to the msgType
     *
     * @param classloader - Class loader used to load the message class
     * @param dataObject - dataObject to be marshaled
     * @param msgType - ProMapper Message Type
     * @return marshal result, or the dataObject itself for NONE
     * @throws Throwable - marshal fail, or ProMapper message class not found
     */
    @Deprecated
    public static Object marshalDataObject(ClassLoader classloader, DataObject dataObject, ProMapperMessageType msgType) throws Throwable {
        // The DTO name is taken from the runtime class of dataObject, so a subclass instance looks
        // up the message class named after the subclass.
        String messageClassName = ProMapperUtil.getProMapperMessageClassName(
                msgType, dataObject.getClass().getName());
        Message message = null;
        if (messageClassName != null) {
            try {
                // A fresh message instance is created through the no-arg constructor on each call,
                // and the charset is set before any marshaling.
                message = (Message) classloader.loadClass(messageClassName).newInstance();
                message.setEncoding(SystemParameter.getSystemParameter().getCharset());
            } catch (Throwable e) {
                Throwable wrappedException = new ProMapperMessageClassNotLoadedException(
                        String.valueOf(msgType), messageClassName, null, e);
                throw wrappedException;
            }
        }

        if (msgType != ProMapperMessageType.NONE) {
            return marshal(msgType, message, dataObject);
        } else {
            // NONE returns the DataObject itself rather than a MarshalResult. Other types return
            // the MarshalResult from the private marshal, hence the Object return type.
            return dataObject;
        }
    }

    
    /**
     * This method marshals a given DataObject to a marshaled data object according to the msgType
     *
     * @param globalDeployVersion - Global deploy version
     * @param serviceName - Service name
     * @param msgType - ProMapper Message Type
     * @param dtoName - Fullname of Dto
     * @param dataObject - dataObject to be marshaled
     * @return marshal result, or the dataObject itself for NONE
     * @throws Throwable - marshal fail, or ProMapper message class not found
     */
	@Deprecated
	public static Object marshalDataObject(long globalDeployVersion, ServiceName serviceName, ProMapperMessageType msgType, String dtoName, DataObject dataObject) throws Throwable {
	    String messageClassName = ProMapperUtil.getProMapperMessageClassName(
	            msgType, dtoName);
	    Message message = null;
	    if (messageClassName != null) {
	        try {
	            // Takes the message from the service group manager for the given deploy version
	            // instead of loading it through a class loader. Any failure here, including one
	            // from setEncoding, is wrapped together with the service's full name.
	            message = ServiceGroupManager.getInstance(serviceName)
	                    .getMsg(globalDeployVersion, messageClassName);
	            message.setEncoding(SystemParameter.getSystemParameter().getCharset());
	        } catch (Throwable e) {
	            Throwable wrappedException = new ProMapperMessageClassNotLoadedException(
	                    String.valueOf(msgType), messageClassName, serviceName.getFullName(), e);
	            throw wrappedException;
	        }
	    }
	    
	    if (msgType != ProMapperMessageType.NONE) {
	        return marshal(msgType, message, dataObject);
	    } else {
	        return dataObject;
	    }
	}
	
	
	/**
	 * Marshal the service request instance to the ProMapper message
	 *
	 * For example, assume you want marshal your DataObject instance. 
	 * This method take service request in ServiceRequestEvent and marshal ProMapper Message to stream.
	 *
	 * @param request = ServiceRequestEvent instance
	 * @param dtoName = Fullname of request Dto 
	 * @return marshaled input, or the input itself if it is already a byte array or no message class applies
	 * @throws Throwable - marshal fail, or ProMapper message class not found, Exception occurred while creating a new instance of ProMapper Message 
	 */
	public static Object marshal(ServiceRequestEvent request, String dtoName) throws Throwable {
		// The message type comes from the original request in the event's context, while the error
		// report below uses the event's own getRequestMessageType.
		String messageClassName = ProMapperUtil.getProMapperMessageClassName(
				request.getRequestContext().getRequest().getRequestMessageType(), dtoName);
		Message message = null;
		// Input that is already bytes counts as marshaled and is returned as is. This check comes
		// after the class-name lookup, so an unknown type still throws first.
		if (request.getInput() instanceof byte[]) {
			return request.getInput();
		}
		if (messageClassName != null) {
			try {
				message = getMessageFromServiceRequestEvent(request, messageClassName);
			} catch (Throwable e) {
				Throwable wrappedException = new ProMapperMessageClassNotLoadedException(
						String.valueOf(request.getRequestMessageType()), messageClassName,
						request.getServiceName().getFullName(), e);
				throw wrappedException;
			}
			
			// Every mapped type, XML included, goes through plain marshal here, and the result is
			// returned raw rather than wrapped in MarshalResult.
			DataObject inputDTO = (DataObject) request.getInput();
            return message.marshal(inputDTO);
		}
		// With no class name (NONE or SERIALIZE) the input is returned as it is.
		return request.getInput();
	}


	
	/**
     * Marshal DataObject to Object
     * 
     * @param messageType - ProMapper Message Type
     * @param message - ProMapper Message used for marshaling
     * @param outputDTO - dataObject to be marshaled
     * @return marshal result
     * @throws Exception - marshal fail, or unsupported message type
     */
    private static MarshalResult marshal(ProMapperMessageType messageType, Message message, DataObject outputDTO) throws Exception {
        Object marshaledOutput = null;
        
        // Shared by marshal(ServiceResponseEvent) and the marshalDataObject overloads. message can
        // be null only for NONE and SERIALIZE, and neither branch touches it. XML uses
        // marshalWithoutStartDocument; the other mapped types use plain marshal.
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
            marshaledOutput = message.marshalWithoutStartDocument(outputDTO);
            break;
        case DELIMITER:
            marshaledOutput = message.marshal(outputDTO);
            break;
        case SERIALIZE:
            // SERIALIZE goes through SystemUtil.serialize, the write-side partner of the
            // deserializeObject call used by the unmarshal methods.
            marshaledOutput = SystemUtil.serialize(outputDTO);
            break;
        default:
            throw new UnsupportedMessageTypeException(messageType.toString());
        }
        
        return new MarshalResult(marshaledOutput);
    }

    /**
     * Takes the deploy version from the request context and delegates to getMessage. Any failure,
     * including one while reading the context, is wrapped with the message type and the service
     * name.
     */
    private static Message getMessageFromServiceRequestEvent(
			ServiceRequestEvent request, String messageClassName)
			throws Throwable {
		Message message;
		try {
			long globalDeployVersion = request.getRequestContext().getRequest()
					.getGlobalDeployVersion();
			message = getMessage(request, globalDeployVersion, messageClassName);
		} catch (Throwable e) {
			Throwable wrappedException = new ProMapperMessageClassNotLoadedException(
					String.valueOf(request.getRequestMessageType()),
					messageClassName, request.getServiceName().getFullName(), e);
			throw wrappedException;
		}

		return message;
	}

	/**
	 * Same as the request variant, but a failure reports the response's ProMapper message type.
	 */
	private static Message getMessageFromServiceResponseEvent(
	        ServiceResponseEvent response, String messageClassName)
	        throws Throwable {
	    Message message;
	    try {
	        long globalDeployVersion = response.getRequestContext().getRequest()
	                .getGlobalDeployVersion();
	        message = getMessage(response, globalDeployVersion, messageClassName);
	    } catch (Throwable e) {
	        Throwable wrappedException = new ProMapperMessageClassNotLoadedException(
	                String.valueOf(response.getProMapperMessageType()),
	                messageClassName, response.getServiceName().getFullName(), e);
	        throw wrappedException;
	    }
	    
	    return message;
	}
	
    /**
     * Two-step lookup for callers that have only an application name: the application loader
     * first, then the global data-object loader. Only ApplicationNotFoundException triggers the
     * fallback, so a missing class or a failed instantiation propagates.
     */
    private static Message getMessageFromApplicationName(
            String applicationName, long globalDeployVersion, String messageClassName)
            throws Throwable {
        Message message;
        
        try {
            ClassLoader appClassloader = ApplicationManager.getManager(applicationName).getClassLoader(globalDeployVersion);
            message = (Message) appClassloader.loadClass(messageClassName).newInstance();
        } catch(ApplicationNotFoundException e) {
            ClassLoader classloader = ApplicationManager.getGlobalDataObjectClassLoader(globalDeployVersion);
            message = (Message) classloader.loadClass(messageClassName).newInstance();
        }
        // The encoding is set on the new instance whichever loader supplied it.
        message.setEncoding(SystemParameter.getSystemParameter().getCharset());
        
        return message;
    }

    
	/**
	 * Looks up the message class in three class loaders for the same deploy version, narrowest
	 * first: the service group of the event's service, then its application, then the global
	 * data-object loader. Only a not-found error for the service group or application moves on to
	 * the next loader. A missing class or failed instantiation in an existing loader is thrown at
	 * once.
	 */
	private static Message getMessage(ServiceEvent serviceEvent, long globalDeployVersion, String messageClassName)
			throws Throwable {
		Message message = null;

		ServiceName serviceName = serviceEvent.getServiceName();

		try {
			ClassLoader sgClassLoader = ServiceGroupManager.getInstance(
					serviceName).getServiceGroupClassLoader(globalDeployVersion);
			message = (Message) sgClassLoader.loadClass(messageClassName).newInstance();
		} catch (ServiceGroupNotFoundException | ApplicationNotFoundException e) {
			try {
				ClassLoader appClassloader = ApplicationManager.getManager(serviceName.getApplicationName()).getClassLoader(globalDeployVersion);
				message = (Message) appClassloader.loadClass(messageClassName).newInstance();
			} catch (ApplicationNotFoundException e1) {
				ClassLoader classloader = ApplicationManager.getGlobalDataObjectClassLoader(globalDeployVersion);
				message = (Message) classloader.loadClass(messageClassName).newInstance();
			}
		}
		// Every returned message carries the system charset, the same charset marshal uses for
		// stack-trace bytes.
		message.setEncoding(SystemParameter.getSystemParameter().getCharset());
		return message;
	}
	

	
	/**
	 * Represents the marshal result
	 * 
	 * if resultObject is exception, then the object which's variable is MarshalResult can check easily the result is normal or undefined exception
	 */
	public static class MarshalResult
	{
	    /**
	     * Holds a byte array, a marshaled object, the unchanged service output or a DataObject,
	     * depending on the message type and path. It is set only at construction.
	     */
	    private Object resultObject;
	    
	    public MarshalResult(Object resultObject)
	    {
	        this.resultObject = resultObject;
	    }
	    
        /**
         * @return the resultObject
         */
        public Object getResultObject() {
            return resultObject;
        }
        
        public boolean isException() {
            // True only when a Throwable was stored. The exception path of marshal stores
            // stack-trace bytes, not the Throwable itself.
            return (resultObject instanceof Throwable);
        }
        
        public boolean isByteArry() {
            // True whenever the stored result is a byte array, such as the stack-trace bytes from
            // a failed response.
            return (resultObject instanceof byte[]);
        }
	    
	}


}
