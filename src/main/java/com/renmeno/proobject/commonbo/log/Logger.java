/*
 * Static, process-wide logging: init reads on/off switches for seven categories, a numeric level
 * and optional private logging from ConfigMgr. Each category method goes through printLog, which
 * applies the category switch and the level and prints a line tagged with the current TraceTxId
 * transaction id, sequence time and action id to standard output. When private logging is on and
 * the current transaction is flagged isPrivateLog, lines also go to a dated private file. Until
 * init runs, every switch stays false, the private writer stays null and iLogLevel 0 drops any
 * level of 0 or more.
 */
package com.renmeno.proobject.commonbo.log;

import com.renmeno.proobject.commonbo.CommVar;
import com.renmeno.proobject.commonbo.tx.TraceTxId;
import com.renmeno.proobject.commonbo.util.CommUtil;
import com.renmeno.proobject.commonbo.util.Format;
import com.renmeno.proobject.commonbo.util.config.ConfigMgr;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.util.HashMap;
import java.util.Map;

public class Logger implements CommVar{
	
	public static int iLogMode = 64;
	/**
	 * Threshold for the level overloads: a line prints only when its level is below this. init
	 * sets it from LOG_LEVEL, defaulting to 5.
	 */
	public static int iLogLevel =0;
	private static String logIp = "";
	private static String logFile = "";
	private static boolean isPrivateLogging = false;
	
	private static boolean isDebug = false;
	private static boolean isSys = false;
	private static boolean isInfo = false;
	private static boolean isTrace = false;
	
	private static boolean isDbio = false;
	private static boolean isError = false;
	private static boolean isSql = false;
	
	/**
	 * Shared append writer on logFile. init opens it once when PRIVATE_LOG is YES; it stays null
	 * otherwise or if opening fails.
	 */
	private static BufferedWriter logger = null;
	
	/**
	 * Each comma-separated PRIVATE_LOG_IP entry is stored as both key and value, so inPrivateLogIp
	 * needs only a null check.
	 */
	private static Map ipMap = new HashMap();
	
	public static void initLogLevel(){
	}
	public static void init(){		
		logIp = ConfigMgr.getString("PRIVATE_LOG_IP","");
		// PRIVATE_LOG_DIR is joined with no separator, so it needs its own trailing one. The date
		// is taken once here, so later lines go to this day's file until init runs again.
		logFile = ConfigMgr.getString("PRIVATE_LOG_DIR")+"private_"+Format.getDate("yyyyMMdd")+".log";
		if(ConfigMgr.getString("PRIVATE_LOG","NO").equals("YES")){
			// logFile must be assigned above, because getLogWriter opens it.
			logger = getLogWriter("debug");
			isPrivateLogging = true;
		}
		
		System.out.println("private log = "+ isPrivateLogging +", log file = "+logFile);
		
		isDebug = ConfigMgr.getString("DEBUG_LOG","NO").equals("YES");
		isSys = ConfigMgr.getString("SYS_LOG","NO").equals("YES");
		isInfo = ConfigMgr.getString("INFO_LOG","NO").equals("YES");
		isTrace = ConfigMgr.getString("TRACE_LOG","NO").equals("YES");
		
		isDbio = ConfigMgr.getString("DBIO_LOG","NO").equals("YES");
		isError = ConfigMgr.getString("ERROR_LOG","NO").equals("YES");
		isSql = ConfigMgr.getString("SQL_LOG","NO").equals("YES");
		
		iLogLevel = ConfigMgr.getInt("LOG_LEVEL",5);
		
		if(!logIp.equals("")){
			String[] ips = logIp.split("[,]");
			if(ips == null) return;
			for(int i=0;i<ips.length;i++) ipMap.put(ips[i],ips[i]);
		}
	}

	private static BufferedWriter getLogWriter(String psMode){
		try{
			// The true flag appends, keeping lines from earlier runs of the same day.
			return new BufferedWriter(new FileWriter(logFile,true));
		}catch(Exception e){
			System.out.println("[Logger] getLogWriter "+e.getMessage());
			return null;
		}
	}

	
	public static void setLogLevel(int logLevel){
		Logger.iLogLevel = logLevel;		
	}
	
	public static void setLogMode(int piLogMode) {
		Logger.iLogMode = piLogMode;
	}

	public static void debug(String psLogStr) {
		// Frame 0 of a fresh exception is this method, so frame 1 is the caller whose file and
		// line are shown.
		RuntimeException ex = new RuntimeException();
		printLog(isDebug,"["  + ex.getStackTrace()[1].getFileName() + ", line : "  + ex.getStackTrace()[1].getLineNumber() + "] "+ psLogStr,"[debug] ");
	}
	public static void debug(String psLogStr, Exception ex) {
		// Frame 0 of the passed exception is where it was created, not where this method was
		// called.
		printLog(isDebug,"["  + ex.getStackTrace()[0].getFileName() + ", line : "  + ex.getStackTrace()[0].getLineNumber() + "] "+ psLogStr,"[debug] ");
	}
	public static void info(String psLogStr) {
		printLog(isInfo,psLogStr,"[info ] ");
	}
	public static void sys(String psLogStr) {
		printLog(isSys,psLogStr,"[sys  ] ");
	}
	public static void error(String psLogStr) {
		RuntimeException ex = new RuntimeException();
		printLog(isError,"["  + ex.getStackTrace()[1].getFileName() + ", line : "  + ex.getStackTrace()[1].getLineNumber() + "] "+ psLogStr,"[error] ");
	}
	public static void error(String psLogStr,Exception ex) {
		printLog(isError,"["  + ex.getStackTrace()[0].getFileName() + ", line : "  + ex.getStackTrace()[0].getLineNumber() + "] "+ psLogStr,"[error] ");
	}
	public static void dbio(String psLogStr) {
		printLog(isDbio,psLogStr,"[dbio ] ");
	}
	public static void sql(String psLogStr) {
		printLog(isSql,psLogStr,"[sql  ] ");
	}
	public static void trace(String psLogStr) {
		printLog(isTrace,psLogStr,"[trace] ");
	}
	/**
	 * Logs just the tag and transaction prefix with an empty message.
	 */
	public static void trace() {
		printLog(isTrace,"","[trace] ");
	}
	
	public static void debug(int logLevel, String psLogStr){
		printLog(logLevel,isDebug,psLogStr,"[debug] ");		
	}
	public static void info(int logLevel, String psLogStr){
		printLog(logLevel,isInfo,psLogStr,"[info ] ");		
	}
	public static void sys(int logLevel, String psLogStr){
		printLog(logLevel,isSys,psLogStr,"[sys  ] ");
	}
	public static void error(int logLevel, String psLogStr) {
		printLog(logLevel,isError,psLogStr,"[error] ");
	}
	public static void dbio(int logLevel, String psLogStr) {
		printLog(logLevel,isDbio,psLogStr,"[dbio ] ");
	}
	public static void sql(int logLevel, String psLogStr) {
		printLog(logLevel,isSql,psLogStr,"[sql  ] ");
	}
	public static void trace(int logLevel, String psLogStr) {
		printLog(logLevel,isTrace,psLogStr,"[trace] ");
	}	

	private static void printLog(boolean isPrint,String psLogStr,String mode){
		// Level -1 passes the level check whenever iLogLevel is 0 or more, so these calls are
		// gated only by the category switch.
		printLog(-1,isPrint,psLogStr,mode);
	}
	
	private static void printLog(int logLevel,boolean isPrint,String psLogStr,String mode){
		// When private logging is on, a disabled category passes this check only for
		// transactions flagged isPrivateLog.
		if(!isPrint && !(isPrivateLogging && TraceTxId.get().isPrivateLog)) return;
		// With iLogLevel 5, level 3 prints and levels 5 or 7 are dropped.
		if (logLevel >= iLogLevel)  return;
		
		
		String log = getLog(psLogStr,mode);
		System.out.println(log);
		
		
		// Each line is flushed at once, so the file is current even if the process stops. A failed
		// write, including one on a writer that never opened, is reported on the console and not
		// rethrown.
		if(isPrivateLogging && TraceTxId.get().isPrivateLog){
			try{
				logger.write(log+"\n");
				logger.flush();
			}catch(Exception e){
				System.out.println("logger error");
			}
			System.out.println(log);
		}
	}
	
	
	
	private static String getLog(String psLogStr, String mode){
		// Yields mode, transaction id, underscore, the sequence time passed through
		// CommUtil.lPadZero with width 6, then action id and message, separated by spaces.
		return  mode + TraceTxId.get().sTxId +"_"+CommUtil.lPadZero(TraceTxId.getSequenceTime(),6)+ " " + TraceTxId.get().sActionId +  " "+ psLogStr;
	}
	
	//just console
	public static void console(String log){
		System.out.println(log);
	}
	//just write to file without system out
	public static void writeToFile(String fileName, String log){
		writeToFile(fileName,log,false);
	}
	//write to file and show system out
	public static void writeToFile(String fileName, String log, boolean isSystemOut){
		FileOutputStream fileOut = null;
		try {
			// No append flag, so any existing file is replaced by this one log.
			fileOut = new FileOutputStream(new File(fileName));
			// Encoded with the platform default charset.
			fileOut.write(log.getBytes());
			if(isSystemOut) System.out.println(log);
		} catch (Exception e) {
			System.out.println(fileName +" wirte error...");
		}finally{
			try{ if(fileOut != null) fileOut.close();} catch(Exception e){}
		}
		
	}

	public static boolean isDbio() {
		// True when the category is on or the current transaction is flagged private, whether or
		// not PRIVATE_LOG enabled private logging. The other is-methods follow the same rule.
		if(!isDbio && !TraceTxId.get().isPrivateLog) return false;		
		return true;
	}

	public static void setDbio(boolean isDbio) {
		Logger.isDbio = isDbio;
	}

	public static boolean isDebug() {
		if(!isDebug && !TraceTxId.get().isPrivateLog) return false;
		return true;
	}

	public static void setDebug(boolean isDebug) {
		Logger.isDebug = isDebug;
	}

	public static boolean isError() {
		if(!isError && !TraceTxId.get().isPrivateLog) return false;
		return true;
	}

	public static void setError(boolean isError) {
		Logger.isError = isError;
	}

	public static boolean isInfo() {
		if(!isInfo && !TraceTxId.get().isPrivateLog) return false;
		return true;
	}

	public static void setInfo(boolean isInfo) {
		Logger.isInfo = isInfo;
	}

	public static boolean isSql() {
		if(!isSql && !TraceTxId.get().isPrivateLog) return false;
		return true;
	}

	public static void setSql(boolean isSql) {
		Logger.isSql = isSql;
	}

	public static boolean isSys() {
		if(!isSys && !TraceTxId.get().isPrivateLog) return false;
		return true;
	}

	public static void setSys(boolean isSys) {
		Logger.isSys = isSys;
	}

	public static boolean isTrace() {
		if(!isTrace && !TraceTxId.get().isPrivateLog) return false;
		return true;
	}

	public static void setTrace(boolean isTrace) {
		Logger.isTrace = isTrace;
	}
	public static boolean inPrivateLogIp(String sTxId) {
		// Looks up the text before the first underscore: "A_123" checks "A". An id with no
		// underscore returns false.
		int idx = sTxId.indexOf("_");
		if(idx != -1){
			if(ipMap.get(sTxId.substring(0,idx)) != null) return true;
		}
		return false;
	}	
}
