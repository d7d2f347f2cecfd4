package com.renmeno.proobject.devserver.master.service;

import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.core.ServiceObject;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.devserver.dto.MasterNodeInfoServiceDTO;
import com.renmeno.proobject.devserver.master.dof.SgDeployBlobDof;
import com.renmeno.proobject.devserver.master.dto.SgDeployBlobDTO;
import com.renmeno.proobject.devserver.master.util.MasterCommVar;
import com.renmeno.proobject.devserver.master.util.ResourceInfoUtil;
import com.renmeno.proobject.engine.exception.ServiceNameFormatException;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.master.dto.SvcInfoExtractDTO;
import com.renmeno.proobject.master.dto.SvcInfoExtractListDTO;
import com.renmeno.proobject.master.dto.deploy.sg.SgDeployDTO;
import com.renmeno.proobject.master.dto.deploy.sg.SgDeployListDTO;
import com.renmeno.proobject.meta.servicegroup.ServiceGroupMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.util.JaxbUtil;
import com.renmeno.proobject.testserver.dto.FieldInfoDto;
import com.renmeno.proobject.testserver.dto.FieldInfoListDto;
import com.renmeno.proobject.testserver.dto.ServiceInfoDto;
import com.renmeno.proobject.util.SystemUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

/**
 *
 * <pre>
 * proobject
 * com.renmeno.proobject.devserver.master.service
 * ExtractServiceGroupsInfo.java
 * </pre>
 *
 * <pre>
 *  서비스 그룹의 서비스 오브젝트 정보를 추출하여 마스터 서버로 전송하는 서비스
 * </pre>
 *
 */
@ServiceObject
public class ExtractServiceGroupsInfo
        implements com.renmeno.proobject.model.service.ServiceObject<SgDeployListDTO, SgDeployListDTO> {


    /** The logger. */
    private ProObjectLogger logger = ServiceLogger.getLogger();

    /** appName. */
    String appName = null;

    /** sgName. */
    String sgName = null;

    /** sgId. */
    String sgId = null;

    /** buildId. */
    String buildId = null;

    /** appId. */
    String appId = null;

    /** The do dto. */
    List<SvcInfoExtractDTO> doDto = new ArrayList<SvcInfoExtractDTO>();

    /** The svc dto. */
    List<SvcInfoExtractDTO> svcDto = new ArrayList<SvcInfoExtractDTO>();

    /**
     * <pre>
     * ServiceObject.METHOD
     * </pre>
     *
     * @param Input
     *            the input
     * @return the deploy dto list
     * @throws Throwable
     *             the throwable
     */
    public SgDeployListDTO service(SgDeployListDTO Input) throws Throwable {
        // Output carries the extracted lists to the master. The caller gets Input back unchanged.
        SvcInfoExtractListDTO Output = new SvcInfoExtractListDTO();

        // 1. dataSource를 가져온다.
        String dataSource = ConfigUtil.get_CfgMgr_datasource();

        // 2. Blob Do 생성 및 초기화
        SgDeployBlobDof depBlobDof = new SgDeployBlobDof(dataSource);

        //3. 프로젝트 이름(appId, appName) 가져오기
        appId = Input.getAppResourceId();
        // appName, sgName, sgId and buildId are instance fields read by soInfoExtract,
        // joInfoExtract and callTestService, so they must be set for each group before its inner
        // loop runs.
        appName = Input.getApplicationName();

        // 4 . 프로젝트 이름 및 수행을 위한 행동

        List<ServiceMeta> svcMeta = null;
        SvcInfoExtractDTO Info = null;

        File sgXml = null;
        // An empty list still sends empty svcDto and doDto lists to the master. Nothing here
        // clears doDto or svcDto, so a reused instance sends earlier results again.
        for (SgDeployDTO input : Input.getSgDeployDTOList()) {
            // 4.1. service group의 물리적인 이름
            sgName = ResourceInfoUtil.getSgPhysicalName(depBlobDof, input.getSgResourceId());
            //  4.2. service group의 고유 아이디
            sgId = input.getSgResourceId();
            //4.3. UUID 뽑기 위한 Build Id
            buildId = input.getProjectName();

            // 5. ServiceGroup Configuration 파일을 temp디렉토리에 존재
            sgXml = ResourceInfoUtil.getServiceGroupConfigFile(depBlobDof, sgId);

            // 6. ServiceGroup Configura파일을 통한 Meta 정보 불러오기
            svcMeta = null;
            ServiceGroupMeta target = null;
            target = JaxbUtil.unmarshalServiceGroupMeta(sgXml);
            svcMeta = target.getServiceObject();

            // 7. Meta정보를 기반으로하여 서비스 오브젝트의 Meta정보 추출 수행
            for (ServiceMeta svc : svcMeta) {
                Info = null;
                // A null batch type marks a service object. Any other value is handled as a job
                // object.
                if (svc.getBatchType() == null) {
                    //8.1. SO의 정보를 추출하는 메소드 콜
                    Info = soInfoExtract(svc);
                } else {
                    //8.2. JO의 정보를 추출하는 메소드 콜
                    Info = joInfoExtract(svc);
                }

                // 9. SO,JO처리 이후 List에 추가
                svcDto.add(Info);
            }

        }

        // The lists are set only after every group is processed, so they cover all requested
        // groups.
        Output.setSvcDto(svcDto);
        Output.setDoDto(doDto);

        // 10. transaction 수행을 위한 begin명령
        TxMgr.getInstance().begin();
        // 11. Master Node Information 가져오기.
        MasterNodeInfoServiceDTO masterNode =
                ResourceDAS.getMasterNodeInfo(new MasterNodeInfoServiceDTO());
        String ip = masterNode.getNodeIp();

        // A null or empty ip sends nothing and throws ProObjectException.
        if (ip != null && !ip.equals("")) {

            // 12. Master 주소의 tcpPort
            int tcpPort = masterNode.getNodeTcpPort();
            // 12. Master 주소의 filePort
            int filePort = masterNode.getNodeFilePort();

            //12. transaction comit
            TxMgr.getInstance().commit();

            //13. RequestContext context 마스터 정보로 세팅
            RequestContext context = ServiceManager
                    .getServiceRequestContext("proobject.proobject-master.UpdateServiceGroupsInfo");
            // 14. 요청 메시지 생성
            ProObjectRequest requestMessage = context.getRequest();
            //15. 메시지 타입 정의
            requestMessage.setMessageType(ProMapperMessageType.JSON);
            //16. 네트워크 컨텍스트에 위치 정보 정의
            NetworkContext networkContext = context.getEditableRequester();
            // The commit above happens before the request, so the remote call runs outside that
            // transaction. The requester address is replaced so the call goes to the master node's
            // host and ports.
            networkContext.setIPAddress(ip);
            networkContext.setPort(tcpPort);
            networkContext.setFilePort(filePort);

            //17. 서버로 요청
            ServiceManager.acall_noreply(context, "proobject.proobject-master.UpdateServiceGroupsInfo", Output);

            //18. temp 디렉토리의 servicegroup.xml 삭제
            ResourceInfoUtil.removeRequestFile("temp");

            // Reached right after acall_noreply, which does not wait for an answer from the
            // master.
            return Input;
        } else {
            throw new ProObjectException("MasterNodeGetException", "MasterNodeInfo doesn't Exist");
        }
    }

    //19. soInfoExtract 서비스 오브젝트의 메타정보 추출ㅇ
    private SvcInfoExtractDTO soInfoExtract(ServiceMeta sm) {
        // A null service type throws NullPointerException at the toString call below.
        SvcInfoExtractDTO svcInfo = new SvcInfoExtractDTO();
        //20. 서비스 오브젝트 패쓰 가져오기
        String className = sm.getClassName();
        //21. 서비스 메소드 이름 가져오기
        String name = sm.getName();
        //22. 서비스 메소드 입력 DTO 가져오기
        String input = sm.getInputDto();
        //23. 서비스 메소드 출력 DTO 가져오기
        String output = sm.getOutputDto();
        //24. 서비스 타입 가져오기
        String servicetype = sm.getServiceType().toString();

        //25. ServiceMeta 네임, 빌드 id,actType가져와서 uuid형식으로 만들기
        String id = SystemUtil.generateGUID(sm);
        //26. resourceType 정의
        String resourcetype = ResourceBasicType.SERVICE_OBJECT.value();

        //27. 만들어진 uuid등 앞서 말한 기본정보들 SO TEMP에 field별 삽입
        svcInfo.setPhysicalName(className);
        svcInfo.setServiceName(name);
        svcInfo.setId(id);
        svcInfo.setServiceGroupName(sgName);
        svcInfo.setApplicationName(appName);
        svcInfo.setInputDto(input);
        svcInfo.setOutputDto(output);
        svcInfo.setServiceType(servicetype);
        svcInfo.setResourceType(resourcetype);
        // Service objects always carry a null batch type. Job objects carry sm.getBatchType() as
        // text.
        svcInfo.setBatchType(null);

        // 28. 입력 DTO에 대한 메타 정보 추출 시작!
        findDoInfo(sm);
        //29. 추출한 메타 정보를 반환
        return svcInfo;
    }

    //30. joInfoExtract 잡 오브젝트의 메타정보 추출ㅇ
    private SvcInfoExtractDTO joInfoExtract(ServiceMeta sm) {
        // Only reached with a non-null batch type, so the batch type toString below does not hit
        // null.
        SvcInfoExtractDTO svcInfo = new SvcInfoExtractDTO();
        //31. 패쓰
        String className = sm.getClassName();
        //32. 이름
        String name = sm.getName();
        //33. 입력 DTO
        String input = sm.getInputDto();
        //34. 출력 DTO
        String output = sm.getOutputDto();
        //35. 서비스 타입 조사
        String servicetype = sm.getServiceType().toString();
        //36. ServiceMeta 네임, 빌드 id,actType가져와서 uuid형식으로 만들기
        String id = SystemUtil.generateGUID(sm);
        //37. resourceType 정의
        String resourcetype = ResourceBasicType.JOB_OBJECT.value();
        //38. 배치 타입 조사(리얼, 배치)
        String batchtype = sm.getBatchType().toString();

        //39. 만들어진 uuid등 앞서 말한 기본정보들 SO TEMP에 field별 삽입
        svcInfo.setPhysicalName(className);
        svcInfo.setServiceName(name);
        svcInfo.setId(id);
        svcInfo.setServiceGroupName(sgName);
        svcInfo.setApplicationName(appName);
        svcInfo.setInputDto(input);
        svcInfo.setOutputDto(output);
        svcInfo.setServiceType(servicetype);
        svcInfo.setResourceType(resourcetype);
        svcInfo.setBatchType(batchtype);

        // 40. 입력 DTO에 대한 메타 정보 추출 시작!
        findDoInfo(sm);

        //41. 추출한 메타 정보를 반환
        return svcInfo;
    }

    /*
     * Dto 메타정보 추출시 필요한 두가지 작업을 순차적으로 수행
     * 1. test 서비스에 sm(service meta)정보를 전송                 findDoInfo(sm)
     * 2. test 서비스를 통해 Dto필드 정보 추출 후 결과 받을 수 있게 수행 callTestService(sm)
     */
    private void findDoInfo(ServiceMeta sm) {
        //42. 데이터 필드 이름 조사를 위한 입력데이터를 inputd에 저장
        String inputd = sm.getInputDto(); // 입력
        //43. 데이터 필드 이름을 저장할 doName
        String doName = null;
        //44. DoInfo를 조사할 것이냐 flag
        boolean inflag = true;

        //45. 데이터 오브젝트 조사를 시작함
        for (SvcInfoExtractDTO doInfo : doDto) {
            //46. 필드 네임을 불러옴
            doName = doInfo.getDtoName();
            //47. 읽은 값과 매개변수 값(SO,JO,SO[],JO[]의 타입을 가지는 값)을 비교
            if (doName.equals(inputd)) {
                // 읽은 값과 매개변수 값이 같으면 inFlag 값을 줘서 doInfo를 안읽게함
                inflag = false;
                // The first match is enough, so a DTO already collected is not fetched again.
                // Stored names have the form path + "." + dto name, so a match needs getInputDto
                // to return that same dotted form. A null stored name throws NullPointerException.
                break;
            }
        }

        // 읽은 값과 매개변수 값이 다르면 doInfo를 수집하도록 test 서비스 콜 실행
        if (inflag) {
            callTestService(sm);
        }
    }

    // 49. 데이터 필드명을 조사하야 sm 데이터를 실제 테스트 서비스에 call하고 반환값 응답 SO,JO
    private void callTestService(ServiceMeta sm) {
        // 50-1. testServer에 요청하는 객체. 현재서비스 이름이 들어감.
        ServiceInfoDto inputDTO = new ServiceInfoDto();
        // 50-2. testServer가 응답으로 보내는 객체
        FieldInfoListDto fieldInfoList = null;

        // 51. 요청을 위한 객체의 필드 세팅
        inputDTO.setService_group_name(sgName);
        // These values come from the group currently being processed in service.
        inputDTO.setApplication_name(appName);
        inputDTO.setService_object_name(sm.getName());
        inputDTO.setResource_id(sgId);
        inputDTO.setProject_name(buildId);

        // Failures are printed and swallowed. fieldInfoList stays null, so no field entries are added for
        // this service, but its service entry is still kept.
        try {
            // 52. testServer에 요청 전송
            fieldInfoList =
                    (FieldInfoListDto) ServiceManager
                            .call("proobject.proobject-testserver.DtoAllFieldInfoGet", inputDTO);
        } catch (ServiceNameFormatException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // 54 .응답결과가 있으면 결과 처리
        if (fieldInfoList != null) {
            //55. 반환값을 fieldDto 객체에 대입
            FieldInfoDto[] fieldList = fieldInfoList.getFieldInfoDto();
            String path = null;
            //59. 필드 디티오 만큼 루프를 돌면 svcTemp에 정보 저장
            for (FieldInfoDto fieldInfo : fieldList) {
                //60. svcTemp에 정보 저장
                SvcInfoExtractDTO fieldSvcInfo = new SvcInfoExtractDTO();
                //61. path의 slash 제거 및 ext들 조사
                path = fieldInfo.getDto_path();
                // Turns a slash path into a dotted name, e.g. "com/a/dto" becomes "com.a.dto".
                path = path.replace('/', '.');

                // Nested DTO fields get a qualified type: path "com/a/dto" with type "UserDto"
                // gives "com.a.dto.UserDto". Other fields keep their type as given. A null field
                // value throws NullPointerException.
                if (fieldInfo.getField_value().equals("DTO")
                        || fieldInfo.getField_value().equals("DTO[]")) {
                    fieldSvcInfo.setFieldType(path+"."+ fieldInfo.getField_type());
                } else {
                    fieldSvcInfo.setFieldType(fieldInfo.getField_type());
                }
                fieldSvcInfo.setFieldName(fieldInfo.getField_name());
                fieldSvcInfo.setPropertyType(fieldInfo.getField_value());
                fieldSvcInfo.setSgResourceId(sgId);
                // findDoInfo compares this dotted name with input DTO names.
                fieldSvcInfo.setDtoName(path +"." +fieldInfo.getDto_name());

                // Every field row is added. Repeated rows within one response are not filtered.
                doDto.add(fieldSvcInfo);
            }
        }
    }

    /**
     * <pre>
     * 요청된 서비스 그룹 리소스아이디로 XML 파일을 구성하는 빈객체를  blob byte배열로 가져와 파일 (servicegroup.xml) 생성
     * </pre>
     *
     * @param depBlobDof
     *            the dep blob dof
     * @return the service group config file
     * @throws ProObjectException
     *             the pro object exception
     */
    private File getServiceGroupConfigFile(SgDeployBlobDof depBlobDof) throws ProObjectException {
        // Always writes the same file name, so each call overwrites the previous group's file.
        // Reads sgId from the instance field, not from a parameter.
        File sgFile = null;
        // 요청된 Service Group이 temp 디렉토리 내에 구성될 수 있도록 하는
        String tempConfigPath = String.format(MasterCommVar.DEPLOY_MULTI_APP_BASE_PATH, "temp");

        // tempConfigPath is joined to the file name without a separator, so the formatted base
        // path must end with one.
        try {
            // SgDeployBlobDof 를 통해 DB로 부터 받은 결과를 DTO에 적재한다.
            depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTXML);
            // 파일을 가져올 Service SgDeploy의 리소스아이디를 설정한다.
            depBlobDof.setResourceId(sgId);
            // DB에서 결과를 조회한다.
            SgDeployBlobDTO sgxmlBlob = depBlobDof.get();
            // 저장된 Service Group XML 정보를 byte 배열로 가져와 객체를 구성한다.
            byte[] sgBytes = sgxmlBlob.getMetaBytes();

            // 객체를 가져와 File 객체를 구성하여 File 시스템에 저장한다.
            sgFile = new File(tempConfigPath + "servicegroup.xml");
            // Commons IO creates missing parent directories and replaces any existing file. A null
            // result from get() throws NullPointerException before this line.
            FileUtils.writeByteArrayToFile(sgFile, sgBytes);

            return sgFile;
        } catch (IOException e) {
            e.printStackTrace();
            // Only IOException is wrapped. Other exceptions pass through unchanged.
            throw new ProObjectException("makeSgXmlFileFail",
                    "[SgDeployRequest] makeSgXmlFile Fail !!");
        }

    }
}
