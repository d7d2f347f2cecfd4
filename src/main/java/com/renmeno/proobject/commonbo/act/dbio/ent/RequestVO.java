/*
 * Carries one request or response of a binary protocol: a fixed header (service name, session id,
 * error code, body length) followed by a body built from an ordered list of arguments. setBytes
 * splits a received message and hands the header to setHeader and the body to setBody; getBytes
 * joins getHeader and getBody the other way. Any change to the arguments sets bodyDirty, so
 * getBodyLength re-serializes the body before the header is written. Static tables, filled once by
 * the static initializer, hold the registered service names and the message for each numeric error
 * code.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.SystemUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances are not synchronized; the argument list and the lazily recomputed body length are
 * plain fields changed in place.
 */
public class RequestVO implements Serializable{

    public static final int SVC_NAME_LENGTH = 32;
    public static final int SESSION_ID_LENGTH = 4;
    public static final int ERROR_LENGTH = 4;
    public static final int DATA_LENGTH = 4;
    /**
     * 32 + 4 + 4 + 4 = 44 bytes: the service name, then three big-endian ints.
     */
    public static final int HEADER_LENGTH = SVC_NAME_LENGTH + SESSION_ID_LENGTH + ERROR_LENGTH + DATA_LENGTH;

    /**
     * Set from the header by setHeader, or recomputed from the arguments by getBodyLength while
     * bodyDirty is set.
     */
    private int bodyLength;

    public RequestVO(String svc){
        setSvcName(svc);
    }
    public RequestVO(byte[] header) throws IOException{
        setHeader(header);
    }

    /**
     * Set by every argument change and by setBody; cleared only when getBody serializes a
     * non-empty list.
     */
    private boolean bodyDirty = false;

    /**
     * When dirty, builds the whole body just to measure it; that getBody call also clears the
     * flag, so the next call returns the cached value.
     */
    public int getBodyLength(){
        if(bodyDirty){
            bodyLength = getBody().length;
        }

        return bodyLength ;
    }
    public int getHeaderLength(){
        return HEADER_LENGTH;
    }

    public void setHeader(byte[] header) throws IOException{
        // Arrays longer than 44 bytes are accepted and only the first 44 are read, which lets
        // setBytes pass the whole message here.
        if(header.length<HEADER_LENGTH) throw new IOException();

        DataInputStream in = new DataInputStream(new ByteArrayInputStream(header));

        byte[] svcNameBytes = new byte[SVC_NAME_LENGTH];
        // The length check above guarantees all 32 name bytes are available, so this read fills
        // the buffer; trim then strips the zero padding, because String.trim removes characters up
        // to U+0020, NUL included.
        in.read(svcNameBytes);
        this.svcName = new String(svcNameBytes).trim();
        // DataInputStream reads big-endian, matching writeInt in getHeader, so a header written
        // here parses back to the same three ints.
        this.sessionId = in.readInt();
        this.errCode = in.readInt();
        this.bodyLength = in.readInt();
    }
    public byte[] getHeader() throws IOException{
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(byteOut);

        // Bytes use the platform default charset; setSvcName keeps the name within 32 bytes, so
        // the loop pads it to exactly 32, e.g. "LOG_IN" gives 6 name bytes plus 26 zero bytes.
        byte[] svcNameBytes = svcName.getBytes();
        out.write(svcNameBytes);
        for(int i =svcNameBytes.length; i <SVC_NAME_LENGTH ; i++){
            out.write((byte)0);
        }

        out.writeInt(sessionId);
        out.writeInt(errCode);
        // Writes the stored value without recomputing it; getBytes calls getBodyLength first so
        // that this field is current.
        out.writeInt(bodyLength);

        return byteOut.toByteArray();
    }

    /**
     * Holds byte[] entries from addArg and arbitrary objects from addObj and addFileArg; getBody
     * and getArgByte cast each entry to byte[], so they work only on byte[] entries.
     */
    private ArrayList args = new ArrayList();

    public static final int STX = 0x02;
    public static final int ETX = 0x03;
    public static final int GS = 0x1D;
    public static final int RS = 0x1E;
    public static final int US = 0x1F;
    public static final int SEPERATOR = US;
    public static final int ESCAPE = 0x1B;

    public int getArgNum() {
        return args.size();
    }
    public List getArgs(){
        return args;
    }
    /**
     * Converts the argument to bytes before storing: byte[] as given, SourceFileVL through its
     * getBytes, File through SystemUtil.serialize, anything else through toString in the default
     * charset, so Integer 42 is stored as the two bytes of "42". A null argument throws
     * NullPointerException at toString.
     */
    public void addArg(Object obj) {
        bodyDirty = true;
        byte[] data = null;
        if(obj instanceof byte[])  data = (byte[])obj;
        else if(obj instanceof SourceFileVL)  data = ((SourceFileVL)obj).getBytes();
        else if(obj instanceof File)  data = SystemUtil.serialize(obj);
        else data = obj.toString().getBytes();

        args.add(data);
    }
    /**
     * Stores the object itself rather than its bytes, for later retrieval through getFileArg.
     */
    public void addFileArg(SourceFileVL obj){
        bodyDirty = true;
        args.add(obj);
    }

    public byte[] getArgByte(int index) {
        // Rejects negative indexes and indexes at or past the list size with
        // IndexOutOfBoundsException; an entry that is not a byte[] throws ClassCastException at
        // the cast.
        if (args.size()>index && index >=0){
            byte[] result = null;
            result = (byte[])args.get(index);

            return result;
        }
        throw new IndexOutOfBoundsException("Out Of Bound: Request.getArgByte("+index+")");
    }
    public String getArg(int index) {
        // Decodes with the platform default charset, the same charset addArg uses for toString
        // values.
        return new String(getArgByte(index));
    }

    public void addObj(Object obj) {
        bodyDirty = true;
        args.add(obj);
    }
    public Object getObject(int index){
        if (args.size()>index && index >=0){
            Object result = null;
            result = args.get(index);

            return result;
        }
        throw new IndexOutOfBoundsException("Out Of Bound: Request.getArgByte("+index+")");
    }
    /**
     * No range check of its own; ArrayList raises IndexOutOfBoundsException for a bad index, and a
     * non-SourceFileVL entry fails the cast.
     */
    public SourceFileVL getFileArg(int index){
        return (SourceFileVL)args.get(index);
    }
    public byte[] getArg2(int index) {
        return getArgByte(index);
    }

    /**
     * Replaces all arguments with the segments parsed from data; null leaves the list empty and
     * marks the body dirty.
     */
    public void setBody(byte[] data) {
        args.clear();

        if(data==null){
            bodyDirty = true;
            return;
        }

        int len = 0 ;
        byte segEnd;
        int readCnt = 0;

        byte[] arg = null;

        // Wrap data in a stream for parsing
        ByteArrayInputStream bin = new ByteArrayInputStream(data);
        DataInputStream din = new DataInputStream(bin);

        try {
            // Each segment is a 4-byte length, that many bytes, then one terminator byte. For data
            // 00 00 00 02 68 69 00: len is 2, readCnt becomes 4, the check passes since 2 ≤ 7 − 4,
            // readCnt becomes 6 after the bytes and 7 after the zero terminator, so the loop ends
            // with one argument, "hi".
            while (readCnt < data.length) {
                //Read 4byte buffer for length
                len = din.readInt();
                readCnt += 4;

                // Segments with a negative length are skipped
                if ( len >= 0){
                    // Rejecting lengths beyond the remaining bytes keeps a corrupt length from
                    // allocating a huge array; the exception is caught below and earlier segments
                    // stay in args.
                    if (len > data.length - readCnt) {
                        throw new IOException("Invalid segment length: " + len);
                    }
                    // Read data.arg.length length Buffer
                    arg = new byte[len];

                    // The check above ensures len bytes remain in the byte array, so this read
                    // returns all of them, and 0 for a zero-length segment.
                    readCnt += din.read(arg, 0, arg.length);

                    args.add(arg);

                    // Read Last Byte-Terminator
                    segEnd = din.readByte();
                    readCnt += 1;

                    // Stop parsing on an unexpected terminator
                    if(segEnd != 0){
                        return;
                    }
                }
            } // end of while
        } catch (IOException e) {
            // Parse errors are only printed; the method returns normally with whatever segments
            // were added.
            e.printStackTrace();
        } finally {
            try {
                if (din != null)
                    din.close();
            } catch (IOException e) {}
        }
        // Forces getBodyLength to measure the parsed arguments instead of trusting the length read
        // from the header.
        bodyDirty = true;
        // End of setBody()
    }
    /**
     * Each byte[] argument becomes a big-endian length, its bytes and a zero byte, so an argument
     * of n bytes takes n + 5 bytes; "hi" gives 00 00 00 02 68 69 00, the exact layout setBody
     * parses.
     */
    public byte[] getBody(){

        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        DataOutputStream dout = new DataOutputStream(bout);

        // An empty list yields a zero-length array and leaves bodyDirty unchanged.
        if(args.size()==0) return new byte[0];

        byte segEnd = 0;
        byte[] arg = null;

        try{
            for(int i =0 ;i <args.size();i++){
                arg = (byte[])args.get(i);
                dout.writeInt(arg.length);
                dout.write(arg);
                dout.writeByte(segEnd);
                dout.flush();
            }
        }catch(IOException e){
            e.printStackTrace();
        }

        // Records that bodyLength can be refreshed from this result; getBodyLength reads the flag.
        bodyDirty= false;

        return bout.toByteArray();
    }

    /**
     * setHeader must run first, since it supplies bodyLength, which decides how many bytes after
     * the 44-byte header form the body.
     */
    public void setBytes(byte[] bytes) throws IOException{
        setHeader(bytes);

        // Rejects negative lengths and lengths longer than the bytes after the header; e.g. a
        // 51-byte message allows at most 7. Trailing bytes beyond bodyLength are ignored.
        if(bodyLength < 0 || bodyLength > bytes.length - HEADER_LENGTH){
            throw new IOException("Invalid body length: " + bodyLength);
        }
        byte[] body = new byte[bodyLength];
        System.arraycopy(bytes, HEADER_LENGTH, body, 0, body.length);
        setBody(body);
    }

    public byte[] getBytes() throws IOException{
        // getBodyLength runs before getHeader, so the header carries the current body length;
        // while dirty, the body is serialized twice, once to measure and once to write.
        ByteArrayOutputStream out = new ByteArrayOutputStream(HEADER_LENGTH + this.getBodyLength());
        out.write(getHeader());
        out.write(getBody());

        return out.toByteArray();
    }

    private String svcName; //Service Name
    /**
     * Truncates to the first 32 bytes in the platform default charset, then trims; name must not
     * be null. A cut inside a multi-byte character shrinks until the name re-encodes within 32
     * bytes.
     */
    public void setSvcName(String name){
        byte[] nameBytes = name.getBytes();
        if(nameBytes.length>SVC_NAME_LENGTH){
            int cut = SVC_NAME_LENGTH;
            while(new String(nameBytes, 0, cut).getBytes().length > SVC_NAME_LENGTH) cut--;
            this.svcName = new String(nameBytes, 0, cut).trim();
        }else
            this.svcName= name.trim();
    }
    public String getSvcName(){
        return svcName;
    }

    /**
     * Shared by all instances and appended to by register(String); the same name registered twice
     * is stored twice.
     */
    private static ArrayList headers = new ArrayList();
    public static final String LOG_IN = "LOG_IN";
    public static final String LOG_OUT = "LOG_OUT";
    public static final String GET_TEXT = "GET_TEXT";
    public static final String CREATE_TEXT = "CREATE_TEXT";
    public static final String UPDATE_TEXT = "UPDATE_TEXT";
    public static final String COMMAND_SERVER = "COMMAND_SERVER";
    public static final String FILE_DEL_RENAME_SERVER = "FILE_DEL_RENAME_SERVER";
    public static final String FILE_MAKE_SERVER = "FILE_MAKE_SERVER";
    public static final String FILE_COPY_SERVER = "FILE_COPY_SERVER";
    public static final String DIRECTORY_DEL_SERVER = "DIRECTORY_DEL_SERVER";

    /**
     * Cuts to exactly the first 32 bytes, with no re-check of multi-byte characters as setSvcName
     * does, then decodes with the default charset.
     */
    public static final void register(String header){
        byte[] headerBytes = header.getBytes();
        if(headerBytes.length > SVC_NAME_LENGTH){
            byte[] newBytes = new byte[SVC_NAME_LENGTH];
            System.arraycopy(headerBytes, 0, newBytes, 0, SVC_NAME_LENGTH);
            headerBytes = newBytes;
        }
        headers.add(new String(headerBytes));
    }
    public String toString(){
        StringBuffer buffer = new StringBuffer();
        buffer.append("svcName :");buffer.append(svcName);
        buffer.append("\nbodyLength :");buffer.append(bodyLength);
        // ArrayList.toString prints byte[] entries as array identity strings, not their contents.
        buffer.append("\nArgs :");buffer.append(args);

        buffer.append('\n');
        return buffer.toString();
    }
    /**
     * Package-private and 0 by default; travels as the second header field.
     */
    int sessionId =0;
    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }
    public int getSessionId() {
        return sessionId;
    }

    HashMap multiSession = new HashMap();

    // error handling
    private int errCode;
    public int getErrCode(){
        return errCode;
    }
    /**
     * Indexes the errors table directly, so errCode must lie in 0 to 511; a code with no
     * registered message, such as 104, yields "".
     */
    public String getErrMsg(){
        String msg = errors[errCode];
        if (msg == null) {
            return "";
        }
        return msg;
    }
    public void setErrCode(int errCode){
        this.errCode = errCode;
    }

    /**
     * Overwrites any earlier message for the same id; an id outside 0 to 511 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final void register(int id, String msg){
        errors[id] = msg;
    }

    /**
     * 0:No Error
     * 1:User is not exist in DB
     * 2:User has no authorization
     * 3:The user multi-logined with the another user
     * 4:The user attempted to unAuthorized action
     * 101:Not exist Folder (or Host or Path
     * 102:Not exist Script (or Host or Path)
     * (and 103(꼭 같음): Not exist Folder (or Host or Path)
     * 105: err occured when added new file info to SCM Server
     */

    /**
     * Error Code List & Message List
     **/
    public static final String[] errors = new String[512];
    /*No Error (Normal Response)*/
    public static final int NO_ERROR = 0;
    private static final String NO_ERROR_MSG = "No Error(Normal Response)";
    /*Not exist user*/
    public static final int NOT_EXIST_USER = 1;
    private static final String NOT_EXIST_USER_MSG = "Not exist user";
    /*The unauthorized user attept to request*/
    public static final int UNAUTHORIZED_USER = 2;
    private static final String UNAUTHORIZED_USER_MSG = "The unauthorized user attept to request";
    /*Multi-login user */
    public static final int MULTI_LOGIN_USER = 3;
    public static final String MULTI_LOGIN_USER_MSG = "already logined the another user with same id";
    /*The user attept to unauthorized action ( ex) Create a new resource on the first version) */
    public static final int UNAUTHORIZED_ACTION = 4;
    private static final String UNAUTHORIZED_ACTION_MSG = "The user attept to unauthorized action";
    /*Lower Version*/
    public static final int LOWER_VERSION = 5;
    private static final String LOWER_VERSION_MSG = "Mismatch Version";
    /*Not exist folder (or Host or path)*/
    public static final int NOT_EXIST_FOLDER = 101;
    private static final String NOT_EXIST_FOLDER_MSG = "Not exist folder";
    /*Not exist script(or Host or path)*/
    public static final int NOT_EXIST_SCRIPT = 102;
    public static final String NOT_EXIST_SCRIPT_MSG = "Not exist script";
    /*Not exist dbPassword*/
    public static final int CANT_GET_PASSWORD = 103;
    public static final String CANT_GET_PASSWORD_MSG = "Can't get password";
    /*err occured when added new file info to SCM Server*/
    public static final int INSERT_FAIL_RESOURCE_INFO = 105;
    public static final String INSERT_FAIL_RESOURCE_INFO_MSG = "Add file exception";
    public static final int NOT_EXIST_RESOURCE = 106;
    public static final String NOT_EXIST_RESOURCE_MSG = "Not exist resource";
    /*Argument Size is wrong*/
    public static final int ARGUMENT_SIZE_ERROR	= 200;
    public static final String ARGUMENT_SIZE_ERROR_MSG = "Arguement size error";
    /*Session ID time out*/
    public static final int SESSION_ID_TIME_OUT	= 201;
    public static final String SESSION_ID_TIME_OUT_MSG = "Session ID time out";
    public static final int NOT_FOUND_RESOURCE = 202;
    public static final String NOT_FOUND_RESOURCE_MSG = "Not found resource";
    public static final int HAS_NO_EXT_TYPE = 203;
    public static final String HAS_NO_EXT_TYPE_MSG = "Has no ext type";
    /*Only SqlException is.*/
    public static final int SQL_EXCEPTION = 204;
    public static final String SQL_EXCEPTION_MSG = "Sql exception, Please check your query and host val";
    /*When Select History Data(detail) in Repository*/
    public static final int NOT_REGISTED_USER = 205;
    public static final String NOT_REGISTED_USER_MSG = "Not registered user";
    public static final int INSERT_FAIL_PFMTRAN = 206;
    public static final String INSERT_FAIL_PFMTRAN_MSG = "Insert fail PFMTRAN table";
    /*Only IOException is.*/
    public static final int IO_EXCEPTION = 207;
    public static final String IO_EXCEPTION_MSG = "Io exception";

    /*Insert fail on table RESOURCE_HISTORY*/
    public static final int INSERT_FAIL_RESOURCE_HISTORY = 208;
    public static final String INSERT_FAIL_RESOURCE_HISTORY_MSG = "Insert fail RESOURCE_HISTORY table";
    /*Update fail on table RESOURCE_INFO*/
    public static final int UPDATE_FAIL_RESOURCE_INFO = 209;
    public static final String UPDATE_FAIL_RESOURCE_INFO_MSG = "Update fail RESOURCE_INFO table";
    /*Update fail on table PFMTRAN*/
    public static final int UPDATE_FAIL_PFMTRAN = 210;
    public static final String UPDATE_FAIL_PFMTRAN_MSG = "Update fail PFMTRAN table";
    /*User hasn't an Permission to Delete Resource*/
    public static final int USER_HASNT_AUTH_TO_DELETE_RSC = 211;
    public static final String USER_HASNT_AUTH_TO_DELETE_RSC_MSG = "User hasn't an authorization to delete resource";

    public static final int CANNOT_CONNECT_SERVER = 212;
    public static final String CANNOT_CONNECT_SERVER_MSG = "Can't connect server, please check the server ";
    /*User hasn't an Permission to Update Resource*/
    public static final int USER_HASNT_AUTH_TO_UPDATE_RSC = 213;
    public static final String USER_HASNT_AUTH_TO_UPDATE_RSC_MSG = "User hasn't an authorization to update resource";
    public static final int NOT_ADMIN_ONLY_ADMINISTRATOR_CAN_RELEASE_VERSION = 214;
    public static final String NOT_ADMIN_ONLY_ADMINISTRATOR_CAN_RELEASE_VERSION_MSG = "Not admin olny administrator can release version";
    public static final int CANT_RELEASE_THIS_VERSION_BECAUSE_OF_ALREADY_EXIST_VERSION = 215;
    public static final String CANT_RELEASE_THIS_VERSION_BECAUSE_OF_ALREADY_EXIST_VERSION_MSG = "Can't release this version because of this version already exist";
    public static final int NULL_ARGUMENT_VALUE = 216;
    public static final String NULL_ARGUMENT_VALUE_MSG = "Null argument's value ";

    public static final int NOTITY_ERROR = 217;
    public static final String NOTITY_ERROR_MSG = "AnyLink Or Other Notity error";

    public static final int CANNOT_LIST_BY_PARTIAL_RSC_NM_SCRIPT = 218;
    public static final String CANNOT_LIST_BY_PARTIAL_RSC_NM_SCRIPT_MSG = "Can't list by partial resource name";
    public static final int CANNOT_SOURCE_GEN = 219;
    public static final String CANNOT_SOURCE_GEN_MSG = "Can't source gen";

    public static final int INCORRECT_EXTTYPE = 220;
    public static final String INCORRECT_EXTTYPE_MSG = "INCORRECT_EXTTYPE_MSG";

    public static final int NOT_FOUND_CONFIG = 221;
    public static final String NOT_FOUND_CONFIG_MSG = "Not found tool config file";

    public static final int NOT_FOUND_HISTORY = 222;
    public static final String NOT_FOUND_HISTORY_MSG = "Not found history";

    public static final int UPLOAD_CLASS_FAIL = 223;
    public static final String UPLOAD_CLASS_FAIL_MSG = "Upload class fail";

    public static final int SOURCE_COMPILE_FAIL = 224;
    public static final String SOURCE_COMPILE_FAIL_MSG = "Source compile fail";

    public static final int RESTORE_FAIL = 225;
    public static final String RESTORE_FAIL_MSG = "Restore fail";

    public static final int SOCKET_TIMEOUT = 226;
    public static final String SOCKET_TIMEOUT_MSG = "Socket Timeout";

    public static final int DIFFERENT_SVCMDLNM = 227;
    public static final String DIFFERENT_SVCMDLNM_MSG = "Different svcMdlName, cannot update PFMTRAN table";

    public static final int ALREADY_EXIST_RSC = 228;
    public static final String ALREADY_EXIST_RSC_MSG = "Already exist resource in server";

    public static final int RENAME_FAIL = 229;
    public static final String RENAME_FAIL_MSG = "RENAME_FAIL";

    public static final int NO_DESCRIPTION = 230;
    public static final String NO_DESCRIPTION_MSG = "NO_DESCRIPTION";

    public static final int REJECTED_BY_CLIENT_BECAUSE_WRONG_ARGUMENT = 231;
    public static final String REJECTED_BY_CLIENT_BECAUSE_WRONG_ARGUMENT_MSG = "Reject by client because wrong argument msg";

    public static final int NOT_EXIST_OR_OTHERS_CHANGE_RSC = 232;
    public static final String NOT_EXIST_OR_OTHERS_CHANGE_RSC_MSG = "Not exist resource or other users already change the resource, so you may upload again to rename";

    public static final int NO_MSG = 233;
    public static final String NO_MSG_MSG = "No Message";
    public static final int SAVE_BATCH_FAIL = 234;
    public static final String SAVE_BATCH_FAIL_MSG = "Batch Info Save Fail";

    public static final int META_FILE_MAKE_FAIL = 235;
    private static final String META_FILE_MAKE_FAIL_MSG = "Meta file make fail";

    public static final int SAVE_MULTI_TXCODE_FAIL = 236;
    private static final String SAVE_MULTI_TXCODE_FAIL_MSG ="save multi txcode fail";

    public static final int REQUEST_TIME_OUT = 237;
    private static final String REQUEST_TIME_OUT_MSG ="request time out";

    public static final int COMMAND_SERVER_HAS_ERROR = 238;
    private static final String COMMAND_SERVER_HAS_ERROR_MSG ="command server has a stand error message";

    public static final int FILE_MOVE_FAIL = 239;
    private static final String FILE_MOVE_FAIL_MSG ="file move fail, please check source file and target file ";

    public static final int DIRECTORY_DEL_FAIL = 240;
    private static final String DIRECTORY_DEL_FAIL_MSG ="directory delete fail, please check target directory ";

    /*Unknown Error(or Undefined Error)*/
    public static final int ERR_UNKNOWN = 255;
    private static final String ERR_UNKNOWN_MSG = "Unknown Error(or Undefined Error)";

    static {
        // Static initializers run in textual order, so headers and errors already exist here;
        // moving this block above their declarations would leave them null when register runs.
        register(GET_TEXT);
        register(CREATE_TEXT);
        register(UPDATE_TEXT);

        // Order inside this list does not matter because each code writes its own slot;
        // registering an id again replaces its message.
        register(NO_ERROR, NO_ERROR_MSG);
        register(NOT_EXIST_USER, NOT_EXIST_USER_MSG);
        register(UNAUTHORIZED_USER, UNAUTHORIZED_USER_MSG);
        register(MULTI_LOGIN_USER, MULTI_LOGIN_USER_MSG);
        register(UNAUTHORIZED_ACTION, UNAUTHORIZED_ACTION_MSG);
        register(LOWER_VERSION, LOWER_VERSION_MSG);
        register(NOT_EXIST_FOLDER, NOT_EXIST_FOLDER_MSG);
        register(NOT_EXIST_SCRIPT, NOT_EXIST_SCRIPT_MSG);
        register(CANT_GET_PASSWORD, NOT_EXIST_FOLDER_MSG);
        register(NOT_EXIST_RESOURCE, NOT_EXIST_RESOURCE_MSG);
        register(NOT_FOUND_RESOURCE, NOT_FOUND_RESOURCE_MSG);
        register(HAS_NO_EXT_TYPE, HAS_NO_EXT_TYPE_MSG);
        register(SQL_EXCEPTION, SQL_EXCEPTION_MSG);
        register(NOT_REGISTED_USER, NOT_REGISTED_USER_MSG);
        register(SESSION_ID_TIME_OUT, SESSION_ID_TIME_OUT_MSG);
        register(ARGUMENT_SIZE_ERROR, ARGUMENT_SIZE_ERROR_MSG);
        register(INSERT_FAIL_PFMTRAN, INSERT_FAIL_PFMTRAN_MSG);
        register(IO_EXCEPTION, IO_EXCEPTION_MSG);
        register(UPDATE_FAIL_PFMTRAN, UPDATE_FAIL_PFMTRAN_MSG);
        register(USER_HASNT_AUTH_TO_DELETE_RSC, USER_HASNT_AUTH_TO_DELETE_RSC_MSG);
        register(CANNOT_CONNECT_SERVER, CANNOT_CONNECT_SERVER_MSG);
        register(USER_HASNT_AUTH_TO_UPDATE_RSC, USER_HASNT_AUTH_TO_UPDATE_RSC_MSG);
        register(NOT_ADMIN_ONLY_ADMINISTRATOR_CAN_RELEASE_VERSION, NOT_ADMIN_ONLY_ADMINISTRATOR_CAN_RELEASE_VERSION_MSG);
        register(CANT_RELEASE_THIS_VERSION_BECAUSE_OF_ALREADY_EXIST_VERSION, CANT_RELEASE_THIS_VERSION_BECAUSE_OF_ALREADY_EXIST_VERSION_MSG);
        register(NULL_ARGUMENT_VALUE, NULL_ARGUMENT_VALUE_MSG);
        register(NOT_FOUND_CONFIG, NOT_FOUND_CONFIG_MSG);
        register(NOT_FOUND_HISTORY, NOT_FOUND_HISTORY_MSG);
        register(UPLOAD_CLASS_FAIL, UPLOAD_CLASS_FAIL_MSG);
        register(SOURCE_COMPILE_FAIL, SOURCE_COMPILE_FAIL_MSG);
        register(RESTORE_FAIL, RESTORE_FAIL_MSG);
        register(INCORRECT_EXTTYPE, INCORRECT_EXTTYPE_MSG);
        register(SOCKET_TIMEOUT, SOCKET_TIMEOUT_MSG);
        register(DIFFERENT_SVCMDLNM, DIFFERENT_SVCMDLNM_MSG);
        register(RENAME_FAIL, RENAME_FAIL_MSG);
        register(NO_DESCRIPTION, NO_DESCRIPTION_MSG);

        register(INSERT_FAIL_RESOURCE_INFO, INSERT_FAIL_RESOURCE_INFO_MSG);
        register(INSERT_FAIL_RESOURCE_HISTORY, INSERT_FAIL_RESOURCE_HISTORY_MSG);
        register(UPDATE_FAIL_RESOURCE_INFO, UPDATE_FAIL_RESOURCE_INFO_MSG);
        register(NOTITY_ERROR, NOTITY_ERROR_MSG);

        register(CANNOT_LIST_BY_PARTIAL_RSC_NM_SCRIPT, CANNOT_LIST_BY_PARTIAL_RSC_NM_SCRIPT_MSG);
        register(CANNOT_SOURCE_GEN, CANNOT_SOURCE_GEN_MSG);
        register(REJECTED_BY_CLIENT_BECAUSE_WRONG_ARGUMENT, REJECTED_BY_CLIENT_BECAUSE_WRONG_ARGUMENT_MSG);
        register(ALREADY_EXIST_RSC, ALREADY_EXIST_RSC_MSG);
        register(NOT_EXIST_OR_OTHERS_CHANGE_RSC, NOT_EXIST_OR_OTHERS_CHANGE_RSC_MSG);
        register(NO_MSG, NO_MSG_MSG);
        register(SAVE_BATCH_FAIL, SAVE_BATCH_FAIL_MSG);
        register(META_FILE_MAKE_FAIL, META_FILE_MAKE_FAIL_MSG);
        register(SAVE_MULTI_TXCODE_FAIL, SAVE_MULTI_TXCODE_FAIL_MSG);

        register(ERR_UNKNOWN, ERR_UNKNOWN_MSG);
        register(REQUEST_TIME_OUT, REQUEST_TIME_OUT_MSG);
        register(COMMAND_SERVER_HAS_ERROR, COMMAND_SERVER_HAS_ERROR_MSG);
        register(FILE_MOVE_FAIL, FILE_MOVE_FAIL_MSG);
        register(DIRECTORY_DEL_FAIL,DIRECTORY_DEL_FAIL_MSG);
    }

}
