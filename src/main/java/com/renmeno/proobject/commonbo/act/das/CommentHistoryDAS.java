/*
 * Reads the change history of one resource from DEV_RSC_HIS and returns it as a
 * CommentHistoryType. Callers use the static getHistoryObject, which goes through a single shared
 * instance whose loadHistory reuses one connection across calls.
 */
package com.renmeno.proobject.commonbo.act.das;

import com.renmeno.proobject.commonbo.util.db.PlugMgr;
import com.renmeno.proobject.model.business.BusinessObject;
import com.renmeno.proobject.srcgen.template.CommentHistoryType;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * 
 * 자원 변경 이력 관리
 * 
 */
public class CommentHistoryDAS implements BusinessObject{
	/** 
	 * getPlug 적용 
	 * 닫히기 전까지 재사용하는 connection
	 * */
	private Connection dbConn = null;
	
	private static final String selectHistory="select revision, modifier, user_comment, update_time from DEV_RSC_HIS where resource_id = ? order by update_time asc";
	
	private static final CommentHistoryDAS instance = new CommentHistoryDAS();
	
	private CommentHistoryDAS(){}
	
	/**
	 * DB에서 resource_id에 해당하는 자원의 변경 이력을 읽어와서 CommentHistoryType로 저장한다.
	 * @param resId
	 * @return
	 */
	public CommentHistoryType loadHistory(String resId){
		CommentHistoryType hist = new CommentHistoryType();
		
		PreparedStatement pstmtSelect=null;
		try{
			// The cached connection is fetched again from PlugMgr only when it is absent or
			// closed, so later calls share it.
			if(dbConn == null || dbConn.isClosed())
				dbConn = PlugMgr.getPlug().getConnection();
			
			pstmtSelect=dbConn.prepareStatement(selectHistory);
			pstmtSelect.setString(1, resId);

			String revision, modifier, userComment ;
			Timestamp updateTime;
			ResultSet res=pstmtSelect.executeQuery();
			// Rows arrive oldest first because of the update_time ordering, so entries are added
			// in chronological order.
			while(res.next()){
				revision = res.getString("revision");
				modifier = res.getString("modifier");
				userComment = res.getString("user_comment");
				updateTime = res.getTimestamp("update_time");
				
				hist.addHistory(revision, modifier, updateTime, userComment);
			}
		}catch(SQLException e){
			// A SQL failure is only printed, and the caller still gets the history built so far,
			// which is empty if the query never ran.
			e.printStackTrace();
		}finally{
			try{pstmtSelect.close();}catch(Exception e){}
		}
		return hist;
	}
	
	public static CommentHistoryType getHistoryObject(String resId){
		// resource id 는 쿼리에서 바인딩을 하므로 
		// SQL 인젝션은 염려없음
		System.out.println("getting comment history : "+resId);
		return instance.loadHistory(resId);
	}
	
}
