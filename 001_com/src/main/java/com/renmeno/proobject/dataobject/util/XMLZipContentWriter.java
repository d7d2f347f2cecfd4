/*
 * Writes rows of values as XML into a GZIP-compressed file, either starting a new xc:contents
 * document or adding rows to one that already exists. Each constructor probes the file: if its
 * first element is contents it strips the closing root tag and appends raw tag text in a new GZIP
 * member, otherwise it starts a document through a StAX writer. Callers then call write per value,
 * using the hasNextValue flag to end a row, next to start the next row, commit to flush, and close
 * to write the closing root tag and finish the GZIP stream. The open writer, the optional StAX
 * writer and startRow carry state between these calls.
 */
package com.renmeno.proobject.dataobject.util;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.logger.application.ServiceLogger;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Reader;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.XMLEvent;

import org.codehaus.stax2.XMLInputFactory2;
import org.codehaus.stax2.XMLOutputFactory2;
import org.codehaus.stax2.XMLStreamReader2;
import org.codehaus.stax2.XMLStreamWriter2;

public class XMLZipContentWriter implements ContentWriter {

	private ProObjectLogger logger;
	private PrintWriter writer;
	private GZIPOutputStream gos;
	private XMLStreamWriter2 xtw;
	/**
	 * True while a row element is open; write opens one when this is false, and next clears it.
	 */
	private boolean startRow;
	/**
	 * Set when the probe fails for any reason, such as a missing, empty or non-GZIP file or a
	 * different first element; it chooses the StAX path over the raw append path.
	 */
	private boolean newXml;
	
	public XMLZipContentWriter(File file) throws FileNotFoundException {
		// Uses the service logger when one is set, otherwise the module's own logger.
		logger = ServiceLogger.getLogger()==null 
				? ProObjectLogger.getLogger_2(Module.PROOBJECT.getLoggerName()) 
				: ServiceLogger.getLogger();
		newXml = false;
		try {
			XMLInputFactory2 xmlif2 = (XMLInputFactory2)XMLInputFactory2.newInstance();
			// The file is compressed, so it is read through a GZIP stream.
			Reader reader = new InputStreamReader(new GZIPInputStream(new FileInputStream(file)));
			XMLStreamReader2 xmlr = (XMLStreamReader2)xmlif2.createXMLStreamReader(reader);
			xmlr.nextTag();
			// A null namespace accepts any namespace, so a root written as xc:contents matches on
			// its local name; any other root throws and lands in the catch.
			xmlr.require(XMLEvent.START_ELEMENT, null, "contents");
			xmlr.close();
			reader.close();
		} catch(Exception e) {
			newXml = true;
		} finally {
			try {
				if(newXml) {
					XMLOutputFactory2 xof = (XMLOutputFactory2)XMLOutputFactory2.newInstance();
					// Append mode creates a missing file; an existing file that failed the probe
					// keeps its bytes, and the new document follows them as another GZIP member.
					gos = new GZIPOutputStream(new FileOutputStream(file,true));
					writer = new PrintWriter(new BufferedWriter(new OutputStreamWriter(gos)));
					xtw = (XMLStreamWriter2) xof.createXMLStreamWriter(writer);
					xtw.writeStartDocument();
					// The root is left open here; close ends it after all rows are written.
					xtw.writeStartElement("xc:contents");
					xtw.writeNamespace("xc", "http://www.renmeno.co.kr/proobject/contents");
					xtw.setDefaultNamespace("http://www.renmeno.co.kr/proobject/contents");
				} else {
					// Append mode leaves xtw null, so write() and close() emit raw tag text
					// through writer instead. Compressed bytes can't be cut in place, so the
					// document's text is compressed again without the closing root tag, which
					// close() writes back, and the new rows follow it in a second GZIP member.
					dropClosingTag(file);
					gos = new GZIPOutputStream(new FileOutputStream(file,true));
					writer = new PrintWriter(new BufferedWriter(new OutputStreamWriter(gos)));
				}
			} catch(XMLStreamException e) {
				// Setup failures are only logged, not rethrown, so any field not yet assigned
				// stays null.
				logger.info("failed to write {0}", e);
			} catch (IOException e) {
				logger.info("failed to write {0}", e);
			}
		}
		
	}
	
	/**
	 * Rewrites the file with its text less the last 14 characters, the length of
	 * "</xc:contents>", so the file must end exactly with that tag.
	 */
	private static void dropClosingTag(File file) throws IOException {
		InputStream in = new GZIPInputStream(new FileInputStream(file));
		byte[] text;
		try {
			// GZIPInputStream reads through concatenated members, so a file appended to several
			// times comes back as one text.
			text = in.readAllBytes();
		} finally {
			in.close();
		}
		// Opening without append truncates the file, so it is rewritten as a single GZIP member.
		OutputStream out = new GZIPOutputStream(new FileOutputStream(file));
		try {
			// The cut counts bytes; for example, text ending in </xc:row></xc:contents> now ends
			// in </xc:row>.
			out.write(text, 0, text.length - "</xc:contents>".length());
		} finally {
			out.close();
		}
	}
	
	/**
	 * The probe still reads with the default charset; only the output uses charset.
	 */
	public XMLZipContentWriter(File file, String charset) throws FileNotFoundException {
		logger = ServiceLogger.getLogger()==null 
				? ProObjectLogger.getLogger_2(Module.PROOBJECT.getLoggerName()) 
				: ServiceLogger.getLogger();
		newXml = false;
		try {
			XMLInputFactory2 xmlif2 = (XMLInputFactory2)XMLInputFactory2.newInstance();
			Reader reader = new InputStreamReader(new GZIPInputStream(new FileInputStream(file)));
			XMLStreamReader2 xmlr = (XMLStreamReader2)xmlif2.createXMLStreamReader(reader);
			xmlr.nextTag();
			xmlr.require(XMLEvent.START_ELEMENT, null, "contents");
			xmlr.close();
			reader.close();
		} catch(Exception e) {
			newXml = true;
		} finally {
			try {
				if(newXml) {
					XMLOutputFactory2 xof = (XMLOutputFactory2)XMLOutputFactory2.newInstance();
					gos = new GZIPOutputStream(new FileOutputStream(file,true));
					writer = new PrintWriter(new BufferedWriter(new OutputStreamWriter(gos,charset)));
					xtw = (XMLStreamWriter2) xof.createXMLStreamWriter(writer);
					xtw.writeStartDocument();
					xtw.writeStartElement("xc:contents");
					xtw.writeNamespace("xc", "http://www.renmeno.co.kr/proobject/contents");
					xtw.setDefaultNamespace("http://www.renmeno.co.kr/proobject/contents");
				} else {
					// dropClosingTag cuts bytes, which equals 14 characters only when the charset
					// encodes the tag at one byte per character.
					dropClosingTag(file);
					gos = new GZIPOutputStream(new FileOutputStream(file,true));
					writer = new PrintWriter(new BufferedWriter(new OutputStreamWriter(gos,charset)));
				}
			} catch(XMLStreamException e) {
				logger.info("failed to write {0}", e);
			} catch (IOException e) {
				logger.info("failed to write {0}", e);
			}
		}
		
	}
	
	/**
	 * Writes value as one xc:item in the current row, opening the row first if needed; a null
	 * value gives an empty item, and hasNextValue must be a Boolean whose false value closes the
	 * row.
	 */
	@Override
	public void write(Class<?> clazz, Object value, Object hasNextValue) {
		try {
			if(xtw!=null) {
				if(!startRow) {
					xtw.writeStartElement("xc:row");
					startRow = true;
				}
				xtw.writeStartElement("xc:item");
				if(value!=null)
					xtw.writeCharacters(value.toString());
				xtw.writeEndElement();
				if(!(Boolean)hasNextValue) {
					xtw.writeEndElement();
				}
			} else {
				if(!startRow) {
					writer.printf("<xc:row>");
					startRow = true;
				}
				
				writer.printf("<xc:item>");
				if(value!=null)
					writer.print(value.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
				writer.printf("</xc:item>");
				if(!(Boolean)hasNextValue) {
					writer.printf("</xc:row>");
				}
			}
		} catch (XMLStreamException e) {
			logger.info("failed to write {0}", e);
		}		
	}

	/**
	 * Only resets startRow so the next write opens a new row; it always returns true.
	 */
	@Override
	public boolean next() {
		startRow = false;
		return true;
	}

	@Override
	public void commit() {
		try {
			if(xtw!=null) {
				xtw.flush();
			} else {
				writer.flush();
			}
			// PrintWriter records IO errors instead of throwing, so checkError is how a failed
			// write or flush surfaces; it becomes the flush-fail runtime exception.
			if (writer.checkError()) {
				throw new IOException("Writing content to file failed");
			}
		} catch (Exception e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_FLUSH_FAIL.getCode(), ProObjectExceptionCode.DATAOBJECT_FILE_FLUSH_FAIL.getCodeName(), e);
		}
	}

	/**
	 * Closing writer also closes the GZIP stream, which writes its trailer; the fields are nulled
	 * so a second close does nothing.
	 */
	@Override
	public void close() {
		if(xtw!=null) {
			try {
				xtw.writeEndElement();
				xtw.writeEndDocument();
				xtw.flush();	
				// XMLStreamWriter.close does not close its underlying output, so writer is closed
				// separately next.
				xtw.close();
				xtw = null;
				writer.close();
				writer = null;
			} catch (XMLStreamException e) {
				logger.info("failed to close {0}", e);
			}
		} else if(writer!=null) {
			// Puts back the root closing tag that dropClosingTag removed, so the file again holds
			// a complete document.
			writer.printf("</xc:contents>");
			writer.flush();
			writer.close();
			writer = null;
		}
	}

}
