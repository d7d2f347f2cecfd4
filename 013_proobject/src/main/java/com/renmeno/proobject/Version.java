/*
 * Prints a version report taken from the manifest of the JAR named by the class path. main reads
 * the main attribute Specification-Title, then uses that title as the name of a per-entry manifest
 * section. From that section it prints "version", plus either each comma-separated tag listed
 * under "info-token" or only "build-time". Each lookup method opens and closes the JAR on its own,
 * so the file is read twice.
 */
package com.renmeno.proobject;

import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

public class Version {
	public static final String MANIFEST_PATH = "META-INF/MANIFEST.MF";
	
	public static void main(String[] args) {
		String title = getMainManifestStr("Specification-Title");
		// The title is the key into Manifest.getEntries(), so the manifest needs a named section
		// whose name equals the Specification-Title value.
		Attributes sectionAttribute = getAttribute(title);
		String infoTokens = sectionAttribute.getValue("info-token");
		StringBuilder sb = new StringBuilder();
		
		sb.append(title).append("\n").append("\n");
		sb.append("Version : ").append(sectionAttribute.getValue("version")).append("\n");
		
		if(infoTokens != null) {

			// Only the whole value is trimmed before splitting. "build-time,author" gives two
			// tags, but "a, b" looks up " b" with its leading space.
			for(String tok : infoTokens.trim().split(",")) {
				sb.append(printInfo(sectionAttribute, tok)).append("\n");		
			}
		} else {
			sb.append(printInfo(sectionAttribute, "build-time")).append("\n");					
		}
		System.out.println(sb.toString());
		
	}
	
	public static String printInfo(Attributes sectionAttribute,String tag) {
		// Attributes.getValue gives null for an absent tag, so the line then reads, for example,
		// "build-time : null".
		return tag + " : " + sectionAttribute.getValue(tag);
	}

	public static String getMainManifestStr(String name) {
		String resultStr 	= "";

		JarFile jarfile = null;

		try {
			String classPath  = System.getProperties().getProperty("java.class.path");
			
			// The whole java.class.path value is opened as one JAR. The lookup works only when the
			// class path is a single JAR file, as with java -jar; otherwise the constructor
			// throws.
			jarfile           = new JarFile(classPath);
			Manifest manifest = jarfile.getManifest();
			Attributes attributes = manifest.getMainAttributes();

			// On any exception the message is printed and "" is returned. An absent attribute
			// returns null instead.
			resultStr = attributes.getValue(name);	
		} catch(Exception exception) {
			System.out.println("[MANIFEST.MF is incorrect]:" + MANIFEST_PATH 
					            + " : " + exception);
		}  finally {
			// A failure while closing is ignored, so it cannot replace the value already found.
			try  {
				if(jarfile != null) {
					jarfile.close();	
				}
				
			} catch(Exception ignored){				
			}
		}
		

		return resultStr;
	}
	
	
	public static Attributes getAttribute(String title) {
		Attributes attributes = null;
		JarFile jarfile = null;

		try {
			String classPath  = System.getProperties().getProperty("java.class.path");
			
			jarfile           = new JarFile(classPath);
			Manifest manifest = jarfile.getManifest();
			// Returns null when no section carries this name, and also when opening or reading the
			// JAR fails.
			attributes  = manifest.getEntries().get(title);
		} catch(Exception exception) {
			System.out.println("[MANIFEST.MF is incorrect]:" + MANIFEST_PATH 
					            + " : " + exception);
		}  finally {
			try  {
				if(jarfile != null) {
					jarfile.close();	
				}
				
			} catch(Exception ignored){				
			}
		}
		

		return attributes;
	}

}
