/*
 * Writes rows of item values as XML into a file whose root is an xc:contents element. The
 * constructor chooses the mode: if the file already starts with a contents element, its closing
 * root tag is cut off and later rows are printed as raw text after it; otherwise (or when append
 * is off) a StAX writer starts a fresh document. write emits one item per call, opening a row on
 * the first call after next() and closing it when hasNextValue is false. commit flushes and raises
 * on error, and close writes the closing root tag in either mode.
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

import org.codehaus.stax2.XMLInputFactory2;
import org.codehaus.stax2.XMLOutputFactory2;
import org.codehaus.stax2.XMLStreamReader2;
import org.codehaus.stax2.XMLStreamWriter2;

public class XMLContentWriter implements ContentWriter
{
	private ProObjectLogger logger = (ServiceLogger.getLogger() == null) ? ProObjectLogger.getLogger(Module.PROOBJECT.getLoggerName()) : ServiceLogger.getLogger();

	private PrintWriter writer;
	private XMLStreamWriter2 xmlWriter;
	private boolean startRow;
	private boolean newXml;

	public XMLContentWriter(File file, boolean isAppend) throws FileNotFoundException
	{
		RandomAccessFile raf = null;
		try
		{
			newXml = false;
			XMLInputFactory2 inputFactory = (XMLInputFactory2) XMLInputFactory2.newInstance();
			FileReader reader = new FileReader(file);
			XMLStreamReader2 xmlr = (XMLStreamReader2) inputFactory.createXMLStreamReader(reader);
			xmlr.nextTag();
			// Matches the local name only, with any namespace, so xc:contents passes; any other
			// root throws and sends the constructor to the new-document path.
			xmlr.require(XMLStreamReader2.START_ELEMENT, null, "contents");
			xmlr.close();
			reader.close();
			
			// drop the closing root tag so that new rows can be appended
			raf = new RandomAccessFile(file, "rw");
			// The tag is 14 ASCII characters, so a file ending in "</xc:row></xc:contents>" is cut
			// back to "</xc:row>". This must finish before the FileWriter below opens in append
			// mode, which is why the writer is created in finally.
			raf.setLength(raf.length() - "</xc:contents>".length());
			
		} catch (Exception e) {
			// Any failure, such as a missing file (FileReader throws) or a different root element,
			// means a new document header is written.
			newXml = true;
		} finally {
			try {
				if (raf != null) {
					raf.close();
				}
			} catch (Exception e) {
				logger.info("failed to write {0}", e);
			}
			try {
				// With isAppend false, FileWriter truncates the file, so the header starts a new
				// document even if the probe found an existing one.
				if (newXml || !isAppend) {
					XMLOutputFactory2 output = (XMLOutputFactory2) XMLOutputFactory2.newInstance();
					writer = new PrintWriter(new BufferedWriter(new FileWriter(file, isAppend)));
					xmlWriter = (XMLStreamWriter2) output.createXMLStreamWriter(writer);
					xmlWriter.writeStartDocument();
					xmlWriter.writeStartElement("xc:contents");
					xmlWriter.writeNamespace("xc", "http://www.renmeno.co.kr/proobject/contents");
					xmlWriter.setDefaultNamespace("http://www.renmeno.co.kr/proobject/contents");
				} else {
					writer = new PrintWriter(new BufferedWriter(new FileWriter(file, isAppend)));
				}
			} catch (XMLStreamException e) {
				logger.info("failed to write {0}", e);
			} catch (IOException e) {
				logger.info("failed to write {0}", e);
			}
		} 
	}
	
	/**
	 * Same probing and truncation as the other constructor, but output is encoded with the given
	 * charset; the probe still reads through FileReader.
	 */
	public XMLContentWriter(File file, String charset, boolean isAppend) throws FileNotFoundException
	{
		RandomAccessFile raf = null;
		try
		{
			newXml = false;
			XMLInputFactory2 inputFactory = (XMLInputFactory2) XMLInputFactory2.newInstance();
			FileReader reader = new FileReader(file);
			XMLStreamReader2 xmlr = (XMLStreamReader2) inputFactory.createXMLStreamReader(reader);
			xmlr.nextTag();
			xmlr.require(XMLStreamReader2.START_ELEMENT, null, "contents");
			xmlr.close();
			reader.close();
			
			// drop the closing root tag so that new rows can be appended
			raf = new RandomAccessFile(file, "rw");
			raf.setLength(raf.length() - "</xc:contents>".length());
			
		} catch (Exception e) {
			newXml = true;
		} finally {
			try {
				if (raf != null) {
					raf.close();
				}
			} catch (Exception e) {
				logger.info("failed to write {0}", e);
			}
			try {
				if (newXml || !isAppend) {
					XMLOutputFactory2 output = (XMLOutputFactory2) XMLOutputFactory2.newInstance();
					writer = new PrintWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, isAppend), charset)));
					xmlWriter = (XMLStreamWriter2) output.createXMLStreamWriter(writer );
					xmlWriter.writeStartDocument();
					xmlWriter.writeStartElement("xc:contents");
					xmlWriter.writeNamespace("xc", "http://www.renmeno.co.kr/proobject/contents");
					xmlWriter.setDefaultNamespace("http://www.renmeno.co.kr/proobject/contents");
				} else {
					writer = new PrintWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, isAppend), charset)));
				}
			} catch (XMLStreamException e) {
				logger.info("failed to write {0}", e);
			} catch (IOException e) {
				logger.info("failed to write {0}", e);
			}
		} 
	}

	/**
	 * type is not used. Each call writes one item; a three-column row is written by calls with
	 * hasNextValue true, true, false, giving <xc:row> with three items and then </xc:row>.
	 * hasNextValue must be a Boolean, or the cast fails.
	 */
	@Override
	public void write(Class< ? > type, Object value, Object hasNextValue)
	{
		try
		{
			if (xmlWriter != null)
			{
				if (startRow == false)
				{
					xmlWriter.writeStartElement("xc:row");
					startRow = true;
				}
				
				xmlWriter.writeStartElement("xc:item");
				
				if (value != null)
				{
					// The StAX writer escapes the text itself; only the raw-text branch below
					// escapes by hand.
					xmlWriter.writeCharacters(value.toString());
				}
				
				xmlWriter.writeEndElement();
	
				if ((Boolean)hasNextValue == false)
				{
					// The item is already closed, so this closes the row.
					xmlWriter.writeEndElement();
				}
			}
			else
			{
				if (startRow == false)
				{
					writer.printf("<xc:row>");
					startRow = true;
				}
				
				writer.printf("<xc:item>");
				
				if (value != null)
				{
					// Ampersands are replaced first so the entities added next are not escaped
					// again: "a<b&c" becomes "a&lt;b&amp;c".
					writer.print(value.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
				}
				
				writer.printf("</xc:item>");

				if ((Boolean)hasNextValue == false)
				{
					writer.printf("</xc:row>");
				}
			}
		}
		catch (XMLStreamException e)
		{
			logger.info("failed to write {0}", e);
		}
	}

	/**
	 * Clears the row flag so the next write opens a new row element; always returns true.
	 */
	@Override
	public boolean next()
	{
		startRow = false;
		return true;
	}

	@Override
	public void commit()
	{
		try
		{
			if (xmlWriter != null)
			{
				xmlWriter.flush();
			}
			else
			{
				writer.flush();
			}
			// PrintWriter keeps I/O errors to itself, so checkError is the only way a failed write
			// shows up; it is turned into a flush-fail runtime exception.
			if (writer.checkError())
			{
				throw new IOException("Writing content to file failed");
			}
		}
		catch (Exception e)
		{
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_FLUSH_FAIL.getCode(), ProObjectExceptionCode.DATAOBJECT_FILE_FLUSH_FAIL.getCodeName(), e);
		}
	}

	@Override
	public void close()
	{
		if (xmlWriter != null)
		{
			try
			{
				// Closes the root element opened in the constructor before ending the document.
				xmlWriter.writeEndElement();
				xmlWriter.writeEndDocument();
				xmlWriter.flush();
				xmlWriter.close();
				xmlWriter = null;
				writer.close();
				writer = null;
			}
			catch (XMLStreamException e)
			{
				logger.info("failed to close {0}", e);
			}
		}
		else if (writer != null)
		{
			// Puts back the closing root tag that the constructor cut off, so the appended file is
			// well-formed again.
			writer.printf("</xc:contents>");
			writer.flush();
			writer.close();
			writer = null;
		}
		
	}

}
