/*
 * Base for a user job that runs through runUserJob and carries a type tag and free-text comments;
 * the tag starts as UnDefined.
 */
package com.renmeno.icache.user;

public abstract class UserDefinedJob {

	private UserDefinedJobType userDefineJobType = UserDefinedJobType.UnDefined;
	private String userDefineJobComments = null;
	
	public enum UserDefinedJobType {
		PreLoading("PreLoading"),
		Invalidate("Invalidate"),
		UnDefined("UnDefined");

		/**
		 * Label returned by value(); for each constant it equals the constant's name.
		 */
		private final String value;

		UserDefinedJobType(String value) {
			this.value = value;
		}

		public String value() {
			return value;
		}

	}
	
	public abstract void runUserJob();

	/**
	 * Subclasses may override this to set their own type; this default resets the tag to
	 * UnDefined.
	 */
	public void defineJobType() {
		this.setUserDefineJobType(UserDefinedJobType.UnDefined);
	}

	public UserDefinedJobType getUserDefineJobType() {
		return userDefineJobType;
	}

	public void setUserDefineJobType(UserDefinedJobType userDefineJobType) {
		this.userDefineJobType = userDefineJobType;
	}

	public String getUserDefineJobComments() {
		return userDefineJobComments;
	}

	public void setUserDefineJobComments(String userDefineJobComments) {
		this.userDefineJobComments = userDefineJobComments;
	}
}
