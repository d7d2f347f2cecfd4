/*
 * Checks a login by loading the DEV_USR row for the given user id and testing the supplied
 * password against the stored value through PasswordHash. A missing row and a wrong password throw
 * the same ProObjectException code and message, so the caller sees one failure for both. On a
 * match, a stored value that is not yet hashed is replaced with the hash of the supplied password,
 * and the output's value is set to "sucess".
 */
package com.renmeno.proobject.manager.login;

import com.renmeno.proobject.commonbo.manager.QueryRunnerManager;
import com.renmeno.proobject.commonbo.util.PasswordHash;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.manager.exception.ProManagerExceptionCode;
import com.renmeno.proobject.manager.login.dto.UserInfoCheck;
import com.renmeno.proobject.manager.login.dto.UserServiceOutput;
import com.renmeno.proobject.model.service.ServiceObject;

import org.apache.commons.dbutils.QueryRunner;
import org.apache.commons.dbutils.ResultSetHandler;
import org.apache.commons.dbutils.handlers.BeanHandler;

public class UserInfoCheckServiceGet implements ServiceObject {

	/**
	 * BeanHandler maps the first result row onto a UserInfoCheck bean and returns null when the
	 * query finds no row.
	 */
	ResultSetHandler    rsh      = new BeanHandler(UserInfoCheck.class);
	QueryRunner         devqueryrunner	= QueryRunnerManager.getInstance().getDevQueryRunner();

	@Override
	public Object service(Object input) throws Throwable {
		UserInfoCheck dtoIn = (UserInfoCheck) input;
		UserServiceOutput dtoOut = new UserServiceOutput();
		String id = dtoIn.getUser_id();
		String pw = dtoIn.getUser_passwd();

		UserInfoCheck loginUser_INFO = getUser(id);
		
		if(loginUser_INFO == null){
            throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_NO_RESULT.getCode(), "NoResultInDB");
		} else {
			String dbPwd = loginUser_INFO.getUser_passwd();
			if (PasswordHash.matches(dbPwd, pw)) {
				// a password stored before hashing is hashed at its first login
				if (!PasswordHash.isHashed(dbPwd)) {
					devqueryrunner.update("UPDATE DEV_USR SET USER_PASSWD = ? WHERE USER_ID = ?", PasswordHash.hash(pw), id);
				}
				loginUser_INFO.setUser_passwd("");
				dtoOut.setValue("sucess");
				return dtoOut;
			}
			else {
				throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_NO_RESULT.getCode(), "NoResultInDB");
			} 
		}
	}
	
	private UserInfoCheck getUser(String id) throws Throwable { 

		// The id is bound as a query parameter rather than joined into the SQL text.
		String loginCheckQuery = "SELECT * FROM DEV_USR WHERE USER_ID=? ";
		UserInfoCheck loginUser_INFO = null;
		
		loginUser_INFO = (UserInfoCheck) devqueryrunner.query(loginCheckQuery, rsh, id);
		
		return loginUser_INFO;
	}
	
	
}
