/*
 * Reads the command name from its DeferredCmdDataObject input, looks up the deferred queue name of
 * application "proobject" on every call, and pushes the name to that queue.
 */
package com.renmeno.proobject.def;

import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.jms.messagequeue.MessageQueue;
import com.renmeno.proobject.engine.jms.messagequeue.MessageQueueProducer;
import com.renmeno.proobject.model.service.ServiceObject;

/**
 * Hands a command for the deferred service (such as FLUSH_ALL) to this node's deferred queue, whose
 * listener carries it out. The queue is the one that the deferred service settings of application
 * "proobject" name.
 */
public class DeferredCmdService implements ServiceObject {

	@Override
	public Object service(Object input) throws Throwable {
		DeferredCmdDataObject cmd = (DeferredCmdDataObject) input;
		String queueName = ApplicationManager.getManager("proobject").getMeta().getDeferredService().getDeferredQueueName();

		MessageQueueProducer producer = MessageQueue.getQueueProducer(queueName);
		// The producer is closed in finally, so it is released even when push throws; the input
		// object is returned unchanged.
		try {
			producer.push(cmd.getCmdName());
		} finally {
			producer.close();
		}
		return cmd;
	}
}
