package com.renmeno.proobject.devclient.mgr;

import com.renmeno.proobject.devclient.command.RequestInfo;
import com.renmeno.proobject.devserver.dto.AppSGListServiceDTO;
import com.renmeno.proobject.devserver.dto.BuildRscInfoServiceDTO;
import com.renmeno.proobject.devserver.dto.ClzDeployToTestServerServiceDTO;
import com.renmeno.proobject.devserver.dto.CommDTO;
import com.renmeno.proobject.devserver.dto.CommentTemplateListServiceDTO;
import com.renmeno.proobject.devserver.dto.ConfigsDownloadServiceDTO;
import com.renmeno.proobject.devserver.dto.DeployNodeListServiceDTO;
import com.renmeno.proobject.devserver.dto.DevPartialBuildServiceDTO;
import com.renmeno.proobject.devserver.dto.DownloadDTO;
import com.renmeno.proobject.devserver.dto.GetBuildClassPathServiceDTO;
import com.renmeno.proobject.devserver.dto.JenkinsBuildTrigerServiceDto;
import com.renmeno.proobject.devserver.dto.JenkinsDeployServiceDTO;
import com.renmeno.proobject.devserver.dto.MasterNodeInfoListServiceDTO;
import com.renmeno.proobject.devserver.dto.MasterNodeInfoServiceDTO;
import com.renmeno.proobject.devserver.dto.MetaInfoDTO;
import com.renmeno.proobject.devserver.dto.MetasPageListServiceDTO;
import com.renmeno.proobject.devserver.dto.ResourcesCallHierarchyListServiceDTO;
import com.renmeno.proobject.devserver.dto.ResourcesCheckInOutServiceDTO;
import com.renmeno.proobject.devserver.dto.ResourcesCommitServiceDTO;
import com.renmeno.proobject.devserver.dto.ResourcesDepDbioTableListServiceDTO;
import com.renmeno.proobject.devserver.dto.ResourcesDepListServiceDTO;
import com.renmeno.proobject.devserver.dto.ResourcesDownloadServiceDTO;
import com.renmeno.proobject.devserver.dto.ResourcesExistServiceDTO;
import com.renmeno.proobject.devserver.dto.ResourcesHistoryServiceDTO;
import com.renmeno.proobject.devserver.dto.ResourcesListServiceDTO;
import com.renmeno.proobject.devserver.dto.ResourcesMemberFieldListServiceDTO;
import com.renmeno.proobject.devserver.dto.ResourcesUpdateForHotDeployServiceDTO;
import com.renmeno.proobject.devserver.dto.RscInfoDetailServiceDTO;
import com.renmeno.proobject.devserver.dto.RscInfoServiceDTO;
import com.renmeno.proobject.devserver.dto.SlmBuildDeployServiceDTO;
import com.renmeno.proobject.devserver.dto.SlmPushServiceDTO;
import com.renmeno.proobject.devserver.dto.SqlSimListServiceDTO;
import com.renmeno.proobject.devserver.dto.TestDataObject;
import com.renmeno.proobject.devserver.dto.UserConnsListServiceDTO;
import com.renmeno.proobject.devserver.dto.VersionInfoServiceDTO;

/**
 *
 * ResourceMgr class Resource 정보를 요청하기 위한 class
 *
 */
@SuppressWarnings("deprecation")
public class ResourceMgr extends AbstractMgr {

	/**
	 * These route names and file-work mode codes are passed to request. The fields are public
	 * static and not final, so assigning one anywhere changes every later request from every
	 * ResourceMgr. In each call the first route part names a group such as Resources or Jenkins,
	 * and the second names the operation within it.
	 */
	public static String	Resources				= "Resources";
	public static String	List					= "List";
	public static String 	Upload     				= "Upload";
	public static String	Download				= "Download";
	/**
	 * Mode 0 sends and receives no files. It is used for plain queries and commands.
	 */
	public static int	notFileWork			= 0;
	/**
	 * Mode 1 sends files with the request. It is used by the update, upload, commit and hot-deploy
	 * calls.
	 */
	public static int	fileUpload			= 1;
	/**
	 * Mode 2 expects files in the reply. It is used by the download calls and also by check-in,
	 * check-out and lock synchronization.
	 */
	public static int	filesDownload		= 2;
	public static String	Configs     			= "Configs";
	public static String	ResourceMembers			= "ResourceMembers";
	public static String 	ResourcesUpdate     	= "ResourcesUpdate";
	public static String 	PfmDevSvrConfig     	= "PfmDevSvrConfig";
	public static String 	MetasPage     			= "MetasPage";
	public static String 	CustomHeader     		= "CustomHeader";
	public static String 	DeployNode     			= "DeployNode";
	public static String 	UserConns     			= "UserConns";
	public static String 	UpdateDeployedSVCs     	= "UpdateDeployedSVCs";


	/**
	 * getAppSGList AppSGList 정보를 요청하기 위한 method
	 *
	 * @param inputDTO (AppSGListServiceDTO) 필요한 parameter를 가진 DTO
	 * @return boolean 요청한 method 실행 성공 여부
	 */
	public boolean getAppSGList(AppSGListServiceDTO inputDTO, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		// Every method follows the same order. It registers the expected output DTO class on this
		// manager, puts the input DTO into requestInfo, and then calls request. The output class
		// is kept on the manager rather than passed to request, so each method sets it again.
		// Leaving it out would keep the class registered by the previous call, and interleaved
		// calls on one instance share this setting.
		setOutputDtoClass(AppSGListServiceDTO.class);
		// The input DTO travels inside requestInfo. A RequestInfo reused across calls carries
		// whichever DTO the last method put into it.
		requestInfo.setInputDTO(inputDTO);

		// The result of request is returned unchanged: true means the call succeeded, as the
		// method contract states. Failures can also surface as a thrown Throwable.
		return request(Resources, "AppSGList", requestInfo, notFileWork, useSSL);
	}

	/**
	 * This uses the same route and mode as resourcesDownload (Resources/Download, mode 2). The
	 * difference is that it registers DownloadDTO as the output class instead of
	 * ResourcesDownloadServiceDTO, so choose the method whose DTO matches the caller's input.
	 */
	public boolean downloadResource(DownloadDTO inputDTO, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(DownloadDTO.class);
		requestInfo.setInputDTO(inputDTO);

		return request(Resources, Download, requestInfo, filesDownload, useSSL);
	}

	/**
	 * getResourcesList Resources 정보를 요청하기 위한 method
	 *
	 * @param input (ResourcesListServiceDTO) 필요한 parameter를 가진 DTO
	 * @return boolean 요청한 method 실행 성공 여부
	 */
	public boolean getResourcesList(ResourcesListServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(ResourcesListServiceDTO.class);
		requestInfo.setInputDTO(input);

		// The literal "List" has the same value as the List constant, so both spell the same
		// operation name.
		return request(Resources, "List", requestInfo, notFileWork, useSSL);
	}

	/**
	 * This takes the same DTO types and mode as getResourcesList but targets the DoList operation.
	 */
	public boolean getResourcesDoList(ResourcesListServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(ResourcesListServiceDTO.class);
		requestInfo.setInputDTO(input);

		return request(Resources, "DoList", requestInfo, notFileWork, useSSL);
	}


	/**
	 * getUpdatedResourceList 변경된 Resources 목록 정보를 요청하기 위한 method
	 *
	 * @param input (ResourcesListServiceDTO) 필요한 parameter를 가진 DTO
	 * @return boolean 요청한 method 실행 성공 여부
	 */
	public boolean getUpdatedResourceList(ResourcesListServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(ResourcesListServiceDTO.class);
		requestInfo.setInputDTO(input);

		// This takes the same DTO types as getResourcesList, under the UpdatedList operation.
		return request(Resources, "UpdatedList", requestInfo, notFileWork, useSSL);
	}

	/**
	 * getMetasPageList Meta Page List 정보를 요청하기 위한 method
	 *
	 * @param input (MetasPageListServiceDTO) 필요한 parameter를 가진 DTO
	 * @return boolean 요청한 method 실행 성공 여부
	 */
	public boolean getMetasPageList(MetasPageListServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(MetasPageListServiceDTO.class);
		requestInfo.setInputDTO(input);

		return request(MetasPage, "List", requestInfo, notFileWork, useSSL);
	}

	/**
	 * getTopMetasPageList Top Metas List 정보를 요청하기 위한 method
	 *
	 * @param input (MetasPageListServiceDTO) 필요한 parameter를 가진 DTO
	 * @return boolean 요청한 method 실행 성공 여부
	 */
	public boolean getTopMetasPageList(MetasPageListServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(MetasPageListServiceDTO.class);
		requestInfo.setInputDTO(input);

		// The group is the literal "TopMetasPage" rather than a constant. The List operation name
		// is shared with getMetasPageList.
		return request("TopMetasPage", "List", requestInfo, notFileWork, useSSL);
	}
	/**
	 * getUserConnsList 개발자 접속 현황 정보를 요청하기 위한 method
	 *
	 * @param input (UserConnsListServiceDTO) 필요한 parameter를 가진 DTO
	 * @return boolean 요청한 method 실행 성공 여부
	 */
	public boolean getUserConnsList(UserConnsListServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(UserConnsListServiceDTO.class);
		requestInfo.setInputDTO(input);

		return request(UserConns, "List", requestInfo, notFileWork, useSSL);
	}

	/**
	 * resourcesDownload Client에서 요청한 Resources 정보를 Download하기 위한 method
	 *
	 * @param input (ResourcesDownloadServiceDTO) 필요한 parameter를 가진 DTO
	 * @return boolean 요청한 method 실행 성공 여부
	 */
	public boolean resourcesDownload(ResourcesDownloadServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(ResourcesDownloadServiceDTO.class);
		requestInfo.setInputDTO(input);

		return request(Resources, "Download", requestInfo, filesDownload, useSSL);
	}

	public boolean resourcesDependencyDownload(ResourcesDownloadServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(ResourcesDownloadServiceDTO.class);
		requestInfo.setInputDTO(input);

		// This is a download variant with mode 2 and ResourcesDownloadServiceDTO for both input
		// and output, under the DependencyDownload operation.
		return request(Resources, "DependencyDownload", requestInfo, filesDownload, useSSL);
	}

	public boolean resourcesDownloadHistory(ResourcesDownloadServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(ResourcesDownloadServiceDTO.class);
		requestInfo.setInputDTO(input);

		// This is the same pattern as resourcesDownload, but under the DownloadHistory operation.
		return request(Resources, "DownloadHistory", requestInfo, filesDownload, useSSL);
	}

	public boolean resourcesDDDownload(ResourcesDownloadServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(ResourcesDownloadServiceDTO.class);
		requestInfo.setInputDTO(input);

		// This is the same pattern as resourcesDownload, but under the DDDownload operation.
		return request(Resources, "DDDownload", requestInfo, filesDownload, useSSL);
	}

	public boolean resourceMembersDownload(ResourcesDownloadServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(ResourcesDownloadServiceDTO.class);
		requestInfo.setInputDTO(input);

		// This uses the ResourceMembers group instead of Resources, with the Download operation
		// and mode 2.
		return request(ResourceMembers, "Download", requestInfo, filesDownload, useSSL);
	}


	/**
	 * resourcesUpdate Client에서 요청한 Resources를 Update하기 위한 method
	 *
	 * @param input (ResourcesCommitServiceDTO) 필요한 parameter를 가진 DTO
	 * @return boolean 요청한 method 실행 성공 여부
	 */
	public boolean resourcesUpdate(ResourcesCommitServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(ResourcesCommitServiceDTO.class);
		requestInfo.setInputDTO(input);

		// Update sends files (mode 1) with ResourcesCommitServiceDTO.
		return request(Resources, "Update", requestInfo, fileUpload, useSSL);
	}

	/**
	 * resourcesUpload Client에서 요청한 Resources를 Server에 Upload하기 위한 method
	 *
	 * @param input (ResourcesCommitServiceDTO) 필요한 parameter를 가진 DTO
	 * @return boolean 요청한 method 실행 성공 여부
	 */
	public boolean resourcesUpload(ResourcesCommitServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(ResourcesCommitServiceDTO.class);
		requestInfo.setInputDTO(input);

		return request(Resources, "Upload", requestInfo, fileUpload, useSSL);
	}

	public boolean ruleUpload(ResourcesCommitServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(ResourcesCommitServiceDTO.class);
		requestInfo.setInputDTO(input);

		// This is the upload counterpart of ruleDownload. It uses mode 1 under the RuleUpload
		// operation.
		return request(Resources, "RuleUpload", requestInfo, fileUpload, useSSL);
	}

	public boolean ruleDownload(ResourcesDownloadServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(ResourcesDownloadServiceDTO.class);
		requestInfo.setInputDTO(input);

		// This is the download counterpart of ruleUpload. It uses mode 2 under the RuleDownload
		// operation.
		return request(Resources, "RuleDownload", requestInfo, filesDownload, useSSL);
	}

	public boolean resourcesDDUpdate(ResourcesCommitServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(ResourcesCommitServiceDTO.class);
		requestInfo.setInputDTO(input);

		// This uses the same DTO and mode 1 as resourcesUpdate, under the DDUpdate operation.
		return request(Resources, "DDUpdate", requestInfo, fileUpload, useSSL);
	}

	/**
	 * resourcesUpdateForHotDeploy Client에서 요청한 Resources를 Update하고, Server에 Hot Deploy하기 위한 method
	 *
	 * @param input (ResourcesUpdateForHotDeployServiceDTO) 필요한 parameter를 가진 DTO
	 * @return boolean 요청한 method 실행 성공 여부
	 */
	public boolean resourcesUpdateForHotDeploy(ResourcesUpdateForHotDeployServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(ResourcesUpdateForHotDeployServiceDTO.class);
		requestInfo.setInputDTO(input);

		// This uses the UpdateForHotDeploy operation with mode 1. Input and output share
		// ResourcesUpdateForHotDeployServiceDTO.
		return request(Resources, "UpdateForHotDeploy", requestInfo, fileUpload, useSSL);
	}

	/**
	 * resourcesDelete Client에서 요청한 Resources를 삭제하기 위한 method
	 *
	 * @param input (ResourcesCommitServiceDTO) 필요한 parameter를 가진 DTO
	 * @return boolean 요청한 method 실행 성공 여부
	 */
	public boolean resourcesDelete(ResourcesCommitServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(ResourcesCommitServiceDTO.class);
		requestInfo.setInputDTO(input);

		// Delete sends no files (mode 0), even though it takes the same ResourcesCommitServiceDTO
		// as the upload-style calls, which use mode 1.
		return request(Resources, "Delete", requestInfo, notFileWork, useSSL);
	}

	/**
	 * resourcesCommit Client에서 요청한 Resources를 Commit하기 위한 method
	 *
	 * @param input (ResourcesCommitServiceDTO) 필요한 parameter를 가진 DTO
	 * @return boolean 요청한 method 실행 성공 여부
	 */
	public boolean resourcesCommit(ResourcesCommitServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(ResourcesCommitServiceDTO.class);
		requestInfo.setInputDTO(input);

		// Commit sends files (mode 1), unlike resourcesDelete, which takes the same DTO type.
		return request(Resources, "Commit", requestInfo, fileUpload, useSSL);
	}

	/**
	 * resourcesHistory Client에서 요청한 Resources의 History 정보를 요청하기 위한 method
	 *
	 * @param input (ResourcesHistoryServiceDTO) 필요한 parameter를 가진 DTO
	 * @return boolean 요청한 method 실행 성공 여부
	 */
	public boolean resourcesHistory(ResourcesHistoryServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(ResourcesHistoryServiceDTO.class);
		requestInfo.setInputDTO(input);

		return request(Resources, "History", requestInfo, notFileWork, useSSL);
	}

	/**
	 * resourcesExist Client에서 요청한 Resources정보가 지정한 경로에 존재하는지를 확인하기 위한 method
	 *
	 * @param input (ResourcesExistServiceDTO) 필요한 parameter를 가진 DTO
	 * @return boolean 요청한 method 실행 성공 여부
	 */
	public boolean resourcesExist(ResourcesExistServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(ResourcesExistServiceDTO.class);
		requestInfo.setInputDTO(input);

		return request(Resources, "Exist", requestInfo, notFileWork, useSSL);
	}

	/**
	 * getPfmDevSvrConfig PfmDevSvrConfig 정보를 요청하기 위한 method
	 *
	 * @param input (ResourcesListServiceDTO) 필요한 parameter를 가진 DTO
	 * @return boolean 요청한 method 실행 성공 여부
	 */
	public boolean getPfmDevSvrConfig(ResourcesListServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(ResourcesListServiceDTO.class);
		requestInfo.setInputDTO(input);
		
		// This is the only method that passes an empty operation name. It passes only the
		// PfmDevSvrConfig group.
		return request(PfmDevSvrConfig, "", requestInfo, notFileWork, useSSL);
	}

	/**
	 * configsDownload Client에서 요청한 Configs 정보를 Download하기 위한 method
	 *
	 * @param input (ConfigsDownloadServiceDTO) 필요한 parameter를 가진 DTO
	 * @return boolean 요청한 method 실행 성공 여부
	 */
	public boolean configsDownload(ConfigsDownloadServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(ConfigsDownloadServiceDTO.class);
		requestInfo.setInputDTO(input);

		// This uses the Configs group with mode 2, so files are expected in the reply.
		return request(Configs, "Download", requestInfo, filesDownload, useSSL);
	}

	/**
	 * checkinResource Client에서 요청한 Resources를 Checkin하기 위한 method
	 *
	 * @param input (ResourcesCheckInOutServiceDTO) 필요한 parameter를 가진 DTO
	 * @return boolean 요청한 method 실행 성공 여부
	 */
	public boolean checkinResource(ResourcesCheckInOutServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(ResourcesCheckInOutServiceDTO.class);
		requestInfo.setInputDTO(input);

		// Check-in uses mode 2, so files are expected in the reply even though this is not a
		// download method.
		return request(Resources, "Checkin", requestInfo, filesDownload, useSSL);
	}

	/**
	 * checkoutResource Client에서 요청한 Resources를 Checkout하기 위한 method
	 *
	 * @param input (ResourcesCheckInOutServiceDTO) 필요한 parameter를 가진 DTO
	 * @return boolean 요청한 method 실행 성공 여부
	 */
	public boolean checkoutResource(ResourcesCheckInOutServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(ResourcesCheckInOutServiceDTO.class);
		requestInfo.setInputDTO(input);

		// Check-out also uses mode 2, the same as check-in.
		return request(Resources, "Checkout", requestInfo, filesDownload, useSSL);
	}

	/**
	 * LockSynchronizationResource Client에서 요청한 Resources를 LockSynchronization하기 위한 method
	 *
	 * @param input (ResourcesCheckInOutServiceDTO) 필요한 parameter를 가진 DTO
	 * @return boolean 요청한 method 실행 성공 여부
	 */
	public boolean LockSynchronizationResource(ResourcesCheckInOutServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(ResourcesCheckInOutServiceDTO.class);
		requestInfo.setInputDTO(input);

		// Lock synchronization shares mode 2 and ResourcesCheckInOutServiceDTO with check-in and
		// check-out. Only the operation name differs.
		return request(Resources, "LockSynchronization", requestInfo, filesDownload, useSSL);
	}

	/**
	 * getMasterNodeInfo MasterNodeInfo 정보를 요청하기 위한 method
	 *
	 * @param input (MasterNodeInfoServiceDTO) 필요한 parameter를 가진 DTO
	 * @return boolean 요청한 method 실행 성공 여부
	 */
	public boolean getMasterNodeInfo(MasterNodeInfoServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(MasterNodeInfoServiceDTO.class);
		requestInfo.setInputDTO(input);

		// MasterNodeInfo is sent as an operation under the Resources group, not as a group of its
		// own.
		return request(Resources, "MasterNodeInfo", requestInfo, notFileWork, useSSL);
	}

	/**
	 * postServiceInfoToMaster 배포된 서비스 정보를 Master에게 보내주기 위한 method
	 *
	 * @param input (MasterNodeInfoListServiceDTO) 필요한 parameter를 가진 DTO
	 * @return boolean 요청한 method 실행 성공 여부
	 */
	public boolean postServiceInfoToMaster(MasterNodeInfoListServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		// The output class is chosen separately from the input type. Here a
		// MasterNodeInfoListServiceDTO is sent, and MasterNodeInfoServiceDTO is registered for the
		// reply.
		setOutputDtoClass(MasterNodeInfoServiceDTO.class);
		requestInfo.setInputDTO(input);

		// Every other method passes an int file-work mode in the fourth position, but this one
		// passes the string "poMaster". That sends it through the request overload that takes a
		// String there.
		return request(UpdateDeployedSVCs, "List", requestInfo, "poMaster", useSSL);
	}

	public boolean resourcesDepList(ResourcesDepListServiceDTO inputDTO, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(ResourcesDepListServiceDTO.class);
		requestInfo.setInputDTO(inputDTO);

		// This and the MetaDepList call share ResourcesDepListServiceDTO for both input and output
		// and use mode 0.
		return request(Resources, "DepList", requestInfo, notFileWork, useSSL);
	}

	public boolean resourcesMetaDepList(ResourcesDepListServiceDTO inputDTO, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(ResourcesDepListServiceDTO.class);
		requestInfo.setInputDTO(inputDTO);

		return request(Resources, "MetaDepList", requestInfo, notFileWork, useSSL);
	}

	public boolean resourcesDBIODepList(ResourcesDepDbioTableListServiceDTO inputDTO, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		// The input is ResourcesDepDbioTableListServiceDTO, but the reply is registered as
		// ResourcesDepListServiceDTO, the same reply type as the other dependency lists.
		setOutputDtoClass(ResourcesDepListServiceDTO.class);
		requestInfo.setInputDTO(inputDTO);

		return request(Resources, "DBIODepList", requestInfo, notFileWork, useSSL);
	}

	public boolean resourcesSqlSimList(ResourcesDepListServiceDTO inputDTO, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		// The input is a dependency-list DTO, while the reply is registered as
		// SqlSimListServiceDTO.
		setOutputDtoClass(SqlSimListServiceDTO.class);
		requestInfo.setInputDTO(inputDTO);

		return request(Resources, "SqlSimList", requestInfo, notFileWork, useSSL);
	}

	public boolean resourcesCallHierarchyList(ResourcesCallHierarchyListServiceDTO inputDTO, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(ResourcesCallHierarchyListServiceDTO.class);
		requestInfo.setInputDTO(inputDTO);

		return request(Resources, "CallHierarchyList", requestInfo, notFileWork, useSSL);
	}

	public boolean resourcesMemberFieldList(ResourcesMemberFieldListServiceDTO inputDTO, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(ResourcesMemberFieldListServiceDTO.class);
		requestInfo.setInputDTO(inputDTO);

		// The MemberFieldList operation is under Resources. The ResourceMembers group is used only
		// by resourceMembersDownload.
		return request(Resources, "MemberFieldList", requestInfo, notFileWork, useSSL);
	}

	public boolean getCustomHeaderInfo(CommDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		// A plain CommDTO is sent and the reply is registered as TestDataObject.
		setOutputDtoClass(TestDataObject.class);
		requestInfo.setInputDTO(input);

		return request(CustomHeader, "Info", requestInfo, notFileWork, useSSL);
	}

	/**
	 * getDeployNodeList DeployNode 목록 정보를 요청하기 위한 method
	 *
	 * @param input (DeployNodeListServiceDTO) 필요한 parameter를 가진 DTO
	 * @return boolean 요청한 method 실행 성공 여부
	 */
	public boolean getDeployNodeList(DeployNodeListServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(DeployNodeListServiceDTO.class);
		requestInfo.setInputDTO(input);

		return request(DeployNode, "List", requestInfo, notFileWork, useSSL);
	}

	public boolean resourcesHotDeploy(ResourcesUpdateForHotDeployServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(ResourcesUpdateForHotDeployServiceDTO.class);
		requestInfo.setInputDTO(input);

		// This uses the same DTO and mode 1 as resourcesUpdateForHotDeploy, but targets the
		// HotDeploy operation.
		return request(Resources, "HotDeploy", requestInfo, fileUpload, useSSL);
	}
	/**
	 * ClzDeploy resourcesHotDeployGit: 클래스 파일을 Test Server 로 핫 디플로이 하도록 요청한다.
	 *
	 */
	public boolean resourcesHotDeployGit(ClzDeployToTestServerServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(ClzDeployToTestServerServiceDTO.class);
		requestInfo.setInputDTO(input);

		// Both route parts, ClzDeploy and ToTestServer, are literals, and the call uses mode 1.
		return request("ClzDeploy", "ToTestServer", requestInfo, fileUpload, useSSL);
	}

	/**
	 * Version versionInfoInset: 버전 정보 등록을 요청하기 위한 method
	 *
	 */
	public boolean versionInfoInset(VersionInfoServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(VersionInfoServiceDTO.class);
		requestInfo.setInputDTO(input);

		// The method name reads Inset, but the operation sent is InfoInsert. Route matching
		// depends on the string, not on the method name.
		return request("Version", "InfoInsert", requestInfo, notFileWork, useSSL);
	}

	/**
	 * Build buildStatusUpdate: 빌드 상태 갱신을 요청하기 위한 method
	 *
	 */
	public boolean buildStatusUpdate(VersionInfoServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(VersionInfoServiceDTO.class);
		requestInfo.setInputDTO(input);

		// VersionInfoServiceDTO is reused as both input and output, the same as for
		// versionInfoInsert's route under the Version group.
		return request("Build", "StatusUpdate", requestInfo, notFileWork, useSSL);
	}

	/**
	 * Rsc rscInfo : Rsc Info 정보를 요청하기 위한 method
	 *
	 */
	public boolean rscInfo(RscInfoServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(RscInfoServiceDTO.class);
		requestInfo.setInputDTO(input);

		return request("Rsc", "Info", requestInfo, notFileWork, useSSL);
	}

	/**
	 * Rsc rscInfoUseRepository : Repository를 사용한 Rsc Info 정보를 요청하기 위한 method
	 *
	 */
	public boolean rscInfoUseRepository(RscInfoDetailServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		// The Repository and Standalone variants take RscInfoDetailServiceDTO, while rscInfo and
		// rscMiner take RscInfoServiceDTO.
		setOutputDtoClass(RscInfoDetailServiceDTO.class);
		requestInfo.setInputDTO(input);

		return request("Rsc", "InfoUseRepository", requestInfo, notFileWork, useSSL);
	}

	/**
	 * Rsc rscMiner : Rsc Miner 실행을 요청하기 위한 method
	 *
	 */
	public boolean rscMiner(RscInfoServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(RscInfoServiceDTO.class);
		requestInfo.setInputDTO(input);

		return request("Rsc", "Miner", requestInfo, notFileWork, useSSL);
	}

	/**
	 * Rsc rscMinerUseRepository : Repository를 사용한 Rsc Miner 실행을 요청하기 위한 method
	 *
	 */
	public boolean rscMinerUseRepository(RscInfoDetailServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(RscInfoDetailServiceDTO.class);
		requestInfo.setInputDTO(input);

		return request("Rsc", "MinerUseRepository", requestInfo, notFileWork, useSSL);
	}

	/**
	 * Rsc rscMinerStandalone : Standalone Rsc Miner 실행을 요청하기 위한 method
	 *
	 */
	public boolean rscMinerStandalone(RscInfoDetailServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(RscInfoDetailServiceDTO.class);
		requestInfo.setInputDTO(input);

		// This is the same DTO as rscMinerUseRepository, under the MinerStandalone operation.
		return request("Rsc", "MinerStandalone", requestInfo, notFileWork, useSSL);
	}

	/**
	 * Build buildRscInfo : Build Rsc Info 정보를 요청하기 위한 method
	 *
	 */
	public boolean buildRscInfo(BuildRscInfoServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(BuildRscInfoServiceDTO.class);
		requestInfo.setInputDTO(input);

		// This is the Build group again, the same group buildStatusUpdate uses, with
		// BuildRscInfoServiceDTO for input and output.
		return request("Build", "RscInfo", requestInfo, notFileWork, useSSL);
	}

	/**
	 * Dev devPartialBuild : 부분 빌드를 요청하기 위한 method
	 */
	public boolean devPartialBuild(DevPartialBuildServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(DevPartialBuildServiceDTO.class);
		requestInfo.setInputDTO(input);

		// This is a Dev group call with mode 0. devRscCopyToBuildDir uses the same DTO type.
		return request("Dev", "PartialBuild", requestInfo, notFileWork, useSSL);
	}

	/**
	 * Slm slmBuildDeploy : Build 및 Deploy를 요청하기 위한 method
	 *
	 */
	public boolean slmBuildDeploy(SlmBuildDeployServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(SlmBuildDeployServiceDTO.class);
		requestInfo.setInputDTO(input);

		return request("Slm", "BuildDeploy", requestInfo, notFileWork, useSSL);
	}

	/**
	 * Slm slmPush : Slm Push를 요청하기 위한 method
	 *
	 */
	public boolean slmPush(SlmPushServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(SlmPushServiceDTO.class);
		requestInfo.setInputDTO(input);

		return request("Slm", "Push", requestInfo, notFileWork, useSSL);
	}

	public boolean commentTemplateInfo(CommentTemplateListServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(CommentTemplateListServiceDTO.class);
		requestInfo.setInputDTO(input);

		// This uses the Comment group and TemplateInfo operation, with
		// CommentTemplateListServiceDTO for input and output.
		return request("Comment", "TemplateInfo", requestInfo, notFileWork, useSSL);
	}

	public boolean deployJobShell(MetaInfoDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(MetaInfoDTO.class);
		requestInfo.setInputDTO(input);

		// A MetaInfoDTO is sent to Deploy/JobShell with mode 0 and is also registered as the reply
		// type.
		return request("Deploy", "JobShell", requestInfo, notFileWork, useSSL);
	}

	public boolean JenkinsBuildTriger(JenkinsBuildTrigerServiceDto input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(JenkinsBuildTrigerServiceDto.class);
		requestInfo.setInputDTO(input);

		// BuildTriger is the operation string exactly as sent. Changing its spelling here changes
		// the route.
		return request("Jenkins", "BuildTriger", requestInfo, notFileWork, useSSL);
	}
	
	public boolean sgDeploy(JenkinsDeployServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(JenkinsDeployServiceDTO.class);
		requestInfo.setInputDTO(input);

		// The Jenkins deploy calls below all use JenkinsDeployServiceDTO for input and output,
		// with mode 0. They differ only in the operation name.
		return request("Jenkins", "SgDeploy", requestInfo, notFileWork, useSSL);
	}
	
	public boolean appSgToTestDeploy(JenkinsDeployServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(JenkinsDeployServiceDTO.class);
		requestInfo.setInputDTO(input);

		return request("Jenkins", "AppSgToTestDeploy", requestInfo, notFileWork, useSSL);
	}
	
	public boolean resourceToTestDeploy(JenkinsDeployServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(JenkinsDeployServiceDTO.class);
		requestInfo.setInputDTO(input);

		return request("Jenkins", "ResourceToTestDeploy", requestInfo, notFileWork, useSSL);
	}
	
	public boolean rscDeploy(JenkinsDeployServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(JenkinsDeployServiceDTO.class);
		requestInfo.setInputDTO(input);

		return request("Jenkins", "RscDeploy", requestInfo, notFileWork, useSSL);
	}
	
	public boolean sgDeployRequest(JenkinsDeployServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(JenkinsDeployServiceDTO.class);
		requestInfo.setInputDTO(input);

		return request("Jenkins", "SgDeployRequest", requestInfo, notFileWork, useSSL);
	}
	
	public boolean appSgDeployRequest(JenkinsDeployServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(JenkinsDeployServiceDTO.class);
		requestInfo.setInputDTO(input);

		return request("Jenkins", "AppSgDeployRequest", requestInfo, notFileWork, useSSL);
	}
	
	public boolean rscDeployRequest(JenkinsDeployServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(JenkinsDeployServiceDTO.class);
		requestInfo.setInputDTO(input);

		// The operation sent is ResourceDeployRequest, which does not match this method's name.
		return request("Jenkins", "ResourceDeployRequest", requestInfo, notFileWork, useSSL);
	}

	
	public boolean getBuildClassPath(GetBuildClassPathServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(GetBuildClassPathServiceDTO.class);
		requestInfo.setInputDTO(input);

		// This uses the literal group "Get" with the BuildClassPath operation and mode 0.
		return request("Get", "BuildClassPath", requestInfo, notFileWork, useSSL);
	}

	public boolean batchRscDeployRequest(JenkinsDeployServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(JenkinsDeployServiceDTO.class);
		requestInfo.setInputDTO(input);

		// The operation sent is BatchDeployRequest, under the Jenkins group.
		return request("Jenkins", "BatchDeployRequest", requestInfo, notFileWork, useSSL);
	}
	
	public boolean devRscCopyToBuildDir(DevPartialBuildServiceDTO input, com.renmeno.proobject.devclient.command.RequestInfo requestInfo) throws Throwable {
		setOutputDtoClass(DevPartialBuildServiceDTO.class);
		requestInfo.setInputDTO(input);

		// This uses the same group and DTO type as devPartialBuild, under the RscCopyToBuildDir
		// operation.
		return request("Dev", "RscCopyToBuildDir", requestInfo, notFileWork, useSSL);
	}
}
