/*
 * Loads mock service objects from a configured test datasource when the service group initializes.
 * init delegates to initializeMockServiceObject, which reads each row of the query. For each row
 * it deserializes the stored input and output blobs into DataObjects and registers them with
 * MockObjectManager under that row's service name.
 */
package com.renmeno.proobject.engine.system;

import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.engine.system.service.test.MockDataObject;
import com.renmeno.proobject.engine.system.service.test.MockDataObjectFactory;
import com.renmeno.proobject.engine.test.MockObjectManager;
import com.renmeno.proobject.engine.test.MockServiceObject;
import com.renmeno.proobject.logger.application.EventLogger;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.initializer.ServiceGroupInitializer;
import com.renmeno.proobject.util.StringUtil;
import com.renmeno.proobject.util.SystemUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Blob;
import java.sql.SQLException;

public class SystemServiceGroupInitializer implements ServiceGroupInitializer {
	@Override
	public boolean init() throws Throwable {
		// initializeMockServiceObject returns true on every path, so init returns true unless an
		// exception is thrown, which is logged as severe and rethrown.
		try {
			if( this.initializeMockServiceObject() ) return true;
		}catch(Throwable t) {
			EventLogger.getLogger().severe("  SystemServiceGroup initializing is failed!",t);
			throw t;
		}
		return false;
	}
	
	/**
	 * Copies a blob into memory in 2048-byte chunks; a 5000-byte blob takes reads of 2048, 2048
	 * and 904 bytes before read returns -1. Returns null if reading throws an IO or SQL exception.
	 */
	private byte[] getBytesFromBlob(Blob blob)
	{
	    byte[] returnByte = null;
	    ByteArrayOutputStream out = null;

	    try {

	        InputStream in = blob.getBinaryStream();
	        out = new ByteArrayOutputStream();

	        byte[] buff = new byte[2048];

	        int len = 0;
	        while ((len = in.read(buff)) > -1) {
	            out.write(buff, 0, len);
	        }
	        returnByte = out.toByteArray();
	    } catch (IOException e) {
	    } catch (SQLException e) {
	    } finally {
	        if (out != null) {
	            try {
	                out.close();
	            } catch (IOException e) {
	            }
	        }
	    }

	    return returnByte;
	}
		
	public boolean initializeMockServiceObject() {
		// With no mock datasource configured, nothing is registered and the method still returns
		// true.
		if( StringUtil.isNotEmpty(ProObject.getEngineConfig().getTestMockDatasource()))
		{		
			MockDataObjectFactory  factory = new MockDataObjectFactory(
							ProObject.getEngineConfig().getTestMockDatasource()); 			
			factory.setFullQuery(MockDataObjectFactory.FULLQUERY.SELECT2);

			for(MockDataObject mockObj : factory.getForwardList()) {
				MockServiceObject serviceObject = new MockServiceObject();
				ServiceName serviceName = new ServiceName(mockObj.getServicename());
				serviceObject.setServiceName(serviceName);
				
				// Each blob must hold a serialized DataObject, because the deserialized value is
				// cast directly.
				serviceObject.setInput((DataObject)
						SystemUtil.deserialize(this.getBytesFromBlob(mockObj.getInput()))
						);
				serviceObject.setOutput((DataObject)
						SystemUtil.deserialize(this.getBytesFromBlob(mockObj.getOutput()))
						);  
				MockObjectManager.registerMockServiceObject(serviceName, serviceObject);
			}
		}
		
		return true;
	}	
}
