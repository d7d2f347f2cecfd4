/*
 * Recognizes the variable directive in a tag file, "<%@ variable ... %>". It checks the attribute
 * names against the allowed list, requires the closing "%>", and passes the directive to the XML
 * viewer and the code generator. When the text is not this directive, accept returns false, and
 * the reader is rewound if it had moved past "<%@".
 */
package jeus.servlet.jsp.compiler.oldparser;

import java.util.Hashtable;

import jeus.servlet.jsp.JspEngineException;
import jeus.servlet.jsp.compiler.JspParseException;
import jeus.servlet.logger.message.JeusMessage_WebContainer5;
import jeus.servlet.logger.message.JeusMessage_WebContainer5_4;
import jeus.util.ErrorMsgManager;

public class TagFileVariableDirectiveParser extends Parser {
	final private static String OPEN_DIRECTIVE	= "<%@";
	final private static String CLOSE_DIRECTIVE	= "%>";
	public final static String DIRECTIVE		= "variable";
	/**
	 * Any attribute name outside this list is passed to JspParser.checkAttributes for rejection.
	 */
	private final static String[] validAttributes = { "name-given", "name-from-attribute", "alias", "variable-class", "declare", "scope","description" };

	public TagFileVariableDirectiveParser() {
		super();
	}
	
	public TagFileVariableDirectiveParser( boolean _isInvalidated ) {
		super( _isInvalidated );
	}

	public boolean accept(CodeGenerator codeGen, JspReader reader, JspParser parser, JspXmlViewer xmlViewer, Parser parentParser ) throws JspEngineException {
		if( !reader.matches(OPEN_DIRECTIVE) )
		{
			return false;
		}	
		// Marks the directive start, used to rewind when declining and as the start of the span
		// given to handleDirective.
		Mark start = reader.mark();
		reader.advance( OPEN_DIRECTIVE.length() );
		reader.skipSpaces();

		String match = null;

		if (reader.matches(DIRECTIVE))
		{
			match = DIRECTIVE;
		}
		
		if (match != null)
		{
			reader.advance( match.length() );
			Hashtable attrs;
			
			// Invalidation is tested only after the variable keyword has matched.
			if ( isInvalidated ) {
				throw new JspParseException( ErrorMsgManager.getLocalizedString( JeusMessage_WebContainer5._5223 ) );
			}
			
			attrs = reader.parseTagAttributes2();
			JspParser.checkAttributes( "AttributeDirective", attrs.keys(), validAttributes );
			
			reader.skipSpaces();	
			// The directive must close with "%>" right after its attributes and any spaces.
			if( !reader.matches(CLOSE_DIRECTIVE) )
			{
				throw new JspParseException( reader.mark(), ErrorMsgManager.getLocalizedString( JeusMessage_WebContainer5_4._5570 ) );
			}
			reader.advance( CLOSE_DIRECTIVE.length() );
			Mark stop = reader.mark();	
			xmlViewer.addDirective( match, attrs );
			
			codeGen.handleDirective(DIRECTIVE, start, stop, attrs);
			return true;
		}
		else
		{	
			reader.reset(start);
			return false;
		}
	}
}
