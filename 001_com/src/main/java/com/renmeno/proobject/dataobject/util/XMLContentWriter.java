/*
 * Writes rows of values as XML under an xc:contents root, each row an xc:row element holding one
 * xc:item per value. The constructor checks whether the file already starts with a contents
 * element. If it does, the trailing closing tag is cut off and raw markup is appended through a
 * PrintWriter. Otherwise a StAX writer starts a new document. A non-null xtw marks the
 * new-document path and a null xtw marks the append path, and write, commit and close branch on
 * it; callers write a row's values, call next() before the following row, commit to flush and
 * close to restore the root end tag.
 */
package com.renmeno.proobject.dataobject.util;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.logger.application.ServiceLogger;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.RandomAccessFile;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.codehaus.stax2.XMLInputFactory2;
import org.codehaus.stax2.XMLOutputFactory2;
import org.codehaus.stax2.XMLStreamReader2;
import org.codehaus.stax2.XMLStreamWriter2;

/**
 * XML는 플랫폼 기본 인코딩을 사용함<br>
 * 이외의 인코딩 사용을 위해서는 XMLContentWriter(File file, String charset)을 사용 <br>
 */
public class XMLContentWriter implements ContentWriter {

	/**
	 * Uses the service logger when one is set and falls back to the module logger, so these
	 * failures are logged even outside a service.
	 */
	private ProObjectLogger logger = ServiceLogger.getLogger() == null?
			ProObjectLogger.getLogger_2(Module.PROOBJECT.getLoggerName()):ServiceLogger.getLogger();
	private PrintWriter writer;
	private XMLStreamWriter2 xtw;
	/**
	 * True once the current row's opening tag has been written; write sets it and next() clears
	 * it.
	 */
	private boolean startRow;

	private boolean newXml;
	
	public XMLContentWriter(File file) throws FileNotFoundException {
		RandomAccessFile raf = null;
        try {
        	// Any exception in the check below, such as a missing file or a different first
        	// element, switches to the new-document path.
        	newXml = false;
        	
        	XMLInputFactory2 xmlif2 = (XMLInputFactory2) XMLInputFactory2.newInstance();
			FileReader reader = new FileReader(file);
			XMLStreamReader2 xmlr = (XMLStreamReader2) xmlif2.createXMLStreamReader(reader);
        	xmlr.nextTag();
            xmlr.require(XMLStreamReader.START_ELEMENT, null, "contents");
            xmlr.close();
            reader.close();
            
            // strip the closing root tag so that new rows can be appended
        	raf = new RandomAccessFile(file, "rw");
            // Removes the last 14 characters ("</xc:contents>".length()), so the file must end
            // exactly with that tag, as close() writes it, for appended rows to land inside the
            // root.
            raf.setLength(raf.length() - "</xc:contents>".length());
        } catch (Exception e) {
        	newXml = true;
        } finally {
        	try {
        		if(raf != null) {
					raf.close();
				}
        	} catch(Exception e) {
        		logger.info("failed to write {0}", e);
        	}

    		try {
				if(newXml) {
					XMLOutputFactory2 xof = (XMLOutputFactory2) XMLOutputFactory2.newInstance();
					
					// Opens in append mode, so text is added after whatever the file already
					// holds.
					writer = new PrintWriter(new BufferedWriter(new FileWriter(file, true)));
					xtw = (XMLStreamWriter2) xof.createXMLStreamWriter(writer);					
					
					xtw.writeStartDocument();
					xtw.writeStartElement("xc:contents");
					xtw.writeNamespace("xc", "http://www.renmeno.co.kr/proobject/contents");
					xtw.setDefaultNamespace("http://www.renmeno.co.kr/proobject/contents");
				} else {
					// On the append path no StAX writer is created; xtw stays null and write()
					// emits markup itself and escapes text with escapeXml.
					writer = new PrintWriter(new BufferedWriter(new FileWriter(file, true)));
				}
			} catch (XMLStreamException e) {
				logger.info("failed to write {0}", e);
			} catch (IOException e) {
				logger.info("failed to write {0}", e);
			}
        }
	}

	/**
	 * 사용할 charset을 지정
	 * <xmp>
	 * Ex)<br>XMLContentWriter(file, "UTF-8");
	 * </xmp>
	 * @param file 결과물을 저장할 파일 객체
	 * @param charset 인코딩에 사용할 chaset의 이름
	 * @throws FileNotFoundException
	 */
	public XMLContentWriter(File file, String charset) throws FileNotFoundException {
		RandomAccessFile raf = null;
		try {
        	newXml = false;
        	
        	XMLInputFactory2 xmlif2 = (XMLInputFactory2) XMLInputFactory2.newInstance();
			FileReader reader = new FileReader(file);
			XMLStreamReader2 xmlr = (XMLStreamReader2) xmlif2.createXMLStreamReader(reader);
        	xmlr.nextTag();
            xmlr.require(XMLStreamReader.START_ELEMENT, null, "contents");
            xmlr.close();
            reader.close();
            
            // strip the closing root tag so that new rows can be appended
        	raf = new RandomAccessFile(file, "rw");
            raf.setLength(raf.length() - "</xc:contents>".length());
        } catch (Exception e) {
        	newXml = true;
        } finally {
        	try {
        		if(raf != null) {
					raf.close();
				}
        	} catch(Exception e) {
        		logger.info("failed to write {0}", e);
        	}

    		try {
				if(newXml) {
					XMLOutputFactory2 xof = (XMLOutputFactory2) XMLOutputFactory2.newInstance();				
					
					// An unknown charset name raises an IOException here, which is only logged.
					writer = new PrintWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true), charset)));
 					xtw = (XMLStreamWriter2) xof.createXMLStreamWriter(writer);					
					
					xtw.writeStartDocument();
					xtw.writeStartElement("xc:contents");
					xtw.writeNamespace("xc", "http://www.renmeno.co.kr/proobject/contents");
					xtw.setDefaultNamespace("http://www.renmeno.co.kr/proobject/contents");
				} else {
					writer = new PrintWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true), charset)));
				}
			} catch (XMLStreamException e) {
				logger.info("failed to write {0}", e);
			} catch (IOException e) {
				logger.info("failed to write {0}", e);
			}
        }
	}

	@Override
	public void write(Class<?> type, Object value, Object hasNextValue) {
		try {
			if(xtw != null) {
				if(!startRow) {
					xtw.writeStartElement("xc:row");
					startRow = true;
				}
				xtw.writeStartElement("xc:item");
				// A null value leaves the item without text, which XMLZipContentReader.read turns
				// back into null.
				if(value!=null)
					xtw.writeCharacters(value.toString());
				xtw.writeEndElement();
				
				// The last value of a row closes the row element; startRow is not cleared here, so
				// next() must be called before the following row.
				if(!(boolean)hasNextValue) {
					xtw.writeEndElement();
				}
			} else {
				if(!startRow) {
					writer.printf("<xc:row>");
					startRow = true;
				}
				writer.printf("<xc:item>");
				if(value!=null)
					writer.print(escapeXml(value.toString()));
				writer.printf("</xc:item>");
				
				if(!(boolean)hasNextValue) {
					writer.printf("</xc:row>");
				}			
			}

		} catch (XMLStreamException e) {
			logger.info("failed to write {0}", e);
		}
	}

	/**
	 * Replaces & first so the & in entities added for < and > is not escaped again; "a<b&c"
	 * becomes "a&lt;b&amp;c".
	 */
	private static String escapeXml(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	@Override
	public boolean next() {
		// Always reports success; it only clears startRow so the next write opens a new row
		// element.
		startRow = false;
		return true;
	}

	@Override
	public void commit() {
		try {
			if(xtw != null) {
				xtw.flush();
			} else {
				writer.flush();
			}
			// PrintWriter does not throw on write failures, so checkError, which also flushes, is
			// the only way a failed write surfaces; it is turned into a ProObjectRuntimeException.
			if (writer.checkError()) {
				throw new IOException("Writing content to file failed");
			}
		} catch(Exception e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_FLUSH_FAIL.getCode(),
					ProObjectExceptionCode.DATAOBJECT_FILE_FLUSH_FAIL.getCodeName(), e);
		}
	}

	@Override
	public void close() {
		if(xtw != null) {
			try {
				// Closes the xc:contents element opened in the constructor before the document is
				// ended.
				xtw.writeEndElement();
				xtw.writeEndDocument();
				xtw.flush();
				
				xtw.close();
				// Nulling both fields makes a second close() call do nothing.
				xtw = null;
				writer.close();
				writer = null;
			} catch (XMLStreamException e) {
				logger.info("failed to close {0}", e);
			}	
		} else if(writer != null) {
			// Puts back the closing root tag that the constructor truncated, which keeps the file
			// ready for a later append.
			writer.printf("</xc:contents>");
			writer.flush();
			
			writer.close();
			writer = null;
		}
	}
}
