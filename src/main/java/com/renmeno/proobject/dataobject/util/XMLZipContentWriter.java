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

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;

import org.codehaus.stax2.XMLInputFactory2;
import org.codehaus.stax2.XMLOutputFactory2;
import org.codehaus.stax2.XMLStreamReader2;
import org.codehaus.stax2.XMLStreamWriter2;

public class XMLZipContentWriter implements ContentWriter {
	
	/**
	 * serviceLogger
	 */
	private ProObjectLogger logger = ServiceLogger.getLogger() == null ? ProObjectLogger.getLogger(Module.PROOBJECT.getLoggerName()) : ServiceLogger.getLogger();
	
	/**
	 * Writer
	 */
	private PrintWriter writer;
	
	/**
	 * zip outputstream
	 */
	private GZIPOutputStream gos;
	
	/**
	 * xmlStreamWriter
	 */
	private XMLStreamWriter2 xtw;
	
	/**
	 * 원소의 시작 flag
	 */
	private boolean startRow;
		
	/**
	 * xml이 새롭게 구성되는지 flag
	 */
	private boolean newXml;

	/**
	 * Constructor
	 * 
	 * @param file 결과파일
	 * @param isAppend 파일에 붙일지 flag
	 * @throws FileNotFoundException 파일을 찾을 수 없음
	 */
	public XMLZipContentWriter(File file, boolean isAppend) throws FileNotFoundException {
		
		try {
			newXml = false;
			
			XMLInputFactory2 xmlInputFactory = (XMLInputFactory2) XMLInputFactory2.newInstance();
			xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
			// The file is compressed, so it is read through a GZIP stream.
			Reader reader = new InputStreamReader(new GZIPInputStream(new FileInputStream(file)));
			XMLStreamReader2 xmlReader = (XMLStreamReader2)xmlInputFactory.createXMLStreamReader(reader);
			xmlReader.nextTag();
			// The root is matched by local name only, because a null namespace URI skips the
			// namespace check.
			xmlReader.require(XMLStreamConstants.START_ELEMENT, null, "contents");
			xmlReader.close();
			reader.close();
		      
		} catch (Exception e) {
			// Any failure of the check, including a missing file, unreadable content or a root
			// other than contents, starts a new document instead.
			newXml = true;
			
		} finally {
			try {
				// Only a new document gets xtw. When appending to an existing one, xtw stays null,
				// and write() and close() fall back to printing raw tags.
				if (newXml || !isAppend) {
					XMLOutputFactory2 xof = (XMLOutputFactory2) XMLOutputFactory2.newInstance();
					// isAppend decides whether output goes after the existing bytes or replaces
					// them.
					gos = new GZIPOutputStream(new FileOutputStream(file, isAppend));
					writer = new PrintWriter(new BufferedWriter(new OutputStreamWriter(gos)));
					xtw = (XMLStreamWriter2) xof.createXMLStreamWriter(writer);
					
					xtw.writeStartDocument();
					xtw.writeStartElement("xc:contents");
					xtw.writeNamespace("xc", "http://www.renmeno.co.kr/proobject/contents");
					// This only binds the default namespace for later elements; no attribute is
					// written for it.
					xtw.setDefaultNamespace("http://www.renmeno.co.kr/proobject/contents");
					
				} else {
					// Compressed bytes can't be cut in place, so the document's text is compressed
					// again without the closing root tag, which close() writes back, and the new rows
					// follow it in a second GZIP member.
					dropClosingTag(file);
					gos = new GZIPOutputStream(new FileOutputStream(file, isAppend));
					writer = new PrintWriter(new BufferedWriter(new OutputStreamWriter(gos)));
				}
				
			} catch (XMLStreamException e) {
				// Failures are logged and rethrown, so no instance is left without a writer.
				logger.info("failed to write {0}", new Object[]{e});
				throw openFailure(e);
				
			} catch (IOException e) {
				logger.info("failed to write {0}", new Object[]{e});
				throw openFailure(e);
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
			text = in.readAllBytes();
		} finally {
			in.close();
		}
		OutputStream out = new GZIPOutputStream(new FileOutputStream(file));
		try {
			out.write(text, 0, text.length - "</xc:contents>".length());
		} finally {
			out.close();
		}
	}
	
	private FileNotFoundException openFailure(Exception e) {
		try {
			if (gos != null) {
				gos.close();
			}
		} catch (IOException ignored) {
		}
		FileNotFoundException fnf = new FileNotFoundException(e.getMessage());
		fnf.initCause(e);
		return fnf;
	}
	
	/**
	 * Constructor
	 * 
	 * @param file 결과 파일
	 * @param charset 인코딩 타입
	 * @param isAppend 파일에 붙일지 flag
	 * @throws FileNotFoundException 파일을 찾을 수 없음
	 */
	public XMLZipContentWriter(File file, String charset, boolean isAppend) throws FileNotFoundException {
		
		try {
			newXml = false;
			
			XMLInputFactory2 xmlInputFactory = (XMLInputFactory2) XMLInputFactory2.newInstance();
			xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
			Reader reader = new InputStreamReader(new GZIPInputStream(new FileInputStream(file)));
			XMLStreamReader2 xmlReader = (XMLStreamReader2)xmlInputFactory.createXMLStreamReader(reader);
			xmlReader.nextTag();
			xmlReader.require(XMLStreamConstants.START_ELEMENT, null, "contents");
			xmlReader.close();
			reader.close();
		      
		} catch (Exception e) {
			newXml = true;
			
		} finally {
			try {
				if (newXml || !isAppend) {
					XMLOutputFactory2 xof = (XMLOutputFactory2) XMLOutputFactory2.newInstance();
					gos = new GZIPOutputStream(new FileOutputStream(file, isAppend));
					writer = new PrintWriter(new BufferedWriter(new OutputStreamWriter(gos, charset)));
					xtw = (XMLStreamWriter2) xof.createXMLStreamWriter(writer);
					
					xtw.writeStartDocument();
					xtw.writeStartElement("xc:contents");
					xtw.writeNamespace("xc", "http://www.renmeno.co.kr/proobject/contents");
					xtw.setDefaultNamespace("http://www.renmeno.co.kr/proobject/contents");
					
				} else {
					dropClosingTag(file);
					gos = new GZIPOutputStream(new FileOutputStream(file, isAppend));
					writer = new PrintWriter(new BufferedWriter(new OutputStreamWriter(gos, charset)));
				}
				
			} catch (XMLStreamException e) {
				// An unsupported charset name also arrives here as an IOException and is logged
				// and rethrown.
				logger.info("failed to write {0}", new Object[]{e});
				throw openFailure(e);
				
			} catch (IOException e) {
				logger.info("failed to write {0}", new Object[]{e});
				throw openFailure(e);
			}
		}
	}
	
	/**
	 * 값 하나를 xc:item으로 쓰고, 다음 값이 없으면 xc:row를 닫는다.
	 */
	@Override
	public void write(Class<?> item, Object value, Object hasNext) {
		
		try{
			if (xtw != null) {
				if (startRow) { }
				else {
					xtw.writeStartElement("xc:row");
					startRow = true;
				}
				xtw.writeStartElement("xc:item");
				
				if (value != null) {
					xtw.writeCharacters(value.toString());
				}
				xtw.writeEndElement();
				
				// hasNext must be a non-null Boolean, or the unboxing cast throws. False closes
				// the row opened by the first item.
				if (!(boolean) hasNext) {
					xtw.writeEndElement();
				}
				
			} else {
				if (startRow) { }
				else {
					writer.printf("<xc:row>");
					startRow = true;
				}
				writer.printf("<xc:item>");
				
				if (value != null) {
					writer.print(value.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
				}
				writer.printf("</xc:item>");
				
				if (!(boolean) hasNext) {
					writer.printf("</xc:row>");
				}
			}
			
		} catch (XMLStreamException e) {
			logger.info("failed to write {0}", new Object[]{e});
		}
	}
	
	@Override
	public boolean next() {
		// This makes the next write() open a fresh xc:row.
		startRow = false;
		
		return true;
	}
	
	/**
	 * write된 데이터를 disk에 write한다.
	 * outputstream이 무거운 작업이기 때문에 일정 양이 차거나 close되기 전에 호출하는것이 좋다.
	 * 
	 */
	@Override
	public void commit() {
		
		try {
			if (xtw != null) {
				xtw.flush();
				
			} else {
				writer.flush();
			}
			if (writer.checkError()) {
				throw new IOException("Writing content to file failed");
			}
			
		} catch (Exception e) {
			// Unlike the other methods, flush failures are rethrown to the caller.
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_FLUSH_FAIL.getCode(), ProObjectExceptionCode.DATAOBJECT_FILE_FLUSH_FAIL.getCodeName(), e);
		}
	}
	
	@Override
	public void close() {
		if(xtw != null) {
			try {
				// This closes xc:contents, and writeEndDocument then closes anything still open.
				xtw.writeEndElement();
				xtw.writeEndDocument();
				xtw.flush();
				// Closing a StAX writer does not close the underlying stream, so writer is closed
				// separately to finish the GZIP data and release the file.
				xtw.close();
				xtw = null;
				writer.close();
				writer = null;
				
			} catch (XMLStreamException e) {
				logger.info("failed to close {0}", new Object[]{e});
			}
			
		} else {
			if (writer != null) {
				writer.printf("</xc:contents>");
				writer.flush();
				writer.close();
				writer = null;
			}
		}
	}
}
