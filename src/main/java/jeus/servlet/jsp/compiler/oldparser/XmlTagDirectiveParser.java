/*
 * Consumes one XML-form tag directive and passes its attributes to the code generator under the
 * name "tag". If the inherited isInvalidated flag is set, a matching directive throws immediately.
 * Otherwise the attributes are read and checked against the allowed names. The element must end as
 * "/>" or as ">" followed by optional whitespace and the end tag, and any trailing whitespace is
 * consumed after handleDirective.
 */
package jeus.servlet.jsp.compiler.oldparser;

import java.util.Hashtable;

import jeus.servlet.jsp.JspEngineException;
import jeus.servlet.jsp.compiler.JspParseException;
import jeus.servlet.logger.message.JeusMessage_WebContainer5;
import jeus.servlet.logger.message.JeusMessage_WebContainer5_4;
import jeus.util.ErrorMsgManager;

/**
 * Parses the XML-syntax tag directive (<jsp:directive.tag>).
 */
public class XmlTagDirectiveParser extends Parser {

	private static final String OPEN_DIRECTIVE = "<jsp:directive.tag";
	private static final String EMPTY_TAG_END = "/>";
	private static final String END_TAG = "</jsp:directive.tag>";
	private static final String TAG_END = ">";

	/**
	 * Attribute names checkAttributes accepts for this directive; any other name makes the check
	 * fail.
	 */
	private static final String[] validAttributes = {
		"display-name",
		"body-content",
		"dynamic-attributes",
		"small-icon",
		"large-icon",
		"description",
		"example",
		"language",
		"import",
		"pageEncoding",
		"isELIgnored"
	};

	public XmlTagDirectiveParser() {
		super();
	}

	/**
	 * The flag goes to the Parser constructor; accept checks isInvalidated.
	 */
	public XmlTagDirectiveParser(boolean isInvalidated) {
		super(isInvalidated); 
	}

	@Override
	public boolean accept(CodeGenerator codeGen, JspReader reader,
                          JspParser parser, JspXmlViewer xmlViewer, Parser parentParser)
		throws JspEngineException {

		if(!reader.matches(OPEN_DIRECTIVE)) {
			return false;
		}

		// Checked after the match, so unrelated input still returns false; the exception has no
		// position mark.
		if(isInvalidated)
		{
			throw new JspParseException(ErrorMsgManager.getLocalizedString(
                JeusMessage_WebContainer5._5226)); 
		}

		// The mark is taken before the opening name so the reported range spans the element.
		Mark start = reader.mark();
		reader.advance(OPEN_DIRECTIVE.length());
		reader.skipSpaces();
		
		Hashtable attrs = reader.parseTagAttributes2();
		JspParser.checkAttributes("Directive", attrs.keys(), validAttributes);

		reader.skipSpaces();

		if (reader.matches(EMPTY_TAG_END)) {
			reader.advance(EMPTY_TAG_END.length());
		} else {
			if (reader.matches(TAG_END)) {
				reader.advance(TAG_END.length());
				reader.skipSpaces();
				// Any non-whitespace body between the tags makes this fail and throws at the
				// reader position.
				if (reader.matches(END_TAG)) {
					reader.advance(END_TAG.length());
				} else {
					throw new JspParseException(reader.mark(),
                    ErrorMsgManager.getLocalizedString(
                    JeusMessage_WebContainer5_4._5571, "<jsp:directive.tag>"));
				}
				
			} else {
				throw new JspParseException(reader.mark(),
				ErrorMsgManager.getLocalizedString(
                    JeusMessage_WebContainer5_4._5571, "<jsp:directive.tag>"));
			}
			
		}
		Mark stop = reader.mark();
		// directive start here
		codeGen.handleDirective("tag", start, stop, attrs);
		reader.skipSpaces();
		return true;
	}
}
