/*
 * Accepts directory entries whose names end in .jar or .zip, written either all in lowercase or
 * all in uppercase.
 */
package com.renmeno.proobject.engine.resource;

import java.io.File;
import java.io.FilenameFilter;

public class JarClassPathFilter implements FilenameFilter
{
	String[] ext = {".jar",".JAR",".zip",".ZIP"};
	
	public boolean accept(File dir, String name)
	{
		File nameFile = new File(dir.getAbsolutePath() + File.separator + name);
		String fileName = nameFile.getName();
		boolean matchFile = false;
		for(int i = 0; i < ext.length ; i++)
		{
			// Mixed case such as lib.Jar matches none of the four suffixes, so it is rejected.
			if(fileName.endsWith(ext[i]))
			{
				matchFile = true;
				break;
			}
		}
		return matchFile;
	}
}
