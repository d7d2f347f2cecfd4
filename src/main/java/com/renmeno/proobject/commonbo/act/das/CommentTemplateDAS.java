/*
 * Caches the source comment templates stored in DEV_CFG_SRC_COMMENT_FORM, keyed by comment type,
 * and exposes them as a CommentTemplateType and a CommentTemplateVO. A single instance reads the
 * table when the class is initialized. refreshTemplate reads it again and rebuilds both objects
 * only when an entry was added, replaced or removed. The static getters refresh once for each
 * calling thread, on that thread's first call, and after that return the cached objects.
 */
package com.renmeno.proobject.commonbo.act.das;

import com.renmeno.proobject.commonbo.act.dbio.ent.CommentTemplateVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ConfigVL;
import com.renmeno.proobject.commonbo.util.StringUtil;
import com.renmeno.proobject.commonbo.util.db.PlugMgr;
import com.renmeno.proobject.devserver.master.util.ResourceInfoUtil;
import com.renmeno.proobject.model.business.BusinessObject;
import com.renmeno.proobject.srcgen.template.CommentTemplateType;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 
 * 자원 comment template 관리
 * 
 */
public class CommentTemplateDAS implements BusinessObject{
	
	/**
	 * Template text and its update_time sit in parallel maps under the same comment_type key, and
	 * every put and remove changes both maps.
	 */
	private Map<String,String> templates = new ConcurrentHashMap<String,String>();
	private Map<String,Timestamp> timestamps = new ConcurrentHashMap<String,Timestamp>();
	private CommentTemplateType ct;
	private CommentTemplateVO ctv;
	/**
	 * Stays unset for a thread until that thread first calls a getter, which then triggers one
	 * refresh for it.
	 */
	private ThreadLocal<Boolean> flag = new ThreadLocal<Boolean>();
	
	private static final String selectTemplates="SELECT comment_type, enabled, comment_template, update_time FROM DEV_CFG_SRC_COMMENT_FORM";
	
	private static final CommentTemplateDAS instance = new CommentTemplateDAS();
	
	/**
	 * ctv and ct are built inside loadTemplate only when a template changed. ct is also built here
	 * once and is rebuilt by refreshTemplate when a template changed.
	 */
	private CommentTemplateDAS(){
		// With empty maps, any enabled row with text counts as a change. If the table has no such
		// row, only ct is built here and ctv stays null.
		loadTemplate();
		updateTemplateObject();
	}
	
	/**
	 * DB에서 comment template 목록을 읽어와 새로 사용되거나 변경된 항목을 반영하고,
	 * 사용하지 않는 항목은 제거한다.
	 */
	private void loadTemplate(){
		ConfigVL conf = new ConfigVL();
		
		PreparedStatement psmt=null;
		ResultSet rs = null;
		try{
			
			boolean updateFlag = false;
			Connection con = getConnection();
			ResourceInfoUtil.setLogable("selectTemplatesQuery : \n"+selectTemplates);
			psmt = con.prepareStatement(selectTemplates);
			
			rs = psmt.executeQuery();
			while(rs.next()){
				String comment_type = rs.getString("comment_type");
				// Only Y or y enables a row, and any other value is treated as disabled.
				boolean enabled = rs.getString("enabled").equalsIgnoreCase("Y");
				
				if(enabled){
					Timestamp last_update = rs.getTimestamp("update_time"); 
					// A cached template is replaced only when the row's update_time is strictly
					// later, so a row with the same time as the cached one leaves it as it is.
					if(templates.get(comment_type) == null || last_update.after(timestamps.get(comment_type))){
						String comment_template = rs.getString("comment_template");
						// Enabled rows with empty text are skipped, so any older cached text for
						// that type stays in use.
						if(!StringUtil.isEmpty(comment_template)){
							templates.put(comment_type, comment_template);
							timestamps.put(comment_type, last_update);
							updateFlag = true;
						}
					}
				}else{
					// Disabling a type drops it from both maps, so the rebuilt objects get null
					// for that type.
					if(templates.get(comment_type) != null){
						templates.remove(comment_type);
						timestamps.remove(comment_type);
						updateFlag = true;
					}
				}
			}
			// Both the VO and the CommentTemplateType object ct are rebuilt here when a template
			// changed.
			if(updateFlag == true){ updateTemplateVO(); updateTemplateObject(); }
		}catch(SQLException e){
			e.printStackTrace();
		}finally{
			try{ psmt.close();}catch(Exception e){}
		}
			
	}
	
	/**
	 * Each call asks PlugMgr's plug for a connection and turns a null result into a SQLException.
	 */
	public static Connection getConnection() throws SQLException{
		Connection dbConn = PlugMgr.getPlug().getConnection();
		if(dbConn != null) return dbConn;
		throw new SQLException("getConnection - connection is null");
	}
	
	public static void refreshTemplate(){
		ResourceInfoUtil.setLogable("CommentTemplate loadTemplate()");
		instance.loadTemplate();
	}
	
	public void updateTemplateObject(){
		ResourceInfoUtil.setLogable("CommentTemplate updateTemplateObject()");
		CommentTemplateType ct_obj = new CommentTemplateType();
		
		ct_obj.setLicenseTemplate(templates.get(CommentTemplateType.LICENSE_TYPE));
		ct_obj.setClassTemplate(templates.get(CommentTemplateType.CLASS_TYPE));
		ct_obj.setMethodTemplate(templates.get(CommentTemplateType.METHOD_TYPE));
		ct_obj.setHistoryTemplate(templates.get(CommentTemplateType.HISTORY_TYPE));
		
		ct = ct_obj;
	}
	
	public static CommentTemplateType getTemplateObject(){
		if(instance.flag.get() == null){
			refreshTemplate();
			instance.flag.set(true);
		}
		return instance.ct;
	}
	
	public void updateTemplateVO(){
		ResourceInfoUtil.setLogable("CommentTemplate updateTemplateVO()");
		CommentTemplateVO ctv_obj = new CommentTemplateVO();
		
		ctv_obj.setLicenseTemplate(templates.get(CommentTemplateVO.LICENSE_TYPE));
		ctv_obj.setClassTemplate(templates.get(CommentTemplateVO.CLASS_TYPE));
		ctv_obj.setMethodTemplate(templates.get(CommentTemplateVO.METHOD_TYPE));
		ctv_obj.setHistoryTemplate(templates.get(CommentTemplateVO.HISTORY_TYPE));
		
		ctv = ctv_obj;
	}
	
	public static CommentTemplateVO getTemplateVO(){
		if(instance.flag.get() == null){
			refreshTemplate();
			instance.flag.set(true);
		}
		return instance.ctv;
	}
}
