/*
 * Builds and binds SQL against PO_STATISTICS_MONITORING for the monitoring DTO. A caller picks one
 * of the FULLQUERY statements with setFullQuery and sets the server and time filters. The base
 * factory then calls onPrepareFullQuery to bind the parameters. Each select averages the queueing,
 * request and completion counts recorded in the four seconds up to time: per server, for one
 * server, or totalled across servers. INSERT writes one sample taken from the passed data object.
 * The filters live on the factory instance and init clears them, so a reused instance must have
 * them set again.
 */
package com.renmeno.proobject.managerops.monitoring.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.managerops.monitoring.dto.StatisticsMonitoringDto;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StatisticsMonitoringDof extends DBDataObjectFactory<StatisticsMonitoringDto>{

    private String _server;
	private Timestamp _time;
	
	@SuppressWarnings("deprecation")
	public StatisticsMonitoringDof() {
	}

	@Deprecated
	public StatisticsMonitoringDof(Session session) {
		super(session);
	}

	public StatisticsMonitoringDof(String datasource) {
		super(datasource);
	}
	
	public enum FULLQUERY implements Query {
		/**
		 * Averages each server's samples in the window from time minus four seconds to time
		 * inclusive, rounded to whole numbers. Both placeholders take the same time value, and the
		 * query yields one row per server.
		 */
		SELECT_BY_TIME("SELECT SERVER, ROUND(AVG(queueingcount),0) AS queueingcount,  \nROUND(AVG(requestcount),0) AS requestcount, \nROUND(AVG(completecount),0) AS completecount \nFROM \n( \nSELECT * \nFROM PO_STATISTICS_MONITORING \nWHERE time \nBETWEEN ?  - INTERVAL '4' SECOND \nAND ? \n) \nGROUP BY SERVER"),
		/**
		 * Uses the same window as SELECT_BY_TIME but for a single server, so it yields one row.
		 * The placeholders are server, then time twice.
		 */
		SELECT_BY_TIME_SERVER("SELECT ROUND(AVG(queueingcount),0) AS queueingcount, ROUND(AVG(requestcount),0) AS requestcount, ROUND(AVG(completecount),0) AS completecount \nFROM PO_STATISTICS_MONITORING \nWHERE server = ? \nAND time \nBETWEEN ? - INTERVAL '4' SECOND \nAND ?"),
		/**
		 * The placeholder order here (domain, server, three counts, time) must match the binding
		 * order in onPrepareFullQueryInsert.
		 */
		INSERT("INSERT INTO PO_STATISTICS_MONITORING \n(domain, server, queueingcount, requestcount, completecount, time) \nVALUES \n(?, ?, ?, ?, ?, ?)"),
		/**
		 * Averages per server first, then totals across servers. For example, server A with
		 * completecounts 10 and 20 averages 15 and server B with 31 averages 31, giving
		 * completeCount 46 and completeCountAvg 23.
		 */
		SELECT_ALL_BY_TIME("SELECT  \nROUND(AVG(completecount),0) AS completeCountAvg, \nSUM(completecount) AS completeCount, \nSUM(requestcount) AS requestCount, \nSUM(queueingcount) AS queueingCount \nFROM \n( \nSELECT \nROUND(AVG(requestcount),0) AS requestcount, \nROUND(AVG(queueingcount),0) AS queueingcount, \nROUND(AVG(completecount),0) AS completecount \nFROM \n( \nSELECT * \nFROM PO_STATISTICS_MONITORING \nWHERE time \nBETWEEN ? - INTERVAL '4' SECOND \nAND ? \n) \nGROUP BY SERVER \n)");
		
		private final String value;
		
		FULLQUERY(String v) {
			value = v;
		}
		public String value() {
			return value;
		}
		/**
		 * Looks up by constant name such as "INSERT", not by SQL text, and an unknown name throws
		 * IllegalArgumentException.
		 */
		public static FULLQUERY fromValue(String v) {
			return FULLQUERY.valueOf(v);
		}
		
	}
	
	private static String[] _QUERY_TABLES = {"PO_STATISTICS_MONITORING", "PO_STATISTICS_MONTIROING"};

	@Override
	public void init() {
		// Clears the filters before the base reset, so values from a previous use are not bound
		// into the next query.
		_server = null;
		_time = null;
		super.init();
	}

	public String[] getQueryTables() {
		// Returns a copy so callers cannot alter the shared static array.
		return _QUERY_TABLES.clone();
	}

	@Override
	public StatisticsMonitoringDto getDataObject() {
		return new StatisticsMonitoringDto();
	}

	
	/**
	 * Marks the factory as running a full query and records both the SQL and the constant.
	 * onPrepareFullQuery dispatches on the recorded constant.
	 */
	public void setFullQuery(FULLQUERY query) {
		useFullQuery = true;		
		currentSql = query.value();
		this.query = query;
	}

	@SuppressWarnings("deprecation")
	public void setFullQuery(String name) {
		// valueOf throws IllegalArgumentException for a name that is not a constant and
		// NullPointerException for null.
		FULLQUERY query = FULLQUERY.valueOf(name);
		setFullQuery(query);
	}

	private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();
 
	static {
		_FACTORY_FIELDS.add(new MetaField("server", String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("time", Timestamp.class, "", "", "", false, false));
		// The list is wrapped after the static adds, so the list returned by getFactoryFields
		// rejects changes.
		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
	}

	public List<MetaField> getFactoryFields() {
		return _FACTORY_FIELDS;
	}

	public String getServer() {
		return _server;
	}
	public void setServer(String _server) {
		this._server = _server;
	}

	public Timestamp getTime() {
		return _time;
	}
	public void setTime(Timestamp _time) {
		this._time = _time;
	}

	public void setTime(String _timeStr) {
		// Timestamp.valueOf expects the JDBC escape form yyyy-[m]m-[d]d hh:mm:ss[.f...] and throws
		// IllegalArgumentException otherwise.
		setTime(Timestamp.valueOf(_timeStr));
	}

	public void setTime(java.util.Date _time) {
		// Keeps millisecond precision from the Date. A null argument throws NullPointerException.
		this._time = new java.sql.Timestamp(_time.getTime());
	}

    public Object getField(String fieldName) throws FieldNotFoundException {
        // A null fieldName throws NullPointerException from the string switch. Any other name not
        // handled here throws FieldNotFoundException carrying the name and its hash code.
        switch (fieldName) {
            case "server":
                return _server;
            case "time":
                return _time;        
    	              
            default:
                throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
        }
    }
 
    public void setField(String fieldName, Object value) throws FieldNotFoundException {
        switch (fieldName) {
            case "server":
                // The cast throws ClassCastException if value is not of the type getFieldClassType
                // reports for this name.
                _server = (String)value;
                break;
            case "time":
                _time = (Timestamp)value;
                break;
      	              
            default:
                throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
        }
    }
 
    public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
            case "server":
                return String.class;
            case "time":
                return Timestamp.class;
      	              
            default:
                throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
        }
    }
 
	public void onPrepareFullQuery(java.sql.PreparedStatement ps, DataObject dataObject) {
        // Does nothing unless setFullQuery was called. The branch chosen by the recorded constant
        // binds the parameters in the order its SQL expects.
        if ( useFullQuery ) {
			if ( query == FULLQUERY.SELECT_BY_TIME ) {
                onPrepareFullQuerySelect_by_time(ps, dataObject);
            } else if ( query == FULLQUERY.SELECT_BY_TIME_SERVER ) {
                onPrepareFullQuerySelect_by_time_server(ps, dataObject);
            } else if ( query == FULLQUERY.INSERT ) {
                onPrepareFullQueryInsert(ps, dataObject);
            } else if ( query == FULLQUERY.SELECT_ALL_BY_TIME ) {
                onPrepareFullQuerySelect_all_by_time(ps, dataObject);
            }
		}
	}
		
	/**
	 * Binds time to both BETWEEN bounds. The shared index advances once per bind, so the calls
	 * must follow the placeholder order.
	 */
	public void onPrepareFullQuerySelect_by_time(java.sql.PreparedStatement ps, DataObject dataObject) {
		set(index++, Timestamp.class, _time, ps);
		set(index++, Timestamp.class, _time, ps);
	}
	
	public void onPrepareFullQuerySelect_by_time_server(java.sql.PreparedStatement ps, DataObject dataObject) {
		set(index++, String.class, _server, ps);
		set(index++, Timestamp.class, _time, ps);
		set(index++, Timestamp.class, _time, ps);
	}
	
	/**
	 * Unlike the selects, takes every value from the data object by field name rather than from
	 * the factory's filters.
	 */
	public void onPrepareFullQueryInsert(java.sql.PreparedStatement ps, DataObject dataObject) {
		set(index++, String.class, dataObject, "domain", ps);
		set(index++, String.class, dataObject, "server", ps);
		set(index++, Long.class, dataObject, "queueingcount", ps);
		set(index++, Long.class, dataObject, "requestcount", ps);
		set(index++, Long.class, dataObject, "completecount", ps);
		set(index++, Timestamp.class, dataObject, "time", ps);
	}
	
	/**
	 * The outer aggregation adds no placeholders, so only the two window bounds are bound.
	 */
	public void onPrepareFullQuerySelect_all_by_time(java.sql.PreparedStatement ps, DataObject dataObject) {
		set(index++, Timestamp.class, _time, ps);
		set(index++, Timestamp.class, _time, ps);
	}
	
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("StatisticsMonitoringDof");
        buffer.append(" [");
        buffer.append(super.toString());
        buffer.append(", ");
        buffer.append("server").append("=").append(_server).append(", ");
        buffer.append("time").append("=").append(_time);
        buffer.append("]");

        return buffer.toString();
	}
}
