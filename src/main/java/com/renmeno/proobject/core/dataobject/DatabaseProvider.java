/*
 * Lists five database providers as bare constants without fields or methods.
 */
package com.renmeno.proobject.core.dataobject;

public enum DatabaseProvider {
    TIBERO,
    ORACLE,
    MYSQL,
    MSSQL,
    DB2
}
