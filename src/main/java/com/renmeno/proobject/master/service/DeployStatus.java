package com.renmeno.proobject.master.service;

import com.renmeno.proobject.core.ServiceObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.master.dof.DeployRequestHistoryMstDof;
import com.renmeno.proobject.master.dto.DeployHistoryMstDTO;
import com.renmeno.proobject.master.dto.DeployStatusDTO;
import com.renmeno.proobject.master.dto.DeployStatusListDTO;
import com.renmeno.proobject.master.util.config.ConfigOpsMgrUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The Class DeployStatus.
 */
/* DeployResource의 배치처리 전에 특정조건 검사하는 Service Object 클래스 */
@ServiceObject
public class DeployStatus implements com.renmeno.proobject.model.service.ServiceObject<DeployStatusListDTO, DeployStatusListDTO> {
 
    /** The logger. */
    private ProObjectLogger logger = ServiceLogger.getLogger();

    /**
     * Service.
     *
     * @param Input the input
     * @return the deploy status list DTO
     * @throws Throwable the throwable
     */
    @Override
    public DeployStatusListDTO service( DeployStatusListDTO Input ) throws Throwable {
        
        // 1. Input에서 DeployStatusDTOList get
        List<DeployStatusDTO> statusList = Input.getDeployStatusDTOList();
        
        // These counters decide the overall type: all first deploys, all hot deploys, or a mix.
        int hotDeCount = 0;
        int firstDeCount = 0;
        int statusLength = statusList.size();
        
        // 2. Dof 호출해서 건건에 대해서 배치이력 조회
        String dataSource = ConfigOpsMgrUtil.getConfigMgrdatasource();
        DeployRequestHistoryMstDof depDof = new DeployRequestHistoryMstDof(dataSource);
        for (DeployStatusDTO status : statusList) {
            
            depDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.GETDEPLOYSTATUS);
            depDof.setResourceId(status.getResourceId());
            // One factory is reused, so the query and resourceId are set again before every get.
            DeployHistoryMstDTO deployHistory = depDof.get();
            
            // 3. Dof return null or 내용 없음인경우 FirstDeploy / 있는경우 HotDeploy
            if(deployHistory != null && !deployHistory.getGroupId().equals("")) {
                status.setDeployType("HOTDEPLOY");
                hotDeCount++;
            } else {
                status.setDeployType("DEPLOY");
                firstDeCount++;
            }
        }
        
        // 4. 전체 배치 유형 결정 (모두 HotDeploy인 경우 노드 목록 비교)
        if(firstDeCount == statusLength){
            Input.setDeployType("DEPLOY");
        }else if(hotDeCount == statusLength){
            Input.setDeployType("HOTDEPLOY");
            String resultValue = decideNodeListValue(statusList, dataSource);
            Input.setResultValue(resultValue);
        }else{
            // A mix of hot and first deploys yields "Exception" and leaves resultValue unset.
            Input.setDeployType("Exception");
        }
        
        // 5. 전체 결과 Return
        return Input;
    }// end of service
    
    
    
    
    /**
     * Fills each status's nodeId array. Returns "SameAllNodes" only if every resource's node list
     * matches the first resource's list.
     */
    public String decideNodeListValue(List<DeployStatusDTO> statusList, String dataSource){
        
        List<String> standardNodeList = new ArrayList<String>();
        boolean flag = true;
        int standardLength = 0;
        DeployRequestHistoryMstDof newDof = new DeployRequestHistoryMstDof(dataSource);
        // 2. Dof 호출해서 건건에 대해서 배치이력 조회
        for (DeployStatusDTO status : statusList) {
            
            newDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.GETDEPLOYSTATUS);
            newDof.setResourceId(status.getResourceId());
            List<DeployHistoryMstDTO> dofResult = newDof.getForwardList();
            List<String> nodeIdList = new ArrayList<String>();
            
            // List to String[]
            // Dof list에서 nodeid만 빼서 list로 만들기
            for(DeployHistoryMstDTO history : dofResult){
                nodeIdList.add(history.getNodeId());
            }
            status.setNodeId(nodeIdList.toArray(new String[nodeIdList.size()]));
            
            // 첫번째 값을 기준으로 비교하기 위해 따로하고, standardNodeList에 설정한다
            if(flag){
                standardNodeList = nodeIdList;
                standardLength = standardNodeList.size();
                flag = false;
                // The first resource's list becomes the standard and is not compared with itself.
                continue;
            }
            // 첫번째 리스트와 비교해서 끝
            if(nodeIdList.size() == standardLength ){
                // Keeps only the nodes also found in the standard list, so an unchanged size means
                // a match. Example: standard [A,B] and current [A,C] leave [A], and 1 is not 2,
                // giving "Different". [A,A] against [A,B] keeps size 2 and counts as the same.
                nodeIdList.retainAll(standardNodeList);
                if(nodeIdList.size() == standardLength){
                    continue;
                }else{
                    // 중복되지 않음면서 사이즈가 같음 - 노드가 겹치지 않음
                    return "Different";
                }
            }else{
                // 사이즈 다름, 노드 다름
                return "Different";
            }
        }
        return "SameAllNodes";
    }// end of decideNodeListValue
    
    
}
