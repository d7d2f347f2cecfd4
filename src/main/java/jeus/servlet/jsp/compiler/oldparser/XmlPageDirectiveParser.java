/*
 * Consumes one XML-form page directive and passes its attributes to the code generator under the
 * name "page". When the inherited isInvalidated flag is set, a matching page directive is rejected
 * outright. Otherwise attributes are checked against the allowed list, and the element must close
 * as "/>" or as ">" plus optional whitespace and the end tag, else a parse exception is thrown at
 * the current position. Trailing whitespace is consumed afterwards.
 */
package jeus.servlet.jsp.compiler.oldparser;

import java.util.Hashtable;

import jeus.servlet.jsp.JspEngineException;
import jeus.servlet.jsp.compiler.JspParseException;
import jeus.servlet.logger.message.JeusMessage_WebContainer5;
import jeus.servlet.logger.message.JeusMessage_WebContainer5_4;
import jeus.util.ErrorMsgManager;

/**
 * This parser is an implementation of parser for parsing that is used only in jsp files. 
 *
 */
final class XmlPageDirectiveParser extends Parser { 

	private static final String OPEN_DIRECTIVE = "<jsp:directive.page";
	private static final String EMPTY_TAG_END = "/>";
	private static final String END_TAG = "</jsp:directive.page>";
	private static final String TAG_END = ">";

	/**
	 * Allowed attribute names; xmlns:jsp is listed, so a namespace declaration on the directive
	 * passes checkAttributes.
	 */
	private static final String[] validAttributes = {
		"language",
		"extends",
		"import",
		"session",
		"buffer",
		"autoFlush",
		"isThreadSafe",
		"info",
		"errorPage",
		"isErrorPage",
		"contentType",
		"pageEncoding",
		"xmlns:jsp",
		"isELIgnored"
	};

	public XmlPageDirectiveParser() {
		super();
	}

	/**
	 * The flag is passed to the Parser constructor; accept reads isInvalidated.
	 */
	public XmlPageDirectiveParser(boolean invalidated) {
		super(invalidated);
	}

	@Override
	public boolean accept(CodeGenerator codeGen, JspReader reader, JspParser parser, JspXmlViewer xmlViewer, Parser parentParser) 
		throws JspEngineException {

		if (reader.matches(OPEN_DIRECTIVE)) {
			// The check runs only after the opening name matched, so other input still falls
			// through to false; the exception carries no position mark.
			if(isInvalidated) { 
				throw new JspParseException(
					ErrorMsgManager.getLocalizedString(JeusMessage_WebContainer5._5222)); 
			}

			// The start mark covers the whole element for handleDirective.
			Mark start = reader.mark();
			reader.advance(OPEN_DIRECTIVE.length());
			reader.skipSpaces();
			
			// get attributes
			Hashtable attrs = reader.parseTagAttributes2();
			JspParser.checkAttributes("Directive", attrs.keys(), validAttributes);

			reader.skipSpaces();
	
			if (reader.matches(EMPTY_TAG_END))	{
				reader.advance(EMPTY_TAG_END.length());
			} else {
				if (reader.matches(TAG_END)) {
					reader.advance(TAG_END.length());
					reader.skipSpaces();
					if (reader.matches(END_TAG)) {
						reader.advance(END_TAG.length());
					} else {
						throw new JspParseException(reader.mark(),
                            ErrorMsgManager.getLocalizedString(
                            JeusMessage_WebContainer5_4._5571, "<jsp:directive.page>"));
					}
					
				} else {
					throw new JspParseException(reader.mark(),
                        ErrorMsgManager.getLocalizedString(
                        JeusMessage_WebContainer5_4._5571, "<jsp:directive.page>"));
				}
				
			}
			Mark stop = reader.mark();
			// directive start here
			codeGen.handleDirective("page", start, stop, attrs);
			reader.skipSpaces();
			return true;
		}
		
		// Input not starting with the directive is left untouched for other parsers.
		return false;
	}
}
