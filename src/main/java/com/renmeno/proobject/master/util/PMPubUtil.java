package com.renmeno.proobject.master.util;

import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.master.dof.PMPubDof;
import com.renmeno.proobject.master.util.config.ConfigOpsMgrUtil;
import com.renmeno.proobject.master.util.dto.PubDto;
import com.renmeno.proobject.master.util.dto.RuleDto;
import com.renmeno.proobject.model.business.BusinessObject;
import com.renmeno.proobject.schedule.model.ScheduleModelSet;
import com.renmeno.proobject.schedule.repository.ScheduleBuilder;
import com.renmeno.proobject.schedule.repository.ScheduleRegister;

import java.util.List;
import java.util.logging.Level;

/**
 * modeling-tool 없이 staff로 만든 Bizobject
 */
public class PMPubUtil implements BusinessObject {
	
	public ProObjectLogger logger=ServiceLogger.getLogger();
	
	/**
	 * The data source is resolved once, when the instance is created, and shared by every query
	 * method here.
	 */
	String  dataSource = ConfigOpsMgrUtil.getConfigMgrdatasource();
	
	/**
	 * 이 메서드는 Rule Table에 Record가 없을때를 Check 한다.
	 * 초기 Table에 Data가 저장된후에 다른 Service에서 Rule Table에 Data를 업데이트 할때도 Record가 삭제 될수 있기때문에
	 * 이 부분의 고려가 필요하다.
	 * 
	 * @param inDO group_id를 담은 PubDto
	 * @return CHECK_RULE 조회 결과 PubDto
	 */
	public Object countRow(Object inDO){
		// DOF instance 생성
		PMPubDof pubDof = new PMPubDof(dataSource); 
		PubDto input = (PubDto) inDO;
		pubDof.setFullQuery(PMPubDof.FULLQUERY.CHECK_RULE);
		pubDof.setGroup_id(input.getGroup_id());
		// The caller's DTO is read only for group_id. The method returns the CHECK_RULE result
		// instead.
		input = pubDof.get();
		
		return input;
	}//end of the countRow method
	
	/**
	 * 이 메서드는 domain에 해당하는 TPS 값을 DoF의 SELECT_TPS 쿼리로 조회한다.
	 * 
	 * @param inDO domain 문자열
	 * @return SELECT_TPS 조회 결과 PubDto
	 */
	public Object calculateTPSCount(Object inDO){
		// DOF instance 생성
		PMPubDof pubDof = new PMPubDof(dataSource);
		String input = (String) inDO;
		pubDof.setFullQuery(PMPubDof.FULLQUERY.SELECT_TPS);
		pubDof.setDomain(input);
		PubDto output = pubDof.get();
		
		return output;
	}
	
	/**
	 * Rule Table의 Column을 PMPublish 서비스에서 사용하기 위한 메서드이다.
	 * 
	 * @return Rule 목록을 담은 PubDto
	 */
	public Object ruleSelect(){
		PMPubDof pubDof = new PMPubDof(dataSource);
		PubDto output = new PubDto();
		pubDof.setFullQuery(PMPubDof.FULLQUERY.SELECT_ALL);
		List<PubDto> rulelist = pubDof.getForwardList();
		// Only rule_id, group_id, metric, condition and value are copied into each RuleDto.
		for(PubDto pubDto : rulelist) {			
			RuleDto result = new RuleDto();
			result.setRule_id(pubDto.getRule_id());
			result.setGroup_id(pubDto.getGroup_id());
			result.setMetric(pubDto.getMetric());
			result.setCondition(pubDto.getCondition());
			result.setValue(pubDto.getValue());

			output.addRuleArray(result);
		}
		return output;
	}
	
	/**
	 * PMPublisher 서비스를 10초마다 호출하도록 스케줄러에 등록한다.
	 */
	public void scheduleRegister() {
		ServiceName sn= new ServiceName("proobject", "proobject-master", "PMPublisher");

        ScheduleBuilder scheduleBuilder = new ScheduleBuilder();

        scheduleBuilder.configJob(
            sn.getApplicationName()
            , sn.getServiceGroupName()
            , sn.getServiceName()
            , "");
        
        // This cron has six fields with seconds first. "0/10" fires at seconds 0, 10, 20 and on
        // through 50 of every minute, which is every 10 seconds.
        scheduleBuilder.configCron("0/10 * * * * ?");
        

        // The name "PMscheduler" must match the name passed to unregist in scheduleDelete.
        ScheduleModelSet scheduleModelSet = scheduleBuilder.build("PMscheduler", "PMscheduler");
        

        ScheduleRegister.getInstance().regist(scheduleModelSet, ScheduleBuilder.Storage_Type.MEMORY);
		
		
	}
	
	public void scheduleDelete(){
		// This unregisters by the same name that scheduleRegister used to build the schedule.
		ScheduleRegister.getInstance().unregist("PMscheduler");
		if(logger.isLoggable(Level.INFO)){
		logger.info("PM monitoring service is deleted");
		}
	}
	
	public int rowCount(){
		PMPubDof pubDof = new PMPubDof(dataSource);
		pubDof.setFullQuery(PMPubDof.FULLQUERY.COUNT_ROW);
		PubDto output=pubDof.get();
		
		
		// The count comes from the row_count field of the single COUNT_ROW result.
		return output.getRow_count();
	}


}
