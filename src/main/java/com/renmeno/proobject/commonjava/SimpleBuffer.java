package com.renmeno.proobject.commonjava;

import com.renmeno.proobject.commonbo.CommVar;
import com.renmeno.proobject.commonbo.util.PoDevUtil;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A-Z 까지의 대분자로 시작해서 Simple ~ 으로 시작하는 혹은 PO 로시작하는 클래스 및
 * 
 * 메소드의 이름들은 Pro Ojbect 자체에서 이미 사용명으로 사용할 수 있으므로 사용하지 말아야한다.
 * 
 * parameter 나 return 으로 사용할수는 있지만
 * 
 * 이들명으로 예악하고 사용하지 말아야한다.
 */

public class SimpleBuffer extends SimpleHandle implements Serializable,
		CommVar
{

    private static final long serialVersionUID = 7828904412354090551L;

    /**
     * lstKey and lstDataType are parallel lists in first-insertion order. hshKeyMap maps each key
     * to its index, and iKeyIdx is the next index to hand out.
     */
    private List<String> lstKey = null;
    private List<byte[]> lstDataType = null;
    private HashMap hshKeyMap = null;
    private int iKeyIdx = 0;

    public SimpleBuffer() 
	{
    	lstKey = new ArrayList<String>();
    	lstDataType = new ArrayList<byte[]>();
		hshKeyMap = new HashMap();
	}

	public SimpleBuffer(boolean bIsSuccess) 
	{	    lstKey = new ArrayList<String>();
	lstDataType = new ArrayList<byte[]>();
	hshKeyMap = new HashMap();
	// Starts with success recorded as the first key.
	setBoolean("_IS_SUCCESS_", bIsSuccess);
	}

	public SimpleBuffer(String psErrorCode)
	{		
		lstKey = new ArrayList<String>();
		lstDataType = new ArrayList<byte[]>();
		hshKeyMap = new HashMap();
		
		// An error-code buffer always starts as a failure.
		setBoolean("_IS_SUCCESS_", false);
		setString("_ERROR_CODE_", psErrorCode);
	}	
	
	/**
	 * @param true : 성공, false : 실패
	 */
	public void setSuccess(boolean bIsSuccess) 
	{
		setBoolean("_IS_SUCCESS_", bIsSuccess);
	}

	/**
	 * @return true : 성공, false : 실패
	 */
	public boolean isSuccess() 
	{
		return getBoolean("_IS_SUCCESS_");
	}

	/**
	 * set error message
	 */	
	public void setErrorMsg(String psErrorMsg) 
	{
		// Setting an error message also marks the buffer failed.
		setBoolean("_IS_SUCCESS_", false);
		setString("_ERROR_MSG_", psErrorMsg);
	}	
	
	/**
	 * get error message
	 */		
	public String getErrorMsg() 
	{
			// Returns null when unset, while getInfoMsg returns "".
			return getString("_ERROR_MSG_") != null 
				? getString("_ERROR_MSG_") : null;
	}	
	
	/**
	 * set error code
	 */		
	public void setErrorCode(String psErrorCode) 
	{
		setBoolean("_IS_SUCCESS_", false);
		setString("_ERROR_CODE_", psErrorCode);
		// Re-stores the current message, so _ERROR_MSG_ joins the key list, holding null if no
		// message was set.
		setString("_ERROR_MSG_", getErrorMsg());
	}	
	
	/**
	 * set info message 
	 */	
	public void setInfoMsg(String psInfoMsg) 
	{
		setString("_INFO_MSG_", psInfoMsg);
	}	
	
	/**
	 * get info message 
	 */		
	public String getInfoMsg() 
	{
			return getString("_INFO_MSG_") != null 
				? getString("_INFO_MSG_") : "";
	}		
	
/**
	 * get error code
	 */		
	public String getErrorCode() 
	{
			return getString("_ERROR_CODE_");
	}		
	
	/**
	 * set message
	 */		
	public void setMsg(String psMsg) 
	{
		setString("_RESULT_MSG_", psMsg);
	}
	/**
	 * set message code
	 */		
	public void setMsgCode(String psMsgCode) 
	{
		setString("_RESULT_CODE_", psMsgCode);
	}
	
	/**
	 * get message code
	 */		
	public String getMsgCode() 
	{
			return getString("_RESULT_CODE_");
	}			

	/**
	 * get message
	 */		
	public String getMsg() 
	{
			return getString("_RESULT_MSG_") != null 
				? getString("_RESULT_MSG_") : null;
	}	
	public int size()
	{
		return lstKey.size();
	}
	
	public List<String> getKeyList()
	{ 
		return lstKey;
	}	

	public String getKeyName( int piIdx )
	{
		// Out-of-range indexes give "" here and 0 in getDataType instead of throwing.
		if( piIdx < 0 || piIdx >= lstKey.size() ) return "";
		return lstKey.get( piIdx );
	}	

	public byte getDataType( int piIdx )
	{
		if( piIdx < 0 || piIdx >= lstKey.size() ) return 0;
		// Each type byte is kept in a one-element array.
		return lstDataType.get( piIdx )[0];
	}	
	
	public void clear()
	{
		// The index is reset with the lists, so keys added after clear number from 0 again.
		iKeyIdx = 0;
		super.clear();
		lstKey.clear();
		lstDataType.clear();
    	hshKeyMap.clear();		
	}
	
	public void setAll( Map<String, Object> mapData )
	{
		if( mapData == null ) return;
		
		Iterator<String> keys = mapData.keySet().iterator();
		Iterator values = mapData.values().iterator();
		
		// Pairs the keySet and values iterators by position.
		while(keys.hasNext()) {
			set(keys.next(), values.next());
		}
	}
	
	/**
	 * Only the first set of a key records its position and type byte. Later sets replace the value
	 * but keep the original type. The typed setters pass fixed codes: char 3, int 4, float 5,
	 * double 6, boolean 7, long 8, short 9, byte 10, String 11, byte[] 12.
	 */
	public void set(String psKey, Object poValue, byte piDataType) {
		
		if( !hshKeyMap.containsKey( psKey ) )
		{
			hshKeyMap.put( psKey, new Integer( iKeyIdx++ ) );
			lstKey.add( psKey );
			lstDataType.add( new byte[]{piDataType} );
		}
		super.put(psKey, poValue);
	}
	
	public Object get(int piIdx) {
		
		// Valid indexes are 0 to iKeyIdx-1, which matches lstKey while every insert goes through
		// set.
		if( piIdx >= 0 && piIdx<=iKeyIdx-1 )
		{
			return super.get(lstKey.get(piIdx));
		}
		return null;
	}

	/**
	 * Prints every non-null entry except PASSWD and USER_PASSWD. AbstractVL elements are appended
	 * with no separator between them.
	 */
	public void printDebug(String mode) {		
	//====================================================
	// Print Header information
	//====================================================
	StringBuffer debugInfo = new StringBuffer();
	debugInfo.append("\n--------<<<<< " + mode + " Parameter " + this.getClass().getName() + " infomation >>>>>--------");

	String keyName = "";

	Iterator key = keySet().iterator();

	while(key.hasNext()) {
		keyName = (String)key.next();
		if(!keyName.equals("PASSWD") && !keyName.equals("USER_PASSWD")) {
			Object value = get(keyName);
			if(value == null) continue;
			
			if(value instanceof AbstractVL) {
				AbstractVL valueList = (AbstractVL)value;
				debugInfo.append("\n" + keyName + " : " + valueList.getClass().getName());
				
				for(int i=0;  i < valueList.size(); i++) {
					debugInfo.append(valueList.get(i).toString());
				}
			} else {
				debugInfo.append("\n" + keyName + " = " + value.toString());
			}
		}
	}
	System.out.println("[debug] " + debugInfo.toString()); 
	}
	
	
	/*
	 * Object put( String, Object )를 이름만 바꿈.
	 */
	public void set(String psKey, Object poValue) 
	{
		set(psKey, poValue, PoDevUtil.getObjectType(poValue));
	}

	
	/*
	 * Object put( String, Object )를 이름만 바꿈.	
	 */
	public void setInt(String psKey, int piValue) 
	{
		set(psKey, new Integer(piValue), (byte) 4);
	}
	
	/*
	 * Object put( String, Object )를 이름만 바꿈.	
	 */
	public void setFloat(String psKey, float pfValue) 
	{
		set(psKey, new Float(pfValue), (byte) 5);
	}

	/*
	 * Object put( String, Object )를 이름만 바꿈.		
	 */
	public void setLong(String psKey, long plValue) 
	{
		set(psKey, new Long(plValue), (byte) 8);
	}

	/*
	 * Object put( String, Object )를 이름만 바꿈.	
	 */
	public void setDouble(String psKey, double pdValue) 
	{
		set(psKey, new Double(pdValue), (byte) 6);
	}	

	/*
	 * Object put( String, Object )를 이름만 바꿈.		
	 */
	public void setChar(String psKey, char pcValue) 
	{
		set(psKey, new Character(pcValue), (byte) 3);
	}

	/*
	 * Object put( String, Object )를 이름만 바꿈.	
	 */
	public void setBoolean(String psKey, boolean pbValue) 
	{
		set(psKey, new Boolean(pbValue), (byte) 7);
	}

	/*
	 * Object put( String, Object )를 이름만 바꿈.	
	 */
	public void setString(String psKey, String psValue) 
	{
		set(psKey, psValue, (byte) 11);		
	}
	
	/*
	 * Object put( String, Object )를 이름만 바꿈.	
	 */
	public void setShort(String psKey, short psValue) 
	{
		set(psKey, new Short(psValue), (byte) 9);
	}

	/*
	 * Object put( String, Object )를 이름만 바꿈.	
	 */
	public void setBytes(String psKey, byte[] pbyteValue) 
	{
		set(psKey, pbyteValue, (byte) 12);
	}

	/*
	 * Object put( String, Object )를 이름만 바꿈.	
	 */
	public void setByte(String psKey, byte pbyteValue) 
	{
		set( psKey, new Byte( pbyteValue), (byte) 10);
	}

	/*
	 * (int) get(Object)를 이름만 바꿈.			
	 */			
	public int getInt(String psKey) 
	{
		// A missing key or a value of another type throws here and in the other typed getters;
		// only getBoolean returns false for a missing key.
		return ((Integer) get(psKey)).intValue();
	}
	
	/*
	 * (float) get(Object)를 이름만 바꿈.			
	 */			
	public float getFloat(String psKey) 
	{
		return ((Float) get(psKey)).floatValue();
	}
	
	/*
	 * (long) get(Object)를 이름만 바꿈.			
	 */				
	public long getLong(String psKey) 
	{
		return ((Long) get(psKey)).longValue();
	}

	/*
	 * (double) get(Object)를 이름만 바꿈.			
	 */		
	public double getDouble(String psKey) 
	{
		return ((Double) get(psKey)).doubleValue();
	}
	
	/*
	 * (char) get(Object)를 이름만 바꿈.			
	 */		
	public char getChar(String psKey) 
	{
		return ((Character) get(psKey)).charValue();
	}
	
	/*
	 * (boolean) get(Object)를 이름만 바꿈.			
	 */		
	public boolean getBoolean(String psKey) 
	{
		if (((Boolean) get(psKey))!= null) return ((Boolean) get(psKey)).booleanValue();
		return false;
	}
	
	/*
	 * (String) get(Object)를 이름만 바꿈.	
	 */		
	public String getString(String psKey) 
	{
		return (String) get(psKey);
	}
	
	/*
	 * (short) get(Object)를 이름만 바꿈.			
	 */		
    public short getShort( String psKey ) 
    {
        return ( (Short)get( psKey ) ).shortValue();
    }	
    
    /*
	 * (byte[]) get(Object)를 이름만 바꿈.			
	 */		
    public byte[] getBytes( String psKey ) 
    {
        return (byte[])get( psKey );
    }	
    
	/*
	 * (byte[]) get(Object)를 이름만 바꿈.			
	 */		
    public byte getByte( String psKey ) 
    {
        Object oValue = get( psKey );
        if( oValue instanceof byte[] ) return ((byte[])oValue)[0];
        return ((Byte)oValue).byteValue();
    }	
    
	public void setSession(String key, Object value)
	{
		// Session values get the "#{SESS}_" prefix and go straight into the map, so they are not
		// in the key list and have no type byte.
		put( "#{SESS}_" + key, value );
	}
	
	public Object getSession(String key)
	{
		return get( "#{SESS}_" + key );
	}
	
	public String getParameter( String psKey )
	{
		return (String)get( psKey );
	}
	
	public String[] getParameterValues( String psKey )
	{
		// The value must be an ArrayList of strings; a missing key gives null.
		List paramList = (ArrayList)get( psKey );
		if( paramList == null ) return null;
		
		String[] params = new String[ paramList.size() ];
		System.arraycopy( paramList.toArray(), 0, params, 0, paramList.size() );
		
		return params;
	}	
    
}
