/*
 * Holds a resource's identity together with one user's access data, and rebuilds other value
 * objects from it. The node constructor copies seven identity columns from a ResourceNodeVO.
 * getDevUserResourceAuthVO and getResourceContentVO then split the held values into the two target
 * shapes. Each call creates a new target object.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

/**
 * <B>Note   ::</B>
 * Resource Permit VO
 */
public class ResourcePermitVO {

	/**
	 * Resource Permit VO를 생성한다.
	 */
	public ResourcePermitVO() {
	}

	/**
	 * Copies resourceId, physicalName, logicalName, resourceType, resourcePath, owner and
	 * revision. All user, right, lock and flag fields keep their null or false defaults. A null
	 * nodeVo throws NullPointerException at the first getter call.
	 */
	public ResourcePermitVO(ResourceNodeVO nodeVo) {
		setResourceId(nodeVo.getResourceId());
		setPhysicalName(nodeVo.getPhysicalName());
		setLogicalName(nodeVo.getLogicalName());
		setResourceType(nodeVo.getResourceType());
		setResourcePath(nodeVo.getResourcePath());
		setOwner(nodeVo.getOwner());
		setRevision(nodeVo.getRevision());
	}

	/**
	 * Carries 13 values, covering the user, owner, group, the three right strings, the three
	 * flags, resourceDiv and lockOwner. The name, type, path, revision, meta and userRight values
	 * are not passed on.
	 */
	public DevUserResourceAuthVO getDevUserResourceAuthVO() {
		DevUserResourceAuthVO devUserResourceAuthVo = new DevUserResourceAuthVO();
		devUserResourceAuthVo.setUserId(userId);
		devUserResourceAuthVo.setUserDiv(userDiv);
		devUserResourceAuthVo.setResourceId(resourceId);
		devUserResourceAuthVo.setOwner(owner);
		devUserResourceAuthVo.setGroupId(groupId);
		devUserResourceAuthVo.setOwnerRight(ownerRight);
		devUserResourceAuthVo.setGroupRight(groupRight);
		devUserResourceAuthVo.setOtherRight(otherRight);
		devUserResourceAuthVo.setIsMember(isMember);
		devUserResourceAuthVo.setIsLeader(isLeader);
		devUserResourceAuthVo.setIsAdmin(isAdmin);
		devUserResourceAuthVo.setResourceDiv(resourceDiv);
		devUserResourceAuthVo.setLockOwner(lockOwner);
		return devUserResourceAuthVo;
	}

	/**
	 * Carries the six identity and location values. The meta bytes and all user or right data stay
	 * behind.
	 */
	public ResourceContentVO getResourceContentVO() {
		ResourceContentVO resourceContentVo = new ResourceContentVO();
		resourceContentVo.setResourceId(resourceId);
		resourceContentVo.setResourcePath(resourcePath);
		resourceContentVo.setResourceType(resourceType);
		resourceContentVo.setRevision(revision);
		resourceContentVo.setPhysicalName(physicalName);
		resourceContentVo.setLogicalName(logicalName);
		return resourceContentVo;
	}

	/** resource division 값 */
	private String resourceDiv = null;

	private String resourceId = null;

	private String physicalName = null;

	private String logicalName = null;

	private String resourceType = null;

	/**
	 * The array reference is stored and returned as given, so the caller and this object share the
	 * same bytes.
	 */
	private byte[] meta = null;

	private String resourcePath = null;

	private String revision = null;

	private String userId = null;

	private String userDiv = null;

	private String owner = null;

	private String groupId = null;

	/**
	 * Held only through its own accessors; neither converter method passes it on.
	 */
	private String userRight = null;

	private String ownerRight = null;

	private String groupRight = null;

	private String otherRight = null;

	/**
	 * The three flags default to false. Their accessors use the JavaBean boolean form, isMember()
	 * and setMember(), rather than isIsMember.
	 */
	private boolean isMember = false;

	private boolean isLeader = false;

	private boolean isAdmin = false;

	private String lockOwner = null;

	/**
	 * @return resourceId
	 */
	public String getResourceId() {
		return this.resourceId;
	}

	/**
	 * @param resourceId
	 */
	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}

	/**
	 * @return physicalName
	 */
	public String getPhysicalName() {
		return this.physicalName;
	}

	/**
	 * @param physicalName
	 */
	public void setPhysicalName(String physicalName) {
		this.physicalName = physicalName;
	}

	/**
	 * @return logicalName
	 */
	public String getLogicalName() {
		return this.logicalName;
	}

	/**
	 * @param logicalName
	 */
	public void setLogicalName(String logicalName) {
		this.logicalName = logicalName;
	}

	/**
	 * @return resourceType
	 */
	public String getResourceType() {
		return this.resourceType;
	}

	/**
	 * @param resourceType
	 */
	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}

	/**
	 * @return meta
	 */
	public byte[] getMeta() {
		return this.meta;
	}

	/**
	 * @param meta
	 */
	public void setMeta(byte[] meta) {
		this.meta = meta;
	}

	/**
	 * @return resourcePath
	 */
	public String getResourcePath() {
		return this.resourcePath;
	}

	/**
	 * @param resourcePath
	 */
	public void setResourcePath(String resourcePath) {
		this.resourcePath = resourcePath;
	}

	/**
	 * @return revision
	 */
	public String getRevision() {
		return this.revision;
	}

	/**
	 * @param revision
	 */
	public void setRevision(String revision) {
		this.revision = revision;
	}

	/**
	 * @return userId
	 */
	public String getUserId() {
		return this.userId;
	}

	/**
	 * @param userId
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * @return userDiv
	 */
	public String getUserDiv() {
		return this.userDiv;
	}

	/**
	 * @param userDiv
	 */
	public void setUserDiv(String userDiv) {
		this.userDiv = userDiv;
	}

	/**
	 * @return owner
	 */
	public String getOwner() {
		return this.owner;
	}

	/**
	 * @param owner
	 */
	public void setOwner(String owner) {
		this.owner = owner;
	}

	/**
	 * @return groupId
	 */
	public String getGroupId() {
		return this.groupId;
	}

	/**
	 * @param groupId
	 */
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	/**
	 * @return ownerRight
	 */
	public String getOwnerRight() {
		return this.ownerRight;
	}

	/**
	 * @param ownerRight
	 */
	public void setOwnerRight(String ownerRight) {
		this.ownerRight = ownerRight;
	}

	/**
	 * @return groupRight
	 */
	public String getGroupRight() {
		return this.groupRight;
	}

	/**
	 * @param groupRight
	 */
	public void setGroupRight(String groupRight) {
		this.groupRight = groupRight;
	}

	/**
	 * @return otherRight
	 */
	public String getOtherRight() {
		return this.otherRight;
	}

	/**
	 * @param otherRight
	 */
	public void setOtherRight(String otherRight) {
		this.otherRight = otherRight;
	}

	/**
	 * @return isMember
	 */
	public boolean isMember() {
		return this.isMember;
	}

	/**
	 * @param isMember
	 */
	public void setMember(boolean isMember) {
		this.isMember = isMember;
	}

	/**
	 * @return isLeader
	 */
	public boolean isLeader() {
		return this.isLeader;
	}

	/**
	 * @param isLeader
	 */
	public void setLeader(boolean isLeader) {
		this.isLeader = isLeader;
	}

	/**
	 * @return isAdmin
	 */
	public boolean isAdmin() {
		return this.isAdmin;
	}

	/**
	 * @param isAdmin
	 */
	public void setAdmin(boolean isAdmin) {
		this.isAdmin = isAdmin;
	}

	/**
	 * @return lockOwner
	 */
	public String getLockOwner() {
		return this.lockOwner;
	}

	/**
	 * @param lockOwner
	 */
	public void setLockOwner(String lockOwner) {
		this.lockOwner = lockOwner;
	}

	/**
	 * @return resourceDiv
	 */
	public String getResourceDiv() {
		return this.resourceDiv;
	}

	/**
	 * @param resourceDiv
	 */
	public void setResourceDiv(String resourceDiv) {
		this.resourceDiv = resourceDiv;
	}

	/**
	 * @return userRight
	 */
	public String getUserRight() {
		return this.userRight;
	}

	/**
	 * @param userRight
	 */
	public void setUserRight(String userRight) {
		this.userRight = userRight;
	}

}
