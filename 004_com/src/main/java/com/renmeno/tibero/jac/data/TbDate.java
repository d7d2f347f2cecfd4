package com.renmeno.tibero.jac.data;

/**
 * A DATE column value in the database's own form, as a result row hands it out
 * (AsyncSQLResult.getTbDate) and a statement binds it. Only the type is called; its encoding
 * belongs to the type converter.
 */
public class TbDate {
}
