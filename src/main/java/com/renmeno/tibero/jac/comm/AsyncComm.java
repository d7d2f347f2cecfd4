/*
 * Speaks the wire protocol of one database session over an AsyncStream, splitting each exchange
 * into a send method and a separate read method. The read methods return null or false when the
 * stream's read call returns false. They throw SQLException on an error reply (type 76) or on any
 * message type they do not expect. readConnectReply checks the server's first reply, sendAuthReq
 * with readLogonReply performs the login, and the execute, fetch, commit and rollback pairs
 * follow. A DataTypeConverter shared with the stream encodes bind values and decodes column
 * metadata.
 */
package com.renmeno.tibero.jac.comm;

import com.renmeno.tibero.jac.data.BindData;
import com.renmeno.tibero.jac.data.BindItem;
import com.renmeno.tibero.jac.data.Column;
import com.renmeno.tibero.jac.data.ConnectionInfo;
import com.renmeno.tibero.jac.data.DataTypeConverter;
import com.renmeno.tibero.jac.data.ParamContainer;
import com.renmeno.tibero.jac.data.ServerInfo;
import com.renmeno.tibero.jac.data.SessInfo;
import com.renmeno.tibero.jac.data.ZoneInfo;
import com.renmeno.tibero.jac.data.binder.Binder;
import com.renmeno.tibero.jac.data.charset.CharsetMetaData;
import com.renmeno.tibero.jac.err.TbError;
import com.renmeno.tibero.jac.impl.AsyncSQLResultImpl;
import com.renmeno.tibero.jac.impl.SQLResultMetaDataImpl;
import com.renmeno.tibero.jac.msg.TbClntInfoParam;
import com.renmeno.tibero.jac.msg.TbMsgConnectReply;
import com.renmeno.tibero.jac.msg.TbMsgEreply;
import com.renmeno.tibero.jac.msg.TbMsgExecuteCountReply;
import com.renmeno.tibero.jac.msg.TbMsgExecuteRsetReply;
import com.renmeno.tibero.jac.msg.TbMsgFetchReply;
import com.renmeno.tibero.jac.msg.TbMsgOkReply;
import com.renmeno.tibero.jac.msg.TbMsgSend;
import com.renmeno.tibero.jac.msg.TbMsgSessInfoReply;
import com.renmeno.tibero.jac.msg.TbNlsParam;
import com.renmeno.tibero.jac.msg.common.TbMsg;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.util.Locale;
import java.util.TimeZone;

public class AsyncComm {

	/**
	 * close sets this to null and the methods here use it without a null check, so nothing but
	 * close and isClosed may be called after close.
	 */
	private AsyncStream stream;
	private boolean closed = false;
	private DataTypeConverter conv;
	
	public AsyncComm(DataTypeConverter conv, ConnectionInfo conn_info) throws SQLException {
		this.conv = conv;
		this.stream = new AsyncStream(conn_info, conv);
	}
	
	public AsyncStream getStream() throws SQLException {
		return this.stream;
	}

	/**
	 * Accepts only a connect reply (type 0) whose protocol major version is at least 2, otherwise
	 * it throws -90203. The reply's charsets, byte order, nanosecond flag, product version and
	 * protocol version are copied into a ServerInfo.
	 */
	public ServerInfo readConnectReply() throws SQLException {

		if (stream.readReply() == false) {
			return null;
		}

		TbMsg msg = stream.getReply();

		if (msg == null) {
			throw TbError.newSQLException(-90405, "reply=null");
		}

		if (msg.getMsgType() == 76) {
			throw getErrorMessage(-90502, (TbMsgEreply) msg);
		
		} else if (msg.getMsgType() != 0) {
			throw TbError.newSQLException(-590727, "msgType=" + msg.getMsgType());
		}

		TbMsgConnectReply msgConnectReply = (TbMsgConnectReply) msg;

		if (msgConnectReply.protocolMajor < 2)	{
			throw TbError.newSQLException(-90203);
		}

		return new ServerInfo(msgConnectReply.charset,
				msgConnectReply.ncharset,
				msgConnectReply.svrIsBigendian,
				msgConnectReply.svrIsNanobase,
				msgConnectReply.tbMajor,
				msgConnectReply.tbMinor,
				msgConnectReply.tbProductName,
				msgConnectReply.tbProductVersion,
				msgConnectReply.protocolMajor,
				msgConnectReply.protocolMinor);
	}

	/**
	 * Only sends the authentication request; readLogonReply reads the answer. Password and
	 * database name must be non-null, since length() is called on them directly.
	 */
	public void sendAuthReq(ConnectionInfo connInfo) throws SQLException {

		String password = connInfo.getPassword();
		
		// Strips one pair of enclosing double quotes: "secret" becomes secret and "" becomes
		// empty. A lone " is kept as is, because substring(1, 0) would throw.
		if (password.length() >= 2 &&
				password.startsWith("\"") &&
				password.endsWith("\""))	{
			password = password.substring(1, password.length() - 1);
		}
		
		String dbName = connInfo.getDatabaseName();
		
		if (dbName.length() >= 2 &&
			dbName.startsWith("\"") &&
			dbName.endsWith("\"")) {
			dbName = dbName.substring(1, dbName.length() - 1);
		}
		
		String userName = System.getProperty("user.name");
		String localHostName = null;

		// If the local host cannot be resolved, the host name goes to the server as null instead
		// of failing the login.
		try {
			localHostName = InetAddress.getLocalHost().getHostName();
		}
		catch (UnknownHostException e)	{
			;
		}

		// Client info
		TbClntInfoParam[] tbClntInfoParams = new TbClntInfoParam[7];

		// Every slot is filled first, so all tbClntInfoParams.length entries sent with the request
		// are non-null objects, including any not set below.
		for (int i = 0; i < tbClntInfoParams.length; i++) {
			tbClntInfoParams[i] = new TbClntInfoParam();
		}

		// Client type
		tbClntInfoParams[0].set(0, "-1");

		// Driver program name
		tbClntInfoParams[1].set(1, connInfo.getProgramName());

		tbClntInfoParams[2].set(2, null);

		// OS user name
		tbClntInfoParams[3].set(3, userName);

		// Local machine name
		tbClntInfoParams[4].set(4, localHostName);

		tbClntInfoParams[5].set(5, null);

		// NLS parameter
		TbNlsParam[] tbNlsParams = new TbNlsParam[11];

		// Array position and the code passed to set differ from position 3 on: position 3 carries
		// code 6 and position 4 carries code 3. The code, not the position, therefore identifies
		// each setting. Positions 8 to 10 are left as freshly constructed params.
		for (int i = 0; i < tbNlsParams.length; i++) {
			tbNlsParams[i] = new TbNlsParam();
		}

		tbNlsParams[0].set(0, null);

		tbNlsParams[1].set(1, null);
		
		tbNlsParams[2].set(2, null);

		tbNlsParams[3].set(6, null);

		// NLS language
		tbNlsParams[4].set(3, CharsetMetaData.getNLSLanguage(Locale.getDefault()));

		tbNlsParams[5].set(4, null);

		tbNlsParams[6].set(5, null);

		// Timezone
		TimeZone tz = TimeZone.getDefault();
		// The default zone ID is first converted to its standard form. If ZoneInfo maps that to id
		// 581, the ID is replaced by a GMT offset form built from the raw offset.
		String tzStr = ZoneInfo.convertStandardTimeZoneID(tz.getID());

		// Replace the zone ID with a GMT offset form
		if (ZoneInfo.getTimeZoneIdByName(tzStr) == 581) {
			// Worked example: a raw offset of 19800000 ms gives hourOfs 19800000/3600000 = 5 and
			// minOfs (19800000/60000) % 60 = 330 % 60 = 30, hence "+05:30". getRawOffset excludes
			// daylight saving, so only the standard offset is sent.
			int localOffset = tz.getRawOffset();
			String localOffsetStr = "";

			if (localOffset >= 0) {
				localOffsetStr += "+";
			}
			else {
				localOffsetStr += "-";
			}
			// Hour
			int hourOfs = Math.abs(localOffset) / (60 * 1000 * 60);
			// Min
			int minOfs = (Math.abs(localOffset) / (60 * 1000)) % 60;

			if (hourOfs >= 10) {
				localOffsetStr += String.valueOf(hourOfs);
			}
			else {
				localOffsetStr += "0" + String.valueOf(hourOfs);
			}

			if (minOfs == 0) {
				localOffsetStr += ":00";
			}
			else {
				localOffsetStr += ":" + String.valueOf(minOfs);
			}

			// TimeZone.getDefault returns a copy, so setID changes only this local object and not
			// the JVM default. The new GMT ID is converted again before being sent.
			tz.setID("GMT" + localOffsetStr);
			tzStr = ZoneInfo.convertStandardTimeZoneID(tz.getID());
		}

		// NLS time zone
		tbNlsParams[7].set(7, tzStr);

		// Auth Request
		TbMsgSend.AUTH_REQ_WITH_VER(stream,
				2,
				8,
				0,
				connInfo.getUser(),
				password,
				dbName,
				tbClntInfoParams.length,
				tbClntInfoParams,
				tbNlsParams.length,
				tbNlsParams,
				1);
	}

	/**
	 * Accepts only a session info reply (type 2); its session id and serial number become the
	 * SessInfo.
	 */
	public SessInfo readLogonReply() throws SQLException {

		if (stream.readReply() == false) {
			return null;
		}

		TbMsg reply = stream.getReply();

		if (reply == null) {
			throw TbError.newSQLException(-90405, "reply=null");
		} 
		else if (reply.getMsgType() == 76) {	//Case of Error Reply
			throw getErrorMessage(-90502, (TbMsgEreply) reply);
		} 
		else if (reply.getMsgType() != 2) {	
			throw TbError.newSQLException(-590727, "msgType=" + reply.getMsgType());
		}

		TbMsgSessInfoReply msgSessionReply = (TbMsgSessInfoReply) reply;
		return new SessInfo(msgSessionReply.sessionId, msgSessionReply.serialNo);
	}

	/**
	 * Writes the prepare-execute message by hand: a 16-byte header of two 4-byte ints and an
	 * 8-byte long, the SQL (empty when null), the subcode, a zero int and the parameter count,
	 * then each parameter. A returning clause selects subcode 1. Every one of the first paramCount
	 * binders must be set, otherwise -90627 is thrown before anything is flushed.
	 */
	public void sendPrepareExecute(String sql, ParamContainer paramContainer, boolean isReturningClauseExists) throws SQLException	{	
		boolean isCursorStmt = isReturningClauseExists;
		int subcode = isCursorStmt ? 1 : 0;
		BindData bindData = paramContainer.getBindData();
		Binder[] binders = paramContainer.getBinders();		
		int paramCount = bindData.getParameterCnt();
		
		MsgBufWriter mw = stream.getWriter();
		mw.clear();	
		mw.writeInt(7, 4);
		mw.writeInt(0, 4);
		mw.writeLong(0, 8);
		mw.writeLenAndDBEncodedPadString(sql != null ? sql : "");
		mw.writeInt(subcode, 4);
		mw.writeInt(0, 4);
		mw.writeInt(paramCount, 4);

		for (int i = 0; i < paramCount; i++) {		
			if (binders[i] == null) {
				throw TbError.newSQLException(-90627);				
			}
			
			BindItem bindItem = bindData.getBindItem(i);
			int paramType = paramContainer.getParamType(i);			
			// Packs the parameter type into the upper 24 bits and the mode into the low 8: type 2
			// with mode 1 gives (2<<8)|1 = 0x201 = 513.
			mw.writeInt(((paramType << 8) & 0xFFFFFF00 | (bindItem.getParamMode() & 0x000000FF)), 4);

			binders[i].bind(conv, paramContainer, mw, i, bindItem.getLength());
		}

		// Patch the message body length after the header
		mw.reWriteInt(4, mw.getBufOffset()-16, 4);
		stream.flush();
	}

	/**
	 * The result type depends on the reply. An execute count reply (13) gives a Long row count,
	 * and a result set reply (8) gives SQLResultMetaDataImpl. Types 14 and 15 give 1L and an OK
	 * reply (75) gives 0L. An error reply throws with position -90508.
	 */
	public Object readExecuteReply(AsyncSQLResultImpl asyncResult) throws SQLException {
		
		if (stream.readReply() == false) {
			return null;
		}

		TbMsg reply = stream.getReply();

		if (reply == null) {
			throw TbError.newSQLException(-90405, "reply=null");
		}

		Object retVal = null;

		switch (reply.getMsgType()) {
			case 13:
			{
				TbMsgExecuteCountReply msgExecuteCount = (TbMsgExecuteCountReply) reply;
				// Both halves are masked to unsigned before combining. So cntHigh 1 with cntLow -1
				// (0xFFFFFFFF) gives 4294967296 + 4294967295 = 8589934591, not a sign-extended
				// value.
				long cnt = (msgExecuteCount.cntHigh & 0x00000000FFFFFFFFL) << 32;
				cnt += msgExecuteCount.cntLow & 0x00000000FFFFFFFFL;
				retVal = cnt;
				break;
			}
			case 8:
			{
				TbMsgExecuteRsetReply msgExecuteRsetReply = (TbMsgExecuteRsetReply) reply;

				// Column info
				Column[] cols = new Column[msgExecuteRsetReply.colCnt];

				for (int i = 0; i < msgExecuteRsetReply.colCnt; i++) {
					cols[i] = new Column();
				}

				// The Column objects must exist before buildColumnMetaData fills them in place
				// from the raw column metadata.
				conv.buildColumnMetaData(msgExecuteRsetReply.colMeta, 0, msgExecuteRsetReply.colCnt, cols);

				SQLResultMetaDataImpl metaData = new SQLResultMetaDataImpl(msgExecuteRsetReply.csrId,
						msgExecuteRsetReply.affectedCnt,
						msgExecuteRsetReply.colCnt,
						msgExecuteRsetReply.hiddenColCnt,
						cols);
				
				retVal = metaData;
				break;
			}
			
			case 14:
			case 15:
				retVal = 1L;
				break;			
				
			case 75:
				retVal = 0L;
				break;

			case 76: {
				throw getErrorMessage(-90508, (TbMsgEreply) reply);
			}

			default:
				throw TbError.newSQLException(-590727, "msgType=" + reply.getMsgType());
		}

		return retVal;
	}

	/**
	 * Each request sends the fixed value 50 with the cursor id. readFetchReply reissues this call
	 * until the server marks the fetch complete.
	 */
	public void sendFetch(int csrId) throws SQLException {
		
		TbMsgSend.FETCH(stream, csrId, 50);  
	}

	/**
	 * Returns true only once fetching is complete. False means either the stream's read call
	 * returned false, or one chunk was consumed and the next fetch was already sent, so callers
	 * keep calling until true.
	 */
	public boolean readFetchReply(AsyncSQLResultImpl asyncResult) throws SQLException {

		if (stream.readFetchReply() == false) {
			return false;
		}

		TbMsg fetchReply = stream.getFetchReply();

		if (fetchReply.getMsgType() == 76) {
			throw getErrorMessage(-90509, (TbMsgEreply) fetchReply);
		
		} else if (fetchReply.getMsgType() != 19) {
			throw TbError.newSQLException(-90402, "msgType=" + fetchReply.getMsgType());
		}

		TbMsgFetchReply fetchReplyMsg = (TbMsgFetchReply) fetchReply;

		// An empty final reply (no rows, no chunk, completed) ends the fetch without reading chunk
		// data or touching the row table.
		if (fetchReplyMsg.rowCnt == 0
				&& fetchReplyMsg.rowChunkSize == 0
				&& fetchReplyMsg.isFetchCompleted == 1) {
			return true;
		}

		// The row bytes arrive as a separate chunk of rowChunkSize bytes after the reply, and are
		// handed with rowCnt to asyncResult to build its rows.
		if (stream.readChunkData(fetchReplyMsg.rowChunkSize) == false) {
			return false;
		}

		byte[] rdbuf = stream.getRowChunk();
		asyncResult.buildRowTable(fetchReplyMsg.rowCnt, rdbuf);

		// Any nonzero flag counts as complete. Otherwise the next batch is requested immediately,
		// before returning false.
		if (fetchReplyMsg.isFetchCompleted != 0) {
			return true;
		}

		sendFetch(asyncResult.getCsrID());
		return false;
	}

	/**
	 * Returns the exception instead of throwing it, so each caller throws it itself. When the flag
	 * equals 0x80000000 the connection is closed first, which leaves this object without a stream.
	 */
	private SQLException getErrorMessage(int position, TbMsgEreply reply) throws SQLException {

		SQLException sqlEx = null;

		if (reply.flag == 0x80000000) {
			close();
		}

		sqlEx = reply.getException(position);
		return sqlEx;
	}

	public void sendCommit() throws SQLException {
		
		TbMsgSend.COMMIT(stream);
	}

	/**
	 * Succeeds only on an OK reply (75) with no warning. A non-empty warning message is still
	 * raised as SQLException -90500; readRollbackReply applies the same rule.
	 */
	public boolean readCommitReply() throws SQLException {

		if (stream.readReply() == false) {
			return false;
		}

		TbMsg commitReply = stream.getReply();

		if (commitReply == null) {
			throw TbError.newSQLException(-90405, "reply=null");
		}
		else if (commitReply.getMsgType() == 76) {
			throw getErrorMessage(-90510, (TbMsgEreply) commitReply);
		}
		else if (commitReply.getMsgType() != 75)	{
			throw TbError.newSQLException(-590727, "msgType=" + commitReply.getMsgType());
		}

		TbMsgOkReply okReply = (TbMsgOkReply) commitReply;

		if (okReply.warningMsg != null && okReply.warningMsg.length() > 0) {
			throw TbError.newSQLException(-90500, "warningMsg=" + okReply.warningMsg);
		}

		return true;
	}

	public void sendRollback() throws SQLException	{	
		TbMsgSend.ROLLBACK(stream, null);	
	}

	/**
	 * A null savepoint sends null, like the no-arg overload. An unnamed savepoint, whose
	 * getSavepointName throws per JDBC, is addressed as SVPT plus its id, so id 3 gives SVPT3.
	 */
	public void sendRollback(Savepoint svpt) throws SQLException {

		String svptName = null;
		
		if (svpt != null) {
			try {
				svptName = svpt.getSavepointName();
			}
			catch (SQLException ex) {
				svptName = "SVPT" + svpt.getSavepointId();
			}
		}
	
		TbMsgSend.ROLLBACK(stream, svptName);
	}

	public boolean readRollbackReply() throws SQLException {

		if (stream.readReply() == false) {
			return false;
		}

		TbMsg rollbackReply = stream.getReply();

		if (rollbackReply == null) {
			throw TbError.newSQLException(-90405, "reply=null");
		}
		else if (rollbackReply.getMsgType() == 76) {
			throw getErrorMessage(-90511, (TbMsgEreply) rollbackReply);
		}
		else if (rollbackReply.getMsgType() != 75) {
			throw TbError.newSQLException(-590727, "msgType=" + rollbackReply.getMsgType());
		}

		TbMsgOkReply okReply = (TbMsgOkReply) rollbackReply;

		if (okReply.warningMsg != null && okReply.warningMsg.length() > 0) {
			throw TbError.newSQLException(-90500, "warningMsg=" + okReply.warningMsg);
		}

		return true;
	}

	/**
	 * Can be called repeatedly: the stream is closed and nulled once, an SQLException from closing
	 * it is ignored, and closed is set true in every case.
	 */
	public void close() {

		try {
			if (stream != null) {
				stream.close();
				stream = null;
			}
		}
		catch (SQLException ex) {
			;
		}

		this.closed = true;
	}

	public boolean isClosed() {
		return closed;
	}
}
