/*
 * Converts between XML and model objects through JAXB, and builds model instances through the
 * generated ObjectFactory of a package. Every marshal and unmarshal call builds a new JAXBContext
 * from the fixed package list plus the caller's context path, creates a marshaller or unmarshaller
 * from it and runs it once. Failures are printed and rethrown as a plain Exception that carries
 * only the original message. The elapsed milliseconds are printed whether or not the call
 * succeeds. ObjectFactory instances are cached per context path in a shared static map, but
 * contexts are rebuilt on every call, and the overloads that take no charset read the mutable
 * ENCODING field.
 */
package com.renmeno.proobject.commonbo.tool;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

public class JaxbModelFactory {
	/**
	 * Lazily filled by getFactory and never cleared; the key is the exact context path string, so
	 * "a.b" and "a.b " would be cached separately.
	 */
	private static Map factoryMap = new HashMap();
	// base packages that are always prepended to the requested context path
	private static final String PROOBJECT_JAXB_CONTEXT_PATH = "com.renmeno.proobject.model:com.renmeno.proobject.devserver.core.model.servicegroup:com.renmeno.proobject.devserver.core.model.application:com.renmeno.proobject.model.dto:com.renmeno.proobject.model.dataobject:com.renmeno.proobject.model.dataobjectfactory:com.renmeno.proobject.model.jobobject:com.renmeno.proobject.model.serviceobject:com.renmeno.proobject.model.bizobject:com.renmeno.proobject.model.taskobject:com.renmeno.proobject.resource.flow:com.renmeno.proobject.model.contents:com.renmeno.proobject.model.autoservice.serviceobject.automatic:";

	/**
	 * Public and non-final, so assigning it changes the charset for every later call of the
	 * overloads that take no encoding, from any caller.
	 */
	public static String ENCODING = "UTF-8";
	/**
	 * get Factory of contextPath
	 * @param contextPath
	 * @return
	 * @throws Exception
	 */
	public static Object getFactory(String contextPath) throws Exception{
		// On the first request for a path, loads the class named ObjectFactory in that package and
		// creates it with its no-argument constructor; for example "com.x.model" loads
		// "com.x.model.ObjectFactory". Unlike getJAXBContext, the path here must be a single
		// package, because it is used to build a class name.
		if(!factoryMap.containsKey(contextPath)){
			Class classObject = Class.forName(contextPath + "." + "ObjectFactory");
			Object object = classObject.newInstance();
			factoryMap.put(contextPath, object);
		}
		return factoryMap.get(contextPath);
	}

	/**
	 * create Instance of modelName in contextPath
	 * @param contextPath
	 * @param modelName
	 * @return
	 * @throws Exception
	 */
	 
	public static Object createModel(String contextPath, String modelName) throws Exception{
		// Resolves the cached factory, then reflectively calls its public no-argument method
		// "create" + modelName; for example modelName "Order" invokes createOrder() and returns
		// whatever it builds.
		Object factory = getFactory(contextPath);
		if(factory==null) throw new Exception("[JaxbModelFactory] Factory is null for this contextPath - " + contextPath);
		Method method = factory.getClass().getMethod("create"+modelName, null);
		if(method == null) throw new Exception("[JaxbModelFactory] Factory doesn't have this model - " + modelName);
		return method.invoke(factory, null);
	}

	public static JAXBContext getJAXBContext(String contextPath) throws JAXBException{
		// The fixed package list ends with a colon, so the caller's path becomes one more
		// colon-separated entry; "pkg.a" yields "...automatic:pkg.a". Classes are resolved through
		// this class's own loader, and a new context is built on each call.
		return JAXBContext.newInstance(PROOBJECT_JAXB_CONTEXT_PATH+contextPath, JaxbModelFactory.class.getClassLoader());
	}

	public static JAXBContext getOldJAXBContext(String contextPath) throws JAXBException{
		// Uses only the caller's path without the fixed packages, and resolves classes through the
		// parent of this class's loader instead of the loader itself.
		return JAXBContext.newInstance(contextPath, JaxbModelFactory.class.getClassLoader().getParent());
	}

	/**
	 * create Marshaller of contextPath
	 * @param contextPath
	 * @return
	 * @throws Exception
	 */
	private static Marshaller _createMarshaller(String contextPath) throws Exception{
		// Goes through getJAXBContext, so every marshaller also knows the fixed package list.
		JAXBContext jc = getJAXBContext(contextPath);
		return jc.createMarshaller();
	}

    /**
     * create Unmarshaller of contextPath
     * @param contextPath
     * @return
     * @throws Exception
     */
    private static Unmarshaller _createUnmarshaller(String contextPath) throws Exception{
        // Same context construction as for marshalling, so the unmarshaller can read any class
        // from the fixed packages as well as the caller's path.
        JAXBContext jc = getJAXBContext(contextPath);
		return jc.createUnmarshaller();

    }
    
	public static Object unmarshal(String contextPath, String fileContents,
			String encoding) throws Exception {
        // Start time for the elapsed-time line printed in the finally block.
        long lapTime = System.currentTimeMillis();
		try {
			Unmarshaller unmarshaller;
			// The string is encoded with the caller's charset before parsing; an unknown charset
			// name throws an UnsupportedEncodingException, which the catch reports and rethrows
			// like any parse error.
			unmarshaller = _createUnmarshaller(contextPath);
			
			// unmarshal by Stream
            return unmarshaller.unmarshal(new ByteArrayInputStream(fileContents.getBytes(encoding)));
		} catch(Exception e)
		{
			System.out.println("[JaxbModelFactory] unmarshal "+e.getMessage());
			e.printStackTrace();
			// Only the message is carried over, so callers lose the original exception type and
			// stack; the trace is visible only on standard output.
			throw new Exception("[JaxbModelFactory] unmarshal "+e.getMessage());
		} finally
		{
            // Runs on both success and failure, so a failed call is timed too.
            System.out.println("[JaxbModelFactory] unmarshal ("+(System.currentTimeMillis()-lapTime)+"ms)");
		}
	}
	/**
	 * Same as the overload above, but the string is encoded with the current value of ENCODING.
	 */
	public static Object unmarshal(String contextPath, String fileContents) throws Exception{
        long lapTime = System.currentTimeMillis();
		try {
			Unmarshaller unmarshaller; 
			unmarshaller = _createUnmarshaller(contextPath);

			// unmarshal by Stream
            return unmarshaller.unmarshal(new ByteArrayInputStream(fileContents.getBytes(ENCODING)));
		} catch(Exception e)
		{
			System.out.println("[JaxbModelFactory] unmarshal "+e.getMessage());
			e.printStackTrace();
			throw new Exception("[JaxbModelFactory] unmarshal "+e.getMessage());
		} finally
		{
            System.out.println("[JaxbModelFactory] unmarshal ("+(System.currentTimeMillis()-lapTime)+"ms)");
		}
	}

	/**
     * unmarshal by xml to Object of contextPath from contents(byte[])
     * @param contextPath
     * @param fileContents
     * @return
     * @throws Exception
     */
    public static Object unmarshal(String contextPath, byte[] fileContents) throws Exception{
        long lapTime = System.currentTimeMillis();
        try {
            Unmarshaller unmarshaller;
            // The bytes are handed to the parser unchanged, so the charset comes from the content
            // itself rather than from ENCODING.
            unmarshaller = _createUnmarshaller(contextPath);

            // unmarshal by Stream
            return unmarshaller.unmarshal(new ByteArrayInputStream(fileContents));
        } catch(Exception e)
        {
            System.out.println("[JaxbModelFactory] unmarshal "+e.getMessage());
            e.printStackTrace();
            throw new Exception("[JaxbModelFactory] unmarshal "+e.getMessage());
        } finally
        {
            System.out.println("[JaxbModelFactory] unmarshal ("+(System.currentTimeMillis()-lapTime)+"ms)");
        }
	}

    /**
     * unmarshal by xml to Object of contextPath from fileInputStream
     * @param contextPath
     * @param fileInputStream
     * @return
     * @throws Exception
     */
    public static Object unmarshal(String contextPath, InputStream fileInputStream) throws Exception{
        long lapTime = System.currentTimeMillis();
        try {
            // The stream is read by the unmarshaller but not closed here, so the caller keeps
            // ownership of it.
            Unmarshaller unmarshaller = _createUnmarshaller(contextPath);

            // unmarshal by Stream
			return unmarshaller.unmarshal(fileInputStream);
		} catch(Exception e)
		{
			System.out.println("[JaxbModelFactory] unmarshal "+e.getMessage());
			e.printStackTrace();
			throw new Exception("[JaxbModelFactory] unmarshal "+e.getMessage());
		} finally
		{
            System.out.println("[JaxbModelFactory] unmarshal ("+(System.currentTimeMillis()-lapTime)+"ms)");
		}
	}


	/**
     * unmarshal by xml to Object of contextPath from fileContents
     * @param contextPath
     * @param fileContents
     * @return
     * @throws Exception
     */
    public static Object unmarshal(String contextPath, File fileContents) throws Exception{
        long lapTime = System.currentTimeMillis();
		try {
			Unmarshaller unmarshaller;
			unmarshaller = _createUnmarshaller(contextPath);

			// The File is passed directly to JAXB, which opens and reads it itself.
			return unmarshaller.unmarshal(fileContents);
		} catch(Exception e)
		{
			System.out.println("[JaxbModelFactory] unmarshal "+e.getMessage());
			e.printStackTrace();
			throw new Exception("[JaxbModelFactory] unmarshal "+e.getMessage());
		} finally
		{
            System.out.println("[JaxbModelFactory] unmarshal ("+(System.currentTimeMillis()-lapTime)+"ms)");
		}
	}

	/**
	 * marshal object to xml with encoding of contextPath
	 * @param contextPath
	 * @param contents
	 * @param encoding
	 * @return
	 * @throws Exception
	 */
	public static byte[] marshal(String contextPath, Object contents, String encoding) throws Exception{
        // Writes the whole document into memory and returns it; the encoding property sets both
        // the byte encoding and the encoding named in the XML declaration.
        long lapTime = System.currentTimeMillis();
		try {
			ByteArrayOutputStream resultStream = new ByteArrayOutputStream();
			Marshaller marshaller;
			marshaller = _createMarshaller(contextPath); 
			// Formatted output adds line breaks and indentation, so the result is larger than
			// compact XML.
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			marshaller.setProperty(Marshaller.JAXB_ENCODING, encoding);
			marshaller.marshal(contents, resultStream);
			return resultStream.toByteArray();
		} catch(Exception e)
		{
			System.out.println("[JaxbModelFactory] marshal "+e.getMessage());
			e.printStackTrace();
			throw new Exception("[JaxbModelFactory] marshal "+e.getMessage());
		} finally
		{
            System.out.println("[JaxbModelFactory] marshal ("+(System.currentTimeMillis()-lapTime)+"ms)");
		}
	}

	/**
	 * Same as the overload above, but uses the current value of ENCODING.
	 */
	public static byte[] marshal(String contextPath, Object contents) throws Exception{
        long lapTime = System.currentTimeMillis();
		try {
			ByteArrayOutputStream resultStream = new ByteArrayOutputStream();
			Marshaller marshaller;
			marshaller = _createMarshaller(contextPath); 
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			marshaller.setProperty(Marshaller.JAXB_ENCODING, ENCODING);
			marshaller.marshal(contents, resultStream);
			return resultStream.toByteArray();
		} catch(Exception e)
		{
			System.out.println("[JaxbModelFactory] marshal "+e.getMessage());
			e.printStackTrace();
			throw new Exception("[JaxbModelFactory] marshal "+e.getMessage());
		} finally
		{
            System.out.println("[JaxbModelFactory] marshal ("+(System.currentTimeMillis()-lapTime)+"ms)");
		}
	}

	/**
	 * Writes into the caller's stream, which is neither closed nor returned here; the caller must
	 * close it after this returns.
	 */
	public static void marshal(String contextPath, Object contents, FileOutputStream fileOutStream) throws Exception{
        long lapTime = System.currentTimeMillis();
        try {
            Marshaller marshaller;
            marshaller = _createMarshaller(contextPath); 
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING, ENCODING);
            marshaller.marshal(contents, fileOutStream);
		} catch(Exception e)
		{
			System.out.println("[JaxbModelFactory] marshal "+e.getMessage());
			e.printStackTrace();
			throw new Exception("[JaxbModelFactory] marshal "+e.getMessage());
		} finally
		{
            System.out.println("[JaxbModelFactory] marshal ("+(System.currentTimeMillis()-lapTime)+"ms)");
		}
	}
	/**
	 * createDataInputStream of fileNameWithPath
	 * @param fileNameWithPath
	 * @return
	 */
	public DataInputStream getInputStream(String fileNameWithPath){
		// Instance method, unlike the rest of the class. It prints both class loaders, then opens
		// the resource through the parent loader; a name that the parent cannot find leaves the
		// DataInputStream wrapping null, so the first read fails.
		System.out.println("this.getClass(). ClassLoader Info : "+ this.getClass().getClassLoader());
		System.out.println("this.getClass(). parent ClassLoader Info : "+this.getClass().getClassLoader().getParent());
		return new DataInputStream(this.getClass().getClassLoader().getParent().getResourceAsStream(fileNameWithPath));
	}
}
