/*
 * Decides whether a user may read or write a resource from authorization rows fetched through
 * ResourceDAS. The name-based checks load all rows for the resource and user, run the per-row
 * check on each and OR the results, so one granting row is enough. Each per-row check applies a
 * fixed precedence: admin or group leader first, then the owner right, then the group right, then
 * the other right. Each right is tested through CommUtil.hasAuthBit with READABLE or WRITABLE.
 */
package com.renmeno.proobject.commonbo.util.resource;

import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevUserResourceAuthVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevUserResourceAuthVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourcePermitVO;
import com.renmeno.proobject.commonbo.util.CommUtil;
import com.renmeno.proobject.commonbo.util.string.WasStringUtil;

import java.util.List;

public class WasResourceAuthUtil {

	public static int READABLE = 1;
	public static int WRITABLE = 2;

	/**
	 * Sets the user id and resource id on a query VO with map binding switched on, and the DAS
	 * returns the matching rows.
	 */
	public static DevUserResourceAuthVL getResourceAuth(String resourceName, String userId)
			throws Exception {
		DevUserResourceAuthVO inputVo = new DevUserResourceAuthVO();
		inputVo.setUserId(userId);
		inputVo.setResourceId(resourceName);
		inputVo.setMapBind(true);

		return ResourceDAS.selectUserResourceAuth(inputVo);
	}
	
	public static List<ResourcePermitVO> getResourcesAuthList(List<ResourcePermitVO> vl, String userId) throws Exception{
		return ResourceDAS.getResourcesAuthList(vl, userId);
	}
	
	public static List<ResourcePermitVO> getResourceDeptAndAuth(List<ResourcePermitVO> vl, String userId) throws Exception{
		return ResourceDAS.getResourceDeptAndAuthList(vl, userId);
	}

	public static boolean isReadableResource(DevUserResourceAuthVO res) {

		boolean result = false;

		hasLock(res);
		isLockOwner(res);
		isAdmin(res);
		isGroupLeader(res);
		isOwner(res);
		isGroupMember(res);

		// Branches are tried in order, and a failing branch falls through. An owner whose owner
		// right lacks the bit can still be granted access by the group right or the other right.
		if (isAdmin(res) || isGroupLeader(res)) {
			result = true;
		} else if (isOwner(res) && checkOwnerBit(res, READABLE)) {
			result = true;
		} else if (isGroupMember(res) && checkGroupMemberBit(res, READABLE)) {
			result = true;
		} else {
			if (checkOtherBit(res, READABLE))
				result = true;
		}

		return result;

	}

	public static boolean isReadableResource(String resourceName, String userId) throws Exception {
		boolean result = false;

		DevUserResourceAuthVL res = getResourceAuth(resourceName, userId);
		// An empty result leaves result false, so a user with no rows is denied.
		for(int i = 0; i <res.size() ; i++ ) {
			result |= isReadableResource((DevUserResourceAuthVO)res.get(i));
		}
		return result;
	}

	/**
	 * Uses the same precedence as the read check, with WRITABLE as the bit.
	 */
	public static boolean isWritableResource(DevUserResourceAuthVO res) {
		boolean result = false;

		if (isAdmin(res) || isGroupLeader(res)) {
			result = true;
		} else if (isOwner(res) && checkOwnerBit(res, WRITABLE)) {
			result = true;
		} else if (isGroupMember(res) && checkGroupMemberBit(res, WRITABLE)) {
			result = true;
		} else {
			if (checkOtherBit(res, WRITABLE))
				result = true;
		}

		return result;
	}

	public static boolean isWritableResource(String resourceName, String userId)
			throws Exception {
		boolean result = false;
		
		DevUserResourceAuthVL res = getResourceAuth(resourceName, userId);
		for(int i = 0 ; i < res.size() ; i++ ) {
			result |= isWritableResource((DevUserResourceAuthVO)res.get(i));
		}
		
		return result;
	}

	/**
	 * A lock exists when the lock owner string is non-empty according to WasStringUtil.isNotEmpty.
	 */
	public static boolean hasLock(DevUserResourceAuthVO res) {
		return WasStringUtil.isNotEmpty(res.getLockOwner());
	}

	public static boolean isLockOwner(DevUserResourceAuthVO res) {
		return res.getUserId().equals(res.getLockOwner());
	}

	public static boolean isAdmin(DevUserResourceAuthVO res) {
		return res.getIsAdmin();
	}

	public static boolean isGroupLeader(DevUserResourceAuthVO res) {
		return res.getIsLeader();
	}

	/**
	 * Ownership is string equality between the row's user id and its owner.
	 */
	public static boolean isOwner(DevUserResourceAuthVO res) {
		return res.getUserId().equals(res.getOwner());
	}

	public static boolean isGroupMember(DevUserResourceAuthVO res) {
		return res.getIsMember();
	}

	public static boolean checkOwnerBit(DevUserResourceAuthVO res, int bit) {
		return CommUtil.hasAuthBit(res.getOwnerRight(), bit);
	}

	public static boolean checkGroupMemberBit(DevUserResourceAuthVO res, int bit) {
		return CommUtil.hasAuthBit(res.getGroupRight(), bit);
	}

	public static boolean checkOtherBit(DevUserResourceAuthVO res, int bit) {
		return CommUtil.hasAuthBit(res.getOtherRight(), bit);
	}
}
