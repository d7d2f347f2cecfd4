/*
 * Holds a class's revision history as four parallel lists, one entry per addHistory call, read
 * back by index. ProObjectResourceUtil.replaceHistory reads indexes 0 up to getSize() minus one to
 * fill a history template.
 */
package com.renmeno.proobject.srcgen.template;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class CommentHistoryType implements Serializable{

	private static final long serialVersionUID = 3014582708425426769L;

	public static String REVISION = "revision";
	public static String MODIFIER = "modifier";
	public static String UPDATE_TIME = "update_time";
	public static String USER_COMMENT = "user_comment";

	private List<String> revision = new ArrayList<String>();
	private List<String> modifier = new ArrayList<String>();
	private List<Timestamp> updateTime = new ArrayList<Timestamp>();
	private List<String> userComment = new ArrayList<String>();

	/**
	 * Counts addHistory calls, so it always equals each list's length, and the getters compare
	 * against it.
	 */
	private int size = 0;

	
	public void addHistory(String revision, String modifier, Timestamp updateTime, String userComment){
		this.revision.add(revision);
		this.modifier.add(modifier);
		this.updateTime.add(updateTime);
		this.userComment.add(userComment);
		this.size++;
	}

	public int getSize(){
		return this.size;
	}

	public String getRevision(int i){
		// An index at or past size gives null, but a negative index still reaches List.get and
		// throws IndexOutOfBoundsException.
		if( i >= this.size ) return null;
		return this.revision.get(i);
	}

	public String getModifier(int i){
		if( i >= this.size ) return null;
		return this.modifier.get(i);
	}
	
	public Timestamp getUpdateTime(int i){
		if( i >= this.size ) return null;
		return this.updateTime.get(i);
	}
	
	public String getUserComment(int i){
		if( i >= this.size ) return null;
		return this.userComment.get(i);
	}
		
}
