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
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;

import org.codehaus.stax2.XMLInputFactory2;
import org.codehaus.stax2.XMLStreamReader2;

/**
 * Streams rows one at a time from an XML file whose root is contents, so the whole document never
 * has to be loaded.
 */
public class XMLContentReader implements ContentReader {
	/**
	 * Uses the service logger when one is available, otherwise the module logger.
	 */
	private ProObjectLogger logger = (ServiceLogger.getLogger() == null) ?
			ProObjectLogger.getLogger(Module.PROOBJECT.getLoggerName()) : ServiceLogger.getLogger();
	
	private XMLStreamReader2 xmlr;
    private Reader reader;
    private Unmarshaller unmarshaller;
    private RowType row;
    private int contentsIdx = 0;
	
	/**
	 * Construct XML Content Reader using default charset in JVM.
	 * @param file XML file
	 * @throws Exception
	 */
	public XMLContentReader(File file) throws Exception {
		// Parser 생성
        XMLInputFactory2 xmlif2 = (XMLInputFactory2) XMLInputFactory2.newInstance();
        // With external entities and DTDs off, the file cannot make the parser fetch outside
        // resources or expand declared entities.
        xmlif2.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
        xmlif2.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
        // FileReader decodes with the JVM default charset.
        reader = new BufferedReader(new FileReader(file));
        xmlr = (XMLStreamReader2) xmlif2.createXMLStreamReader(reader);
        JAXBContext context = JaxbUtil.getProobjectJAXBContext();
        unmarshaller = context.createUnmarshaller();
        
        // 1. nextTag <contents>
        xmlr.nextTag();
        // 2. require START_ELEMENT <contents>
        xmlr.require(XMLStreamConstants.START_ELEMENT, null, "contents");
        // 3. nextTag <row>
        xmlr.nextTag();
	}
	
	/**
	 * Construct XML content reader using specific charset name.
	 * @param file XML file
	 * @param charset Charset name
	 * @throws Exception
	 */
	public XMLContentReader(File file, String charset) throws Exception {
		// Parser 생성
        XMLInputFactory2 xmlif2 = (XMLInputFactory2) XMLInputFactory2.newInstance();
        xmlif2.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
        xmlif2.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
        reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), charset));
        xmlr = (XMLStreamReader2) xmlif2.createXMLStreamReader(reader);
        JAXBContext context = JaxbUtil.getProobjectJAXBContext();
        unmarshaller = context.createUnmarshaller();
        
        // 1. nextTag <contents>
        xmlr.nextTag();
        // 2. require START_ELEMENT <contents>
        xmlr.require(XMLStreamConstants.START_ELEMENT, null, "contents");
        // 3. nextTag <row>
        xmlr.nextTag();
	}

	/**
	 * return true when row exists, otherwise false
	 * @return true if a row was read
	 */
	@Override
	public boolean next() {
		try{
			// Any other event, such as the contents end tag, means there are no more rows.
			if ( xmlr.getEventType() == XMLStreamConstants.START_ELEMENT ) {
				JAXBElement<RowType> rowType = unmarshaller.unmarshal(xmlr, RowType.class);
				row = rowType.getValue();
				// skip the CHARACTERS event left after unmarshalling a row
				if (xmlr.getEventType() == XMLStreamConstants.CHARACTERS) {
					// Leaves the cursor on the next row start tag or the closing tag, ready for
					// the next call.
					xmlr.next();
				}
				
				// reset contents index to start
				contentsIdx = 0;
				
				return true;
			}
		} catch (XMLStreamException e) {
			// Parse and binding errors are thrown, so a malformed row is not taken for the end.
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_READ_FAIL, e);
		}catch (JAXBException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_READ_FAIL, e);
		}
		return false;
	}

	/**
	 * Close
	 */
	@Override
	public void close() {
		try {
			if ( xmlr != null ) {
				// Closing the StAX reader does not close its source, so the Reader is closed
				// separately.
				xmlr.close();
			}
			if ( reader != null ) {
				reader.close();
			}
		} catch (XMLStreamException e) {
			logger.info("failed to close {0}", new Object[]{e});
		} catch (IOException e) {
			logger.info("failed to close {0}", new Object[]{e});
		}
	}
	
	/**
	 * return contents
	 */
	@Override
	public <T> T read(Class<T> clazz, Object param) {
		// Items are consumed in order, one per call. Calling this before a successful next()
		// throws NullPointerException, and reading past the last item throws
		// IndexOutOfBoundsException.
		String str = row.getItem().get(contentsIdx ++);
		if ( str.equals("") ) {
			// An empty item is passed on as null.
			str = null;
		}
		return ContentUtil.valueOf(clazz, str);
	}

}
