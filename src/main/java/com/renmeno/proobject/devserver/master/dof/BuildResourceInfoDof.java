/*
 * Data object factory for the DEV_JENKINS_BUILD_RSC_INFO table, keyed by project name and build
 * number. Its only SQL is one delete statement. A caller selects it with setFullQuery and fills
 * the two key fields through the setters or setField. When the statement is prepared,
 * onPrepareFullQuery matches the current SQL text and binds the keys in placeholder order. Field
 * lists and the table name are static and shared by all instances.
 */
package com.renmeno.proobject.devserver.master.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.devserver.master.dto.BuildResourceInfoDTO;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BuildResourceInfoDof
		extends DBDataObjectFactory<BuildResourceInfoDTO> {

	/**
	 * Key values that stay set until init() clears them, and that are bound into the delete
	 * statement.
	 */
	private String _projectName;
	private String _buildNumber;

	public enum FULLQUERY {

		/**
		 * The two placeholders are project_name then build_number, the order the bind method
		 * follows.
		 */
		DELETE_BUILD_RSC_INFO(
				"delete from DEV_JENKINS_BUILD_RSC_INFO  \n"
						+ "where (project_name = ? and build_number = ?)");

		private final String value;
		FULLQUERY(String queryText) { this.value = queryText; }
		public String value() { return value; }

		/**
		 * Resolves by enum constant name through valueOf, so an unmatched name throws
		 * IllegalArgumentException.
		 */
		public static FULLQUERY fromValue(String queryText) {
			return valueOf(queryText);
		}

		/**
		 * The switch has no cases, so this returns null for every database type; the delete
		 * statement is reached only through setFullQuery.
		 */
		public static Query getDefaultQuery(DBType type) {
			switch(type) {
			}

			return null;
		}
	}

	/**
	 * Instantiates a new build resource info dof.
	 */
	public BuildResourceInfoDof() {
		super();
	}

	/**
	 * Instantiates a new build resource info dof.
	 *
	 * @param session
	 *            the session
	 */
	@Deprecated
	public BuildResourceInfoDof(Session session) {
		super(session);
	}

	/**
	 * Instantiates a new build resource info dof.
	 *
	 * @param datasource
	 *            the datasource
	 */
	public BuildResourceInfoDof(String datasource) {
		super(datasource);
	}

	private static String[] _QUERY_TABLES = {
        "DEV_JENKINS_BUILD_RSC_INFO"        
    };

	/**
	 * Both lists are filled once in the static block and then replaced by read-only wrappers, so
	 * their getters return lists that callers cannot change.
	 */
	private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();
	private static List<MetaField> _DATAOBJECT_FIELDS = new ArrayList<MetaField>();
	static {
		//factory fields
        _FACTORY_FIELDS.add(new MetaField("projectName", String.class,"" ,"" ,"" ,false, false));
        _FACTORY_FIELDS.add(new MetaField("buildNumber", String.class,"" ,"" ,"" ,false, false));

        //dataobject fields
        _DATAOBJECT_FIELDS.add(new MetaField("projectName", String.class,"" ,"" ,"" ,false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("buildNumber", String.class,"" ,"" ,"" ,false, false, false));

        
        _FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
        _DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);
    }
	
	@Override
	public void init() {
        // Clears the keys before the parent reset so a reused instance does not carry the previous
        // project and build into the next statement.
        _projectName = null;
        _buildNumber = null;

        super.init();
    }
 
    @Override
    public String[] getQueryTables() {
        // Returns a copy so a caller cannot change the shared static table array.
        return _QUERY_TABLES.clone();
    }

    @Override
    public Query getDefaultQuery(DBType type) {
        return FULLQUERY.getDefaultQuery(type);
    }
    
    @Override
    public BuildResourceInfoDTO getDataObject() {
    	return new BuildResourceInfoDTO();
    }

	/**
	 * Sets the full query.
	 *
	 * @param query
	 *            the new full query
	 */
	public void setFullQuery(FULLQUERY query) {
		// Marks the factory as running raw SQL; onPrepareFullQuery later matches currentSql
		// against the enum text.
		useFullQuery = true;
		currentSql = query.value();
	}

	@Override
    public List<MetaField> getDataObjectFields() {
        return _DATAOBJECT_FIELDS;
    }

    @Override
    public List<MetaField> getFactoryFields() {
        return _FACTORY_FIELDS;
    }

	/**
	 * True only when both keys are null; setting either one makes it false.
	 */
	public boolean isPrepareKey() {

        if ( _projectName == null && _buildNumber == null) {       
            return true;
        }

        return false;
    }

   public String get_projectName(){
        return _projectName;
    }

    public void set_projectName(String _projectName){
        this._projectName = _projectName;
    }

    public String get_buildNumber(){
        return _buildNumber;
    }

    public void set_buildNumber(String _buildNumber){
        this._buildNumber = _buildNumber;
    }

    
    @Override    
    public Object getField(String fieldName) throws FieldNotFoundException {
        // Switches on the name's hash and then checks equals, so a different name with the same
        // hash falls through to the exception instead of matching.
        switch(fieldName.hashCode()){
            case -940047036: // projectName
                if (!fieldName.equals("projectName")) break;
                return _projectName;
            case 2111472471: // buildNumber
                if (!fieldName.equals("buildNumber")) break;
                return _buildNumber;
            default:
                break;
        }
        throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
    }

    @Override    
    public void setField(String fieldName, Object value) throws FieldNotFoundException {
        switch(fieldName.hashCode()){
            case -940047036: // projectName
                if (!fieldName.equals("projectName")) break;
                // The cast throws ClassCastException for a non-String value; null is stored as is.
                _projectName = (String)value;
                return;
            case 2111472471: // buildNumber
                if (!fieldName.equals("buildNumber")) break;
                _buildNumber = (String)value;
                return;
            default:
                break;
        }
        throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
    }

    @Override    
    public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
        switch(fieldName.hashCode()){
            case -940047036: // projectName
                if (!fieldName.equals("projectName")) break;
                return String.class;
            case 2111472471: // buildNumber
                if (!fieldName.equals("buildNumber")) break;
                return String.class;
            default:
                break;
        }
        throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
    }
    
    @Override
	public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
    	// Dispatches by exact text match with the enum's SQL, so this bind runs only when the
    	// current SQL is the delete statement.
    	if (useFullQuery) {
			if (currentSql.equals(FULLQUERY.DELETE_BUILD_RSC_INFO.value)) {
				onPrepareFullQueryDeleteBuildRscInfo(ps, dataObject);
			}
    	}
	}

    /**
     * Binds the project name and then the build number to consecutive parameter positions,
     * matching the order of the placeholders in the delete statement.
     */
    public void onPrepareFullQueryDeleteBuildRscInfo(PreparedStatement ps, DataObject dataObject) {

				set(index++, String.class, _projectName, ps); // :projectName
				set(index++, String.class, _buildNumber, ps); // :buildNumber

	}
 
    @Override
    public String toString() {
        // Adds both key values to the parent's text.
        return "BuildResourceInfoDof [" 
	    			+ super.toString() + ", "
		            + "projectName=" + _projectName + ", "
		            + "buildNumber=" + _buildNumber
		            + "]";
    }

}
