package com.renmeno.proobject;

import java.io.IOException;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

/**
 * Product version or infomation output class.
 * <br><br>
 * 
 * <strong>Attribute rules
 * </strong>
 * 
 * <ul>
 * <li>Use the following attributes to output information
 * <ul>
 * <li>Specification-Title: Output products or group names to identify them.</li>
 * <li>version:	Output version.</li>
 * <li>info-token:	Output information key
 * <br>
 * ex) info-token: x,y,ip,port,pid,...
 * </li>
 * <li>#{token}:	Output information corresponding to provided token value
 * <br>
 * ex) x: 192.168.0.1
 * </li>
 * </ul>
 * </li>
 * </ul>
 * 
 * 
 *
 */
public class Version {

	private static final String ATTRIBUTE_TITLE = "Specification-Title";
	
	public static void main(String[] args) {

		Manifest manifest = getManifest();
		
		if(manifest == null)
			throw new NullPointerException("Invalid Binary : Manifest not exist");
		
		String title = getTitle(manifest);
		
		if(title == null)
			throw new NullPointerException("Invalid Binary : Specification-Title attribute does not exist");
		
		Attributes attribute = getAttribute(manifest, title);
		
		if(attribute == null)
			throw new NullPointerException("Invalid Binary : Version information does not exist");
		
		StringBuilder stb = new StringBuilder();
		stb.append(title).append("\n").append("\n")
		.append("Version : ").append(attribute.getValue("version")).append("\n");
		
		String strToks = attribute.getValue("info-token");
		// Only the whole list is trimmed, so tokens must not have spaces around commas; without
		// info-token only build-time is printed.
		if(strToks != null)
			for(String tok : strToks.trim().split(","))
				stb.append(printInfo(attribute, tok)).append("\n");
		else
			stb.append(printInfo(attribute, "build-time")).append("\n");
		
		System.out.println(stb.toString());
	}

	public static Manifest getManifest() {
		
		// The class path is opened as one jar file, so this works only when it names a single jar,
		// as it does under java -jar; any other value makes opening fail.
		String jarFilePath = System.getProperties().getProperty("java.class.path");
		JarFile jarFile = null;
		Manifest manifest = null;
		
		// Every failure is swallowed and yields null, which main reports as a missing manifest.
		try {
			jarFile = new JarFile(jarFilePath);
			manifest = jarFile.getManifest();
		} catch (Throwable e) {
		} finally {
			if(jarFile != null)
				try { jarFile.close(); } catch (IOException e) {}
		}
		
		return manifest;
	}
	
	public static String getTitle(Manifest manifest) {
		String title = null;
		
		if(manifest != null) {
			Attributes attributes = manifest.getMainAttributes();
			if(attributes != null)
				title = attributes.getValue(ATTRIBUTE_TITLE);
		}
			
		return title;
	}
	
	/**
	 * The title is looked up among the named sections, so the manifest needs a section whose name
	 * equals Specification-Title.
	 */
	public static Attributes getAttribute(Manifest manifest, String title) {
		
		Attributes info = null;
		
		if(manifest != null) {
			Map<String, Attributes> entries = manifest.getEntries();
			if(entries != null)
				info = entries.get(title);
		}
		
		return info;
	}
	
	/**
	 * A missing tag prints as "tag : null".
	 */
	public static String printInfo(Attributes sectionAttribute, String tag) {
		return new StringBuilder().append(tag).append(" : ").append(sectionAttribute.getValue(tag)).toString();
	}
}
