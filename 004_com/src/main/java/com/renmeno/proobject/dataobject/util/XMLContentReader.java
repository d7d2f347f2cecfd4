/*
 * Reads rows from an XML file whose root element is contents. A StAX stream reader pulls through
 * the file, and each row element is handed to a JAXB unmarshaller as a RowType. Callers call next
 * to load a row, call read repeatedly to take that row's items in order as the requested class,
 * and finally call close to release the file. The constructor leaves the cursor on the first row's
 * start tag, and next leaves it on the following one, which is the state next checks for.
 */
package com.renmeno.proobject.dataobject.util;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.contents.RowType;
import com.renmeno.proobject.model.util.JaxbUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.codehaus.stax2.XMLInputFactory2;
import org.codehaus.stax2.XMLStreamReader2;

public class XMLContentReader implements ContentReader {

	private ProObjectLogger logger = ProObjectLogger.getLogger("ProObject");

	private XMLStreamReader2 xmlr;

	private Reader reader;

	private Unmarshaller unmarshaller;

	/**
	 * Holds the row last loaded by next. It is null until next first returns true, so read fails
	 * before that.
	 */
	private RowType row;

	/**
	 * Index of the item the next read call returns within row; next resets it for every row.
	 */
	private int contentsIdx = 0;

	public XMLContentReader(File file) throws Exception {
		XMLInputFactory2 xmlif2 = (XMLInputFactory2)XMLInputFactory2.newInstance();
		// do not resolve external entities from the content file
		xmlif2.setProperty(XMLInputFactory2.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);

		reader = new BufferedReader(new FileReader(file));
		xmlr = (XMLStreamReader2)xmlif2.createXMLStreamReader(reader);

		JAXBContext context = JaxbUtil.getProobjectJAXBContext();
		unmarshaller = context.createUnmarshaller();

		// Moves to the root start tag, and require throws XMLStreamException unless that tag is
		// named contents. The second nextTag then lands on the first row's start tag, or on the
		// end tag when there are no rows.
		xmlr.nextTag();
		xmlr.require(XMLStreamReader.START_ELEMENT, null, "contents");

		xmlr.nextTag();
	}

	@Override
	public boolean next() {
		try {
			// Any other event, such as </contents>, ends iteration. Parse errors are thrown as
			// ProObjectRuntimeException.
			if (xmlr.getEventType() == XMLStreamReader.START_ELEMENT) {
				JAXBElement<RowType> rowType = unmarshaller.unmarshal(xmlr, RowType.class);

				row = rowType.getValue();

				// After unmarshal the cursor sits just past the row's end tag. Skipping one
				// whitespace text event puts it on the next row's start tag for the following
				// call.
				if (xmlr.getEventType() == XMLStreamReader.CHARACTERS)
					xmlr.next();

				contentsIdx = 0;
				return true;
			}
		} catch (XMLStreamException e) {
			throw new ProObjectRuntimeException(
					ProObjectExceptionCode.DATAOBJECT_FILE_READ_FAIL.getCode(),
					ProObjectExceptionCode.DATAOBJECT_FILE_READ_FAIL.getCodeName(), e);
		} catch (JAXBException e) {
			throw new ProObjectRuntimeException(
					ProObjectExceptionCode.DATAOBJECT_FILE_READ_FAIL.getCode(),
					ProObjectExceptionCode.DATAOBJECT_FILE_READ_FAIL.getCodeName(), e);
		}

		return false;
	}

	@Override
	public void close() {
		try {
			if (xmlr != null)
				xmlr.close();

			if (reader != null)
				reader.close();
		} catch (XMLStreamException e) {
			// Close failures are only logged, so close never throws these checked exceptions to
			// the caller.
			logger.info("failed to close {0}", e);
		} catch (IOException e) {
			logger.info("failed to close {0}", e);
		}
	}

	@Override
	public <T> T read(Class<T> clazz, Object param) {
		// Items are consumed in order. Reading more times than the row has items throws
		// IndexOutOfBoundsException from the list.
		String str = row.getItem().get(contentsIdx++);
		// An empty item is handed to ContentUtil.valueOf as null.
		if (str.equals("")) {
			str = null;
		}

		return ContentUtil.valueOf(clazz, str);
	}

}
