/*
 * Prints a version report for the application jar that is run directly. The main manifest
 * attribute Specification-Title names a per-entry manifest section, and main prints that section's
 * version followed by a list of its info attributes. Each helper opens the jar named by
 * java.class.path, reads its manifest and closes the jar in finally. main must call
 * getMainManifestStr first because its result is the section key that getAttribute looks up.
 */
package com.renmeno.proobject;

import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

public class Version
{
	public Version()
	{
	}

	public final static String MANIFEST_PATH = "META-INF/MANIFEST.MF";

	public static void main(String[] args)
	{
		String title = getMainManifestStr("Specification-Title");

		java.util.jar.Attributes sectionAttribute = getAttribute(title);
		// info-token is a comma-separated list of attribute names, so "build-time,commit" prints
		// one "name : value" line for each name; if info-token is absent, only build-time is
		// printed.
		String strToks = sectionAttribute.getValue("info-token");
		StringBuilder stb = new StringBuilder();
		stb.append(title).append("\n").append("\n");
		stb.append("Version : ").append(sectionAttribute.getValue("version")).append("\n");

		if (strToks == null)
		{
			stb.append(printInfo(sectionAttribute, "build-time")).append("\n");
		}
		else
		{
			for (String tok : strToks.trim().split(","))
			{
				stb.append(printInfo(sectionAttribute, tok)).append("\n");
			}
		}

		System.out.println(stb.toString());
	}

	public static String printInfo(java.util.jar.Attributes sectionAttribute, String tag)
	{
		return tag + " : " + sectionAttribute.getValue(tag);
	}

	public static String getMainManifestStr(String key)
	{
		String resultStr = "";
		java.util.jar.JarFile jarfile = null;
		try
		{
			// The whole class path is opened as one jar, so this works only when it names exactly
			// one jar file. Any failure is printed and the initial empty string is returned.
			String classPath = System.getProperties().getProperty("java.class.path");
			jarfile = new java.util.jar.JarFile(classPath);
			java.util.jar.Manifest manifest = jarfile.getManifest();
			java.util.jar.Attributes attributes = manifest.getMainAttributes();
			resultStr = attributes.getValue(key);
		}
		catch (Exception exception)
		{
			System.out.println("[MANIFEST.MF is incorrect]:" + MANIFEST_PATH + " : " + exception);
		}
		finally
		{
			try
			{
				if (jarfile != null)
				{
					jarfile.close();
				}
			}
			catch (Exception e)
			{
			}
		}

		return resultStr;
	}

	public static java.util.jar.Attributes getAttribute(String title)
	{
	    java.util.jar.Attributes attributes = null;
		java.util.jar.JarFile jarfile = null;
		try
		{
			String classPath = System.getProperties().getProperty("java.class.path");
			jarfile = new java.util.jar.JarFile(classPath);
			java.util.jar.Manifest manifest = jarfile.getManifest();
			attributes = manifest.getEntries().get(title);
		}
		catch (Exception exception)
		{
			System.out.println("[MANIFEST.MF is incorrect]:" + MANIFEST_PATH + " : " + exception);
		}
		finally
		{
			try
			{
				if (jarfile != null)
				{
					jarfile.close();
				}
			}
			catch (Exception e)
			{
			}
		}

		return attributes;

	}

}
