/*
 * Converts JAXB-bound model objects to and from XML, and creates model instances by reflection
 * through a package's ObjectFactory. getJAXBContext appends the caller's package to a fixed list
 * of packages, and the private helpers build a new marshaller or unmarshaller from that context on
 * every call. Only ObjectFactory instances are cached, in factoryMap. Every marshal and unmarshal
 * overload logs its elapsed time in a finally block, so timing is printed on success and on
 * failure. On failure it prints the stack trace and throws a new Exception that carries only the
 * original message text.
 */
package com.renmeno.proobject.master.tool;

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

public class JaxbModelOpsFactory
{
	/**
	 * Holds one ObjectFactory instance per context path, shared by all callers for the life of the
	 * class; entries are only added, never removed.
	 */
	private static Map factoryMap = new HashMap();

	/**
	 * A colon-separated JAXB context path; the trailing ':' lets getJAXBContext append a caller's
	 * package directly, e.g. "x.y" gives "...automatic:x.y". Each listed package must be
	 * resolvable by JAXB or context creation fails.
	 */
	private static final String PROOBJECT_JAXB_CONTEXT_PATH =
		"com.renmeno.proobject.model:"+
		"com.renmeno.proobject.devserver.core.model.servicegroup:"+
		"com.renmeno.proobject.devserver.core.model.application:"+
		"com.renmeno.proobject.model.dto:"+
		"com.renmeno.proobject.model.dataobject:"+
		"com.renmeno.proobject.model.dataobjectfactory:"+
		"com.renmeno.proobject.model.jobobject:"+
		"com.renmeno.proobject.model.serviceobject:"+
		"com.renmeno.proobject.model.bizobject:"+
		"com.renmeno.proobject.model.taskobject:"+
		"com.renmeno.proobject.resource.flow:"+
		"com.renmeno.proobject.model.contents:"+
		"com.renmeno.proobject.model.autoservice.serviceobject.automatic:"
		;

	/**
	 * Default encoding for the overloads that take no encoding argument; the field is public and
	 * not final, so a change affects every later call to those overloads.
	 */
	public static String ENCODING= "UTF-8";

	/**
	 * create Jaxb ObjectFactory by ContextPath
	 * @param contextPath
	 * @return
	 */
	public static Object getFactory(String contextPath)
	throws Exception
	{
		// On the first request for a path it loads contextPath + ".ObjectFactory" and creates it
		// with the no-arg constructor, e.g. "com.renmeno.proobject.model" gives
		// "com.renmeno.proobject.model.ObjectFactory". Later calls return the cached instance; a
		// missing class throws out of Class.forName.
		if(!factoryMap.containsKey(contextPath))
		{
			Object factory = Class.forName(contextPath+"."+"ObjectFactory").newInstance();
			factoryMap.put(contextPath, factory);
		}

		return factoryMap.get(contextPath);
	}

	/**
	 * create Model Object by ContextPath and Model Name
	 * @param contextPath
	 * @param modelName
	 * @return
	 */
	public static Object createModel(String contextPath, String modelName)
	throws Exception
	{
		Object factory = getFactory(contextPath);
		if(factory == null)
		throw new Exception("[JaxbModelFactory] Factory is null for this contextPath - "+contextPath);
		
		// The factory method name is built as "create" + modelName, e.g. "ServiceGroup" gives
		// createServiceGroup(), which must be public and take no arguments.
		Method method = factory.getClass().getMethod("create"+modelName, null);
		if(method == null)
		throw new Exception("[JaxbModelFactory] Factory doesn't have this model - "+modelName);
		
		// Each call invokes the factory method again, so callers get the object that method
		// returns rather than a shared cached model.
		return method.invoke(factory, null);
	}

	/**
	 * Get JAXBContext
	 * @return
	 */
	public static JAXBContext getJAXBContext(String contextPath)
	throws JAXBException
	{
		// the base path already ends with ':'
		return JAXBContext.newInstance(
			PROOBJECT_JAXB_CONTEXT_PATH+contextPath,
			JaxbModelOpsFactory.class.getClassLoader()
		);
	}

	
	/**
	 * Get JAXBContext
	 * @param contextPath
	 * @return JAXBContext
	 * @throws JAXBException
	 */
	public static JAXBContext getOldJAXBContext(String contextPath)
	throws JAXBException 
	{
		// Unlike getJAXBContext, the fixed package list is not included here, and classes are
		// resolved through the parent of this class's loader. The caller's packages must therefore
		// be visible from that parent loader.
		return JAXBContext.newInstance(contextPath, JaxbModelOpsFactory.class.getClassLoader().getParent());
	}

	/**
	 * create Jaxb Marshaller
	 * @return
	 * @throws Exception
	 */
	private static Marshaller _createMarshaller(String contextPath)
	throws Exception
	{
		// A fresh JAXBContext is built here on each call, so every marshal pays the cost of
		// creating a context.
		return getJAXBContext(contextPath).createMarshaller();
	}

	/**
	 * create Jaxb Unmarshaller
	 * @return
	 * @throws Exception
	 */
	private static Unmarshaller _createUnmarshaller(String contextPath)
	throws Exception
	{
		// Also builds a new context per call, so every unmarshal overload pays the cost of
		// creating a context.
		return getJAXBContext(contextPath).createUnmarshaller();
	}

	/**
	 * Unmarshall String Data to Model.
	 * @param fileContents
	 * @return
	 * @throws Exception
	 */
	public static Object unmarshal(String contextPath, String fileContents, String encoding)
	throws Exception
	{
		// The start time is taken before the unmarshaller is created, so the logged duration
		// includes building the context.
		long lapTime = System.currentTimeMillis();

		try
		{
			Unmarshaller u = _createUnmarshaller(contextPath);

			// The string is first encoded with the given charset name; an unknown name raises
			// UnsupportedEncodingException, which lands in the catch below.
			return u.unmarshal(new  ByteArrayInputStream(fileContents.getBytes(encoding)));

		}
		catch(Exception e)
		{
			System.out.println("[JaxbModelFactory] unmarshal "+e.getMessage());
			e.printStackTrace();
			// The new exception keeps only the message text, so the stack trace printed just above
			// is the only record of where the failure came from.
			throw new Exception("[JaxbModelFactory] unmarshal "+e.getMessage());
		}
		finally
		{
			System.out.println("[JaxbModelFactory] unmarshal ("+(System.currentTimeMillis()-lapTime)+"ms)");
		}

	}
	
	/**
	 * Unmarshall String Data to Model.
	 * @param fileContents
	 * @return
	 * @throws Exception
	 */
	public static Object unmarshal(String contextPath, String fileContents)
	throws Exception
	{
		long lapTime = System.currentTimeMillis();

		try
		{
			Unmarshaller u = _createUnmarshaller(contextPath);

			// Reads the ENCODING field at call time, so it uses whatever value that field holds at
			// that moment.
			return u.unmarshal(new  ByteArrayInputStream(fileContents.getBytes(ENCODING)));

		}
		catch(Exception e)
		{
			System.out.println("[JaxbMode[lFactory] unmarshal "+e.getMessage());
			e.printStackTrace();
			throw new Exception("[JaxbModelFactory] unmarshal "+e.getMessage());
		}
		finally
		{
			System.out.println("[JaxbModelFactory] unmarshal ("+(System.currentTimeMillis()-lapTime)+"ms)");
		}

	}

	/**
	 * Unmarshall Binary Data to Model.
	 * @param fileContents
	 * @return
	 * @throws Exception
	 */
	public static Object unmarshal(String contextPath, byte[] fileContents)
	throws Exception
	{
		long lapTime = System.currentTimeMillis();

		try
		{
			Unmarshaller u = _createUnmarshaller(contextPath);

			// The bytes are handed over unchanged, so the XML parser determines the character
			// encoding from the document itself.
			return u.unmarshal(new  ByteArrayInputStream(fileContents));
		}
		catch(Exception e)
		{
			System.out.println("[JaxbModelFactory] unmarshal "+e.getMessage());
			e.printStackTrace();
			throw new Exception("[JaxbModelFactory] unmarshal "+e.getMessage());
		}
		finally
		{
			System.out.println("[JaxbModelFactory] unmarshal ("+(System.currentTimeMillis()-lapTime)+"ms)");
		}
	}

	/**
	 * Unmarshall InputStream Data to Model.
	 * @param fileInputStream
	 * @return
	 * @throws Exception
	 */
	public static Object unmarshal(String contextPath, InputStream fileInputStream)
	throws Exception
	{
		long lapTime = System.currentTimeMillis();

		try
		{
			Unmarshaller u = _createUnmarshaller(contextPath);

			// The stream is neither closed nor reset here; the caller owns it and must close it.
			return u.unmarshal(fileInputStream);
		}
		catch(Exception e)
		{
			System.out.println("[JaxbModelFactory] unmarshal "+e.getMessage());
			e.printStackTrace();
			throw new Exception("[JaxbModelFactory] unmarshal "+e.getMessage());
		}
		finally
		{
			System.out.println("[JaxbModelFactory] unmarshal ("+(System.currentTimeMillis()-lapTime)+"ms)");
		}
	}

	/**
	 * Unmarshall File Data to Model.
	 * @param fileContents
	 * @return
	 * @throws Exception
	 */
	public static Object unmarshal(String contextPath, File fileContents)
	throws Exception
	{
		long lapTime = System.currentTimeMillis();

		try
		{
			Unmarshaller u = _createUnmarshaller(contextPath);
			// JAXB opens and reads the file itself, so a missing or unreadable file surfaces
			// through the catch below.
			return u.unmarshal(fileContents);
		}
		catch(Exception e)
		{
			System.out.println("[JaxbModelFactory] unmarshal "+e.getMessage());
			e.printStackTrace();
			throw new Exception("[JaxbModelFactory] unmarshal "+e.getMessage());
		}
		finally
		{
			System.out.println("[JaxbModelFactory] unmarshal ("+(System.currentTimeMillis()-lapTime)+"ms)");
		}
	}

	/**
	 * Marshall Model to XML bytes.
	 * @param contents
	 * @return
	 * @throws Exception
	 */
	public static byte[] marshal(String contextPath, Object contents, String encoding)
	throws Exception
	{
		long lapTime = System.currentTimeMillis();

		try
		{
			ByteArrayOutputStream	resultStream = new ByteArrayOutputStream();

			Marshaller m = _createMarshaller(contextPath);

			// With formatted output the XML is indented. The encoding property sets both the bytes
			// written and the encoding named in the XML declaration.
			m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,Boolean.TRUE);
			m.setProperty(Marshaller.JAXB_ENCODING, encoding);

			m.marshal(contents, resultStream);

			// The returned bytes are in the requested encoding, e.g. "UTF-8", and are not a
			// platform-default string.
			return resultStream.toByteArray();
		}
		catch(Exception e)
		{
			System.out.println("[JaxbModelFactory] marshal "+e.getMessage());
			e.printStackTrace();
			throw new Exception("[JaxbModelFactory] marshal "+e.getMessage());
		}
		finally
		{
			System.out.println("[JaxbModelFactory] marshal ("+(System.currentTimeMillis()-lapTime)+"ms)");
		}
	}
	
	/**
	 * Marshall Model to XML bytes.
	 * @param contents
	 * @return
	 * @throws Exception
	 */
	public static byte[] marshal(String contextPath, Object contents)
	throws Exception
	{
		long lapTime = System.currentTimeMillis();

		try
		{
			ByteArrayOutputStream	resultStream = new ByteArrayOutputStream();

			Marshaller m = _createMarshaller(contextPath);

			m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,Boolean.TRUE);
			// Uses the ENCODING field as it stands at call time.
			m.setProperty(Marshaller.JAXB_ENCODING, ENCODING);

			m.marshal(contents, resultStream);

			return resultStream.toByteArray();
		}
		catch(Exception e)
		{
			System.out.println("[JaxbModelFactory] marshal "+e.getMessage());
			e.printStackTrace();
			throw new Exception("[JaxbModelFactory] marshal "+e.getMessage());
		}
		finally
		{
			System.out.println("[JaxbModelFactory] marshal ("+(System.currentTimeMillis()-lapTime)+"ms)");
		}
	}


	/**
	 * Writes directly to the caller's stream and neither flushes nor closes it, so the caller must
	 * close it to complete the file.
	 */
	public static void marshal(String contextPath, Object contents, FileOutputStream fileOutStream)
	throws Exception
	{
		long lapTime = System.currentTimeMillis();

		try
		{
			Marshaller m = _createMarshaller(contextPath);

			m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,Boolean.TRUE);
			m.setProperty(Marshaller.JAXB_ENCODING, ENCODING);

			m.marshal(contents, fileOutStream);

		}
		catch(Exception e)
		{
			System.out.println("[JaxbModelFactory] marshal "+e.getMessage());
			e.printStackTrace();
			throw new Exception("[JaxbModelFactory] marshal "+e.getMessage());
		}
		finally
		{
			System.out.println("[JaxbModelFactory] marshal ("+(System.currentTimeMillis()-lapTime)+"ms)");
		}
	}
	
	/**
	 * This is an instance method, unlike the rest of the class. It loads a resource through the
	 * parent of this class's loader and logs both loaders first. If the resource is missing,
	 * getResourceAsStream returns null; DataInputStream accepts that without complaint, so the
	 * error appears only on the first read.
	 */
	public DataInputStream getInputStream(String fileNameWithPath)
	{
		DataInputStream dis;
		System.out.println("this.getClass(). ClassLoader Info : " + getClass().getClassLoader());
		System.out.println("this.getClass(). parent ClassLoader Info : " + getClass().getClassLoader().getParent());
		dis = new DataInputStream(getClass().getClassLoader().getParent().getResourceAsStream(fileNameWithPath));
		return dis;
	}
}
