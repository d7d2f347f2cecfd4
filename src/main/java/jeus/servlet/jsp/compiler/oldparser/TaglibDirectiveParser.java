/*
 * Recognizes the page's taglib directive, "<%@ taglib ... %>", and checks its attributes against
 * uri, prefix and tagdir. It requires the closing "%>" and passes the directive to the code
 * generator. Unlike the tag-file directive parsers, it accepts a null XML viewer. When a viewer is
 * present, it also receives the directive and the tag library that the code generator knows under
 * the directive's prefix. Text that is not a taglib directive makes accept return false, with the
 * reader rewound if it had moved.
 */
package jeus.servlet.jsp.compiler.oldparser;

import java.util.Hashtable;
import java.util.Vector;

import jeus.servlet.jsp.JspEngineException;
import jeus.servlet.jsp.compiler.JspParseException;
import jeus.servlet.logger.message.JeusMessage_WebContainer5;
import jeus.servlet.logger.message.JeusMessage_WebContainer5_4;
import jeus.util.ErrorMsgManager;

/**
 * Handle the 'taglib' jsp (sub)directive.
 *
 */

public class TaglibDirectiveParser extends Parser {
	
	final private static String OPEN_DIRECTIVE	= "<%@";
	final private static String CLOSE_DIRECTIVE	= "%>";
	final private static String DIRECTIVE		= "taglib";
	private final static String[] validAttributes = { "uri", "prefix" , "tagdir"};

	public TaglibDirectiveParser() {
		super();
	}
	
	public TaglibDirectiveParser( boolean _isInvalidated ) {
		super( _isInvalidated );
	}

	/**
	 * Accept the 'taglib' jsp (sub)directive.
	 */
	public boolean accept(CodeGenerator codeGen, JspReader reader, JspParser parser, JspXmlViewer xmlViewer, Parser parentParser ) throws JspEngineException {
		if( !reader.matches(OPEN_DIRECTIVE) )
		{
			return false;
		}	
		Mark start = reader.mark();

		reader.reset(start);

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
			
			// An invalidated parser fails only after the taglib keyword has matched.
			if ( isInvalidated ) {
				throw new JspParseException( ErrorMsgManager.getLocalizedString( JeusMessage_WebContainer5._5224 ) );
			}
			
			attrs = reader.parseTagAttributes2();
			JspParser.checkAttributes( "TaglibDirective", attrs.keys(), validAttributes );
			reader.skipSpaces();	
			// Anything other than "%>" after the attributes and spaces is reported at the current
			// reader position.
			if( !reader.matches(CLOSE_DIRECTIVE) )
			{
				throw new JspParseException( reader.mark(), ErrorMsgManager.getLocalizedString( JeusMessage_WebContainer5_4._5570 ) );
			}
			reader.advance( CLOSE_DIRECTIVE.length() );
			
			Mark stop = reader.mark();	
			if (xmlViewer != null)
				xmlViewer.addDirective( match, attrs );
			
			codeGen.handleDirective( DIRECTIVE, start, stop, attrs);

			// The library lookup comes after handleDirective and uses only the first prefix value.
			// A directive with no prefix, or a prefix the code generator does not know, adds no
			// library to the viewer.
			if (xmlViewer != null) {
				Vector v = (Vector)attrs.get( "prefix" );
				String prefix = null;
				if( v != null )
					prefix = (String)v.get(0);
				TagLibraryInfoImpl tli = null;
				if( prefix != null )
					tli = codeGen.getTagLibraryInfo( prefix );
				
				if( tli != null )
					xmlViewer.addTagLibraryInfo( tli );
			}
			return true;
		}
		else
		{	
			reader.reset(start);
			return false;
		}
	}
}
