/*
 * Redeploys selected service groups at runtime: it reloads the application config from the given
 * path, copies any matching uploaded service and DTO binaries into each selected group's
 * directory, then builds a new SystemServiceManager for each selected group. Uploaded files are
 * matched by file name, and the binary path arrays are read by the group's position in the
 * reloaded config list. Results come back as arrays sized to the whole config list, so groups that
 * were not selected stay false with a null exception.
 */
package com.renmeno.proobject.engine.system.service;

import com.google.common.base.Throwables;
import com.renmeno.proobject.ProObjectBootLoader;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.servicemanager.SystemServiceManager;
import com.renmeno.proobject.engine.system.dto.DeployServiceGroupInfo;
import com.renmeno.proobject.engine.system.dto.DeployServiceGroupResult;
import com.renmeno.proobject.meta.application.ApplicationMeta;
import com.renmeno.proobject.meta.application.ServiceGroupMeta;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.util.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DeployServiceGroup implements ServiceObject {
	// 현재는 설정을 다시 읽은 뒤 배포 대상 서비스 그룹마다 SystemServiceManager를 새로 만들어주는 형태임
	@Override
	public Object service(Object input) throws Throwable {
		DeployServiceGroupInfo info = (DeployServiceGroupInfo)input;

		// 설정 파일 reload
		ApplicationMeta applicationMeta = ProObjectBootLoader.reloadApplicationConfig(info.getApplicationConfigPath());
		List<ServiceGroupMeta> serviceGroupMetaList = applicationMeta.getServiceGroup();
		String[] serviceGroupBinaryPath = info.getServiceGroupBinaryPath();
		String[] dtoBinaryPaths = info.getDtoBinaryPath();
		
		// A set gives name lookup per configured group, and duplicate names in the request
		// collapse to one.
		Set<String> deployedServiceGroups = new HashSet<String>();
		deployedServiceGroups.addAll(Arrays.asList(info.getServiceGroup()));

		boolean[] deploySuccess = new boolean[serviceGroupMetaList.size()];
		String[] exception = new String[serviceGroupMetaList.size()];
		
		// 업로드 된 파일들을 파일명을 키로 하는 Map 형태로 가져옴. 이 Map의 파일명과 배포할 serviceGroup의 파일명을 비교하여, 서비스 배포를 함.
		RequestContext requestContext = ServiceManager.getCurrentRequestContext();
		List<File> uploadFiles = requestContext.getRequest().getUploadFiles();
		HashMap<String, File> uploadFileMap = new HashMap<String, File>();
		// Keyed by bare file name, so two uploads with the same name leave only the later one in
		// the map.
		for(int i = 0 ; i < uploadFiles.size() ; i++) {
			uploadFileMap.put(uploadFiles.get(i).getName(), uploadFiles.get(i));
		}
		
		for(int i = 0; i < serviceGroupMetaList.size(); i++) {
			ServiceGroupMeta meta = serviceGroupMetaList.get(i);
			if(deployedServiceGroups.contains(meta.getGroupName())) {

				File serviceGroupBinary;
				// An empty or shorter path array skips the copy for this group; with two paths,
				// for example, the group at index 2 gets no service binary.
				if(serviceGroupBinaryPath.length > 0) {
					if(serviceGroupBinaryPath.length > i){
						serviceGroupBinary = uploadFileMap.get(serviceGroupBinaryPath[i]);
						
						if(serviceGroupBinary != null) {
							// Binary파일 경로에 복사함
							String serviceBinaryPath = ProObjectPath.getApplicationPath() + "servicegroup" + File.separator + meta.getGroupName() + File.separator;
							// The copied file keeps the upload's own name inside the group's
							// servicegroup directory under the application path.
							FileUtil.copy(new FileInputStream(serviceGroupBinary), new FileOutputStream(new File(serviceBinaryPath+uploadFileMap.get(serviceGroupBinaryPath[i]).getName())));
						}
					}
				}
				
				if(dtoBinaryPaths.length > 0) {
					if(dtoBinaryPaths.length > i) {
						serviceGroupBinary = uploadFileMap.get(dtoBinaryPaths[i]);
					
						if(serviceGroupBinary != null) {
							// DTO binaries go into the dto subfolder of the same group directory.
							String dtoBinaryPath = ProObjectPath.getApplicationPath() + "servicegroup" + File.separator + meta.getGroupName() + File.separator + "dto" + File.separator;
							FileUtil.copy(new FileInputStream(serviceGroupBinary), new FileOutputStream(new File(dtoBinaryPath+uploadFileMap.get(dtoBinaryPaths[i]).getName())));
						}
					}
				}
				
				// Building the manager is the deploy step; a failure is recorded for this group
				// only, and the loop moves on to the next group instead of aborting.
				try {
					new SystemServiceManager(applicationMeta, meta);
					deploySuccess[i] = true;
				} catch (Throwable e) {
					e.printStackTrace();
					
					deploySuccess[i] = false;
					// The full stack trace text is kept so the caller can see why this group
					// failed.
					exception[i] = Throwables.getStackTraceAsString(e);
				}
			}
		}
		DeployServiceGroupResult result = new DeployServiceGroupResult();
		// The count is the total number of configured groups, not the number deployed.
		result.setCount(serviceGroupMetaList.size());
		result.setSuccess(deploySuccess);
		result.setException(exception);
		
		return result;
	}
}
