/*
 * Collects the class path entries a build needs and writes them into the DTO it was given, which
 * is also the result. service first lists every entry of the directory that holds the location
 * ProObject was loaded from. getPatchBinary then walks the system patch home recursively and
 * appends each regular file to patchFileList. Failures return the same DTO with isSuccess false
 * and the stack trace.
 */
package com.renmeno.proobject.devserver.jenkins.service;

import com.google.common.base.Throwables;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.devserver.dto.GetBuildClassPathServiceDTO;
import com.renmeno.proobject.devserver.dto.PatchFileClassPathDTO;
import com.renmeno.proobject.devserver.dto.RuntimeLibClassPathDTO;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.service.ServiceObject;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class GetBuildClassPath implements ServiceObject {

	ProObjectLogger logger = ServiceLogger.getLogger();
	
	/**
	 * Reset to a new list at the start of each service call and filled by getPatchBinary, which
	 * needs it to be non-null.
	 */
	List<PatchFileClassPathDTO> patchFileList = null;
	PatchFileClassPathDTO patchFile = null;
	

	@Override
	public Object service(Object obj) throws Throwable {

		GetBuildClassPathServiceDTO outputDto = (GetBuildClassPathServiceDTO) obj;

		List<RuntimeLibClassPathDTO> runtimeLibList = new ArrayList<RuntimeLibClassPathDTO>();
		RuntimeLibClassPathDTO runtimeLib = null;
		
		patchFileList = new ArrayList<PatchFileClassPathDTO>();
		
		try {
			
			String coreJarPath = URI.create(ProObject.class.getProtectionDomain().getCodeSource().getLocation().toString()).getPath();			
			// The library directory is the path up to the last slash: "/opt/po/lib/core.jar" gives
			// "/opt/po/lib".
			int coreIndex = coreJarPath.lastIndexOf("/");
			
			String runtimeLibPath = coreJarPath.substring(0, coreIndex);
			File runtimeLibDir = new File(runtimeLibPath);			
			// listFiles returns null when the path is not a readable directory; the loop below
			// then throws and the failure path runs.
			File[] rumtimeLibs = runtimeLibDir.listFiles();
			
			for (int i = 0; i<rumtimeLibs.length; i++) {
				
				runtimeLib = new RuntimeLibClassPathDTO();
				runtimeLib.setRuntimeLibClassPath(runtimeLibPath + File.separatorChar + rumtimeLibs[i].getName());
				runtimeLibList.add(runtimeLib);
			}
			
			outputDto.setRuntimeLibClassPathDTO(runtimeLibList);
			
			
			String patchHomePath = ProObjectPath.getSystemPatchHome();

			getPatchBinary(patchHomePath);
			
			// An empty patch list leaves the DTO's patch field as it was.
			if(!patchFileList.isEmpty()) {
				
				outputDto.setPatchFileClassPathDTO(patchFileList);
			}			
						
		} catch (Throwable e) {

			outputDto.setIsSuccess(false);
			outputDto.setErrorMsg(Throwables.getStackTraceAsString(e));
			return outputDto;
		}
		
		outputDto.setIsSuccess(true);
		return outputDto;
	}
	
	
	private void getPatchBinary(String patchHomePath) {
		
		File patchFileDir = new File(patchHomePath);
		
		if (!patchFileDir.exists()) return;
		
		File[] patchFiles = patchFileDir.listFiles();
		
		if(patchFiles == null) return;
		
		// newest first
		Arrays.sort(patchFiles, new Comparator<File>(){
		    @Override
		    public int compare(File f1, File f2)
		    {
		        // Sorts in descending order of last-modified time, so of times 200 and 100 the
		        // file at 200 comes first; a subdirectory is walked at its own sorted position,
		        // which makes the listing depth first.
		        return Long.valueOf(f2.lastModified()).compareTo(f1.lastModified());
		    } });
		
		for (File file : patchFiles) {
						
			if(file.isFile()) {
				
				patchFile = new PatchFileClassPathDTO();
				patchFile.setPatchFileClassPath(file.getPath());
				patchFileList.add(patchFile);
				
			} else if(!file.isFile()) {
				
				getPatchBinary(file.getPath());
				
			}
		}
	}
}
