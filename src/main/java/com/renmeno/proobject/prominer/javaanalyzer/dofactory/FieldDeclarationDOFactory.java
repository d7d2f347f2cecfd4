/*
 * Maps field-declaration records onto the DEV_MNR_FIELD_DEC table and binds parameters for one
 * six-column INSERT and one DELETE keyed on the declaring class. setFullQuery records the chosen
 * statement text in the inherited currentSql and sets useFullQuery. Then onPrepareFullQuery
 * matches that text against the FULLQUERY constants and runs the binder that fills the
 * placeholders, in order, from the data object. The factory holds one key, the declaring class,
 * read and written through typed accessors or through getField, setField and getFieldClassType
 * under the name "declaringClass", and cleared by init.
 */
package com.renmeno.proobject.prominer.javaanalyzer.dofactory;

import com.renmeno.proobject.dataobject.factory.SystemDBDataObjectFactory;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;
import com.renmeno.proobject.prominer.javaanalyzer.dto.FieldDeclarationDO;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FieldDeclarationDOFactory extends SystemDBDataObjectFactory<FieldDeclarationDO> {
	/**
	 * Factory-level key matching the DELETE's WHERE column; null means no key is set, which
	 * isPrepareKey reports as true.
	 */
	private String _declaringclass;
	
	public FieldDeclarationDOFactory() {
		super();
	}
	
	public FieldDeclarationDOFactory(Session session) {
		super(session);
	}
	
	public FieldDeclarationDOFactory(String datasource) {
		super(datasource);
	}

	public enum FULLQUERY
	{
		INSERT1("INSERT INTO DEV_MNR_FIELD_DEC (DECLARING_CLASS, DECLARED_TYPE, FIELD_NAME, FIELD_TYPE, DATASOURCE_NAME, IS_INJECTION) VALUES(?, ?, ?, ?, ?, ?)"),
		DELETE1("DELETE FROM DEV_MNR_FIELD_DEC WHERE declaring_class = ?")
		;
		
		private final String value;

		FULLQUERY(String v) {
			value = v;
		}

		public String value() {
			return value;
		}

		/**
		 * Resolves by constant name, so fromValue("INSERT1") returns INSERT1, while the INSERT
		 * text itself throws IllegalArgumentException.
		 */
		public static FULLQUERY fromValue(String v) {
			return valueOf(v);
		}
		
	}

    @Override
	public void init() {
    	// Reset ahead of super.init so a reused factory carries no key from an earlier use.
    	_declaringclass = null;
		super.init();
	}

    /**
     * The single table these statements touch; getQueryTables hands out a copy, so the static
     * array cannot be changed through it.
     */
    private static String[] _QUERY_TABLES = {"DEV_MNR_FIELD_DEC"};

    public String[] getQueryTables() {
		return _QUERY_TABLES.clone();
	}

    @Override
    public FieldDeclarationDO getDataObject() {
        return new FieldDeclarationDO();
    }

    /**
     * Must be called before onPrepareFullQuery; without it useFullQuery stays unset or currentSql
     * matches no constant, and no parameter is bound.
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
     * Each _DATAOBJECT_FIELDS entry ties a FieldDeclarationDO field name to its column in
     * DEV_MNR_FIELD_DEC; the factory list holds only declaringClass, the one key kept on the
     * factory.
     */
    private static List<MetaField> _DATAOBJECT_FIELDS = new ArrayList<MetaField>();
    static{
        _FACTORY_FIELDS.add(new MetaField("declaringClass", String.class, "", "", "", false, false));

        _DATAOBJECT_FIELDS.add(new MetaField("declaringClass", String.class, "DECLARING_CLASS", "DEV_MNR_FIELD_DEC", "TIBERO", false, false, false)); //$NON-NLS-1$ //$NON-NLS-2$
        _DATAOBJECT_FIELDS.add(new MetaField("declaredType", String.class, "DECLARED_TYPE", "DEV_MNR_FIELD_DEC", "TIBERO", false, false, true)); //$NON-NLS-1$ //$NON-NLS-2$
        _DATAOBJECT_FIELDS.add(new MetaField("fieldName", String.class, "FIELD_NAME", "DEV_MNR_FIELD_DEC", "TIBERO", false, false, false)); //$NON-NLS-1$ //$NON-NLS-2$
        _DATAOBJECT_FIELDS.add(new MetaField("fieldModuleType", String.class, "FIELD_TYPE", "DEV_MNR_FIELD_DEC", "TIBERO", false, false, false)); //$NON-NLS-1$ //$NON-NLS-2$
        _DATAOBJECT_FIELDS.add(new MetaField("dataSourceName", String.class, "DATASOURCE_NAME", "DEV_MNR_FIELD_DEC", "TIBERO", false, false, false)); //$NON-NLS-1$ //$NON-NLS-2$
        _DATAOBJECT_FIELDS.add(new MetaField("isInjection", String.class, "IS_INJECTION", "DEV_MNR_FIELD_DEC", "TIBERO", false, false, false)); //$NON-NLS-1$ //$NON-NLS-2$

        // Both lists are wrapped only after all adds, because the unmodifiable views reject
        // changes with UnsupportedOperationException.
        _FACTORY_FIELDS =  Collections.unmodifiableList(_FACTORY_FIELDS);
        _DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);
    }

    public List<MetaField> getDataObjectFields() { return _DATAOBJECT_FIELDS; }
    public List<MetaField> getFactoryFields() { return _FACTORY_FIELDS; }

    /**
     * True until a declaring class is supplied through setDeclaringclass or
     * setField("declaringClass", ...), and true again after init.
     */
    public boolean isPrepareKey() { 
    	return _declaringclass == null;
    }

    public String getDeclaringclass() {
		return _declaringclass;
	}

	public void setDeclaringclass(String _declaringclass) {
		this._declaringclass = _declaringclass;
	}

    //--------------------------------------------------------------------------------------
    // Accessors
    //--------------------------------------------------------------------------------------
	
    public Object getField(String fieldName) throws FieldNotFoundException {
        // Only the exact data-object name is accepted: getField("DECLARING_CLASS") or
        // getField("declaringclass") throws FieldNotFoundException, and a null name throws
        // NullPointerException at the switch.
        switch(fieldName) {
        case "declaringClass": return this._declaringclass; //$NON-NLS-1$
        default: throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");         //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
    }

    public void setField(String fieldName, Object value) throws FieldNotFoundException {
        switch(fieldName) {
        // A non-String value fails the cast with ClassCastException; a null value clears the key.
        case "declaringClass": this._declaringclass = (String) value; return; //$NON-NLS-1$
        default: throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");         //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
    }

	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
        switch(fieldName) {
        case "declaringClass": return String.class; //$NON-NLS-1$
        default: throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");         //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
	}

	//--------------------------------------------------------------------------------------
	// prepare Query 
	//--------------------------------------------------------------------------------------
    public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
    	// Matches by string content, so currentSql must hold exactly one constant's text; any
    	// other SQL binds nothing.
    	if(useFullQuery) {
    		if(currentSql.equals(FULLQUERY.INSERT1.value())) {
    			onPrepareFullQueryInsert1(ps, dataObject);
    		} else if(currentSql.equals(FULLQUERY.DELETE1.value())) {
    			onPrepareFullQueryDelete1(ps, dataObject);
    		}
    	}
    }

	/**
	 * Each set binds at the inherited index and then advances it, so the six calls must follow the
	 * INSERT's column order: declaringClass to DECLARING_CLASS through isInjection to
	 * IS_INJECTION. The names passed are data-object field names from _DATAOBJECT_FIELDS, not
	 * column names, and swapping two calls would put both values in the wrong columns.
	 */
	public void onPrepareFullQueryInsert1(PreparedStatement ps, DataObject dataObject) {
		set(index++, String.class, dataObject, "declaringClass", ps);
		set(index++, String.class, dataObject, "declaredType", ps);
		set(index++, String.class, dataObject, "fieldName", ps);
		set(index++, String.class, dataObject, "fieldModuleType", ps);
		set(index++, String.class, dataObject, "dataSourceName", ps);
		set(index++, String.class, dataObject, "isInjection", ps);
	}

	/**
	 * Binds the one WHERE placeholder from the data object's declaringClass field, moving index on
	 * by one.
	 */
	public void onPrepareFullQueryDelete1(PreparedStatement ps, DataObject dataObject) {
		set(index++, String.class, dataObject, "declaringClass", ps);
	}

	@Override
	public String toString() {
		return "FieldDeclarationFactory [" + super.toString() + ", declaringClass=" + _declaringclass + "]";
	}
	
}
