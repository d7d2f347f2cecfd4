/*
 * A TagLibraryInfo whose fields are all copied from a TLDInfo at construction: descriptive text,
 * tags, tag files, functions and the validator. It adds a per-library cache of TagCache objects
 * keyed by short tag name. It also offers a tag-file lookup that first makes sure the handler
 * class is current, a text dump, and page validation through the library's validator. A failed
 * validation stops the compile in J2EE-compatible mode and is only logged otherwise.
 */
package jeus.servlet.jsp.compiler.oldparser;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Hashtable;

import javax.servlet.jsp.tagext.PageData;
import javax.servlet.jsp.tagext.TagLibraryInfo;
import javax.servlet.jsp.tagext.ValidationMessage;

import jeus.servlet.jsp.JspEngineException;
import jeus.servlet.logger.message.JeusMessage_WebContainer5_4;
import jeus.servlet.property.WebProperties;
import jeus.util.ErrorMsgManager;
import jeus.util.logging.JeusLogger;

public class TagLibraryInfoImpl extends javax.servlet.jsp.tagext.TagLibraryInfo {
	
	protected static final JeusLogger logger = ( JeusLogger )JeusLogger.getLogger("jeus.servlet.jsp");
	
	String displayName = null;
	String smallIcon = null;
	String largeIcon = null;
	/**
	 * Keyed by short tag name; Hashtable rejects null keys and values, so putTagCache needs both
	 * non-null.
	 */
	Hashtable tagCaches;
	JspEngineContext ctxt;	
	TagLibraryValidatorWrapper validator =null;

	public TagLibraryInfoImpl(TLDInfo info, String uri, String prefix) throws IOException, JspEngineException {
		super( prefix, uri );
		
		this.tagCaches = new Hashtable();
		this.info = info.getInfo();
		this.jspversion = info.getJspversion();
		this.shortname = info.getShortname();
		// The library passes itself in so that each tag and tag file can be built with a reference
		// back to it.
		this.tags = info.getTagInfo( this );
		this.tagFiles = info.getTagFileInfo( this );
		this.tlibversion = info.getTlibversion();
		this.urn = info.getURN();
		this.displayName = info.getDisplayName();
		this.smallIcon = info.getSmallIcon();
		this.largeIcon = info.getLargeIcon();
		this.validator = info.getTagLibraryValidator();	
		this.functions = info.getFunctions();
	}
	
	/**
	 * Returns null when the library has no tag file with this short name. Otherwise it checks the
	 * tag file's handler class, with the page's content type, before returning it.
	 */
	public TagFileInfoImpl getTagFileInfoImpl( String shortname, String contentType) throws JspEngineException{
		
		TagFileInfoImpl result = (TagFileInfoImpl)this.getTagFile( shortname );
		
		if( result != null ) result.checkHandlerClass( contentType );
		
		return result;
	}

	TagCache getTagCache(String shortTagName) {
	    return (TagCache) tagCaches.get(shortTagName);
	}

	void putTagCache(String shortTagName, TagCache tc) {
	    tagCaches.put(shortTagName, tc);
	}

	/**
	 * Null values print nothing; otherwise the output is "name = {", a tab-indented value, and
	 * "}".
	 */
	private final void print(String name, String value, PrintWriter w) {
	    if (value != null) {
		w.print(name + " = {\n\t" );
		w.print(value);
		w.print("\n}\n");
	    }
	}

	public String toString() {
	    StringWriter sw = new StringWriter();
	    PrintWriter out = new PrintWriter(sw);

	    print("tlibversion", tlibversion, out);
	    print("jspversion",  jspversion, out);
	    print("shortname",   shortname, out);
	    print("urn",	  urn, out);
	    print("info",	  info, out);

	    // Only tags are listed after the header fields; tag files and functions are not printed.
	    for (int i = 0; i < tags.length; i++) {
		out.println(tags[i].toString());
	    }
	    return sw.toString();
	}
	
	public void validate( PageData pageData ) throws JspEngineException{
		if( validator == null ) return;
		ValidationMessage[] msg = validator.validate( prefix, uri, pageData );
		// A null or empty result, or a null first entry, counts as passing. Only the first message
		// is reported.
		if( msg == null || msg.length <= 0 || msg[0] == null){
			return;
		}
		
		if(WebProperties.J2EE_COMPATIBLE.value ){
			throw new JspEngineException( ErrorMsgManager.getLocalizedString( JeusMessage_WebContainer5_4._5616, new String[]{prefix,msg[0].getMessage()} ) );
		}else{
			if ( logger.isLoggable( JeusMessage_WebContainer5_4._5616_LEVEL ) ) {
				logger.log( JeusMessage_WebContainer5_4._5616_LEVEL,  JeusMessage_WebContainer5_4._5616,  new String[]{prefix,msg[0].getMessage()} );
			}
		}
		
	}
	
	
	/**
	 * Always returns null.
	 */
	public TagLibraryInfo[] getTagLibraryInfos() {
		return null;
	}
}
