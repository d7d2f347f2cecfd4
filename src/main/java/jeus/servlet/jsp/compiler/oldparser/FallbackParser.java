/*
 * Handles the <jsp:fallback> element for the old parser, accepted only when the enclosing parser
 * is a PluginParser. accept consumes the opening tag through match. process then checks that a
 * closing tag exists, rewinds to the body start and hands the body to JspbodyParser together with
 * a FallbackGenerator. That generator is then queued for the service method phase, where it emits
 * its children's code in order, or nothing when it has none.
 */
package jeus.servlet.jsp.compiler.oldparser;

import java.util.Enumeration;

import jeus.servlet.jsp.JspEngineException;
import jeus.servlet.jsp.compiler.JspParseException;
import jeus.servlet.logger.message.JeusMessage_WebContainer5_4;
import jeus.util.ErrorMsgManager;

final class FallbackParser extends Parser {

    static final String FALLBACK_START = "<jsp:fallback>";
    private static final String FALLBACK_END = "</jsp:fallback>";

    public FallbackParser() {
    }

    public FallbackParser(boolean _isInvalidated) {
        super(_isInvalidated);
    }

    /**
     * On a match the reader is advanced past the opening tag, so callers must not consume it
     * again; on no match advance is not called.
     */
    static public boolean match(JspReader reader) {
        if (!reader.matches(FALLBACK_START))
            return false;
        reader.advance(FALLBACK_START.length());
        return true;
    }

    @Override
    public boolean accept(CodeGenerator codeGen,
                          JspReader reader,
                          JspParser parser,
                          JspXmlViewer xmlViewer,
                          Parser parentParser) throws JspEngineException {
        if (!match(reader))
            return false;
        if (isInvalidated)
            throw new JspParseException(reader.mark(),
                    ErrorMsgManager.getLocalizedString(
                            JeusMessage_WebContainer5_4._5681, FALLBACK_START));
        process(xmlViewer, reader, parser, codeGen, parentParser);
        return true;
    }

    private void process(JspXmlViewer xmlViewer,
                         JspReader reader,
                         JspParser parser,
                         CodeGenerator codeGen,
                         Parser _parentParser) throws JspEngineException {
        reader.skipSpaces();

        Mark fallBackStart = reader.mark();
        // The closing tag is searched for only to prove it exists and to record the stop mark; the
        // reader is then reset so the body can be parsed from its start.
        Mark fallBackStop = reader.skipUntil(FALLBACK_END);
        if (fallBackStop == null)
            throw new JspParseException(
                    fallBackStart,
                    ErrorMsgManager.getLocalizedString(
                            JeusMessage_WebContainer5_4._5571, FALLBACK_START));
        reader.reset(fallBackStart);
        reader.skipSpaces();
        parser.flushCharData();
        // jsp:fallback is only allowed inside jsp:plugin
        if (!(_parentParser instanceof PluginParser)) {
            throw new JspParseException(
                    fallBackStart,
                    ErrorMsgManager.getLocalizedString(
                            JeusMessage_WebContainer5_4._5678));
        } else {
            FallbackGenerator gen =
                    new FallbackGenerator(fallBackStart, fallBackStop);
            JspbodyParser.parse(
                    this,
                    xmlViewer,
                    reader,
                    parser,
                    codeGen,
                    gen,
                    "jsp:fallback",
                    null,
                    null,
                    false);

            // Whitespace after the body is skipped and pending character data flushed before the
            // generator is queued.
            reader.skipSpaces();
            parser.flushCharData();
            codeGen.addGenerator(gen, "ServiceMethodPhase");
        }
    }

    static class FallbackGenerator extends Generator {

        FallbackGenerator(Mark start, Mark stop) {
            this.start = start;
            this.stop = stop;
        }

        @Override
        public boolean generate(ServletWriter out, String phase)
                throws JspEngineException {
            // With no children, nothing is written and false is returned.
            if (!hasChildren())
                return false;
            Enumeration enum1 = children.elements();
            while (enum1.hasMoreElements()) {
                Generator gen = (Generator) enum1.nextElement();
                gen.generateCode(out, phase);
            }
            return true;
        }

    }
}
