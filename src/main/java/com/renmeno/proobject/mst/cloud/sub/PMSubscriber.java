/*
 * Handles JMS messages carrying node events and turns them into node registrations or removals.
 * service accepts only TextMessage bodies and parses them as JSON with Gson. It acts only on the
 * CREATE and DELETE actions; any other action, including the SCALE_EVENT sent by PMPublisher, is
 * logged and ignored. CREATE builds a RUNTIME NodeDto from the eventObject fields and calls the
 * NodeCreate service, while DELETE looks the node up by server name and calls NodeDelete. The
 * outcome of either call is returned as the string value of a ServiceResultDto.
 */
package com.renmeno.proobject.mst.cloud.sub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renmeno.proobject.engine.exception.service.ServiceException;
import com.renmeno.proobject.engine.jms.MessageDataObject;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.managerops.common.dto.ServiceResultDto;
import com.renmeno.proobject.managerops.node.dof.NodeDof;
import com.renmeno.proobject.managerops.node.dto.NodeDto;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

import javax.jms.BytesMessage;
import javax.jms.Message;
import javax.jms.TextMessage;

public class PMSubscriber implements ServiceObject<Object, Object> {

    final String SERVICE_NAME = "PMSubscriber";

	@Override
	public Object service(Object inDO) throws Throwable {
        
        ServiceLogger.getLogger().info("[ PMSubscriber ] Service Start.");
        
        // Returned unchanged for rejected message types and actions, so in those cases callers get
        // an empty NodeDto rather than a ServiceResultDto.
        NodeDto outDO = new NodeDto();
        
        MessageDataObject inputMsg = (MessageDataObject) inDO;
        
        String stringMessage = null;
        Message msg = null;
        
        String action = null;
        String clusterId = null;
        String productId = null;
        String domainName = null;
        String serverName = null;
        String serverAddress = null;
        String serverPort = null;
        
        /* JMS message Type 별로 구분처리 */

        // ByteMessage 는 처리하지 않습니다.
        if(inputMsg.getMessage() instanceof BytesMessage) {
            ServiceLogger.getLogger().info("[ PMSubscriber ] InputMsg is BytesMessage !!");
            // Byte messages return null, while the other rejected cases return outDO.
            return null;
        }

        // TextMessage 를 받았을 경우 문자열 데이터가 들어있습니다.
        if(inputMsg.getMessage() instanceof TextMessage) {            
            msg = (TextMessage) inputMsg.getMessage();
            ServiceLogger.getLogger().info("[ PMSubscriber ] JMS Message : " + msg);
            ServiceLogger.getLogger().info("[ PMSubscriber ] JMS Message Body : " + ((TextMessage) msg).getText());
            stringMessage = ((TextMessage) msg).getText();
        } else {
            // 그 외의 MessageType 은 처리하지 않습니다.
            ServiceLogger.getLogger().info("[ PMSubscriber ] Wrong Message Type.");
            return outDO;
        }
        
        
        ServiceLogger.getLogger().info("[ PMSubscriber ] Message body : "+stringMessage);
        JsonParser jsonParser = new JsonParser();
        // A body that is not a JSON object makes this cast fail; eventObject is fetched before the
        // action check and is only dereferenced for CREATE or DELETE.
        JsonObject jsonObject = (JsonObject)jsonParser.parse(stringMessage);
        JsonObject dataObject = (JsonObject)jsonObject.get("eventObject");
        
        action = jsonObject.get("action").getAsString(); // CREATE, DELETE 처리
        if(!action.equals("CREATE") && !action.equals("DELETE")) {
            // 그 외의 action (PMPublisher 의 SCALE_EVENT 등) 은 처리하지 않습니다.
            ServiceLogger.getLogger().info("[ PMSubscriber ] Not handled action : " + action);
            return outDO;
        }
        
        // Gson's get returns null for an absent key, so all six keys must be present for either
        // action or getAsString throws.
        clusterId = dataObject.get("clusterId").getAsString();
        productId = dataObject.get("productId").getAsString();
        domainName = dataObject.get("domainName").getAsString();
        serverName = dataObject.get("serverName").getAsString();
        serverAddress = dataObject.get("serverAddress").getAsString();
        serverPort = dataObject.get("serverPort").getAsString();
        
        boolean serviceCallResult = false;
        
        if(action.equals("CREATE")) {
        	NodeDto node = new NodeDto();
            // The server name serves as both node id and node name, which lets DELETE find the
            // node again by name.
            node.setNode_id(serverName);
            node.setNode_name(serverName);
            node.setHost(serverAddress);
            node.setPort(serverPort);
            // The ports, SSL flag and node type are fixed values and are not taken from the
            // message.
            node.setTcp_port("6776");
            node.setFile_port("4444");
            node.setNode_is_ssl("FALSE");
            node.setNode_type("RUNTIME");
            
            serviceCallResult = nodeCreateServiceCall(node);
        
        }
                

        if(action.equals("DELETE")) {
        	NodeDof dof = new NodeDof(ProManagerPropertyInfo.DataSourceInfo);
            dof.setFullQuery(NodeDof.FULLQUERY.SELECT_NAME);
            dof.setNode_name(serverName);
            
        	// The node found by name is passed whole to the NodeDelete service.
        	NodeDto node = dof.get();
            
            serviceCallResult = nodeDeleteServiceCall(node);
        }
        
        ServiceResultDto output = new ServiceResultDto();
        // The value is "true" only when the called service answered exactly "success".
        output.setValue(String.valueOf(serviceCallResult));
        
        ServiceLogger.getLogger().info("[ PMSubscriber ] Service End.");        
        return output;
	}
	
	public boolean nodeCreateServiceCall(NodeDto dtoIn) throws ServiceException {
		
		String serviceName = "proobject.proobject-managerops.NodeCreate";
		
		ServiceResultDto dtoOut = (ServiceResultDto) ServiceManager.call(serviceName, dtoIn);
		
		// Comparing from the constant side makes a null result value yield false instead of an
		// exception; the match is case sensitive.
		if("success".equals(dtoOut.getValue())){
			return true;
		}
		else{
			return false;
		}
	}
	
	public boolean nodeDeleteServiceCall(NodeDto dtoIn) throws ServiceException {
		String serviceName = "proobject.proobject-managerops.NodeDelete";
		
		ServiceResultDto dtoOut = (ServiceResultDto) ServiceManager.call(serviceName, dtoIn);
		
		// The same rule as nodeCreateServiceCall applies: only an exact "success" counts.
		if("success".equals(dtoOut.getValue())){
			return true;
		}
		else{
			return false;
		}
	}
}
