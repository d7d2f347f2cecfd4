/*
 * Scans every registered rule, works out the average TPS per node of the rule's group and
 * publishes a scale event to the SMEventTopic JMS topic when the rule's threshold is reached.
 * service loads the rules through the shared PMPubUtil instance and asks it for each group's TPS
 * sum and node count. It passes each matching rule to pmPublish, which sends one TextMessage with
 * fixed properties and a JSON body naming the group and rule. Rules are checked independently, so
 * one run can publish several events.
 */
package com.renmeno.proobject.mst.cloud.pub;

import com.renmeno.proobject.engine.jms.topic.ProObjectTopic;
import com.renmeno.proobject.engine.jms.topic.ProObjectTopicPublisher;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.master.util.PMPubUtil;
import com.renmeno.proobject.master.util.dto.PubDto;
import com.renmeno.proobject.master.util.dto.RuleDto;
import com.renmeno.proobject.model.service.ServiceObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.jms.JMSException;
import javax.jms.TextMessage;

/**
 * PM 모듈 
 * 등록된 rule의 TPS 조건을 만족하면 스케일 이벤트를 발행한다.
 */

public class PMPublisher implements ServiceObject<Object, Object> {

	final String SERVICE_NAME = "PMPublisher";
	final String JMS_RESOURCE_NAME = "SMEventTopic";
	/**
	 * Shared by every service call; it supplies both the rule list and the per-group TPS figures.
	 */
	PMPubUtil PMPubUtil = new PMPubUtil();

	@Override
	public Object service(Object inDO) throws Throwable {
        
        // The formatted time is used only in the start log line.
        SimpleDateFormat format1 = new SimpleDateFormat ( "yyyy-MM-dd HH:mm:ss");
        Date time = new Date();
        String time1 = format1.format(time);        
        
        ServiceLogger.getLogger().info("[ PMPublisher ]  Service Start." + time1);        
        
        PubDto input = (PubDto) PMPubUtil.ruleSelect(); //조회한 rule 목록
        
        // With no rule array nothing is evaluated, and the method still returns null.
        if(input.getRuleArray() != null) {
        	
        	PubDto output = null; //clusterId로 tps값 계산한 dto        	

        	// rule개수만큼 반복한다.
        	for( RuleDto rule : input.getRuleArray()) {
        		
        		if(rule != null) {
                	// output is reassigned for every rule, so the check below always uses the
                	// current rule's group.
                	output = (PubDto) PMPubUtil.calculateTPSCount(rule.getGroup_id());                		
        		} else {
        			continue;
        		}
        		
                // The node count check keeps the average from dividing by zero, so a group with no
                // nodes or no TPS result is skipped.
                if (output != null && output.getNode_count() !=0) {            	        
                	// Only TPS rules count, and both conditions compare inclusively: a TPS sum of
                	// 300 over 3 nodes gives 100, which fires a ">" rule with value 100 and a "<"
                	// rule with value 100 alike.
                	if(rule.getCondition().equals(">") && rule.getMetric().equals("TPS") && ( output.getTPS_sum_count() / output.getNode_count() >= rule.getValue())) {
                		// rule을 메세지 발행 메소드로 넘겨줌				
            	        pmPublish(rule);                		
                	} else if ( rule.getCondition().equals("<") && rule.getMetric().equals("TPS") && ( output.getTPS_sum_count()/output.getNode_count() <= rule.getValue()) ) {
            	        pmPublish(rule);                		
                	}
                }
        	}
        }

        return null;
	}
	
	public void pmPublish(Object inDO) throws JMSException {
			
			RuleDto input = (RuleDto) inDO;
			ProObjectTopicPublisher publisher =  ProObjectTopic.getTopicPublisher(JMS_RESOURCE_NAME);
			TextMessage msg;
			// A JMSException from here or from publish leaves service, so the remaining rules are
			// not checked.
			msg = publisher.creatTextgMessage();
			
			msg.setStringProperty("ruleName", "PO-SCALE-EVENT");
            msg.setStringProperty("ruleType", "Activity/response");
            msg.setStringProperty("eventType", "C");
            msg.setStringProperty("eventLevel", "1");
            msg.setStringProperty("publisherType", "POOPSSERVER");
            msg.setStringProperty("sourceCiType", "PROOBJECT7");
            msg.setStringProperty("sourceCiId", input.getGroup_id()); // Group Id
            msg.setStringProperty("eventMessage", "Scale Event Occured");
            
            // The action SCALE_EVENT in this body is one that PMSubscriber logs and ignores,
            // because it handles only CREATE and DELETE.
            String bodyJson = "{\"action\":\"SCALE_EVENT\",\"result\":\"SUCCESS\",\"eventObject\":{\"clusterId\":\""+ input.getGroup_id() +"\",\"ruleId\":\""+ input.getRule_id() +"\"}}";
            
            msg.setText(bodyJson);
            
            publisher.publish(msg);
                        
			ServiceLogger.getLogger().info("[ PMPublisher ] Published Succeeded."+input.getRule_id());
	}
}
