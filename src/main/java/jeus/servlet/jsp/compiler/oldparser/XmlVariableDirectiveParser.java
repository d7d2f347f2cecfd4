/*
 * Consumes one XML-form variable directive and passes its attributes to the code generator under
 * the name "variable". The attributes are parsed with parseTagAttributes2 and checked against the
 * allowed names. The element must end as "/>" or as ">" followed by optional whitespace and its
 * end tag; otherwise a parse exception is thrown at the current reader position. Whitespace after
 * the element is consumed.
 */
package jeus.servlet.jsp.compiler.oldparser;

import java.util.Hashtable;

import jeus.servlet.jsp.JspEngineException;
import jeus.servlet.jsp.compiler.JspParseException;
import jeus.servlet.logger.message.JeusMessage_WebContainer5_4;
import jeus.util.ErrorMsgManager;

/**
 * Parses the XML-syntax variable directive (<jsp:directive.variable>).
 */
public class XmlVariableDirectiveParser extends Parser { 

	private static final String OPEN_DIRECTIVE = "<jsp:directive.variable";
	private static final String EMPTY_TAG_END = "/>";
	private static final String END_TAG = "</jsp:directive.variable>";
	private static final String TAG_END = ">";

	/**
	 * Names accepted by checkAttributes for this directive, covering both the name-given and
	 * name-from-attribute forms.
	 */
	private static final String[] validAttributes = {
		"name-given",
		"name-from-attribute",
		"alias",
		"variable-class",
		"declare",
		"scope",
		"description"
	};

	@Override
	public boolean accept(CodeGenerator codeGen, JspReader reader,
                          JspParser parser, JspXmlViewer xmlViewer, Parser parentParser)
		throws JspEngineException {

		if(!reader.matches(OPEN_DIRECTIVE)) {
			return false;
		}

		// The start mark precedes the opening name, so start to stop spans the full element.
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
			// A lone ">" requires the end tag next; any other character after the attributes
			// throws.
			if (reader.matches(TAG_END)) {
				reader.advance(TAG_END.length());
				reader.skipSpaces();
				if (reader.matches(END_TAG)) {
					reader.advance(END_TAG.length());
				} else {
					throw new JspParseException(reader.mark(),
                        ErrorMsgManager.getLocalizedString(
                            JeusMessage_WebContainer5_4._5571, "<jsp:directive.variable>"));
				}
				
			} else {
				throw new JspParseException(reader.mark(),
					ErrorMsgManager.getLocalizedString(
                        JeusMessage_WebContainer5_4._5571, "<jsp:directive.variable>")); 
			}
			
		}
		Mark stop = reader.mark();
		// directive start here
		codeGen.handleDirective("variable", start, stop, attrs);
		// Leaves the reader at the next non-whitespace content.
		reader.skipSpaces();
		return true;
	}
}
