/*
 * Holds the result of one service call: either an output object or a thrown exception, plus a
 * header with an HTTP status code and a return code. The return code is derived from whichever of
 * output or exception was set last, and it drives isSuccess.
 */
package com.renmeno.proobject.model.network;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;

import java.util.ArrayList;

import javax.servlet.http.HttpServletResponse;

public class ProObjectResponse {

    /**
     * Holds the HTTP response code, the return code and the attached files of a response.
     */

    public class ProObjectResponseHeader{

        private int httpResponseCode;

        //return code
        private String returnCode;

        //attatchedFile for Save File
        private ArrayList<String> attatchedFile;

        public int getHttpResponseCode(){return httpResponseCode;}

        public void setHttpResponseCode(int httpResponseCode){this.httpResponseCode = httpResponseCode;}


        /**
         * True only when the return code equals NORMAL's string form, so a header whose code was
         * never set reports false.
         */
        public boolean isSuccess(){return ProObjectExceptionCode.NORMAL.toString().equals(this.returnCode);}


        public String getReturnCode(){return returnCode;}
        public void setReturnCode(String returnCode){this.returnCode = returnCode;}

        public ArrayList<String> getAttatchedFile(){return attatchedFile;}

        public void setAttatchedFile(ArrayList<String> attatchedFile){this.attatchedFile = attatchedFile;}

    }

    private ProObjectResponseHeader header;

    /**
     * Leaves the HTTP code at 0 and the return code null until an output or an exception is set.
     */
    public ProObjectResponse(){
        header = new ProObjectResponseHeader();
    }

    private Object output;

    private Throwable exception;


    public ProObjectResponse(Object output){
        this();
        this.setOutput(output);

        // Both outcome constructors report HTTP 200, so a failure shows only in the return code.
        this.header.setHttpResponseCode(HttpServletResponse.SC_OK);
    }


    public ProObjectResponse(Throwable exception){
        this();

        this.setException(exception);

        this.header.setHttpResponseCode(HttpServletResponse.SC_OK);
    }


    public String getReturnCode(){return header.getReturnCode();}

    public Object getOutput() {
        return output;
    }

    public void setOutput(Object output) {
        this.output = output;

        // Overwrites any code from an earlier setException. The exception field is not cleared, so
        // hasException can still return true.
        this.header.setReturnCode(ProObjectExceptionCode.NORMAL.toString());
    }

    public Throwable getException() {
        return exception;
    }

    public void setException(Throwable exception) {
        this.exception = exception;

        // A ProObjectException supplies its own return code. Any other Throwable, and also null,
        // maps to JVM_EXCEPTION.
        if(exception instanceof ProObjectException)
        {
            header.setReturnCode(((ProObjectException) exception).getReturnCode());

        }
        else{
            header.setReturnCode(ProObjectExceptionCode.JVM_EXCEPTION.toString());
        }

    }


    public boolean hasException() {
        return exception != null ? true : false;
    }

}
