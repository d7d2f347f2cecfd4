/*
 * Consumes the closing tag of the document root and ends root handling. It matches "</jsp:root",
 * or the closing tag of the root element name reported by the code generator. When no name is
 * reported, it matches text equal to the openTagName field instead. After optional whitespace a
 * ">" is required; then buffered character data is flushed with true and the generator's root
 * state is cleared.
 */
package jeus.servlet.jsp.compiler.oldparser;

import jeus.servlet.jsp.JspEngineException;
import jeus.servlet.jsp.compiler.JspParseException;
import jeus.servlet.logger.message.JeusMessage_WebContainer5_4;
import jeus.util.ErrorMsgManager;

final class XmlRootEndParser extends Parser {

	private static final String OPEN_TAG = "</jsp:root";
	/**
	 * Remembers the last non-null root element name across calls; it starts as "ABCDE".
	 */
	private String openTagName = "ABCDE";
	private static final String CLOSE_TAG = ">";

	@Override
	public boolean accept(CodeGenerator codeGen, JspReader reader, JspParser parser, 
                          JspXmlViewer xmlViewer, Parser parentParser)
		throws JspEngineException
	{
		boolean isNoJspNameSpace = false;
		String documentElement = null; 

		if(!reader.matches(OPEN_TAG)) {
			documentElement = codeGen.getRootElementName();
			if(documentElement != null) {
				openTagName = documentElement;
			}
			// With a known root name, only "</name" is accepted here; with no name, input matching
			// openTagName sets isNoJspNameSpace.
			if(documentElement != null || !reader.matches(openTagName)) {
				if(!(documentElement!=null && reader.matches("</" + documentElement))) {
					return false;
				}
			} else  {
				isNoJspNameSpace = true;
			}
		}

		reader.mark();
	
		if(documentElement != null) {
			// The extra 2 skips "</"; for root "html", "</html" advances 6.
			reader.advance(2 + documentElement.length());
		} else if(isNoJspNameSpace) {
			reader.advance(openTagName.length());
		} else {
			reader.advance(OPEN_TAG.length());
		}


		reader.skipSpaces();

		// Attributes or other text before ">" throw, for example "</html x>".
		if(!reader.matches(CLOSE_TAG)) {
			throw new JspParseException(reader.mark(),
				ErrorMsgManager.getLocalizedString(JeusMessage_WebContainer5_4._5571, "<jsp:root>")); 
		}

		reader.advance(CLOSE_TAG.length());

		parser.flushCharData(true);

		codeGen.resetRootNoNameSpace();
		codeGen.setExistRoot(false);
		return true;
	}

}
