/*
 * Holds one request as a fixed 44-byte header (service name, session id, error code, body length)
 * followed by a body of argument segments, and converts between that form and byte arrays. A
 * sender adds arguments and calls getBytes, which refreshes the cached body length before building
 * the header and then appends the encoded body. A receiver calls setBytes, or setHeader and then
 * setBody, to rebuild the fields and the argument list. The bodyDirty flag ties the argument list
 * to bodyLength: changes to the list set it and getBody clears it. Static tables filled in the
 * class initializer map error codes to messages and keep a list of registered service names.
 */
package com.renmeno.proobject.commonbo.multinode;

import com.renmeno.proobject.commonbo.act.dbio.ent.SourceFileVL;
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

public class RequestVO implements Serializable{
	private static final long serialVersionUID = -1841252133973947620L;
	
	/**
	 * Bytes reserved for the service name in the header; shorter names are padded with zero bytes
	 * by getHeader and stripped by the trim in setHeader.
	 */
	public static final int SVC_NAME_LENGTH = 32;
	
	public static final int SESSION_ID_LENGTH = 4;
	public static final int ERROR_LENGTH = 4;
	public static final int DATA_LENGTH = 4;	
	
	/**
	 * 32 + 4 + 4 + 4 = 44 bytes, laid out as name, session id, error code, body length, with each
	 * int written big-endian by DataOutputStream.
	 */
	public static final int HEADER_LENGTH = SVC_NAME_LENGTH + SESSION_ID_LENGTH + ERROR_LENGTH + DATA_LENGTH;
	/**
	 * Holds either the length read from a header or the last length computed from the arguments;
	 * getHeader writes this field directly, not getBodyLength().
	 */
	private int bodyLength;
	
	public RequestVO(String svc) {
		this.setSvcName(svc);
	}
	/**
	 * Parses an incoming header, so the array needs at least HEADER_LENGTH bytes or setHeader
	 * throws IOException.
	 */
	public RequestVO(byte[] header) throws IOException {
		this.setHeader(header);
	}	
	
	/**
	 * for cache
	 */	
	private boolean bodyDirty = false;

	/**
	 * Recomputes the length by encoding the whole body only when arguments changed since the last
	 * getBody; otherwise it returns the cached value, which is 0 for a new request built from a
	 * service name.
	 */
	public int getBodyLength() {
		if (bodyDirty) {
			bodyLength = getBody().length;
		}
		return bodyLength;
	}
	public int getHeaderLength() {
		return HEADER_LENGTH;
	}
	public void setHeader(byte[] header) throws IOException{
		int len = header.length;

		// Rejects anything shorter than 44 bytes up front, so the fixed reads below cannot run off
		// the end; extra bytes after the header are ignored here.
		if(len < HEADER_LENGTH) throw new IOException();

		DataInputStream in = new DataInputStream(new ByteArrayInputStream(header));

		byte[] svcNameBytes = new byte[SVC_NAME_LENGTH];

		// With at least 44 bytes in a ByteArrayInputStream, this read fills all 32 name bytes.
		in.read(svcNameBytes);
		
		// Decodes with the default charset; trim removes the zero padding as well as spaces, since
		// it strips every char up to and including the space character.
		svcName = new String(svcNameBytes).trim();
		sessionId = in.readInt();
		errCode = in.readInt();
		bodyLength = in.readInt();
	}
	/**
	 * Writes the current bodyLength field, so callers that changed arguments must call
	 * getBodyLength() first, as getBytes does, or the header carries a stale length.
	 */
	public byte[] getHeader() throws IOException {
		ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(byteOut);
		
		// setSvcName keeps the name within 32 bytes in the default charset, so the padding loop
		// below brings the header to exactly 44 bytes.
		byte[] svcNameBytes = svcName.getBytes();
		
		out.write(svcNameBytes);
		
		for (int i=svcNameBytes.length; i<SVC_NAME_LENGTH; i++) {
			// 나머지 바이트를 빈 칸으로 채움
			out.write(0);
		}
		out.writeInt(sessionId);
		out.writeInt(errCode);
		out.writeInt(bodyLength);

		return byteOut.toByteArray();
	}
	/**
	 * Body부분을 설정하는 부분
	 */
	private ArrayList args = new ArrayList (); 
	/**
	 * Set by setSvcName or setHeader; getHeader reads it, so a request needs one of them before it
	 * is encoded.
	 */
	private String svcName;

	/**
	 * Counts every stored entry, whether it is a byte array, a SourceFileVL or an object added
	 * with addObj.
	 */
	public int getArgNum() {
		return args.size();
	}
	/**
	 * Returns the live list, so changes made through it do not set bodyDirty.
	 */
	public List getArgs() {
		return args;
	}

	public void addArg(Object obj) {
		bodyDirty = true;
		//저장되는 형태가 모두 바이트 배열이 되도록 한다.(transfer 필요)
		byte[] data = null;
		// The type tests run in order: byte arrays are stored as given, SourceFileVL and File are
		// turned into bytes by their own methods, and anything else is stored as its toString() in
		// the default charset; a null obj reaches toString() and throws NullPointerException.
		if (obj instanceof byte[])
			data = (byte[])obj;
		else if(obj instanceof SourceFileVL)
			data = ((SourceFileVL)obj).getBytes();
		else if (obj instanceof File)
			data = SystemUtil.serialize(obj);
		else
			data = obj.toString().getBytes();
		args.add(data);
	}
	
	/**
	 * Unlike addArg, stores the SourceFileVL object itself, so the entry is read back with
	 * getFileArg or getObject, while getArgByte and getBody cast each entry to byte[].
	 */
	public void addFileArg(SourceFileVL obj) {
		bodyDirty = true;
		args.add(obj);
	}

	public byte[] getArgByte(int index) {
		// Checks both bounds itself so the message names this request and the index, e.g. index 3
		// on a two-entry list.
		if(args.size() > index && index >=0){
			byte[] result = (byte[])args.get(index);
			return result;
		}
		else{
			throw new IndexOutOfBoundsException("Out Of Bound: Request.getArgByte("+index+")");
		}
	}

	/**
	 * Decodes the stored bytes with the default charset, so a string added through addArg comes
	 * back unchanged only when both sides share that charset.
	 */
	public String getArg(int index) {
		return new String(getArgByte(index));
	}
	/**
	 * Stores the object as is, with no conversion to bytes, for callers that read it back with
	 * getObject.
	 */
	public void addObj (Object obj) {
		bodyDirty = true;
		this.args.add(obj);
	}

	public Object getObject(int index) {
		if(args.size() > index && index >=0){
			Object result = args.get(index);
			return result;
		}
		else{
			// The message names getArgByte although it comes from getObject.
			throw new IndexOutOfBoundsException("Out Of Bound: Request.getArgByte("+index+")");
		}
	}
	
	public SourceFileVL getFileArg(int index) {
		// No bounds check here, so a bad index gets the list's own IndexOutOfBoundsException, and
		// an entry of another type fails the cast.
		return (SourceFileVL)args.get(index);
	}

	public byte[] getArg2(int index){
		return getArgByte(index);
	}

	/**
	 * Each segment is an int length, the bytes, and a 0 terminator byte.
	 */
	public void setBody(byte[] data) {
		// len, readCnt and arg track the current segment; readCnt counts consumed bytes so the
		// loop stops at the end of data.
		int len = 0;
		int readCnt = 0;
		byte[] arg = null;
		
		// Replaces all previous arguments; a null body leaves the list empty and only marks the
		// length for recomputing.
		args.clear();
		if (data == null) {
			bodyDirty = true;
			return;
		}
		ByteArrayInputStream bin = new ByteArrayInputStream(data);
		DataInputStream din = new DataInputStream(bin);
		
		try {
			// Example: one 2-byte argument is encoded as 4 length bytes, 2 data bytes and a 0
			// byte, 7 in all; readCnt goes 4, 6, 7 and the loop ends.
			while (readCnt < data.length) {
				len = din.readInt();
				readCnt += 4;													// every time a value is read, add the value to readCnt
				
				if( len >=0 ) {
					// Checks the declared length against the bytes still unread, so a length of
					// 100 in a 7-byte body is refused before any array is allocated; the
					// IOException is caught below and the segments read so far are kept.
					if( len > data.length - readCnt ) {
						throw new IOException("Segment length exceeds body size: " + len);
					}
					arg = new byte[len];
					
					readCnt += din.read(arg, 0, arg.length);					// add the value that was read to readCnt
					
					args.add(arg);
				} else {
				    // A negative length skips both the data and the terminator, and the next four
				    // bytes are read at once as another length.
				    continue;
				}
				
				byte segEnd = din.readByte(); readCnt += 1;			
				
				// A nonzero terminator stops parsing with the segments read so far; this return
				// skips the bodyDirty update at the end, though the finally block still closes the
				// stream.
				if( segEnd != 0 ) {
					return;
				}	
			}
		} catch ( IOException e) {
			// A truncated body ends in EOFException from readInt or readByte; it is only printed,
			// and the arguments parsed before it stay in the list.
			e.printStackTrace();
		} finally {
			try {
				if(din != null)
					din.close();
			} catch(IOException ioe) {
				
			}
		}
		// Marks the parsed arguments so the next getBodyLength re-encodes them, instead of
		// trusting the length from the header.
		bodyDirty = true;
	}
	public byte[] getBody(){
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		DataOutputStream dout = new DataOutputStream(bout);
		
		byte[] arg = null;
		byte segEnd = 0;
		
		// An empty list gives an empty body and leaves bodyDirty as it was.
		if(args.size() == 0) return new byte[0];

		try {
			for(int i = 0;i < args.size();i++) {
				// Each entry must be a byte array; entries from addFileArg or addObj of another
				// type fail this cast.
				arg = (byte[])args.get(i);
				
				// Each segment is written in the format setBody reads, so getBody output fed to
				// setBody yields the same byte arrays.
				dout.writeInt(arg.length);
				dout.write(arg);
				dout.writeByte(segEnd);
				dout.flush();
			}			
		} catch(IOException e) {
			e.printStackTrace();
		}
		// Clearing the flag here is what lets getBodyLength reuse bodyLength until the arguments
		// change again.
		bodyDirty = false;
		return bout.toByteArray();
	}
	
	/**
	 * Expects a full message: the 44-byte header, then at least bodyLength body bytes.
	 */
	public void setBytes(byte[] bytes) throws  IOException {
		
		this.setHeader(bytes);
		
		// Example: with 50 bytes in all, 6 body bytes remain after the header, so bodyLength 6 is
		// accepted and 7 throws; a negative length throws as well.
		if (bodyLength < 0 || bodyLength > bytes.length - HEADER_LENGTH) {
			throw new IOException("Invalid body length: " + bodyLength);
		}
		
		byte[] body = new byte[bodyLength];
		// Copies only bodyLength bytes starting at offset 44; any bytes after them are ignored.
		System.arraycopy(bytes,HEADER_LENGTH,body,0,body.length);
		this.setBody(body);
	}
	public byte[] getBytes () throws IOException {
		// getBodyLength runs before getHeader, so a changed argument list updates bodyLength
		// before it is written; the length is also the buffer's initial capacity.
		ByteArrayOutputStream out = new ByteArrayOutputStream(HEADER_LENGTH + this.getBodyLength() );
		
		out.write(this.getHeader());
			
		out.write(this.getBody());
		
		return out.toByteArray();
	}
	
	/**
	 * ServiceName
	 */
	
	public void setSvcName(String str) {
		// Truncation counts bytes in the default charset, not characters. A multi-byte character
		// cut at byte 32 may decode to the replacement character, so the cut shrinks until the
		// name re-encodes within 32 bytes.
		byte[] strBytes = str.getBytes();
		
		// Example: a 40-byte name is first cut to 32 bytes; if that cut re-encodes to more than 32
		// bytes the cut drops one byte at a time until it fits.
		if (strBytes.length > 32) {
			int cut = 32;
			String cutStr = new String(strBytes, 0, cut);
			while (cutStr.getBytes().length > 32) {
				cut--;
				cutStr = new String(strBytes, 0, cut);
			}
			// Trimming after the cut can shorten the name further but never makes it longer than
			// 32 bytes.
			svcName = cutStr.trim();
		} else {
			svcName = str.trim();
		}
	}
	
	public String getSvcName() {
		return svcName;
	}

	/**
	 * Filled only by register(String); the class initializer adds three entries.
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
	 * Cuts the name to 32 raw bytes, unlike setSvcName, which backs off until the decoded text
	 * fits; the list accepts duplicates.
	 */
	public static final void register(String header) {
		byte[] headerBytes = header.getBytes();
		
		if (headerBytes.length > SVC_NAME_LENGTH) {
			byte[] newBytes = new byte[SVC_NAME_LENGTH];
			System.arraycopy(headerBytes, 0, newBytes, 0, SVC_NAME_LENGTH);
			headerBytes = newBytes;
		}
		
		headers.add(new String(headerBytes));
	}
	
	@Override
	public String toString() {
		// The args list prints each byte array as its type and hash code rather than its contents.
		StringBuffer buffer = new StringBuffer();
		buffer.append("svcName :");
		buffer.append(svcName);
		
		buffer.append("\nbodyLength :");
		buffer.append(bodyLength);
		
		buffer.append("\nArgs :").append(args);
		buffer.append('\n');
		
		return buffer.toString();
	}	

	/**
	 * Package-private and written to the header as the second field; setHeader sets it from
	 * incoming data.
	 */
	int sessionId = 0;
	HashMap multiSession = new HashMap ();
	private int errCode ;
	public void setSessionId (int sessionId) {
		this.sessionId = sessionId;
	}
	public int getSessionId(){
		return this.sessionId;
	}
	public int getErrCode() {
		return errCode;
	}
	/**
	 * Codes within 0 to 511 that were never registered give an empty string; a code outside that
	 * range throws ArrayIndexOutOfBoundsException.
	 */
	public String getErrMsg() {
		String msg = errors[errCode];
		
		if(msg == null)
			return "";
		else
			return msg;
	}
	/**
	 * @param errCode The errCode to set.
	 */
	public void setErrCode(int errCode) {
		this.errCode = errCode;
	}
	
	/**
	 * 에러코드를 string으로 변환하기 위한 부분
	 */
	
	public static final void register(int id,String msg) {
		errors[id] = msg;
	}
	
	/**
	 * Shared by all instances and indexed by error code; it is declared before the static block so
	 * it exists when that block registers the messages.
	 */
	public static final String[] errors = new String[512];
	
	/**
	 * Codes run from 0 to 255, all inside the 512 slots of errors; each pairs with the message
	 * constant declared next to it.
	 */
	public static final int NO_ERROR = 0;
	private static final String NO_ERROR_MSG = "No Error(Normal Response)";
	public static final int NOT_EXIST_USER = 1;
	private static final String NOT_EXIST_USER_MSG = "Not exist user";
	public static final int UNAUTHORIZED_USER = 2;
	private static final String UNAUTHORIZED_USER_MSG = "The unauthorized user attept to request";
	public static final int MULTI_LOGIN_USER = 3;
	public static final String MULTI_LOGIN_USER_MSG = "already logined the another user with same id";	
	public static final int UNAUTHORIZED_ACTION = 4;
	private static final String UNAUTHORIZED_ACTION_MSG = "The user attept to unauthorized action";
	public static final int LOWER_VERSION = 5;
	private static final String LOWER_VERSION_MSG = "Mismatch Version";
	public static final int NOT_EXIST_FOLDER = 101;
	private static final String NOT_EXIST_FOLDER_MSG = "Not exist folder";
	public static final int NOT_EXIST_SCRIPT = 102;
	public static final String NOT_EXIST_SCRIPT_MSG = "Not exist script";
	public static final int CANT_GET_PASSWORD = 103;
	public static final String CANT_GET_PASSWORD_MSG = "Can't get password";
	public static final int INSERT_FAIL_RESOURCE_INFO = 105;
	public static final String INSERT_FAIL_RESOURCE_INFO_MSG = "Add file exception";
	public static final int NOT_EXIST_RESOURCE = 106;
	public static final String NOT_EXIST_RESOURCE_MSG = "Not exist resource";
	public static final int ARGUMENT_SIZE_ERROR = 200;
	public static final String ARGUMENT_SIZE_ERROR_MSG= "Arguement size error";
	public static final int SESSION_ID_TIME_OUT = 201;
	public static final String SESSION_ID_TIME_OUT_MSG = "Session ID time out";
	public static final int NOT_FOUND_RESOURCE = 202;
	public static final String NOT_FOUND_RESOURCE_MSG = "Not found resource";
	public static final int HAS_NO_EXT_TYPE = 203;
	public static final String HAS_NO_EXT_TYPE_MSG = "Has no ext type";
	public static final int SQL_EXCEPTION = 204;
	public static final String SQL_EXCEPTION_MSG = "Sql exception, Please check your query and host val";
	public static final int NOT_REGISTED_USER = 205;
	public static final String NOT_REGISTED_USER_MSG = "Not registered user";
	public static final int INSERT_FAIL_PFMTRAN = 206;
	public static final String INSERT_FAIL_PFMTRAN_MSG = "Insert fail PFMTRAN table";
	public static final int IO_EXCEPTION = 207;
	public static final String IO_EXCEPTION_MSG = "Io exception";
	public static final int INSERT_FAIL_RESOURCE_HISTORY = 208;
	public static final String INSERT_FAIL_RESOURCE_HISTORY_MSG = "Insert fail RESOURCE_HISTORY table";
	public static final int UPDATE_FAIL_RESOURCE_INFO = 209;
	public static final String UPDATE_FAIL_RESOURCE_INFO_MSG = "Update fail RESOURCE_INFO table";
	public static final int UPDATE_FAIL_PFMTRAN = 210;
	public static final String UPDATE_FAIL_PFMTRAN_MSG = "Update fail PFMTRAN table";
	public static final int USER_HASNT_AUTH_TO_DELETE_RSC = 211;
	public static final String USER_HASNT_AUTH_TO_DELETE_RSC_MSG = "User hasn't an authorization to delete resource";
	public static final int CANNOT_CONNECT_SERVER = 212;
	public static final String CANNOT_CONNECT_SERVER_MSG = "Can't connect server, please check the server ";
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
	private static final String SAVE_MULTI_TXCODE_FAIL_MSG = "save multi txcode fail";	
	
	public static final int REQUEST_TIME_OUT = 237;
	private static final String REQUEST_TIME_OUT_MSG = "request time out";	
	
	public static final int COMMAND_SERVER_HAS_ERROR = 238;
	private static final String COMMAND_SERVER_HAS_ERROR_MSG = "command server has a stand error message";
	
	public static final int FILE_MOVE_FAIL = 239;
	private static final String FILE_MOVE_FAIL_MSG = "file move fail, please check source file and target file ";
	
	public static final int DIRECTORY_DEL_FAIL = 240;
	private static final String DIRECTORY_DEL_FAIL_MSG = "directory delete fail, please check target directory ";
	
	public static final int ERR_UNKNOWN = 255;
	private static final String ERR_UNKNOWN_MSG = "Unknown Error(or Undefined Error)";
	
	static {
		// This block runs after headers and errors are initialized because static initializers run
		// in source order; moving it above those declarations would leave them null here.
		register(GET_TEXT);
		register(CREATE_TEXT);
		register(UPDATE_TEXT);

		// Each code-message pair declared above is registered once, so getErrMsg returns text for
		// all of them.
		register(NO_ERROR, NO_ERROR_MSG);
		register(NOT_EXIST_USER, NOT_EXIST_USER_MSG);
		register(UNAUTHORIZED_USER, UNAUTHORIZED_USER_MSG);
		register(MULTI_LOGIN_USER,MULTI_LOGIN_USER_MSG);
		register(UNAUTHORIZED_ACTION, UNAUTHORIZED_ACTION_MSG);
		register(LOWER_VERSION,LOWER_VERSION_MSG);
		register(NOT_EXIST_FOLDER, NOT_EXIST_FOLDER_MSG);
		register(NOT_EXIST_SCRIPT,NOT_EXIST_SCRIPT_MSG);
		register(CANT_GET_PASSWORD,CANT_GET_PASSWORD_MSG);
		register(NOT_EXIST_RESOURCE, NOT_EXIST_RESOURCE_MSG);
		register(NOT_FOUND_RESOURCE, NOT_FOUND_RESOURCE_MSG);
		register(HAS_NO_EXT_TYPE, HAS_NO_EXT_TYPE_MSG);
		register(SQL_EXCEPTION,SQL_EXCEPTION_MSG);
		register(NOT_REGISTED_USER,NOT_REGISTED_USER_MSG);
		register(SESSION_ID_TIME_OUT,SESSION_ID_TIME_OUT_MSG);
		register(ARGUMENT_SIZE_ERROR,ARGUMENT_SIZE_ERROR_MSG);
		register(INSERT_FAIL_PFMTRAN,INSERT_FAIL_PFMTRAN_MSG);		
		register(IO_EXCEPTION,IO_EXCEPTION_MSG);
		register(UPDATE_FAIL_PFMTRAN,UPDATE_FAIL_PFMTRAN_MSG);
		register(USER_HASNT_AUTH_TO_DELETE_RSC,USER_HASNT_AUTH_TO_DELETE_RSC_MSG);
		register(CANNOT_CONNECT_SERVER,CANNOT_CONNECT_SERVER_MSG);
		register(USER_HASNT_AUTH_TO_UPDATE_RSC,USER_HASNT_AUTH_TO_UPDATE_RSC_MSG);
		register(NOT_ADMIN_ONLY_ADMINISTRATOR_CAN_RELEASE_VERSION,NOT_ADMIN_ONLY_ADMINISTRATOR_CAN_RELEASE_VERSION_MSG);
		register(CANT_RELEASE_THIS_VERSION_BECAUSE_OF_ALREADY_EXIST_VERSION,CANT_RELEASE_THIS_VERSION_BECAUSE_OF_ALREADY_EXIST_VERSION_MSG);
		register(NULL_ARGUMENT_VALUE,NULL_ARGUMENT_VALUE_MSG);
		register(NOT_FOUND_CONFIG,NOT_FOUND_CONFIG_MSG);
		register(NOT_FOUND_HISTORY,NOT_FOUND_HISTORY_MSG);
		register(UPLOAD_CLASS_FAIL,UPLOAD_CLASS_FAIL_MSG);
		register(SOURCE_COMPILE_FAIL,SOURCE_COMPILE_FAIL_MSG);
		register(RESTORE_FAIL,RESTORE_FAIL_MSG);
		register(INCORRECT_EXTTYPE,INCORRECT_EXTTYPE_MSG);
		register(SOCKET_TIMEOUT,SOCKET_TIMEOUT_MSG);
		register(DIFFERENT_SVCMDLNM,DIFFERENT_SVCMDLNM_MSG);
		register(RENAME_FAIL,RENAME_FAIL_MSG);
		register(NO_DESCRIPTION,NO_DESCRIPTION_MSG);
		
		register(INSERT_FAIL_RESOURCE_INFO,INSERT_FAIL_RESOURCE_INFO_MSG);
		register(INSERT_FAIL_RESOURCE_HISTORY,INSERT_FAIL_RESOURCE_HISTORY_MSG);
		register(UPDATE_FAIL_RESOURCE_INFO,UPDATE_FAIL_RESOURCE_INFO_MSG);
		register(NOTITY_ERROR,NOTITY_ERROR_MSG);
		register(CANNOT_LIST_BY_PARTIAL_RSC_NM_SCRIPT,CANNOT_LIST_BY_PARTIAL_RSC_NM_SCRIPT_MSG);
		register(CANNOT_SOURCE_GEN,CANNOT_SOURCE_GEN_MSG);
		
		register(REJECTED_BY_CLIENT_BECAUSE_WRONG_ARGUMENT,REJECTED_BY_CLIENT_BECAUSE_WRONG_ARGUMENT_MSG);
		register(NOT_EXIST_OR_OTHERS_CHANGE_RSC,NOT_EXIST_OR_OTHERS_CHANGE_RSC_MSG);
		register(ALREADY_EXIST_RSC,ALREADY_EXIST_RSC_MSG);
		register(NO_MSG,NO_MSG_MSG);
		
		register(SAVE_BATCH_FAIL,SAVE_BATCH_FAIL_MSG);
		
		register(META_FILE_MAKE_FAIL, META_FILE_MAKE_FAIL_MSG);
		
		register(SAVE_MULTI_TXCODE_FAIL,SAVE_MULTI_TXCODE_FAIL_MSG);
		
		register(REQUEST_TIME_OUT,REQUEST_TIME_OUT_MSG);
		
		register(COMMAND_SERVER_HAS_ERROR,COMMAND_SERVER_HAS_ERROR_MSG);
		
		register(FILE_MOVE_FAIL,FILE_MOVE_FAIL_MSG);
		
		register(DIRECTORY_DEL_FAIL,DIRECTORY_DEL_FAIL_MSG);
		register(ERR_UNKNOWN, ERR_UNKNOWN_MSG);
	}	
	
	/**
	 * ASCII control-character values, exposed as ints.
	 */
	public static final int STX = 0x02;
	public static final int ETX = 0x03;
	public static final int GS  = 0x1D;
	public static final int RS  = 0x1E;
	public static final int US  = 0x1F;
	/**
	 * Alias for US, so both names hold the same value.
	 */
	public static final int SEPERATOR  = US;
	
	public static final int ESCAPE = 0x1B;
}
