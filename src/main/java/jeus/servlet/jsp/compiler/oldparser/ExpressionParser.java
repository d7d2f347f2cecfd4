/*
 * Parses JSP scriptlet expressions for the old parser, in either the <%= ... %> form or the
 * <jsp:expression> element. accept consumes the opening and takes the body up to the matching
 * close, or through XmlCdataProcessor in a JSP document. It then queues an ExpressionGenerator
 * that writes out.print of that Java expression in the service method. A parser built as
 * invalidated rejects every expression it matches with a parse error.
 */
package jeus.servlet.jsp.compiler.oldparser;

import jeus.servlet.jsp.JspEngineException;
import jeus.servlet.jsp.compiler.JspParseException;
import jeus.servlet.logger.message.JeusMessage_WebContainer5_4;
import jeus.util.ErrorMsgManager;

final class ExpressionParser extends Parser {

    private static final String OPEN_EXPR = "<%=";
    private static final String CLOSE_EXPR = "%>";
    private static final String XML_OPEN_EXPR = "<jsp:expression>";
    private static final String XML_CLOSE_EXPR = "</jsp:expression>";

    public ExpressionParser() {
    }

    public ExpressionParser(boolean _isInvalidated) {
        super(_isInvalidated);
    }

    @Override
    public boolean accept(CodeGenerator codeGen,
                          JspReader reader,
                          JspParser parser,
                          JspXmlViewer xmlViewer,
                          Parser parentParser) throws JspEngineException {
        boolean isJspDocument = (xmlViewer == null);

        String open;
        String close;

        // The XML element form is tried before the <%= form.
        if (reader.matches(XML_OPEN_EXPR)) {
            open = XML_OPEN_EXPR;
            close = XML_CLOSE_EXPR;
        } else if (reader.matches(OPEN_EXPR)) {
            open = OPEN_EXPR;
            close = CLOSE_EXPR;
        } else
            return false;

        // The error text names the XML element even when the <%= form matched.
        if (isInvalidated)
            throw new JspParseException(reader.mark(),
                    ErrorMsgManager.getLocalizedString(
                            JeusMessage_WebContainer5_4._5681, XML_OPEN_EXPR));

        reader.advance(open.length());
        Mark start = reader.mark();
        Mark stop = null;
        char[] data = null;

        if (!isJspDocument) {
            stop = reader.skipUntil(close);
            if (stop == null)
                throw new JspParseException(
                        reader.mark(),
                        ErrorMsgManager.getLocalizedString(
                                JeusMessage_WebContainer5_4._5571, open));
            parser.flushCharData();

            xmlViewer.addExpression(reader, start, stop);
            data = reader.getChars(start, stop);
        } else {
            XmlCdataProcessor xcp = new XmlCdataProcessor(reader, open, close);
            data = xcp.process();
            parser.flushCharData();
        }

        Generator gen = new ExpressionGenerator(data, start, stop);
        codeGen.addGenerator(gen, "ServiceMethodPhase");

        return true;
    }

    class ExpressionGenerator extends Generator {

        char[] chars;

        public ExpressionGenerator(char[] chars, Mark start, Mark stop) {
            this.start = start;
            this.stop = stop;
            this.chars = chars;

            // blank out trailing semicolons of the expression
            for (int i = chars.length - 1; i >= 0; i--) {
                if (chars[i] == ';') chars[i] = ' ';
                if (chars[i] > ' ') break;
            }
        }

        @Override
        public boolean generate(ServletWriter writer, String phase) {
            // The characters go through JspUtil.removeQuotes before being printed as the argument
            // of out.print.
            writer.println(
                    "out.print(" + new String(JspUtil.removeQuotes(chars)) + ");");
            return true;
        }
    }
}
