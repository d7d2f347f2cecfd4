/*
 * Stand-in for the application server's jeus.scf.SCFContext: the domain's view of which of its
 * servers are alive.
 */
package jeus.scf;

import java.util.LinkedHashSet;
import java.util.Set;

public class SCFContext {

	private final Set<MemberInfo> members;

	public SCFContext(Set<MemberInfo> members) {
		this.members = members;
	}

	/**
	 * @return a new set the caller may change
	 */
	public Set<MemberInfo> getCurrentAliveMembers() {
		return new LinkedHashSet<MemberInfo>(members);
	}
}
