/*
 * Registers a mock entry for a service. It parses the supplied input and output text with the
 * message definitions of the target service's group, serializes both resulting data objects, and
 * inserts them as a row on the configured mock datasource through MockDataObjectFactory with
 * INSERT1. The request object is returned unchanged.
 */
package com.renmeno.proobject.engine.system.service.test;

import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.engine.system.dto.test.MockObjectRegisterInfo;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.util.SystemUtil;

public class MockServiceObjectCreate implements ServiceObject<MockObjectRegisterInfo, MockObjectRegisterInfo> {
	/**
	 * Reverses serializeObject, casting the SystemUtil result back to a DataObject.
	 */
	public DataObject deserializeDataObject(byte[] messageBytes) throws Exception {
        return (DataObject) SystemUtil.deserialize(messageBytes);
    }

	public byte[] serializeObject(DataObject object) {
        return SystemUtil.serialize(object);
    }

    /* (non-Javadoc)
     * @see com.renmeno.proobject.model.service.ServiceObject#service(java.lang.Object)
     */
    @Override
	public MockObjectRegisterInfo service(MockObjectRegisterInfo serviceInput) throws Throwable {
		ServiceName serviceName = new ServiceName(serviceInput.getServiceName());
		DataObject inDataObject = null;
		DataObject outDataObject = null;
        // The datasource name comes from the engine configuration, so mock rows go to a dedicated
        // store.
        MockDataObjectFactory mockFactory = new MockDataObjectFactory(ProObject.getEngineConfig().getTestMockDatasource());
        MockDataObject mockDataObject = new MockDataObject();
        
        // INSERT1 is chosen before add, so the factory's insert statement and binding order apply
        // to this object.
        mockFactory.setFullQuery(MockDataObjectFactory.FULLQUERY.INSERT1);
        // Math.random() lies in [0,1), so the id ranges from 0 to Integer.MAX_VALUE; for example,
        // 0.5 gives 1073741823.5 + 0.5, which truncates to 1073741824.
        mockDataObject.setMockinfoId((int) (Math.random() * Integer.MAX_VALUE + 0.5));
        mockDataObject.setServicename(serviceInput.getServiceName());
        
        Message inputMsg = ServiceGroupManager.getInstance(serviceName).getMsg(serviceInput.getInputMsgClass());
        // The text is encoded as UTF-8 before unmarshalling, and the message definition is
        // resolved from the class name given in the request.
        inDataObject = inputMsg.unmarshal(serviceInput.getInput().getBytes("UTF-8"));
		
       	Message outputMsg = ServiceGroupManager.getInstance(serviceName).getMsg(serviceInput.getOutputMsgClass());
       	outDataObject = outputMsg.unmarshal(serviceInput.getOutput().getBytes("UTF-8"));
       	
        // The stored blobs hold SystemUtil-serialized data objects, not the raw message text.
        mockDataObject.setInputBytes(serializeObject(inDataObject));
        mockDataObject.setOutputBytes(serializeObject(outDataObject));
        mockFactory.add(mockDataObject, true);
        return serviceInput;
    }
}
