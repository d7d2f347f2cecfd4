/*
 * Stand-in for the application server's jeus.server.service.internal.JEUSGroupManagementService,
 * the domain's group membership. The application server's cluster is not rebuilt: the domain's
 * servers are the setting jeus.scf.members ("name=host,name=host,..."); without it the domain is
 * this server alone (jeus.server.name, default server1, on this machine).
 */
package jeus.server.service.internal;

import java.net.InetAddress;
import java.util.LinkedHashSet;
import java.util.Set;

import jeus.net.SocketID;
import jeus.scf.MemberInfo;
import jeus.scf.SCFContext;

public class JEUSGroupManagementService {

	public static SCFContext getDomainSCFContext() {
		Set<MemberInfo> members = new LinkedHashSet<MemberInfo>();
		String setting = System.getProperty("jeus.scf.members");
		if (setting == null || setting.trim().isEmpty()) {
			members.add(new MemberInfo(System.getProperty("jeus.server.name", "server1"),
					new SocketID(InetAddress.getLoopbackAddress().getHostAddress(), 0)));
		} else {
			for (String member : setting.split(",")) {
				String[] nameAndHost = member.trim().split("=", 2);
				String host = nameAndHost.length > 1 ? nameAndHost[1].trim() : InetAddress.getLoopbackAddress().getHostAddress();
				members.add(new MemberInfo(nameAndHost[0].trim(), new SocketID(host, 0)));
			}
		}
		return new SCFContext(members);
	}
}
