package com.renmeno.icache.network.gms.reliable;

import com.renmeno.icache.ICacheManagerContext;
import com.renmeno.icache.constants.ICacheConstants;
import com.renmeno.icache.exception.ICacheException;
import com.renmeno.icache.io.LiteByteArrayInputStream;
import com.renmeno.icache.io.LiteByteArrayOutputStream;
import com.renmeno.icache.message.MessageBuilder;
import com.renmeno.icache.network.ICacheNetworkConstants;
import com.renmeno.icache.network.ICacheNetworkConstants.MessageType;
import com.renmeno.icache.network.ICacheNetworkConstants.SyncMemberAction;
import com.renmeno.icache.network.NetworkException;
import com.renmeno.icache.network.NetworkManager;
import com.renmeno.icache.network.RemoteCacheManager;
import com.renmeno.icache.network.gms.MemberInfo;
import com.renmeno.icache.network.gms.MemberToken;
import com.renmeno.icache.util.ByteArray;
import com.renmeno.icache.util.CopyOnWriteHashMap;
import com.renmeno.icache.util.SimpleUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ReliableMulticastManager {
	private static Logger logger = Logger.getLogger(ReliableMulticastManager.class.getName());
	private ICacheManagerContext managerContext;
	private NetworkManager networkManager;
	private MessageBuilder messageBuilder;

	private int maxUnackedMessageCount;
	private long unorderedMessageEndurance; // max time to wait for unreceived
											// (missed) ordered message
	private long unackedIdleTimeout; // max idle time interval the outstanding
										// unacked message can be in the
										// unackedMessageMap
	private long ackPiggybackTimeout; // max time for waiting to piggyback ack
										// on the next multicast message to
										// manager
	private long nakDelayTime; // nak delay for sending request after missing
								// message occurs

	private long recentRecalculated = -1L;

	/**
	 * First id handed out by runMulticaster; ids grow by one per first-time send, so the full-ack
	 * probe, which requires requestId to differ from this value, stays off until at least one
	 * message has been numbered.
	 */
	private static final long FIRST_REQUEST_ID = 1000L;
	/**
	 * Size of the request id written at the front of every outgoing data message; the byte at
	 * offset LONG_BYTES holds the start flag and retransmit count, and receivedNack reads them
	 * back in that order.
	 */
	private static final int LONG_BYTES = 8;
	/**
	 * Floor in milliseconds for the idle poll in runMulticaster, for the effective RTO used to
	 * pick retransmissions, and for the waits while a message is still unnumbered.
	 */
	private static final long MIN_ACK_WAIT_TIME = 1000L;
	/**
	 * A join request whose retransmitCount has climbed above this is dropped from
	 * unackedJoinRequestMap; counts start at 0 and grow by one per requeue in
	 * examineUnackedJoinRequest.
	 */
	private static final int ALLOWED_RETRANSMIT_CNT = 120;

	/**
	 * Name to ring index: configured servers take their position in the server list, and
	 * addGroupMemberInfo appends later members at the current size. The same indexes address every
	 * BitSet in this class.
	 */
	private final CopyOnWriteHashMap<String, Integer> groupMemberIndexMap;
	
	/**
	 * Number of distinct indexed members; it is the modulus that rotates ringIndex over members,
	 * and the alive count plus one when everyone else is up.
	 */
	private int groupMemberSize = -1;
	/**
	 * Position of this node in the configured server list, or -1 when the list does not contain
	 * it.
	 */
	private int myRingIndex = -1;
	
	// hold current alive group members
	private volatile BitSet aliveGroupMemberBitSet;

	/**
	 * Id of the latest message numbered and sent for the first time; receivedNack ignores nacks
	 * above it, and a departure marks messages acked up to it.
	 */
	private volatile long lastSentMessageId = -1L;
	private volatile long unackedFromRingMessageId = -1L;
	/**
	 * Time of the latest ack processed, nack handled or full-ack probe sent; the idle test in
	 * runMulticaster measures unackedIdleTimeout from it.
	 */
	private volatile long lastAnyAckedTime = -1L;

	/**
	 * Handoff from sendMessageRequest and receivedNack to the multicaster thread. New messages
	 * carry requestId -1 and are numbered on dequeue, while requeued ones keep their id.
	 * WAKEUP_MESSAGE is mixed in to end a blocking poll.
	 */
	private final LinkedBlockingQueue<InstructionMessage> instructionMessageQueue = new LinkedBlockingQueue<InstructionMessage>();
	/**
	 * Sentinel matched by identity and never sent; its null leftAckBitSet is why
	 * InstructionMessage.toString falls back to locking on itself.
	 */
	private final InstructionMessage WAKEUP_MESSAGE = new InstructionMessage(-1L, null, new LiteByteArrayOutputStream(), -1L);
	/**
	 * Acks, nacks, join requests and join acks produced by any thread; only calculateMaxAck, on
	 * the multicaster thread, drains it into the local ackMessageQueue.
	 */
	private final ConcurrentLinkedQueue<AckMessage> ackMessageList = new ConcurrentLinkedQueue<AckMessage>();
	/**
	 * Sent messages awaiting acks, sorted by requestId. markAcked relies on this order to stop at
	 * the first id above the acked one, and checkIfAllAcked relies on it to remove only a leading
	 * run.
	 */
	private final ConcurrentSkipListMap<Long, InstructionMessage> instructionMessageMap = new ConcurrentSkipListMap<Long, InstructionMessage>();	
	/**
	 * Counter kept alongside instructionMessageMap: incremented on store and decremented on each
	 * removal path.
	 */
	private final AtomicInteger instructionMessageCount = new AtomicInteger(0);
	/**
	 * Outstanding join requests keyed by the node they target; a second put for the same node
	 * replaces the first, and receivedJoinAck removes the entry.
	 */
	private final ConcurrentHashMap<String, AckMessage> unackedJoinRequestMap = new ConcurrentHashMap<String, AckMessage>();
	
	/**
	 * Set by receivedJoinAck the first time unackedJoinRequestMap is found empty;
	 * waitForJoinAckReceived blocks on waitForJoinAck until then.
	 */
	private volatile boolean joinAckReceived = false;
	/**
	 * Flow-control gate switched by determineFlowReady from the size of instructionMessageMap;
	 * checkMulticastFlowStatus blocks callers while it is false.
	 */
	private volatile boolean ready2AcceptRequest = true;
	/**
	 * Wall-clock start and end of the latest flow-control episode; the end is reset to 0 while an
	 * episode is ongoing.
	 */
	private long flowControlStartTime;
	private long flowControlEndTime;
	
	// acceptable unacked size allowed on local machine
	private int acceptedUnackedMax = 1000;

	/**
	 * Configured members still expected to join at boot. All bits start set, and a bit clears when
	 * its member joins or is no longer alive.
	 */
	private final BitSet bootTimeJoinBitSet;
	/**
	 * Members whose join request this node has not processed yet; cleared per sender in
	 * processMemberJoinRequest and trimmed to the alive set in updateBootTimeJoinBitSet.
	 */
	private final BitSet processJoinRequestBitSet;

	/**
	 * Latched true once both join bit sets are empty; never reset.
	 */
	private volatile boolean allJoinCompleted = false;

	/**
	 * Monitor for waitForJoinAckReceived, notified by receivedJoinAck.
	 */
	public final Object waitForJoinAck = new Object();
	/**
	 * Monitor for checkMulticastFlowStatus, notified by determineFlowReady when flow control ends.
	 */
	public final Object wait4AcceptReady = new Object();

	/**
	 * Shared RTO estimator: markAcked feeds it round-trip samples, and the multicaster and the
	 * waiting threads read its current value.
	 */
	private final RetransmissionTimeout rto;

	/**
	 * Receive-side ordering state per remote sender. This node is left out at construction,
	 * getPeerInfo creates missing entries, and resetPeerInfo drops one on departure.
	 */
	private CopyOnWriteHashMap<String, PeerInfo> peerInfoMap;

	private PriorityQueue<TimerJob> recverTimerQueue = new PriorityQueue<TimerJob>();
	/**
	 * Setting this to null in stop is the signal that ends runMulticaster and the wait loops in
	 * waitForAllAckReceived and waitForRingNodeReceived.
	 */
	private volatile Thread multicasterThread;

	/**
	 * High bit of the retransmit byte: it marks the first message this node sends, so receivers
	 * take that id as the start of the order.
	 */
	@SuppressWarnings("unused")
	private static final int START_MASK = 128;
	/**
	 * The low seven bits of the retransmit byte carry the retransmit count, which wraps: a count
	 * of 130 is sent as 2.
	 */
	private static final int RETRANSMIT_MASK = 127;
	/**
	 * After this many messages in a row the multicaster skips polling once and runs the
	 * maintenance branch, so retransmission and ack sending are not starved by steady traffic.
	 */
	private static final int MAX_CONTINUOUS_POLL = 100;

	private static final int MAX_CONTINUOUS_TRYLOCK_FAILURE = 10;

	/**
	 * True when the start flag is set; for example 0x81 yields true and 0x01 false.
	 */
	private static final boolean isStart(byte b) {
		return (b & START_MASK) != 0;
	}

	/**
	 * Masks off the start flag, so 0x83 gives 3.
	 */
	private static final int getRetransmitCount(byte b) {
		return b & RETRANSMIT_MASK;
	}

	/**
	 * Reads the tuning values from configuration, indexes the configured servers and prepares the
	 * multicaster thread without starting it; start must follow before anything is sent. The alive
	 * set starts empty, so no member counts as alive until membership updates arrive.
	 */
	public ReliableMulticastManager(NetworkManager networkManager, ICacheManagerContext managerContext){
		this.networkManager = networkManager;
		this.managerContext = managerContext;
		this.messageBuilder = managerContext.getMessageBuilder();

		multicasterThread = new Thread(new Runnable(){		
			@Override
			public void run(){
				runMulticaster();
			}
		}, "ReliableMulticastSender-"  + Integer.toHexString(System.identityHashCode(this)));
	
		maxUnackedMessageCount = managerContext.getConfiguration().getMulticastMaxUnackedMessageCount();
		unorderedMessageEndurance = managerContext.getConfiguration().getMulticastOutOfOrderEndurance();
		unackedIdleTimeout = managerContext.getConfiguration().getMulticastUnackedIdleTimeout();
		ackPiggybackTimeout = managerContext.getConfiguration().getMulticastAckPiggybackTimeout();
		nakDelayTime = managerContext.getConfiguration().getMulticastNakDelayTime();

		// server operator specified the other server names that this GMS can
		// communicate with.
		String[] serverNames = managerContext.getConfiguration().getServerList();

		// Organize group member name/index pairs and peer infos for the other servers.
		HashMap<String, Integer> membersMap = new HashMap<String, Integer>();
		HashMap<String, PeerInfo> recverInfoMap = new HashMap<String, PeerInfo>();

		String myNodeName = managerContext.getMyNode();
		// Example: servers [a, b, c] with this node b give indexes a=0, b=1, c=2, myRingIndex 1,
		// and PeerInfo entries for a and c only. A repeated name keeps its last index and counts
		// once in groupMemberSize.
		for (int i = 0; i < serverNames.length; i++) {
			membersMap.put(serverNames[i], i);
			if (!serverNames[i].equals(managerContext.getMyNode())) {
				recverInfoMap.put(serverNames[i], new PeerInfo());
			}
			if (myNodeName.equals(serverNames[i])) {
				myRingIndex = i; 
			}
		}

		groupMemberSize = membersMap.size();

		aliveGroupMemberBitSet = new BitSet(groupMemberSize);

		groupMemberIndexMap = new CopyOnWriteHashMap<String, Integer>(membersMap);
		peerInfoMap = new CopyOnWriteHashMap<String, PeerInfo>(recverInfoMap);

		bootTimeJoinBitSet = new BitSet(groupMemberSize);
		processJoinRequestBitSet = new BitSet(groupMemberSize);

		// BitSet.set(from, to) excludes to, so this marks indexes 0 through groupMemberSize - 1 as
		// not yet joined.
		bootTimeJoinBitSet.set(0, groupMemberSize);
		processJoinRequestBitSet.set(0, groupMemberSize);

		acceptedUnackedMax = managerContext.getConfiguration().getAcceptedUnackedMax();

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("ReliableMulticastManager - groupMemberSize = " + groupMemberSize + " bootTimeJoinBitSet = "
					+ bootTimeJoinBitSet + "this.myRingIndex = " + myRingIndex);
		}

		// Server already accepts its own view.
		if (managerContext.getConfiguration().getMemberType().equals(ICacheConstants.MemberType.Server.value())) {
			// A server node does not wait on its own join, so its bit is cleared from both sets up
			// front; other member types keep it.
			bootTimeJoinBitSet.clear(myRingIndex);
			processJoinRequestBitSet.clear(myRingIndex);
		}

		// The RTO floor is derived from the piggyback timeout, as RetransmissionTimeout shows.
		rto = new RetransmissionTimeout(ackPiggybackTimeout);
		
		// Hard lifetime for an unacked message in examineMessages2Retransmit: twice the configured
		// TCP read timeout.
		readTimeout = managerContext.getConfiguration().getDataTCPReadTimeout() * 2;
		if (logger.isLoggable(Level.INFO)) {
			logger.info("ReliableMulticastManager - readTimeout = " + readTimeout);
		}
	}

	private int readTimeout;
	
	/**
	 * Starts the thread created in the constructor; Thread.start throws
	 * IllegalThreadStateException if called a second time.
	 */
	public void start() {
		if (logger.isLoggable(Level.INFO)) {
			logger.info("RMC Manager is starting.");
		}
		
		multicasterThread.start();

		if (logger.isLoggable(Level.INFO)) {
			logger.info("RMC Manager has been started!");
		}
	}

	public long getFlowControlStartTime() {
		return flowControlStartTime;
	}
	
	public long getFlowControlEndTime() {
		return flowControlEndTime;
	}
	
	public boolean isReady2AcceptRequest() {
		return ready2AcceptRequest;
	}

	/**
	 * Registers a member not known so far under the next free index; for example, with indexes 0
	 * to 2 in use the newcomer gets 3 and groupMemberSize becomes 4. This node's own name and
	 * known names are ignored. Existing BitSets need no resizing because BitSet grows on set.
	 */
	private void addGroupMemberInfo(String memberName) {

		if (memberName.equals(managerContext.getMyNode())) {
			return;
		}
		
		if (!groupMemberIndexMap.containsKey(memberName)) {
			int newIndex = groupMemberIndexMap.size();
			groupMemberIndexMap.put(memberName, newIndex);
			groupMemberSize = groupMemberIndexMap.size();

			// When a new peer node joins after initialized, add the node.
			peerInfoMap.put(memberName, new PeerInfo());

			if (logger.isLoggable(Level.INFO)) {
				logger.info("addGroupMemberInfo - The memberName is not registered. "
						+ "groupMemberIndexMap and groupMemberSize is adjusted.  memberName = " 
						+ memberName
						+ ", groupMemberIndexMap = " + groupMemberIndexMap.entrySet() 
						+ ", groupMemberSize = " + groupMemberSize);
			}
		}

	}

	public int getIndexFromMemberName(String memberName) {
		Integer index = groupMemberIndexMap.get(memberName);
		if (index == null) {
			return -1;
		}
		return index.intValue();
	}

	/**
	 * Reverse lookup by linear scan over the index map; returns null when no member holds the
	 * index.
	 */
	public String getMemberNameFromIndex(int index) {
		for (Map.Entry<String, Integer> entry : groupMemberIndexMap.entrySet()) {
			if (entry.getValue().equals(index)) {
				return entry.getKey();
			}
		}

		return null;
	}

	public void ready() throws NetworkException {
		if (logger.isLoggable(Level.INFO)) {
			logger.info("RMC Manager is now ready for action!");
		}
	}

	/**
	 * Nulling the thread field after the interrupt makes every loop that tests it exit. Clearing
	 * the unacked map wakes all waiters with allAcked set, so none stays blocked.
	 */
	public void stop() {
		multicasterThread.interrupt();
		multicasterThread = null;

		// Clear all unacked messages when shutdown ICache server.
		clearUnackedMessageMap();

		if (logger.isLoggable(Level.INFO)) {
			logger.info("RMC Manager has been stopped.");
		}
	}
	
	public boolean isJoinAckReceived() {
		return joinAckReceived;
	}

	public void setJoinAckReceived(boolean joinAckReceived) {
		this.joinAckReceived = joinAckReceived;
	}

	public long getLastAnyAckedTime() {
		return lastAnyAckedTime;
	}

	/**
	 * These accessors return the live shared structures held in the fields.
	 */
	public LinkedBlockingQueue<InstructionMessage> getInstructionMessageQueue() {
		return instructionMessageQueue;
	}

	public ConcurrentLinkedQueue<AckMessage> getAckMessageList() {
		return ackMessageList;
	}

	public ConcurrentSkipListMap<Long, InstructionMessage> getInstructionMessageMap() {
		return instructionMessageMap;
	}

	public ConcurrentHashMap<String, AckMessage> getUnackedJoinRequestMap() {
		return unackedJoinRequestMap;
	}

	public PriorityQueue<TimerJob> getRecverTimerQueue() {
		return recverTimerQueue;
	}

	public int getMaxUnackedMessageCount() {
		return maxUnackedMessageCount;
	}

	public long getLastSentMessageId() {
		return lastSentMessageId;
	}

	/**
	 * Body of the multicaster thread. When the poll counter is 0, a pass first drains pending
	 * acks; it then sends one queued message with at most one piggybacked ack. When nothing is
	 * queued, it runs maintenance instead: retransmitting timed-out messages and join requests,
	 * probing for a full ack after a long silence, and flushing acks that could not ride on data.
	 */
	@SuppressWarnings("unchecked")
	void runMulticaster() {
		// Next id to assign. Only this thread numbers messages, so ids are unique and consecutive
		// for this sending node.
		long requestId = FIRST_REQUEST_ID;
		boolean first = true;
		// Scratch buffer reused to serialize each new requestId before it is copied into the
		// message bytes.
		byte[] bytes = new byte[LONG_BYTES];

		long firstSentTime = -1L;
		long lastSentTime = -1L;

		long wakeupTime = rto.getCurrentRTO();
		AckMessage ackMessage;
		int continuousPollCount = 0;
		
		// Acks waiting to be sent, ordered by timeTick so the oldest leaves first; it is confined
		// to this thread, so a plain PriorityQueue is enough.
		PriorityQueue<AckMessage> ackMessageQueue = new PriorityQueue<AckMessage>();
		
		// For reset the max ack message per node having the highest ack id.
		Map<String, AckMessage> maxAck4EachNode = new HashMap<String, AckMessage>();

		// Rechecked on every pass so stop ends the loop even when no exception is raised.
		while (this.multicasterThread != null) {
			long now = System.currentTimeMillis();
			try {
				// Retrieves ack messages to proceed.
				if (continuousPollCount == 0) {
					// Flow control and ack draining happen only at the start of a burst, because
					// continuousPollCount is 0 only then.
					determineFlowReady();

					calculateMaxAck(ackMessageQueue, maxAck4EachNode);

					if (logger.isLoggable(Level.FINER) && ackMessageQueue.size() > 0) {
						logger.finer("runMulticaster - continuousPollCount 0. "
											+ "Retrieves ack messages to process. ackMessageQueue = " + ackMessageQueue);
					}
				}

				// Stays null when continuousPollCount has passed MAX_CONTINUOUS_POLL, which forces
				// the maintenance branch below. Example: after 101 messages in a row the count is
				// 101, the poll is skipped, and that branch resets the count to 0.
				InstructionMessage instructionMessage = null;

				// If MAX_CONTINUOUS_POLL count is within the limit
				if (continuousPollCount <= MAX_CONTINUOUS_POLL) {
					// With acks pending the poll does not block, so a message that is already
					// queued can carry one of them; wakeup sentinels are skipped because the acks
					// were already drained.
					if (ackMessageQueue.size() > 0) {
						do {
							instructionMessage = instructionMessageQueue.poll();
						} while (instructionMessage == WAKEUP_MESSAGE);
					} else {
						// Waits for next unacked message to retrieve.
						instructionMessage = instructionMessageQueue.poll(MIN_ACK_WAIT_TIME, TimeUnit.MILLISECONDS);
						// A wakeup means a new ack was queued, so the loop restarts with the count
						// at 0 and calculateMaxAck picks the ack up first.
						if (instructionMessage == WAKEUP_MESSAGE){
							continuousPollCount = 0;
							continue;
						}
					}
				}

				if (logger.isLoggable(Level.FINER) && instructionMessage != null) {					
					logger.finer("runMulticaster unackedMessage = " + instructionMessage);
				}

				// In the case of no unacked message
				if (instructionMessage == null) {
					// Nothing to send, or the burst limit was hit; zero makes the next pass drain
					// acks again.
					continuousPollCount = 0;

					// The effective RTO is never below one second: an estimate of 233 ms still
					// yields 1000 ms.
					long currentRTO = (rto.getCurrentRTO() > MIN_ACK_WAIT_TIME) ? rto.getCurrentRTO()
							: MIN_ACK_WAIT_TIME;

					// set when an ack has been piggybacked on a retransmitted message
					boolean ackPiggybackChecked = false;

					// Exam the message to be retransmitted
					ArrayList<InstructionMessage> retransmitMessages = examineMessages2Retransmit(now, currentRTO,
							wakeupTime);

					// Exam the join request waiting for ack to be arrived
					// retransmit unacked
					examineUnackedJoinRequest(now, currentRTO, wakeupTime, ackMessageQueue);

					// Retransmits timed-out messages, piggybacking pending acks.
					ackPiggybackChecked = sendRetransmitMessage(retransmitMessages, ackMessageQueue, now, requestId);

					// If no ack has arrived for the idle timeout, asks the members for a full ack.
					long unackedIdleTime = now - unackedIdleTimeout - lastAnyAckedTime;					
					// Probe condition: more than unackedIdleTimeout has passed since
					// lastAnyAckedTime, and at least one message was numbered. Example: timeout
					// 5000, last ack at 10000 and now 16000 give an idle time of 1000, which is
					// positive.
					if (unackedFromRingMessageId > -1L && unackedIdleTime > 0L && requestId != FIRST_REQUEST_ID) {
						if (logger.isLoggable(Level.INFO)) {
							logger.info("Multicast NeedFullAckMessage #" + requestId
										+ ". unackedFromRingMessageId: " + unackedFromRingMessageId
										+ ", unackedIdleTime: " + unackedIdleTime
										+ ", unackedIdleTimeout: " + unackedIdleTimeout
										+ ", lasAnyAckedTime: " + lastAnyAckedTime);
						}		
						
						networkManager.getGMSManager().sendMulticastMessage("tiche", 
								messageBuilder.buildSyncViewNeedFullAckMessage(requestId));
						// Counting the probe as activity limits probes to one per idle timeout.
						lastAnyAckedTime = now;
					}
											
					// Sends acks that could not be piggybacked within ackPiggybackTimeout as separate messages.
					if (!ackPiggybackChecked) {
						// When a retransmission carried an ack, the remaining acks wait for a
						// later pass.
						sendNonPiggybackMessage(ackMessageQueue, now, requestId);
					}

					// Skips the send path below, which needs a message.
					continue;
				}
				
				// To avoid too many recalculation calls due to huge concurrent upper layer request traffic flow,
				// sets continuousPollCount one more increase.				
				continuousPollCount++;

				// The message bytes are edited in place: the id goes in the first LONG_BYTES
				// bytes, and the retransmit byte right after.
				ByteArray unackedMessageByte = instructionMessage.message;

				// Entering request key is less than 0 which means being
				// unsent for the first time.
				if (instructionMessage.requestId >= 0L) {
					// An id is already set only on a message requeued by receivedNack, whose bytes
					// were rebuilt with its id and a higher retransmit count; it is sent as is,
					// without a new id or a second store.
					lastSentTime = instructionMessage.timeTick;
				} else {
					instructionMessage.requestId = requestId;
					// The ring member rotates with the id: requestId 1001 in a group of 3 gives
					// ring index 2. When that index is this node, the ring ack counts as given.
					instructionMessage.ringIndex = (int) (requestId % groupMemberSize);
					if (instructionMessage.ringIndex == myRingIndex) {
						instructionMessage.ackedByRingNode = true;
					}

					// write requestId to data bytes
					SimpleUtil.writeLongToBytes(bytes, 0, requestId);
					// Overwrites the id slot of the buffer, which sendMessageRequest built with
					// -1.
					unackedMessageByte.setRegion(bytes, 0, LONG_BYTES);

					byte retransmitByte = 0;
					// Only the first message this thread ever sends carries the start flag;
					// receivers then take its id as their order baseline instead of waiting for a
					// join.
					if (first) {
						retransmitByte |= START_MASK;
						firstSentTime = instructionMessage.timeTick;
						if (logger.isLoggable(Level.FINE)) {
							logger.fine("Starting the first message processing! instructionMessage = " + instructionMessage);
						}
						first = false;
					}

					lastSentTime = instructionMessage.timeTick;
					// Published before the send, so a nack for this id that comes back quickly
					// passes the range check in receivedNack.
					lastSentMessageId = instructionMessage.requestId;

					// A fresh message gets retransmit count 0, plus the start flag when it is the
					// first.
					unackedMessageByte.set(retransmitByte, LONG_BYTES);

					// add the message to unacked instructionMessageMap
					storeInstructionMessage(instructionMessage);

					// Only first-time sends consume an id. The message was stored in
					// instructionMessageMap before the send below, so a fast ack finds it.
					requestId++;
				}

				// At most one ack rides on each data message: the one with the smallest timeTick.
				ackMessage = ackMessageQueue.poll();
				if (logger.isLoggable(Level.FINEST)) {
					logger.finest("runMulticaster - ackMessageQueue.poll 2. ackMessage = " + ackMessage);
				}

				if (ackMessage != null) {
					switch (ackMessage.messageType) {
					case MemberJoin:
						if (logger.isLoggable(Level.INFO)) {
							logger.info("MemberJoin unackedMessage not null case. "
									+ "ackMessage = " + ackMessage 
									+ ", unackedMessage = " + instructionMessage);
						}
						
						// A join request not numbered yet takes requestId, which after the
						// increment above is the id the next data message will carry; the receiver
						// sets its order baseline to that id minus one. The request is recorded
						// again in unackedJoinRequestMap so examineUnackedJoinRequest can time it.
						if (ackMessage.messageId == -1L) {
							ackMessage.setMessageId(requestId);
							ackMessage.setTimeTick(now);
						} else {
							// requestId of ackMessage, a join request has already been assigned.
							ackMessage.setTimeTick(now);
						}
						
						// add the message to unacked joinRequestMap
						unackedJoinRequestMap.put(ackMessage.ackedNode, ackMessage);
						
						break;
						
					case MemberJoinAck:
						if (logger.isLoggable(Level.FINE)) {
							logger.fine("MemberJoinAck unackedMessage not null case. "
									+ "ackMessage = " + ackMessage 
									+ ", unackedMessage = " + instructionMessage);
						}
						
						// A fresh copy stamped with the current time is sent; join acks are not
						// tracked for retransmission.
						ackMessage = new AckMessage(ackMessage.messageId, 
													ackMessage.messageType, 
													now, 
													ackMessage.ackedNode, 
													ackMessage.retransmitCount);					
						
						break;
												
					default:
						
						break;
					}
				}
				
				if (logger.isLoggable(Level.FINE)) {
					logger.fine("send MulticastMessage final #" + instructionMessage.requestId 
						+ ", unackedMessage = " + instructionMessage 
						+ ", piggybackedAck: #" + (ackMessage == null ? "null" : (ackMessage.messageId +"/"+ackMessage.messageType)));
				}

				// Any pending ack is folded into the outgoing bytes by piggybackAckMessage.
				this.networkManager.getGMSManager().sendMulticastMessage("tiche", 
					piggybackAckMessage(unackedMessageByte, ackMessage));
			} catch (InterruptedException e) {
				if (logger.isLoggable(Level.INFO)) {
					logger.info("runMutlicaster Interrupted to be stopped!");
				}
				// stop interrupts the thread, which ends a blocking poll with this exception.
				break;
			} catch (NetworkException e) {
				// The message is already in instructionMessageMap, so the retransmission timer
				// covers a failed send and the loop goes on.
				if (logger.isLoggable(Level.WARNING)) {
					logger.log(Level.WARNING, "runMutlicaster - NetworkException occurred.", e);
				}		
			} catch (IOException e) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.log(Level.WARNING, "runMutlicaster - IOException occurred.", e);
				}					
			} catch (Throwable e) {
				// Unexpected errors are logged and the loop continues, unless stop has already
				// cleared the thread field.
				if (this.multicasterThread != null) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.log(Level.WARNING, "runMutlicaster - Throwable occurred.", e);
					}
				} else {
					break;
				}
			}
		}
	}
	
	/**
	 * Queues a nack for each id, from the peer's recvedOrderedMessageId up to the highest deferred
	 * id, that has no deferred entry, and records the latest one in lastNackedTime and lastNackId.
	 * Lookups use a probe DeferredProcessedMessage because the map compares by messageId only.
	 */
	private void sendNackMessage(TimerJob timerJob, long now) {
		if (logger.isLoggable(Level.FINE)) {
			logger.fine("sendNackMessage - expiredJobListIterator has been detected. timerJob = " + timerJob);
		}

		PeerInfo peerInfo = peerInfoMap.get(timerJob.getServerName());
		if (peerInfo == null) {
			// If there is no initialized queue, return.
			return;
		}

		long nakFireTime = timerJob.getExpireTime();
		
		// get the last nacked time
		long lastNackTime = peerInfo.lastNackedTime.get();
		// get the last received ordered message id
		long recvedOrderedMessageId = peerInfo.recvedOrderedMessageId.get();
		// get last of deferred queue
		Map.Entry<DeferredProcessedMessage, Boolean> lastEntry = peerInfo.deferredProcessedQueue.lastEntry();
		
		// No deferred messages means there is no gap to report.
		if (lastEntry == null) {
			return;
		}

		// check all missing message from recvedOrderedMessageId to the last entry key value of deferredQueue
		for (long nackedid = recvedOrderedMessageId; nackedid <= lastEntry.getKey().messageId; ++nackedid) {
			if (peerInfo.deferredProcessedQueue.get(new DeferredProcessedMessage(nackedid, 0L, null, null, 0L, null, null,
					0)) == null) {
				// no message with id = nackedid, send the request
				nakFireTime = nakDelayTime;
		
				AckMessage ackMessage = new AckMessage(nackedid, MessageType.SyncActionNack, nakFireTime,
						timerJob.getServerName(), 0);
				add2AckMessageList(ackMessage);

				// update last nacked time
				peerInfo.lastNackedTime.set(now);
				peerInfo.lastNackId.set(nackedid);
				
				if (logger.isLoggable(Level.INFO)) {
					logger.info("The message has been not received. An nackMessage request for retransmission"
							+ " has been added to add2AckMessageList.  nackedid = " + nackedid + ", peerInfo = " + peerInfo);
				}
			}
		}
	}

	public boolean isAliveAlone() {
		boolean isAliveAlone = false;
		// The core member list includes this node, so a size of 1 or less means no peer is up. A
		// NetworkException leaves the result false, so sending goes ahead.
		try {
			// Because this GMS server is included in the result, current number
			// of alive members must be more than 1.
			if (networkManager.getGMSManager().getCurrentCoreMembers().size() > 1) {
				isAliveAlone = false;
			} else {
				isAliveAlone = true;
			} 
		} catch (NetworkException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING, "isAliveAlone - getCurrentCoreMembers NetworkException occurred.", e);
			}
			
			// Network error should not impact to changing alive status. 
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST, "isAliveAlone - isAliveAlone = " + isAliveAlone);
		}

		return isAliveAlone;
	}
	
	public boolean isAllMemberAliveExceptMyNode() {
		// updateBootTimeJoinBitSet builds the alive bits without this node, hence the comparison
		// with groupMemberSize - 1.
		int aliveMemberCount = aliveGroupMemberBitSet.cardinality();

		if (aliveMemberCount == (groupMemberSize - 1)) {
			return true;
		}

		return false;
	}

	public boolean isAllMessagesProcessed() {
		boolean retResult = false;

		// Looks only at the ack list, the outgoing queue and the timer queue; messages still
		// waiting for acks in instructionMessageMap do not count.
		if (ackMessageList.isEmpty() && instructionMessageQueue.isEmpty()
				&& recverTimerQueue.isEmpty()) {
			retResult = true;
		}

		return retResult;
	}
	
	public boolean isMemberAlive(String memberName) {
		boolean isAlive = false;		
	
		// Both fields are read once into locals, so the lookup and the bit test use the same
		// snapshots even if a membership update swaps the bit set meanwhile.
		final CopyOnWriteHashMap<String, Integer> groupMemberIndexMap = getGroupMemberIndexMap();
		final BitSet aliveGroupMemberBitset = getAliveGroupMemberBitSet();
		if (logger.isLoggable(Level.SEVERE) && aliveGroupMemberBitset == null) {
			logger.severe("isMemberAlive - aliveGroupMemberBitset is null. "
					+ "(memberName = " + memberName
					+ ", groupMemberIndexMap = " + groupMemberIndexMap + ")");
		}

		// A name without an index is reported as not alive.
		Integer value = groupMemberIndexMap.get(memberName);		
		if (value == null) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.warning("isMemberAlive - The member, " + memberName + " doesn't exist in the groupMemberIndexMap. " 
							+ "Please, check the member status.");
			}
			
			return false;
		}
		
		isAlive = aliveGroupMemberBitset.get(value.intValue());

		return isAlive;
	}
	
	public Map<String, Integer> getAllMemberNamesFromIndex(BitSet bitSet) {
		// For each set bit the whole index map is scanned; for example, bits {0, 2} with a=0, b=1,
		// c=2 yield {a=0, c=2}. The == test unboxes the Integer, so numbers are compared.
		Map<String, Integer> memberNameMap = new HashMap<String, Integer>(bitSet.cardinality());
		
		int nextBit = 0;
		while (nextBit != -1) {
			nextBit = bitSet.nextSetBit(nextBit);			
			if (nextBit != -1) {
				for (Map.Entry<String, Integer> entry : groupMemberIndexMap.entrySet()) {
					if (entry.getValue() == nextBit) {
						memberNameMap.put(entry.getKey(), entry.getValue());
					}
				}	
				
				nextBit++;
			}
		}		
		return memberNameMap;		
	}
	
	public Set<String> getAllAliveMembers() {
		Set<String> aliveMembers = new HashSet<String>();
		
		final CopyOnWriteHashMap<String, Integer> groupMemberIndexMap = getGroupMemberIndexMap();
		final BitSet aliveGroupMemberBitset = getAliveGroupMemberBitSet();
		if (logger.isLoggable(Level.SEVERE) && aliveGroupMemberBitset == null) {
			logger.severe("getAllAliveMembers - aliveGroupMemberBitset is null. "
					+ "groupMemberIndexMap = " + groupMemberIndexMap + ")");
		}
	
		for (Map.Entry<String, Integer> entry : getGroupMemberIndexMap().entrySet()) {
			if (aliveGroupMemberBitset.get(entry.getValue().intValue())) {
				aliveMembers.add(entry.getKey());
			}		
		}		
		
		return aliveMembers;
	}

	public boolean isAllServerMemberAlive() {
		boolean isAlive = true;
		
		// Retrieves the server names from the configuration.
		String[] serverList = managerContext.getConfiguration().getServerList();
		
		// Skips this node and returns false at the first configured member not alive; an empty
		// list, or one holding only this node, gives true.
		for(String serverName : serverList) {
			// Except for my node from the checking
			if (serverName.equals(managerContext.getMyNode())) {
				continue;
			}
			
			isAlive = isMemberAlive(serverName);
			if (!isAlive) {
				return isAlive;
			}
		}
		
		return isAlive;
	}

	/**
	 * Synchronized on this manager, like aliveMemberGmsDeparted and processMemberJoinRequest, so
	 * membership updates do not interleave. Registers the newcomer, clears its boot-time bit,
	 * rebuilds the alive bits from the GMS core members and queues a join request to it.
	 */
	public synchronized void aliveMemberGmsJoined(String newMemberName, boolean restart) throws NetworkException {
		if (logger.isLoggable(Level.INFO)) {
			logger.info("aliveMemberGmsJoined(newMemberName = " + newMemberName + ")" + ", restart = " + restart);
		}

		addGroupMemberInfo(newMemberName);
		
		// If the member that joined is an already registered member, removes from boot-time bitSet.		
		final Integer memberNameIndex = groupMemberIndexMap.get(newMemberName);
		if (memberNameIndex != null) {
			bootTimeJoinBitSet.clear(memberNameIndex.intValue());
		}

		// Rebuild the alive member bits and update bootTimeJoinBitSet.
		updateBootTimeJoinBitSet(newMemberName);

		// Processes this node's join on new members.
		if (!newMemberName.equals(managerContext.getMyNode())) {
			// A join request to this node itself would have no one to answer it.
			enqueueJoinRequest(newMemberName);
		}
	}

	
	/**
	 * Computes who left (current minus new) and who arrived (new minus current) on clones, so the
	 * caller's sets are untouched. Applies both to a copy of the alive bits, publishes the copy,
	 * queues join requests for arrivals that have an index, and returns the departed names.
	 * Example: current {a, b} and new {b, c} give departed {a} and arrivals {c}.
	 */
	private HashSet<String> applyAliveMemberChanges(HashSet<String> newAliveGroupMemberSet,
			HashSet<String> currentAliveGroupMemberSet) {
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("applyAliveMemberChanges newAliveGroupMemberSet: " + newAliveGroupMemberSet + " // " + 
					 	  "currentAliveGroupMemberSet = " + currentAliveGroupMemberSet);
		}
		
		HashSet<String> currentAliveGroupMemberSetCloned = ((HashSet<String>) currentAliveGroupMemberSet.clone());
		HashSet<String> newAliveGroupMemberSetCloned = ((HashSet<String>) newAliveGroupMemberSet.clone());

		// extract member that do not participate anymore.
		currentAliveGroupMemberSetCloned.removeAll(newAliveGroupMemberSet);
		// extract member that just joined to alive members.
		newAliveGroupMemberSetCloned.removeAll(currentAliveGroupMemberSet);

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("applyAliveMemberChanges currentAliveGroupMemberSetCloned: " + currentAliveGroupMemberSetCloned + 
						  " // newAliveGroupMemberSetCloned = " + newAliveGroupMemberSetCloned); 
		}
		
		int groupMemberIndexMapIdentityHashCode;
		BitSet bitset;

		HashSet<String> newJoinedMembers = new HashSet<String>();
		// Repeats the pass when baseMapIdentityHashCode reports a different value after the pass
		// than before it, so the bits are computed against an index map that stayed the same
		// throughout.
		do {
			groupMemberIndexMapIdentityHashCode = groupMemberIndexMap.baseMapIdentityHashCode();
			// Working on a clone keeps readers of aliveGroupMemberBitSet from seeing a
			// half-updated set.
			bitset = (BitSet) aliveGroupMemberBitSet.clone();

			// Set bits on aliveGroupMemberBitSet with newClone of the
			// newAliveGroupMemberSet
			newJoinedMembers.clear();
			for (String serverName : newAliveGroupMemberSetCloned) {
				Integer serverIndex = groupMemberIndexMap.get(serverName);

				if (serverIndex != null) {
					bitset.set(serverIndex);
					newJoinedMembers.add(serverName);
				} else {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning("Unregistered member: " + serverName + " reported to join");
					}
				}
			}

			// Clear the bits of departed members.
			for (String serverName : currentAliveGroupMemberSetCloned) {
				Integer serverIndex = groupMemberIndexMap.get(serverName);
				if (serverIndex != null) {
					bitset.clear(serverIndex);
				} else {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning("Unregistered member: " + serverName + " reported to depart");
					}
				}
			}

		} while (groupMemberIndexMap.baseMapIdentityHashCode() != groupMemberIndexMapIdentityHashCode);
		
		// A single volatile write publishes the new alive set.
		aliveGroupMemberBitSet = bitset;

		if (logger.isLoggable(Level.SEVERE) && groupMemberSize == aliveGroupMemberBitSet.size()) {
			logger.severe("initializeAliveMembers "
					+ "- aliveGroupMemberBitSet = " + aliveGroupMemberBitSet
					+ ", newAliveGroupMemberSet = " + newAliveGroupMemberSet);
		}
		
		
		// enqueue join request to newly joined members and
		// wakes-up a multicast thread to send a join request to
		// all other members.

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("applyAliveMemberChanges condition in "
					+ " // newAliveGroupMemberSet = " + newAliveGroupMemberSet);
		}
		
		// Only arrivals that have an index get a join request.
		enqueueJoinRequest(newJoinedMembers);

		return currentAliveGroupMemberSetCloned;
	}

	private void enqueueJoinRequest(Set<String> servers) {
		for (String server : servers) {
			if (logger.isLoggable(Level.FINE)) {
				logger.fine("enqueueJoinRequest Set<String> method in (server - " + server + ")");
			}
			enqueueJoinRequest(server);
		}
	}

	private void enqueueJoinRequest(String newMemberName) {
		// messageId -1 marks the join as unnumbered; whichever send path picks it up assigns the
		// current requestId. A timeTick of -1 sorts it ahead of every stamped ack in
		// ackMessageQueue.
		AckMessage ackMessage = new AckMessage(-1L, MessageType.MemberJoin, -1L, newMemberName, 0);

		if (logger.isLoggable(Level.INFO)) {
			logger.info("A new MemberJoin message has been created and enqueued. "
					+ "myNode = " + managerContext.getMyNode()
					+ ", ackMessage = " + ackMessage);
		}

		add2AckMessageList(ackMessage);
	}

	/**
	 * Runs on the multicaster thread. A join request unacked for at least currentRTO is taken out
	 * of unackedJoinRequestMap, restamped, counted and put back into ackMessageQueue, and the send
	 * path records it in the map again. Example: a join sent at 5000 with RTO 1000 is due at 6000,
	 * since 6000 - 1000 - 5000 = 0.
	 */
	private void examineUnackedJoinRequest(long now, long currentRTO, long wakeupTime,
			PriorityQueue<AckMessage> ackMessageQueue) {
		AckMessage unackedJoin;
		// Unacked Join message retransmission
		Iterator<Map.Entry<String, AckMessage>> unackedJoinIterator = unackedJoinRequestMap
				.entrySet().iterator();

		if (logger.isLoggable(Level.FINER)) {
			logger.finer("examineUnackedJoinRequest - unackedJoinIterator = " + unackedJoinRequestMap.entrySet());
		}

		while (unackedJoinIterator.hasNext()) {
			Map.Entry<String, AckMessage> entry = unackedJoinIterator.next();

			unackedJoin = entry.getValue();
			// Past the retry limit the request is dropped: it is no longer retransmitted and no
			// longer stops receivedJoinAck from finding the map empty.
			if (unackedJoin.retransmitCount > ALLOWED_RETRANSMIT_CNT) {
				if (logger.isLoggable(Level.SEVERE)) {
					logger.severe("examineUnackedJoinRequest - Too many MemberJoin retransmit messages have been sent. "
							+ "Check if the multicast environment working correctly and the status of the ICache service! "
							+ "unackedJoin = " + unackedJoin);
				}
				
				// Once reached the ALLOWED_RETRANSMIT_CNT limit, removes the join request from the join map.
				unackedJoinIterator.remove();
				continue;
			}

			long unackedTimeMinusRTO = now - currentRTO - unackedJoin.timeTick;

			// Join message has not been acked within the RTO, so queue it again.
			if (unackedTimeMinusRTO >= 0) {
				unackedJoinIterator.remove();

				if (logger.isLoggable(Level.INFO)) {
					logger.info("Multicast Retransmit Join #" + unackedJoin.messageId
								+ ". retransmitCount: " + unackedJoin.retransmitCount
								+ ", currentRTO: " + currentRTO
								+ ", now - unackedJoin.timeTick: " + (now - unackedJoin.timeTick) 
								+ ", unackedJoin = " + unackedJoin);
				}

				unackedJoin.setTimeTick(now);
				unackedJoin.setRetransmitCount(unackedJoin.retransmitCount + 1);

				ackMessageQueue.add(unackedJoin);
			} else {
				if (logger.isLoggable(Level.FINE)) {
					logger.fine("Multicast Retransmit Join RTO timeout not exceeded #" 
								+ unackedJoin.messageId
								+ ". retransmitCount: " + unackedJoin.retransmitCount
								+ ", currentRTO: " + currentRTO 
								+ ", now - unackedJoin.timeTick: " + (now - unackedJoin.timeTick) 
								+ ", unackedJoin = " + unackedJoin);
				}
			}
		}
	}

	/**
	 * Addresses the ack to the node that sent the join, with the join's own id and the retransmit
	 * byte as received, so the requester can match it in receivedJoinAck. The unset timeTick makes
	 * it leave ackMessageQueue before any stamped ack.
	 */
	private void enqueueJoinAck(String joinedNode, long joinRequestId, byte retransmitByte, String ackedNode) {
		AckMessage ackMessage = new AckMessage(joinRequestId, 	
											   MessageType.MemberJoinAck,
											   -1L,
											   ackedNode,
											   retransmitByte);

		if (logger.isLoggable(Level.INFO)) {
			logger.info("A new joinAck message has been enqueued. "
					+ "ackedNode = " + ackedNode
					+ ", joinRequestId = " + joinRequestId
					+ ", retransmitByte = " + retransmitByte 
					+ ", joinedNode = " + joinedNode
					+ ", ackMessage = " + ackMessage);
		}

		add2AckMessageList(ackMessage);
	}

	/**
	 * Clears the departed member's alive bit and treats every pending message as acked by it, so
	 * waiters are not held back. Also drops its PeerInfo, so old ordering state cannot affect
	 * messages after a rejoin.
	 */
	public synchronized void aliveMemberGmsDeparted(String memberName) throws NetworkException {
		if (logger.isLoggable(Level.INFO)) {
			logger.info("aliveMemberGmsDeparted(serverName - " + memberName + ")");
		}

		HashSet<String> removedServerSet = null;

		Set<String> newAliveGroupMemberSet = networkManager.getGMSManager().getCurrentCoreMembers();

		// Removes local gms node from the current core members.
		newAliveGroupMemberSet.remove(managerContext.getMyNode());
		
		if (newAliveGroupMemberSet.isEmpty()) {
		}
	
		int groupMemberIndexMapIdentityHashCode;
		BitSet bitset;

		// Same retry-on-changed-index-map pattern as in applyAliveMemberChanges.
		do {
			groupMemberIndexMapIdentityHashCode = groupMemberIndexMap.baseMapIdentityHashCode();
			bitset = (BitSet) aliveGroupMemberBitSet.clone();

			Integer serverIndex = groupMemberIndexMap.get(memberName);
			if (serverIndex != null) {
				bitset.clear(serverIndex);
			} else {
				if (logger.isLoggable(Level.WARNING)) {
					logger.warning("Unregistered member: " + memberName + " reported to depart");
				}
			}

		} while (groupMemberIndexMap.baseMapIdentityHashCode() != groupMemberIndexMapIdentityHashCode);
		
		aliveGroupMemberBitSet = bitset;

		if (logger.isLoggable(Level.SEVERE) && groupMemberSize == aliveGroupMemberBitSet.size()) {
			logger.severe("aliveMemberGmsDeparted "
					+ "- aliveGroupMemberBitSet = " + aliveGroupMemberBitSet
					+ ", newAliveGroupMemberSet = " + newAliveGroupMemberSet);
		}

		removedServerSet = new HashSet<String>();
		removedServerSet.add(memberName);
						
		// Marks unacked messages as acked by the departed node.
		if (removedServerSet != null && !removedServerSet.isEmpty()) {
			reflectMemberDepartureAsAcked(removedServerSet, lastSentMessageId);
		}

		// Reset peerInfo for removed server so that the old data may not interfere in the other sync messages.
		resetPeerInfo(memberName);
	}

	private void reflectMemberDepartureAsAcked(HashSet<String> removedServerSet, long lastMessageId) {
		if (logger.isLoggable(Level.INFO)) {
			logger.info("reflectMemberDepartureAsAcked(removedServerSet - " 
					+ removedServerSet + ", lastMessageId - " + lastMessageId + ")");
		}

		// Alive members have changed, so clears the pending acks
		// of the departed peers from the unacked messages.
		markAsAcked(removedServerSet, lastMessageId);
	}

	/**
	 * For each pending message not yet fully acked, clears the bits of the given servers under the
	 * leftAckBitSet lock; when no remaining bit belongs to an alive member, the message is fully
	 * acked. Fully acked messages, including ones flagged earlier, are removed and their waiters
	 * woken, and checkIfAllAcked then sweeps any flagged leading entries.
	 */
	private void markAsAcked(HashSet<String> serverSet, long ackedId) {
		if (logger.isLoggable(Level.INFO)) {
			logger.info("markAsAcked - instructionMessageMap size = " + instructionMessageMap.size());
		}

		// for departed nodes, mark all unacked messages from the nodes  as
		// all acked, change allAcked flag.
		for (Map.Entry<Long, InstructionMessage> entry : instructionMessageMap.entrySet()) {
			InstructionMessage instructionMessage = entry.getValue();
			boolean ackedByMineChanged = false;
			// A message already flagged, by a waiter or an earlier departure, is removed without
			// touching its bits.
			if (instructionMessage.allAcked) {
				ackedByMineChanged = true;
			} else {
				// The same lock guards leftAckBitSet in markAcked, recheckServerStateForAck and
				// toString.
				synchronized (instructionMessage.leftAckBitSet) {
					for (String serverName : serverSet) {
						if (logger.isLoggable(Level.FINEST)) {
							logger.finest("markAsAcked  instructionMessage = " + instructionMessage);
						}
						
						Integer serverIndex = groupMemberIndexMap.get(serverName);
						if (serverIndex != null) {
							instructionMessage.leftAckBitSet.clear(serverIndex);
							
							// Losing the ring member counts as its ring ack.
							if (instructionMessage.ringIndex == serverIndex) {
								instructionMessage.ackedByRingNode = true;
							}

							// Only alive members can hold a message back; bits left for members no
							// longer alive are ignored.
							if (!instructionMessage.leftAckBitSet.intersects(aliveGroupMemberBitSet)) {
								instructionMessage.allAcked = true;
								ackedByMineChanged = true;
							}
						}
					}
				}
			}

			// Removing during iteration is allowed because ConcurrentSkipListMap iterators are
			// weakly consistent.
			if (ackedByMineChanged) {
				// if all acked message exists, just
				// remove it and fire wake-up
				instructionMessageMap.remove(Long.valueOf(entry.getKey()));
				instructionMessageCount.decrementAndGet();
				fireAckReceived(instructionMessage);
			}
		}

		checkIfAllAcked();
	}

	/**
	 * Called by the multicaster at the start of each burst. More than acceptedUnackedMax pending
	 * messages stops new requests; at or below the limit they resume and blocked callers are
	 * woken. Example with a limit of 1000: 1001 entries start flow control, and 1000 end it. State
	 * changes only on a transition, so the start and end times bracket one episode.
	 */
	private void determineFlowReady() {
		if (logger.isLoggable(Level.INFO) 
				&& instructionMessageMap.size() > (acceptedUnackedMax / 3)) {
			if (logger.isLoggable(Level.INFO)) {
				logger.info("determineFlowReady - Unacked messages are increasing. "
							+ "instructionMessageMap size = " + instructionMessageMap.size()); 
			}
		}
		
		if (instructionMessageMap.size() > acceptedUnackedMax) {					
			if (ready2AcceptRequest) {
				flowControlStartTime = System.currentTimeMillis();	
				flowControlEndTime = 0;
				
				if (logger.isLoggable(Level.INFO)) {
					logger.info("determineFlowReady - ######## Exceeds instructionMessageMap max allowed size. Flow control started! ######## "
							+ "instructionMessageMap size = " + instructionMessageMap.size());
				}

				ready2AcceptRequest = false;
			}
		} else {
			if (!ready2AcceptRequest) {
				// if queue size is less than marginal size, 
				// turns flow control back to normal.
				ready2AcceptRequest = true;
					
				synchronized (wait4AcceptReady) {
					if (logger.isLoggable(Level.INFO)) {
						logger.info("determineFlowReady - TCP network flow turns into normal. "
								+ "Notifies all waiting operations. instructionMessageMap size = " + instructionMessageMap.size()
								 + ", acceptedUnackedMax = " + acceptedUnackedMax); 
					}
					
					wait4AcceptReady.notifyAll();
				}

				flowControlEndTime = System.currentTimeMillis();				
			}
		}
	}

	// Moves pending acks into ackMessageQueue, keeping only the latest
	// ack per node for ordinary acks; join requests and join acks are all kept.
	private void calculateMaxAck(PriorityQueue<AckMessage> ackMessageQueue, 
			Map<String, AckMessage> maxAck4EachNode) {
		AckMessage ackMessage;
		
		if (logger.isLoggable(Level.FINER) && ackMessageList.size() > 5) {
			logger.finer("calculateMaxAck - ackMessageList size = " + ackMessageList.size());
		}
				
		int ackMessageListSize = ackMessageList.size();
		// Acks are cumulative, so for each node only the last ordinary ack drained is kept: acks
		// for ids 5, 6 and 7 on one node send just 7. A nack is stored under the same node key as
		// an ack.
		while ((ackMessage = ackMessageList.poll()) != null) {
			if (ackMessage.messageType == MessageType.MemberJoin || 
				ackMessage.messageType == MessageType.MemberJoinAck) {					
				ackMessageQueue.add(ackMessage);
			} else {
				maxAck4EachNode.put(ackMessage.ackedNode, ackMessage);
			}
		}

		for (Map.Entry<String, AckMessage> entry : maxAck4EachNode.entrySet()) {
			ackMessageQueue.add(entry.getValue());
		}

		if (logger.isLoggable(Level.INFO) && maxAck4EachNode.size() < (ackMessageListSize / 15)) {
			logger.info("calculateMaxAck - Final result of calculated max ack. "
					+ "ackMessageQueue size = " + ackMessageQueue.size() 
					+ ", maxAck4EachNode = " + maxAck4EachNode.entrySet()
					+ ", Original ack queue size = " + ackMessageListSize);
		}
		
		// The caller's map is reused across calls, so it must be left empty.
		maxAck4EachNode.clear();
	}

	/**
	 * Blocks the calling thread while flow control is on, waking on notify or every 5 seconds. If
	 * it is still blocked after 12 waits, about a minute, it throws. An interrupt ends the wait
	 * without an exception.
	 */
	public void checkMulticastFlowStatus() throws ICacheException {
		if (ready2AcceptRequest) {
			return;
		}

		int toleranceCount = 0;
		synchronized (wait4AcceptReady) {
			if (logger.isLoggable(Level.INFO)) {
				// Logs only when getServiceElapsedTime is a multiple of 10, to thin out repeated
				// lines.
				if (managerContext.getServiceElapsedTime() % 10 == 0) {
					logger.info("checkMulticastFlowStatus - Cannot accept cache operation requests. "
							+ "instructionMessageMap size = " + instructionMessageMap.size());
				}
			}

			while (!ready2AcceptRequest) {
				try {
					wait4AcceptReady.wait(5000);
					
					toleranceCount++;
					if (toleranceCount == 12 && !ready2AcceptRequest) {
						throw new ICacheException("Multicast message processing flow has problem. Check network status and do appropriate action!");
					}
				} catch (InterruptedException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.log(Level.WARNING, "checkMulticastFlowStatus - InterruptedException occurred.");
					}
					
					break;
				}
			}			
		}
	}

	/**
	 * Removes the leading all-acked messages in id order and wakes up their waiters.
	 */
	private void checkIfAllAcked() {
		Iterator<InstructionMessage> iterator = instructionMessageMap.values().iterator();
			
		while (iterator.hasNext()) {
			InstructionMessage instructionMessage = iterator.next();
			
			// Messages can be flagged allAcked outside the ack path, for example by
			// recheckServerStateForAck or waitForRingNodeReceived, and stay in the map. This sweep
			// removes such a run from the lowest id up and stops at the first message still
			// pending.
			if (!instructionMessage.allAcked) {
				break;
			}
			
			iterator.remove();
			instructionMessageCount.decrementAndGet();

			if (logger.isLoggable(Level.INFO) && instructionMessageCount.intValue() > 1000) {
				logger.info("checkIfAllAcked - instructionMessage removed! "
						+ "instructionMessage =  " + instructionMessage
						+ ", instructionMessageMap size = " + instructionMessageMap.size()); 
			}

			fireAckReceived(instructionMessage);
		}
	}
	
	/**
	 * Marks every pending message fully acked and wakes its waiters before emptying the map, so
	 * threads in waitForAllAckReceived return instead of waiting out their timeout.
	 */
	private void clearUnackedMessageMap() {
		if (logger.isLoggable(Level.INFO)) {
			logger.info("Clearing multicast unacked messages is starting.");
		}

		for (Iterator<InstructionMessage> iterator = instructionMessageMap.values().iterator(); iterator.hasNext();) {
			InstructionMessage instructionMessage = iterator.next();
			instructionMessage.allAcked = true;
			fireAckReceived(instructionMessage);
		}
		
		instructionMessageMap.clear();
		instructionMessageCount.set(0);

		if (logger.isLoggable(Level.INFO)) {
			logger.info("Clearing multicast unacked messages has been done.");
		}
	}

	/**
	 * Checks each pending message against two limits measured from its timeTick. Past readTimeout,
	 * it is given up, flagged fully acked and its waiters woken; past currentRTO, it is listed for
	 * retransmission. Example: readTimeout 20000 and RTO 1000 with a timeTick of 50000: the
	 * message is listed once now reaches 51000 and dropped once now passes 70000 without a newer
	 * stamp.
	 */
	private ArrayList<InstructionMessage> examineMessages2Retransmit(long now, long currentRTO, long wakeupTime) {
		ArrayList<InstructionMessage> retransmitMessages =
			new ArrayList<InstructionMessage>();
		
		int unAckedSize = instructionMessageMap.size();
		if (logger.isLoggable(Level.WARNING) && unAckedSize > 5000 && (unAckedSize % 200 == 0)) {
			logger.warning("examineMessages2Retransmit - Too many unAcked messages remain. "
					 + "instructionMessageMap size = " + unAckedSize);
		}
		
		for (InstructionMessage unacked : instructionMessageMap.values()) {
			if (unacked.timeTick + readTimeout < now) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.warning("examineMessages2Retransmit - Multicast message timeout occurred! "
							+ "unacked = " + unacked + 
							", unacked member name = " + getAllMemberNamesFromIndex(unacked.leftAckBitSet) +
							", readTimeout = " + readTimeout +
							", unacked.timeTick = " + SimpleUtil.getTimestampFromLong(unacked.timeTick) +
							", now = " + SimpleUtil.getTimestampFromLong(now));
				}
				
				// Removing by key while iterating the values view is tolerated by the skip list's
				// weakly consistent iterator.
				instructionMessageMap.remove(Long.valueOf(unacked.requestId));
				instructionMessageCount.decrementAndGet();
				unacked.allAcked = true;
														
				fireAckReceived(unacked);
				continue;
			} 
				
			long unackedTimeMinusRTO = now - currentRTO - unacked.timeTick;
			// Time out reached, retransmit.
			if (unackedTimeMinusRTO >= 0) {
				retransmitMessages.add(unacked);

				if (logger.isLoggable(Level.INFO) && unacked.retransmitCount % 20 == 0) {
					logger.info("A multicast RetransmitMessage added. #" + unacked.requestId + ". retransmitCount: " + unacked.retransmitCount
							+ ", networkRTO = " + rto.getCurrentRTO() + ", currentRTO: " + currentRTO + ", now - unacked.timeTick: " + (now - unacked.timeTick));
				}
			} else {
				if (unacked.retransmitCount == 0) {
				}
			}
		}	

		return retransmitMessages;
	}	

	public CopyOnWriteHashMap<String, Integer> getGroupMemberIndexMap() {
		return groupMemberIndexMap;
	}

	public BitSet getAliveGroupMemberBitSet() {
		return aliveGroupMemberBitSet;
	}

	/**
	 * An outgoing message and its ack bookkeeping. leftAckBitSet is a copy of the alive bits taken
	 * in sendMessageRequest, cleared per member as acks arrive, and ringIndex picks the member
	 * whose ack alone satisfies waitForRingNodeReceived. timeTick is the request time, replaced on
	 * each retransmission or nack resend, and retransmitCount counts resends; its low seven bits
	 * are mirrored into the message.
	 */
	static class InstructionMessage {
		long requestId;
		BitSet leftAckBitSet;
		/**
		 * Volatile because receivedNack swaps in rebuilt bytes from another thread.
		 */
		volatile ByteArray message;
		long timeTick;
		int ringIndex;
		volatile boolean ackedByRingNode;

		long ackTimeTick = -1L;
		/**
		 * Volatile so waiting threads see the flag set by the ack, departure and timeout paths.
		 */
		volatile boolean allAcked = false;
		int retransmitCount;
		ByteArray retransmitMessage;
		

		public InstructionMessage(long requestId, BitSet leftAckBitSet,
									LiteByteArrayOutputStream messageStream, long timeTick) {
			this.requestId = requestId;
			this.leftAckBitSet = leftAckBitSet;
			this.message = messageStream.getByteArray();
			this.timeTick = timeTick;
		}

		public String toString() {
			// The wake-up message has no leftAckBitSet.
			synchronized (leftAckBitSet != null ? leftAckBitSet : this) {
				return "InstructionMessage(requestId = " + requestId + ", retransmitCount = " + retransmitCount
						+ ", ringIndex = " + ringIndex + ", allAcked = " + allAcked + ", ackedByRingNode = "
						+ ackedByRingNode + ", leftAckBitSet = " + leftAckBitSet + ", timeTick = " + timeTick + ")";
			}
		}
	}

	/**
	 * Receive-side order state for one sender. firstRecvTime stays -1 until an ordering baseline
	 * exists, recvedOrderedMessageId is the highest id delivered in order, and
	 * deferredProcessedQueue holds messages that arrived ahead of a gap, sorted by id.
	 */
	public static class PeerInfo {
		AtomicLong firstRecvTime;
		AtomicLong recvedOrderedMessageId;
		AtomicLong lastNackedTime;
		AtomicLong lastNackId;
		
		ConcurrentSkipListMap<DeferredProcessedMessage, Boolean> deferredProcessedQueue;

		public PeerInfo() {
			// Every counter starts at -1, meaning no baseline yet.
			this(-1L, -1L, -1L, -1L);
		}

		public PeerInfo(long firstRecvTime, long recvedOrderedMessageId, long lastNackedTime, long lastNackId) {
			this.firstRecvTime = new AtomicLong(firstRecvTime);
			this.recvedOrderedMessageId = new AtomicLong(recvedOrderedMessageId);
			this.lastNackedTime = new AtomicLong(lastNackedTime);
			this.lastNackId = new AtomicLong(lastNackId);
			
			deferredProcessedQueue = new ConcurrentSkipListMap<DeferredProcessedMessage, Boolean>();
		}
		
		public String toString() {
			return "PeerInfo(firstRecvTime = " + SimpleUtil.getTimestampFromLong(firstRecvTime.longValue()) + 
					", recvedOrderedMessageId = " + recvedOrderedMessageId + 
					", lastNackedTime = " + SimpleUtil.getTimestampFromLong(lastNackedTime.longValue()) + 
					", lastNackId = " + lastNackId +	
					", deferredPMQueue size = " + deferredProcessedQueue.size() + ")";
		}
	}

	/**
	 * Parked copy of an out-of-order request, holding what onSyncActionRequestAcked needs.
	 * Ordering, equality and hash all use messageId alone, so a probe carrying only the id finds
	 * an entry, and a second put with the same id keeps the stored key and only replaces the
	 * value.
	 */
	static class DeferredProcessedMessage implements Comparable<DeferredProcessedMessage> {
		long messageId;
		long recvOrNakTime;
		String cacheName;
		String nodeName;
		long clock;
		Object key;
		SyncMemberAction action;
		int retransmitCount;

		public DeferredProcessedMessage(long messageId, long recvOrNakTime, String cacheName, String nodeName,
				long clock, Object key, SyncMemberAction action, int retransmitCount) {
			this.messageId = messageId;
			this.recvOrNakTime = recvOrNakTime;
			this.cacheName = cacheName;
			this.nodeName = nodeName;
			this.clock = clock;
			this.key = key;
			this.action = action;
			this.retransmitCount = retransmitCount;
		}

		@Override
		public int compareTo(DeferredProcessedMessage o) {
			return (messageId < o.messageId ? -1 : (messageId == o.messageId ? 0 : 1));
		}
		
		public String toString() {
			return "DeferredProcessedMessage(messageId = " + messageId +
					", action = " + action + 
					", recvOrNakTime = " + SimpleUtil.getTimestampFromLong(recvOrNakTime) +
					", cacheName = " + cacheName +
					", nodeName = " + nodeName +
					", key = " + key + ")";
		}
		
		@Override
		public int hashCode() {
			// Truncating the id to an int keeps equal ids hashing equally, which is all equals
			// needs.
			return (int) messageId;
		}
		
		@Override
		public boolean equals(Object o) {
			if (!(o instanceof DeferredProcessedMessage)) {
				return false;
			}

			return messageId == ((DeferredProcessedMessage) o).messageId;
		}
	}

	/**
	 * A queued ack, nack, join request or join ack. messageId and timeTick can change after
	 * creation: joins receive an id when first sent and are restamped on each resend.
	 * retransmitCount is sent masked to seven bits.
	 */
	static class AckMessage implements Comparable<AckMessage> {
		long messageId;
		final MessageType messageType;
		long timeTick;
		final String ackedNode;
		int retransmitCount;

		public AckMessage(long messageId, MessageType messageType, long timeTick, String ackedNode,
				int retransmitCount) {
			this.messageId = messageId;
			this.messageType = messageType;
			this.timeTick = timeTick;
			this.ackedNode = ackedNode;
			this.retransmitCount = retransmitCount;
		}

		void setMessageId(long messageId) {
			this.messageId = messageId;
		}

		void setTimeTick(long timeTick) {
			this.timeTick = timeTick;
		}

		void setRetransmitCount(int retransmitCount) {
			this.retransmitCount = retransmitCount;
		}

		@Override
		public int compareTo(AckMessage o) {
			// Orders by timeTick alone, oldest first; joins created with -1 come before everything
			// stamped.
			return (timeTick < o.timeTick ? -1 : (timeTick == o.timeTick ? 0 : 1));
		}
		
		public String toString() {
			return "AckMessage(messageId = " + messageId +
					", messageType = " + messageType + 
					", retransmitCount = " + retransmitCount +
					", timeTick = " + timeTick +
					", ackedNode = " + ackedNode + ")";
		}
	}

	/**
	 * Without an ack the data bytes go out unchanged; otherwise messageBuilder writes the ack
	 * fields into a new stream built on those bytes.
	 */
	private ByteArray piggybackAckMessage(ByteArray message, AckMessage piggyback) throws IOException {
		if (piggyback == null) {
			return message;
		}

		return messageBuilder.buildSyncViewAckMessage(new LiteByteArrayOutputStream(message), piggyback.messageId,
														(byte) (RETRANSMIT_MASK & piggyback.retransmitCount),
														piggyback.messageType, piggyback.ackedNode).getByteArray();
	}
	
	// Performs non-piggyback message send. Ordinary acks are held for up to ackPiggybackTimeout
	// waiting for a message to piggyback on; join requests and join acks are sent at once.
	private void sendNonPiggybackMessage(PriorityQueue<AckMessage> ackMessageQueue, long now, long requestId) {		
		// Collects, in timeTick order, every join request and join ack plus every ordinary ack
		// older than ackPiggybackTimeout, and multicasts each as an ack-only message.
		ArrayList<AckMessage> noPiggybackMessages = new ArrayList<AckMessage>();
		do {
			AckMessage ackMessage = ackMessageQueue.peek();
			if (logger.isLoggable(Level.FINER) && ackMessage != null) {
				logger.finer("sendNonPiggybackMessage - multicast not ackPiggybackChecked "
							+ "ackMessageQueue.peek() ackMessage = " + ackMessage + ", ackPiggybackTimeout = " + ackPiggybackTimeout);
			}
			// Stops at the first ordinary ack still young enough to wait for a data message to
			// ride on. Example: with a timeout of 200 and now at 10000, an ack stamped 9850 is
			// held and one stamped 9700 is sent.
			if (ackMessage == null || 
					// No need to wait on the piggy back process for join request and its request ack.
					(ackMessage.messageType != MessageType.MemberJoin &&
					 ackMessage.messageType != MessageType.MemberJoinAck &&
					ackMessage.timeTick > (now - ackPiggybackTimeout))) {					
				break;
			}

			ackMessage = ackMessageQueue.poll();
			// Avoiding unnecessary join ack log addition
			if (logger.isLoggable(Level.FINE) && 
					(ackMessage.messageType == MessageType.MemberJoin || ackMessage.messageType == MessageType.MemberJoinAck)) {
				logger.fine("sendNonPiggybackMessage - MemberJoin and MemberJoinAck case. ackMessage = " + ackMessage);
			}
			
			if (ackMessage == null) {
				break;
			}
			
			// Add only MemberJoin request type to the unacked join request map.
			if (ackMessage.messageType == MessageType.MemberJoin) {
				// Recorded before its id is set below; the map holds the same object, so it sees
				// the id assigned later.
				unackedJoinRequestMap.put(ackMessage.ackedNode, ackMessage);
			}

			noPiggybackMessages.add(ackMessage);
		} while (true);

		if (logger.isLoggable(Level.FINER) && noPiggybackMessages.size() > 0) {
			logger.finer("sendNonPiggybackMessage - multicast noPiggybackMessages = " + noPiggybackMessages);
		}

		if (noPiggybackMessages.size() > 0) {
			for (AckMessage ackMessage : noPiggybackMessages) {
				if (logger.isLoggable(Level.FINER)) {
					logger.finer("sendNonPiggybackMessage - multicast Ack-Only Message #" + 
							(ackMessage == null ? "null": ackMessage)
							);
				}

				// If join request is ready-to-queue state, puts parameters.
				if (ackMessage != null 
						&& (ackMessage.messageType == MessageType.MemberJoin) 
						&& (ackMessage.messageId == -1)) {
					// An unnumbered join takes the id of the next data message, the same rule as
					// in runMulticaster.
					ackMessage.setMessageId(requestId);
					ackMessage.setTimeTick(now);
				}

				// A failed send is only logged. A join request stays in unackedJoinRequestMap and
				// is retried by examineUnackedJoinRequest, while a plain ack is not requeued here.
				try {
					networkManager.getGMSManager().sendMulticastMessage("tiche",
						messageBuilder.buildSyncViewAckMessage(ackMessage.messageId,
						(byte) (RETRANSMIT_MASK & ackMessage.retransmitCount),		
							ackMessage.messageType, ackMessage.ackedNode));
				} catch (NetworkException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.log(Level.WARNING, "sendNonPiggybackMessage - NetworkException occurred. "
								+ "ackMessage = " + ackMessage, e);
					}					
				} catch (IOException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.log(Level.WARNING, "sendNonPiggybackMessage - IOException occurred. "
								+ "ackMessage = " + ackMessage, e);
					}		
				}
			}
		}
	}

	/**
	 * Resends each listed message after restamping it and raising its count, rewriting the
	 * retransmit byte and attaching at most one pending ack. Returns true when any ack was
	 * attached, so the caller skips sendNonPiggybackMessage on that pass.
	 */
	private boolean sendRetransmitMessage(ArrayList<InstructionMessage> retransmitMessages,
											PriorityQueue<AckMessage> ackMessageQueue, 
											long now, long requestId) {
		AckMessage ackMessage;
		InstructionMessage retransMessage;
		boolean ackPiggybackChecked = false;

		if (logger.isLoggable(Level.INFO) && retransmitMessages.size() > 50) {
			logger.info("sendRetransmitMessage - There are retransMessage to be processed. "
					+ "retransmitMessages size = " + retransmitMessages.size());
		}

		for (Iterator<InstructionMessage> iterator = retransmitMessages.iterator(); iterator.hasNext();) {
			retransMessage = iterator.next();

			// The new timeTick restarts both the RTO clock and the readTimeout clock for this
			// message.
			retransMessage.timeTick = now;
			retransMessage.retransmitCount++;

			ackMessage = ackMessageQueue.poll();
			if (logger.isLoggable(Level.FINEST)) {
				logger.finest("sendRetransmitMessage - Polling one from ackMessageQueue. ackMessage = " + ackMessage);
			}
			
			if (ackMessage != null) {
				ackPiggybackChecked = true;
				
				if (logger.isLoggable(Level.FINEST)) {
					logger.finest("sendRetransmitMessage - Starting sending an retransmitMessage with an ack message. "
							+ "Message.messageType = " + ackMessage.messageType);
				}

				switch (ackMessage.messageType) {
				case MemberJoin:
					// Join handling matches the data path in runMulticaster: number it if needed,
					// restamp it and record it for join retransmission.
					if (ackMessage.messageId == -1L) {
						ackMessage.setMessageId(requestId);
						ackMessage.setTimeTick(now);
					} else {
						// requestId of ackMessage, a join request has already been assigned.
						ackMessage.setTimeTick(now);
					}
					
					if (logger.isLoggable(Level.INFO)) {
						logger.info("sendRetransmitMessage - piggyBack MemberJoin message. "
								+ "ackMessage = " + ackMessage 
								+ ", retransMessage = " + retransMessage);
					}
					
					// add the join request message to unacked join request map.
					unackedJoinRequestMap.put(ackMessage.ackedNode, ackMessage);
					
					break;
				case MemberJoinAck:
					// adjust the time tick of join ack message.
					ackMessage.setTimeTick(now);
					
					if (logger.isLoggable(Level.INFO)) {
						logger.info("sendRetransmitMessage - piggyBack MemberJoinAck message. "
								+ "ackMessage = " + ackMessage
								+ ", retransMessage = " + retransMessage);
					}
					
					break;
					
				default:
					break;
				}
			}

			byte retransmitByte = retransMessage.message.get(LONG_BYTES);
			// Keeps the start flag and replaces the count bits: byte 0x80 with count 3 becomes
			// 0x83, and a count of 128 wraps to 0x80.
			retransmitByte = (byte) ((retransmitByte & START_MASK)
					| (RETRANSMIT_MASK & retransMessage.retransmitCount));
			retransMessage.message.set(retransmitByte, LONG_BYTES);
			
			if (logger.isLoggable(Level.INFO) && retransMessage.retransmitCount % 20 == 0) {
				logger.info("retransmit MulticastMessage #" + retransMessage.requestId + ". retransmitCount: "
						+ retransMessage.retransmitCount + ", startFlag: " + ((retransmitByte & START_MASK) != 0)
						+ ", piggybackedAck: #"
						+ (ackMessage == null ? "null" : (ackMessage.messageId + "/" + ackMessage.messageType))
						+ ", ackMessageQueue size = " + ackMessageQueue.size());
			}
			
			try {
				networkManager.getGMSManager().sendMulticastMessage("tiche",
						piggybackAckMessage(retransMessage.message, ackMessage));
			} catch (NetworkException e) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.log(Level.WARNING, "sendRetransmitMessage - NetworkException occurred. "
							+ "ackMessage = " + ackMessage
							+ ", retransMessage = " + retransMessage
							, e);
				}
			} catch (IOException e) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.log(Level.WARNING, "sendRetransmitMessage - IOException occurred. "
							+ "ackMessage = " + ackMessage
							+ ", retransMessage = " + retransMessage
							, e);
				}		
			}
		}
		
		return ackPiggybackChecked;
	}
			
	/**
	 * Builds the request with id -1, attaches a copy of the current alive bits as the members that
	 * must ack, and hands it to the multicaster. Returns null without queuing anything when no
	 * peer is alive; otherwise returns the message, which is also the handle for
	 * waitForAllAckReceived and waitForRingNodeReceived. Members that become alive later are not
	 * in the copied bits and are never waited for.
	 */
	public Object sendMessageRequest(String cacheName, String myNode, long myClock, Object key,
			SyncMemberAction action, boolean waitForAck) throws NetworkException {

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("sendMessageRequest(cacheName - " + cacheName
					+ ", myNode - " + myNode
					+ ", myClock - " + myClock
					+ ", key - " + key
					+ ", action - " + action
					+ ", waitForJoinAck - " + waitForAck + ")");
		}

		// Cancels synchronization and returns
		// if this GMS is the only member alive.
		if (isAliveAlone()) {
			return null;
		}
				
		// Request time, used for the readTimeout and RTO checks until a retransmission restamps
		// it.
		long timeTick = System.currentTimeMillis();

		InstructionMessage instructionMessage = null;
		try {
			LiteByteArrayOutputStream messageStream = messageBuilder.buildSyncMemberRequestMessage(
					new LiteByteArrayOutputStream(), -1L, 0, cacheName, MessageType.SyncMemberRequest, myNode, myClock,
					key, action, null);

			// create keeper instruction
			instructionMessage = new InstructionMessage(-1L, (BitSet) aliveGroupMemberBitSet.clone(), messageStream, timeTick);

			// Hand the message over to the multicaster thread.
			instructionMessageQueue.offer(instructionMessage);

			if (logger.isLoggable(Level.FINER)) {
				logger.log(Level.FINER, "sendMessageRequest -  "
						+ "instructionMessageQueue offer. instructionMessageQueue = " + instructionMessageQueue
						+ ", instructionMessage = " + instructionMessage);
			}
		} catch (IOException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING, "sendMessageRequest IOException!", e);
			}			
			
			throw new NetworkException("sendMessageRequest IOException!", e);
		}

		if (waitForAck) {
			// Blocks the caller only when asked; the NetworkException raised on timeout
			// propagates.
			waitForAllAckReceived(instructionMessage);
		}

		return instructionMessage;
	}

	private void storeInstructionMessage(InstructionMessage message) {
		// Called only on the multicaster thread, just before the first send.
		instructionMessageMap.put(message.requestId, message);
		instructionMessageCount.incrementAndGet();
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("storeInstructionMessage - message = " + message 
					+ ", instructionMessageCount = " + instructionMessageCount);
		}
	}

	/**
	 * Rebuilds the alive bits from the GMS core members, leaving out this node and any name
	 * without an index. It then trims both join bit sets to alive members, so a member that is
	 * gone no longer blocks join completion, and latches allJoinCompleted once both are empty; the
	 * server and client branches differ only in their log text. Example: both sets {1, 2} with
	 * alive {2} become {2} and stay incomplete until member 2's bits clear.
	 */
	private void updateBootTimeJoinBitSet(String memberName) throws NetworkException {
		Set<String> newAliveGroupMemberSet = networkManager.getGMSManager().getCurrentCoreMembers();

		// Removes local gms node from the current core members.
		newAliveGroupMemberSet.remove(managerContext.getMyNode());
		
		// A new set replaces the old one, so snapshots already handed out by
		// getAliveGroupMemberBitSet are not edited.
		aliveGroupMemberBitSet = new BitSet(groupMemberSize);
		
		Iterator<String> it = newAliveGroupMemberSet.iterator();
		while (it.hasNext()) {
			String aliveMemberName = it.next();
			
			// Set a bit for every registered alive member.
			Integer aliveMemberIndex = groupMemberIndexMap.get(aliveMemberName);
			if (aliveMemberIndex != null) {
				aliveGroupMemberBitSet.set(aliveMemberIndex.intValue());
			    continue;
			}
						
			// No error should be occurred even if the member is not registered in bootTime.
			if (logger.isLoggable(Level.INFO)) {
				logger.info("updateBootTimeJoinBitSet - The member [" + aliveMemberName + "] is not registered. "
						+ "It could be a client type member.");
			}

			// Iterator.remove edits the set returned by getCurrentCoreMembers.
			it.remove();
		}

		if (logger.isLoggable(Level.INFO)) {
			logger.info("updateBootTimeJoinBitSet - memberName = " + memberName + 
					", newAliveGroupMemberSet =" + newAliveGroupMemberSet + 
					", bootTimeJoinBitSet = " + bootTimeJoinBitSet + 
					", processJoinRequestBitSet = " + processJoinRequestBitSet +
					", aliveGroupMemberBitSet = " + aliveGroupMemberBitSet);
		}
		
		bootTimeJoinBitSet.and(aliveGroupMemberBitSet);
		processJoinRequestBitSet.and(aliveGroupMemberBitSet);

		// allJoinCompleted requires both bootTimeJoinBitSet and processJoinRequestBitSet to be empty.
		if ((processJoinRequestBitSet.isEmpty() && bootTimeJoinBitSet.isEmpty()) && !allJoinCompleted && managerContext.isServer()) {
			if (logger.isLoggable(Level.INFO)) {
				logger.info("updateBootTimeJoinBitSet - Server: bootTimeJoinBitSet and processJoinRequestBitSet is now empty. Ready to examine view synchronization.");
			}
			allJoinCompleted = true;
		} else if ((processJoinRequestBitSet.isEmpty() && bootTimeJoinBitSet.isEmpty()) && !allJoinCompleted && !managerContext.isServer()) {
			if (logger.isLoggable(Level.INFO)) {
				logger.info("updateBootTimeJoinBitSet - Client: bootTimeJoinBitSet is now empty. Ready to examine view synchronization.");
			}
			allJoinCompleted = true;
		}
	}

	public boolean isAllJoinCompleted() {
		return allJoinCompleted;
	}

	public CopyOnWriteHashMap<String, PeerInfo> getPeerInfoMap() {
		return peerInfoMap;
	}

	/**
	 * Creates the PeerInfo on first contact; the lock plus putIfAbsent make concurrent first
	 * messages from one sender share a single instance.
	 */
	private PeerInfo getPeerInfo(String serverName) {
		PeerInfo peerInfo = peerInfoMap.get(serverName);
		if (peerInfo == null) {
			synchronized (peerInfoMap) {
				PeerInfo newPeerInfo = new PeerInfo();
				peerInfo = peerInfoMap.putIfAbsent(serverName, newPeerInfo);
				if (peerInfo == null) {
					peerInfo = newPeerInfo;
				}
			}
		}

		return peerInfo;
	}

	private void resetPeerInfo(String memberName) {
		peerInfoMap.remove(memberName);
		
		if (logger.isLoggable(Level.INFO)) {
			logger.info("resetPeerInfo(memberName - " + memberName + "), peerInfoMap = " + peerInfoMap);
		}
	}

	/**
	 * Entry point for a data message from senderName. With the start flag, its id becomes the
	 * baseline and it is delivered. With a baseline, an id below the next expected one is acked
	 * again as a duplicate, the expected id is claimed by compare-and-set and delivered, and a
	 * higher id is deferred. Without flag or baseline, the id only becomes the baseline and the
	 * message is not delivered. Deferred messages now in order follow, and one cumulative ack is
	 * queued. Returns true when delivered or acked as a duplicate.
	 */
	public boolean receivedSyncMemberActionRequest(RemoteCacheManager remoteCacheManager, String senderName,
			long requestId, String nodeName, long clock, Object key, SyncMemberAction action, byte retransmitByte,
			String retransmitTarget, long timeTick) {

		if (logger.isLoggable(Level.FINE) && !senderName.equals(managerContext.getMyNode())) {
			logger.fine("receivedSyncMemberActionRequest(cacheName - " + remoteCacheManager.getCacheName()
					+ ", serverName - " + senderName 
					+ ", requestId - " + requestId 
					+ ", nodeName - " + nodeName
					+ ", clock - " + clock 
					+ ", key - " + key 
					+ ", action - " + action
					+ ", retransmitByte - " + Integer.toHexString(0xFF & retransmitByte) 
					+ ", retransmitTarget - " + retransmitTarget
					+ ", timeTick - " + timeTick
					+ ")");
		}

		PeerInfo peerInfo = getPeerInfo(senderName);

		// return value for retransmit duplication protection - If same requestId
		// has been duplicated, immediately respond to the sender and return
		// without further processing below.		
		boolean deferred = false;
		boolean isThisRequestAckable = false;

		if (isStart(retransmitByte)) {
			peerInfo.firstRecvTime.set(timeTick);
			peerInfo.recvedOrderedMessageId.set(requestId);
			
			if (logger.isLoggable(Level.INFO)) {
				logger.info("receivedSyncMemberActionRequest - isStart received Ordered MessageId set to requestId, " 
						+ requestId + ", for server, " + senderName
						+ ", by start flag. action = " + action
						+ ", remoteCacheManager = " + remoteCacheManager);
			}
						
			isThisRequestAckable = true;
		} else if (peerInfo.firstRecvTime.get() >= 0L) {
			long expected = peerInfo.recvedOrderedMessageId.get() + 1L;
			// Example: with 10 as the last in-order id, expected is 11 and a resend of 9 is only
			// acked again, which lets the sender stop retransmitting it.
			if (requestId < expected) {
				if (logger.isLoggable(Level.FINE)) {
					logger.fine("expected > requestId received message(serverName - " + senderName 
							+ ", requestId - " + requestId 
							+ ", nodeName - " + nodeName
							+ ", clock - " + clock 
							+ ", key - " + key 
							+ ", action - " + action
							+ ", retransmitByte - " + Integer.toHexString(0xFF & retransmitByte)
							+ ") is being offered but the id is less than LASTLY received message id: "
							+ (expected - 1L) 
							+ ", so ignoring and the just acking the message. deferred messages are "
							+ peerInfo.deferredProcessedQueue
							+ ", peerInfo = " + peerInfo);
				}
				
				AckMessage ackMessage = new AckMessage(requestId, MessageType.SyncActionAck, timeTick, senderName,
						getRetransmitCount(retransmitByte));
								
				add2AckMessageList(ackMessage);

				return true;
			}

			// Ensure there exists no two requestId received because of
			// multithread argument.
			while (requestId == expected) {
				// Two receiver threads can hold consecutive ids from one sender, and the
				// compare-and-set lets exactly one claim each id. If another thread moved the
				// counter, expected is recomputed, and the loop exits once it no longer equals
				// requestId.
				if (peerInfo.recvedOrderedMessageId.compareAndSet(requestId - 1L, requestId)) {
					if (logger.isLoggable(Level.FINE)) {
						logger.fine("Entering while statement, recvedOrderedMessageId is set to requestId - " + requestId + " for server - "
								+ senderName);
					}
					
					isThisRequestAckable = true;
					break;
				}

				if (logger.isLoggable(Level.FINER)) {
					logger.finer("Failed to compareAndSet received message id ("
							+ requestId + ") for server ("
							+ senderName + ") due to some other thread intervention.");
				}

				expected = peerInfo.recvedOrderedMessageId.get() + 1L;
			}

			// Not claimed: the message is either ahead of the order or was overtaken meanwhile,
			// and processWhenDeferred tells the two apart.
			if (!isThisRequestAckable) {
				deferred = true;

				if (logger.isLoggable(Level.FINEST)) {
					logger.finest("receivedSyncMemberActionRequest - deferred due to requestId > expected. "
									+ "requestId = " + requestId 
									+ ", peerInfo = " + peerInfo);
				}
			}
		} else {
			peerInfo.firstRecvTime.set(timeTick);
			// Only an unset counter takes this id; an existing one is kept.
			if (peerInfo.recvedOrderedMessageId.intValue() < 0L) {
				peerInfo.recvedOrderedMessageId.set(requestId);
			}

			if (logger.isLoggable(Level.INFO)) {
				logger.info("receivedSyncMemberActionRequest - deferred due to firstRecvTime is smaller than 0. "
								+ "senderName = " + senderName
								+ ", action = " + action
								+ ", peerInfo = " + peerInfo);
			}
		}

		if (deferred) {
			boolean justAckThis = processWhenDeferred(remoteCacheManager, senderName, requestId, nodeName, clock, key,
					action, retransmitByte, retransmitTarget, timeTick, peerInfo);

			if (justAckThis) {
				return true; // just ack for this message.
			}
		}

		// Checks previously deferred messages again and acks by calculating max message id.
		long largestMessageId = recheckDeferredMessageOrders(senderName, peerInfo, requestId, timeTick,
				getRetransmitCount(retransmitByte), isThisRequestAckable);

		if (isThisRequestAckable) {
			if (logger.isLoggable(Level.FINE)) {
				logger.fine("receivedSyncMemberActionRequest - Entering isThisRequestAckable. "
								+ "peerInfo.deferredProcessedQueue = " + peerInfo.deferredProcessedQueue
								+ ", action = " + action
								+ ", peerInfo = " + peerInfo);
			}

			remoteCacheManager.onSyncActionRequestAcked(nodeName, clock, key, action, timeTick);
		}

		// A single cumulative ack covers this message and any deferred ones just delivered;
		// timeTick falls back to the current time when it is not positive.
		if (largestMessageId > 0L) {
			AckMessage ackMessage = new AckMessage(largestMessageId, MessageType.SyncActionAck,
					(timeTick > 0L ? timeTick : System.currentTimeMillis()), senderName, getRetransmitCount(retransmitByte));
			
			if (logger.isLoggable(Level.FINE) && !isThisRequestAckable) {
				logger.fine("receivedSyncMemberActionRequest - add2AckMessageList after recheckDeferredMessageOrders. "
						+ "ackMessage = " + ackMessage
						+ ", requestId = " + requestId 
						+ ", isThisRequestAckable = " + isThisRequestAckable);
			}

			add2AckMessageList(ackMessage);
		}

		return isThisRequestAckable;
	}

	// Delivers the deferred messages that have become in order and returns the largest id to ack.
	private long recheckDeferredMessageOrders(String memberName, PeerInfo peerInfo, long requestId, long timeTick,
			int retransmitCount, boolean isThisRequestAckable) {

		// Starts from this request's id when the caller delivered it, else -1, so only deferred
		// deliveries raise it.
		long largestMessageId = isThisRequestAckable ? requestId : -1L;
		// Needs a baseline time above 0; callers pass the message time or the current time.
		if (peerInfo.firstRecvTime.get() > 0L) {
			ArrayList<DeferredProcessedMessage> inOrderMessageList = new ArrayList<DeferredProcessedMessage>();

			DeferredProcessedMessage message;
			long orderedMessageId = peerInfo.recvedOrderedMessageId.get();
			long orderedMessageIdCopy = orderedMessageId;

			if (logger.isLoggable(Level.FINE) && peerInfo.deferredProcessedQueue.size() > 0) {
				logger.fine("recheckDeferredMessageOrders - requestId = " + requestId 
						+ ", orderedMessageId = " + orderedMessageId
						+ ", isThisRequestAckable = " + isThisRequestAckable
						+ ", peerInfo.deferredProcessedQueue =" + peerInfo.deferredProcessedQueue
						);
			}
			
			// Takes deferred entries from the lowest id while each is at most the next expected
			// id. Example: last in-order 10 and deferred {11, 12, 14} take 11 and 12, stop at 14,
			// deliver both, and raise the counter to 12.
			do {				
				Map.Entry<DeferredProcessedMessage, Boolean> entry = peerInfo.deferredProcessedQueue.firstEntry();
				message = (entry == null) ? null : entry.getKey();

				if (message == null) {
					break;
				}

				// Message id is not beyond the next ordered id.
				if (message.messageId <= ++orderedMessageIdCopy) {
					// pollFirst confirms the entry, since another thread may have taken it after
					// firstEntry; a different entry that comes back is either delivered or, when
					// its id is now out of order, put back.
					DeferredProcessedMessage doubleCheckedMessage = peerInfo.deferredProcessedQueue.keySet()
							.pollFirst();
					if (message != doubleCheckedMessage) {
						if (doubleCheckedMessage == null) {
							break;
						}

						if (doubleCheckedMessage.messageId > orderedMessageIdCopy) {
							// messageId has been increased, put back to the
							// queue.
							peerInfo.deferredProcessedQueue.put(doubleCheckedMessage, Boolean.TRUE);

							if (logger.isLoggable(Level.INFO) && orderedMessageIdCopy % 100 == 0) {
								logger.info("recheckDeferredMessageOrders - messageId has been increased when trying double check. "
												+ "message.messageId = " + message.messageId
												+ ", doubleCheckedMessage.messageId = " + doubleCheckedMessage.messageId
												+ ", orderedMessageId = " + orderedMessageIdCopy);
							}

							// Check once more if the orderedMessageId has been
							// changed by another thread.
							long orderedMessageIdRenewed = peerInfo.recvedOrderedMessageId.get();
							// If the shared counter moved meanwhile, the scan restarts from the
							// new value; otherwise the gap is real and scanning ends.
							if (orderedMessageId != orderedMessageIdRenewed) {
								if (logger.isLoggable(Level.INFO) && orderedMessageId % 300 == 0) {
									logger.info("Rechecks the deferred messages due to the orderedMessageId increasing from "
											+ orderedMessageId + " to " + orderedMessageIdRenewed);
								}
								orderedMessageId = orderedMessageIdRenewed;
								orderedMessageIdCopy = orderedMessageId;
								continue;
							}

							break;
						} else {
							message = doubleCheckedMessage;
						}
					}

					if (logger.isLoggable(Level.FINER)) {
						logger.finer("recheckDeferredMessageOrders - inOrderMessageList added. "
										+ "message = " + message 
										+ ", inOrderMessageList = " + inOrderMessageList);
					}
					
					inOrderMessageList.add(message);
				} else {
					break;
				}
			} while (true);

			if (!inOrderMessageList.isEmpty()) {

				for (DeferredProcessedMessage message1 : inOrderMessageList) {
					if (message1.messageId > largestMessageId) {
						if (logger.isLoggable(Level.FINE)) {
							logger.fine("recheckDeferredMessageOrders - largestMessageId has been changed from "
									+ largestMessageId + " to " + message1.messageId + ".");
						}
						largestMessageId = message1.messageId;
					} else {
						if (logger.isLoggable(Level.FINE)) {
							logger.fine("recheckDeferredMessageOrders - message.messageId is smaller than largestMessageId. "
											+ "message = " + message1);
						}
					}

					// The current request is delivered by the caller, so skip it here.
					if (message1.messageId != requestId) {
						if (logger.isLoggable(Level.FINE)) {
							logger.fine("recheckDeferredMessageOrders - onSyncActionRequestAcked "
											+ "In inOrderMessageList = " + inOrderMessageList
											+ ", message.action = " + message1.action);
						}
						networkManager.getRemoteCacheManager(message1.cacheName).onSyncActionRequestAcked(
								message1.nodeName, message1.clock, message1.key, message1.action, message1.recvOrNakTime);
					}
				}
				// update recvedOrderedMessageId with largestMessageId
				long expectedId;
				// Raises recvedOrderedMessageId to largestMessageId by compare-and-set and never
				// lowers it; if a concurrent thread already went further, the loop ends.
				do {
					expectedId = peerInfo.recvedOrderedMessageId.get() + 1L;
					if (largestMessageId >= expectedId) {
						if (peerInfo.recvedOrderedMessageId.compareAndSet(expectedId - 1L, largestMessageId)) {
							if (logger.isLoggable(Level.FINE)) {
								logger.fine("recheckDeferredMessageOrders - recvedOrderedMessageId has been compared and set to - " 
										+ largestMessageId 
										+ " for peerInfo - " + peerInfo
										+ ". expectedId = " + expectedId);
							}
							break;
						}
					} else {
						break;
					}
				} while (true);
			}
		}

		if (largestMessageId <= 0L && logger.isLoggable(Level.FINE)) {
			logger.fine("recheckDeferredMessageOrders - largestMessageId is below 0L. "
							+ "isThisRequestAckable = " + isThisRequestAckable
							+ ", largestMessageId = " + largestMessageId
							+ ", requestId = " + requestId
							+ ", peerInfo deferred size = " + peerInfo.deferredProcessedQueue.size());
		}

		if (logger.isLoggable(Level.FINER) && !isThisRequestAckable) {
			logger.finer("recheckDeferredMessageOrders - Final conclusion. "
							+ "requestId = " + requestId
							+ ", largestMessageId = " + largestMessageId
							+ ", orderedMessageId = " + peerInfo.recvedOrderedMessageId.get()
							+ ", isThisRequestAckable = " + isThisRequestAckable
							+ ", peerInfo.deferredProcessedQueue = " + peerInfo.deferredProcessedQueue.entrySet());
		}

		return largestMessageId;
	}

	/**
	 * Answers a full-ack probe with a cumulative ack for the last in-order id from the sender. The
	 * probe's own id is only logged, and without an id above 0 nothing is queued.
	 */
	public void receivedNeedFullAckRequest(String senderName, long requestId) { 
		PeerInfo peerInfo = getPeerInfo(senderName);
		long lastOrderlyMessageId = peerInfo.recvedOrderedMessageId.get();
		
		if (logger.isLoggable(Level.INFO)) {
			logger.info("receivedNeedFullAckRequest(senderName = " + senderName 
					+ ", ackId = "	+ requestId 
					+ ", lastOrderlyMessageId = " + lastOrderlyMessageId + ")");
		}
				
		// Acks the last in-order message id received from the sender.
		if (lastOrderlyMessageId > 0L) {
			AckMessage ackMessage = new AckMessage(lastOrderlyMessageId, ICacheNetworkConstants.MessageType.SyncActionAck, 
								System.currentTimeMillis(), senderName, 0);
			add2AckMessageList(ackMessage);
		}
	}
	
	/**
	 * Each offer adds a WAKEUP_MESSAGE so a blocked poll in runMulticaster returns at once;
	 * several sentinels may pile up, and the non-blocking poll skips them.
	 */
	private void add2AckMessageList(AckMessage ackMessage) {
		ackMessageList.offer(ackMessage);
		instructionMessageQueue.offer(WAKEUP_MESSAGE);

		if (logger.isLoggable(Level.FINE)) {
			logger.fine("add2AckMessageList ackMessageList = " + ackMessageList
					+ " // ackMessage.ackedNode = " + ackMessage.ackedNode);
		}
	}

	/**
	 * Handles a nack for one of this node's messages. Nacks for other nodes, ids above
	 * lastSentMessageId, and messages no longer pending are ignored, as is a nack whose retransmit
	 * byte is below the one in the stored bytes, since a newer resend already went out. Otherwise
	 * the stored bytes are decoded, rebuilt with the next retransmit count and the nacking node as
	 * target, restamped and queued. runMulticaster sends them without renumbering because
	 * requestId is set.
	 */
	private void receivedNack(String senderNode, long nackedId, String nackedNode, byte nackedRetransmitByte) {
		if (logger.isLoggable(Level.INFO) && nackedNode.equals(managerContext.getMyNode())) {
			logger.info("receivedNack(senderNode - " + senderNode 
					+ ", nackedId - " + nackedId 
					+ ", nackedNode - " + nackedNode 
					+ ", nackedRetransmitByte - " + nackedRetransmitByte + ")");
		}

		// not my node
		if (!managerContext.getMyNode().equals(nackedNode)) {
			return;
		}

		long lastId = lastSentMessageId;
		if (logger.isLoggable(Level.FINER)) {
			logger.finer("receivedNack(senderNode - " + senderNode + ", nackedId - " 
					+ nackedId + ", nackedNode - " + nackedNode + ", nackedRetransmitByte - " 
					+ nackedRetransmitByte + "), where lastSentMessageId is " + lastId); 
		}

		// Ids above the last one sent cannot be pending here.
		if (nackedId > lastId) {
			if (logger.isLoggable(Level.INFO)) {
				logger.info("On processing NACK, nack id - " + nackedId + " is bigger than last sent message id - " + lastId); 
			}
			
			return;
		}
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("receivedNack - displays current instructionMessageMap = " + instructionMessageMap);
		}

		// let me find the message
		InstructionMessage instructionMessage = instructionMessageMap.get(Long.valueOf(nackedId));

		// Absent means already fully acked, timed out or cleared.
		if (instructionMessage == null) {
			if (logger.isLoggable(Level.INFO)) {
				logger.info("Received NACK(nack id: " + nackedId + ")"
						+ ", but the message has already been processed.");
			}
			
			return;
		}

		try {
			// retrieve requestId
			LiteByteArrayInputStream bin = new LiteByteArrayInputStream(instructionMessage.message);
			// Fields are read in the order they were written: id, retransmit byte, message type,
			// cache name, clock, node, key, action, and a final data field.
			long requestId = SimpleUtil.readLong(bin);

			// retrieve retransmit byte
			byte retransmitByte = (byte) bin.read();

			// if the message has been already retransmitted more count in
			// current instructionMessage, skip it
			if (retransmitByte > nackedRetransmitByte) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.warning("On processing NACK, nack id - " + nackedId
							+ " received too late. current retransmit count - " + retransmitByte
							+ ", naked message retransmit count - " + nackedRetransmitByte
							+ ", requestId = " + requestId 
							);
				}

				// Just return and re-transmit logic will be maintained in
				// multicaster thread.
				return;
			}

			byte messageType = (byte) bin.read();
			String cacheName = (String) messageBuilder.readData(bin);
			long clock = SimpleUtil.readLong(bin);
			String node = (String) messageBuilder.readData(bin);
			Object key = messageBuilder.readData(bin);
			byte action = (byte) bin.read();
			messageBuilder.readData(bin);

			// The rebuild after this log keeps the start flag and adds one to the count, so byte
			// 0x82 becomes 0x83.
			if (logger.isLoggable(Level.FINER)) {
				logger.finer("receivedNack -- before buildSyncMemberRequestMessage. "
								+ "messageType = " + MessageType.valueOf(messageType)
								+ ", key = " + key
								+ ", action = " + SyncMemberAction.valueOf(action)
								+ ", senderNode = " + senderNode
								);
			}

			// create data message again
			instructionMessage.message = messageBuilder.buildSyncViewRequestMessage(requestId,
					(retransmitByte & START_MASK) | (RETRANSMIT_MASK & (retransmitByte + 1)), cacheName,
					MessageType.valueOf(messageType), node, clock, key, SyncMemberAction.valueOf(action), senderNode);

			long now = System.currentTimeMillis();
			// Restamping restarts the retransmission clock, so examineMessages2Retransmit does not
			// resend the message again right away.
			instructionMessage.timeTick = now;
			instructionMessageQueue.offer(instructionMessage);

			if (logger.isLoggable(Level.FINE)) {
				logger.fine("receivedNack - Adds newly created instructionMessage to instructionMessageQueue "
						+ "to request again. instructionMessageQueue = " + instructionMessageQueue);
			}

			// Update last acked time used for the idle check in the multicaster thread.
			lastAnyAckedTime = now;

		} catch (IOException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING, "On processing NACK(nack id: " + nackedId + "), io error occurs - ", e);
			}			
		}
	}

	/**
	 * Routes nacks to receivedNack; an ack is processed only when it names this node as the one
	 * whose messages are acked.
	 */
	public void receivedAck(String senderName, long ackedId, String ackedNode, byte retransmitByte, boolean ack) {
		if (logger.isLoggable(Level.FINE) && ackedNode.equals(managerContext.getMyNode())) {
			logger.fine("receivedAck(senderName - " + senderName 
					+ ", ackedId - " + ackedId 
					+ ", ackedNode - " + ackedNode 
					+ ", retransmitByte - " + retransmitByte 
					+ ", ack - " + ack + ")");
		}

		if (!ack) {
			receivedNack(senderName, ackedId, ackedNode, retransmitByte);
			return;
		}

		// Only in the case of I am the ackedNode,
		// process the ack message to clear the unacked message queue.
		if (managerContext.getMyNode().equals(ackedNode)) {
			markAcked(senderName, ackedId);
		}
	}

	/**
	 * Join acks go to receivedJoinAck. A join request is handled only by the node it targets. A
	 * sender unknown locally is checked with the GMS and dropped if the GMS does not know it
	 * either, relying on the sender's retransmission; if the GMS knows it, it is registered
	 * through processJoin before the join is processed and answered.
	 */
	public void receivedJoinMessage(String senderName, long joinedId, String processingNode, 
			byte retransmitByte, boolean ack) {
		if (logger.isLoggable(Level.INFO)) {
			logger.info( "receivedJoinMessage(senderName - " + senderName 
					+ ", joinedId - " + joinedId + ", processingNode - " + processingNode + ", retransmitByte - "
					+ retransmitByte + ", ack - " + ack + ")");
		}

		if (ack) {
			receivedJoinAck(senderName, joinedId, processingNode, retransmitByte);

			return;
		}

		// only in the case that I am the targetnode, process further.
		if (managerContext.getMyNode().equals(processingNode)) {
			if (logger.isLoggable(Level.FINER)) {
				logger.finer("receivedJoinMessage - processMemberJoinRequest begin. "
						+ "senderName = " + senderName + ", joinedId =" + joinedId);
			}
					
			// The local alive bits are checked first; the GMS is asked only when they do not show
			// the sender.
			if (!isMemberAlive(senderName)) {
				if (!networkManager.getGMSManager().isMemberAlive(senderName)) {			
					if (logger.isLoggable(Level.INFO)) {
						logger.info("receivedJoinMessage - The senderName has not been recognized from GMS Join message and "
								+ "current core members also on this node. Waits more. "
								+ "senderName = " + senderName + ", joinedId =" + joinedId);
					}	
					
					// The GMS has not reported the sender yet; the join request will be retransmitted.
					return;
				} else {
					if (logger.isLoggable(Level.INFO)) {
						logger.info("receivedJoinMessage - The senderName has been recognized on the core members. "
								+ "Processing aliveMemberGmsJoined. "
								+ "senderName = " + senderName + ", joinedId =" + joinedId);
					}	
					
					// Register the member who sent join message if the member is not in our alive members map.
				    MemberInfo memberInfo = networkManager.getGMSManager().getGmsProvider().getSystemAdvertisementForMember(senderName, null);
				    networkManager.getGMSManager().processJoin(new MemberToken(senderName), memberInfo.getNodeInfo(), false);				    
				}
			}
			
			processMemberJoinRequest(senderName, joinedId);

			// Answered only after processing, so a request dropped above gets no ack and keeps
			// being retransmitted.
			enqueueJoinAck(processingNode, joinedId, retransmitByte, senderName);
		}
	}

	/**
	 * Synchronized on this manager with the other membership updates. Registers the sender if
	 * needed, clears its pending-join bit, sets the ordering baseline from the join's id, and
	 * refreshes the alive and join bit sets. A NetworkException there is logged, and the bit sets
	 * keep their previous state.
	 */
	private synchronized void processMemberJoinRequest(String senderName, long joinedId) {
		if (logger.isLoggable(Level.INFO)) {
			logger.info("processMemberJoinRequest - A join request has been received from member server, "
					+ senderName + ". Processing for this join request gets started.  "
					+ "joinedId = " + joinedId 
					+ ", processJoinRequestBitSet = " + processJoinRequestBitSet
					);
		}

		// Adds non-existing group member names and indexes.
		addGroupMemberInfo(senderName);

		// To obtain new group member names including added member names,
		// reloads group member index map.
		Integer memberIndex = groupMemberIndexMap.get(senderName);

		if (memberIndex == null) {
			if (logger.isLoggable(Level.INFO)) {
				logger.info("processMemberJoinRequest - serverIndex is null. This could be the sender member type is "
						+ "client or dynamically added server member. senderName = " + senderName);
			}
		}

		if (memberIndex != null) {
			processJoinRequestBitSet.clear(memberIndex.intValue());
		}

		setPeerInfoMessageOrder(senderName, joinedId);

		try {
			updateBootTimeJoinBitSet(senderName);
		} catch (NetworkException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING, "processMemberJoinRequest - NetworkException during updateBootTimeJoinBitSet! "
								+ "senderName = " + senderName, e);
			}			
		}
	}

	/**
	 * Decides what happens to a message the caller could not deliver. An id at or below the last
	 * in-order id was already delivered, so it is acked again and true is returned. A higher id is
	 * parked in deferredProcessedQueue, and false lets the caller go on to the recheck.
	 */
	private boolean processWhenDeferred(RemoteCacheManager remoteCacheManager, String senderName, long requestId,
			String nodeName, long clock, Object key, SyncMemberAction action, byte retransmitByte,
			String retransmitTarget, long timeTick, PeerInfo peerInfo) {
		long lastMessageId = peerInfo.recvedOrderedMessageId.get();

		if (logger.isLoggable(Level.FINE)) {
			logger.fine("receivedSyncMemberActionRequest -  passing by deferred condition. " 
						+ ", requestId =  " + requestId
						+ ", lastMessageId = " + lastMessageId 
						+ ", ackMessageList = " + ackMessageList
						);
		}
				
		// Already received, so just ack it again.
		if (requestId <= lastMessageId) {
			if (logger.isLoggable(Level.FINE)) {
				logger.fine("deferred received message(serverName - " + senderName 
						+ ", requestId - " + requestId 
						+ ", nodeName - " + nodeName 
						+ ", clock - " + clock 
						+ ", key - " + key
						+ ", action - " + action + ", retransmitByte - "
						+ Integer.toHexString(0xFF & retransmitByte) 
						+ ") is being offered but the id is less then LASTLY received message id: "
						+ lastMessageId 
						+ ", deferred messages are " + peerInfo.deferredProcessedQueue
						+ ", peerInfo = " + peerInfo
						);
			}
			
			AckMessage ackMessage = new AckMessage(requestId, MessageType.SyncActionAck, timeTick, senderName,
					getRetransmitCount(retransmitByte));
			
			add2AckMessageList(ackMessage);

			if (logger.isLoggable(Level.FINE)) {
				logger.fine("receivedSyncMemberActionRequest deferred add2AckMessageList "
								+ "- add2AckMessageList =  " + ackMessageList 
								+ ", ackMessage = " + ackMessage
								+ ", deferred messages are " + peerInfo.deferredProcessedQueue
								+ ", peerInfo = " + peerInfo
								);
			}

			return true;
		}

		DeferredProcessedMessage deferredProcessedMessage = new DeferredProcessedMessage(requestId, timeTick,
				remoteCacheManager.getCacheName(), nodeName, clock, key, action, getRetransmitCount(retransmitByte));

		peerInfo.deferredProcessedQueue.put(deferredProcessedMessage, Boolean.TRUE);		
		if (logger.isLoggable(Level.INFO) && requestId % 2000L == 0) {
			logger.info("receivedSyncMemberActionRequest "
					+ "- A deferredProcessedMessage has been created and put into the queue. "
					+ "deferredProcessedMessage = " + deferredProcessedMessage 
					+ ", peerInfo deferredProcessedQueue size = " + peerInfo.deferredProcessedQueue.size());							
		}
		
		return false;
	}

	private void setPeerInfoMessageOrder(String senderName, long startId) {
		// After being received Join Request from senderName, set the message order on its own manually;
		// otherwise, all messages issued from the sender server, senderName, will be handled as deferred and
		// not sent to the application.
		PeerInfo peerInfo = getPeerInfo(senderName);

		// A positive time also satisfies the firstRecvTime check in recheckDeferredMessageOrders.
		long now = System.currentTimeMillis();
		peerInfo.firstRecvTime.set(now);
		// Example: a join with id 1005 sets the counter to 1004, so the sender's next data
		// message, which carries 1005, is delivered in order.
		peerInfo.recvedOrderedMessageId.set(startId - 1L);

		if (logger.isLoggable(Level.INFO)) {
			logger.info("setPeerInfoMessageOrder - A peerInfo has been set triggered by processMemberJoinRequest. "
					+ "peerInfo =" + peerInfo
					+ ", senderName = " + senderName 
					+ ", startId = " + startId
					);
		}

		// Delivers deferred messages that are now in order; the return value is not used.
		recheckDeferredMessageOrders(senderName, peerInfo, -1L, now, 0, false);
	}

	/**
	 * joinedNode is the node that sent this ack, which is the key its join request was stored
	 * under. Only acks addressed to this node count; the first time the map becomes empty,
	 * joinAckReceived is latched and waiters are woken.
	 */
	public void receivedJoinAck(String joinedNode, long joinedId, String ackedNode, byte retransmitByte) {
		if (logger.isLoggable(Level.INFO)) {
			logger.info("receivedJoinAck - Join ack has been received and removed from the unackedJoinRequestMap. "
					+ "joinedNode = " + joinedNode 
					+ ", joinedId - " + joinedId + ", ackedNode - " + ackedNode
					+ ", retransmitByte - " + retransmitByte
					+ ", unackedJoinRequestMap = " + unackedJoinRequestMap
					);
		}

		// not my node
		if (!managerContext.getMyNode().equals(ackedNode)) {
			return;
		}

		// Removing the entry stops examineUnackedJoinRequest from resending the join to that node.
		unackedJoinRequestMap.remove(joinedNode);

		synchronized (waitForJoinAck) {

			if (unackedJoinRequestMap.isEmpty() && !isJoinAckReceived()) {
				if (logger.isLoggable(Level.INFO)) {
					logger.info("receivedJoinAck - unackedJoinRequestMap size is 0. All join acks have been received. "
									+ "joinedNode = " + joinedNode);
				}

				setJoinAckReceived(true);
				waitForJoinAck.notifyAll();
			}
		}
	}

	/**
	 * Acks are cumulative: the sender's bit is cleared on every pending message with an id up to
	 * ackedId, and the sorted map lets the loop stop at the first higher id. Example: pending
	 * 1000, 1001 and 1002 with an ack for 1001 from b clear b's bit on 1000 and 1001 only.
	 * Messages left with no alive member to wait for are removed and their waiters woken.
	 */
	private void markAcked(String senderName, long ackedId) {
		InstructionMessage instructionMessage;
		long now = System.currentTimeMillis();

		// iterate existing messages in id order up to the acked id
		for (Map.Entry<Long, InstructionMessage> entry : instructionMessageMap.entrySet()) {
			if (logger.isLoggable(Level.FINER)) {
				logger.finer("markAcked - unAcked entry = " + entry);
			}
			
			// Checks the currently glanced key, which is requestId, is less or
			// equal than requested ack id.
			if (entry.getKey().longValue() <= ackedId) {
				// Collects unacked id.
				instructionMessage = entry.getValue();

				if (logger.isLoggable(Level.FINE)) {
					logger.fine("markAcked - instructionMessage = " + instructionMessage);
				}

				boolean ackedByMineChanged = false;
				if (instructionMessage.allAcked) {
					ackedByMineChanged = true;
				} else {
					synchronized (instructionMessage.leftAckBitSet) {
						Integer serverIndex = groupMemberIndexMap.get(senderName);

						if (serverIndex != null) {
							instructionMessage.leftAckBitSet.clear(serverIndex);

							if (instructionMessage.ringIndex == serverIndex) {
								instructionMessage.ackedByRingNode = true;
							}

							// Tested against the current alive bits, so members that left
							// meanwhile do not hold the message.
							if (!instructionMessage.leftAckBitSet.intersects(aliveGroupMemberBitSet)) {
								instructionMessage.allAcked = true;
								if (logger.isLoggable(Level.FINE)) {
									logger.fine("markAcked - allAcked. ackedId = " + ackedId
											+ ", instructionMessage = " + instructionMessage 
											+ ", instructionMessageMap = " + instructionMessageMap
											);
								}

								ackedByMineChanged = true;
							}
						} else {
							if (logger.isLoggable(Level.WARNING)) {
								logger.warning("markAcked - The specified senderName does not exist in the groupMemberIndexMap. "
										+ "Please check the current core members. "
										+ "senderName = " + senderName + ", senderIndex = " + serverIndex 
										+ ", groupMemberIndexMap = " + groupMemberIndexMap);
							}
						}
					}
				}

				// Feeds an RTT sample for each message covered, though recalculateRTO accepts at
				// most one per second.
				recalculateRTO(instructionMessage, now);

				if (ackedByMineChanged) {
					// if all acked message exists, just remove it and fire wake-up
					instructionMessageMap.remove(Long.valueOf(entry.getKey()));
					instructionMessageCount.decrementAndGet();
					
					fireAckReceived(instructionMessage);
				}
			} else {
				if (logger.isLoggable(Level.FINE) && instructionMessageMap.size() > 50) {
					logger.info("markAcked - ackedId is smaller than requestId. "
							+ "requestId = " + entry.getKey().longValue() + ", ackedId = " + ackedId 
							+ ", instructionMessageMap = "	+ instructionMessageMap
							);
				}
				
				// break from the loop.
				break;	
			}
		}

		// Update last acked time used for the idle check in the multicaster thread.
		lastAnyAckedTime = now;

		checkIfAllAcked();
	}

	/**
	 * The sample is the time since the message's timeTick, so for a resent message it is the time
	 * since its latest resend. Samples within a second of the previous accepted one are skipped,
	 * and the current RTO is returned instead.
	 */
	private int recalculateRTO(InstructionMessage instructionMessage, long timeTick) {		
		if (recentRecalculated + 1000L > timeTick) {
			// skip to prevent too frequent recalculation
			return rto.getCurrentRTO();
		}

		long nticks = timeTick - instructionMessage.timeTick;
		recentRecalculated = timeTick;
		
		return rto.recalculateRTO(nticks);
	}

	/**
	 * Waiters in waitForAllAckReceived and waitForRingNodeReceived wait on the message's own
	 * monitor, so notifyAll must hold it.
	 */
	private void fireAckReceived(InstructionMessage instructionMessage) {
		synchronized (instructionMessage) {
			if (logger.isLoggable(Level.FINE)) {
				logger.fine( "fire..AckReceived(instructionMessage - " + instructionMessage + ") notifying All...");
			}

			instructionMessage.notifyAll();
		}
	}

	/**
	 * The handle must be the message returned by sendMessageRequest. Returns at once if already
	 * fully acked; otherwise, holding the message monitor, it waits max(RTO/2, 1000) ms per round
	 * while the message has no id and 60 s per round after. After four rounds it marks the message
	 * acked, removes it from the map and throws; a message numbered before the first wait gives up
	 * after about four minutes. An interrupt ends the wait quietly.
	 */
	public void waitForAllAckReceived(Object handle) throws NetworkException {
		InstructionMessage instructionMessage = (InstructionMessage) handle;
		boolean idNotSet = instructionMessage.requestId < 0L;

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("waitForAllAckReceived - idNotSet first. "
					+ "idNotSet = " + idNotSet
					+ ", instructionMessage " + instructionMessage 
					+ ", unacked members = " + getAllMemberNamesFromIndex(instructionMessage.leftAckBitSet));
		}

		int toleranceCnt = 0;

		// Just return and do next job if the message has been already acked.
		if (instructionMessage.allAcked) {
			if (logger.isLoggable(Level.INFO)) {
				logger.info("waitForAllAckReceived - This instructionMessage has been already all acked. "
						+ "instructionMessage = " + instructionMessage);
			}
			
			return;
		}

		synchronized (instructionMessage) {

			// Members that died since the request was built would never ack, so their absence is
			// applied before waiting.
			recheckServerStateForAck(instructionMessage);

			while ((multicasterThread != null) && !instructionMessage.allAcked) {
				try {
					if (logger.isLoggable(Level.FINER)) {
						logger.finer( "waitForAllAckReceived(instructionMessage - " + instructionMessage + ") waiting...");
					}

					// Gives up after a limited number of waits.
					if (toleranceCnt == 4) {
						// Flagging first lets any other waiter on the same message leave its loop.
						instructionMessage.allAcked = true;
						instructionMessageMap.remove(Long.valueOf(instructionMessage.requestId));

						throw new NetworkException( "waitForAllAckReceived timeout occurred! instructionMessage ="
								+ instructionMessage 
								+ ", unacked members = " + getAllMemberNamesFromIndex(instructionMessage.leftAckBitSet));
					}

					if (idNotSet) {
						// wait for 1000L in most case
						long waitTime = rto.getCurrentRTO() / 2L;
						instructionMessage.wait(waitTime < MIN_ACK_WAIT_TIME ? MIN_ACK_WAIT_TIME : waitTime);

						idNotSet = instructionMessage.requestId < 0L;
					} else {
						instructionMessage.wait(60000L);

						if (!instructionMessage.allAcked) {
							if (logger.isLoggable(Level.WARNING)) {
								logger.log(Level.WARNING, "waitForAllAckReceived - Waits too long. "
										+ "instructionMessage = " + instructionMessage
										+ getAllMemberNamesFromIndex(instructionMessage.leftAckBitSet));
							}
						}
					}

					toleranceCnt++;
				} catch (InterruptedException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.log(Level.WARNING, "waitForMyAckReceived InterruptedException", e);
					}
					break;
				} catch (NetworkException e) {
					throw e;
				} catch (Throwable e) {
					if (logger.isLoggable(Level.SEVERE)) {
						logger.log(Level.SEVERE, "waitForMyAckReceived Throwable occurred!", e);
					}
				}
			}

			if (logger.isLoggable(Level.FINER)) {
				logger.finer( "waitForAllAckReceived(instructionMessage - " + instructionMessage + ") wakes-up...");
			}
		}
	}

	/**
	 * Sleeps 3.5 s, then waits on waitForJoinAck in 7 s rounds until joinAckReceived is set,
	 * throwing after 50 rounds without it, about 350 s. An interrupt during the sleep is logged
	 * and waiting goes on; one during the wait ends it.
	 */
	public void waitForJoinAckReceived() throws ICacheException {
		int toleranceCount = 0;

		if (logger.isLoggable(Level.INFO)) {
			logger.info("waitForJoinAckReceived - Now waiting for join acks from the other members.");
		}
		
		try {
			Thread.sleep(3500L);
		} catch (InterruptedException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.warning("waitForJoinAckReceived - InterruptedException exception occurred.");
			}
		}
				
		synchronized (waitForJoinAck) {
			while (!joinAckReceived) {
				try {
					waitForJoinAck.wait(7000L);

					toleranceCount++;

					if ((toleranceCount == 50) && !joinAckReceived) {
						throw new ICacheException( "The join acks from the other members are unable to arrive. Check all members and start again!");
					}
				} catch (InterruptedException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.log(Level.WARNING, "waitForJoinAckReceived - InterruptedException occurred.");
					}			
					break;
				}
			}
		}
		
		if (logger.isLoggable(Level.INFO)) {
			logger.info("waitForJoinAckReceived - Join acks waiting has been released. joinAckReceived = " + joinAckReceived);
		}
	}

	/**
	 * Waits only for the ring member's ack, with no give-up count: rounds of max(RTO/2, 1000) ms
	 * while unnumbered, and 7 s after. Interrupts are logged and waiting continues; the loop ends
	 * when the ring ack arrives or the multicaster stops.
	 */
	public void waitForRingNodeReceived(InstructionMessage instructionMessage) {
		boolean idNotSet = instructionMessage.requestId < 0L;

		// Just return and do next job if the message has been already acked by ring node.
		if (instructionMessage.ackedByRingNode) {
			return;
		}

		synchronized (instructionMessage) {

			recheckServerStateForAck(instructionMessage);

			while ((multicasterThread != null) && !instructionMessage.ackedByRingNode) {
				try {
					if (logger.isLoggable(Level.FINER)) {
						logger.finer( "waitForRingNodeReceived(instructionMessage - " + instructionMessage + ") waiting...");
					}

					if (idNotSet) {
						// wait for 1000L in most case
						long waitTime = rto.getCurrentRTO() / 2L;
						instructionMessage.wait(waitTime < MIN_ACK_WAIT_TIME ? MIN_ACK_WAIT_TIME : waitTime);

						idNotSet = instructionMessage.requestId < 0L;
					} else {
						instructionMessage.wait(7000L);
						if (instructionMessage.ackedByRingNode) {
							// The flag set here leaves the message in instructionMessageMap;
							// checkIfAllAcked removes it once it leads the map.
							instructionMessage.allAcked = true;
						}

						if (!instructionMessage.allAcked) {
							if (logger.isLoggable(Level.WARNING)) {
								logger.log(Level.WARNING, "waitForRingNodeReceived - Waits too long. "
										+ "instructionMessage = " + instructionMessage);
							}
						}
					}
				} catch (InterruptedException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.log(Level.WARNING, "waitForMyAckReceived InterruptedException", e);
					}
					// just ignore interrupted exception, no effect from this point.
				}
			}

			if (logger.isLoggable(Level.FINER)) {
				logger.finer( "waitForMyAckReceived(instructionMessage - " + instructionMessage + ") wakes-up...");
			}
		}
	}

	/**
	 * Applies membership to one message: a ring member no longer alive counts as a ring ack, and
	 * no remaining bit among alive members means fully acked. Runs under the same leftAckBitSet
	 * lock as the ack paths.
	 */
	private void recheckServerStateForAck(InstructionMessage instructionMessage) {
		synchronized (instructionMessage.leftAckBitSet) {
			if (!aliveGroupMemberBitSet.get(instructionMessage.ringIndex)) {
				instructionMessage.ackedByRingNode = true;
			}

			if (!instructionMessage.leftAckBitSet.intersects(aliveGroupMemberBitSet)) {
				instructionMessage.allAcked = true;
			}
		}
	}

	/**
	 * Timer entry ordered by expireTime for a PriorityQueue. Equality uses serverName only, so two
	 * jobs for one server are equal whatever their times, and the hash is the name length, which
	 * agrees with that equality.
	 */
	static class TimerJob implements Comparable<TimerJob> {
		private long expireTime;
		private String serverName;

		public TimerJob(long expireTime) {
			this.expireTime = expireTime;
		}

		public TimerJob(long expireTime, String serverName) {
			this(expireTime);
			this.serverName = serverName;
		}

		public long getExpireTime() {
			return expireTime;
		}

		public void setExpireTime(long expireTime) {
			this.expireTime = expireTime;
		}

		public void incrementExpireTime(long delta) {
			this.expireTime += delta;
		}

		public String getServerName() {
			return serverName;
		}

		@Override
		public int compareTo(TimerJob o) {
			return (expireTime < o.expireTime ? -1 : (expireTime == o.expireTime ? 0 : 1));
		}
		
		@Override
		public boolean equals(Object obj) {
			if (!(obj instanceof TimerJob)) {
				return false;
			}
			
			return serverName.equals(((TimerJob) obj).serverName);
		}
		
		@Override
		public int hashCode() {
			return serverName.length();
		}
		
		@Override
		public String toString() {
			return "[serverName = " + serverName + ", expireTime = " + expireTime + "]";
		}
	}

	/**
	 * Lock-free RTO estimator using the usual smoothed round-trip scheme: srtt moves an eighth of
	 * the way to each sample, rttvar moves a quarter of the way to the absolute error, and RTO is
	 * srtt plus four rttvar, floored at minRto.
	 */
	static class RetransmissionTimeout {
		private static final double SRTT_GAIN = 0.125;
		private static final double RTTVAR_GAIN = 0.25;

		// minimum RTO interval value derived from ackPiggybackTimeout.
		private final int minRto;

		// initial max data to include RTO value
		private AtomicReference<RTOData> rtoData;

		public RetransmissionTimeout(long ackPiggybackTimeout) {
			this.rtoData = new AtomicReference<RTOData>(new RTOData());
			// Example: an ackPiggybackTimeout of 500 gives 1, and 2500 gives 3.
			this.minRto = (int) (ackPiggybackTimeout / 1000L) + 1;
		}

		public int recalculateRTO(long nticks) {
			RTOData copy, newData;
			int newRto;
			// Recomputes from a snapshot and publishes with compareAndSet, retrying if another
			// thread published first. Example from the initial 0 and 3: a sample of 200 gives srtt
			// 25, rttvar 3 + 49 = 52, and RTO 25 + 208 = 233.
			while (true) {

				copy = rtoData.get();

				long delta = (nticks - copy.srtt);

				// The int casts truncate toward zero, so a delta between -7 and 7 leaves srtt
				// unchanged.
				int newSrtt = copy.srtt + (int) (SRTT_GAIN * delta);
				int newRttvar = copy.rttvar + (int) (RTTVAR_GAIN * (Math.abs(delta) - copy.rttvar));

				newRto = newSrtt + 4 * newRttvar;
				newRto = Math.max(newRto, minRto);

				newData = new RTOData(newRto, newSrtt, newRttvar);
				if (rtoData.compareAndSet(copy, newData)) {
					break;
				}
			}

			return newRto;
		}

		public int getCurrentRTO() {
			return rtoData.get().rto;
		}
	}

	/**
	 * Snapshot whose fields are set only in its constructors; RetransmissionTimeout replaces it
	 * whole. The initial RTO of 1000 makes the first RTO/2 wait 500, which callers raise to
	 * MIN_ACK_WAIT_TIME.
	 */
	static class RTOData {
		private static final int INITIAL_RTO = 1000;
		private int rto = INITIAL_RTO;
		private static final int INITIAL_SRTT = 0;
		private int srtt = INITIAL_SRTT;
		private static final int INITIAL_RTTVAR = 3;
		private int rttvar = INITIAL_RTTVAR;

		public RTOData() {
		}

		public RTOData(int rto, int srtt, int rttvar) {
			this.rto = rto;
			this.srtt = srtt;
			this.rttvar = rttvar;
		}
	}
}
