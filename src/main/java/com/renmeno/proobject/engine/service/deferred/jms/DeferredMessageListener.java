/*
 * Buffers deferred work entries per service and sends them in batches to a join service. Map
 * messages carrying guid, euid, seq and svc are appended to a per-svc list in jsonObjMap. A list
 * is flushed once it reaches the fetch size, but only while the deferred status parameter is
 * RUNNING. A FETCH text message loads rows with status INIT from the deferred table into the same
 * lists, and FLUSH_ALL drains every list in fetch-size chunks. Each flush serializes a batch to
 * JSON, empties it, and issues a ServiceRequestEvent to proobject.batch.CCJoinService through the
 * inherited msgServiceCall, routed to a cached remote address when one exists. The fetch size and
 * status are re-read from system parameters on every message.
 */
package com.renmeno.proobject.engine.service.deferred.jms;

import com.google.common.base.Joiner;
import com.google.common.base.Throwables;
import com.google.gson.Gson;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.config.RemoteNodeAddressCache;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.dataobject.datasource.DataSourceRepository;
import com.renmeno.proobject.dataobject.datasource.PairDataSource;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.exception.ServiceNameFormatException;
import com.renmeno.proobject.engine.exception.service.nonexist.ApplicationNotFoundException;
import com.renmeno.proobject.engine.jms.JMSMessagePipeChannelHandler;
import com.renmeno.proobject.engine.jms.MessageHandler;
import com.renmeno.proobject.engine.jms.MessageListener;
import com.renmeno.proobject.engine.jms.MessageSessionContainer;
import com.renmeno.proobject.engine.monitoring.EngineMonitor;
import com.renmeno.proobject.engine.network.NetworkContextImpl;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.meta.application.ApplicationMeta;
import com.renmeno.proobject.meta.application.DeferredServiceConfig;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.session.ProObjectSession;

import java.net.InetSocketAddress;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.TextMessage;

public class DeferredMessageListener extends MessageListener {
    private final List<WaitObject> woList = new ArrayList<WaitObject>();
    /**
     * Target of every flush request; the svc of the batched entries travels inside the JSON
     * payload, not in this name.
     */
    final ServiceName requestServiceName = new ServiceName("proobject.batch.CCJoinService");
    /**
     * Pending entries keyed by svc, filled by mapMsgToList and fetch and emptied by
     * flushDeferredData or flushAll; emptied lists stay in the map, so each svc key is created
     * once.
     */
    private final Map<String, List<DeferredData>> jsonObjMap = new HashMap<String, List<DeferredData>>();
    private final String defTableName;
    /**
     * Batch size used as the flush threshold, the chunk length in flushAll and half the JDBC fetch
     * size; the 100 default is replaced on every onMessage call.
     */
    private int fetchSize = 100;
    private final String RUNNING = "RUNNING";

    public DeferredMessageListener(JMSMessagePipeChannelHandler eventGenerator, String remoteUrl, MessageHandler behavior, String serviceName ) {
        super(eventGenerator, remoteUrl, behavior, serviceName);
        ApplicationManager appMgr;
        try {
            // Construction fails with an unchecked exception if the proobject application is not
            // registered.
            appMgr = ApplicationManager.getManager("proobject");
        } catch (ApplicationNotFoundException e) {
            throw new RuntimeException(e);
        }
        ApplicationMeta meta = appMgr.getMeta();
        DeferredServiceConfig defConfig = meta.getDeferredService();
        // A configured request table takes precedence over the PO_DEFERRED default, and every
        // query and flush input names this table.
        if(defConfig.getRequestTable() != null){
            this.defTableName = defConfig.getRequestTable();
        }else{
            this.defTableName = "PO_DEFERRED";
        }
    }

    @Override
    public void onMessage(Message message) {
        String fetchSize = SystemParameter.getSystemParameter().getProperty(SystemParameter.SystemParameterKey.SYSTEM_DEFERRED_FETCH_SIZE);
        String deferredFetchStatus = SystemParameter.getSystemParameter().getProperty(SystemParameter.SystemParameterKey.SYSTEM_DEFERRED_STATUS);
        // Parsed on every message so parameter changes apply without a restart; a missing or
        // non-numeric value makes Integer.valueOf throw, the final catch prints it and the message
        // is dropped.
        this.fetchSize = Integer.valueOf(fetchSize);
        try {
            if (message instanceof TextMessage) {
                TextMessage text = (TextMessage) message;
                try {
                    // Text payloads are matched against enum names: FLUSH_ALL drains only while
                    // the status is RUNNING, FETCH loads regardless of status, and any other text
                    // is ignored.
                    if (JmsDeferrendConst.DeferredMsgType.FLUSH_ALL.toString().equals(text.getText())) {
                        if (RUNNING.equals(deferredFetchStatus)) {
                            this.flushAll();
                        }
                    } else if(JmsDeferrendConst.DeferredMsgType.FETCH.toString().equals(text.getText())){
                        this.fetch();
                    }
                } catch (JMSException e) {
                    throw e;
                }
            } else if (message instanceof MapMessage) {
                MapMessage mapMsg = (MapMessage) message;
                String svc = "";

                // Appends the entry and returns its svc, so the threshold check below looks at the
                // same list.
                svc = mapMsgToList(mapMsg);

                if (RUNNING.equals(deferredFetchStatus)) {
                    // 지정된 size만큼 모였는지 확인한다
                    List<DeferredData> local = jsonObjMap.get(svc);
                    // Example: with fetch size 100, the 100th entry for a svc flushes that list
                    // object, which flushDeferredData clears in place.
                    if (local.size() >= this.fetchSize) {
                        flushDeferredData(local);
                    }
                }
            }
        } catch (ServiceNameFormatException e) {
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Combines the waits in woList with WaitObject.Or and, once that is done, calls get on each
     * finished inner wait only to consume its outcome, discarding anything thrown.
     */
    @Deprecated
    protected void outBoundExceptionHandle() throws Throwable {
        if(woList.size() > 0){
            WaitObject orWo = WaitObject.Or(woList.toArray(new WaitObject[woList.size()]));
            if (orWo.isDone()) {
                for(WaitObject inner : (WaitObject[])orWo.get()){
                    if(inner.isDone()){
                        try{
                            inner.get();
                        }catch(Throwable e){
                            
                        }
                    }
                }
            }
        }
    }

    /**
     * Drains every svc list in chunks of fetchSize. Each chunk is copied first because
     * flushDeferredData clears the list it receives, and clearing a subList view would remove
     * items from listDef and shift later indexes.
     */
    private void flushAll() throws Throwable {
        Iterator<List<DeferredData>> iter = jsonObjMap.values().iterator();
        while (iter.hasNext()) {
            List<DeferredData> listDef = iter.next();

            int listDefSize = listDef.size();
            int start = 0;
            int end = fetchSize;
            // The loop runs only while entries remain past end, so the last chunk always goes
            // through the remainder branch: 250 entries at size 100 flush 0-100 and 100-200 here,
            // then 200-250 below; exactly 100 skips the loop.
            while (listDefSize - end > 0) {
                List<DeferredData> localList = new ArrayList<DeferredData>(listDef.subList(start, end));
                flushDeferredData(localList);
                start += this.fetchSize;
                end += this.fetchSize;
            }

            if (listDefSize > start) {
                List<DeferredData> localList = new ArrayList<DeferredData>(listDef.subList(start, listDefSize));
                flushDeferredData(localList);
                // The buffered list is cleared only after all its chunks are sent; an empty list
                // skips both branches.
                listDef.clear();
            }
        }
    }

    /**
     * Sends one batch for a single svc. The list must be non-empty because its first entry
     * supplies the svc, and it is cleared after serializing, so a list passed straight from
     * jsonObjMap loses those buffered entries here.
     */
    private void flushDeferredData(List<DeferredData> local) throws Throwable {
        // JoinService의 request 데이터를 준비한다
        CcCustomInput input = new CcCustomInput();
        input.setTableName(this.defTableName);
        // Names the columns that identify each row; every JSON element below carries these fields
        // plus svc.
        input.setKeys("guid,euid,seq");
        //json 으로 메시지 변경
        Gson gson = new Gson();
        // Serialization must happen before local.clear() below, otherwise the payload would be an
        // empty JSON array.
        input.setKeyDatas(gson.toJson(local));
        // Every entry shares this svc because the lists are keyed by svc.
        String svcName = local.get(0).getSvc();

        // The size is captured before clearing so EngineMonitor receives the batch count rather
        // than zero.
        int localSize = local.size();
        local.clear();

        // local이면서 존재하는 svc인 확인한다
        ServiceName serviceName = new ServiceName(svcName);
        InetSocketAddress socketAddr = RemoteNodeAddressCache.getCacheData(serviceName.getApplicationName(),
                                                                           serviceName.getServiceGroupName(),
                                                                           serviceName.getServiceName());
        MessageSessionContainer sessions = new MessageSessionContainer();
        sessions.setAutoSubscriber();
        ServiceRequestEvent requestEvent = null;
        // With a cached address the event carries a RequestContext aimed at that host and port
        // with JSON request and response types; without one it is sent with no request context.
        if (socketAddr != null) {
            requestEvent = new ServiceRequestEvent(requestServiceName, (Object) input,
                                                   (ProObjectSession)null);
            WaitObject outEx = new WaitObject();
            requestEvent.setWaitObject(outEx);
            NetworkContext networkContext =
                new NetworkContextImpl(socketAddr.getHostName(), socketAddr.getPort(),
                                       null, true);

            RequestContext requestContext = new RequestContext(networkContext,
                                                               NetworkContextImpl.LOCAL_NETWORK_CONTEXT,
                                                               new ProObjectRequest("proobject"),
                                                               null);
            requestEvent.setRequestMessageType(ProMapperMessageType.JSON);
            requestEvent.setResponseMessageType(ProMapperMessageType.JSON);
            requestContext.getRequest().setRequestMessageType(ProMapperMessageType.JSON);
            requestContext.getRequest().setResponseMessageType(ProMapperMessageType.JSON);
            requestEvent.setRequestContext(requestContext);
        } else {
            requestEvent = new ServiceRequestEvent(requestServiceName, (Object) input,
                                                   (ProObjectSession)null);
        }
        msgServiceCall(requestEvent);
        // Records how many entries were sent for svcName after the dispatch returns.
        EngineMonitor.flushDeferredData(localSize, svcName);
    }

    /**
     * Stores one map message as a DeferredData in its svc's list, creating the list on first use,
     * and reports the new size to EngineMonitor. On JMSException nothing is added and the svc read
     * so far, possibly the empty string, is returned.
     */
    private String mapMsgToList(MapMessage mapMsg) {
        String svc = "";
        try {
            String guid = mapMsg.getString("guid");
            String euid = mapMsg.getString("euid");
            String seq = mapMsg.getString("seq");
            svc = mapMsg.getString("svc");

            //guid / euid / seq 를 가지고 있다.
            // map에서 svc 를 key로 가진 list로 변경한다
            List<DeferredData> local = jsonObjMap.get(svc);
            if (local == null) {
                local = new ArrayList<DeferredData>();
                jsonObjMap.put(svc, local);
            }

            DeferredData deferredData = new DeferredData(guid, euid, seq, svc);
            local.add(deferredData);
            EngineMonitor.mapMsgToList(local.size(), svc);
        } catch (JMSException jmsEx) {
            jmsEx.printStackTrace();
        }
        return svc;
    }


    /**
     * Loads every row with status INIT from the deferred table into jsonObjMap without sending
     * anything; those rows go out on a later FLUSH_ALL or when a map message pushes their list to
     * the threshold. This method does not change row status.
     */
    private void fetch() throws ApplicationNotFoundException {
        List<String> keys = new ArrayList<String>();
        keys.add("guid");
        keys.add("euid");
        keys.add("seq");
        String selectQuery = this.createSelectNotRunningQuery(this.defTableName, keys);

        Connection conn = null;
        PreparedStatement selectPs = null;

        ResultSet rs = null;

        String engineDataSource = ProObject.getEngineConfig().getProObjectDatasource();
        // The engine data source name is required; without it the call fails before any connection
        // is opened.
        if (engineDataSource == null) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.BATCH_ENGINE_DATASOURCE_NOT_EXIST_EXCEPTION);
        }

        PairDataSource pairDs = DataSourceRepository.getInstance("proobject").getDataSource(engineDataSource);

        try {
            conn = pairDs.getNonXADataSource().getConnection();
            conn.setAutoCommit(false);
            selectPs = conn.prepareStatement(selectQuery);
            // The fetch size is twice the batch size, for example 200 rows per round trip at the
            // default 100.
            selectPs.setFetchSize(this.fetchSize * 2);

            try {
                rs = selectPs.executeQuery();
                while (rs.next()) {
                    String guid = rs.getString("guid");
                    String euid = rs.getString("euid");
                    String seq = rs.getString("seq");
                    String svc = rs.getString("svc");

                    List<DeferredData> local = jsonObjMap.get(svc);
                    if (local == null) {
                        local = new ArrayList<DeferredData>();
                        jsonObjMap.put(svc, local);
                    }
                    DeferredData data = new DeferredData(guid, euid, seq, svc);
                    local.add(data);
                }
            } catch (Throwable sqlException) {
                System.out.println(new StringBuilder().append("[").append(Thread.currentThread().getName()).append("] ").append("e187eee ").append(Throwables.getStackTraceAsString(sqlException)).toString());
            }
        } catch (Throwable e) {
            try {
                if (conn != null)
                    conn.rollback();
            } catch (SQLException e1) {
            }
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException e) {
                }
            }
            if (selectPs != null) {
                try {
                    selectPs.close();
                } catch (SQLException e) {
                }
            }
            if (conn != null) {
                try {
                    conn.close();
                } catch (SQLException e) {
                }
            }
        }

    }

    /**
     * Selects status, svc and the given key columns for rows in status INIT; for PO_DEFERRED with
     * guid, euid, seq it returns select status,svc, guid, euid, seq from PO_DEFERRED where
     * status='INIT'. The table name is appended as given.
     */
    private String createSelectNotRunningQuery(String tableName, List<String> keys) {
        StringBuilder queryBuilder = new StringBuilder();
        String[] defaultCols = new String[] { "status", "svc" };
        queryBuilder.append("select ");
        queryBuilder.append(Joiner.on(",").join(defaultCols));
        for (String key : keys) {
            queryBuilder.append(", ").append(key);
        }

        queryBuilder.append(" from ").append(tableName).append(" where ");
        List<String> whereList = new ArrayList<String>();
        whereList.add("status='INIT'");

        String whereStr = Joiner.on(" AND ").join(whereList);
        queryBuilder.append(whereStr);

        return queryBuilder.toString();
    }

    /**
     * Immutable record of one deferred entry; Gson turns each one into a JSON object in the key
     * data of a flush.
     */
    public class DeferredData {
        private final String guid;
        private final String euid;
        private final String seq;
        private final String svc;

        public DeferredData(String guid, String euid, String seq, String svc) {
            this.guid = guid;
            this.euid = euid;
            this.seq = seq;
            this.svc = svc;
        }

        public String getGuid() {
            return guid;
        }

        public String getEuid() {
            return euid;
        }

        public String getSeq() {
            return seq;
        }

        public String getSvc() {
            return this.svc;
        }
    }
}
