package com.renmeno.proobject.engine.resource;

import java.io.File;
import java.io.FilenameFilter;

/***********************************************************
 * .class 파일과 디렉토리만 읽기위해서 필터링 한다.
 *
 */

public class FileClassFilter implements FilenameFilter
{
	/**
	 * Accepts ".class" files (case-sensitive) and any directory, so a scan can go down into
	 * package folders.
	 */
	public boolean accept(File dir, String name)
	{
		File nameFile = new File(dir.getAbsolutePath() + File.separator + name);
		String fileName = nameFile.getName();
		// class 파일과 Dectory 만 읽는다.
		if (!fileName.endsWith(".class") && !nameFile.isDirectory())
		{
			return false;
		}
		return true;
	}
}
