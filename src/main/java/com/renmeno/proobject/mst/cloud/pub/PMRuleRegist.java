/*
 * Registers one rule (group, metric, condition, value) in the rule table and returns either the
 * stored rule or the existing one. service first counts the rules with the same group and
 * condition. If a rule with the same value also exists, it returns that rule marked Duplication;
 * otherwise it deletes the group's rules for that condition and inserts the new one. With no such
 * rule it inserts directly, and if the table held no rules before this insert it also calls
 * PMPubUtil.scheduleRegister. Each helper builds its own PMPubDof on the configured data source.
 */
package com.renmeno.proobject.mst.cloud.pub;

import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.master.dof.PMPubDof;
import com.renmeno.proobject.master.util.PMPubUtil;
import com.renmeno.proobject.master.util.config.ConfigOpsMgrUtil;
import com.renmeno.proobject.master.util.dto.PubDto;
import com.renmeno.proobject.model.service.ServiceObject;

/**
 * PM 모듈 
 * 룰 등록
 */

public class PMRuleRegist implements ServiceObject<Object, Object> {

	public ProObjectLogger logger = ServiceLogger.getLogger();
	/**
	 * Read once per instance and used by every PMPubDof created here.
	 */
	String dataSource = ConfigOpsMgrUtil.getConfigMgrdatasource();

	@Override
	public Object service(Object inDO) throws Throwable {
        
		PubDto input = (PubDto) inDO; // (condition,metric, group_id, value)
		PMPubUtil pubUtil = new PMPubUtil();
		
		PubDto output = null;
		
		if(checkCondition(input) > 0) {
			//PO_PM_RUL에서 GroupId=? and Condition=? 인 데이터가 존재할 경우			
			if(checkDuplication(input) > 0) {
				//PO_PM_RUL에서 GroupId=? and Condition=? 인 중복데이터가 존재할 경우
				output = selectRule(input); // Duplication alert, Rule_id 반환
				
			} else {
				//PO_PM_RUL에서 GroupId=? and Condition=? 인 데이터는 존재하나 중복데이터가 없을경우
				//delete Rule, 동일한 GroupId,Condition 존재(Delete and regist)
				ruleDelete(input);
				// The delete is keyed on group and condition only, so the previous rule with its
				// old value is removed before the new one is inserted.
				output = ruleInsert(input);				
			}
		
		} else {
			//PO_PM_RUL에서 같은 GroupId, Condition 데이터가 없을 경우
			if(pubUtil.rowCount() > 0) {
				// 이미 등록된 rule이 있을 경우
				output = ruleInsert(input);
			} else {
				// 아무 등록된 rule이 없을 경우. 미디에이터 스케쥴에 추가.
				output = ruleInsert(input);
				// Scheduling happens only for the first rule written into an empty table; later
				// rules take the branch above.
				pubUtil.scheduleRegister();
			}			
		}
		return output;
	}
	
	public int checkCondition(PubDto input) {
	
		PMPubDof pubDof = new PMPubDof(dataSource);
		pubDof.setFullQuery(PMPubDof.FULLQUERY.CHECK_CONDITION);
		pubDof.setGroup_id(input.getGroup_id());
		pubDof.setCondition(input.getCondition());	
		
		PubDto output = pubDof.get();
			
		// A positive count sends service into the duplicate-or-replace path.
		return output.getRow_count();
	}	
	
	public int checkDuplication(PubDto input) {
		
		PMPubDof pubDof = new PMPubDof(dataSource);
		pubDof.setFullQuery(PMPubDof.FULLQUERY.CHECK_DUPLICATION);					
		
		pubDof.setGroup_id(input.getGroup_id());
		pubDof.setCondition(input.getCondition());
		pubDof.setValue(input.getValue());	
		
		PubDto output = pubDof.get();
			
		// Unlike checkCondition, this count also matches on value, so a positive result means the
		// same rule is already registered.
		return output.getRow_count();
	}
	
	public PubDto selectRule(PubDto input) {
		PMPubDof pubDof = new PMPubDof(dataSource);
		pubDof.setFullQuery(PMPubDof.FULLQUERY.SELECT_RULE);
		pubDof.setGroup_id(input.getGroup_id());
		pubDof.setCondition(input.getCondition());
		PubDto output = pubDof.get();
		// The rule is marked Duplication instead of Success, so the caller can tell that no new
		// row was written.
		output.setResult("Duplication");
		
		return output;		
	}
	
	
	//RuleGuid 생성
	public String genRuleGuid(PubDto input) {
		// The id joins group, metric, value, a condition digit and a random three-digit number:
		// group g1, metric TPS, a value printed as 50, condition "<" and random 437 give
		// g1TPS500437.
		String guid = input.getGroup_id() + input.getMetric() +String.valueOf(input.getValue());
		
		String condition = "";
		if(input.getCondition().equals("<")) {
			condition="0"; // condition '<'일 경우 0으로
		} else {
			// Every condition other than "<", including ">", maps to 1.
			condition="1";
		}
		
		// (int)(Math.random() * 899) lies in 0..898, so the suffix is always three digits from 100
		// to 998.
		String random = String.valueOf ((int) (Math.random() * 899) + 100);
		guid = guid + condition + random;
	
		return guid;
	}
	
	public PubDto ruleInsert(PubDto input) {
		PMPubDof pubDof = new PMPubDof(dataSource);
		
		String guid = genRuleGuid(input);	
		PubDto output = new PubDto();
		
		pubDof.setFullQuery(PMPubDof.FULLQUERY.INSERT_RULE); // 룰 인서트			
		output.setRule_id(guid);
		output.setGroup_id(input.getGroup_id());
		output.setMetric(input.getMetric());
		output.setCondition(input.getCondition());
		output.setValue(input.getValue());
		// New rules are always stored with used set to 1.
		output.setUsed("1");
	
		// The row is written from output, so only the fields copied above and the generated rule
		// id are stored.
		pubDof.add(output, true);	
		
		output.setResult("Success");
		
		return output;
	}
	
	public void ruleDelete(PubDto input) {
		
		PMPubDof pubDof = new PMPubDof(dataSource);
		pubDof.setFullQuery(PMPubDof.FULLQUERY.DELETE_RULE); // 룰 삭제
		pubDof.setGroup_id(input.getGroup_id());
		pubDof.setCondition(input.getCondition());
		
		pubDof.remove(true);
	}

}
