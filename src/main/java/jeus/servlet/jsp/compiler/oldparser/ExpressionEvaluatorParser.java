/*
 * Parses EL expressions written as ${...} for the old JSP parser and turns each into generated
 * servlet code. accept recognizes the opening "${" and takes the body up to the closing brace in
 * standard syntax, or through XmlCdataProcessor in a JSP document. It then resolves the function
 * mapper variable through CodeGenerator and queues an ExpressionEvaluatorGenerator for the service
 * method phase. That generator and the static generate methods emit calls to
 * JeusExpressionEvaluator.evaluate. Each call receives the expression text with its delimiters,
 * the expected type, a variable resolver and the function variable. checkEL tells whether an
 * attribute value should be treated as EL.
 */
package jeus.servlet.jsp.compiler.oldparser;

import jeus.servlet.jsp.JspEngineException;
import jeus.servlet.jsp.compiler.JspParseException;
import jeus.servlet.logger.message.JeusMessage_WebContainer5_4;
import jeus.util.ErrorMsgManager;

final class ExpressionEvaluatorParser extends Parser {

    private static final String OPEN_EXPR = "${";
    private static final String CLOSE_EXPR = "}";

    public ExpressionEvaluatorParser() {
    }

    @Override
    public boolean accept(CodeGenerator codeGen,
                          JspReader reader,
                          JspParser parser,
                          JspXmlViewer xmlViewer,
                          Parser parentParser) throws JspEngineException {
        // When isELIgnored is "true" in any letter case, the parser declines before advancing the
        // reader.
        if (codeGen.isELIgnored.equalsIgnoreCase("true"))
            return false;

        // A null xmlViewer marks a JSP document in XML syntax; standard pages supply a viewer that
        // records the expression.
        boolean isJspDocument = (xmlViewer == null);

        String open = OPEN_EXPR;
        String close = CLOSE_EXPR;

        if (!reader.matches(open))
            return false;

        reader.advance(open.length());
        Mark start = reader.mark();
        Mark stop = null;
        char[] data = null;

        if (!isJspDocument) {
            // Finding no "}" after the opening is a parse error reported at the reader's current
            // position.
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
            // In a JSP document the stop mark stays null, and the body comes from
            // XmlCdataProcessor rather than from the reader's raw characters.
            XmlCdataProcessor xcp = new XmlCdataProcessor(reader, open, close);
            data = xcp.process();
            parser.flushCharData();
        }

        // resolve the function mapper used by the expression
        String functionVarName = "null";
        String exp = new String(data);
        // The expression text goes to findFunctionStaticNames, whose result names the function
        // mapper variable written into the generated call.
        functionVarName = codeGen.findFunctionStaticNames(null, exp, false);

        Generator gen =
                new ExpressionEvaluatorGenerator(
                        data,
                        open,
                        close,
                        start,
                        stop,
                        functionVarName);
        codeGen.addGenerator(gen, "ServiceMethodPhase");
        return true;
    }

    /**
     * Emits one out.write of the evaluated expression cast to String; start and stop are stored in
     * the inherited Generator fields.
     */
    class ExpressionEvaluatorGenerator extends Generator {

        char[] chars;
        String open;
        String close;
        String functionVarName;

        public ExpressionEvaluatorGenerator(char[] chars,
                                            String open,
                                            String close,
                                            Mark start,
                                            Mark stop,
                                            String functionVarName) {
            this.start = start;
            this.stop = stop;
            this.chars = chars;
            this.open = open;
            this.close = close;
            this.functionVarName = functionVarName;
        }

        @Override
        public boolean generate(ServletWriter writer, String phase) {
            String body = new String(JspUtil.addQuotes(chars));

            // Raw line breaks become \n and \r escape sequences, so the expression fits inside a
            // single-line Java string literal.
            body = checkCRLF(body);

            String outStr =
                    "(String)jeus.servlet.jsp.el.JeusExpressionEvaluator.evaluate(\"" +
                            open +
                            body +
                            close +
                            "\",java.lang.String.class " +
                            ", pageContext.getVariableResolver(), " + functionVarName + ")";

            writer.println("out.write(" + outStr + ");");
            return true;
        }
    }

    /**
     * Returns true when the value, after dropping text before an unescaped "${", starts with "${"
     * and has "}" past index 1, and elIgnore is null or exactly "false". For "a ${x}" the prefix
     * is dropped and the result is true. For "\${x}" the backslash blocks the trim, the value does
     * not start with "${", and the result is false.
     */
    public static boolean checkEL(String _phase, String elIgnore) {
        if (_phase == null) return false;
        // check the tag's el attribute val=" \ ${var} "
        String phase = _phase;
        int index = _phase.indexOf("" + OPEN_EXPR);
        if (index > 0 && _phase.charAt(index - 1) != '\\') {
            phase = _phase.substring(_phase.indexOf("" + OPEN_EXPR));
        }

        if (phase.startsWith("" + OPEN_EXPR) && phase.indexOf("" + CLOSE_EXPR) > 1) {
            if (elIgnore == null) {
                return true;
            } else if (!elIgnore.equals("false")) {
                return false;
            } else {
                return true;
            }
        }

        return false;
    }

    private static String checkCRLF(String input) {
        int len = input.length();
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < len; i++) {
            char ch = input.charAt(i);
            if (ch == '\n') {
                buf.append("\\n");
            } else if (ch == '\r') {
                buf.append("\\r");
            } else {
                buf.append(ch);
            }
        }
        return buf.toString();
    }

    /**
     * Uses "pageContext" as the expression whose variable resolver is passed to the evaluator.
     */
    public static String generate(String phase, Class returnType,
                                  String functionValueName) {
        return generate(phase, returnType, functionValueName, "pageContext");
    }

    /**
     * Builds Java source that evaluates phase as returnType, where a null returnType means String.
     * For phase ${x}, type int and no function variable it yields
     * ((java.lang.Integer)jeus.servlet.jsp.el.JeusExpressionEvaluator.evaluate("${x}",
     * java.lang.Integer.class , pageContext.getVariableResolver(), null)).intValue().
     */
    public static String generate(String phase, Class returnType,
                                  String functionValueName, String contentName) {
        if (returnType == null)
            returnType = String.class;

        String targetType = returnType.getName();
        String primitiveConverterMethod = null;
        // primitive results are evaluated as their wrapper type and unboxed
        if (returnType.isPrimitive()) {
            if (returnType.equals(Boolean.TYPE)) {
                targetType = Boolean.class.getName();
                primitiveConverterMethod = "booleanValue";
            } else if (returnType.equals(Byte.TYPE)) {
                targetType = Byte.class.getName();
                primitiveConverterMethod = "byteValue";
            } else if (returnType.equals(Character.TYPE)) {
                targetType = Character.class.getName();
                primitiveConverterMethod = "charValue";
            } else if (returnType.equals(Short.TYPE)) {
                targetType = Short.class.getName();
                primitiveConverterMethod = "shortValue";
            } else if (returnType.equals(Integer.TYPE)) {
                targetType = Integer.class.getName();
                primitiveConverterMethod = "intValue";
            } else if (returnType.equals(Long.TYPE)) {
                targetType = Long.class.getName();
                primitiveConverterMethod = "longValue";
            } else if (returnType.equals(Float.TYPE)) {
                targetType = Float.class.getName();
                primitiveConverterMethod = "floatValue";
            } else if (returnType.equals(Double.TYPE)) {
                targetType = Double.class.getName();
                primitiveConverterMethod = "doubleValue";
            }
        }

        String _functionValueName = "null";
        if (functionValueName != null) {
            _functionValueName = functionValueName;
        }

        String _body = new String(JspUtil.addQuotes(phase));
        String head = "";
        String body = _body;

        int index = _body.indexOf("" + OPEN_EXPR);
        // Literal text before an unescaped "${" is emitted as its own quoted string joined with +,
        // so "Hi ${n}" becomes "Hi " + followed by the evaluate call for "${n}".
        if (index > 0 && _body.charAt(index - 1) != '\\') {
            head = "\"" + checkCRLF(_body.substring(0, _body.indexOf("" + OPEN_EXPR))) + "\" + ";
            body = _body.substring(_body.indexOf("" + OPEN_EXPR));
        }

        body = checkCRLF(body);

        String content = contentName;
        // A contentName holding ')' after its first character is wrapped in parentheses, so the
        // appended .getVariableResolver() applies to the whole expression, such as a cast like
        // "(PageContext)ctx".
        if (contentName.indexOf(')') > 0) {
            content = "(" + contentName + ")";
        }

        StringBuffer call =
                new StringBuffer(
                        "(" + targetType + ")jeus.servlet.jsp.el.JeusExpressionEvaluator.evaluate(" +
                                "\"" + body + "\", " + targetType + ".class , "
                                + content + ".getVariableResolver(), "
                                + _functionValueName + ")");

        // Primitive targets wrap the cast call in parentheses and append the unboxing method
        // chosen above, such as intValue().
        if (primitiveConverterMethod != null) {
            call.insert(0, "(");
            call.append(").").
                    append(primitiveConverterMethod).
                    append("()");
        }

        return head + call.toString();
    }
}
