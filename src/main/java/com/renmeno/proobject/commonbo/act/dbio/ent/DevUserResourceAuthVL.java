package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

/**
 * Class Name: DevUserResourceAuthVL
 * : 유저 관한 조건..
 * 전제조건1 대상리소스(RESOURCE_ID,RESOURCE_TYPE)에 대한 유저ID(grantee-NULL: ALL)에 대한 소유자(owner)와 그룹(groupId)와
 * 전제조건2 ownerRight,groupRight,otherRight(755) 권한설정별 유저관계구분자(GDS_ADMIN,GDS_LEADER,GDS_MEMBER,OTHER_USER)가
 * 요청USER_ID와 다른 조건들에 따라  isMEMBER,isLEADER,isADMIN을 확인하여 최종 권한을 확인한다. 
 */
public class DevUserResourceAuthVL extends AbstractVL implements	BusinessObject
{
	private static final long serialVersionUID = -1346760869001059669L;

	/**
	 * Public no-argument constructor; tempVL() below relies on it to build an empty list of the
	 * same type.
	 */
	public DevUserResourceAuthVL() {
	}

	/**
	 * This method is used to get a DevUserResourceAuthVO instance.
	 * 
	 * @return tempVO AbstractVO
	 */
	public AbstractVO tempVO() {
		// Row factory: each call returns a fresh DevUserResourceAuthVO, so rows made through it
		// never share state.
		return new DevUserResourceAuthVO();
	}
	/**
	 * This method is used to get a DevUserResourceAuthVL instance.
	 * 
	 * @return tempVO AbstractVL
	 */
	public AbstractVL tempVL() {
		return new DevUserResourceAuthVL();
	}

	/**
	 * This method is used to get array of DevUserResourceAuthVL.
	 * 
	 * @param iSize int
	 * @return DevUserResourceAuthVL[] abstractVL
	 */
	public AbstractVL[] newVL(int iSize) {
		// All slots start as null; a negative iSize throws NegativeArraySizeException.
		return new DevUserResourceAuthVL[iSize];
	}}
