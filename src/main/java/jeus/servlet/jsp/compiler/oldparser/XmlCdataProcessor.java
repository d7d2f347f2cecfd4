/*
 * Collects the body of an XML element up to a given closing tag, unwrapping CDATA sections.
 * process copies characters one by one into a buffer. On "<![CDATA[" it hands off to processCdata,
 * which copies the section contents without the markers. For "a<![CDATA[<b>]]>c" followed by the
 * close tag, the result is "a<b>c", and the reader is left just past the close tag.
 */
package jeus.servlet.jsp.compiler.oldparser;

import java.io.CharArrayWriter;

import jeus.servlet.jsp.compiler.JspParseException;
import jeus.servlet.logger.message.JeusMessage_WebContainer5;
import jeus.servlet.logger.message.JeusMessage_WebContainer5_4;
import jeus.util.ErrorMsgManager;

final class XmlCdataProcessor {

	private static final String CDATA_START = "<![CDATA[";
	private static final String CDATA_END = "]]>";

	private JspReader reader;
	private String open;
	private String close;
		
	/**
	 * open is used only in the end-of-input error message; close ends the scan.
	 */
	XmlCdataProcessor(JspReader reader, String open, String close) {
		this.reader = reader;
		this.open = open;
		this.close = close;
	}

	char[] process() throws JspParseException {
		CharArrayWriter caw = new CharArrayWriter();
		Mark start = reader.mark();

		while(true) {
			if(reader.matches(CDATA_START)) {
				reader.advance(CDATA_START.length());
				processCdata(caw);
			} else if(reader.matches(close)) {
				reader.advance(close.length());
				return caw.toCharArray();
			} else if(reader.matches("<jsp:scriptlet")) {
				throw new JspParseException(start, 
                    ErrorMsgManager.getLocalizedString(JeusMessage_WebContainer5._5225)); 
			} else {
				// A negative value from nextChar marks end of input before the close tag.
				int ch = reader.nextChar();
				if(ch < 0) {
					throw new JspParseException(start,
							ErrorMsgManager.getLocalizedString(JeusMessage_WebContainer5_4._5571, open)); 
				}
				caw.write(ch);
			}
		}
	}

	private void processCdata(CharArrayWriter caw) throws JspParseException {
		Mark start = reader.mark();

		while(true) {
			if(reader.matches(CDATA_END)) {
				reader.advance(CDATA_END.length());
				return;
			} else {
				int ch = reader.nextChar();
				if(ch < 0) {
					throw new JspParseException(start, 
                        ErrorMsgManager.getLocalizedString(
                            JeusMessage_WebContainer5_4._5571, CDATA_START));
				}
				caw.write(ch);
			}
		}
	}
}
