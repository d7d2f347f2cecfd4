/*
 * Builds a downloadable pair of files, a metadata XML and a Java source, for one resource at a
 * given revision, and attaches them to the current request. service() resolves the resource id and
 * version id from history through ResourceDAS, then loads the stored meta bytes and the first
 * source content. It writes both under a temp subdirectory named by tempFileDir and registers that
 * directory as the download base. The work runs in a TxMgr transaction, and a Throwable inside the
 * try rolls back and returns isSuccess false. deleteDir and deleteEmptyDirectoris remove a
 * directory tree, then climb upward removing parents left empty.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.act.dbio.ent.HistoryContentVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceNodeVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.SourceFileVO;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.commonbo.util.SystemUtil;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.devserver.dto.ResourceNodeDTO;
import com.renmeno.proobject.devserver.dto.ResourcesDownloadServiceDTO;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.service.ServiceObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class ResourcesDownloadHistory implements ServiceObject {
	ProObjectLogger logger = null;
	
	/**
	 * Both roots sit under the ProObject home path and are computed once at class load, as is the
	 * roots array below.
	 */
	public static String testSrcsPath = ProObjectPath.getProObjectHomePath()+"resources/test/srcs";
	public static String testMetasPath = ProObjectPath.getProObjectHomePath()+"resources/test/metas";
	/**
	 * These paths are static, so all instances share them; service() works on its own local paths.
	 */
	public static String xmlTemp = null;
	public static String javaTemp = null;
	public static String xmlFilePath = null;
	public static String javaFilePath = null;
	/**
	 * Generated once per instance, so every call on the same instance writes into the same
	 * subdirectory name under both roots.
	 */
	String tempFileDir = SystemUtil.generateBuildDefGUID(new Object());
	private static File[] roots = { new File(testSrcsPath), new File(testMetasPath)};
	
	@Override
	public Object service(Object input) 
			throws Throwable {
		logger = ServiceLogger.getLogger();
		TxMgr.getInstance().begin();
		logger.info("*********************************** ");
		logger.info("ResourcesDownloadHistory Service Start !!!!!!! ");
		logger.info("*********************************** ");

		ResourcesDownloadServiceDTO inputDTO = (ResourcesDownloadServiceDTO)input;		
		logger.info("============================================");
		logger.info("inputDTO Infomation : \n" + inputDTO);
		logger.info("============================================");
		
		// Only the first resource node of the input is used; groupId, physicalName, resourcePath
		// and revision together select the history entry.
		ResourceNodeDTO inputDto = inputDTO.getResourceNodeDTOArray(0);
		
		String groupId = inputDto.getGroupId() ;
		String physicalName = inputDto.getPhysicalName();
		String resourcePath = inputDto.getResourcePath();		
		String revision = inputDto.getRevision();		
		ResourcesDownloadServiceDTO outputDTO = new ResourcesDownloadServiceDTO();		  
		outputDTO.setIsSuccess(true);

		RequestContext requestContext= ServiceManager.getCurrentRequestContext();
		ProObjectRequest requestMessage = requestContext.getRequest();
		
		try {
			
			ResourceNodeVO resourceIdVo = new ResourceNodeVO();
			ResourceNodeVO selectIdVo = new ResourceNodeVO();
			HistoryContentVO historyMetaVo = new HistoryContentVO();
			HistoryContentVO selectMetaVo = new HistoryContentVO();
			ResourceNodeVO versionIdVo = new ResourceNodeVO();
			
			selectIdVo.setGroupId(groupId);
			selectIdVo.setPhysicalName(physicalName);
			selectIdVo.setResourcePath(resourcePath);
			selectIdVo.setRevision(revision);
			
			
			resourceIdVo = ResourceDAS.selectResourceIdByHistory(selectIdVo);
			versionIdVo = ResourceDAS.selectResourceVersionIdByHistory(selectIdVo) ;
	
			// The meta lookup needs both ids: the version id from the history version query and
			// the resource id from the history id query.
			selectMetaVo.setVersionId(versionIdVo.getVersionId());
			selectMetaVo.setResourceId(resourceIdVo.getResourceId());
			historyMetaVo = ResourceDAS.selectMetaByHistory(selectMetaVo);
	 
			byte[] xmlFile = historyMetaVo.getMeta();
			// Only the first entry of the content list becomes the Java file; any further entries
			// are ignored.
			@SuppressWarnings("unchecked")
			SourceFileVO content = historyMetaVo.getContentVL().get(0);
			
			byte[] javaFile =content.getContents();
			
			// Creates the tempFileDir child under both the srcs and metas roots before any write;
			// mkdirs also creates any missing parents.
			for(File rootFile : roots){				
				File rootChildAppTempFile = new File(rootFile,tempFileDir);
				if (!rootChildAppTempFile.exists()) {
					rootChildAppTempFile.mkdirs();
				}
			}
			
			String xmlTemp = testMetasPath+File.separatorChar+ tempFileDir ;
			String xmlFilePath = testMetasPath+File.separatorChar+ tempFileDir + File.separatorChar + physicalName+".xml";
			String javaTemp = testSrcsPath+File.separatorChar+ tempFileDir ;
			String javaFilePath = testMetasPath+File.separatorChar+ tempFileDir + File.separatorChar + physicalName+".java";
			
			File tempMetaDir = new File(xmlTemp);
			// Both target files are checked against the metas temp directory. That directory's
			// canonical path plus a separator must be a prefix of each file's canonical path, so a
			// physicalName like "../x" resolves outside it and throws IOException before anything
			// is written.
			checkInsideDir(tempMetaDir, new File(xmlFilePath));
			checkInsideDir(tempMetaDir, new File(javaFilePath));
			
			FileUtils.writeByteArrayToFile(new File(xmlFilePath), xmlFile );
			FileUtils.writeByteArrayToFile(new File(javaFilePath), javaFile );
			
			/* 다운받을 파일들의 기준 폴더 설정 */
			requestMessage.setDownloadBaseDirectory(xmlTemp);
	
			// Both files are always added to this list, but the loop below forwards only those
			// that exist, so a missing file is logged and not sent.
			List files = new ArrayList();
			File originMeta = new File(xmlFilePath);
			if(!originMeta.exists()){
				logger.info("file Not Exist for client: " + xmlFilePath);
			}
			logger.info("file add for client: " + xmlFilePath);
			files.add(originMeta);
			File originSrc = new File(javaFilePath);
			if(!originSrc.exists()){
				logger.info("[debug] file Not Exist for client: " + javaFilePath);
			}
			logger.info("[debug] file add for client: " + javaFilePath);
			files.add(originSrc);
			if(files != null && files.size()>0){
				for(int k = 0; k < files.size(); k++){
					File file = (File)files.get(k);
					if(file != null && file.exists()){
						requestMessage.addDownloadFile(file);
					}
				}
			}
				
			logger.info("============================================");
			logger.info("outputDTO Infomation : \n" + outputDTO);
			logger.info("============================================");
			
			outputDTO.setIsSuccess(true);
			TxMgr.getInstance().commit();
			logger.info("ResourcesDownloadHistory Service Commit !!!!!!! ");
			logger.info("*********************************** ");	
			logger.info("ResourcesDownloadHistory Service End !!!!!!! ");
			logger.info("*********************************** ");
		} catch(Throwable e) {
			logger.severe("[ResourcesDownloadHistory] service() - ", e);
			outputDTO.setIsSuccess(false);
			TxMgr.getInstance().rollback();
			logger.info("ResourcesDownloadHistory Service rollback !!!!!!! ");
			logger.info("*********************************** ");	
			logger.info("ResourcesDownloadHistory Service End !!!!!!! ");
			logger.info("*********************************** ");
		}
		return outputDTO;
	}
	
	/**
	 * The separator is appended before the prefix test so that a sibling such as "abc2" does not
	 * pass as inside "abc"; canonical paths have ".." and symbolic links already resolved.
	 */
	private static void checkInsideDir(File baseDir, File file) throws IOException {
		String base = baseDir.getCanonicalPath() + File.separator;
		if (!file.getCanonicalPath().startsWith(base)) {
			throw new IOException("Invalid resource file name: " + file.getName());
		}
	}
	
	public void deleteTempDir(String xmlTemp, String javaTemp) {
		if (xmlTemp != null) {
			deleteDir(new File(xmlTemp));
		}
		if (javaTemp != null ) {
			deleteDir(new File(javaTemp));
		}
	}
	
	/**
	 * Deletes the directory's contents depth-first and then the directory itself. If listFiles
	 * returns null, as for a missing path or a plain file, the call returns without removing
	 * anything.
	 */
	public static void deleteDir(File toDelete) {
		File[] delList = toDelete.listFiles();
		if (delList == null) {
			return;
		}
		for (int j = 0; j < delList.length; j++) {
			if (delList[j].exists()) {
				if (delList[j].isFile()) {
					if (delList[j].delete()) {
						// After each successful delete the parent chain is checked for emptiness,
						// so removal can reach directories above toDelete.
						deleteEmptyDirectoris(delList[j]);
					}
				} else if (delList[j].isDirectory()) {
					deleteDir(delList[j]);
					if (delList[j].delete()) {
						deleteEmptyDirectoris(delList[j]);
					}
				}
			}
		}
		if (toDelete.exists() && toDelete.isDirectory()) {
			if (toDelete.delete()) {
				deleteEmptyDirectoris(toDelete);
			}
		}
	}
	
	/**
	 * Climbs from the file's parent upward, deleting each directory whose listing is empty and
	 * stopping at the first non-empty one. Any exception, such as a null parent at the filesystem
	 * root, ends the climb silently.
	 */
	private static void deleteEmptyDirectoris(File file) {
		try {
			File dir = file.getParentFile();

			if (dir.list().length == 0) {
				dir.delete();
				deleteEmptyDirectoris(dir);
			}
		} catch (Exception e) {
		}
	}
	
}
