/*
 * Converts between XML and JAXB objects using a context looked up per package name through
 * JaxbModelFactory, in two parallel families: the plain methods, and the old-prefixed ones, which
 * use getOldJAXBContext instead. The unmarshalling overloads narrow from String to bytes to
 * stream. Without an explicit context they take the package name from PkgResource.getModelName().
 * Each stream is parsed through a SAX source with external entities disabled, and the root
 * JAXBElement is unwrapped to its value. Marshalling defaults to UTF-8 and writes indented output;
 * the old family wraps the object in a generic root element first.
 */
package com.renmeno.proobject.commonbo.util;

import com.renmeno.proobject.commonbo.CommVar;
import com.renmeno.proobject.commonbo.tool.JaxbModelFactory;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.business.BusinessObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.namespace.QName;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.Source;
import javax.xml.transform.sax.SAXSource;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XMLUtil implements BusinessObject, CommVar 
{
	/**
	 * Shared logger used only to record unmarshalling failures.
	 */
	static ProObjectLogger logger = ServiceLogger.getLogger(); 
	
	public static JAXBContext getJAXBContext(String pkgName) throws JAXBException 
	{
		return JaxbModelFactory.getJAXBContext(pkgName);
	}
	
	public static JAXBContext getOldJAXBContext(String pkgName) throws JAXBException 
	{
		return JaxbModelFactory.getOldJAXBContext(pkgName);
	}
	
	/**
	 * A new marshaller per call keeps these static methods usable from several threads, since JAXB
	 * marshallers must not be shared across threads.
	 */
	private static Marshaller _createMarshaller(String pkgName) throws JAXBException 
	{
		return getJAXBContext(pkgName).createMarshaller();
	}
	
	private static Marshaller _createOldMarshaller(String pkgName) throws JAXBException 
	{
		return getOldJAXBContext(pkgName).createMarshaller();
	}
	
	private static Unmarshaller _createUnmarshaller(String pkgName) throws JAXBException 
	{
		return getJAXBContext(pkgName).createUnmarshaller();
	}
	
	private static Unmarshaller _createOldUnmarshaller(String pkgName) throws JAXBException 
	{
		return getOldJAXBContext(pkgName).createUnmarshaller();
	}

	// Parser source with external entity resolution turned off
	private static Source _createSecureSource(InputStream in) throws JAXBException
	{
		try {
			SAXParserFactory spf = SAXParserFactory.newInstance();
			// Namespace awareness lets JAXB match elements by their namespace URI.
			spf.setNamespaceAware(true);
			spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			return new SAXSource(spf.newSAXParser().getXMLReader(), new InputSource(in));
		} catch (ParserConfigurationException | SAXException e) {
			// Parser setup failures are rewrapped so callers handle a single exception type.
			throw new JAXBException(e);
		}
	}
	
	public static Object unmarshall(String fileContents, String encoding) throws JAXBException, UnsupportedEncodingException
	{
			// The string is turned back into bytes with this charset. The parser then decodes them
			// by the XML declaration or its default, so the encoding should agree with what the
			// document declares. An unknown charset name raises UnsupportedEncodingException.
			return unmarshall(fileContents.getBytes(encoding));		
	}

	public static Object unmarshall(String fileContents) throws JAXBException, UnsupportedEncodingException 
	{
		return unmarshall(fileContents, "UTF-8");		
	}

	public static Object unmarshall(byte[] fileContents) throws JAXBException
	{
		return unmarshall(new ByteArrayInputStream(fileContents));
	}
	
	public static Object unmarshall(InputStream in) throws JAXBException 
	{
		return unmarshall(PkgResource.getModelName(), in);
	}

	public static Object oldUnmarshall(InputStream in) throws JAXBException 
	{
		return oldUnmarshall(PkgResource.getModelName(), in);
	}

	public static Object unmarshall(String ctxPath, InputStream fileInputStream) throws JAXBException
	{
		long starttime;
				
		starttime = System.currentTimeMillis();	
			
		try {
			// The result is cast to JAXBElement and unwrapped, so the document root must be one
			// that JAXB returns wrapped, such as an element declared in an ObjectFactory. A class
			// with its own root annotation comes back unwrapped and fails the cast with a
			// ClassCastException, which the catch below does not handle.
			return ((JAXBElement) _createUnmarshaller(ctxPath).unmarshal(_createSecureSource(fileInputStream))).getValue();
	
		} catch (JAXBException e) {
			logger.info("[XMLUtils] unmarshal() - " + e.getMessage());
			e.printStackTrace();
			// The rethrown exception carries only the prefixed message, after the failure has been
			// logged and its stack trace printed.
			throw new JAXBException("[XMLUtils] unmarshal() - " + e.getMessage());
		}
	}

	public static Object oldUnmarshall(String ctxPath, InputStream fileInputStream) throws JAXBException 
	{

		long starttime;

		starttime = System.currentTimeMillis();

		try {
			return ((JAXBElement) _createOldUnmarshaller(ctxPath)
					.unmarshal(_createSecureSource(fileInputStream))).getValue();

		} catch (JAXBException e) {
			logger.info("[XMLUtils] unmarshal() - " + e.getMessage());
			e.printStackTrace();
			throw new JAXBException("[XMLUtils] unmarshal " + e.getMessage());
		}
	}

	/**
	 * Buffers the whole document in memory and returns its bytes.
	 */
	public static byte[] marshall(Object contents, String encoding) throws JAXBException 
	{
		ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
		marshall(PkgResource.getModelName(), contents, byteOut,encoding);
		return byteOut.toByteArray();
	}

	public static byte[] oldMarshall(Object contents,
			String encoding) throws JAXBException 
	{
		ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
		oldMarshall(PkgResource.getModelName(), contents, byteOut,
				encoding);
		return byteOut.toByteArray();
	}

	public static byte[] marshall(Object contents) throws JAXBException 
	{
		return marshall(contents, "UTF-8");
	}

	public static byte[] oldMarshall(Object contents) throws JAXBException 
	{
		return oldMarshall(contents, "UTF-8");
	}

	public static byte[] marshall(String ctxName, Object contents) throws JAXBException 
	{
		ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
		marshall(ctxName, contents, byteOut, "UTF-8");
		return byteOut.toByteArray();
	}

	public static byte[] oldMarshall(String ctxName, Object contents) throws JAXBException 
	{
		ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
		oldMarshall(ctxName, contents, byteOut, "UTF-8");
		return byteOut.toByteArray();
	}

	/**
	 * Writes straight to out and leaves it open; closing the stream is up to the caller.
	 */
	public static void marshall(Object contents, OutputStream out) throws JAXBException 
	{
		marshall(PkgResource.getModelName(), contents, out, "UTF-8");
	}

	public static void oldMarshall(Object contents, OutputStream out) throws JAXBException 
	{
		oldMarshall(PkgResource.getModelName(), contents, out, "UTF-8");
	}

	public static void marshall(String ctxName, Object contents, OutputStream out, String encoding)
			throws JAXBException {
		long starttime;
		starttime = System.currentTimeMillis();
		Marshaller marshaller = _createMarshaller(ctxName);
		// Formatted output indents the XML. JAXB_ENCODING sets both the byte encoding and the
		// encoding named in the XML declaration.
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, new Boolean(
				true));
		marshaller.setProperty(Marshaller.JAXB_ENCODING, encoding);
		// contents must itself be a root element, either a JAXBElement or a class with a root
		// annotation, or JAXB raises a MarshalException.
		marshaller.marshal(contents, out);
	}

	public static void oldMarshall(String ctxName, Object contents,
			OutputStream out, String encoding) throws JAXBException 
	{

		long starttime;

		starttime = System.currentTimeMillis();

		Marshaller marshaller = _createOldMarshaller(ctxName);
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, new Boolean(
				true));
		marshaller.setProperty(Marshaller.JAXB_ENCODING, encoding);
		// Old format wraps the contents in a root element "contents" in namespace
		// "com.renmeno.proframe.core.model" declared as Object, so JAXB marks the actual class with
		// xsi:type.
		QName qName = new QName("com.renmeno.proframe.core.model", "contents");
		// Because of this wrapper, contents needs no root annotation of its own, unlike in
		// marshall.
		JAXBElement<Object> root = new JAXBElement<Object>(qName, Object.class,
				contents);
		marshaller.marshal(root, out);
	}
	
	public DataInputStream getInputStream(String fileNameWithPath)
	{
		// Resolves the path against the class loader's root, so it takes no leading slash. A
		// missing resource gives a stream wrapped around null, which fails on the first read.
		return new DataInputStream(getClass().getClassLoader().getResourceAsStream(fileNameWithPath));
		
	}
}
