/*
 * Turns a <jsp:text> element into output generators. accept first handles the empty form, then
 * reads the body in one of two ways. With an xmlViewer, it finds the closing tag, rescans the body
 * through validate and checkCData, and takes the raw characters. Without one, XmlCdataProcessor
 * copies the body with CDATA markers removed. The text then becomes either one EL-rewritten
 * CharDataGenerator or VariableCharDataGenerator pieces of at most 4096 characters, each
 * registered in two code generation phases.
 */
package jeus.servlet.jsp.compiler.oldparser;

import jeus.servlet.jsp.JspEngineException;
import jeus.servlet.jsp.compiler.JspParseException;
import jeus.servlet.logger.message.JeusMessage_WebContainer5;
import jeus.servlet.logger.message.JeusMessage_WebContainer5_4;
import jeus.util.ErrorMsgManager;

final class TextParser extends Parser {

	private static final String TEXT_START = "<jsp:text>";
	private static final String TEXT_END = "</jsp:text>";
	private static final String TEXT_TAG_PREFIX = "<jsp:text";
	private static final String EMPTY_TAG_END = "/>";

	@Override
	public boolean accept(CodeGenerator codeGen, JspReader reader, JspParser parser, JspXmlViewer xmlViewer, Parser parentParser)
		throws JspEngineException {

		// Match <jsp:text /> ( should be empty )
		if(!reader.matches(TEXT_START)) {
			// Reached only when the exact "<jsp:text>" did not match, so this prefix means an
			// empty tag or some other form. "<jsp:text  />" returns true with nothing generated,
			// while "<jsp:text x='1'>" or "<jsp:textual" throws.
			if(reader.matches(TEXT_TAG_PREFIX)) {
				reader.advance(TEXT_TAG_PREFIX.length());
				Mark start = reader.mark();
				reader.skipSpaces();
				if(reader.matches(EMPTY_TAG_END)) {
					reader.advance(EMPTY_TAG_END.length());
					return true;
				} else {
					throw new JspParseException(start, ErrorMsgManager.getLocalizedString(
                        JeusMessage_WebContainer5_4._5571, TEXT_START));
				}
			}

			return false;
		}

		// A null xmlViewer selects the XmlCdataProcessor path below; a non-null one selects the
		// raw-range path, which also records the text in the viewer.
		boolean isJspDocument = (xmlViewer == null)? true : false ;
		Mark start = null;
		Mark stop = null;
		reader.advance(TEXT_START.length());

		char[] data = null;

		start = reader.mark();

		if(!isJspDocument) {   // if page document (<jsp:text>)
			start = reader.mark();
			// skipUntil moves past the closing tag and returns the end mark, or null when the
			// input ends first.
			stop = reader.skipUntil(TEXT_END);
			if (stop == null) {
				throw new JspParseException(start, ErrorMsgManager.getLocalizedString(
                    JeusMessage_WebContainer5_4._5571, TEXT_START));
			}
		
			// Rewinding is required because skipUntil already consumed the body. validate scans it
			// again, rejecting scripting and <jsp:element> outside CDATA, and leaves the reader
			// just after </jsp:text>.
			reader.reset(start);
			validate(reader);
			parser.flushCharData();
			xmlViewer.addText(reader, start, stop);
			// Characters between start and stop are taken as written, so CDATA markers stay in the
			// text on this path.
			data = reader.getChars(start, stop);
		} else {  // if xml (jsp document)
			// On this path stop stays null; the processor consumes through </jsp:text> and returns
			// the body with CDATA sections unwrapped.
			XmlCdataProcessor xcp = new XmlCdataProcessor(reader, TEXT_START, TEXT_END);
			data = xcp.process();
			parser.flushCharData();
		}

		boolean plainText = isPlainText(codeGen);

		boolean notIncludeQuote = false;

		String strData = new String(data);
		Generator gen = null;

		// When checkEL reports EL, ExpressionEvaluatorParser rewrites the whole body, and one
		// generator emits it, registered only for the service method phase.
		if(ExpressionEvaluatorParser.checkEL(strData, codeGen.isELIgnored)) {
			String changedResult = ExpressionEvaluatorParser.generate(strData, null, null);
			data = changedResult.toCharArray();
			notIncludeQuote = true;
			
			gen = new CharDataGenerator(data, start, stop, notIncludeQuote, plainText);
			codeGen.addGenerator(gen, "ServiceMethodPhase");
		} else {
			notIncludeQuote = false;

			final int ONE_WRITE_LIMIT = 4096 ;
			int limit = data.length ;

			// Large text is split at 4096-character boundaries. For 10000 characters, blocks is 2,
			// giving ranges 0–4096 and 4096–8192 in the loop and 8192–10000 after it; with exactly
			// 8192 the final range is 8192–8192. Each generator is added to both the template
			// string declaration phase and the service method phase.
			if(limit > ONE_WRITE_LIMIT)
			{
				int blocks = (limit / ONE_WRITE_LIMIT) ;
				int remainder = (limit % ONE_WRITE_LIMIT);
				for(int i =0; i<blocks; i++)
				{
					gen = new VariableCharDataGenerator(codeGen.getCharDataVariable(), data, start, stop, (i+1)*ONE_WRITE_LIMIT,
							i*ONE_WRITE_LIMIT, plainText,codeGen.peekTagOutStack());
					codeGen.addGenerator(gen, "TemplateStringDeclarationPhase");
					codeGen.addGenerator(gen, "ServiceMethodPhase");
				}
				gen = new VariableCharDataGenerator(codeGen.getCharDataVariable(), data, start, stop,limit,
						blocks*ONE_WRITE_LIMIT, plainText,codeGen.peekTagOutStack());
				codeGen.addGenerator(gen, "TemplateStringDeclarationPhase");
				codeGen.addGenerator(gen, "ServiceMethodPhase");

			}
			else
			{
				gen = new VariableCharDataGenerator(codeGen.getCharDataVariable(), data, start, stop,limit,
						0, plainText,codeGen.peekTagOutStack());
				codeGen.addGenerator(gen, "TemplateStringDeclarationPhase");
				codeGen.addGenerator(gen, "ServiceMethodPhase");
			}
			
		}

		
		return true;
	}

	/**
	 * Detects a text/plain content type by substring, so "text/plain; charset=UTF-8" counts; a
	 * null content type gives false.
	 */
	private static boolean isPlainText(CodeGenerator codeGen) {
		String servletContentType = codeGen.getContentType();
		if(servletContentType!=null && (servletContentType.indexOf("text/plain") >= 0)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Walks from the current position to the end of </jsp:text>, skipping whole CDATA sections so
	 * that markup inside them is not checked. Reaching the end of input throws the unclosed
	 * <jsp:text> error.
	 */
	private boolean validate(JspReader reader)
		throws JspParseException {

		Mark start = reader.mark();
	
		while(true) {
			if(reader.matches("<![CDATA[")) {
				reader.advance("<![CDATA[".length());
				checkCData(reader);
			} else if(reader.matches(TEXT_END)) {
				reader.advance(TEXT_END.length());
				return true;
			} else if(reader.matches("<jsp:element") || reader.matches("<% ") || reader.matches("<%!") || reader.matches("<%=")) {  
				throw new JspParseException(start,
					ErrorMsgManager.getLocalizedString(JeusMessage_WebContainer5._5225)); 
			} else {
				int ch = reader.nextChar();
				if(ch < 0) {
					throw new JspParseException(start,
                        ErrorMsgManager.getLocalizedString(
                        JeusMessage_WebContainer5_4._5571, TEXT_START)); 
				}
			}
		}
	}

	/**
	 * Consumes up to and including "]]>"; running out of input throws, reported at the position
	 * just after "<![CDATA[".
	 */
	private void checkCData(JspReader reader)
		throws JspParseException {

		Mark start = reader.mark();

		while(true) {
			if(reader.matches("]]>")) {
				reader.advance("]]>".length());
				return;
			} else {
				int ch = reader.nextChar();
				if(ch < 0) {
					throw new JspParseException(start, 
                        ErrorMsgManager.getLocalizedString(
                            JeusMessage_WebContainer5_4._5571, "<![CDATA["));
				}
			}
		}
	}
}
