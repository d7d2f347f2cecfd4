/*
 * Reads rows from a gzip-compressed XML contents file and hands out each row's items as typed
 * values. The constructor opens the decompressing stream, checks that the root is a contents
 * element and moves the cursor to its first child tag. next unmarshals the row element at the
 * cursor into a RowType through JAXB and resets the item index. read then returns that row's items
 * in order, converted by ContentUtil. next must succeed before read is called.
 */
package com.renmeno.proobject.dataobject.util;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.util.ContentUtil;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.contents.RowType;
import com.renmeno.proobject.model.util.JaxbUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.zip.GZIPInputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.XMLEvent;

import org.codehaus.stax2.XMLInputFactory2;
import org.codehaus.stax2.XMLStreamReader2;

public class XMLZipContentReader implements ContentReader
{
	private ProObjectLogger logger = (ServiceLogger.getLogger() == null) ? ProObjectLogger.getLogger(Module.PROOBJECT.getLoggerName()) : ServiceLogger.getLogger();
	private XMLStreamReader2 xmlr;
	private Reader reader;
	private Unmarshaller unmarshaller;
	private RowType row;
	private int contentsIdx = 0;
	
	public XMLZipContentReader(File file) throws Exception
	{
		XMLInputFactory2 inputFactory = (XMLInputFactory2) XMLInputFactory2.newInstance();
		reader = new BufferedReader(new InputStreamReader(new GZIPInputStream(new FileInputStream(file))));
		xmlr = (XMLStreamReader2) inputFactory.createXMLStreamReader(reader);
		JAXBContext context = JaxbUtil.getProobjectJAXBContext();
		unmarshaller = context.createUnmarshaller();
		xmlr.nextTag();
		xmlr.require(XMLStreamReader2.START_ELEMENT, null, "contents");
		// Leaves the cursor on the first row's start tag, or on the root's end tag when there are
		// no rows, which is what next tests.
		xmlr.nextTag();
	}
	
	/**
	 * Same as the other constructor, but decodes the decompressed bytes with the given charset.
	 */
	public XMLZipContentReader(File file, String charset) throws Exception
	{
		XMLInputFactory2 inputFactory = (XMLInputFactory2) XMLInputFactory2.newInstance();
		reader = new BufferedReader(new InputStreamReader(new GZIPInputStream(new FileInputStream(file)), charset));
		xmlr = (XMLStreamReader2) inputFactory.createXMLStreamReader(reader);
		JAXBContext context = JaxbUtil.getProobjectJAXBContext();
		unmarshaller = context.createUnmarshaller();
		xmlr.nextTag();
		xmlr.require(XMLStreamReader2.START_ELEMENT, null, "contents");
		xmlr.nextTag();
	}
	
	@Override
	public boolean next()
	{
		try
		{
			// After the last row the cursor sits on the closing root tag, an END_ELEMENT, so false
			// is returned.
			if (xmlr.getEventType() == xmlr.START_ELEMENT) 
			{
				// Unmarshalling consumes the whole row element and leaves the cursor on the event
				// after it.
				JAXBElement< RowType > element = unmarshaller.unmarshal(xmlr, RowType.class);
				row = element.getValue();
				// Skips one text event, such as whitespace between rows, so the cursor lands on
				// the next row's start tag.
				if (xmlr.getEventType() == XMLEvent.CHARACTERS)
					xmlr.next();
				contentsIdx = 0;
				return true;
			}
			return false;
		}
		catch (XMLStreamException e)
		{
			// Parse failures are thrown, so a malformed row is not taken for the end of input.
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_READ_FAIL, e);
		}
		catch (JAXBException e)
		{
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_READ_FAIL, e);
		}
	}

	@Override
	public void close()
	{
		try
		{
			if (xmlr != null)
			{
				// Closing the stream reader does not close its input, so the reader is closed
				// after it.
				xmlr.close();
			}
			
			if (reader != null)
			{
				reader.close();
			}
		}
		catch (XMLStreamException e)
		{
			logger.info("failed to close {0}", e);
		}
		catch (IOException e)
		{
			logger.info("failed to close {0}", e);
		}
	}

	@Override
	public < T > T read(Class< T > type, Object index)
	{
		// index is ignored; items come out in document order, one per call, counted by
		// contentsIdx, which next resets.
		String str = row.getItem().get(contentsIdx++);
		// An empty item, as the writer produces for a null value, is read back as null.
		if (str.equals(""))
			str = null;
		return ContentUtil.valueOf(type, str);
	}

}
