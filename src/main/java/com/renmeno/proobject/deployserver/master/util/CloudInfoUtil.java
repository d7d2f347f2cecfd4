/*
 * Collects the members the domain's SCF context reports as currently alive and returns them as an
 * array, leaving out the member named exactly "adminServer".
 */
package com.renmeno.proobject.deployserver.master.util;

import com.renmeno.proobject.core.BizObject;
import com.renmeno.proobject.model.business.BusinessObject;

import java.util.Iterator;
import java.util.Set;

import jeus.scf.MemberInfo;
import jeus.scf.SCFContext;
import jeus.server.service.internal.JEUSGroupManagementService;

@BizObject(logicalName = "CloudInfoUtil")
public class CloudInfoUtil implements BusinessObject{

	/**
	 * 현재 살아있는 멤버 중 adminServer를 제외한 멤버 배열을 반환하는 메소드.
	 */
	public static MemberInfo[] getMSarray()
	{
		SCFContext scfContext = JEUSGroupManagementService.getDomainSCFContext();
		Set<MemberInfo> memberInfoSet = scfContext.getCurrentAliveMembers();
		Iterator<MemberInfo> itor = memberInfoSet.iterator();

		MemberInfo mIn;
		while (itor.hasNext()) {
			mIn = itor.next();
			// The match is exact and case-sensitive, and only the first such member is removed;
			// the break stops iterating right after the removal.
			if (mIn.getName().equals("adminServer")) {
				memberInfoSet.remove(mIn);
				break;
			}
		}

		return memberInfoSet.toArray(new MemberInfo[memberInfoSet.size()]);
	}
}
