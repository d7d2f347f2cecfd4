/*
 * Serves a request to download resource meta files. It opens a transaction and builds a base
 * directory from the application name and an optional service group name, then rejects any
 * directory that resolves outside the application meta root. For each requested resource node, it
 * converts the node, looks up the stored content record through ResourceDAS, asks WasFileUtil for
 * the matching meta files, and sorts the resource into a success or failure list on the output
 * DTO. In "onlyCheckOut" mode only that sorting happens; otherwise the base directory and every
 * existing file are registered on the current request. Each return ends the transaction with a
 * commit or a rollback.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceNodeVO;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.commonbo.util.file.WasFileUtil;
import com.renmeno.proobject.commonbo.util.resource.WasResourceUtil;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.devserver.dto.ResourceContentDTO;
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
import java.util.List;

public class ResourcesDDDownload implements ServiceObject {

	/**
	 * Instance field that is reassigned from ServiceLogger at the start of every service call.
	 */
	ProObjectLogger logger = null;

	public Object service(Object input) throws Throwable {
		logger = ServiceLogger.getLogger();

		// Every return statement below ends this transaction, with a commit on normal completion
		// and a rollback on rejection or exception.
		TxMgr.getInstance().begin();

		logger.info("[debug] *********************************** ");
		logger.info("[debug] ResourcesDDDownload And Lock Service Start !!!!!!! ");
		logger.info("[debug] *********************************** ");

		// This cast sits outside any try block, so input of another type throws straight out of
		// service.
		ResourcesDownloadServiceDTO inputDTO = (ResourcesDownloadServiceDTO) input;

		logger.info("[debug] ============================================");
		logger.info("[debug] inputDTO Infomation : \n" + inputDTO);
		logger.info("[debug] ============================================");

		inputDTO.getUserId();
		inputDTO.getPasswd();

		boolean isGitRepository = false;

		inputDTO.getApplicationId();
		String applicationName = inputDTO.getApplicationName();
		String serviceGroupId  = inputDTO.getServiceGroupId();
		String serviceGroupName = inputDTO.getServiceGroupName();
		isGitRepository = inputDTO.getIsGitRepository();

		ResourcesDownloadServiceDTO outputDTO = new ResourcesDownloadServiceDTO();
		// The result starts as success; rejected paths and caught exceptions turn it to false.
		outputDTO.setIsSuccess(true);

		// The current request is used later to receive the download base directory and each file
		// found.
		RequestContext requestContext = ServiceManager.getCurrentRequestContext();
		ProObjectRequest requestMessage = requestContext.getRequest();
		
		
		String basePath = null;
		
		
		/**
		 * 서비스 그룹이 없을 경우 서비스 그룹 경로 없이 경로를 구성
		 */
		if( ( "".equals(serviceGroupId)   && "".equals(serviceGroupName) )
			|| ( serviceGroupId == null && serviceGroupName ==null ) )
		{
			// Reached only when both id and name are empty or both are null. For application "app"
			// the path is the meta path + "app" + separator. A mixed case, such as an empty id
			// with a null name, takes the else branch.
			basePath =	ProObjectPath.getApplicationMetaPath()+applicationName+File.separator;
		}
		else
		{
			// For application "app" and group "sg" the path is the meta path + "app" + separator +
			// "sg" + separator.
			basePath =	ProObjectPath.getApplicationMetaPath()+applicationName+File.separator+serviceGroupName+File.separator;
		}

		// Names containing ".." can climb above the meta root, so the canonical check rejects them
		// before any lookup. It runs outside the try block, so an IOException from path resolution
		// leaves service directly.
		if( !isWithinDirectory(ProObjectPath.getApplicationMetaPath(), basePath) ) {
			outputDTO.setIsSuccess(false);
			outputDTO.setErrorMsg("invalid resource path : " + basePath);

			TxMgr.getInstance().rollback();
			logger.info("[debug] ResourcesDDDownload And Lock Service rollback !!!!!!! ");
			logger.info("[debug] *********************************** ");
			logger.info("[debug] ResourcesDDDownload And Lock Service End !!!!!!! ");
			logger.info("[debug] *********************************** ");

			return outputDTO;
		}



		// In this mode, resources are only classified into success and failure lists: no base
		// directory is set and no file is attached to the request.
		if( inputDTO.getNotExistList() != null && "onlyCheckOut".equals(inputDTO.getNotExistList()) ) {

			try {
				// A null node array throws inside the try, so it ends in the rollback branch with
				// isSuccess false.
				for( int i=0; i < inputDTO.getResourceNodeDTOArray().length; i++) {
					ResourceNodeDTO inputDto = inputDTO.getResourceNodeDTOArray(i);
					ResourceNodeVO inputVo = new ResourceNodeVO();

					inputVo = (ResourceNodeVO) WasResourceUtil.convertRscNodeDto2Vo( inputDto , inputVo);

					// The lookup below uses the normalized VO returned here, not the one first
					// filled from the DTO.
					inputVo = WasResourceUtil.convertResourceNodeVo( inputVo );


					ResourceContentVO onputContentsVo = null;
					onputContentsVo = ResourceDAS.selectResource( inputVo );

					logger.info("[DEBUG] fileDownload inputResourceId : "   + inputVo.getResourceId() );
					logger.info("[DEBUG] fileDownload inputPhysicalName : " + inputVo.getPhysicalName() );


					//DB 에 자원 정보 없는 경우
					if( onputContentsVo == null ){
						logger.info("[DEBUG] db resource is not exist " );
						//실패한 dd 목록에 추가
						ResourceContentDTO outputFailDto = new ResourceContentDTO();

						// With no stored record, the failure entry is built from the requested
						// node itself.
						outputFailDto = (ResourceContentDTO) WasResourceUtil.convertRscNodeVo2RscContentDto( inputVo  , outputFailDto);

						outputDTO.addResourceContentDownloadFailDTOArray( outputFailDto );
					} else {
						logger.info("[DEBUG] db resource is exist. : " + onputContentsVo.getResourceId() + " ,  " +  onputContentsVo.getPhysicalName() );

						ResourceContentDTO outputDto = new ResourceContentDTO();
						// The success-side DTO is built from the stored content record rather than
						// from the request.
						outputDto = (ResourceContentDTO) WasResourceUtil.convertRscContentVo2Dto( onputContentsVo , outputDto);

						// Files are resolved from the content record together with the application
						// and service group names used for the base path.
						List files = WasFileUtil.getResourceDDMetaFileForDownload(onputContentsVo, applicationName, serviceGroupName);

						if( files != null && files.size() > 0 ) {
							// Becomes true once any listed file exists, and decides which list the
							// resource joins.
							boolean download = false;

							for( int k =0 ; k < files.size(); k++ ) {

								File file = (File)files.get(k);

								if( file  != null &&  file.exists() ) {
									logger.info("[DEBUG] fileFound. \n : " + file  );
									download = true;
									if( !download ) {
										outputDTO.setIsSuccess(false);
										outputDTO.setErrorMsg("already locked  : "+inputVo.getResourceId());

										TxMgr.getInstance().rollback();
										logger.info("[debug] ResourcesDDDownload And Lock Service rollback !!!!!!! ");
										logger.info("[debug] *********************************** ");
										logger.info("[debug] ResourcesDDDownload And Lock Service End !!!!!!! ");
										logger.info("[debug] *********************************** ");

										return outputDTO;
									}
								} else{
									logger.info("[DEBUG] fileNotFound : \n" + onputContentsVo.getMetaFilePath()  );
									ResourceContentDTO outputFailDto = new ResourceContentDTO();

									outputFailDto = (ResourceContentDTO) WasResourceUtil.convertRscNodeVo2RscContentDto( inputVo  , outputFailDto);
								}
							}
							
							//파일이 하나라도 있으면 성공 목록, 없으면 실패 목록에 추가
							if( download ) {
								outputDTO.addResourceContentDownloadDTOArray( outputDto );
							}
							else {
								// A non-empty file list whose entries are all absent or null still
								// lands in failures, carrying the content-based DTO instead of the
								// node-based one used in the other failure cases.
								outputDTO.addResourceContentDownloadFailDTOArray( outputDto );
							}
							
						} else {
							// A null or empty file list counts as a failure, reported with the
							// node-based DTO.
							logger.info("[DEBUG] fileNotFound : \n" + onputContentsVo.getMetaFilePath()  );
							ResourceContentDTO outputFailDto = new ResourceContentDTO();

							outputFailDto = (ResourceContentDTO) WasResourceUtil.convertRscNodeVo2RscContentDto( inputVo  , outputFailDto);

							outputDTO.addResourceContentDownloadFailDTOArray( outputFailDto );
						}
					}
				}

				logger.info("[debug] ============================================");
				logger.info("[debug] outputDTO Infomation : \n" + outputDTO);
				logger.info("[debug] ============================================");

				// isSuccess is true even when some resources failed, so per-resource results must
				// be read from the two lists.
				outputDTO.setIsSuccess(true);
				TxMgr.getInstance().commit();
				logger.info("[debug] ResourcesDDDownload And Lock Service Commit !!!!!!! ");
				logger.info("[debug] *********************************** ");
				logger.info("[debug] ResourcesDDDownload And Lock Service End !!!!!!! ");
				logger.info("[debug] *********************************** ");

			} catch ( Exception e ) {
				e.printStackTrace();
				// Lists may already hold entries added before the exception; only isSuccess marks
				// the failure.
				outputDTO.setIsSuccess(false);

				TxMgr.getInstance().rollback();

				logger.info("[debug] ResourcesDDDownload And Lock Service rollback !!!!!!! ");
				logger.info("[debug] *********************************** ");
				logger.info("[debug] ResourcesDDDownload And Lock Service End !!!!!!! ");
				logger.info("[debug] *********************************** ");
				return outputDTO;
			}
			
			return outputDTO;
		}






		// Only the full download path registers the base directory on the request; the
		// check-out-only branch returns before this.
		requestMessage.setDownloadBaseDirectory(basePath);

		
		
		
		try {
			// Same classification as the check-out-only loop, except that existing files are also
			// attached to the request.
			for( int i=0; i < inputDTO.getResourceNodeDTOArray().length; i++) {
				ResourceNodeDTO inputDto = inputDTO.getResourceNodeDTOArray(i);
				ResourceNodeVO inputVo = new ResourceNodeVO();

				inputVo = (ResourceNodeVO) WasResourceUtil.convertRscNodeDto2Vo( inputDto , inputVo);

				inputVo = WasResourceUtil.convertResourceNodeVo( inputVo );


				ResourceContentVO onputContentsVo = null;
				onputContentsVo = ResourceDAS.selectResource( inputVo );

				logger.info("[debug] fileDownload inputResourceId : "   + inputVo.getResourceId() );
				logger.info("[debug] fileDownload inputPhysicalName : " + inputVo.getPhysicalName() );


				//DB 에 자원 정보 없는 경우
				if( onputContentsVo == null ){
					logger.info("[debug] db resource is not exist " );
					//실패한 dd 목록에 추가
					ResourceContentDTO outputFailDto = new ResourceContentDTO();

					outputFailDto = (ResourceContentDTO) WasResourceUtil.convertRscNodeVo2RscContentDto( inputVo  , outputFailDto);

					outputDTO.addResourceContentDownloadFailDTOArray( outputFailDto );
				} else {
					logger.info("[debug] db resource is exist. : " + onputContentsVo.getResourceId() + " ,  " +  onputContentsVo.getPhysicalName() );

					ResourceContentDTO outputDto = new ResourceContentDTO();
					outputDto = (ResourceContentDTO) WasResourceUtil.convertRscContentVo2Dto( onputContentsVo , outputDto);

					List files = WasFileUtil.getResourceDDMetaFileForDownload(onputContentsVo, applicationName, serviceGroupName);

					if( files != null && files.size() > 0 ) {
						boolean download = false;

						for( int k =0 ; k < files.size(); k++ ) {

							File file = (File)files.get(k);

							if( file  != null &&  file.exists() ) {
								logger.info("[debug] fileFound. \n : " + file  );
								download = true;
								if( !download && !isGitRepository) {
									outputDTO.setIsSuccess(false);
									outputDTO.setErrorMsg("already locked  : "+inputVo.getResourceId());

									TxMgr.getInstance().rollback();
									logger.info("[debug] ResourcesDDDownload And Lock Service rollback !!!!!!! ");
									logger.info("[debug] *********************************** ");
									logger.info("[debug] ResourcesDDDownload And Lock Service End !!!!!!! ");
									logger.info("[debug] *********************************** ");

									return outputDTO;
								}
								// Every existing file is attached, so one resource can contribute
								// several files to the download.
								requestMessage.addDownloadFile(file);

							} else{
								logger.info("[DEBUG] fileNotFound : \n" + onputContentsVo.getMetaFilePath()  );
								ResourceContentDTO outputFailDto = new ResourceContentDTO();

								outputFailDto = (ResourceContentDTO) WasResourceUtil.convertRscNodeVo2RscContentDto( inputVo  , outputFailDto);
							}
						}
						
						//파일이 하나라도 있으면 성공 목록, 없으면 실패 목록에 추가
						if( download ) {
							outputDTO.addResourceContentDownloadDTOArray( outputDto );
						}
						else {
							// As in the check-out-only loop, a resource whose listed files are all
							// missing is reported with its content-based DTO.
							outputDTO.addResourceContentDownloadFailDTOArray( outputDto );
						}
						
					} else {
						logger.info("[DEBUG] fileNotFound : \n" + onputContentsVo.getMetaFilePath()  );
						ResourceContentDTO outputFailDto = new ResourceContentDTO();

						outputFailDto = (ResourceContentDTO) WasResourceUtil.convertRscNodeVo2RscContentDto( inputVo  , outputFailDto);

						outputDTO.addResourceContentDownloadFailDTOArray( outputFailDto );
					}

				}
			}

			logger.info("[debug] ============================================");
			logger.info("[debug] outputDTO Infomation : \n" + outputDTO);
			logger.info("[debug] ============================================");

			outputDTO.setIsSuccess(true);
			// Commits only after every node has been handled; any exception before this point
			// triggers the rollback below.
			TxMgr.getInstance().commit();
			logger.info("[debug] ResourcesDDDownload And Lock Service Commit !!!!!!! ");
			logger.info("[debug] *********************************** ");
			logger.info("[debug] ResourcesDDDownload And Lock Service End !!!!!!! ");
			logger.info("[debug] *********************************** ");

			return outputDTO;

		} catch ( Exception e ) {
			e.printStackTrace();
			outputDTO.setIsSuccess(false);

			// Rolls back the transaction begun at the start of service, then reports failure
			// without rethrowing.
			TxMgr.getInstance().rollback();

			logger.info("[debug] ResourcesDDDownload And Lock Service rollback !!!!!!! ");
			logger.info("[debug] *********************************** ");
			logger.info("[debug] ResourcesDDDownload And Lock Service End !!!!!!! ");
			logger.info("[debug] *********************************** ");
			return outputDTO;
		}

	}

	/**
	 * Compares canonical paths, which resolve ".", ".." and symbolic links. For example, with base
	 * "/meta", the path "/meta/app/../../etc/" becomes "/etc" and is rejected. The base itself
	 * counts as inside.
	 */
	private static boolean isWithinDirectory(String base, String path) throws IOException {
		String baseCanonical = new File(base).getCanonicalPath();
		String pathCanonical = new File(path).getCanonicalPath();
		// Appending the separator stops a sibling such as "/meta2" from matching the prefix
		// "/meta".
		String prefix = baseCanonical.endsWith(File.separator) ? baseCanonical : baseCanonical + File.separator;
		return pathCanonical.equals(baseCanonical) || pathCanonical.startsWith(prefix);
	}

}
