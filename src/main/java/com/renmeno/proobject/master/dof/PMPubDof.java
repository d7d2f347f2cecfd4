/*
 * Data-object factory for the PO_PMRULE rule table plus one throughput query over
 * PO_STATISTICS_MONITORING, mapping rows into PubDto. A caller first sets the condition, domain,
 * group_id or value fields, then picks a FULLQUERY with setFullQuery, then runs the statement
 * through the inherited operations. onPrepareFullQuery binds each statement's placeholders from
 * those fields, except INSERT_RULE, which reads every value from the PubDto being added. init
 * clears all four fields, so a reused factory carries no parameters from a previous call.
 */
package com.renmeno.proobject.master.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.master.util.dto.PubDto;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PMPubDof extends DBDataObjectFactory<PubDto> {

	public PMPubDof() {
		super();
	}

	@Deprecated
	public PMPubDof(Session session) {
		super(session);
	}

	public PMPubDof(String datasource) {
		super(datasource);
	}

	public static enum FULLQUERY implements Query {
		SELECT_ALL("select * from PO_PMRULE"),

		CHECK_RULE("select count(*) as row_count from PO_PMRULE where group_id=?"),

		INSERT_RULE("insert into PO_PMRULE (rule_id, group_id, metric, condition, value, used) values (?, ?, ?, ?, ?, ?)"),

		DELETE_RULE("delete from PO_PMRULE where group_id=? and condition=?"),

		/**
		 * Takes the bound domain's rows whose time lies in the inclusive window from nine seconds
		 * (9/(24*60*60) of a day) before the latest time in the whole table, across all domains,
		 * up to that latest time. It averages completecount per distinct time, then returns the
		 * number of those time groups as node_count and the sum of the averages as TPS_sum_count.
		 * Example: counts 4 and 6 at one time and 3 at the next give averages 5 and 3, so
		 * node_count 2 and TPS_sum_count 8.
		 */
		SELECT_TPS("select count(*) as node_count, sum(A.TPS_avg) as TPS_sum_count \nfrom (select (sum(completecount)/count(*))as TPS_avg , time \nfrom PO_STATISTICS_MONITORING \nwhere domain=? and time between (SELECT TO_CHAR((SELECT MAX(time) FROM PO_STATISTICS_MONITORING) - 9/(24*60*60),'RRRR-MM-DD HH24:MI:SS') FROM DUAL) \nand (SELECT TO_CHAR((SELECT MAX(time) FROM PO_STATISTICS_MONITORING),'RRRR-MM-DD HH24:MI:SS') FROM DUAL) \n  group by time) A"),

		CHECK_CONDITION("select count(*) as row_count from PO_PMRULE where group_id=? and condition=?"),

		CHECK_DUPLICATION("select count(*) as row_count from PO_PMRULE where group_id=? and condition=? and value=?"),

		SELECT_RULE("select * from PO_PMRULE where group_id=? and condition=?"),

		COUNT_ROW("select count(*) as row_count from PO_PMRULE");

		private final String value;

		private FULLQUERY(String v) {
			value = v;
		}

		public String value() {
			return value;
		}

		public static FULLQUERY fromValue(String v) {
			return valueOf(v);
		}

		/**
		 * Maps the generic SELECT, INSERT and DELETE operation types to their default statements;
		 * every other type gets null.
		 */
		public static Query getDefaultQuery(DBType type) {
			switch(type) {
				case SELECT: return SELECT_ALL;
				case INSERT: return INSERT_RULE;
				case DELETE: return DELETE_RULE;

				default: return null;
			}
		}
	}

	/**
	 * Lists every table the statements touch, including DUAL, which the time-window subqueries of
	 * SELECT_TPS select from.
	 */
	private static String[] _QUERY_TABLES = new String[]{"PO_PMRULE" ,  "PO_STATISTICS_MONITORING" ,  "DUAL"};

	@Override
	public String[] getQueryTables(){
		return _QUERY_TABLES.clone();
	}

	@Override
	public Query getDefaultQuery(DBType type){
		return FULLQUERY.getDefaultQuery(type);
	}

	/**
	 * Static metadata for the four parameter fields, filled and made read-only in the static block
	 * below.
	 */
	private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();

	private String _condition;

	private String _domain;

	private String _group_id;

	private Integer _value;

	@Override
	public PubDto getDataObject() {
		return new PubDto();
	}

	/**
	 * Records the constant so onPrepareFullQuery can pick the matching binder by identity.
	 */
	public void setFullQuery(FULLQUERY query) {
		useFullQuery = true;
		this.query = query;
	}

	public void setFullQuery(String name) {
		FULLQUERY query = FULLQUERY.valueOf(name);
		setFullQuery(query);
	}

	static {
		_FACTORY_FIELDS.add(new MetaField("condition", String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("domain", String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("group_id", String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("value", Integer.class, "", "", "", false, false));
        _FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
	}

	/**
	 * Resets all four parameter fields to null before the inherited reset.
	 */
	@Override
	public void init() {
		_condition = null;
		_domain = null;
		_group_id = null;
		_value = null;

		super.init();
	}

	@Override
	public List<MetaField> getFactoryFields() {
		return _FACTORY_FIELDS;
	}

	public String getCondition() {
		return _condition;
	}

	public void setCondition(String value) {
		_condition = value;
	}

	public String getDomain() {
		return _domain;
	}

	public void setDomain(String value) {
		_domain = value;
	}

	public String getGroup_id() {
		return _group_id;
	}

	public void setGroup_id(String value) {
		_group_id = value;
	}

	public Integer getValue() {
		return _value;
	}

	public void setValue(Integer value) {
		_value = value;
	}


	/**
	 * Exposes the same four names as the metadata list; any other name throws
	 * FieldNotFoundException.
	 */
	@Override
	public Object getField(String fieldName) throws FieldNotFoundException {
		switch(fieldName) {
			case "condition" : return this._condition;
			case "domain" : return this._domain;
			case "group_id" : return this._group_id;
			case "value" : return this._value;

			default :
			 throw new FieldNotFoundException("unknown fieldName : " + fieldName+ "(" + fieldName.hashCode() + ")");
		}
	}
	
	/**
	 * Casts the value to the field's declared type, so a value of another type fails with
	 * ClassCastException.
	 */
	@Override
	public void setField(String fieldName, Object value) throws FieldNotFoundException {
		switch(fieldName) {
			case "condition" : this._condition = (String) value; break;
			case "domain" : this._domain = (String) value; break;
			case "group_id" : this._group_id = (String) value; break;
			case "value" : this._value = (Integer) value; break;

			default :
		 		throw new FieldNotFoundException("unknown fieldName : " + fieldName+ "(" + fieldName.hashCode() + ")");
		}
	}

	@Override
	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
		switch(fieldName) {
			case "condition" : return String.class;
			case "domain" : return String.class;
			case "group_id" : return String.class;
			case "value" : return Integer.class;

			default :
			 throw new FieldNotFoundException("unknown fieldName : " + fieldName+ "(" + fieldName.hashCode() + ")");
		}
	}

	/**
	 * Does nothing unless a full query was chosen, then dispatches on the chosen constant.
	 * SELECT_ALL and COUNT_ROW have no placeholders and no branch here. Each binder advances the
	 * inherited index once per placeholder, so its set calls must follow the order of the ? marks
	 * in the SQL.
	 */
	@Override
	public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
		if(!useFullQuery) return;
		if(query == FULLQUERY.CHECK_RULE) {
			this.onPrepareFullQueryCheck_rule(ps, (PubDto) dataObject); 
		}
		else if(query == FULLQUERY.INSERT_RULE) {
			this.onPrepareFullQueryInsert_rule(ps, (PubDto) dataObject); 
		}
		else if(query == FULLQUERY.DELETE_RULE) {
			this.onPrepareFullQueryDelete_rule(ps, (PubDto) dataObject); 
		}
		else if(query == FULLQUERY.SELECT_TPS) {
			this.onPrepareFullQuerySelect_tps(ps, (PubDto) dataObject); 
		}
		else if(query == FULLQUERY.CHECK_CONDITION) {
			this.onPrepareFullQueryCheck_condition(ps, (PubDto) dataObject); 
		}
		else if(query == FULLQUERY.CHECK_DUPLICATION) {
			this.onPrepareFullQueryCheck_duplication(ps, (PubDto) dataObject); 
		}
		else if(query == FULLQUERY.SELECT_RULE) {
			this.onPrepareFullQuerySelect_rule(ps, (PubDto) dataObject); 
		}

	}

	/**
	 * Binds group_id then condition to match "group_id=? and condition=?"; SELECT_RULE and
	 * CHECK_CONDITION bind the same pair in the same order.
	 */
	public void onPrepareFullQueryDelete_rule(PreparedStatement ps, PubDto dataObject) {
		set(index++, String.class, this._group_id, ps);
		set(index++, String.class, this._condition, ps);
	}

	/**
	 * Binds only the domain, the single placeholder of SELECT_TPS.
	 */
	public void onPrepareFullQuerySelect_tps(PreparedStatement ps, PubDto dataObject) {
		set(index++, String.class, this._domain, ps);
	}

	/**
	 * Binds only group_id, the single placeholder of CHECK_RULE.
	 */
	public void onPrepareFullQueryCheck_rule(PreparedStatement ps, PubDto dataObject) {
		set(index++, String.class, this._group_id, ps);
	}

	public void onPrepareFullQuerySelect_rule(PreparedStatement ps, PubDto dataObject) {
		set(index++, String.class, this._group_id, ps);
		set(index++, String.class, this._condition, ps);
	}

	/**
	 * Unlike the other binders, takes all six values from the PubDto in the insert's column order,
	 * passing the value through Integer.valueOf.
	 */
	public void onPrepareFullQueryInsert_rule(PreparedStatement ps, PubDto dataObject) {
		set(index++, String.class, dataObject.getRule_id(), "rule_id", ps);
		set(index++, String.class, dataObject.getGroup_id(), "group_id", ps);
		set(index++, String.class, dataObject.getMetric(), "metric", ps);
		set(index++, String.class, dataObject.getCondition(), "condition", ps);
		set(index++, Integer.class, Integer.valueOf(dataObject.getValue()), "value", ps);
		set(index++, String.class, dataObject.getUsed(), "used", ps);
	}

	public void onPrepareFullQueryCheck_condition(PreparedStatement ps, PubDto dataObject) {
		set(index++, String.class, this._group_id, ps);
		set(index++, String.class, this._condition, ps);
	}

	/**
	 * Binds group_id, condition and the integer value, matching the three placeholders of
	 * CHECK_DUPLICATION.
	 */
	public void onPrepareFullQueryCheck_duplication(PreparedStatement ps, PubDto dataObject) {
		set(index++, String.class, this._group_id, ps);
		set(index++, String.class, this._condition, ps);
		set(index++, Integer.class, this._value, ps);
	}

	
	
	@Override
	public String toString() {
		return "PMPubDof [" + super.toString() + ", condition=" + this._condition + ", domain=" + this._domain + ", group_id=" + this._group_id + ", value=" + this._value + "]";
	}
}
