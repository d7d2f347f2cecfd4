/*
 * Binds a user id, and for updates a password taken from a UserInfoDto, into one of two fixed SQL
 * statements against the PO_USR table, and builds UserInfoDto objects for results. A caller sets
 * the key with setUser_id or setField and picks a statement with setFullQuery, which stores its
 * SQL text in currentSql. onPrepareFullQuery then matches that text against the enum values to
 * choose which parameters to bind. Static, read-only metadata lists describe the key field and the
 * columns mapped onto the data object. init clears the key before the superclass resets its own
 * state.
 */
package com.renmeno.proobject.managerops.login;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.managerops.login.dto.UserInfoDto;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({ "serial" })
public class UserInfoDof extends DBDataObjectFactory<UserInfoDto> {
	/////////////////////////////////////////////////
	// Static
	/////////////////////////////////////////////////
	public enum FULLQUERY {

	    /**
	     * The order of the ? placeholders here fixes the bind order used by the matching
	     * onPrepareFullQuery* method, so editing a statement means editing its binder too.
	     */
	    SELECTID("SELECT * FROM PO_USR WHERE user_id = ?"),
	    UPDATEPASSWD("UPDATE PO_USR SET user_passwd = ? WHERE user_id = ?");
		
		
		private final String value;
		
	    FULLQUERY(String v) {
	        value = v;
	    }

	    public String value() 
	    { 
	    	return value; 
	    }

	    public static FULLQUERY fromValue(String v) 
	    {
	        return valueOf(v);
	    }
	    
	    /**
	     * The switch has only a default branch, so this returns null for every DBType.
	     */
	    public static Query getDefaultQuery(DBDataObjectFactory.DBType type)
	    {
	        switch (type)
	        {
	        default:
	            return null;
	        }
	    }
	}
	/////////////////////////////////////////////////
	// RefDataSource, DbTableElements
	/////////////////////////////////////////////////
	
	private static String[] _QUERY_TABLES = new String[]{
	
		
	};
	
	// The factory list holds only the key column user_id, while the data-object list holds user_id
	// and user_passwd.
	private static List<MetaField>  _FACTORY_FIELDS = new ArrayList<MetaField>();
	private static List<MetaField> _DATAOBJECT_FIELDS = new ArrayList<MetaField>(); 
	static{
		
		{
			_FACTORY_FIELDS.add(new MetaField("user_id", String.class, "", "", "", false, false));
			_DATAOBJECT_FIELDS.add(new MetaField("user_id", String.class, "", "", "", false, false, false));
		}
		{
			_DATAOBJECT_FIELDS.add(new MetaField("user_passwd", String.class, "", "", "", false, false, false));
		}
		
		
		// The lists are wrapped only after they are filled, so any add placed after this point
		// would throw UnsupportedOperationException.
		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
		_DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);
	}
	/////////////////////////////////////////////////
	// Fields
	/////////////////////////////////////////////////
	private String _user_id;

	/////////////////////////////////////////////////
	// Methods
	/////////////////////////////////////////////////
	public UserInfoDof()
	{
		super();
	}
	
	public UserInfoDof(Session session)
	{
		super(session);
	}
	
	public UserInfoDof(String sessionName)
	{
		super(sessionName);
	}
	
	@Override
	public void init()
	{
		//fields
		_user_id = null;
		
		// The key is cleared first, so isPrepareKey reports true right after init.
		super.init();
	}
	
	public String[] getQueryTables() 
	{
		// Returns a copy, so callers cannot change the shared static array; it is currently empty.
		return _QUERY_TABLES.clone();
	}
	
	public Query getDefaultQuery(DBDataObjectFactory.DBType type) 
	{
		return FULLQUERY.getDefaultQuery(type);
	}
	
	@Override
	public UserInfoDto getDataObject()
	{
		return new UserInfoDto();
	}	
	
	public void setFullQuery(FULLQUERY query)
	{
		useFullQuery = true;
		// currentSql holds the exact SQL text, and onPrepareFullQuery matches on string equality,
		// so only enum values select a binder.
		currentSql = query.value();
	}



	public List<MetaField> getDataObjectFields() 
	{
		return _DATAOBJECT_FIELDS;
	}
	
	public List<MetaField> getFactoryFields() 
	{
		return _FACTORY_FIELDS;
	}

	public boolean isPrepareKey()
	{
		// True while no user id has been set, for example after init or setUser_id(null).
		return _user_id == null;
	}
	
	
	public String getUser_id() 
	{
		return _user_id;
	}

	public void setUser_id(String _user_id) 
	{
		this._user_id = _user_id;
	} 

	public Object getField(String fieldName) throws FieldNotFoundException 
	{
		switch (fieldName)
		{
		
		case "user_id":
			return _user_id;
		
			
		default:
			// Only "user_id" is recognised; any other name throws, with its hash code in the
			// message, and a null name makes the string switch throw NullPointerException.
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "("+fieldName.hashCode()+")");
		}
	}
	
	public void setField(String fieldName, Object value) throws FieldNotFoundException 
	{
		switch (fieldName)
		{
		
		case "user_id":
			// A non-String value throws ClassCastException, while null is accepted and clears the
			// key.
			_user_id = (String)value;
			return;
		
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "("+fieldName.hashCode()+")");
		}
	}
	
	public Class<?> getFieldClassType(String fieldName)throws FieldNotFoundException  
	{
		switch (fieldName)
		{
		
		case "user_id":
			return String.class;
		
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "("+fieldName.hashCode()+")");
		}
	}
	
	   
    //////////////////////////////////////////////////////////////////////////////////
    // Query 별 prepared 되는 컬럼들이 정의되는 부분
    //////////////////////////////////////////////////////////////////////////////////
    public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) 
    {
        // Binds nothing unless setFullQuery was called first.
        if(useFullQuery != true)
            return;

        // SQL text that matches neither statement binds no parameters, and the update branch needs
        // a UserInfoDto or the cast fails.
        if (currentSql.equals(FULLQUERY.SELECTID.value()))
            onPrepareFullQuerySelectid(ps, dataObject);
        else if (currentSql.equals(FULLQUERY.UPDATEPASSWD.value()))
            onPrepareFullQueryUpdatepasswd(ps, (UserInfoDto) dataObject);
    }            
    
 // prepared columns for query - SELECT * FROM PO_USR WHERE user_id = ?
	public void onPrepareFullQuerySelectid(PreparedStatement ps, DataObject dataObject) 
	{
		set(index++, String.class, _user_id, ps);
	}

 // prepared columns for query - UPDATE PO_USR SET user_passwd = ? WHERE user_id = ?
	public void onPrepareFullQueryUpdatepasswd(PreparedStatement ps, UserInfoDto dataObject) 
	{
		set(index++, String.class, dataObject.getUser_passwd(), ps);
		set(index++, String.class, _user_id, ps);
	}

   
    //////////////////////////////////////////////////////////////////////////////////////
    // Results
    //////////////////////////////////////////////////////////////////////////////////////
   
	@Override
	public String toString() 
	{
		// Appends the key to the superclass description, for example "UserInfoDof [...,
		// user_id=null]" after init.
		return "UserInfoDof [" + super.toString() + ", user_id=" + _user_id + "]";
	}	
	

	
}
