/*
 * Checks a submitted user id and password against the stored user record and either answers
 * SUCCESS or throws. service reads both values from the input, userInfoCheck loads the row by id
 * through UserInfoDof and compares the passwords with PasswordHash, and a match against a password
 * that is not yet hashed also stores it hashed.
 */
package com.renmeno.proobject.managerops.login;

import com.renmeno.proobject.commonbo.util.PasswordHash;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.managerops.common.dto.ServiceResultDto;
import com.renmeno.proobject.managerops.exception.ProManagerOpsExceptionCode;
import com.renmeno.proobject.managerops.login.dto.UserInfoDto;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

@SuppressWarnings({ "unchecked" })
public class UserInfoCheckServiceGet implements ServiceObject {

	@Override
	public Object service(Object input) throws Throwable {
		UserInfoDto dtoIn = (UserInfoDto) input;
		
		ServiceResultDto dtoOut = new ServiceResultDto();
		
		String id = dtoIn.getUser_id();
		String pw = dtoIn.getUser_passwd();
		
		boolean check = userInfoCheck(id, pw);
		
		if(check){
			dtoOut.setValue("SUCCESS");
			
			return dtoOut;
		}
		else{
			// An unknown id and a wrong password both end here with the same code and message.
			throw new ProObjectException(
					ProManagerOpsExceptionCode.PROMANAGEROPS_NO_RESULT
							.getCode(), "NoResultInDB");
		}
		
	}
	
	private boolean userInfoCheck(String id, String pw){
		
		UserInfoDof dof = new UserInfoDof(ProManagerPropertyInfo.DataSourceInfo);
		// The same dof runs both queries, so SELECTID must be set before get() and UPDATEPASSWD
		// only after it.
		dof.setFullQuery(UserInfoDof.FULLQUERY.SELECTID);
		
		dof.setUser_id(id);
		UserInfoDto resultDto = dof.get();
		// The null test comes first, so an unknown id never reaches passwordMatches.
		if(null != resultDto && passwordMatches(resultDto.getUser_passwd(), pw)){
			// a password stored before hashing is hashed at its first login
			if(!PasswordHash.isHashed(resultDto.getUser_passwd())){
				// The given pw is hashed here, since it has just matched the stored value.
				resultDto.setUser_passwd(PasswordHash.hash(pw));
				dof.setFullQuery(UserInfoDof.FULLQUERY.UPDATEPASSWD);
				dof.update(resultDto, true);
			}
			return true;
		}
		else{
			return false;
		}
	}
	
	private boolean passwordMatches(String stored, String given){
		return PasswordHash.matches(stored, given);
	}
}
