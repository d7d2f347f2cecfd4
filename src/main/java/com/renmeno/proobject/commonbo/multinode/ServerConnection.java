/*
 * Sends developer-server requests (compile command, file make, file copy, directory delete) as
 * HTTP POSTs and splits each reply into a 44-byte header and a body held in a RequestVO. Each
 * *Action method builds a RequestVO with a service name and positional arguments, then passes it
 * to a synchronized syncRequestTo* method, which picks a context path and calls the static write.
 * The inner Connection class is a socket-based alternative that writes a request as text and reads
 * an HTTP-style reply. State is shared through the singleton instance and its con field, and
 * through static maps keyed by id. resetTimer schedules a Dispenser that clears those maps and
 * closes con after an idle period.
 */
package com.renmeno.proobject.commonbo.multinode;

import com.renmeno.proobject.commonbo.act.dbio.ent.SourceFileVL;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Client socket and HTTP connection methods for the dev server.
 *
 */
public class ServerConnection {
	/**
	 * Byte count of the most recent single in.read call in read_data2 (at most 2048), not of the
	 * whole body; read copies it into its return value.
	 */
	int readCnt;
	/**
	 * Socket connection shared through the singleton; Dispenser.run closes it and sets it to null
	 * when an id goes idle.
	 */
	Connection con;

	/**
	 * Private so that the static instance below is the only object; Connection is an inner class
	 * and needs it as its outer instance.
	 */
	private ServerConnection(){
		
	}
	private static ServerConnection instance = new ServerConnection();
	
	// U1 : UserId, U2 : seesionId 
	private static HashMap hKeyUserValueSessionId = new HashMap();
	/**
	 * Maps an id to the daemon Timer that will expire it; resetTimer replaces the entry on each
	 * call.
	 */
	private static HashMap hUserIdTimeOut = new HashMap();
	/**
	 * Idle delay in milliseconds: 700000 ms is 700 seconds, about 11.7 minutes.
	 */
	private static final long MAX_IDLE_TIME = 700000L;
	
	/**
	 * MAX_IDLE_TIME 동안 사용하지 않으면, 삭제 한다.
	 *
	 */
	public static final class Dispenser extends TimerTask{
		String id ;
		
		public Dispenser(String id){
			this.id = id ;
		}
		
		/**
		 * Runs on the Timer thread once the delay passes without another resetTimer for this id,
		 * and removes the id from both static maps before closing the shared connection.
		 */
		public void run(){
			hUserIdTimeOut.remove(id);
			hKeyUserValueSessionId.remove(id);
			try {
				
				instance.con.close() ;
				
				instance.con = null;
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Cancelling the old Timer first stops its pending Dispenser, so each call pushes expiry a
	 * full MAX_IDLE_TIME into the future. The new Timer is a daemon, so it does not keep the JVM
	 * alive.
	 */
	public static void resetTimer(String id){
     	Timer timer = (Timer) hUserIdTimeOut.get(id);
        if(timer != null) timer.cancel();
        timer = new Timer(true);
        timer.schedule(new Dispenser(id), MAX_IDLE_TIME);
        hUserIdTimeOut.put(id, timer);
	}
	
    /**
     * Non-static inner class, so new instances need an outer ServerConnection, as in instance.new
     * Connection(...); read_data2 writes its readCnt result into the outer object's field.
     */
    private class Connection {

    	private Socket socket;
    	private InputStream in;
    	private OutputStream out;
    	/**
    	 * Limit on cumulative zero-byte reads in read_data and read_data2; the counter is not
    	 * reset after a successful read.
    	 */
    	public static final int INTPUTSTREAM_READ_RETRY_COUNT = 10;

    	/**
    	 * Opens a TCP connection immediately, so an unreachable host or port fails here with
    	 * UnknownHostException or another IOException.
    	 */
    	public Connection(String address, int port) throws UnknownHostException, IOException{
    		socket = new Socket(address, port);
    		in = socket.getInputStream();
    		out = socket.getOutputStream();
    	}

    	/**
         * constructor
         */
        public Connection(Socket socket)
            throws IOException
        {
            this.socket = socket;
            this.in = socket.getInputStream();
            this.out = socket.getOutputStream();
        }


    	/**
    	 * Reusable request object that read_data2 fills and returns, so each read overwrites the
    	 * header and body from the previous one.
    	 */
    	public com.renmeno.proobject.commonbo.act.dbio.ent.RequestVO gReq = new com.renmeno.proobject.commonbo.act.dbio.ent.RequestVO("COMMAND_SERVER");     
        com.renmeno.proobject.commonbo.act.dbio.ent.RequestVO retRes = null ;
        com.renmeno.proobject.commonbo.act.dbio.ent.RequestVO retRes2 = null;

        public void close()
            throws IOException
        {
            socket.close();
        }

        /**
         * write
         */
        public void write(com.renmeno.proobject.commonbo.act.dbio.ent.RequestVO req,String serverAddress)
            throws IOException

        {
            // Header and body bytes are turned into Strings with the platform default charset and
            // sent as text, so non-text bytes may not reach the server unchanged.
            PrintWriter pw = new PrintWriter(new BufferedWriter(new OutputStreamWriter(out)));
            
            com.renmeno.proobject.commonbo.act.dbio.ent.RequestVO req2 = req;
            
            String headerAndBody = new String(req2.getHeader());
            headerAndBody += new String(req2.getBody()) ;
            
            String body = headerAndBody;
            
            System.out.println("> [in wirte] start-----------------------------------------------------------------------------");
            System.out.println(body) ;
            pw.print(body);
            pw.flush();
            
            System.out.println("> [in wirte] end-----------------------------------------------------------------------------");
        }
        
        /**
         * read
         */
        public int read(byte[] bytes)
            throws IOException
        {
        	// Returns -1 if the chunk-length line cannot be parsed as hex or read_data2 throws,
        	// gReq's byte length after a chunked body, and 0 otherwise (including after any caught
        	// exception).
        	int readBytes = 0 ;
            String line = null;
            int length = -1;

            try {
	            // Header lines are read until the first empty line, which ends the header block as
	            // in HTTP.
	            while ((line = read_line(in)) != null)  {
	           		System.out.println("[read] read line :" + line);
	                if (line.length() == 0) break;
	                String key = "Content-Length:";
	                int x = line.indexOf(key);
	                // The +1 skips the single character after the colon. For "Content-Length:
	                // 120", x is 0, the key is 15 characters, and substring(16) gives "120".
	                if (x > -1) 
	                	length = Integer.valueOf(line.substring(x+key.length()+1));
	            }
	            
	            // A null line means the stream ended before the blank line that ends the header.
	            // The thrown Exception is caught below, and the method returns 0.
	            if (line == null) {
	            	System.out.println("[read] read line is NULL , so Unexcepted header data format");
	                throw new Exception("unexcepted header data format");
	            }
	            
	            // With a Content-Length, the body is read and only printed, and the method falls
	            // through to return 0.
	            if (length != -1) {
	                // read exactly Content-Length bytes
	                System.out.println(new String(read_data(in,length)));
	                System.out.println(">[read]  -----------------------------------------------------------------------------");
	                System.out.println("> end !!") ;
	          
	            } else {
	            	// chunked body: the first line holds the chunk length in hex
	            	String length_hex = read_line(in);
	            	// Without Content-Length, the next line must hold the chunk size in
	            	// hexadecimal.
	            	if (length_hex == null) {
	            		throw new Exception("there is no HTTP body data");
	            	}
	            	System.out.println(length_hex);
	            	
	                try { 
	                    // Base 16, so "1a" gives 26. On a parse failure the exception is
	                    // swallowed, length stays -1, and the else branch returns -1.
	                    length = Integer.valueOf(length_hex.trim(),16 ); 
	                } catch (Exception e) { }

	                if (length != -1) {
	                	System.out.println(" [read] in socket");
	                	try {
	                		// bytes receives the data of each read call at offset 0, so it must be
	                		// at least as large as the biggest single read (up to 2048 bytes).
	                		retRes = read_data2(in,length,bytes);
	                		System.out.println("[read] after read_data2 : svcname : "+retRes.getSvcName());
	                        System.out.println("[read] after read_data2 : sessionid  : "+retRes.getSessionId());
	                        System.out.println("[read] after read_data2 : err code  : "+retRes.getErrCode());
	                        System.out.println("[read] after read_data2 : arg size  : "+retRes.getArgNum());
	                        
	                        
	                       	// readCnt holds the size of the final read call inside read_data2, not
	                       	// the total chunk length.
	                       	readBytes = readCnt;
	     	                System.out.println(" [read]  readCnt : "+ readCnt) ;
	                        
	     	                if( readBytes >= 0){
	     	                	byte[] tmpBytes = new byte[readBytes] ;
	     	                	System.arraycopy(bytes, 0, tmpBytes, 0, readBytes);
	     	                }
	                        
	                	} catch(Exception e){
	                		System.out.println(" [read] read_data2   get exception..... so return -1  ");
	                		e.printStackTrace();
	                		return -1;
	                	}
	                    
	                    gReq.setHeader(this.retRes.getHeader());
	                    gReq.setBody(this.retRes.getBody());
	                    
	                    // Returns the serialized length of gReq, not the number of bytes taken
	                    // from the stream.
	                    return gReq.getBytes().length;
	                }else {
	                	System.out.println(" [read]  in case -1 ");
	                	return -1;
	                }   
	                                      
	            }

            } catch (NumberFormatException e){
            		e.printStackTrace();
            } catch (IOException e){
            		e.printStackTrace();
            } catch (Exception e){
            		e.printStackTrace();
            }
            
		return readBytes;
        }

        /**
         * isClosed
         */
        public boolean isClosed()
        {
            return socket.isClosed();
        }

        /**
         * getSocket
         */
        public Socket getSocket()
        {
            return socket;
        }
        /**
         * Collects bytes up to and including '\n', dropping every CR and LF, and converts them
         * with the default charset. Returns null only when end of stream is hit before any byte
         * was collected, so a final line without a newline is still returned.
         */
        public String read_line(InputStream in) throws Exception {
        	System.out.println("######### READ LINE ");
        	ByteArrayOutputStream bout = new ByteArrayOutputStream();
        	boolean eof = false;

        	int b;
        	do {
        		b = in.read();
        		if (b == -1) {
        			eof = true;
        			break;
        		}
        		// The continue jumps to the while test, so '\r' keeps the loop going and '\n' ends
        		// it.
        		if (b == '\r' || b == '\n') continue;
        		bout.write((byte)b);
        	} while (b != '\n');
        	bout.flush();

        	if (eof && bout.size() == 0) return null;
        	return bout.toString();
        }

        /**
         * Reads exactly len bytes or throws IOException on end of stream or too many empty reads.
         * The 44-byte header split below is only for logging, and the full buffer is returned
         * unchanged.
         */
        public byte[] read_data(InputStream in,int len) throws Exception {
        	
        	System.out.println("######### READ data 1 ");
        	ByteArrayOutputStream bout = new ByteArrayOutputStream();

        	int bcount = 0;
        	byte [] buf = new byte[2048];
        	int read_retry_count = 0;
        	int n = 0;
        	while (bcount < len) {
        		// Asks for the smaller of the bytes still missing and 2048. With len 5000, the
        		// reads request 2048, 2048, then 904.
        		n = in.read(buf, 0, (len - bcount < buf.length) ? len - bcount : buf.length);
        		if (n == -1) {
        			throw new IOException("inputstream has returned an unexpected EOF");
        		}

        		// The tenth zero-byte read overall throws, while earlier zero-byte reads are
        		// retried.
        		if (n == 0 && ++read_retry_count == INTPUTSTREAM_READ_RETRY_COUNT) {
        			throw new IOException("inputstream-read-retry-count( "
        				+ INTPUTSTREAM_READ_RETRY_COUNT + ") exceed !");
        		}
        		if (n == 0) continue;
        		bcount+=n;
        		bout.write(buf,0,n);
        	}
        	bout.flush();
        	
        	
        	// header layout: svcName(32) + sessionId(4) + errorCd(4) + dataLength(4), then data
        	byte[] makeReq = bout.toByteArray() ;
        	byte[] svcName = new byte[32] ;
        	byte[] sessionId = new byte[4] ;
        	byte[] errorCd = new byte[4] ;
        	byte[] dataLength = new byte[4] ;
        	// Needs at least 44 bytes: a shorter len makes this size negative and throws
        	// NegativeArraySizeException.
        	byte[] data = new byte[makeReq.length-44] ;
        	for (int i = 0 ; i < 32 ; i++) 
        		svcName[i] = makeReq[i] ;
        	
        	for (int i = 0 ; i < 4 ; i++) 
        		sessionId[i] = makeReq[i+32] ;
        	
        	for (int i = 0 ; i < 4 ; i++) 
        		errorCd[i] = makeReq[i+32+4] ;
        	
        	for (int i = 0 ; i < 4 ; i++) 
        		dataLength[i] = makeReq[i+32+4+4] ;
        	
        	for (int i = 0 ; i < (makeReq.length-44) ; i++) 
        		data[i] = makeReq[i+44] ;
        	
        	System.out.println("##################################################### MAKE REQUEST ###############") ;
        	System.out.println("################################################### SVCNAME : "+ new String(svcName)) ;
        	System.out.println("################################################### SESSIODID : "+ new String(sessionId)) ;
        	System.out.println("################################################### ERRORCD : "+ new String(errorCd)) ;
        	System.out.println("################################################### DATALENGTH : "+ new String(dataLength)) ;
        	System.out.println("#################################################### DATA : "+ new String(data)) ;
        	System.out.println("##################################################### MAKE REQUEST ###############") ;
        	
        	return bout.toByteArray();
        	

        }
        /**
         * Reads exactly len bytes like read_data, but also copies each read into readBuffer and
         * records its size in readCnt, then stores the first 44 bytes as gReq's header and any
         * rest as gReq's body.
         */
        public com.renmeno.proobject.commonbo.act.dbio.ent.RequestVO read_data2(InputStream in,int len, byte[] readBuffer) throws Exception {
        	System.out.println("[read_data2] READ data 7 ");
        	ByteArrayOutputStream bout = new ByteArrayOutputStream();
        	System.out.println("[read_data2] READ data 8 ");

        	int bcount = 0;
        	byte [] buf = new byte[2048];
        	int read_retry_count = 0;
        	
        	while (bcount < len) {
        		
        		// The read length is capped at 2048, so readBuffer needs at least 2048 bytes
        		// whenever len reaches that size.
        		readCnt = in.read(buf, 0, (len - bcount < buf.length) ? len - bcount : buf.length);
        		System.arraycopy(buf, 0, readBuffer, 0, readCnt);
        		
        		if (readCnt == -1) {
        			throw new IOException("inputstream has returned an unexpected EOF");
        		}

        		if (readCnt == 0 && ++read_retry_count == INTPUTSTREAM_READ_RETRY_COUNT) {
        			throw new IOException("inputstream-read-retry-count( "
        				+ INTPUTSTREAM_READ_RETRY_COUNT + ") exceed !");
        		}
        		if (readCnt == 0) continue;
        		bcount+=readCnt;
        		bout.write(buf,0,readCnt);
        		
        	}
        	bout.flush();
        	
        	try {
            	byte[] headerBody = new byte[bout.toByteArray().length]; // READ
            	headerBody = bout.toByteArray();
            	byte[] header = new byte[44];
            	byte[] body = null;
            	
            	// A body is set only when more than 44 bytes arrive. With exactly 44, gReq keeps
            	// whatever body it already had.
            	if(headerBody.length > 44){
            		body = new byte[headerBody.length-44]; // READ
            	}
            	System.out.println("[read_data2] header + body length : " + headerBody.length);
            	System.out.println("[read_data2] header+body content : " + new String(headerBody));
            	// Fewer than 44 bytes makes this copy throw. The catch then returns gReq with its
            	// previous header and body.
            	System.arraycopy(headerBody, 0, header, 0, 44);
            	if(headerBody.length > 44)System.arraycopy(headerBody, 44, body, 0, body.length);

            	gReq.setHeader(header);
            	if(headerBody.length > 44)gReq.setBody(body);
            	
        	} catch (Exception e) {
        		
        		System.out.println("[read_data2]  get    exception  .. return null REQUEST.");
        		return gReq;
        	}
        	return gReq;
        }


    }      
    int sessionId = 0;
    

    /**
     * Returns normally only if a socket to address:port could be opened. Host lookup and
     * connection failures reach the caller as exceptions.
     */
    public static void checkServer(String address, int port) throws UnknownHostException, IOException, ConnectException {
        instance.new Connection(address, port);
    }
    
    /**
     * All four syncRequestTo* methods are static synchronized on the same class, so only one of
     * them runs at a time. On an IOException it sets error code 207 on the request and returns
     * null.
     */
    public synchronized static com.renmeno.proobject.commonbo.act.dbio.ent.RequestVO syncRequestToCommand(com.renmeno.proobject.commonbo.act.dbio.ent.RequestVO request,String svrAddress,int svrPort){
    	
    	com.renmeno.proobject.commonbo.act.dbio.ent.RequestVO resReq = null;
    			
    	try{
			// Command requests go to this context path, and the other three request kinds use the
			// MultiNode path.
			String contextName = "/pfmdevsvrCommand/";
			  
			resReq = write(request,svrAddress,svrPort,contextName);
			
		} catch(IOException ie){	
        	// 성공,실패 여부는 fError에
        	request.setErrCode(207);
        	ie.printStackTrace();
        }
    	
		return resReq;
    	
    }
    
    /**
     * Same flow as syncRequestToCommand but under the MultiNode context path. It returns null,
     * with code 207 set on the request, if write throws IOException.
     */
    public static synchronized com.renmeno.proobject.commonbo.act.dbio.ent.RequestVO syncRequestToMakeFile(com.renmeno.proobject.commonbo.act.dbio.ent.RequestVO request,String svrAddress,int svrPort){
    	com.renmeno.proobject.commonbo.act.dbio.ent.RequestVO resReq = null;
		
		try {
			String contextName = "/pfmdevsvrMultiNode/";
			  
			resReq = write(request,svrAddress,svrPort, contextName);
        }
		catch(IOException ie) {
        	// 성공,실패 여부는 fError에
			request.setErrCode(207);
            ie.printStackTrace();
        }
		
		return resReq;
    }
    
    /**
     * Same as syncRequestToMakeFile. Only the service name carried by the request sets which
     * handler the URL reaches.
     */
    public synchronized static com.renmeno.proobject.commonbo.act.dbio.ent.RequestVO syncRequestToCopyFile(com.renmeno.proobject.commonbo.act.dbio.ent.RequestVO request,String svrAddress,int svrPort){
    	com.renmeno.proobject.commonbo.act.dbio.ent.RequestVO resReq = null;
		
		try {
			String contextName = "/pfmdevsvrMultiNode/";
			  
			resReq = write(request,svrAddress,svrPort, contextName);
        }
		catch(IOException ie) {
        	// 성공,실패 여부는 fError에
			request.setErrCode(207);
            ie.printStackTrace();
        }
		
		return resReq;
    }
    
    /**
     * Same MultiNode flow. A null return means write threw an IOException before a reply could be
     * read.
     */
    public synchronized static com.renmeno.proobject.commonbo.act.dbio.ent.RequestVO syncRequestToDeleteDirectory(com.renmeno.proobject.commonbo.act.dbio.ent.RequestVO request,String svrAddress,int svrPort){
    	com.renmeno.proobject.commonbo.act.dbio.ent.RequestVO resReq = null;
		
		try {
			String contextName = "/pfmdevsvrMultiNode/";
			  
			resReq = write(request,svrAddress,svrPort, contextName);
        }
		catch(IOException ie) {
        	// 성공,실패 여부는 fError에
			request.setErrCode(207);
            ie.printStackTrace();
        }
		
		return resReq;
    }
    
  
    /**
     * Not synchronized itself, so calls made directly bypass the serialization done by the
     * syncRequestTo* wrappers. Failures in building the URL or opening the output stream throw
     * IOException. Failures after that set code 207 on the returned object instead.
     */
    public static com.renmeno.proobject.commonbo.act.dbio.ent.RequestVO write(com.renmeno.proobject.commonbo.act.dbio.ent.RequestVO req, String serverAddress, int serverPort, String cxtName)
            throws IOException
        {
    		com.renmeno.proobject.commonbo.act.dbio.ent.RequestVO retRequest = new com.renmeno.proobject.commonbo.act.dbio.ent.RequestVO("Reject by client because wrong argument msg");
    		int totalReqLength = 0;
    		
    		String u = "http://" + serverAddress + ":" + serverPort +  cxtName + req.getSvcName();
    		
    		System.out.println(u);
    		
    		
    		URL url = new URL(u);
    		URLConnection urlc = url.openConnection();
    		HttpURLConnection hurlc = (HttpURLConnection)urlc;
    		hurlc.setRequestMethod("POST");
    		hurlc.setDoOutput(true);
    		hurlc.setDoInput(true);	
    		hurlc.setUseCaches(false);
    		hurlc.setDefaultUseCaches(false);

    		ByteArrayOutputStream baos = new ByteArrayOutputStream();
    		OutputStream os = hurlc.getOutputStream();
    		try {
      
    			
    			// Closing the output stream completes the POST body before getInputStream sends it
    			// and waits for the reply.
    			os.write(req.getBytes());
    			os.flush(); 
    			os.close();
    			  
    			
    			InputStream is = hurlc.getInputStream();        
    			byte[] resReqbytes = new byte[1];
    			// Reads one byte per call until end of stream, so the whole reply is buffered
    			// before it is split.
    			while(is.read(resReqbytes, 0, resReqbytes.length) != -1 ){
    				baos.write(resReqbytes);
    			}
  
    			baos.flush();
    			totalReqLength = baos.size();
    			
    			byte[] HEADER_BODY = baos.toByteArray();
    		
    			// the first 44 bytes are the header, the rest is the body
    			if(totalReqLength > 44){
    				byte[] headerByte = new byte[44];
    				System.arraycopy(HEADER_BODY, 0, headerByte  , 0, 44);
    				retRequest.setHeader(headerByte);
    			
    				byte[] bodyByte = new byte[HEADER_BODY.length-44];
    				System.arraycopy(HEADER_BODY, 44, bodyByte  , 0, bodyByte.length);
    				retRequest.setBody(bodyByte);
    				
    				return retRequest;
    			}else{
    				// Exactly 44 bytes gives a header with no body. Fewer than 44 makes this copy
    				// throw, and the catch returns retRequest with code 207.
    				byte[] headerByte = new byte[44];
    				System.arraycopy(HEADER_BODY, 0, headerByte  , 0, 44);
    				retRequest.setHeader(headerByte);
    				
    				return retRequest;
    			}
    		}
    		catch(Exception e) {
    			retRequest.setErrCode(207);
    			e.printStackTrace();
    		}
    		finally {
    			// Runs on success and failure alike, releasing the HTTP connection after the reply
    			// or error is handled.
    			hurlc.disconnect();
    			baos.close();
    		}
    		return retRequest;
        }
    
    /**
     * Arguments are added in a fixed order: compile directory, class path, JDK version, the Xlint
     * option, then each Java file in list order. Every element of javaFiles must be a String, or
     * the cast throws ClassCastException.
     */
    public static com.renmeno.proobject.commonbo.act.dbio.ent.RequestVO commandAction(String compileDir, String classPath, String jdkVersion, String jdk15OptXlint, ArrayList javaFiles, String devSvrAdd, int devSvrPort) {
    	com.renmeno.proobject.commonbo.act.dbio.ent.RequestVO req = new com.renmeno.proobject.commonbo.act.dbio.ent.RequestVO("COMMAND_SERVER");
        
        req.addArg(compileDir);
        req.addArg(classPath);
        req.addArg(jdkVersion);
        req.addArg(jdk15OptXlint);
       
        for(int i=0; i<javaFiles.size(); i++){
        	req.addArg((String) javaFiles.get(i));
        }
       
        return syncRequestToCommand(req,devSvrAdd,devSvrPort);
    }
    
    /**
     * The SourceFileVL object is added as an argument alongside the strings, in the order path,
     * source, resource type, temp directory.
     */
    public static com.renmeno.proobject.commonbo.act.dbio.ent.RequestVO FileMakeAction(String path, SourceFileVL srcVL, String resourceType, String tempDir, String devSvrAdd, int devSvrPort) {
        com.renmeno.proobject.commonbo.act.dbio.ent.RequestVO req = new com.renmeno.proobject.commonbo.act.dbio.ent.RequestVO("FILE_MAKE_SERVER");
        req.addArg(path);
        req.addArg(srcVL);
        req.addArg(resourceType);
        req.addArg(tempDir);
           
        return syncRequestToMakeFile(req, devSvrAdd, devSvrPort);
    }
    
    /**
     * Sends source then target directory as the only two arguments.
     */
    public static com.renmeno.proobject.commonbo.act.dbio.ent.RequestVO FileCopyAction(String sourceDir, String targetDir, String devSvrAdd, int devSvrPort) {
        com.renmeno.proobject.commonbo.act.dbio.ent.RequestVO req = new com.renmeno.proobject.commonbo.act.dbio.ent.RequestVO("FILE_COPY_SERVER");
        req.addArg(sourceDir);
        req.addArg(targetDir);
           
        return syncRequestToCopyFile(req, devSvrAdd, devSvrPort);
    }
    
    /**
     * Sends the target directory as the only argument.
     */
    public static com.renmeno.proobject.commonbo.act.dbio.ent.RequestVO DirectoryDeleteAction(String targetDir, String devSvrAdd, int devSvrPort) {
        com.renmeno.proobject.commonbo.act.dbio.ent.RequestVO req = new com.renmeno.proobject.commonbo.act.dbio.ent.RequestVO("DIRECTORY_DEL_SERVER");
        req.addArg(targetDir);
           
        return syncRequestToDeleteDirectory(req, devSvrAdd, devSvrPort);
    }
    
}
