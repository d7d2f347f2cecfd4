package com.renmeno.proobject.client.network.tcp;

import com.renmeno.proobject.client.service.ServiceResponse;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.network.protocol.proobject.request.ExceptionInfo;
import com.renmeno.proobject.network.protocol.proobject.request.Header;

/**
 * TCP Service response 처리를 담당하는 class .
 *
 */
public class TcpServiceResponse extends ServiceResponse {
    
    /**
     * Raw body bytes are kept next to the parsed object. They are null when the response had no
     * body.
     */
    private byte[] outputBytes ;

    /*
     * 생성자 1 .
     * 
     * Body정보가 정상으로 획득되었을 경우 Body bytes와 output data를 runtime객체화시켜줌. 
     */
    public TcpServiceResponse(Header header, byte[] outputBytes, DataObject output) throws Exception {
        super() ;
        this.setHeader(header);
        this.setOutput(output);
        this.setOutputAsBytes(outputBytes);
        
        // Only successful responses read download file names from the header. The error
        // constructor never does, so no download follows an error.
        this.parseDownloadFilesFromHeader(header) ;
    }
    
    /*
     * 생성자 2 .
     * 
     * 오류 응답일 경우 Body bytes와 Exception data를 runtime객체화시켜줌.
     */
    public TcpServiceResponse(Header header, byte[] outputBytes, ExceptionInfo exception) throws Exception{
        super() ;
        this.setHeader(header) ;
        this.setException(exception);
        this.setOutputAsBytes(outputBytes);
    }
    
    
    /**
     * @return the outputBytes
     */
    public byte[] getOutputAsBytes() {
        return outputBytes;
    }

    /**
     * @param outputBytes the outputBytes to set
     */
    protected void setOutputAsBytes(byte[] outputBytes) {
        this.outputBytes = outputBytes;
    }

}
