/*
 * Sends ProObject service requests over a TcpConnection that is created only by connect(), so
 * connect must run before isConnected, close or request. A request uploads attachments first,
 * sends the marshalled data object with the upload's transfer key, then downloads any files the
 * response lists. The session key is unused: the getter returns null and the setter does nothing.
 */
package com.renmeno.proobject.client.network.tcp;

import com.renmeno.proobject.client.network.ProObjectConnection;
import com.renmeno.proobject.client.network.file.AttatchFileInfo;
import com.renmeno.proobject.client.service.ServiceRequest;
import com.renmeno.proobject.client.service.ServiceResponse;
import com.renmeno.proobject.client.util.ClientProMapperUtil;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.IOException;

/**
 * ProObject 서비스 요청을 TCP 로 전송하는 Connection class .
 */
public class ProObjectTcpConnection extends ProObjectConnection {
    
    private TcpConnection connection ;
    /**
     * Read in connect() as both the connect and the read timeout, so it must be set beforehand;
     * later changes do not reach an existing connection.
     */
    private int timeout ;

    /**
     * @return the connection
     */
    public TcpConnection getConnection() {
        return connection;
    }

    @Override
    public boolean isConnected() {
        return connection.isConnected() ;
    }

    @Override
    public void close() {
        connection.close() ;
        // Nulling lets a later connect() build a fresh TcpConnection.
        connection=null;
    }

    @Override
    /*********************************************************
     * ProObject TCP Connection에서는 Session Key를 사용하지 않음 .
     ********************************************************/
    public String getSessionKey() {
        return null;
    }

    @Override
    public void setSessionKey(String sessionKey) {
       // No session key is used .. do nothing !
        return ;
    }

    @Override
    public int getRequestTimeout() {
        return timeout; 
    }

    @Override
    public void setRequestTimeout(int timeout) {
        this.timeout = timeout ;
    }
    
    public void connect() throws IOException {
        // Repeated calls do nothing while a connection exists.
        if( connection == null ) {
            connection = new TcpConnection(this.getAddress(), this.getRequestTimeout(), this.getRequestTimeout()) ;
            connection.connect() ;
        }
    }
    
    /* (non-Javadoc)
     * @see com.renmeno.proobject.client.network.ProObjectConnection#request(com.renmeno.proobject.client.service.ServiceRequest, com.renmeno.proobject.model.dataobject.DataObject, java.lang.Class)
     */
    @Override
    public ServiceResponse request(ServiceRequest request, DataObject input, Class<?> outputDTOClass) throws Exception {
        
        TcpServiceResponse response = null ;
        
        AttatchFileInfo uploadInfo = null;
        String transferKey = null ;
        if ((request.getAttatchFiles() != null) && (request.getAttatchFiles().size() > 0)) {
            // The transfer key from the upload is sent with the request; both stay null without
            // attachments.
            uploadInfo = requestFileUpload(request, getFileConnectTimeout());
            transferKey = uploadInfo.getTransferKey();
        }
            
        response = connection.request(
                            (TcpServiceRequest)request, 
                            ClientProMapperUtil.marshalDataObject(request, input), 
                            outputDTOClass, uploadInfo, transferKey) ;
        
        String downloadFiles[] = response.getDownloadFiles() ;
        // A null or empty list skips the download.
        if( (downloadFiles != null) && (downloadFiles.length > 0) ) {
            requestFileDownload(response, downloadFiles, getFileConnectTimeout());
        }
        
        return response;
    }

}
