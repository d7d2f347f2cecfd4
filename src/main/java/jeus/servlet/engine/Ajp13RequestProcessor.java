/*
 * Serves one AJP13 connection socket by overriding the RequestProcessor hooks with AJP13 request
 * and output-stream objects. The AJP13 pool manager supplies the output buffer size, and
 * prepareProcessing binds request and response to the socket with keep-alive. After each request
 * the socket is either freed back to the pool or closed.
 */
package jeus.servlet.engine;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

import jeus.servlet.common.WebContainerManager;
import jeus.servlet.engine.io.Ajp13OutputStream;
import jeus.servlet.engine.io.WebServerOutputStream;

public class Ajp13RequestProcessor  extends RequestProcessor {
    
    private Ajp13ThreadPoolManager ajp13mngr;    
    private final Socket socket;
    
    public Ajp13RequestProcessor(ThreadPoolManager manager, Socket s) { 
        super(manager);
        // A manager that is not an Ajp13ThreadPoolManager makes this cast throw
        // ClassCastException.
        ajp13mngr = (Ajp13ThreadPoolManager)manager;
        socket=s;
        this.clientInfo = socket.toString();
    }
    
    protected HttpServletRequestImpl createRequest(ThreadPoolManager thpmngr, RequestHeader reqHeader, WebServerOutputStream outputStream) {
        // The cast expects the stream built by createOutputStream, which always builds an
        // Ajp13OutputStream.
        return new Ajp13ServletRequest(thpmngr, (Ajp13OutputStream) outputStream, reqHeader);
    }
    
    protected HttpServletResponseImpl createResponse(WebContainerManager wcmngr, WebServerOutputStream outputStream) {
        return new HttpServletResponseImpl(wcmngr, outputStream);
    }
    
    protected WebServerOutputStream createOutputStream(OutputStream out, int requestVersion) {
        return new Ajp13OutputStream(out, ajp13mngr.getOutputBufferSize(), connectionDescriptor.getPostdataReadTimeout());
    }
    
    public void terminate() {
        terminated = true;
        closeSocket(socket);
    }

    public void threadExitCallback() {
        terminate();
    }
    
    protected boolean prepareProcessing() throws IOException {
        initializeRequestAndResponse(false, socket);
        request.setSocket(socket);
        response.setSocket(socket);
        response.setKeepAlive();
        
        return true;
    }
    
    @Override    
    protected void prepareRequest() throws RequestBodyTooLargeException {
        // Verifying whether post form's body size is within the allowed limit
        checkPostFormBodyLength();
    }
    
    protected void afterCleanupRequest(Throwable th) {
        // An upgraded request keeps its socket, so it is neither closed nor freed here.
        if (request.isUpgraded()) return;
        
        // Unread body bytes (say 10 remaining), an incomplete read or an error close the socket;
        // only a cleanly finished request frees it.
        if (request.getRemainedLength() > 0 || requestSuccessfullyRead == false || th != null)
            terminate();
        else
            poolManager.free(socket, false);
    }
    
    protected void cleanupForAsynchronousProcessing() {
        asyncProcessingStarted = true;
        super.cleanupForAsynchronousProcessing();
    }
    
    public String toString() {
        return "ajp13:" + clientInfo;
    }
}
