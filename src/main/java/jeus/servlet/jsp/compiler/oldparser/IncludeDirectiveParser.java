/*
 * Recognizes the include directive in standard JSP syntax and passes its attributes to the code
 * generator's directive handling. After "<%@" and optional spaces the word "include" must follow.
 * Otherwise the reader is reset to the directive start and false is returned, so another parser
 * can take the directive.
 */
package jeus.servlet.jsp.compiler.oldparser;

import java.util.Hashtable;

import jeus.servlet.jsp.JspEngineException;
import jeus.servlet.jsp.compiler.JspParseException;
import jeus.servlet.logger.message.JeusMessage_WebContainer5_4;
import jeus.util.ErrorMsgManager;

/**
 * <p>
 * Parse <%@include ... %> directive in JSP page.
 * </p>
 */
public class IncludeDirectiveParser extends Parser {

    private static final String OPEN_DIRECTIVE = "<%@";
    private static final String CLOSE_DIRECTIVE = "%>";
    private static final String DIRECTIVE = "include";
    private static final String validAttributes[] = { "file" };

    public IncludeDirectiveParser() {
    }

    /**
     * The flag goes to the base Parser; when it is set, accept throws as soon as it recognizes an
     * include directive.
     */
    public IncludeDirectiveParser(boolean _isInvalidated) {
        super(_isInvalidated);
    }

    public boolean accept(CodeGenerator codeGen, JspReader reader, JspParser parser, JspXmlViewer xmlViewer, Parser parentParser) throws JspEngineException {

        if (!reader.matches(OPEN_DIRECTIVE))
            return false;

        Mark start = reader.mark();

        reader.reset(start);
        reader.advance(OPEN_DIRECTIVE.length());
        reader.skipSpaces();
        String match = null;

        if (reader.matches(DIRECTIVE)) {
            match = DIRECTIVE;
        }

        if (match != null) {
            reader.advance(match.length());
            // Checked after the keyword is consumed, so the error mark points just past "include".
            if (isInvalidated) {
                throw new JspParseException(reader.mark(),
                        ErrorMsgManager.getLocalizedString(JeusMessage_WebContainer5_4._5681, "include directive"));
            }
            // For example, <%@ include file="header.jsp" %> yields a table whose single key is
            // "file", which is then checked against the allowed attribute list.
            Hashtable attrs = reader.parseTagAttributes2();
            JspParser.checkAttributes("IncludeDirective", attrs.keys(), validAttributes);
            reader.skipSpaces();

            if (reader.matches(CLOSE_DIRECTIVE))
                reader.advance(CLOSE_DIRECTIVE.length());
            else {
                throw new JspParseException(reader.mark(), ErrorMsgManager.getLocalizedString(JeusMessage_WebContainer5_4._5570));
            }

            Mark stop = reader.mark();
            // The directive is recorded in the viewer before the code generator handles it, using
            // the same attribute table and the start and stop marks of the whole directive.
            xmlViewer.addDirective(match, attrs);

            // handle directive.
            codeGen.handleDirective(DIRECTIVE, start, stop, attrs);
            return true;
        } else {
            reader.reset(start);
            return false;
        }
    }
}
