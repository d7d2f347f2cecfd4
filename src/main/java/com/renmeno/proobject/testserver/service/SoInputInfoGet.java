/*
 * Collects field information for a service object's input DTO and for its application's request
 * header DTO, returning both in one SoInputInfoDto. service reads the service object meta file
 * found through TestDAS, resolves which group owns the input DTO, and calls the DoFieldInfoGet
 * service through ServiceManager. It then loads the application's application.xml, either the file
 * recorded in the database or one written from stored bytes. From it, it picks the custom header
 * class or the default Header and calls HeaderDoFieldInfoGet. All of this runs in one TxMgr
 * transaction that is committed at the end or rolled back before rethrowing.
 */
package com.renmeno.proobject.testserver.service;

import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.meta.application.ApplicationMeta;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.model.serviceobject.ServiceObjectType;
import com.renmeno.proobject.model.util.JaxbUtil;
import com.renmeno.proobject.network.protocol.proobject.request.Header;
import com.renmeno.proobject.testserver.commonbo.act.dbio.ent.AppServiceGroupVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.RscInfoVO;
import com.renmeno.proobject.testserver.commonbo.act.dbio.ent.TestContentVO;
import com.renmeno.proobject.testserver.commonbo.util.db.das.TestDAS;
import com.renmeno.proobject.testserver.dto.DoInfoDto;
import com.renmeno.proobject.testserver.dto.ServiceInfoDto;
import com.renmeno.proobject.testserver.dto.SoInputInfoDto;

import java.io.File;

import org.apache.commons.io.FileUtils;

public class SoInputInfoGet implements ServiceObject{
	ProObjectLogger logger = null;
	/**
	 * Fully qualified service names passed to ServiceManager.call for the input DTO and header DTO
	 * lookups.
	 */
	private final String DoFieldInfoGetServiceName = "proobject.proobject-testserver.DoFieldInfoGet";
	private final String HeaderDoFieldInfoGetServiceName = "proobject.proobject-testserver.HeaderDoFieldInfoGet";
	/**
	 * Per-call values, overwritten at the start of each service run.
	 */
	private String appId 					= null;
	private String sgId 					= null;
	private String soName					= null;
	private String dtoName 					= null;
	private String dtoPath 					= null;
	private String dtoServiceGroupName 		= null;
	private String dtoApplicationGroupName 	= null;

	@Override
	public Object service(Object input) throws Throwable {
		logger = ServiceLogger.getLogger();
		TxMgr.getInstance().begin();
		try {
		/*** input data setting ***/
		ServiceInfoDto inputDTO = (ServiceInfoDto) input;
		appId 	= inputDTO.getApplication_id();
		sgId 	= inputDTO.getGroup_id();  // 처음에는 sg아이디 값으로 들어옴.
		soName	= inputDTO.getService_object_name();
		// meta에서 dto이름 가져오기
		String soMetaPath = getSoMetaFilePath(sgId, soName);
		File metaFile = new File(soMetaPath);
		ServiceObjectType model;
		// The input DO entry of the meta supplies the DTO's name and resource path and, when set,
		// the application or service group that owns it.
		model 					= JaxbUtil.unmarshalServiceObject(metaFile);
		dtoName					= model.getInputDo().getPhysicalName();
		dtoPath					= model.getInputDo().getResourcePath();
		dtoApplicationGroupName = model.getInputDo().getApplicationName();  
		dtoServiceGroupName		= model.getInputDo().getServiceGroupName(); 
		
		ServiceInfoDto dtoIn = new ServiceInfoDto();
		
		// The owning group decides the group id sent to DoFieldInfoGet: an application name wins
		// over a service group name, and each is resolved to its resource id by a name lookup;
		// with neither, the request's service group id is reused.
		if(null != dtoApplicationGroupName)
		{
		    AppServiceGroupVO inVo = new AppServiceGroupVO();
		    AppServiceGroupVO outVo = new AppServiceGroupVO();
		    inVo.setPhysicalName(dtoApplicationGroupName);
		    outVo = TestDAS.selectAppWithName(inVo);
			dtoIn.setGroup_id(outVo.getResourceId());
		}
		else if(null != dtoServiceGroupName)
		{
		    AppServiceGroupVO inVo = new AppServiceGroupVO();
            AppServiceGroupVO outVo = new AppServiceGroupVO();
            inVo.setPhysicalName(dtoServiceGroupName);
            outVo = TestDAS.selectSgWithName(inVo);
            dtoIn.setGroup_id(outVo.getResourceId());
		}
		else
		{
			dtoIn.setGroup_id(sgId);
		}
		dtoIn.setDto_name(dtoName);
		dtoIn.setDto_path(dtoPath);
		logger.info("["+this.getClass().getName()+
                "]dtoGroupId :"+dtoIn.getGroup_id());
		logger.info("["+this.getClass().getName()+
		        "]dtoName :"+dtoIn.getDto_name());
		logger.info("["+this.getClass().getName()+
		        "]dtoPath :"+dtoIn.getDto_path());
	
		// 해당 do에 해당하는 input 필드 정보 가져와 :		// DoFieldInfoGet SO를 콜한다 S
        
		DoInfoDto soInputDoInfo;
        // The returned DoInfoDto then gets input_dto set to the dotted class name: path
        // "com/x/dto" and name "MyDto" give "com.x.dto.MyDto".
        soInputDoInfo = (DoInfoDto)ServiceManager.call(DoFieldInfoGetServiceName, dtoIn);
        //input dto명 설정 
        soInputDoInfo.setInput_dto(dtoPath.replaceAll("/", "\\.")+"."+dtoName);
        
        
        // App id로 application.xml DB에서 읽기        
        File xmlMetaFile = getXmlMetaFilePath(appId);
        ApplicationMeta appMeta;
        appMeta                 = JaxbUtil.unmarshalApplicationMeta(xmlMetaFile);
        // custom header 설정이 있으면 가져오기
        String customHeaderFullName = appMeta.getCustomHeader();
        String headerDtoName = "";
        String headerDtoPath = "";
        if(customHeaderFullName != null && !"".equals(customHeaderFullName))
        {
            // Splits the fully qualified header name at its last dot: "com.x.hdr.MyHeader" gives
            // name "MyHeader" and path "com/x/hdr". A value with no dot gives an empty path.
            int lastIndex           = customHeaderFullName.lastIndexOf(".");
            headerDtoName           = customHeaderFullName.substring(lastIndex+1, customHeaderFullName.length());
            headerDtoPath           = customHeaderFullName.substring(0,Math.max(lastIndex, 0)).replaceAll("\\.", "/");
        }
        else
        {
            // Without a custom header, the engine's Header class supplies the name, and its
            // package with dots turned into slashes supplies the path.
            headerDtoName           = Header.class.getSimpleName();
            headerDtoPath           = Header.class.getPackage().getName().replaceAll("\\.", "/");
        }
        
        // 해당 do에 해당하는 헤더 필드 정보 가져와 :
        ServiceInfoDto headerDtoIn = new ServiceInfoDto();
        // Header DTOs are looked up under the application id, not the group that owns the input
        // DTO.
        headerDtoIn.setGroup_id(appId);
        headerDtoIn.setDto_name(headerDtoName);
        headerDtoIn.setDto_path(headerDtoPath);
        
        // 해당  HeaderDoFieldInfoGet SO를 콜한다 S 
        DoInfoDto soHeaderDoInfo;
        soHeaderDoInfo = (DoInfoDto)ServiceManager.call(HeaderDoFieldInfoGetServiceName, headerDtoIn);               
                
		SoInputInfoDto outputDTO = new SoInputInfoDto();
		outputDTO.setInputDoInfoDto(soInputDoInfo);
        // custom_header carries the raw configured value, which is null or empty when the default
        // Header was used.
        outputDTO.setCustom_header(customHeaderFullName);
		outputDTO.setHeaderDoInfoDto(soHeaderDoInfo);
        
        TxMgr.getInstance().commit();
        return outputDTO;
		} catch (Throwable t) {
			TxMgr.getInstance().rollback();
			throw t;
		}
	}
	
	/**
	 * Any Exception from the lookup or from reading its path is logged with the physical name and
	 * rethrown, so service's rollback still runs.
	 */
	private String getSoMetaFilePath(String groupId, String physicalName) throws Throwable {
		RscInfoVO metaFilePathVO = new RscInfoVO();
		metaFilePathVO.setGroupId(groupId);
		metaFilePathVO.setPhysicalName(physicalName);
		try {
			RscInfoVO soRscInfoVO = TestDAS.selectSoMetaPath(metaFilePathVO);
			return soRscInfoVO.getMetaFilePath();
		} catch (Exception e) {
			logger.info("[SoInputInfoGet] SO Meta file path does not exist in DEV_RSC, physical_name: "+physicalName);
			throw e;
		}
	}
	
	/**
	 * A recorded meta file path is used as is; otherwise the application.xml content stored in the
	 * database is written to the meta home path built below and that file is returned. FileUtils
	 * creates missing parent directories and overwrites an existing file. Exceptions are logged
	 * with the application id and rethrown.
	 */
	private File getXmlMetaFilePath(String appRscId) throws Throwable {
        RscInfoVO metaFilePathVO = new RscInfoVO();
        metaFilePathVO.setGroupId(appRscId);
        File xmlMetaFile = null;
        try {
            RscInfoVO xmlRscInfoVO = TestDAS.selectXmlMetaPath(metaFilePathVO);
            if(null != xmlRscInfoVO && null != xmlRscInfoVO.getMetaFilePath())
            {
                String metaFilePath = xmlRscInfoVO.getMetaFilePath();
                xmlMetaFile = new File(metaFilePath);
            }
            else
            {
                // appRscId로 application.xml의 파일을 읽어오기
                metaFilePathVO.setResourceId(appRscId);
                TestContentVO contents = TestDAS.selectXmlFile(metaFilePathVO);
                byte[] appBytes = contents.getMeta();
                AppServiceGroupVO inVo = new AppServiceGroupVO();
                AppServiceGroupVO outVo = new AppServiceGroupVO();
                inVo.setResourceId(appRscId);
                outVo = TestDAS.selectAppWithId(inVo);
                
                // application.xml 경로: metaHome/application physical name/config/application.xml
                String appDbPath = ConfigUtil.get_CfgMgr_metaHome()+
                        File.separator+outVo.getPhysicalName()+File.separator
                        +"config"+File.separator+"application.xml";
                xmlMetaFile = new File(appDbPath);
                // DB의 application.xml을 파일로 기록
                FileUtils.writeByteArrayToFile(xmlMetaFile, appBytes);
            }
            return xmlMetaFile;
        } catch (Exception e) {
            logger.info("[SoInputInfoGet] application.xml Meta file path does not exist in DEV_RSC, application id: "+appRscId);
            throw e;
        }
    }	

}
