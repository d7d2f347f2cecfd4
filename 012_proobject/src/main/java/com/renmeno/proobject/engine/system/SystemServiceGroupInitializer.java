/*
 * Builds the mock service registry when the system service group starts. If a test mock datasource
 * is configured, each record it returns has its input and output blobs read into bytes and
 * deserialized through the DTO container class loader. The result is then registered with
 * MockObjectManager under the record's service name. The nested stream subclass makes
 * deserialization resolve classes through a chosen loader first. A failure while reading a blob or
 * deserializing yields a null value rather than stopping the loop.
 */
package com.renmeno.proobject.engine.system;

import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.engine.classloader.container.ApplicationClassLoader;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.engine.system.service.test.MockDataObject;
import com.renmeno.proobject.engine.system.service.test.MockDataObjectFactory;
import com.renmeno.proobject.engine.test.MockObjectManager;
import com.renmeno.proobject.engine.test.MockServiceObject;
import com.renmeno.proobject.logger.application.EventLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.initializer.ServiceGroupInitializer;
import com.renmeno.proobject.util.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.sql.Blob;
import java.sql.SQLException;

/**
 * SystemServiceGroupInitializer is a class used to initalize System related services successfully.
 * When Engine starts, this class perform initialization of some engine parameter such as mock object.
 */
public class SystemServiceGroupInitializer implements ServiceGroupInitializer {
    /**
     * 특정 클래스로더로 deserialize를 하기 위한 device
     *
     */
    private static class ProObjectObjectInputStream extends ObjectInputStream {
        /**
         * Loader that is tried first for every class named in the stream; it is set only in the
         * constructor.
         */
        private ClassLoader classLoader = null;
        
        /**
         * <PRE>
         * 특정 클래스로더로 deserialize 할 수 있도록 한다.
         * </PRE>
         * @param inputStream
         * @param classLoader
         * @throws IOException
         */
        public ProObjectObjectInputStream(InputStream inputStream, ClassLoader classLoader) throws IOException {
            super(inputStream);
            this.classLoader = classLoader;
        }

        /**
         * <PRE>
         * 기본 로직은 현재 스레드 파라미터로 넘어온 클래스로더, 시스템 클래스로더 순으로 찾지만,
         * 여기서는 context 클래스로더만 찾도록 한다.
         * </PRE> 
         * @see java.io.ObjectInputStream#resolveClass(java.io.ObjectStreamClass)
         */
        @Override
        protected Class<?> resolveClass(ObjectStreamClass desc) throws ClassNotFoundException, IOException {
            Class<?> clazz = null;
            try {
                // Classes are looked up in the given loader first, and any exception there,
                // including ClassNotFoundException, falls back to the standard resolution of
                // ObjectInputStream.
                clazz = this.classLoader.loadClass(desc.getName());
                if (clazz == null)
                    return clazz;

                return clazz;
            } catch (Exception ex) {
                clazz = super.resolveClass(desc);
            }
            return clazz;
        }
    }    
	/**
	 * Initializes SystemServiceGroup successfully. 
	 */
	@Override
	public boolean init() throws Throwable {
	    try {
	        // Mock setup returns true whenever it completes, so init reports failure only by
	        // throwing; the throwable is logged and then rethrown so the caller still sees it.
	        return initializeMockServiceObject();
	    } catch (Throwable th) {
	    	EventLogger.getLogger().severe("  SystemServiceGroup initializing is failed!", th);
	    	throw th;
	    }
	}

    /**
     * Reads one serialized object from the byte array. Any Throwable is logged and makes the
     * result null, including the NullPointerException raised when the bytes are null because a
     * blob could not be read.
     */
    private static Object deserialize(byte[] paramObject) {
        Object result = null;
        ByteArrayInputStream bais = null;
        DataInputStream dis = null;
        ObjectInputStream ois = null;
        try {
            bais = new ByteArrayInputStream(paramObject);
            dis = new DataInputStream(bais);
            ois = new ProObjectObjectInputStream(dis, ApplicationClassLoader.getDTOContainerClassLoader());
            result = ois.readObject();
        } catch (Throwable th) {
            SystemLogger.getLogger(Module.EVENT_MANAGER).severe("Exception is occured while initializing system service group!", th);
        } finally {
            try {
                // Any exception from closing is ignored, so a failed read still returns its null
                // result after logging.
                ois.close();
            } catch (Exception ignored) {
            }
        }

        return result;
    }

    /**
     * <PRE>
     * Blob 의 내용을 byte 배열로 읽는다. 읽기에 실패하면 null 을 반환한다.
     * </PRE>
     */
    private byte[] getBytesFromBlob(Blob blob) {
        // Stays null unless the whole stream is copied; SQLException and IOException are swallowed
        // and leave it null, and callers pass that null on to deserialize.
        byte[] result = null;
        ByteArrayOutputStream byteOut = null;

        try {
            InputStream inStream = blob.getBinaryStream();
            byteOut = new ByteArrayOutputStream();

            // Copies the stream in chunks of up to 2048 bytes until read returns -1; for example,
            // a 5000-byte blob is appended as 2048, 2048 and 904 bytes.
            byte[] buffer = new byte[2048];
            int read;
            while ((read = inStream.read(buffer)) > -1) {
                byteOut.write(buffer, 0, read);
            }
            result = byteOut.toByteArray();

        } catch (SQLException ignored) {
        } catch (IOException ignored) {
        } finally {
            if (byteOut != null) {
                try {
                    byteOut.close();
                } catch (IOException ignored) {
                }
            }
        }

        return result;
    }
          
    public boolean initializeMockServiceObject() {
    	// Mock objects are loaded only when a test mock datasource is configured; otherwise
    	// nothing is registered and the method still returns true.
    	if( StringUtil.isNotEmpty(ProObject.getEngineConfig().getTestMockDatasource()) ) {
	        MockDataObjectFactory mockFactory = new MockDataObjectFactory(ProObject.getEngineConfig().getTestMockDatasource());
	        mockFactory.setFullQuery(MockDataObjectFactory.FULLQUERY.SELECT2);
	        
	        for (MockDataObject mockObj : mockFactory.getForwardList()) {
	            MockServiceObject serviceObj = new MockServiceObject();
	            ServiceName serviceName = new ServiceName(mockObj.getServicename());
	            serviceObj.setServiceName(serviceName);
	            // A deserialized value that is not a DataObject throws ClassCastException here,
	            // which ends the loop and reaches init, where it is logged and rethrown; a null
	            // result is stored as null.
	            serviceObj.setInput((DataObject)deserialize(getBytesFromBlob(mockObj.getInput())));
	            serviceObj.setOutput((DataObject)deserialize(getBytesFromBlob(mockObj.getOutput())));
	            MockObjectManager.registerMockServiceObject(serviceName, serviceObj);
	        }
    	}
        
        return true;
    }	
}
