/*
 * Collects file paths for build classpaths. getRuntimeWarLib lists the folder that holds the jar
 * containing ProObject. getPatchFile walks the system patch home recursively. getLibs walks any
 * given folder recursively. getPatchFile puts a new list into the static patchFileList before the
 * walk, and the recursive getPatchBinary appends to it, so that list is only complete once
 * getPatchFile returns.
 */
package com.renmeno.proobject.devserver.build.util;

import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.config.ProObjectPath;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class BuildClassPathUtil {
	
	private static List<String> patchFileList;
	private static String patchFile = null;

	public static List<String> getRuntimeWarLib() {
		String runtimeLib = null;
		List<String> runtimeLibList = new ArrayList<String>();
		
		// proobject의 core.jar파일의 경로를 가져옴.
		String coreJarPath = URI.create(ProObject.class.getProtectionDomain().getCodeSource().getLocation().toString()).getPath();
		
		// Runtime Library(lib) 경로 추출.
		int coreIndex = coreJarPath.lastIndexOf("/");
		// The path is cut at the last slash. For example, /opt/po/lib/core.jar gives /opt/po/lib.
		String runtimeLibPath = coreJarPath.substring(0, coreIndex);
		
		// Runtime Library(lib) Folder내부의 파일 목록을 가져옴.
		File runtimeLibDir = new File(runtimeLibPath);
		File[] rumtimeLibs = runtimeLibDir.listFiles();
		
		// Every entry is added, subfolders included as plain paths, without recursing into them.
		for (int i = 0; i < rumtimeLibs.length; i++) {
			runtimeLib = runtimeLibPath + File.separatorChar + rumtimeLibs[i].getName();
			runtimeLibList.add(runtimeLib);
		}
		
		return runtimeLibList;
	}
	
	public static List<String> getPatchFile() {
		patchFileList = new ArrayList<String>();
		patchFile = null;
		
		String patchHomePath = ProObjectPath.getSystemPatchHome();
		
		getPatchBinary(patchHomePath);
		
		return patchFileList;
	}
	
	private static void getPatchBinary(String patchHomePath) {
		String patchBinaryPath = "";
		File patchFileDir = new File(patchHomePath);
		if (!patchFileDir.exists()) return;
		File[] patchFiles = patchFileDir.listFiles();
		
		// listFiles returns null when the path cannot be listed as a directory, so the walk stops
		// there.
		if (patchFiles == null) return;

		/* 최신순으로 정렬 */
		Arrays.sort(patchFiles, new Comparator<File>() {
			public int compare(File f1, File f2) {
				return Long.valueOf(f2.lastModified()).compareTo(f1.lastModified());
			}
		});

		for (File file : patchFiles) {
			if (file.isFile()) {
				patchBinaryPath = file.getPath();
				// patchFile ends up holding the last file path visited, and getPatchFile returns
				// only the list.
				patchFile = patchBinaryPath;
				patchFileList.add(patchBinaryPath);
			} else if (!file.isFile()) {
				getPatchBinary(file.getPath());
			}
		}
		
	}
	
	/**
	 * Depth-first collection of every file under libBasePath, where subfolders contribute their
	 * files and not their own paths.
	 */
	public static List<String> getLibs(String libBasePath) {
		List<String> libList = new ArrayList<String>();
		
		File libDir = new File(libBasePath);
		File[] libFiles = libDir.listFiles();
		
		if (!libDir.exists()) {
			return libList;
		}
		
		for (File file : libFiles) {
			if (file.isFile()) {
				String libFilePath = file.getPath();
				libList.add(libFilePath);
			} else if (!file.isFile()) {
				libList.addAll(getLibs(file.getPath()));
			}
		}
		return libList;
	}
	
}
