/*
 * Maps records with three string fields (dof_name, query_tables, do_name) onto the
 * dev_mnr_dof_info table and binds parameters for its two fixed statements. A caller picks a
 * statement with setFullQuery, which stores its SQL text in the inherited currentSql and turns on
 * useFullQuery. Later, onPrepareFullQuery matches that text against the FULLQUERY constants and
 * calls the binder that fills the placeholders in order. The factory keeps one key, dof_name,
 * reachable through its typed getter and setter and by name through getField, setField and
 * getFieldClassType; init clears it.
 */
package com.renmeno.proobject.prominer.javaanalyzer.dofactory;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.factory.SystemDBDataObjectFactory;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;
import com.renmeno.proobject.prominer.javaanalyzer.dto.DofInfoDO;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DofInfoDOFactory extends SystemDBDataObjectFactory<DofInfoDO> {
	/**
	 * Key held on the factory itself: while it is null, isPrepareKey reports true, and init puts
	 * it back to null.
	 */
	private String _dof_name;
	
	public DofInfoDOFactory() {
		super();
	}
	
	public DofInfoDOFactory(Session session) {
		super(session);
	}
	
	public DofInfoDOFactory(String datasource) {
		super(datasource);
	}

	public enum FULLQUERY
	{
		DELETE("DELETE FROM dev_mnr_dof_info WHERE dof_name = ?"),
		INSERT("INSERT INTO dev_mnr_dof_info (dof_name, query_tables, do_name) VALUES(?, ?, ?)")
		;
		
		private final String value;

		FULLQUERY(String v) {
			value = v;
		}

		public String value() {
			return value;
		}

		/**
		 * Looks up by constant name, not by SQL text: fromValue("DELETE") gives DELETE, while
		 * passing the DELETE statement string throws IllegalArgumentException.
		 */
		public static FULLQUERY fromValue(String v) {
			return valueOf(v);
		}

		/**
		 * The switch has only a default branch, so every non-null type gets null; a null type
		 * throws NullPointerException at the switch.
		 */
		public static Query getDefaultQuery(DBDataObjectFactory.DBType type) {
			switch(type) {
				default:
					return null;
			}
		}
        
	}

    @Override
	public void init() {
    	// Cleared before the base init runs, so a reused factory starts with no key and
    	// isPrepareKey is true again.
    	_dof_name = null;
		super.init();
	}

    private static String[] _QUERY_TABLES = {};

    /**
     * Returns a copy so callers cannot alter the shared static array, which here is empty.
     */
    public String[] getQueryTables() {
		return _QUERY_TABLES.clone();
	}

         
    public Query getDefaultQuery(DBDataObjectFactory.DBType type) {
		return FULLQUERY.getDefaultQuery(type);
    }


    @Override
    public DofInfoDO getDataObject() {
        return new DofInfoDO();
    }

    /**
     * Has to run before onPrepareFullQuery, which binds nothing unless useFullQuery is set and
     * currentSql equals one of the FULLQUERY texts.
     */
    public void setFullQuery(FULLQUERY query) {
    	useFullQuery = true;
    	currentSql = query.value();
    }

    //--------------------------------------------------------------------------------------
    // abstract methods 
    //--------------------------------------------------------------------------------------
    private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();
    /**
     * _FACTORY_FIELDS lists the one key kept on the factory; _DATAOBJECT_FIELDS lists the three
     * DofInfoDO fields, with the other string arguments left empty.
     */
    private static List<MetaField> _DATAOBJECT_FIELDS = new ArrayList<MetaField>();
    static{
        _FACTORY_FIELDS.add(new MetaField("dof_name", String.class, "", "", "", false, false)); //$NON-NLS-1$ //$NON-NLS-2$

        _DATAOBJECT_FIELDS.add(new MetaField("dof_name", String.class, "", "", "", false, false, false)); //$NON-NLS-1$ //$NON-NLS-2$
        _DATAOBJECT_FIELDS.add(new MetaField("query_tables", String.class, "", "", "", false, false, false)); //$NON-NLS-1$ //$NON-NLS-2$
        _DATAOBJECT_FIELDS.add(new MetaField("do_name", String.class, "", "", "", false, false, false)); //$NON-NLS-1$ //$NON-NLS-2$

        // Wrapped only after every add, since adding through the unmodifiable view would throw
        // UnsupportedOperationException; the getters below hand out these views directly.
        _FACTORY_FIELDS =  Collections.unmodifiableList(_FACTORY_FIELDS);
        _DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);
    }

    public List<MetaField> getDataObjectFields() { return _DATAOBJECT_FIELDS; }
    public List<MetaField> getFactoryFields() { return _FACTORY_FIELDS; }

    public boolean isPrepareKey() { 
    	return _dof_name == null;
    }

    public String getDof_name() {
		return _dof_name;
	}

	public void setDof_name(String _dof_name) {
		this._dof_name = _dof_name;
	}

    //--------------------------------------------------------------------------------------
    // Accessors
    //--------------------------------------------------------------------------------------
	
    public Object getField(String fieldName) throws FieldNotFoundException {
        // A null fieldName throws NullPointerException at the String switch; any name other than
        // dof_name, even one differing only in case, throws FieldNotFoundException with the name
        // and its hash code.
        switch(fieldName) {
        case "dof_name": return this._dof_name; //$NON-NLS-1$
        default: throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");         //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
    }

    public void setField(String fieldName, Object value) throws FieldNotFoundException {
        switch(fieldName) {
        // The cast throws ClassCastException for a non-String value; null is accepted and clears
        // the key, so isPrepareKey turns true.
        case "dof_name": this._dof_name = (String) value; return; //$NON-NLS-1$
        default: throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");         //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
    }

	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
        switch(fieldName) {
        case "dof_name": return String.class; //$NON-NLS-1$
        default: throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");         //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
	}

	//--------------------------------------------------------------------------------------
	// prepare Query 
	//--------------------------------------------------------------------------------------
    public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
    	// Matches the stored SQL by content against each constant's text; SQL that matches neither
    	// leaves the statement unbound.
    	if(useFullQuery) {
    		if(currentSql.equals(FULLQUERY.DELETE.value())) {
    			onPrepareFullQueryDelete(ps, dataObject);
    		} else if(currentSql.equals(FULLQUERY.INSERT.value())) {
    			onPrepareFullQueryInsert(ps, dataObject);
    		}
    	}
    }

	/**
	 * Binds the single WHERE placeholder from the data object's dof_name field and advances the
	 * shared index by one.
	 */
	public void onPrepareFullQueryDelete(PreparedStatement ps, DataObject dataObject) {
		set(index++, String.class, dataObject, "dof_name", ps);
	}

	/**
	 * Each set uses the inherited index and then increments it, so the three values land on
	 * consecutive parameters in the INSERT column order; if index holds n on entry, dof_name goes
	 * to n, query_tables to n+1 and do_name to n+2.
	 */
	public void onPrepareFullQueryInsert(PreparedStatement ps, DataObject dataObject) {
		set(index++, String.class, dataObject, "dof_name", ps);
		set(index++, String.class, dataObject, "query_tables", ps);
		set(index++, String.class, dataObject, "do_name", ps);
	}

	@Override
	public String toString() {
		return "DofInfoDOFactory [" + super.toString() + ", dof_name=" + _dof_name + "]";
	}
	
}
