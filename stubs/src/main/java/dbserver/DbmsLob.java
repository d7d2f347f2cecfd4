/*
 * Stand-in for the database's LOB package function DBMS_LOB.COMPARE that the dev server's SQL calls
 * (ResourceDAS, MinerRepository), which the embedded database doesn't have: bound to it by the
 * schema file (CREATE ALIAS ... FOR "dbserver.DbmsLob.compare"). Equal texts compare as 0, and
 * otherwise the sign tells the order.
 */
package dbserver;

public class DbmsLob {

	/**
	 * Takes no amount or offsets, unlike DBMS_LOB.COMPARE.
	 */
	public static int compare(String a, String b) {
		return a.compareTo(b);
	}
}
