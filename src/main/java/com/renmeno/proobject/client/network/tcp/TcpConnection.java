/*
 * Speaks the ProObject TCP framing over one blocking Socket. Each request writes a TCP header, a
 * marshalled service header and the body, then reads a TCP header whose lengths say how many
 * header and body bytes follow. Header, body and error info are converted with message classes
 * chosen by message type and class name, loaded through the request header's class loader, using
 * UTF-8 where an encoding is set. A failed exchange closes the socket; the next request sees it
 * closed, makes a new Socket and connects again with the stored address and timeouts.
 */
package com.renmeno.proobject.client.network.tcp;

import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.client.network.IClientConnection;
import com.renmeno.proobject.client.network.file.AttatchFileInfo;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.dataobject.util.StringUtil;
import com.renmeno.proobject.engine.event.channel.eventhandler.tcprequest.ProObjectTcpServerChannelHandler;
import com.renmeno.proobject.engine.promapper.ProMapperUtil;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.network.protocol.proobject.request.ExceptionInfo;
import com.renmeno.proobject.network.protocol.proobject.request.Header;
import com.renmeno.proobject.network.protocol.proobject.request.TcpHeader;
import com.renmeno.proobject.network.protocol.proobject.request.TcpHeaderMsgFld;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Implementation of TCP streaming protocols 
 *
 */
public class TcpConnection implements IClientConnection {
    
    private Socket socket ;
    private InetSocketAddress address ;
    /**
     * Milliseconds allowed for Socket.connect; per java.net.Socket, zero waits without limit.
     */
    private int connectTimeout ;
    /**
     * Read timeout applied in connect(); changing it later affects only the next connect.
     */
    private int timeout ;
    /**
     * One marshaller serves the TCP header of both request and response, set to UTF-8 once in the
     * constructor.
     */
    private TcpHeaderMsgFld tcpHeaderMsg ;
    
    /* 
     *  Constructor .
     */
    public TcpConnection(InetSocketAddress address, int connectTimeout, int timeout) {
        // The socket is created unconnected, so connect() must be called before the first request.
        this.socket = new Socket();
        this.address = address ;
        this.connectTimeout = connectTimeout;
        this.timeout = timeout ;
        this.tcpHeaderMsg = new TcpHeaderMsgFld() ;
        this.tcpHeaderMsg.setEncoding("UTF-8");
    }
    
    /*
     * Connecting TCPIP Socket
     * (Socket은 Tcp Connection 생성시 생성됨 .
     */
    public void connect() throws IOException {
        // The read timeout is set before connecting, so every later read on this socket honors it.
        this.socket.setSoTimeout(this.timeout);
        this.socket.connect(this.address, this.connectTimeout);
    }
    
    @Override
    public boolean isConnected() {
        return this.socket.isConnected() ;
    }

    @Override
    public void close() {
        try {
            this.socket.close();
        } catch (IOException e) {
            // Ignore any I/O Exception 
        }
    }

    
    /**
     ******************************************************
     * Request Message Format
     ******************************************************
     * <---------- M Bytes --------> 
     * TCP HEADER, PO Service Header, PO Service DTO < File Data>    
     * ------------------------------------------------------
     * Response Message Format
     ******************************************************
     * < TCP RESPONSE HEADER, PROOBJECT Response Data>
     * ------------------------------------------------------
     * Tcp  Header Bytes
     * Service Header Bytes
     * Request DTO Bytes
     * < Response Data field>
     * 
     */
    public TcpServiceResponse request(TcpServiceRequest serviceRequest, byte[] inputBytes, Class<?> outputClass, 
        AttatchFileInfo uploadInfo, String transferKey) throws Exception {
        
        // A closed Socket object cannot be reused, so a fresh one is connected with the same
        // address and timeouts.
        if(socket.isClosed()) {
            // A closed socket cannot be reconnected
            socket = new Socket();
            this.connect() ;
        }
        
        // 데이터의 유실이 있을 가능성이 있으므로... read()의 return 값을 별도 checking함 .
        int readLength = 0 ;
        
        try {
            
            // Prepare TCP Header Bytes .
            Header reqHeader = serviceRequest.getHeader();
            
            // The service name is copied from the request into the header before marshalling, so
            // the sent header names the service being called.
            reqHeader.setService(serviceRequest.getService()) ;
            
            if( uploadInfo != null ){
                // Attachment details from the completed upload are put into the header before it
                // is marshalled.
                uploadInfo.setAttatchFileAsUpload(reqHeader);
            }
            
            // The header's marshal class is chosen from the request's header message type, JSON
            // unless changed, plus the header's class name.
            String reqheaderMsgClass = ProMapperUtil.getProMapperMessageClassName(serviceRequest.getHeaderMsgType(), reqHeader.getClass().getName()) ;
            Message reqHeaderMsg     = (Message)(reqHeader.getClass().getClassLoader().loadClass(reqheaderMsgClass)).newInstance() ;
            reqHeaderMsg.setEncoding("UTF-8");
            
            byte[] reqHeaderBytes = reqHeaderMsg.marshal(reqHeader) ;
           
            TcpHeader tcpReqHeader = new TcpHeader() ;
            tcpReqHeader.setMagicNumber(ProObjectTcpServerChannelHandler.MAGIC_NUMBER);
            // Header and body lengths frame the two parts written after the TCP header; msgType
            // carries the header format name.
            tcpReqHeader.setHeaderLength(reqHeaderBytes.length);
            tcpReqHeader.setBodyLength(inputBytes.length);
            tcpReqHeader.setMsgType(serviceRequest.getHeaderMsgType().toString());
            
            byte[] tcpReqHeaderBytes = tcpHeaderMsg.marshal(tcpReqHeader) ;
            
            // A request data transfer flow.
            socket.getOutputStream().write(tcpReqHeaderBytes);
            socket.getOutputStream().write(reqHeaderBytes) ;
            socket.getOutputStream().write(inputBytes);
            
            // Response로 수신되는 Message format
            // 1st message : TcpHeader
            // 2nd message : Header
            // 3rd message : Body, Exception (In case of exception, Exception info object will be transferred. .
            // -----------------------------------------
            // 1st message : TcpHeader (Response) 
            // -----------------------------------------
            byte[] tcpResHeaderBytes = new byte[tcpReqHeaderBytes.length];
                       
            // The response TCP header is read into a buffer of the request header's marshalled
            // size, so both headers must marshal to the same byte count.
            readLength = readFully(tcpResHeaderBytes);
            
            // A short read means the stream ended partway through the header; that fails the
            // request, and the catch closes the socket.
            if( readLength != tcpResHeaderBytes.length ) {
                // TCP Response Header Data Transfer 실패한 경우 .
                throw new IOException("TCP Header Header length is not matched!");
            }
            
            TcpHeader tcpResHeader = (TcpHeader)tcpHeaderMsg.unmarshal(tcpResHeaderBytes) ;
            int resHeaderLength = tcpResHeader.getHeaderLength() ;
            // Both lengths come from the server; readBytes rejects negative values.
            int resBodyLength = tcpResHeader.getBodyLength();

            // -----------------------------------------
            // 2nd message : Header (Response) 
            // -----------------------------------------
            byte[] resBodyBytes = null ;
            byte[] resHeaderBytes = readBytes(resHeaderLength, "[TCP] ProObject Header length does not matched!");

            
            // -----------------------------------------
            // 3rd message : Body (Response) 
            // -----------------------------------------
            // 예외처리 : Body Length != 0 일 경우에만 body bytes Reading
            if( resBodyLength > 0 ) {
                // With a zero body length, resBodyBytes stays null, and that null is what the
                // unmarshal calls and the response receive.
                resBodyBytes = readBytes(resBodyLength, "[TCP] Response Body Length does not matched!");
            }
            
            
            // An empty msgType in the reply falls back to the request's header type; otherwise the
            // name must match a ProMapperMessageType constant.
            ProMapperMessageType resHeaderMsgType = 
                StringUtil.isEmpty(tcpResHeader.getMsgType()) ? 
                    serviceRequest.getHeaderMsgType() : ProMapperMessageType.valueOf(tcpResHeader.getMsgType());
            String resHeaderMsgClass = ProMapperUtil.getProMapperMessageClassName(resHeaderMsgType, reqHeader.getClass().getName()) ;
            Message resHeaderMsg     = (Message)(reqHeader.getClass().getClassLoader().loadClass(resHeaderMsgClass)).newInstance() ;
            resHeaderMsg.setEncoding("UTF-8");
            Header resHeader = (Header)resHeaderMsg.unmarshal(resHeaderBytes);
            

            // Service DTO 처리 
            TcpServiceResponse response = null ;
            
            // Only the NORMAL code selects the output path; any other code treats the body as
            // ExceptionInfo.
            if (resHeader.getResponseCode().equals(ProObjectExceptionCode.NORMAL.getCode())){
            	
            	
                // 정상일 경우 .
                ProMapperMessageType outputMsgType = 
                        StringUtil.isEmpty(resHeader.getOutputMsgType()) ? 
                                serviceRequest.getDefaultDataObjectMessageType() : ProMapperMessageType.valueOf(resHeader.getOutputMsgType()) ;
                // outputClass must be non-null here; when the header names no output type, the
                // request's data object type is used, which is FLD for TcpServiceRequest.
                String outputMsgClass = ProMapperUtil.getProMapperMessageClassName(outputMsgType, outputClass.getName()) ;
                Message outputMsg     = (Message)(reqHeader.getClass().getClassLoader().loadClass(outputMsgClass)).newInstance() ;
                DataObject output     = outputMsg.unmarshal(resBodyBytes) ;
                response = new TcpServiceResponse(resHeader, resBodyBytes, output);
            } else {
                // Error 인 경우 Exception class 처리 .
                String exceptionMsgClass = ProMapperUtil.getProMapperMessageClassName(resHeaderMsgType, ExceptionInfo.class.getName()) ;
                // The exception body is read in the same format as the response header.
                Message exceptionMsg = (Message)(reqHeader.getClass().getClassLoader().loadClass(exceptionMsgClass)).newInstance() ;
                ExceptionInfo exception = (ExceptionInfo)exceptionMsg.unmarshal(resBodyBytes);
                response = new TcpServiceResponse(resHeader, resBodyBytes, exception);
            }
            
            return response ;
            
        } catch( Exception e ) {
            // The stream position is unknown after a failure, so the socket is dropped and the
            // next request connects again.
            this.close();
            throw e ;

        } 
    }

    /*
     * Reads until the buffer is full or the stream ends; returns the number of bytes read.
     */
    private int readFully(byte[] buffer) throws IOException {
        InputStream in = socket.getInputStream();
        int total = 0;
        while (total < buffer.length) {
            // read may return fewer bytes than asked, so the loop continues from the current
            // offset until the buffer is full or read returns -1.
            int count = in.read(buffer, total, buffer.length - total);
            if (count < 0) {
                break;
            }
            total += count;
        }
        // The caller compares this count with the buffer size to detect an early end of stream.
        return total;
    }

    /*
     * Reads exactly the given number of bytes, growing the buffer only as data arrives.
     */
    private byte[] readBytes(int length, String message) throws IOException {
        // A negative length from the response header is rejected with the caller's message.
        if (length < 0) {
            throw new IOException(message);
        }
        InputStream in = socket.getInputStream();
        byte[] chunk = new byte[8192];
        // Capacity starts at no more than one chunk, so a large declared length allocates only as
        // bytes actually arrive.
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, chunk.length));
        int remaining = length;
        while (remaining > 0) {
            // Example: a length of 20000 reads at most 8192, 8192, then 3616 bytes; a length of 0
            // skips the loop and returns an empty array.
            int count = in.read(chunk, 0, Math.min(chunk.length, remaining));
            if (count < 0) {
                // End of stream before all bytes arrive fails with the caller's message.
                throw new IOException(message);
            }
            out.write(chunk, 0, count);
            remaining -= count;
        }
        return out.toByteArray();
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        // Zero becomes 60000 ms, so a zero timeout is not applied as an unlimited read; the value
        // takes effect at the next connect.
        if (timeout==0) timeout=60000;
    	this.timeout = timeout;
    }

    public Socket getSocket() {
        return socket;
    }

}
