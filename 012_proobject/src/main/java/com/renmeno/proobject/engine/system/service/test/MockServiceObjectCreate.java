/*
 * Registers a mock response for a service. The input and output message texts are unmarshalled
 * with that service group's message classes, Java-serialized, and inserted with a random id into
 * the mock-info table on the configured test datasource. The request object is returned unchanged.
 */
package com.renmeno.proobject.engine.system.service.test;

import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.engine.servicemanager.SystemServiceManager;
import com.renmeno.proobject.engine.system.dto.test.MockObjectRegisterInfo;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.util.SystemUtil;

public class MockServiceObjectCreate implements ServiceObject<MockObjectRegisterInfo, MockObjectRegisterInfo> {
    
    /**
     * Reverses serializeObject; a deserialized object that is not a DataObject throws
     * ClassCastException.
     */
    public DataObject deserializeDataObject(byte[] messageBytes) throws Exception {
        return (DataObject)SystemUtil.deserialize(messageBytes);
    }
    
    public byte[] serializeObject(DataObject dataObject) {
        return SystemUtil.serialize(dataObject);
    }

    @Override
    public MockObjectRegisterInfo service(MockObjectRegisterInfo input) throws Throwable {
        
        ServiceName serviceName = new ServiceName(input.getServiceName());
        
        MockDataObjectFactory factory = new MockDataObjectFactory(ProObject.getEngineConfig().getTestMockDatasource());
        MockDataObject mockDataObject = new MockDataObject();
        
        factory.setFullQuery(MockDataObjectFactory.FULLQUERY.INSERT1);
        // Math.random() is below 1, so the id falls between 0 and Integer.MAX_VALUE. For example,
        // 0.5 gives 1073741823.5 + 0.5, which is stored as 1073741824.
        mockDataObject.setMockinfoId((int) ((Math.random() * Integer.MAX_VALUE) + 0.5));
        mockDataObject.setServicename(input.getServiceName());
        
        Message inputMessage = SystemServiceManager
                .getInstance(serviceName.getServiceGroupName()).getMsg(input.getInputMsgClass());
        // The registered text is encoded as UTF-8 before the message class parses it.
        DataObject inputDataObject = inputMessage.unmarshal(input.getInput().getBytes("UTF-8"));
        
        Message outputMessage = SystemServiceManager
                .getInstance(serviceName.getServiceGroupName()).getMsg(input.getOutputMsgClass());
        DataObject outputDataObject = outputMessage.unmarshal(input.getOutput().getBytes("UTF-8"));
        
        // Setting bytes makes both flags 1, so the INSERT1 binder passes these arrays rather than
        // Blobs.
        mockDataObject.setInputBytes(serializeObject(inputDataObject));
        mockDataObject.setOutputBytes(serializeObject(outputDataObject));
        
        factory.add(mockDataObject, true);
        return input;
    }
}
