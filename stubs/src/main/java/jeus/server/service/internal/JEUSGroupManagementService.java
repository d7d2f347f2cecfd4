/*
 * Stand-in for the application server's jeus.server.service.internal.JEUSGroupManagementService,
 * the domain's group membership. The application server's cluster is not rebuilt: the alive servers
 * of the domain are the ones the setting jeus.scf.members names ("name=host,name=host,...", a host
 * such as localhost for this machine); without the setting no server is known to be alive.
 */
package jeus.server.service.internal;

import java.util.LinkedHashSet;
import java.util.Set;

import jeus.net.SocketID;
import jeus.scf.MemberInfo;
import jeus.scf.SCFContext;

public class JEUSGroupManagementService {

	public static SCFContext getDomainSCFContext() {
		Set<MemberInfo> members = new LinkedHashSet<MemberInfo>();
		String setting = System.getProperty("jeus.scf.members", "");
		for (String member : setting.split(",")) {
			String[] nameAndHost = member.trim().split("=", 2);
			if (nameAndHost.length == 2) {
				members.add(new MemberInfo(nameAndHost[0].trim(), new SocketID(nameAndHost[1].trim(), 0)));
			}
		}
		return new SCFContext(members);
	}
}
