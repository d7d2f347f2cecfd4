/*
 * Turns an item's data object into a marshalled string before the item is written. The Message
 * used for marshalling is resolved once, on the first item that needs it, and cached for later
 * items. It comes either from a local task-context wrapper or from the service group of the
 * current request, looked up by message name. Any failure is rethrown unchecked.
 */
package com.renmeno.proobject.batch.task;

import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.batch.context.wrapper.CCExtractInputDataObject;
import com.renmeno.proobject.batch.context.wrapper.TaskContextLocalWrapper;
import com.renmeno.proobject.engine.exception.ServiceGroupNotFoundException;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;

public class CCExtractItemProcessor implements ItemProcessor<CCExtractInputDataObject,CCExtractInputDataObject> {

	/**
	 * Cached after the first lookup and reused for every later item, whatever message class that
	 * item names.
	 */
	private Message msg = null;

	@Override
	public void init(TaskContext context) {

	}

	@Override
	public CCExtractInputDataObject process(CCExtractInputDataObject input, TaskContext taskContext) {

		// Items that already carry a string skip the lookup and marshalling and are returned as
		// they are.
		if(input.getDataObjectToMarshaledStr()==null){
			try {

				if(msg==null){
					if(taskContext instanceof TaskContextLocalWrapper){
						msg = ((TaskContextLocalWrapper) taskContext).getDataMsg();
					}
					else{
						// The message is found by appending "MsgJson" to the item's message class
						// name, in the group of the currently running service.
						msg = ServiceGroupManager.getInstance(
								ServiceGroupManager.getServiceContext().getServiceRequestEvent().getServiceName())
								.getMsg(input.getDataObjectMsgClzStr()+"MsgJson");
					}
				}

				// The marshalled bytes are decoded with the platform default charset.
				String mashaledStr = new String(msg.marshal(input.getCcDataObject()));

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
