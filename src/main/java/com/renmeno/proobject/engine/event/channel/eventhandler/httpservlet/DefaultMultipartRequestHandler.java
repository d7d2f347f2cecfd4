/*
 * Collects the parts of a multipart request, as the parser callbacks report them, into one request
 * body shaped as {"dto" : ...} plus a list of uploaded files. For form-data, a stack of
 * ContextDataObject nodes tracks nesting. onStarted pushes the root, the nested-part events push
 * and pop children, and each text part is set on the node on top. onAllPartsHandled then marshals
 * the root to JSON. For mixed content only the part named dto is kept, wrapped as it is. Callers
 * read the result through getInputMsg, getUploadedFiles and hasException after onAllPartsHandled.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.httpservlet;

import com.renmeno.proobject.dataobject.context.ContextDataObject;
import com.renmeno.proobject.dataobject.context.ContextDataObjectMsgJson;
import com.renmeno.proobject.model.channelevent.http.MultipartRequestHandler;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class DefaultMultipartRequestHandler implements MultipartRequestHandler {
    private static final String MULTIPART_TYPE_FORM = "multipart/form-data";
    private static final String MULTIPART_TYPE_MIXED = "multipart/mixed";

    /**
     * Only ever holds one of the two constants, so the == comparisons below match by reference.
     */
    private String multipartType = MULTIPART_TYPE_FORM;
    private Deque<ContextDataObject> multiparts = null;
    private ContextDataObject inputMsg = null;
    private byte[] inputBytes = null;
    private List<File> uploadedFiles = null;
    private Throwable exception = null;

    @Override
    public void onStarted(String contentType) {
        // The mixed check comes first, so a content type that mentions both kinds is handled as
        // mixed; for example "Multipart/Form-Data; boundary=x" lowercases and selects the form
        // path.
        contentType = contentType.toLowerCase();
        if (contentType.contains(MULTIPART_TYPE_MIXED)) {
            this.multipartType = MULTIPART_TYPE_MIXED;
        } else if (contentType.contains(MULTIPART_TYPE_FORM)) {
            this.inputMsg = new ContextDataObject();
            this.multiparts = new LinkedList<ContextDataObject>();
            this.multiparts.push(inputMsg);
        } else {
            throw new IllegalArgumentException("Not supporting multipart content! - " + contentType);
        }
    }

    @Override
    public void onPartParsed(Map<String, List<String>> headersFromPart, String contentType, String fieldName,
            byte[] inputBytes) {
        if (this.multipartType == MULTIPART_TYPE_FORM) {
            // The part bytes are decoded with the platform default charset and stored as a string
            // under the field name on the innermost open node.
            this.multiparts.peek().set(fieldName, new String(inputBytes));
        } else if (this.multipartType == MULTIPART_TYPE_MIXED && fieldName.equals("dto")) {
            // For a dto part with bytes [1,2] the result is {"dto" : [1,2]}; the part must already
            // be JSON for the wrapped body to be valid JSON.
            String dtoJson = new StringBuilder().append("{\"dto\" : ").append(new String(inputBytes)).append("}").toString();
            this.inputBytes = dtoJson.getBytes();
        }

    }

    @Override
    public void onFileUploadParsed(Map<String, List<String>> headersFromPart, String contentType, String fieldName,
            File uploadedFile, InputStream inputstream) {
        // The list is created on the first upload, so getUploadedFiles returns null when no file
        // part arrived.
        if (uploadedFiles == null) {
            uploadedFiles = new ArrayList<File>();
        }
        uploadedFiles.add(uploadedFile);
    }

    @Override
    public void onNestedPartStarted(Map<String, List<String>> headersFromParent, String contentType, String fieldName) {
        ContextDataObject childObject = new ContextDataObject();
        // The child is attached to its parent before it is pushed, so later parts fill it in place
        // and the finished tree stays reachable from inputMsg.
        this.multiparts.peek().set(fieldName, childObject);
        this.multiparts.push(childObject);
    }

    @Override
    public void onNestedPartFinished() {
        this.multiparts.pop();
    }

    /**
     * Parser errors are not kept here; exception is only set when marshalling fails in
     * onAllPartsHandled.
     */
    @Override
    public void onError(String message, Throwable cause) {
    }

    @Override
    public void onAllPartsHandled() {
        if (multipartType == MULTIPART_TYPE_FORM) {
            ContextDataObjectMsgJson json = new ContextDataObjectMsgJson();
            try {
                String dtoJson = new StringBuilder().append("{\"dto\" : ").append(new String(json.marshal(inputMsg))).append("}").toString();
                this.inputBytes = dtoJson.getBytes();
            } catch (Throwable exception) {
                // Stored rather than thrown so the caller can query hasException; inputBytes stays
                // null in that case.
                this.exception = exception;
            }
        }
    }

    @Override
    public boolean hasException() {
        if (this.getException() != null) {
            return true;
        }
        return false;
    }

    @Override
    public Throwable getException() {
        return exception;
    }

    @Override
    public byte[] getInputMsg() {
        return this.inputBytes;
    }

    @Override
    public List<File> getUploadedFiles() {
        return this.uploadedFiles;
    }
}
