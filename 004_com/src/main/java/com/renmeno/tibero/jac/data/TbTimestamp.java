package com.renmeno.tibero.jac.data;

/**
 * A TIMESTAMP column value in the database's own form, as a result row hands it out
 * (AsyncSQLResult.getTbTimestamp) and a statement binds it. Only the type is called; its encoding
 * belongs to the type converter.
 */
public class TbTimestamp {
}
