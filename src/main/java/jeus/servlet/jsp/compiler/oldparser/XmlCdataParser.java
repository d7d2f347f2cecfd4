/*
 * Emits the content of a CDATA section as literal template text. The body between "<![CDATA[" and
 * "]]>" is taken without interpretation. It is then split into VariableCharDataGenerator pieces of
 * at most 4096 characters, each registered in both the template string declaration phase and the
 * service method phase.
 */
package jeus.servlet.jsp.compiler.oldparser;

import jeus.servlet.jsp.JspEngineException;
import jeus.servlet.jsp.compiler.JspParseException;
import jeus.servlet.logger.message.JeusMessage_WebContainer5_4;
import jeus.util.ErrorMsgManager;

final class XmlCdataParser extends Parser {

	private static final String CDATA_START = "<![CDATA[";
	private static final String CDATA_END = "]]>";

	@Override
	public boolean accept(CodeGenerator codeGen, JspReader reader, JspParser parser, JspXmlViewer xmlViewer, Parser parentParser)
		throws JspEngineException
	{
		// Match <![CDATA[
		if(!reader.matches(CDATA_START)) {
			return false;
		}

		Mark start = null;
		Mark stop = null;

		reader.advance(CDATA_START.length());
		start = reader.mark();

		// skipUntil returns null when the input ends before "]]>", and that case is reported at
		// the body start.
		stop = reader.skipUntil(CDATA_END);
		if (stop == null) {
			throw new JspParseException(start, 
                ErrorMsgManager.getLocalizedString(JeusMessage_WebContainer5_4._5592));
		}
		
		char[] data = reader.getChars(start, stop);

		// Character data the parser collected earlier is flushed before this section's generators
		// are added.
		parser.flushCharData();

		final int ONE_WRITE_LIMIT = 4096 ;
		int limit = data.length ;

		// Same 4096-character chunking as TextParser: 5000 characters give ranges 0–4096 and
		// 4096–5000, while 4096 or fewer give a single generator for 0 to limit.
		if(limit > ONE_WRITE_LIMIT)
		{
			int blocks = (limit / ONE_WRITE_LIMIT) ;
			int remainder = (limit % ONE_WRITE_LIMIT);
			for(int i =0; i<blocks; i++)
			{
				Generator gen = null;
				gen = new VariableCharDataGenerator(codeGen.getCharDataVariable(), data, start, stop, (i+1)*ONE_WRITE_LIMIT,
						i*ONE_WRITE_LIMIT,codeGen.peekTagOutStack());
				codeGen.addGenerator(gen, "TemplateStringDeclarationPhase");
				codeGen.addGenerator(gen, "ServiceMethodPhase");
			}
			Generator gen = new VariableCharDataGenerator(codeGen.getCharDataVariable(), data, start, stop,limit,
					blocks*ONE_WRITE_LIMIT,codeGen.peekTagOutStack());
			codeGen.addGenerator(gen, "TemplateStringDeclarationPhase");
			codeGen.addGenerator(gen, "ServiceMethodPhase");

		}
		else
		{
			Generator gen = new VariableCharDataGenerator(codeGen.getCharDataVariable(), data, start, stop,limit,
					0,codeGen.peekTagOutStack());
			codeGen.addGenerator(gen, "TemplateStringDeclarationPhase");
			codeGen.addGenerator(gen, "ServiceMethodPhase");
		}

		return true;
	}
}
