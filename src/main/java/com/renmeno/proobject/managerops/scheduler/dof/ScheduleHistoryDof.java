/*
 * Data object factory for reading schedule history through one full query. The query joins
 * PO_SCHEDULE_HISTORY to PO_SCHEDULE_MAIN on sId, then to PO_SCHEDULE_TARGET on targetId, so each
 * history row gains its schedule name and target details. It has no key fields: the factory field
 * list is empty, and getField, setField and getFieldClassType throw FieldNotFoundException for
 * every name. The query has no placeholders, so nothing needs binding before it runs.
 */
package com.renmeno.proobject.managerops.scheduler.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.managerops.scheduler.dto.ScheduleHistoryDto;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
* ScheduleHistoryDof
*/

public class ScheduleHistoryDof extends DBDataObjectFactory<ScheduleHistoryDto>
{

/**************************************************
* 커스텀 메소드
**************************************************/

public enum FULLQUERY implements Query {		
/**
 * Both joins are inner joins, so a history row whose schedule or target row does not exist is left
 * out of the result.
 */
SELECTALL("SELECT history_main.*, target.exJobType, target.exName3 \n" +
"FROM \n" +
"( \n" +
"SELECT history.*, main.sName, main.targetId \n" +
"FROM PO_SCHEDULE_HISTORY history \n" +
"INNER JOIN PO_SCHEDULE_MAIN main \n" +
"ON \n" +
"history.sId = main.sId \n" +
") history_main \n" +
"INNER JOIN \n" +
"PO_SCHEDULE_TARGET target \n" +
"ON \n" +
"history_main.targetId = target.targetId")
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

private static String[] _QUERY_TABLES = new String[]{  "PO_SCHEDULE_HISTORY", "PO_SCHEDULE_MAIN", "PO_SCHEDULE_TARGET" };
private static List<MetaField> _FACTORY_FIELDS;

static
{
_FACTORY_FIELDS = new ArrayList<MetaField>();
// The list stays empty; it is only wrapped so callers cannot add to it.
_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
}


public ScheduleHistoryDof()
{
super();
}

@Deprecated
public ScheduleHistoryDof(Session session)
{
super(session);
}

public ScheduleHistoryDof(String datasource)
{
super(datasource);
}

@Override
public void init()
{
super.init();
}

@Override
public String[] getQueryTables()
{
return _QUERY_TABLES.clone();
}

@Override
public ScheduleHistoryDto getDataObject()
{
return new ScheduleHistoryDto();
}

/**
 * Stores both the SQL text and the enum constant, so later code can compare the constant by
 * identity.
 */
public void setFullQuery(FULLQUERY query)
{
useFullQuery = true;
this.currentSql = query.value();
this.query = query;
}

/**
 * The name must match a constant exactly, e.g. "SELECTALL"; any other string makes valueOf throw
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


@Override
public Object getField(String fieldName) throws FieldNotFoundException
{
// With no cases, every field name reaches the exception below.
switch (fieldName)
{
}

throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
}

@Override
public void setField(String fieldName, Object value) throws FieldNotFoundException
{
switch (fieldName)
{
}

throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
}

public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException 
{
switch (fieldName)
{
}

throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
}


@Override
public String toString() {
// Holds no field values of its own, so only the parent's description appears.
return "ScheduleHistoryDof ["
+ super.toString() 
		+ "]";
}



}
