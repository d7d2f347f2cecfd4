/*
 * Consumes one XML-form attribute directive and passes its attributes to the code generator under
 * the name "attribute". Attributes are read with parseTagAttributes2 and checked against the
 * allowed names. The tag must then close as "/>" or as ">" followed, after optional whitespace, by
 * the matching end tag; otherwise a parse exception is thrown at the current position.
 */
package jeus.servlet.jsp.compiler.oldparser;

import java.util.Hashtable;

import jeus.servlet.jsp.JspEngineException;
import jeus.servlet.jsp.compiler.JspParseException;
import jeus.servlet.logger.message.JeusMessage_WebContainer5_4;
import jeus.util.ErrorMsgManager;

/**
 * Parses the XML-syntax attribute directive (<jsp:directive.attribute>).
 */
public class XmlAttributeDirectiveParser extends Parser { 

	private static final String OPEN_DIRECTIVE = "<jsp:directive.attribute";
	private static final String EMPTY_TAG_END = "/>";
	private static final String END_TAG = "</jsp:directive.attribute>";
	private static final String TAG_END = ">";

	/**
	 * Names accepted by checkAttributes for this directive.
	 */
	private static final String[] validAttributes = {
		"name", 
		"required",
		"fragment",
		"rtexprvalue",
		"type",
		"description"
	};

	@Override
	public boolean accept(CodeGenerator codeGen, JspReader reader,
                          JspParser parser, JspXmlViewer xmlViewer, Parser parentParser)
		throws JspEngineException {

		if (!reader.matches(OPEN_DIRECTIVE)) {
			return false;
		}

		// The start mark is taken before the opening name is consumed, so the range given to
		// handleDirective covers the whole element.
		Mark start = reader.mark();
		reader.advance(OPEN_DIRECTIVE.length());
		reader.skipSpaces();
		
		// get attributes
		Hashtable attrs = reader.parseTagAttributes2();
		JspParser.checkAttributes("Directive", attrs.keys(), validAttributes);
		reader.skipSpaces();

		if (reader.matches(EMPTY_TAG_END)) {
			reader.advance(EMPTY_TAG_END.length());
		} else {
			if (reader.matches(TAG_END)) {
				reader.advance(TAG_END.length());
				reader.skipSpaces();
				// Only whitespace may separate the start and end tags; any body content makes this
				// match fail and throws.
				if (reader.matches(END_TAG)) {
					reader.advance(END_TAG.length());
				} else {
					throw new JspParseException(reader.mark(),
						ErrorMsgManager.getLocalizedString(
                            JeusMessage_WebContainer5_4._5571, "<jsp:directive.attribute>"));
				}
				
			} else {
				throw new JspParseException(reader.mark(),
					ErrorMsgManager.getLocalizedString(
                        JeusMessage_WebContainer5_4._5571, "<jsp:directive.attribute>"));
			}
			
		}
		Mark stop = reader.mark();
		// directive start here
		codeGen.handleDirective("attribute", start, stop, attrs);
		// Whitespace after the directive is consumed so the next parser starts at content.
		reader.skipSpaces();
		return true;
	}
}
