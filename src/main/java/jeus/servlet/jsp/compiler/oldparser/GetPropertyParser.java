/*
 * Parses a self-closing jsp:getProperty element and queues a generator for the service-method
 * phase that prints a bean property. accept checks the opening text, validates the name and
 * property attributes, requires "/>", records the element in the viewer when one is given, and
 * passes the attribute table to GetPropertyGenerator, which writes a single out.print call.
 */
package jeus.servlet.jsp.compiler.oldparser;

import java.util.Hashtable;

import jeus.servlet.jsp.JspEngineException;
import jeus.servlet.jsp.compiler.JspParseException;
import jeus.servlet.logger.message.JeusMessage_WebContainer5_4;
import jeus.util.ErrorMsgManager;

final class GetPropertyParser extends Parser {

    private static final String OPEN_GETPROPERTY = "<jsp:getProperty";
    private static final String CLOSE_GETPROPERTY = "/>";
    private static final String validAttributes[] = { "name", "property" };

    /**
     * Returns false when the reader is not at "<jsp:getProperty". A form with a body, such as
     * "><jsp:getProperty>", is not accepted and throws JspParseException at the reader's position.
     */
    public boolean accept(CodeGenerator codeGen, JspReader reader, JspParser parser, JspXmlViewer xmlViewer, Parser parentParser) throws JspEngineException {
        if (reader.matches(OPEN_GETPROPERTY)) {
            Generator gen = null;
            Mark start = reader.mark();
            Mark stop = null;

            reader.advance(OPEN_GETPROPERTY.length());
            Hashtable attrs = reader.parseTagAttributes();
            JspParser.checkAttributes("getProperty", attrs.keys(), validAttributes);
            reader.skipSpaces();

            if (reader.matches(CLOSE_GETPROPERTY)) {
                reader.advance(CLOSE_GETPROPERTY.length());
            } else {
                throw new JspParseException(
                        reader.mark(),
                        ErrorMsgManager.getLocalizedString(JeusMessage_WebContainer5_4._5571,
                                "<jsp:getProperty>"));
            }
            stop = reader.mark();
            parser.flushCharData();

            if (xmlViewer != null) {
                xmlViewer.addGetProperty(reader, start, stop);
            }

            BeanCache beanInfo = codeGen.getBeanCache();
            gen = new GetPropertyGenerator(attrs, beanInfo, start, stop);

            codeGen.addGenerator(gen, "ServiceMethodPhase");
            return true;
        }
        return false;
    }

    class GetPropertyGenerator extends Generator {

        Hashtable attrs;
        BeanCache beanInfo;

        public GetPropertyGenerator(Hashtable attrs, BeanCache beanInfo, Mark start, Mark stop) {
            this.start = start;
            this.stop = stop;
            this.attrs = attrs;
            this.beanInfo = beanInfo;
        }

        /**
         * For name="user" and property="email" this writes
         * out.print(jeus.servlet.jsp.JspMethodProxy.getProperty("user",
         * pageContext.findAttribute("user"), "email")). The bean is looked up by name at run time
         * with findAttribute, which searches the page, request, session and application scopes in
         * that order.
         */
        public boolean generate(ServletWriter writer, String phase) throws JspEngineException {
            String name = null;
            String property = null;
            if (attrs != null) {
                name = (String) attrs.get("name");
                property = (String) attrs.get("property");
            }

            String modProperty = property.substring(0, 1).toUpperCase() + property.substring(1);
            writer.println("out.print(jeus.servlet.jsp.JspMethodProxy.getProperty(\"" + name + "\", "
                    + "pageContext.findAttribute(\"" + name + "\")" + ", \"" + property + "\"" + "));");

            return true;
        }
    }
}
