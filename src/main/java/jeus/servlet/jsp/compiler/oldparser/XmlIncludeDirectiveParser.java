/*
 * Consumes one XML-form include directive and hands its attributes to the code generator under the
 * name "include". Only the file attribute passes checkAttributes. The element must end as "/>" or
 * as ">" plus optional whitespace and the matching end tag; otherwise a parse exception is thrown
 * at the current reader position.
 */
package jeus.servlet.jsp.compiler.oldparser;

import java.util.Hashtable;

import jeus.servlet.jsp.JspEngineException;
import jeus.servlet.jsp.compiler.JspParseException;
import jeus.servlet.logger.message.JeusMessage_WebContainer5_4;
import jeus.util.ErrorMsgManager;

final class XmlIncludeDirectiveParser extends Parser {
	
	private static final String OPEN_DIRECTIVE = "<jsp:directive.include";
	private static final String EMPTY_TAG_END = "/>";
	private static final String END_TAG = "</jsp:directive.include>";
	private static final String TAG_END = ">";

	private static final String[] validAttributes = {
		"file"
	};

	@Override
	public boolean accept(CodeGenerator codeGen, JspReader reader, JspParser parser, JspXmlViewer xmlViewer, Parser parentParser) 
		throws JspEngineException {

		if (!reader.matches(OPEN_DIRECTIVE)) {
			return false;
		}

		// Marked before the opening name so the directive range spans the whole element.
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
				if (reader.matches(END_TAG)) {
					reader.advance(END_TAG.length());
				} else {
					throw new JspParseException(reader.mark(), ErrorMsgManager.getLocalizedString(
                        JeusMessage_WebContainer5_4._5571, "<jsp:directive.include>"));
				}
			} else {
				throw new JspParseException(reader.mark(), ErrorMsgManager.getLocalizedString(
                    JeusMessage_WebContainer5_4._5571, "<jsp:directive.include>"));
			}
	
		}
		// Unlike the other directive parsers here, no whitespace is skipped after handleDirective,
		// so any that follows is left for the next parser.
		Mark stop = reader.mark();
		// directive start here
		codeGen.handleDirective("include", start, stop, attrs);
		return true;
	}
}
