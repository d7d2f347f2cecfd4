/*
 * A database DataObject factory for system use: each constructor marks the instance as system and
 * sets query logging to Level.ALL, and the configured log level is fixed at ALL as well.
 * setTableInformation fills the {SCHEMA} and {TABLE} placeholders of the working SQL through
 * replaceQueryString.
 */
package com.renmeno.proobject.dataobject.factory;

import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.util.StringUtil;

import java.util.logging.Level;

public abstract class SystemDBDataObjectFactory<T extends DataObject> extends DBDataObjectFactory<T> {

    public SystemDBDataObjectFactory() {
        super();
        this.isSystem = true;
        this.setLogLevel(Level.ALL);
    }

    public SystemDBDataObjectFactory(String datasource) {
        super(datasource);
        this.isSystem = true;
        this.setLogLevel(Level.ALL);
    }

    public SystemDBDataObjectFactory(Session session) {
        super(session);
        this.isSystem = true;
        this.setLogLevel(Level.ALL);
    }

    public void setLogLevel(Level logLevel) {
        setQueryLevel(logLevel);
    }

    @Override
    protected Level getConfigLogLevel() {
        return Level.ALL;
    }

    public void setTableInformation(String schema, String table) {
        // The working SQL starts from query.value() only when empty; later calls edit the
        // already-substituted text, so placeholders replaced once stay replaced.
        if (StringUtil.isEmpty(currentSql)) {
            currentSql = query.value();
        }
        if (StringUtil.isNotEmpty(schema)) {
            replaceQueryString("{SCHEMA}", schema);
        } else {
            // Without a schema, "{SCHEMA}.{TABLE}" with table T1 becomes "T1".
            replaceQueryString("{SCHEMA}.", "");
        }
        if (StringUtil.isNotEmpty(table)) {
            replaceQueryString("{TABLE}", table);
        }
    }

    public void replaceQueryString(String key, String value) {
        this.currentSql = this.currentSql.replace(key, value);
    }
}
