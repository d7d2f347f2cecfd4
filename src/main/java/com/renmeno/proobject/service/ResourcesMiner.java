/*
 * Mines Java sources stored under the ProObject home's resources/srcs tree, which is laid out as
 * application folders, then service-group folders, then module folders. service walks the first
 * two levels, skipping a "_build" application folder, and treats every entry inside a service
 * group as a source root. searchInfo then gathers every .java file below that group, and each file
 * is sent separately to MinerJavaAnalyzeService. Files whose call throws are collected and logged
 * at the end. All of this runs between one TxMgr begin and commit.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.devserver.dto.CommDTO;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.prominer.javaanalyzer.dto.ProMinerInputDO;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class ResourcesMiner implements ServiceObject {

	/**
	 * Reassigned on every service call, so the value left from one call is overwritten by the
	 * next.
	 */
	public String srcDir = "";

	public String minerPath = "";

	/** 
	 * [설명]
	 *  소스들이 존재하는 폴더 path정보.
	 *  이 위치에서  Application/ServiceGroup/SourceResources구조 참조.
	 */

	public String srcRootDir = "";

	ProObjectLogger logger = ServiceLogger.getLogger();

	@Override
	public Object service(Object input) throws Throwable {

		TxMgr.getInstance().begin();
		CommDTO inputDTO = (CommDTO)input;
		CommDTO outputDTO = new CommDTO();
		// Parameter Setting (Source Location, MinerBase Path, BaseInfo Path)
		srcDir = ProObjectPath.getProObjectHomePath() + "resources/srcs";
		srcRootDir = ProObjectPath.getProObjectHomePath() + "resources/srcs";
		minerPath = ProObjectPath.getProObjectHomePath() + "resources/prominer";
		
		ProMinerInputDO minerInput = null;
		ArrayList<String> srcRootPath = null;
		ArrayList<String> srcPathArray = null;
		ArrayList<String> srcPath = null;
		ArrayList<String> errorSrcPath = new ArrayList<String> ();
		String dataSource = "LOCAL_DB";
		File directory = new File(srcDir);
		File[] fileslist = directory.listFiles();
		// A missing or empty srcs folder commits the transaction and returns null instead of an
		// output DTO.
		if (fileslist == null || fileslist.length == 0) {
			TxMgr.getInstance().commit();
			return null;
		}

		// The enhanced for reads the array once, so reassigning fileslist inside the loop does not
		// change which entries are visited here.
		for(File file : fileslist){
			if (file.getName().equals("_build")){ // build 폴더는 건너뛰고 계속 진행.
				continue;
			}
	
			String appSrcDir = srcDir + File.separatorChar + file.getName();  
			directory = new File(appSrcDir);
			fileslist = directory.listFiles();
			if (fileslist == null) {
				continue;
			}
			//fileslist array는 SG array.
	
			for(File sgArr : fileslist){
				String sgSrcDir = appSrcDir + File.separatorChar + sgArr.getName();  // SG 경로.
	
				minerInput = new ProMinerInputDO();
				srcRootPath = new ArrayList<String>();
				srcPathArray = new ArrayList<String>();
	
				directory = new File(sgSrcDir);
				fileslist = directory.listFiles();
				if (fileslist == null) {
					continue;
				}
				
				// Every entry in the group is added as a source root, whether it is a file or a
				// folder.
				for(File moduleArr : fileslist){
					String modulePath = sgSrcDir + File.separatorChar + moduleArr.getName();
					srcRootPath.add(modulePath);
				}
				//Search all of Java Source having to be processed
				searchInfo(sgSrcDir, srcRootDir,  srcPathArray); // srcRootDir 는 안쓰임 !!!
	
				//Call the Java Parsing Service
				for (int i=0 ; i<srcPathArray.size() ; i++) {
			
					srcPath = new ArrayList<String>();
					srcPath.add(0, srcPathArray.get(i));
	
					// One ProMinerInputDO per group is reused for each file, with only the
					// single-entry source path differing between calls.
					minerInput.setServiceGroup(sgSrcDir);
					minerInput.setSrcRootPath(srcRootPath.toArray(new String[srcRootPath.size()]));
					minerInput.setSrcPath(srcPath.toArray(new String[srcPath.size()]));
					minerInput.setBaseInfoPath(minerPath);
	
					//get datasource name
					dataSource = ConfigUtil.get_CfgMgr_datasource();
					if ( dataSource == null || dataSource.equals("") ) {
						dataSource = "LOCAL_DB";
					}
					minerInput.setDataSourceName(dataSource);
	
					try{
						ServiceManager.call("proobject.proobject-devserver.MinerJavaAnalyzeService", minerInput);
					}catch (Throwable e) {
						e.printStackTrace();
						errorSrcPath.add(srcPath.get(0));						
					}
				}
			}		
	
		}
		// check Error Source
		logger.info("Error Source List!!!");
		if ( errorSrcPath.size() != 0 ) {
			for ( int i = 0; i < errorSrcPath.size(); i++ ) {
				logger.info("*********************************** ");
				logger.info(errorSrcPath.get(i));
				logger.info("*********************************** ");
			}
		} else {
			logger.info("--> There is no parsin error source list !!!");
		}
		// Success is reported even when errorSrcPath has entries, which appear only in the log.
		outputDTO.setIsSuccess(true);
		logger.info("*********************************** ");
		logger.info("ResourcesMiner Service End !!! ");
		logger.info("*********************************** ");
		TxMgr.getInstance().commit();
		return outputDTO;
	}

	/**
	 * dir 경로 하위의 모든 java 파일에 대한 절대경로 정보 수집
	 * @param dirName
	 * @param srcRootDir
	 * @param srcPathArray
	 * @throws IOException
	 */
	public void searchInfo(String dirName, String srcRootDir, ArrayList<String> srcPathArray) throws IOException {

		String newDir;
		File directory = new File(dirName);
		File[] fileslist = directory.listFiles();

		logger.info("In dir! : "+dirName);
		if (fileslist.length == 0) {

		} 

		// Recurses depth first, so paths are appended in directory listing order at each level.
		for (File file : fileslist) {			
			if (file.isFile() == true) {
				int index;
				String fileName = file.getName();
				index = fileName.lastIndexOf(".");
				// For "Foo.java", lastIndexOf gives 3 and ext is "java". With no dot the index is
				// -1, so substring(0) compares the whole name.
				String ext = fileName.substring(index + 1); // 확장자
				if (ext.equals("java")) {
					srcPathArray.add(file.getCanonicalPath());
					logger.info("find java file! : "+file.getCanonicalPath());
				}
			} else {
				String folderName = file.getName();
				// The child path is built from dirName rather than the canonical path, while
				// matched files are stored canonically.
				newDir = dirName + File.separatorChar + folderName;
				searchInfo(newDir, srcRootDir,srcPathArray);
			}
		}
	}
}
