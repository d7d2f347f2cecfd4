/*
 * Data object factory for PO_SCHEDULE_MAIN with five full queries: select all, insert, update,
 * select by sId and delete by sId. A caller picks a query with setFullQuery, sets sId when the
 * query filters on it, and then runs it. onPrepareFullQuery chooses a binder by comparing the
 * stored enum constant by identity. Insert and update take their nine column values from the
 * passed data object by name, while the WHERE placeholder of update, lookup and delete is bound
 * from the factory's own sId. init clears sId.
 */
package com.renmeno.proobject.managerops.scheduler.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.managerops.scheduler.dto.ScheduleMainDto;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
* ScheduleMainDof
*/

public class ScheduleMainDof extends DBDataObjectFactory<ScheduleMainDto>
{

/**************************************************
* 커스텀 메소드
**************************************************/

public enum FULLQUERY implements Query {		
/**
 * Has no placeholders, which is why onPrepareFullQuery has no branch for it.
 */
SELECTALL("SELECT * FROM PO_SCHEDULE_MAIN")
,
INSERT("INSERT INTO PO_SCHEDULE_MAIN  \n" + 
"( \n" + 
"sId, \n" + 
"sName, \n" + 
"userYn, \n" + 
"startTime, \n" + 
"endTime, \n" + 
"sTrigerId, \n" + 
"targetId, \n" + 
"modifyTime, \n" + 
"nodeId \n" + 
") \n" + 
"VALUES \n" + 
"( \n" + 
"?, \n" + 
"?, \n" + 
"?, \n" + 
"?, \n" + 
"?, \n" + 
"?, \n" + 
"?, \n" + 
"?, \n" + 
"? \n" + 
")")
,
/**
 * Ten placeholders: nine SET columns, then the WHERE key. Because SET also writes sId, the row is
 * found by the factory's sId and given the data object's sId; e.g. factory "A" with object "B"
 * turns row A into row B.
 */
UPDATE("UPDATE PO_SCHEDULE_MAIN SET \n" + 
"sId = ?, \n" + 
"sName = ?, \n" + 
"userYn = ?, \n" + 
"startTime = ?, \n" + 
"endTime = ?, \n" + 
"sTrigerId = ?, \n" + 
"targetId = ?, \n" + 
"modifyTime = ?, \n" + 
"nodeId = ? \n" + 
"WHERE sId = ?")
,
SELECTSID("SELECT * \n" + 
"FROM PO_SCHEDULE_MAIN \n" + 
"WHERE sId = ?")
,
/**
 * Deletes every row whose sId equals the factory key; the single placeholder is bound from _sId.
 */
DELETE("DELETE FROM PO_SCHEDULE_MAIN WHERE sId = ?")
;



private final String value;

FULLQUERY(String v) {
this.value = v;
}

public String value() {return value;}

public static FULLQUERY fromValue(String v){return valueOf(v);}
}


/**************************************************
* 고정 메소드
**************************************************/

private static String[] _QUERY_TABLES = new String[]{  "PO_SCHEDULE_MAIN" };
private static List<MetaField> _FACTORY_FIELDS;

static
{
_FACTORY_FIELDS = new ArrayList<MetaField>();
// sId is the only key field, so getField, setField and getFieldClassType accept just this one
// name.
_FACTORY_FIELDS.add(new MetaField("sId", java.lang.String.class, "", "", "", false, false));
_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
}

/**
 * The key used by SELECTSID, DELETE and the WHERE clause of UPDATE; init sets it back to null.
 */
private String _sId;

public ScheduleMainDof()
{
super();
}

@Deprecated
public ScheduleMainDof(Session session)
{
super(session);
}

public ScheduleMainDof(String datasource)
{
super(datasource);
}

@Override
public void init()
{
_sId = null;

super.init();
}

@Override
public String[] getQueryTables()
{
return _QUERY_TABLES.clone();
}

@Override
public ScheduleMainDto getDataObject()
{
return new ScheduleMainDto();
}

public void setFullQuery(FULLQUERY query)
{
// The query field is what onPrepareFullQuery checks, so calling this before running is what
// selects the binder.
useFullQuery = true;
this.currentSql = query.value();
this.query = query;
}

/**
 * The name must equal a constant such as "DELETE"; anything else makes valueOf throw
 * IllegalArgumentException.
 */
public void setFullQuery(String name){
FULLQUERY query = FULLQUERY.valueOf(name);
setFullQuery(query);
}

@Override
public List<MetaField> getFactoryFields()
{
return _FACTORY_FIELDS;
}


public String getSId()
{
return _sId;
}

public void setSId(String _sId)
{
this._sId = _sId;
}


@Override
public Object getField(String fieldName) throws FieldNotFoundException
{
switch (fieldName)
{
case "sId":
return _sId;
}

throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
}

@Override
public void setField(String fieldName, Object value) throws FieldNotFoundException
{
switch (fieldName)
{
case "sId":
// The value is cast to String, so a non-String value throws ClassCastException.
_sId = (String)value;
return;
}

throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
}

public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException 
{
switch (fieldName)
{
case "sId":
return String.class;
}

throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
}


@Override
public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) 
{
if(useFullQuery)
{
// Identity comparison on enum constants; SELECTALL matches no branch and binds nothing, as it has
// no placeholders.
if(query == FULLQUERY.INSERT)
onPrepareFullQueryInsert(ps, dataObject);

else if(query == FULLQUERY.UPDATE)
onPrepareFullQueryUpdate(ps, dataObject);

else if(query == FULLQUERY.SELECTSID)
onPrepareFullQuerySelectsid(ps, dataObject);

else if(query == FULLQUERY.DELETE)
onPrepareFullQueryDelete(ps, dataObject);

}
}

/**
 * One placeholder, filled from _sId, so setSId must come before running this query.
 */
public void onPrepareFullQuerySelectsid(PreparedStatement ps, DataObject dataObject)
{
set(index++, java.lang.String.class, _sId, ps);

}
public void onPrepareFullQueryDelete(PreparedStatement ps, DataObject dataObject)
{
set(index++, java.lang.String.class, _sId, ps);

}
/**
 * Positions 1 to 9 follow the INSERT column list in order; reordering either side would put values
 * into the wrong columns.
 */
public void onPrepareFullQueryInsert(PreparedStatement ps, DataObject dataObject)
{
set(index++, java.lang.String.class, dataObject, "sId", ps);
set(index++, java.lang.String.class, dataObject, "sName", ps);
set(index++, java.lang.String.class, dataObject, "userYn", ps);
set(index++, java.lang.String.class, dataObject, "startTime", ps);
set(index++, java.lang.String.class, dataObject, "endTime", ps);
set(index++, java.lang.String.class, dataObject, "sTrigerId", ps);
set(index++, java.lang.String.class, dataObject, "targetId", ps);
set(index++, java.lang.String.class, dataObject, "modifyTime", ps);
set(index++, java.lang.String.class, dataObject, "nodeId", ps);

}

/**
 * The first nine bindings fill the SET list from the data object; the tenth, from _sId, fills the
 * WHERE key.
 */
public void onPrepareFullQueryUpdate(PreparedStatement ps, DataObject dataObject)
{
set(index++, java.lang.String.class, dataObject, "sId", ps);
set(index++, java.lang.String.class, dataObject, "sName", ps);
set(index++, java.lang.String.class, dataObject, "userYn", ps);
set(index++, java.lang.String.class, dataObject, "startTime", ps);
set(index++, java.lang.String.class, dataObject, "endTime", ps);
set(index++, java.lang.String.class, dataObject, "sTrigerId", ps);
set(index++, java.lang.String.class, dataObject, "targetId", ps);
set(index++, java.lang.String.class, dataObject, "modifyTime", ps);
set(index++, java.lang.String.class, dataObject, "nodeId", ps);
set(index++, java.lang.String.class, _sId, ps);

}



@Override
public String toString() {
// Includes the current sId key alongside the parent's description.
return "ScheduleMainDof ["
+ super.toString() 
 + ", sId=" + _sId
		+ "]";
}



}
