/*
 * Recognizes the tag directive in a tag file, "<%@ tag ... %>". It checks the attribute names
 * against the allowed list and requires the closing "%>", then passes the directive to the XML
 * viewer and the code generator. Text that is not this directive makes accept return false. The
 * reader is rewound when it had already moved past "<%@". This includes a taglib directive, which
 * begins with the same keyword and is left for another parser.
 */
package jeus.servlet.jsp.compiler.oldparser;

import java.util.Hashtable;

import jeus.servlet.jsp.JspEngineException;
import jeus.servlet.jsp.compiler.JspParseException;
import jeus.servlet.logger.message.JeusMessage_WebContainer5;
import jeus.servlet.logger.message.JeusMessage_WebContainer5_4;
import jeus.util.ErrorMsgManager;

public class TagFileTagDirectiveParser extends Parser {

	final private static String OPEN_DIRECTIVE	= "<%@";
	final private static String CLOSE_DIRECTIVE	= "%>";
	public final static String DIRECTIVE		= "tag";
	/**
	 * Used only to tell a taglib directive apart from a tag directive, since both start with
	 * "tag".
	 */
	private final static String TAGLIB		= "taglib";

	
	private final static String[] validAttributes = { "display-name", "body-content", "dynamic-attributes", "small-icon",
										"large-icon", "description", "example", "language", "import", "pageEncoding", "isELIgnored" };

	public TagFileTagDirectiveParser() {
		super();
	}
	
	public TagFileTagDirectiveParser( boolean _isInvalidated) {
		super( _isInvalidated );
	}

	public boolean accept(CodeGenerator codeGen, JspReader reader, JspParser parser, JspXmlViewer xmlViewer, Parser parentParser ) throws JspEngineException {
		if( !reader.matches(OPEN_DIRECTIVE) )
		{
			return false;
		}	
		// The start mark lets a declined directive be rewound and marks the beginning of the span
		// given to handleDirective.
		Mark start = reader.mark();
		reader.advance( OPEN_DIRECTIVE.length() );
		reader.skipSpaces();
		
		String match = null;

		if (reader.matches(DIRECTIVE))
		{
			// Both checks are made at the same position, so "taglib" also matches "tag". Here the
			// reader is rewound and the directive declined rather than misread as a tag directive.
			if( reader.matches(TAGLIB) ){
				reader.reset(start);
				return false;
			}
			match = DIRECTIVE;
		}
		
		if (match != null)
		{
			reader.advance( match.length() );
			Hashtable attrs;
			
			// An invalidated parser fails only once the tag keyword has been recognized.
			if ( isInvalidated ) {
				throw new JspParseException( ErrorMsgManager.getLocalizedString( JeusMessage_WebContainer5._5226 ) );
			}
			
			attrs = reader.parseTagAttributes2();
			JspParser.checkAttributes( "TagDirective", attrs.keys(), validAttributes );
			reader.skipSpaces();	
			// Anything other than "%>" after the attributes and spaces is reported at the current
			// reader position.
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
