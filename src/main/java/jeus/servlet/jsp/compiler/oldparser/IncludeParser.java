/*
 * Parses a jsp:include action, self-closing or with a body of jsp:param elements, and queues an
 * IncludeGenerator for the service-method phase. In the body form the generator is created first
 * and pushed on the code generator's parent stack while the body is parsed with the param
 * acceptors. It is then popped, and its stop mark is filled in once "</jsp:include>" is consumed.
 * generate writes a single pageContext.include call. Its first argument joins the page with the
 * children's parameter text, and its second is the flush flag. No buffer clear or return is
 * emitted, so the page continues after the include.
 */
package jeus.servlet.jsp.compiler.oldparser;

import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Hashtable;

import jeus.servlet.jsp.JspEngineException;
import jeus.servlet.jsp.compiler.JspParseException;
import jeus.servlet.logger.message.JeusMessage_WebContainer5;
import jeus.servlet.logger.message.JeusMessage_WebContainer5_4;
import jeus.servlet.property.PropertyUtil;
import jeus.servlet.property.WebProperties;
import jeus.util.ErrorMsgManager;

final class IncludeParser extends Parser {

    private static final String OPEN_INCLUDE = "<jsp:include";
    private static final String CLOSE_INCLUDE_NO_BODY = "/>";
    private static final String CLOSE_INCLUDE_BODY = ">";
    private static final String CLOSE_INCLUDE = "</jsp:include>";
    private static final String OPEN_INDIVIDUAL_PARAM = "<jsp:param";
    private static final String CLOSE_INDIVIDUAL_PARAM = "/>";

    private static final String validAttributes[] = { "page", "flush" };

    public boolean accept(CodeGenerator codeGen, JspReader reader, JspParser parser, JspXmlViewer xmlViewer, Parser parentParser) throws JspEngineException {

        // A null viewer marks the input as a JSP document; only input in standard syntax records
        // the element in the viewer further down.
        boolean isJspDocument = (xmlViewer == null);

        if (reader.matches(OPEN_INCLUDE)) {
            Generator gen = null;
            // Handed to the generator empty; parameters written inside the body are read from the
            // generator's children instead.
            Hashtable param = new Hashtable();
            Mark start = reader.mark();
            Mark stop = null;

            reader.advance(OPEN_INCLUDE.length());
            Hashtable attrs = reader.parseTagAttributes();
            JspParser.checkAttributes("Include", attrs.keys(), validAttributes);
            reader.skipSpaces();

            if (reader.matches(CLOSE_INCLUDE_NO_BODY)) {
                reader.advance(CLOSE_INCLUDE_NO_BODY.length());
                stop = reader.mark();
                parser.flushCharData();
                gen = new IncludeGenerator(attrs, param, start, stop, isJspDocument, codeGen.isELIgnored);
            } else if (reader.matches(CLOSE_INCLUDE_BODY)) {
                reader.advance(CLOSE_INCLUDE_BODY.length());
                reader.skipSpaces();

                // A body closed at once, as in "<jsp:include ...></jsp:include>" or with only
                // blanks between the tags, is handled like the self-closing form.
                if (reader.matches(CLOSE_INCLUDE)) {
                    reader.advance(CLOSE_INCLUDE.length());
                    stop = reader.mark();
                    parser.flushCharData();
                    gen = new IncludeGenerator(attrs, param, start, stop, isJspDocument, codeGen.isELIgnored);
                } else {
                    // accept blanks between the close-tag of <jsp:include
                    // ...></jsp:include> and first <jsp:param
                    // ...>.
                    gen = new IncludeGenerator(attrs, param, start, stop, isJspDocument, codeGen.isELIgnored);
                    reader.skipSpaces();
                    parser.flushCharData();
                    // The push and pop bracket the parse, so gen is the parent only while the body
                    // is read up to "</jsp:include>".
                    codeGen.pushParentGeneratorStack(gen);
                    parser.parse(this, CLOSE_INCLUDE, ParamParser.ACCEPT_JSPPARAM, null, true);
                    parser.flushCharData();
                    codeGen.popParentGeneratorStack();
                    reader.skipSpaces();
                    if (reader.matches(CLOSE_INCLUDE)) {
                        reader.advance(CLOSE_INCLUDE.length());
                        stop = reader.mark();
                        gen.stop = stop;
                        parser.flushCharData();
                    } else {
                        throw new JspParseException(
                                reader.mark(),
                                ErrorMsgManager.getLocalizedString(JeusMessage_WebContainer5_4._5571, "<jsp:include>"));
                    }
                }

            } else { // ** No proper close start tag
                // Thrown when neither "/>" nor ">" follows the attributes.
                throw new JspParseException(reader.mark(), ErrorMsgManager.getLocalizedString(JeusMessage_WebContainer5_4._5571,
                        "<jsp:include>"));
            }

            if (!isJspDocument) {
                xmlViewer.addInclude(reader, start, stop);
            }

            codeGen.addGenerator(gen, "ServiceMethodPhase");

            return true;
        }
        return false;
    }

    class IncludeGenerator extends Generator {

        String page;
        boolean isExpression = false;
        boolean doFlush = false;
        Hashtable params;
        boolean isJspDocument = false;

        private String elIgnore;

        /**
         * Only a missing page attribute is rejected; there is no check on the attribute count.
         * flush is true only for the exact text "true", so "TRUE", "yes" or an absent attribute
         * all give false.
         */
        public IncludeGenerator(Hashtable attrs, Hashtable param, Mark start, Mark stop, boolean isJspDocument, String elIgnore)
                throws JspEngineException {
            this.start = start;
            this.stop = stop;
            this.elIgnore = elIgnore;
            page = (String) attrs.get("page");

            if (page == null) {
                throw new JspEngineException(ErrorMsgManager.getLocalizedString(JeusMessage_WebContainer5_4._5577));
            }

            String flush = (String) attrs.get("flush");
            doFlush = false;
            if (flush == null) {
                doFlush = false;
            } else if (flush.equals("true")) {
                doFlush = true;
            }

            params = param;
            this.isJspDocument = isJspDocument;
            isExpression = JspUtil.isExpression(page, isJspDocument);
        }

        /**
         * The page is resolved in a fixed order: EL evaluation code first, then the Java source of
         * a scriptlet expression, and otherwise the literal trimmed of trailing space and passed
         * through quoteString.
         */
        public boolean generate(ServletWriter writer, String phase) throws JspEngineException {
            String includedPage = null;
            if (ExpressionEvaluatorParser.checkEL(page, elIgnore)) {
                includedPage = ExpressionEvaluatorParser.generate(page, null, null);
            } else if (isExpression)
                includedPage = JspUtil.getExpr(page, isJspDocument);
            else {
                includedPage = ServletWriter.quoteString(JspUtil.trimTrailingSpace(page));
            }
            writer.indent();
            writer.print("pageContext.include(" + includedPage);
            // Searches the page as it appears in the generated code. A literal "b.jsp?x=1"
            // contains "?", so the first parameter starts with "&". For an expression, only its
            // source text is searched.
            boolean hasQstr = (includedPage.indexOf("?") >= 0);
            // initial is shared by the parameter loop and the child loop, so only the first
            // separator written depends on hasQstr and every later one is "&".
            boolean initial = true;
            String sep = "?";

            if (params.size() > 0) {
                String key;
                String[] value;
                for (Enumeration paramKeys = params.keys(); paramKeys.hasMoreElements();) {
                    key = (String) paramKeys.nextElement();
                    value = (String[]) params.get(key);

                    if (initial) {
                        if (hasQstr)
                            sep = "&";
                        else
                            sep = "?";

                        initial = false;
                    } else
                        sep = "&";

                    writer.print(" + \"" + sep + "\"");

                    // Parameter names must be literal; a key that is a scriptlet expression or EL
                    // throws.
                    if (JspUtil.isExpression(key, isJspDocument))
                        throw new JspEngineException(ErrorMsgManager.getLocalizedString(JeusMessage_WebContainer5._5375));
                    else if (ExpressionEvaluatorParser.checkEL(key, elIgnore))
                        throw new JspEngineException(ErrorMsgManager.getLocalizedString(JeusMessage_WebContainer5._5375));

                    writer.print(" + \"" + key + "=\"");

                    // When URL_ENCODE_JSP_PARAM is on, literal values are encoded now with
                    // URLEncoder, while expression and EL values are wrapped in a
                    // URLEncoder.encode call that runs in the generated code. The properties are
                    // fetched again for each key.
                    WebProperties props = PropertyUtil.getContextPropertiesFromCurrentThread();
                    for (int i = 0; i < value.length; i++) {
                        if (JspUtil.isExpression(value[i], isJspDocument)) {
                            String tmpStr = null;
                            if (props.URL_ENCODE_JSP_PARAM.value) {
                                tmpStr = "java.net.URLEncoder.encode(\"\" + (" + JspUtil.getExpr(value[i], isJspDocument) + "))";
                            } else {
                                tmpStr = "(" + JspUtil.getExpr(value[i], isJspDocument) + ")";
                            }

                            writer.print(" + " + tmpStr);
                        } else if (ExpressionEvaluatorParser.checkEL(value[i], elIgnore)) {
                            String tmpStr = null;
                            if (props.URL_ENCODE_JSP_PARAM.value) {
                                tmpStr = "java.net.URLEncoder.encode(\"\" + ("
                                        + ExpressionEvaluatorParser.generate(value[i], null, null) + "))";
                            } else {
                                tmpStr = "(" + ExpressionEvaluatorParser.generate(value[i], null, null) + ")";
                            }

                            writer.print(" + " + tmpStr);
                        } else {
                            String tmpStr = null;
                            if (props.URL_ENCODE_JSP_PARAM.value) {
                                tmpStr = "\"" + URLEncoder.encode(value[i]) + "\"";
                            } else {
                                tmpStr = "\"" + value[i] + "\"";
                            }

                            writer.print(" + " + tmpStr);
                        }
                    }
                }
            }

            // With page "b.jsp", one jsp:param child and flush="true", the output reads
            // pageContext.include(<quoted page> + "?" + <param text>, true). Character data
            // children are marked obsolete so they emit nothing, and a child of any other kind
            // throws.
            if (hasChildren()) {
                Generator gen;
                for (Enumeration childElements = children.elements(); childElements.hasMoreElements();) {
                    if (initial) {
                        if (hasQstr)
                            sep = "&";
                        else
                            sep = "?";

                        initial = false;
                    } else
                        sep = "&";
                    writer.print(" + \"" + sep + "\"");
                    gen = (Generator) childElements.nextElement();

                    if (gen instanceof ParamParser.ParamGenerator) {
                        gen.generate(writer, phase); // jsp:param tag
                    } else if (gen instanceof VariableCharDataGenerator) {
                        gen.setObsolete();
                    } else if (gen instanceof CharDataGenerator) {
                        gen.setObsolete();
                    } else {
                        throw new JspEngineException(ErrorMsgManager.getLocalizedString(JeusMessage_WebContainer5_4._5573));
                    }
                }
            }

            // The flush flag is printed as the Java literal true or false, closing the include
            // call.
            writer.println(", " + doFlush + ");");

            return true;
        }
    }
}
