/*
 * Writes rows of values as xc:row elements holding xc:item elements into an XML file, either
 * appending to an existing document or starting a new one. The constructor first parses the file:
 * if its root is a contents element, the closing tag is cut off and rows are later written as raw
 * text through a PrintWriter; otherwise a StAX writer starts a fresh document. write builds one
 * row across several calls, next() ends that row, commit() flushes, and close() writes the closing
 * root tag and releases the writer.
 */
package com.renmeno.proobject.dataobject.util;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.logger.ProObjectLogger;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;

import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;

import org.codehaus.stax2.XMLInputFactory2;
import org.codehaus.stax2.XMLOutputFactory2;
import org.codehaus.stax2.XMLStreamReader2;
import org.codehaus.stax2.XMLStreamWriter2;

public class XMLContentWriter implements ContentWriter {
	private static final ProObjectLogger logger = ProObjectLogger.getLogger("ProObject");
	
	private PrintWriter writer;
	private XMLStreamWriter2 xtw;
	/**
	 * True once the current row's opening tag has been written; only next() sets it back to false.
	 */
	private boolean startRow;
	/**
	 * Set when parsing the existing file fails; it chooses the StAX writer over raw text output.
	 */
	private boolean newXml = false;
	
	public XMLContentWriter(File file) throws FileNotFoundException {
		try {
			XMLInputFactory2 xmlif2 = (XMLInputFactory2)XMLInputFactory2.newInstance();
			FileReader reader = new FileReader(file);
			XMLStreamReader2 xmlr = (XMLStreamReader2)xmlif2.createXMLStreamReader(reader);
			xmlr.nextTag();
			// Throws unless the root is a start tag with local name contents; its namespace is not
			// checked.
			xmlr.require(XMLStreamConstants.START_ELEMENT, null, "contents");
			xmlr.close();
			reader.close();
			
			// existing document: drop the closing tag so new rows can be appended
			RandomAccessFile raf = new RandomAccessFile(file, "rw");
			// Removes exactly 14 characters, the length of "</xc:contents>", so the file must end
			// with that tag and no trailing whitespace.
			raf.setLength(raf.length() - "</xc:contents>".length());
			raf.close();
		} catch (Exception e) {
			// Any failure here leads to a new document, including a missing file, a parse error or
			// a different root.
			newXml = true;
		} finally {
			try {
				if (newXml) {
					XMLOutputFactory2 xof = (XMLOutputFactory2)XMLOutputFactory2.newInstance();
					// The file is opened in append mode, so a new document is written after
					// whatever bytes the file already holds.
					writer = new PrintWriter(new BufferedWriter(new FileWriter(file, true)));
					xtw = (XMLStreamWriter2)xof.createXMLStreamWriter(writer);
					xtw.writeStartDocument();
					xtw.writeStartElement("xc:contents");
					xtw.writeNamespace("xc", "http://www.renmeno.co.kr/proobject/contents");
					xtw.setDefaultNamespace("http://www.renmeno.co.kr/proobject/contents");
				} else {
					writer = new PrintWriter(new BufferedWriter(new FileWriter(file, true)));
				}
			} catch (XMLStreamException e) {
				// Errors are only logged, so writer and xtw can stay null after construction.
				logger.info("failed to write {0}", e);
			} catch (IOException e) {
				logger.info("failed to write {0}", e);
			} 
		}
	}

	@Override
	public void write(Class<?> type, Object element, Object hasNext) {
		try {
			if (xtw != null) {
				if(!startRow) {
					xtw.writeStartElement("xc:row");
					startRow = true;
				}
				xtw.writeStartElement("xc:item");
				if (element != null) {
					xtw.writeCharacters(element.toString());
				}
				xtw.writeEndElement();
				if (!((boolean)hasNext)) {
					// Closes the row; the item element was already closed just above.
					xtw.writeEndElement();
				}
			} else {
				if(!startRow) {
					writer.printf("<xc:row>");
					startRow = true;
				}
				writer.printf("<xc:item>");
				if (element != null) {
					// Raw mode escapes &, < and > by hand, replacing & first so the other entities
					// are not escaped twice.
					writer.print(element.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
				}
				writer.printf("</xc:item>");
				if (!((boolean)hasNext)) {
					writer.printf("</xc:row>");
				}
			}
		} catch (XMLStreamException e) {
			logger.info("failed to write {0}", e);
		}
	}

	@Override
	public boolean next() {
		// Makes the next write open a new row; this method always returns true.
		startRow = false;
		return true;
	}

	@Override
	public void commit() {
		try {
			if (xtw != null) {
				xtw.flush();
			} else {
				writer.flush();
			}
			// PrintWriter does not throw on I/O errors, so checkError is the only way to see that
			// a write failed.
			if (writer.checkError()) {
				throw new IOException("Writing content to file failed");
			}
		} catch (Exception e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_FLUSH_FAIL.getCode(), ProObjectExceptionCode.DATAOBJECT_FILE_FLUSH_FAIL.getCodeName(), e);
		}
	}

	@Override
	public void close() {
		if (xtw != null) {
			try {
				// Closes the xc:contents root element opened in the constructor.
				xtw.writeEndElement();
				xtw.writeEndDocument();
				xtw.flush();
				xtw.close();
				xtw = null;
				writer.close();
				writer = null;
			} catch (XMLStreamException e) {
				logger.info("failed to close {0}", e);
			}
		} else if (writer != null) {
			// Puts back the closing tag that the constructor cut off.
			writer.printf("</xc:contents>");
			writer.flush();
			writer.close();
			writer = null;
		}
	}

}
