/*
 * Stand-in for the native monitoring agent (a host program that can't be had), its Java part: the JNI shim
 * stubs/src/main/c/proobject_monitoring_agent.c, loaded by the engine as "proobject-monitoring-agent" when
 * proobject.xml's monitoring-method is LOG, hands every trace buffer of NativeTrace.sendTrace to trace(ByteBuffer).
 * From its first trace on, the agent sends the monitoring master's agent messages (the layout that
 * monitoring.message.Parser reads, in StandAloneMonitoringChannelHandler's frame), as server the engine's server-name,
 * to the master's agent port at the system properties proobject.monitoring.agent.host (default localhost) and
 * proobject.monitoring.agent.port (default 7736, system/config/channel.xml): FIRST once connected (tried again every
 * heart beat until the master listens, and whenever the master answers ENGINE_NOT_REGI); a SERVICE INSERT at a
 * service's start trace and a SERVICE DELETE with its response time at its end trace; DEFERRED UPDATE and DELETE at
 * deferred wait and flush traces; every proobject.monitoring.agent.heartbeat ms (default 1000) a HEART_BEAT and an
 * UPDATE of the running services' elapsed time; LAST when the JVM stops.
 */
package monitoringagent;

import com.google.gson.JsonObject;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.monitoring.constant.MonitoringType.TraceType;
import com.renmeno.proobject.monitoring.master.channel.StandAloneMonitoringChannelHandler;
import com.renmeno.proobject.monitoring.message.types.AgentMessageTypes.BodyStatus;
import com.renmeno.proobject.monitoring.message.types.AgentMessageTypes.BodyTraceType;
import com.renmeno.proobject.monitoring.message.types.AgentMessageTypes.HeaderMessageType;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class MonitoringAgent {

	/** The plugin id the standalone master reads agent messages with (PoMonitoringAgentEventHandler). */
	static final int PLUGIN_ID = -776147728;

	private static Socket master;
	private static String serverName;
	private static ScheduledExecutorService heartBeat;
	/** Started services by their trace key (guid, euid, sequence ids), as their INSERT trace. */
	private static final Map<String, JsonObject> running = new ConcurrentHashMap<String, JsonObject>();

	/** One trace of the engine (TraceSerialization's frame): int length, short version, byte type, body, end byte. */
	public static void trace(ByteBuffer frame) throws IOException {
		start();
		ByteBuffer trace = frame.duplicate();
		trace.getInt();
		trace.getShort();
		TraceType type = TraceType.fromValue(trace.get());
		JsonObject body = new JsonObject();
		body.addProperty("serverName", serverName());
		switch (type) {
		case SC_START_SERVICE_EVENT: {
			String key = serviceKey(trace);
			// the global deploy version and the service type, then the service's names
			trace.getLong();
			string(trace);
			body.addProperty("tuid", key);
			body.addProperty("timeStamp", System.currentTimeMillis());
			body.addProperty("applicationName", string(trace));
			body.addProperty("serviceGroupName", string(trace));
			body.addProperty("serviceName", string(trace));
			running.put(key, body);
			send(HeaderMessageType.DATA, BodyTraceType.SERVICE, BodyStatus.INSERT, body);
			break;
		}
		case SC_END: {
			JsonObject started = running.remove(serviceKey(trace));
			if (started != null) {
				JsonObject ended = started.deepCopy();
				long now = System.currentTimeMillis();
				ended.addProperty("endTime", now);
				ended.addProperty("responseTime", now - started.get("timeStamp").getAsLong());
				send(HeaderMessageType.DATA, BodyTraceType.SERVICE, BodyStatus.DELETE, ended);
			}
			break;
		}
		case SC_DEFERRED_WAIT:
			body.addProperty("DeferredWaitingIndex", trace.getInt());
			body.addProperty("DeferredWaitingService", string(trace));
			send(HeaderMessageType.DATA, BodyTraceType.DEFERRED, BodyStatus.UPDATE, body);
			break;
		case SC_DEFERRED_FLUSH:
			body.addProperty("DeferredFlushedSize", trace.getInt());
			body.addProperty("DeferredFlushedSVCName", string(trace));
			send(HeaderMessageType.DATA, BodyTraceType.DEFERRED, BodyStatus.DELETE, body);
			break;
		default:
			// the other traces (the first is the engine's ENGINE_READY) only start the agent
		}
	}

	/** Reads a service context trace up to its sequence ids: its guid, euid and sequence ids tie a start to its end. */
	private static String serviceKey(ByteBuffer trace) {
		String guid = string(trace);
		string(trace);
		string(trace);
		trace.getInt();
		int euid = trace.getInt();
		trace.getShort();
		trace.getInt();
		trace.getInt();
		trace.get();
		string(trace);
		string(trace);
		string(trace);
		return guid + "-" + euid + "-" + trace.getInt() + "-" + trace.getInt();
	}

	private static String string(ByteBuffer trace) {
		byte[] value = new byte[trace.getShort() & 0xFFFF];
		trace.get(value);
		return new String(value, StandardCharsets.UTF_8);
	}

	private static String serverName() {
		if (serverName == null) {
			serverName = ProObject.getProObjectConfig().getServerName();
		}
		return serverName;
	}

	/** At the first trace: the heart beat, which also connects and registers, and LAST when the JVM stops. */
	private static synchronized void start() {
		if (heartBeat == null) {
			heartBeat = Executors.newSingleThreadScheduledExecutor(runnable -> {
				Thread thread = new Thread(runnable, "monitoring-agent-heart-beat");
				thread.setDaemon(true);
				return thread;
			});
			long period = Long.getLong("proobject.monitoring.agent.heartbeat", 1000);
			heartBeat.scheduleAtFixedRate(MonitoringAgent::beat, 0, period, TimeUnit.MILLISECONDS);
			Runtime.getRuntime().addShutdownHook(new Thread(() -> {
				synchronized (MonitoringAgent.class) {
					try {
						if (master != null) {
							write(HeaderMessageType.LAST, List.of());
						}
					} catch (IOException lost) {
					}
				}
			}));
		}
	}

	/** Connects and registers while not connected (the master may not listen yet), else a HEART_BEAT and an UPDATE of the running services. */
	private static synchronized void beat() {
		try {
			if (master == null) {
				connect();
				return;
			}
			write(HeaderMessageType.HEART_BEAT, List.of());
			long now = System.currentTimeMillis();
			List<Object> bodies = new ArrayList<Object>();
			for (JsonObject started : running.values()) {
				JsonObject update = started.deepCopy();
				update.addProperty("responseTime", now - started.get("timeStamp").getAsLong());
				bodies.add(BodyTraceType.SERVICE);
				bodies.add(BodyStatus.UPDATE);
				bodies.add(update);
			}
			if (!bodies.isEmpty()) {
				write(HeaderMessageType.DATA, bodies);
			}
		} catch (IOException notThere) {
			// the next beat connects again
		}
	}

	/** Sends one trace's message while connected (the heart beat connects). */
	private static synchronized void send(HeaderMessageType type, BodyTraceType traceType, BodyStatus status, JsonObject body) throws IOException {
		if (master != null) {
			write(type, List.of(traceType, status, body));
		}
	}

	/** Opens the connection and registers (FIRST), and registers again whenever the master answers ENGINE_NOT_REGI. */
	private static void connect() throws IOException {
		master = new Socket(System.getProperty("proobject.monitoring.agent.host", "localhost"),
				Integer.getInteger("proobject.monitoring.agent.port", 7736));
		write(HeaderMessageType.FIRST, List.of());
		Socket socket = master;
		Thread replies = new Thread(() -> {
			try {
				BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.US_ASCII));
				for (String reply = reader.readLine(); reply != null; reply = reader.readLine()) {
					synchronized (MonitoringAgent.class) {
						if ("ENGINE_NOT_REGI".equals(reply) && master == socket) {
							write(HeaderMessageType.FIRST, List.of());
						}
					}
				}
			} catch (IOException closed) {
			}
		}, "monitoring-agent-replies");
		replies.setDaemon(true);
		replies.start();
	}

	/** The agent message (Parser's layout), in the agent port's frame (StandAloneMonitoringChannelHandler); a failed write drops the connection. */
	private static void write(HeaderMessageType type, List<?> bodies) throws IOException {
		ByteArrayOutputStream message = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(message);
		byte[] name = serverName().getBytes(StandardCharsets.UTF_8);
		out.writeInt(PLUGIN_ID);
		out.writeByte(type.getValue());
		out.writeLong(System.currentTimeMillis());
		out.writeShort(name.length);
		out.write(name);
		out.writeInt(bodies.size() / 3);
		for (int i = 0; i < bodies.size(); i += 3) {
			byte[] json = bodies.get(i + 2).toString().getBytes(StandardCharsets.UTF_8);
			out.writeByte(((BodyTraceType) bodies.get(i)).getValue());
			out.writeByte(((BodyStatus) bodies.get(i + 1)).getValue());
			out.writeInt(json.length);
			out.write(json);
		}
		byte[] header = String.format("%04d%04d%08d%-32s%-20s", StandAloneMonitoringChannelHandler.MAGIC_NUMBER, 0, message.size(), "", "")
				.getBytes(StandardCharsets.US_ASCII);
		try {
			master.getOutputStream().write(ByteBuffer.allocate(header.length + message.size()).put(header).put(message.toByteArray()).array());
		} catch (IOException lost) {
			master.close();
			master = null;
			throw lost;
		}
	}
}
