/*
 * Serializable value object carrying arguments as an ordered list of byte arrays, plus a success
 * flag, an error code and a message. addArg converts each argument to bytes, and getArg or
 * getArgByte read them back by position. Error codes index a shared 512-slot message table.
 */
package com.renmeno.proobject.commonbo.multinode;

import com.renmeno.proobject.model.business.BusinessObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CompileVO implements BusinessObject, Serializable  {
	private static final long serialVersionUID = -2661973493156228633L;
	
	private ArrayList args = new ArrayList();
	
	private boolean isSuccess = true;
	
	private int  errCode;
	private String errMsg;
	
	public boolean getIsSuccess() {
		return isSuccess;
	}

	public void setIsSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}
	
	
	/**
	 * Returns the list itself, not a copy, so entries added through it skip addArg's conversion.
	 */
	public List getArgs() {
		return args;
	}
	
	public String getArg(int index){
		// Decodes with the platform default charset.
		return new String(getArgByte(index));
	}
	
	public byte[] getArgByte(int index){
		// Valid indexes run from 0 to size minus 1; anything else throws.
		if(args.size() > index  && index >= 0){
			byte[] result = (byte[])args.get(index);
			return (result);
		}else{
			throw new IndexOutOfBoundsException("Out Of Bound: Request.getArgByte("+index+")");
		}
	}
	public void addArg(Object obj){
		byte[] data = null;
		// A byte array is stored as given, a File is Java-serialized, and anything else is stored
		// as its toString bytes. A null argument throws NullPointerException at toString, and a
		// failed serialization stores null.
		if(obj instanceof byte[]){
			data = (	byte[])obj;				
		}else if(obj instanceof File){
			data = serialize(obj);			
		}else{
			data = obj.toString().getBytes();
		}
		args.add(data);
	} 
	
	
	public int getErrCode() {
		return errCode;
	}
	
	public String getErrCodeWithMsg() {
		// errCode must be 0 to 511 or the lookup throws; an unset slot yields "".
		String msg = errors[errCode];
		if(msg == null) return "";
		return msg;
	}
	
	public void setErrCode(int errCode) {
		this.errCode = errCode;
	}
	
	
	public String getErrMsg() {
		return errMsg;
	}
	
	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}
	
	public static final String[] errors = new String[512];
	public static final int NO_ERROR = 0;		
	private static final String NO_ERROR_MSG = "No Error(Normal Response)";
	
	/**
	 * 0xE0 is 224, 0xCF is 207 and 0xD0 is 208, all inside the 512-slot table.
	 */
	public static final int SOURCE_COMPILE_FAIL = 0xE0;
	public static final String SOURCE_COMPILE_FAIL_MSG = "Source compile fail";
	
	public static final int IO_EXCEPTION = 0xCF;
	public static final String IO_EXCEPTION_MSG = "Io exception";
	
	public static final int PO_EXTRA_FILE_CREATE_FAIL = 0xD0;
	public static final String PO_EXTRA_FILE_CREATE_FAIL_MSG = "All required PO resources are not created ";
	
	
	public static byte[] serialize( Object objRef ){
		ByteArrayOutputStream byteStream = null;
		DataOutputStream outStream = null;
		ObjectOutputStream objectStream = null;
		try{
			byteStream = new ByteArrayOutputStream();
			outStream = new DataOutputStream(byteStream);
			objectStream = new ObjectOutputStream(outStream);
			objectStream.writeObject(objRef);	
		}catch(Exception e){
			System.out.println("[CompileVO] serialize error "+e.getMessage());
			e.printStackTrace();
			return null;
		}finally{
			// Closing flushes ObjectOutputStream's buffered data into byteStream, so the bytes
			// taken afterwards are complete. If construction failed, objectStream is null and the
			// resulting exception is swallowed.
			try{objectStream.close();}catch(Exception e){}
		}
		return byteStream.toByteArray();
	}
	

}
