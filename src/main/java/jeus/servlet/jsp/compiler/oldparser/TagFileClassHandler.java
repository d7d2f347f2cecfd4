/*
 * Works out, once per tag file, the names and paths used to generate and compile its handler
 * class. The constructor calls init, which finds the real tag file, or the jar that contains it,
 * and checks that it exists. generateClassName then strips the tags-directory prefix and builds a
 * class name in the jeus_tagfile package. It also sets a .java path under the JSP work directory
 * and a .class path under the compile output directory, both inside jeus_tagwork. The getters
 * expose these values. checkHandlerClass compares file timestamps and asks the JspEngine to parse
 * and compile again when the class is missing or stale, or only to parse when the tag info data
 * has not been loaded.
 */
package jeus.servlet.jsp.compiler.oldparser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.StringTokenizer;

import jeus.servlet.engine.Context;
import jeus.servlet.jsp.JspEngine;
import jeus.servlet.jsp.JspEngineException;
import jeus.servlet.loader.JspReloader;
import jeus.servlet.logger.message.JeusMessage_WebContainer5;
import jeus.util.ErrorMsgManager;

public class TagFileClassHandler {
	
	/**
	 * Prefixed to the last segment of every generated class name.
	 */
	private static final String GENERATOR_VERSION = "_700_";
	
	/**
	 * save tag java,class file	
	 */
	public static final String TAGWORK_DIR = "jeus_tagwork";
	
	private static final String PKGNAME_PREFIX = "jeus_tagfile";
	
	private JspEngine jspEngine;
	private Context context;
	private TagFileInfoImpl tagFileInfo;

	/**
	 * input tag file
	 */
	private String tagFileRelativePath;
	
	private String jarFileName;
	/**
	 * For a tag inside a jar this is the jar itself, so staleness is judged by the jar's
	 * modification time.
	 */
	private File realTagFile;
	private String handlerClassName;
	private String handlerPackageName;
	private String fqnClassName;

	/**
	 * output tag java file
	 */
	private String handlerJavaFileName;
	
	/**
	 * output tag class file
	 */
	private String handlerClassFileName;
	private File handlerClassFile;

	public TagFileClassHandler(JspEngine engine, TagFileInfoImpl tagFileInfo, String tagFileRelativePath, String jarFileName) throws JspEngineException{
		this.jspEngine = engine;
		this.context = engine.getContext();
		this.tagFileInfo = tagFileInfo;
		this.tagFileRelativePath = tagFileRelativePath;
		this.jarFileName = jarFileName;
		// init must run last, because it reads the engine, context, relative path and jar name set
		// above.
		init();
	}

	private void init() throws JspEngineException {
		if(jarFileName == null){
			/**
			 * tag file is located in WEB-INF directory. ( meaning not jar file )
			 */
			String realpath = context.getRealPath(tagFileRelativePath);
			realTagFile = new File(realpath);
			if (!realTagFile.exists()){
				throw new JspEngineException(ErrorMsgManager.getLocalizedString(JeusMessage_WebContainer5._5214,realpath));
			}		        	
			// The path is expected to begin with "/WEB-INF/tags/", whose 14 characters are
			// dropped; "/WEB-INF/tags/a/b.tag" becomes "a/b.tag".
			int pos = "/WEB-INF/tags/".length();
            String tmp = tagFileRelativePath.substring( pos );
            generateClassName( tmp );
		}else{
			/**
			 * tag file is located in jar file ( tag library deployment file )
			 */
			String realpath = context.getRealPath(jarFileName);
			realTagFile = new File(realpath);
			if (!realTagFile.exists()){
				throw new JspEngineException(ErrorMsgManager.getLocalizedString(JeusMessage_WebContainer5._5214,realpath));
			}
			// The stream is opened only to confirm that the context can serve the jar, and is
			// closed at once.
			InputStream in = context.getResourceAsStream(jarFileName);
			if (in == null){
				throw new JspEngineException(ErrorMsgManager.getLocalizedString(JeusMessage_WebContainer5._5215,jarFileName));
			}
			try {
				in.close();
			} catch (IOException e) {
				// ignore
			}
			// The path inside the jar is expected to begin with "/META-INF/tags/", whose 15
			// characters are dropped; "/META-INF/tags/x.tag" becomes "x.tag".
			int pos = "/META-INF/tags/".length();
            String tmp = tagFileRelativePath.substring( pos );
            generateClassName( tmp );
		}
	}
	
	/**
	 * Example, assuming convertSpecialCharacter leaves these names unchanged: "dir/my-tag.tag"
	 * becomes "dir/my_tag_tag", which gives "jeus_tagfile._dir._700_my_tag_tag". The class name is
	 * then "_700_my_tag_tag" and the package "jeus_tagfile._dir".
	 */
	private void generateClassName(String pathName) {
		
		String path = pathName.replace( '-', '_' );		
		// pathName must be non-empty, since charAt(0) is read without a length check.
		if(path.charAt(0) == '/'){
			path = path.substring(1);
		}
		
		int pos = path.lastIndexOf( '.' );
		
		// Only the last dot is treated as the extension. The extension is kept in the name with
		// "_", so "a.tag" and "a.tagx" map to different classes.
		if(pos >= 0){

			String _extension = path.substring( pos+1 );
			
			// substring never returns null; the extension is empty only when the name ends with a
			// dot, and then the dot is simply dropped.
			if(_extension == null || _extension.length() == 0){
				/*
				 * case that the contents of file is a tag. "." is allowed.
				 * ex) ~~~. ( no extension )
				 */
				path = path.substring( 0, pos );	
			}else{
				path = path.substring( 0, pos ) + "_" + _extension;
			}
		}
		
		StringBuffer fullName = new StringBuffer();
		StringTokenizer parser = new StringTokenizer(path, "/");
		String token;
		
		fullName.append( PKGNAME_PREFIX ).append('.');
		
		// Every token but the last becomes a package segment prefixed with "_". The last token
		// becomes the class name, prefixed with GENERATOR_VERSION.
		if ( parser.hasMoreTokens() ){
			token = parser.nextToken();
			while( parser.hasMoreTokens() ){
				token = "_" + JspReloader.convertSpecialCharacter( token ) + ".";
				fullName.append( token );
				token = parser.nextToken();
			}
			token = GENERATOR_VERSION + JspReloader.convertSpecialCharacter( token );
			fullName.append( token );
		}
		
		String tmp = fullName.toString();
		// The name always contains the dot after PKGNAME_PREFIX, so this split always yields a
		// package part and a class part.
		pos = tmp.lastIndexOf( "." );
		this.fqnClassName = tmp;
		this.handlerClassName = tmp.substring(pos + 1 );
		this.handlerPackageName = tmp.substring( 0, pos );
		
		String jspworkdir = jspEngine.getJspConfig().getJspWorkDir().getPath();
		// A trailing separator is removed so that joining with File.separator below does not
		// double it.
		if ( jspworkdir.endsWith( "/" ) || jspworkdir.endsWith( "\\" ) ){
			jspworkdir =  jspworkdir.substring( 0, jspworkdir.length() - 1 );
		}
		
		String compileoutdir = jspEngine.getJspConfig().getCompileOutputDir();
		if ( compileoutdir.endsWith( "/" ) || compileoutdir.endsWith( "\\" ) ){
			compileoutdir =  compileoutdir.substring( 0, compileoutdir.length() - 1 );
		}
		// Package dots become directory separators, so the .java and .class paths mirror the
		// package structure.
		tmp = tmp.replace( '.', File.separatorChar );
		this.handlerJavaFileName = jspworkdir + File.separator + TAGWORK_DIR + File.separator + tmp + ".java";
		this.handlerClassFileName = compileoutdir + File.separator + TAGWORK_DIR + File.separator + tmp + ".class";
		this.handlerClassFile = new File( handlerClassFileName );
	}	
	
	public void setTagInfoData( TagInfoData info ){
		tagFileInfo.setTagInfoData( info );
	}

	public TagFileInfoImpl getTagFileInfo(){
		return this.tagFileInfo;
	}

	public String getFQNClassName(){
		return this.fqnClassName;
	}

	public String getHandlerClassName(){		
		return this.handlerClassName;
	}

	public String getHandlerPackageName(){
		return this.handlerPackageName;
	}
	
	public String getHandlerJavaFileName(){
		return this.handlerJavaFileName;
	}

	public String getHandlerClassFileName() {
		return this.handlerClassFileName;
	}
	
	/**
	 * The first test runs without locking, so the common up-to-date case costs nothing. Inside the
	 * lock the state is checked again, so that concurrent callers compile at most once. A missing
	 * class file has lastModified 0, so it always counts as older than the tag file. When the
	 * class is current but the TagInfoData is null, the file is only parsed.
	 */
	public void checkHandlerClass(String _contentType) throws JspEngineException{
		if ( tagFileInfo.getTagInfoData() == null || !handlerClassFile.exists() || handlerClassFile.lastModified() < realTagFile.lastModified()){	
			synchronized(this){
				if ( !handlerClassFile.exists() || handlerClassFile.lastModified() < realTagFile.lastModified()){
					jspEngine.parseAndCompileTagFile( this, _contentType );
				}else if( tagFileInfo.getTagInfoData() == null ){
					jspEngine.parseTagFile( this, null, _contentType );
				}
			}
		}		
	}
}
