/*
 * Carries a ProObject request over TCP; the service header is marshalled as JSON unless
 * setHeaderMsgType changes it, and data objects default to FLD.
 */
package com.renmeno.proobject.client.network.tcp;

import com.renmeno.proobject.client.service.ServiceRequest;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;

/**
 * TCP Service request
 *
 */
public class TcpServiceRequest extends ServiceRequest {
         
    /**
     * TcpConnection uses it to marshal the request header and to read the response header when the
     * reply names no type.
     */
    private ProMapperMessageType headerMsgType ;
    
    /*
     * Constructor
     */
    public TcpServiceRequest() {
        // default header ProMapperMessage type은 json .
        headerMsgType = ProMapperMessageType.JSON ;
    }

    /* (non-Javadoc)
     * @see com.renmeno.proobject.client.service.ServiceRequest#getDefaultDataObjectMessageType()
     */
    @Override
    public ProMapperMessageType getDefaultDataObjectMessageType() {
        // Always FLD, whatever the header type is.
        return ProMapperMessageType.FLD ;
    }

    public ProMapperMessageType getHeaderMsgType() {
        return headerMsgType;
    }

    public void setHeaderMsgType(ProMapperMessageType headerMsgType) {
        this.headerMsgType = headerMsgType;
    }

}
