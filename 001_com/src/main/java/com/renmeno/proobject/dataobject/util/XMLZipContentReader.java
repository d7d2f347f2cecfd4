/*
 * Streams rows back from a gzip-compressed XML contents file with StAX and binds each row element
 * to a RowType through JAXB. The constructor moves past the contents start tag onto the first
 * child element. next() unmarshals one row and leaves the cursor on the following element. read()
 * then returns that row's items in order, converted by ContentUtil, so next must be called before
 * the reads of each row.
 */
package com.renmeno.proobject.dataobject.util;

import com.renmeno.proobject.logger.ProObjectLogger;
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
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.codehaus.stax2.XMLInputFactory2;
import org.codehaus.stax2.XMLStreamReader2;

public class XMLZipContentReader implements ContentReader {

	private ProObjectLogger logger = ServiceLogger.getLogger() == null?
			ProObjectLogger.getLogger_2(Module.PROOBJECT.getLoggerName()):ServiceLogger.getLogger();
	private XMLStreamReader2 xmlr;
	private Reader reader;
	private Unmarshaller unmarshaller;
	private RowType row;
	/**
	 * Position of the next item read() will return within the current row; next() resets it to
	 * zero.
	 */
	private int contentsIdx = 0;
	
	public XMLZipContentReader(File file) throws Exception {
		XMLInputFactory2 xmlif2 = (XMLInputFactory2) XMLInputFactory2.newInstance();
		// Decodes with the platform default charset; the two-argument constructor takes an
		// explicit one.
		reader = new BufferedReader(new InputStreamReader(new GZIPInputStream(new FileInputStream(file))));
		xmlr = (XMLStreamReader2) xmlif2.createXMLStreamReader(reader);

		JAXBContext context = JaxbUtil.getProobjectJAXBContext();
		unmarshaller = context.createUnmarshaller();
		
		xmlr.nextTag();
		xmlr.require(XMLStreamReader.START_ELEMENT, null, "contents");
		// Moves to the first row's start tag, or to the contents end tag when there are no rows,
		// in which case the first next() returns false.
		xmlr.nextTag();
		
	}
	
	public XMLZipContentReader(File file, String charset) throws Exception {
		XMLInputFactory2 xmlif2 = (XMLInputFactory2) XMLInputFactory2.newInstance();
		reader = new BufferedReader(new InputStreamReader(new GZIPInputStream(new FileInputStream(file)), charset));
		xmlr = (XMLStreamReader2) xmlif2.createXMLStreamReader(reader);

		JAXBContext context = JaxbUtil.getProobjectJAXBContext();
		unmarshaller = context.createUnmarshaller();
		
		xmlr.nextTag();
		xmlr.require(XMLStreamReader.START_ELEMENT, null, "contents");
		xmlr.nextTag();
	}
	
	@Override
	public boolean next() {
		try {
			
			// At the end of the rows the current event is the contents end tag, so false is
			// returned. Stream or binding errors are logged and also give false.
			if(xmlr.getEventType() == XMLStreamConstants.START_ELEMENT) {
				JAXBElement<RowType> rowType = unmarshaller.unmarshal(xmlr, RowType.class);
				row = rowType.getValue();
				
				// After unmarshalling, the cursor is on the event after the row end tag; a newline
				// between rows is a CHARACTERS event, and skipping it makes the next row's start
				// tag current for the following call.
				if(xmlr.getEventType() == XMLStreamConstants.CHARACTERS) 
					xmlr.next();
				contentsIdx = 0;
				return true;	
			}
		} catch (XMLStreamException e) {
			logger.info("failed to read {0}", e);
		} catch (JAXBException e) {
			logger.info("failed to read {0}", e);
		}
		return false;
	}

	@Override
	public void close() {
		try {
			if(xmlr != null)
				xmlr.close();
			if(reader != null)
				reader.close();
		} catch (XMLStreamException e) {
			logger.info("failed to close {0}", e);
		} catch (IOException e) {
			logger.info("failed to close {0}", e);
		}
	}

	@Override
	public <T> T read(Class<T> type, Object value) {
		// Each call consumes one item of the current row, so values must be read in the order they
		// were written.
		String item = (String)row.getItem().get(contentsIdx++);
		// An empty item becomes null before conversion; since the writer writes null as an empty
		// item, null round-trips, and an empty string also comes back as null.
		if(item.equals("")) {
			item = null;
		}
		
		return ContentUtil.valueOf(type, item);
	}
}
