/*
 * Converts each extract item's data object to text with a Message marshaler when the item does not
 * yet hold marshaled text, then passes the item on. The marshaler is looked up on the first such
 * item and cached in msg, so every later item this instance processes uses the same one.
 */
package com.renmeno.proobject.batch.task;

import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.batch.context.wrapper.CCExtractInputDataObject;
import com.renmeno.proobject.batch.context.wrapper.TaskContextLocalWrapper;
import com.renmeno.proobject.engine.exception.service.nonexist.ServiceGroupNotFoundException;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;

public class CCExtractItemProcessor implements ItemProcessor<CCExtractInputDataObject, CCExtractInputDataObject> {

	private Message msg = null;
	
	@Override
	public void init(TaskContext context) {
		
	}

	
	@Override
	public CCExtractInputDataObject process(CCExtractInputDataObject input, TaskContext taskContext) {
		
		if(input.getDataObjectToMarshaledStr() == null){
			try {
				// The first item decides the marshaler. In a local run it comes from the wrapper;
				// otherwise it comes from the current service group, looked up by the item's class
				// string plus "MsgJson".
				if(msg == null){
					if(taskContext instanceof TaskContextLocalWrapper){
						msg = ((TaskContextLocalWrapper)taskContext).getDataMsg();
					}else{
						msg = ServiceGroupManager.getInstance(ServiceGroupManager.getServiceContext().getServiceRequestEvent().getServiceName())
						.getMsg(input.getDataObjectMsgClzStr()+"MsgJson");
					}
				}
				
				String mashaledStr = new String(msg.marshal(input.getCcDataObject()));
				// The marshaled text goes into the message-class string field, which
				// CCExtractItemWriter binds as DATA1.
				input.setDataObjectMsgClzStr(mashaledStr);
			} catch (ServiceGroupNotFoundException e) {
				// Failures are printed and rethrown so the item is not passed on unconverted.
				e.printStackTrace();
				throw new RuntimeException(e);
			} catch (Throwable e) {
				e.printStackTrace();
				throw new RuntimeException(e);
			}
		}
		
		return input;
	}
}
