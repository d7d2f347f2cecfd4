/*
 * Builds a flat list describing each field of a service object's output DTO, reading the field
 * definitions from DTO meta files found through the database. service runs inside a TxMgr
 * transaction: it copies the request into instance fields, takes the DTO name and path from the
 * service object's meta file when the request leaves the DTO name empty, finds the DTO meta file
 * path with TestDAS, unmarshals it and turns every field into a FieldInfoDto. The finished list is
 * committed and returned; otherwise the transaction is rolled back and the error rethrown.
 */
package com.renmeno.proobject.testserver.service;

import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.ProObjectResource;
import com.renmeno.proobject.model.dto.DtoFieldType;
import com.renmeno.proobject.model.dto.DtoType;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.model.serviceobject.ServiceObjectType;
import com.renmeno.proobject.commonbo.act.dbio.ent.RscInfoVO;
import com.renmeno.proobject.testserver.commonbo.util.db.das.TestDAS;
import com.renmeno.proobject.testserver.dto.FieldInfoDto;
import com.renmeno.proobject.testserver.dto.FieldInfoListDto;
import com.renmeno.proobject.testserver.dto.ServiceInfoDto;
import com.renmeno.proobject.testserver.util.JaxbUtil;

import java.io.File;

/**
 * The public fields hold the current request's values and are overwritten at the start of each
 * service call, so they reflect only the latest call.
 */
public class OutDoFieldInfo implements ServiceObject{

    ProObjectLogger logger = null;
    public String appName = null;
    public String resourceId = null;
    public String sgName = null;
    public String sName = null;
    public String dtoName = null;
    public String dtoPath = null;
    public String buildDefId = null;
	@Override
	public Object service(Object input) throws Throwable {
        logger = ServiceLogger.getLogger();
        TxMgr.getInstance().begin();
        try {
        
        /*** input data setting ***/
        logger.info("[debug] *********************************** ");
        logger.info("[debug] OutDoFieldInfo Service Start !!!!!!! ");
        logger.info("[debug] *********************************** ");
        // The cast throws ClassCastException for any other input type; because it sits inside the
        // try, the transaction begun above is rolled back first.
        ServiceInfoDto inputDTO = (ServiceInfoDto) input;
        FieldInfoListDto outputDTO = new FieldInfoListDto();
        /*** input data print ***/
        logger.info("[debug] ============================================");
        logger.info("[debug] inputDTO Infomation : \n"+inputDTO);
        logger.info("[debug] ============================================");
        
        appName = inputDTO.getApplication_name();
        resourceId = inputDTO.getResource_id();
        sgName = inputDTO.getService_group_name();
        sName = inputDTO.getService_object_name();
        dtoName = inputDTO.getDto_name();
        dtoPath = inputDTO.getDto_path();
        buildDefId = inputDTO.getProject_name();
        
        // dto명이 없으면 so meta 에서 dto정보 가져와야함
        if(dtoName.equals("")){
            // Looks the service object up with the resource id as group id and sName as physical
            // name; the meta file's output DO then supplies both dtoName and dtoPath, replacing
            // whatever path the request carried.
            String soMetaPath = null;
            RscInfoVO soRscInfoVo = null;
            RscInfoVO soMetaPathVo = new RscInfoVO();
            soMetaPathVo.setGroupId(resourceId);
            soMetaPathVo.setPhysicalName(sName);
            
            //so db에 있는 meta 경로 가져오기
            soRscInfoVo = TestDAS.selectSoMetaPath(soMetaPathVo);
            soMetaPath = soRscInfoVo.getMetaFilePath();
            
            File metaFile = new File(soMetaPath);
            ServiceObjectType model;
            model = JaxbUtil.unmarshalServiceObject(metaFile);
            dtoName = model.getOutputDo().getPhysicalName();
            dtoPath = model.getOutputDo().getResourcePath();
            
        }
        String dtoMetaPath = null;
        RscInfoVO dtoRscInfoVo = null;
        // The DTO row is keyed the same way as the service object row: the request's resource id
        // as group and the resolved DTO name as physical name.
        RscInfoVO dtoMetaPathVo = new RscInfoVO();
        dtoMetaPathVo.setGroupId(resourceId);
        dtoMetaPathVo.setPhysicalName(dtoName);
        
        // dto의 meta정보를 가져보자
        dtoRscInfoVo = TestDAS.selectDtoMetaPath(dtoMetaPathVo);
        dtoMetaPath = dtoRscInfoVo.getMetaFilePath();
        File dtoMetaFile = new File(dtoMetaPath);
        ProObjectResource dtoModel;
        // Uses the codegen JaxbUtil rather than the one used for the service object above, and
        // yields a general ProObjectResource; anything other than a DtoType leaves the output list
        // empty while the transaction still commits.
        dtoModel = com.renmeno.proobject.codegen.util.JaxbUtil.unmarshalDto(dtoMetaFile);
        if(dtoModel instanceof DtoType){
            DtoType dtoType = (DtoType)dtoModel;
            // dto  필드만큼 for문 돌려
            for (int i = 0; i < dtoType.getDtoField().size(); i++) {
                // The four conditions below cover every combination of include or non-include type
                // and empty or non-empty array marker, so exactly one branch fills each entry and
                // index i matches the field's position. Example: an include field with an array
                // marker set becomes name = physical name, type = included DTO name, value
                // "DTO[]".
                FieldInfoDto outputDto = new FieldInfoDto();
                // 일반 필드의 경우
                if(!(dtoType.getDtoField().get(i).getFieldType().equals("include")) && dtoType.getDtoField().get(i).getArray().equals("")){
                    outputDto.setField_name(dtoType.getDtoField().get(i).getPhysicalName());
                    outputDto.setField_type(dtoType.getDtoField().get(i).getFieldType());
                    outputDto.setField_value("META");
                    outputDto.setDto_name(dtoName);
                    outputDto.setDto_path(dtoPath);
                    outputDTO.addFieldInfoDto(i, outputDto);
                }
                // 배열 타입의 일반 필드
                if(!(dtoType.getDtoField().get(i).getFieldType().equals("include")) && !(dtoType.getDtoField().get(i).getArray().equals(""))){
                    outputDto.setField_name(dtoType.getDtoField().get(i).getPhysicalName());
                    outputDto.setField_type(dtoType.getDtoField().get(i).getFieldType());
                    outputDto.setField_value("META[]");
                    outputDto.setDto_name(dtoName);
                    outputDto.setDto_path(dtoPath);
                    outputDTO.addFieldInfoDto(i, outputDto);
                }
                // include 필드의 경우
                if(dtoType.getDtoField().get(i).getFieldType().equals("include") && dtoType.getDtoField().get(i).getArray().equals("")){
                    outputDto.setField_name(dtoType.getDtoField().get(i).getPhysicalName());
                    // For include fields the type column carries the included DTO's name rather
                    // than the literal "include".
                    outputDto.setField_type(dtoType.getDtoField().get(i).getIncludeDtoName());
                    outputDto.setField_value("DTO");
                    outputDto.setDto_name(dtoName);
                    outputDto.setDto_path(dtoPath);
                    outputDTO.addFieldInfoDto(i, outputDto);
                }
                // 배열 타입의 include 필드
                if(dtoType.getDtoField().get(i).getFieldType().equals("include") && !(dtoType.getDtoField().get(i).getArray().equals(""))){
                    outputDto.setField_name(dtoType.getDtoField().get(i).getPhysicalName());
                    outputDto.setField_type(dtoType.getDtoField().get(i).getIncludeDtoName());
                    outputDto.setField_value("DTO[]");
                    outputDto.setDto_name(dtoName);
                    outputDto.setDto_path(dtoPath);
                    outputDTO.addFieldInfoDto(i, outputDto);
                }
            }   //END FOR
        }
        // These lines go to standard output, not to the service logger used at the start.
        System.out.println("[debug] ============================================");
        System.out.println("[debug] outputDTO Infomation : \n"+outputDTO);
        System.out.println("[debug] ============================================");
        // Reached only after the whole list is built. Any exception earlier is rolled back below
        // and propagates out of service.
        TxMgr.getInstance().commit();
        System.out.println("[debug] OutDoFieldInfo Service Commit !!!!!!! ");
        System.out.println("[debug] *********************************** ");
		System.out.println("[debug] OutDoFieldInfo Service End !!!!!!! ");
		System.out.println("[debug] *********************************** ");
		return outputDTO;
        } catch (Throwable t) {
            TxMgr.getInstance().rollback();
            throw t;
        }
	}

}
