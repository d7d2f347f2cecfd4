/*
 * Parses a jsp:forward action, either self-closing or with a body of jsp:param elements, and
 * queues a ForwardGenerator for the service-method phase. accept checks the opening text and
 * validates the attributes. It then either closes at once, or pushes the new generator on the code
 * generator's parent stack while the body is parsed with the param acceptors. generate later
 * writes Java that clears the output buffer, builds the target by joining the page with the
 * parameter text of each child, calls pageContext.forward and returns from the generated method.
 */
package jeus.servlet.jsp.compiler.oldparser;

import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import jeus.servlet.jsp.JspEngineException;
import jeus.servlet.jsp.compiler.JspParseException;
import jeus.servlet.logger.message.JeusMessage_WebContainer5;
import jeus.servlet.logger.message.JeusMessage_WebContainer5_4;
import jeus.servlet.property.PropertyUtil;
import jeus.servlet.property.WebProperties;
import jeus.util.ErrorMsgManager;

final class ForwardParser extends Parser {

    private static final String OPEN_FORWARD = "<jsp:forward";
    private static final String CLOSE_FORWARD_NO_BODY = "/>";
    private static final String CLOSE_FORWARD_BODY = ">";
    private static final String CLOSE_FORWARD = "</jsp:forward>";
    private static final String OPEN_INDIVIDUAL_PARAM = "<jsp:param";
    private static final String CLOSE_INDIVIDUAL_PARAM = "/>";

    /**
     * Static list holding a single ParamParser, filled once when the class is loaded.
     */
    public static final Vector JSP_PARAM = new Vector();

    static {
        JSP_PARAM.add(new ParamParser());
    }

    private static final String validAttributes[] = { "page" };

    /**
     * Returns false when the reader is not at "<jsp:forward". On a match it reads through the end
     * of the element and returns true. It throws JspParseException at the reader's position when
     * neither "/>" nor ">" follows the attributes, or when the body does not end with
     * "</jsp:forward>".
     */
    public boolean accept(CodeGenerator codeGen, JspReader reader, JspParser parser, JspXmlViewer xmlViewer, Parser parentParser) throws JspEngineException {

        // A null viewer marks the input as a JSP document; only input in standard syntax records
        // the element in the viewer further down.
        boolean isJspDocument = (xmlViewer == null);

        if (reader.matches(OPEN_FORWARD)) {
            Generator gen = null;
            Mark start = reader.mark();
            Mark stop = null;

            reader.advance(OPEN_FORWARD.length());
            Hashtable attrs = reader.parseTagAttributes();

            // Handed to the generator empty; parameters written inside the body are read from the
            // generator's children instead.
            Hashtable param = new Hashtable();
            JspParser.checkAttributes("Forward", attrs.keys(), validAttributes);
            reader.skipSpaces();

            if (reader.matches(CLOSE_FORWARD_NO_BODY)) {
                reader.advance(CLOSE_FORWARD_NO_BODY.length());
                stop = reader.mark();
                parser.flushCharData();
                gen = new ForwardGenerator(attrs, param, start, stop, isJspDocument, codeGen.isELIgnored);
            } else if (reader.matches(CLOSE_FORWARD_BODY)) {
                reader.advance(CLOSE_FORWARD_BODY.length());
                reader.skipSpaces();
                // The end mark is not known until the closing tag is found, so null is passed here
                // and gen.stop is set once "</jsp:forward>" is consumed.
                gen = new ForwardGenerator(attrs, param, start, null, isJspDocument, codeGen.isELIgnored);

                // Spaces were already skipped, so a body holding only blanks, such as ">
                // </jsp:forward>", goes straight to the closing-tag check without parsing.
                if (!reader.matches(CLOSE_FORWARD)) {
                    parser.flushCharData();
                    // The push and pop bracket the parse, so gen is the parent only while the body
                    // is read up to "</jsp:forward>" with the jsp:param acceptors.
                    codeGen.pushParentGeneratorStack(gen);
                    parser.parse(this, CLOSE_FORWARD, ParamParser.ACCEPT_JSPPARAM, null, true);
                    parser.flushCharData();
                    codeGen.popParentGeneratorStack();
                    reader.skipSpaces();
                }
                if (reader.matches(CLOSE_FORWARD)) {
                    reader.advance(CLOSE_FORWARD.length());
                    stop = reader.mark();
                    gen.stop = stop;
                    parser.flushCharData();
                } else {
                    // Reached when parsing of the body stops somewhere other than the closing tag.
                    throw new JspParseException(
                            reader.mark(),
                            ErrorMsgManager.getLocalizedString(JeusMessage_WebContainer5_4._5571,
                                    "<jsp:forward>"));
                }
            } else {
                throw new JspParseException(
                        reader.mark(),
                        ErrorMsgManager.getLocalizedString(JeusMessage_WebContainer5_4._5571,
                                "<jsp:forward>"));
            }

            if (!isJspDocument) {
                xmlViewer.addForward(reader, start, stop);
            }

            // The forward code goes into the service method, which is where the generated return
            // statement leaves.
            codeGen.addGenerator(gen, "ServiceMethodPhase");
            return true;
        }
        return false;
    }

    /**
     * Holds the page attribute, whether it is a scriptlet expression and the document flag, and
     * turns them, together with its child parameters, into a forward statement.
     */
    class ForwardGenerator extends Generator {

        String page;
        boolean isExpression = false;
        boolean isJspDocument = false;
        Hashtable params;

        private String elIgnore;

        /**
         * A tag with other than exactly one attribute is rejected only when J2EE compatibility is
         * on. A missing page attribute is always rejected. The EL flag is stored as given and
         * tested in generate.
         */
        public ForwardGenerator(Hashtable attrs, Hashtable param, Mark start, Mark stop, boolean isJspDocument, String elIgnore)
                throws JspEngineException {
            this.start = start;
            this.stop = stop;
            this.elIgnore = elIgnore;
            if (attrs.size() != 1) {
                if (WebProperties.J2EE_COMPATIBLE.value)
                    throw new JspEngineException(ErrorMsgManager.getLocalizedString(JeusMessage_WebContainer5_4._5576));
            }
            page = (String) attrs.get("page");
            if (page == null) {
                throw new JspEngineException(ErrorMsgManager.getLocalizedString(JeusMessage_WebContainer5_4._5577));
            }
            params = param;
            this.isJspDocument = isJspDocument;
            // Computed once here, but generate tests for EL first, so a page that is EL never
            // takes the scriptlet-expression branch.
            isExpression = JspUtil.isExpression(page, isJspDocument);
        }

        /**
         * The page is resolved in a fixed order: EL evaluation code first, then the Java source of
         * a scriptlet expression, and otherwise the literal trimmed of trailing space and passed
         * through quoteString.
         */
        public boolean generate(ServletWriter writer, String phase) throws JspEngineException {
            String forwardedPage = null;
            boolean literalPage = false;
            if (ExpressionEvaluatorParser.checkEL(page, elIgnore)) {
                forwardedPage = ExpressionEvaluatorParser.generate(page, null, null);
            } else if (isExpression)
                forwardedPage = JspUtil.getExpr(page, isJspDocument);
            else {
                forwardedPage = ServletWriter.quoteString(JspUtil.trimTrailingSpace(page));
                literalPage = true;
            }

            // The if (true) wrapper keeps the generated return from making any later generated
            // statements unreachable, which javac would reject.
            writer.println("if (true) {");
            writer.pushIndent();
            writer.println("out.clear();");
            if (!literalPage) {
                // A page that is not literal is evaluated once into _jspx_forwardPage and
                // converted to a String by "" + (...); the runtime separator test in firstSep
                // reads this variable by name.
                writer.println("String _jspx_forwardPage = \"\" + (" + forwardedPage + ");");
                forwardedPage = "_jspx_forwardPage";
            }
            writer.indent();

            writer.print("pageContext.forward(" + forwardedPage);
            // For a literal page this checks the quoted text; for an expression or EL page the
            // first separator is chosen at run time from its value. For example, "a.jsp?x=1" makes
            // the first parameter start with "&" instead of "?".
            boolean hasQstr = (forwardedPage.indexOf("?") >= 0);
            String firstSep = literalPage ? "\"" + (hasQstr ? "&" : "?") + "\""
                    : "(_jspx_forwardPage.indexOf('?') >= 0 ? \"&\" : \"?\")";
            // initial is shared by the parameter loop and the child loop, so the first separator
            // written by either one starts the query and every later one is "&".
            boolean initial = true;
            String sep = "?";

            // Each key must be a literal name; a key that is an expression or EL throws. When
            // URL_ENCODE_JSP_PARAM is on, literal values are encoded now with URLEncoder, while
            // expression and EL values are wrapped in a URLEncoder.encode call that runs in the
            // generated code.
            if (params.size() > 0) {
                WebProperties props = PropertyUtil.getContextPropertiesFromCurrentThread();
                Enumeration paramKeys = params.keys();
                String key;
                String[] value;
                while (paramKeys.hasMoreElements()) {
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
                    writer.print(" + \"" + sep); // input value of separator
                                                 // token here
                    if (JspUtil.isExpression(key, isJspDocument)) {
                        throw new JspParseException(ErrorMsgManager.getLocalizedString(JeusMessage_WebContainer5._5375));
                    } else if (ExpressionEvaluatorParser.checkEL(key, elIgnore)) {
                        throw new JspParseException(ErrorMsgManager.getLocalizedString(JeusMessage_WebContainer5._5375));
                    }
                    writer.print(" + \"" + key + "=\""); // eg. " + "key=" +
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

            // For a literal "a.jsp" with two jsp:param children the output reads
            // pageContext.forward(<quoted page> + "?" + <first param text> + "&" + <second param
            // text>). Character data between parameters is marked obsolete so it emits nothing,
            // and a child of any other kind throws.
            if (hasChildren()) {
                Generator gen;
                for (Enumeration childElements = children.elements(); childElements.hasMoreElements();) {
                    if (initial) {
                        writer.print(" + " + firstSep);
                        initial = false;
                    } else
                        writer.print(" + \"&\"");
                    gen = (Generator) childElements.nextElement();

                    if (gen instanceof ParamParser.ParamGenerator) {
                        gen.generate(writer, phase);
                    } else if (gen instanceof VariableCharDataGenerator) {
                        gen.setObsolete();
                    } else if (gen instanceof CharDataGenerator) {
                        gen.setObsolete();
                    } else {
                        throw new JspEngineException(ErrorMsgManager.getLocalizedString(JeusMessage_WebContainer5_4._5573));
                    }
                }
            }
            writer.println(");");
            // nested inside a parent generator, the generated method returns a boolean
            if (parent == null)
                writer.println("return;");
            else
                writer.println("return true;");
            writer.popIndent();
            writer.println("}");

            return true;
        }
    }
}
