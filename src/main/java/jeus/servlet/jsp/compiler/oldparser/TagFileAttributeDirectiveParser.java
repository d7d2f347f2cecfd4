/*
 * Recognizes an attribute directive in a tag file, "<%@ attribute ... %>", and hands it on. It
 * reads the directive's attributes and checks their names against a fixed list, then requires the
 * closing "%>". The directive then goes to the XML viewer and the code generator. When the text at
 * the reader is not this directive, accept returns false, and the reader is rewound whenever it
 * had moved past "<%@". In J2EE-compatible mode an attribute declared as a fragment may not also
 * carry type or rtexprvalue.
 */
package jeus.servlet.jsp.compiler.oldparser;

import java.util.Hashtable;
import java.util.Vector;

import jeus.servlet.jsp.JspEngineException;
import jeus.servlet.jsp.compiler.JspParseException;
import jeus.servlet.logger.message.JeusMessage_WebContainer5;
import jeus.servlet.logger.message.JeusMessage_WebContainer5_4;
import jeus.servlet.property.WebProperties;
import jeus.util.ErrorMsgManager;

public class TagFileAttributeDirectiveParser extends Parser {
	
	final private static String OPEN_DIRECTIVE	= "<%@";
	final private static String CLOSE_DIRECTIVE	= "%>";
	public final static String DIRECTIVE		= "attribute";
	/**
	 * Names accepted by JspParser.checkAttributes; every key parsed from the directive is checked
	 * against this list.
	 */
	private final static String[] validAttributes = { "description","name","required","fragment","rtexprvalue", "type" };

	public TagFileAttributeDirectiveParser() {
		super();
	}
	
	public TagFileAttributeDirectiveParser( boolean _isInvalidated ) {
		super( _isInvalidated );
	}

	public boolean accept(CodeGenerator codeGen, JspReader reader, JspParser parser, JspXmlViewer xmlViewer, Parser parentParser ) throws JspEngineException {
		if( !reader.matches(OPEN_DIRECTIVE) )
		{
			return false;
		}	
		// The mark is taken before "<%@" is consumed, so a non-matching directive can be rewound
		// to it and the full span from start to stop reaches handleDirective.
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
			
			// Invalidation is tested only after the keyword is recognized, so an invalidated
			// parser still declines other directives quietly but fails on an attribute directive.
			if ( isInvalidated ) {
				throw new JspParseException( ErrorMsgManager.getLocalizedString( JeusMessage_WebContainer5._5213 ) );
			}
			
			attrs = reader.parseTagAttributes2();
			JspParser.checkAttributes( "AttributeDirective", attrs.keys(), validAttributes );
			
			// The fragment/type/rtexprvalue rule applies only when J2EE compatibility is switched
			// on.
			if(WebProperties.J2EE_COMPATIBLE.value ){
				checkAttributes(attrs);
			}
			
			reader.skipSpaces();	
			// After the attributes and any spaces, "%>" must follow at once; otherwise the error
			// carries the current reader position.
			if( !reader.matches(CLOSE_DIRECTIVE) )
			{
				throw new JspParseException( reader.mark(), ErrorMsgManager.getLocalizedString( JeusMessage_WebContainer5_4._5570 ) );
			}
			reader.advance( CLOSE_DIRECTIVE.length() );
			Mark stop = reader.mark();	
			xmlViewer.addDirective( match, attrs );
			
			codeGen.handleDirective( DIRECTIVE, start, stop, attrs);
			return true;
		}
		else
		{	
			reader.reset(start);
			return false;
		}
	}
	
	/**
	 * Attribute values are Vectors, and only the first "fragment" value counts. If it equals
	 * "true" in any case, a type or rtexprvalue attribute is rejected; for example fragment="TRUE"
	 * with type set fails on type, which is tested first.
	 */
	private void checkAttributes( Hashtable attrs ) throws JspEngineException {
		String fragAttr = null;
		Vector fragAttrV = (Vector)attrs.get("fragment");
		
		if( fragAttrV != null && fragAttrV.size() > 0 )
		{
			fragAttr = (String)fragAttrV.get(0);						
		}
		if( fragAttr != null && fragAttr.equalsIgnoreCase("true") )
		{ //check "type" "rtexprvalue"
			Object typeAttr = attrs.get("type");
			if( typeAttr != null ){
				throw new JspEngineException(ErrorMsgManager.getLocalizedString( JeusMessage_WebContainer5_4._5681,"type"));
			}
			
			Object rtAttr = attrs.get("rtexprvalue");
			if( rtAttr != null ){
				throw new JspEngineException(ErrorMsgManager.getLocalizedString( JeusMessage_WebContainer5_4._5681,"rtexprvalue"));
			}
		}
	}
}
