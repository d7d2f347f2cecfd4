package com.renmeno.proobject.commonbo.multinode;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class CommonServer extends HttpServlet  {
	private static final int BUFFER_SIZE = 36 * 1024;
	/**
	 * Static and shared by all requests; doPost sets it under the class lock, so it holds the
	 * address of the caller whose run() is in progress.
	 */
	public static String clientIp = null;
	
	/**
	 * Reads the whole request body, splits it into a 44-byte header and the rest as body,
	 * hands it to run() and writes the returned header and body back.
	 */	
	public void doPost(HttpServletRequest httpRequest, HttpServletResponse httpResponse) throws ServletException, IOException {
        // request를 새로 구성한다.
		RequestVO req3 = new RequestVO("COMMAND_SERVER");
		
		DataInputStream din = new DataInputStream(httpRequest.getInputStream());
		int readCnt = 0;
		int totalLen = httpRequest.getContentLength();
		int readLen = 0;
		byte[] buf = new byte[BUFFER_SIZE];
		ByteArrayOutputStream bout = new ByteArrayOutputStream(BUFFER_SIZE);
		//--------------------------------------------------------------------
		while (totalLen < 0 || readLen < totalLen) {
			readCnt = din.read(buf, 0, (totalLen >= 0 && totalLen - readLen < BUFFER_SIZE) ? totalLen - readLen : BUFFER_SIZE);
			if (readCnt == -1) break;
			bout.write(buf, 0, readCnt);
			readLen += readCnt;
		}
		byte[] RECORD = bout.toByteArray();
		// Bodies shorter than the 44-byte header are rejected with 400 before any parsing.
		if (RECORD.length < 44) {
			httpResponse.sendError(HttpServletResponse.SC_BAD_REQUEST);
			return;
		}
		//--------------------------------------------------------------------
		byte[] HEADERDATA = new byte[44];
		System.arraycopy(RECORD, 0, HEADERDATA,0, 44); // 44-byte header
		if ( HEADERDATA.length <= 44) req3 = new RequestVO(HEADERDATA);
        //--------------------------------------------------------------------
        if(RECORD.length > 44){
            byte[] BODY = new byte[RECORD.length- HEADERDATA.length];
            System.arraycopy(RECORD, HEADERDATA.length, BODY,0, BODY.length);
            req3.setBody(BODY);
        }
		// A null result sends nothing, leaving an empty response with the default status.
		RequestVO res;
		synchronized (CommonServer.class) {
			// 접근 서버 IP를 설정한다.
			clientIp = httpRequest.getRemoteAddr();
			res = run(req3);
		}
		
		ServletOutputStream sout = null;
		try{
			if(res != null){
				sout = httpResponse.getOutputStream();
				sout.write(res.getHeader());
				sout.write(res.getBody());
				sout.flush();
			}
		}finally{
			if(sout != null) sout.close();
		}
	}
	
	protected abstract RequestVO run(RequestVO req);
}
