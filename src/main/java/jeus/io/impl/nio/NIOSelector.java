/*
 * Runs one daemon thread that multiplexes NIO stream handlers, server sockets with accept
 * listeners, generic channels with event listeners, and an internal pipe that carries custom
 * events. A call made off the selector thread becomes a SelectorTask in taskQueue, followed by a
 * wakeup, so the selector's keys, keysForPendingRead and the idle-timeout tracker are changed from
 * the loop; a call made on the selector thread runs directly. Each loop round selects, drains
 * queued tasks with at most one per channel, dispatches pending-read keys and then selected keys,
 * runs post-processors, and recomputes idle timeouts. start must follow construction.
 * destroyInternal sets stopped and wakes the loop, which cancels every key, closes attached stream
 * handlers and closes the selector. Repeated select failures or early empty wakeups make the loop
 * swap in a freshly opened selector.
 */
package jeus.io.impl.nio;

import java.io.IOException;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.CancelledKeyException;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.ClosedSelectorException;
import java.nio.channels.Pipe;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.AbstractSelectableChannel;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;
import java.util.logging.Level;

import jeus.io.CloseReason;
import jeus.io.CustomEventListener;
import jeus.io.EventProvider;
import jeus.io.Selector;
import jeus.io.handler.StreamHandler;
import jeus.io.impl.nio.handler.NIOStreamHandler;
import jeus.io.impl.nio.handler.PeerClosedDuringHandshakeException;
import jeus.net.log.JeusMessage_Network;
import jeus.util.AtomicBoundedInteger;
import jeus.util.IOUtil;
import jeus.util.logging.JeusLogger;
import jeus.util.properties.JeusNetProperties;

public class NIOSelector extends Selector implements Runnable, EventProvider {

	/**
	 * Set to true when run begins and reset to false in the shutdown finally; any thread that
	 * never set it reads FALSE through initialValue.
	 */
	public static final ThreadLocal<Boolean> onSelectorThread = new ThreadLocal<Boolean>() {
		protected Boolean initialValue() {
			return Boolean.FALSE;
		}
	};
	
	private static final JeusLogger logger = (JeusLogger) JeusLogger.getLogger("jeus.io.nio");

	/**
	 * Only the starting value; run keeps its own copy, which is replaced after each round by the
	 * next timeout from idleTimeoutHandler.
	 */
	private final long selectTimeout;

	/**
	 * Not final because replaceSelector swaps it on the selector thread; other threads read it to
	 * call wakeup.
	 */
	private java.nio.channels.Selector selector;

	/**
	 * Starts true so that start launches the thread; volatile so the loop sees the true written by
	 * destroyInternal and takes its shutdown branch.
	 */
	private volatile boolean stopped = true;

	private final String name;
	   
	/**
	 * Lock-free queue that any thread may add to; run peeks and polls it, and register also
	 * re-adds a Registration to it from the selector thread.
	 */
	private final Queue<SelectorTask> taskQueue = new ConcurrentLinkedQueue<SelectorTask>();
	
	/**
	 * The channel is the deduplication key in run: a round takes at most one task per channel.
	 */
	private abstract class SelectorTask {
	
		protected AbstractSelectableChannel channel;

		SelectorTask(AbstractSelectableChannel channel) {
			this.channel = channel;
		}
		
		public AbstractSelectableChannel getChannel() {
			return channel;
		}

		abstract void doTask() throws IOException;
	}
	
	/**
	 * The channel is taken from handler.getSocket() in the constructor, so the handler's socket
	 * must already exist when the task is created.
	 */
	private abstract class SelectorTaskWithNIOStreamHandler extends SelectorTask {
		
		protected NIOStreamHandler handler;
		
		SelectorTaskWithNIOStreamHandler(NIOStreamHandler handler) {
			super(handler.getSocket().getChannel());
			this.handler = handler;
		}
		
		public NIOStreamHandler getHandler() {
			return this.handler;
		}
	}
	
	/**
	 * Runs register(handler), which may queue a new Registration if the channel still has a
	 * cancelled key in this selector.
	 */
	private class Registration extends SelectorTaskWithNIOStreamHandler {
		
		Registration(NIOStreamHandler handler) {
			super(handler);
		}
		
		public void doTask() throws IOException {
			register(handler);
		}
	}
	
	private class Deregistration extends SelectorTaskWithNIOStreamHandler {
		
		Deregistration(NIOStreamHandler handler) {
			super(handler);
		}
		
		public void doTask() throws IOException {
			deregister(handler);
		}
	}
	
	private class Closing extends SelectorTaskWithNIOStreamHandler {

		Closing(NIOStreamHandler handler) {
			super(handler);
		}

		public void doTask() throws IOException {
			close(handler);			
		}
	}
	
	private class Updating extends SelectorTaskWithNIOStreamHandler {
		
		Updating(NIOStreamHandler handler) {
			super(handler);
		}
		
		public void doTask() throws IOException {
			update(handler);
		}
	}
	
	/**
	 * keyFor may return null for a handler that is not registered; processStreamHandlers skips
	 * null keys, so such an entry is ignored.
	 */
	private class NotifingBufferedRead extends SelectorTaskWithNIOStreamHandler {
		
		NotifingBufferedRead(NIOStreamHandler handler) {
			super(handler);
		}
		
		public void doTask() throws IOException {
			keysForPendingRead.add(handler.keyFor(selector));
		}
		
	}
	
	private class StoppingIdleTimeoutProcess extends SelectorTaskWithNIOStreamHandler {

		StoppingIdleTimeoutProcess(NIOStreamHandler handler) {
			super(handler);
		}
		
		public void doTask() throws IOException {
			idleTimeoutHandler.remove(handler);
		}
		
	}
	
	/**
	 * newTimeout has already had 0 replaced by keepAliveTimeout in updateTimeoutOfStreamHandler.
	 */
	private class UpdatingIdleTimeout extends SelectorTaskWithNIOStreamHandler {

		private long newTimeout;
		
		UpdatingIdleTimeout(NIOStreamHandler handler, long newTimeout) {
			super(handler);
			this.newTimeout = newTimeout;
		}
		
		public void doTask() throws IOException {
			idleTimeoutHandler.updateTimeout(handler, newTimeout);
		}
		
	}
	
	/**
	 * Keys whose handlers still hold buffered input; the next round dispatches them as OP_READ
	 * even when the socket is not readable. run swaps in a new set before processing, so keys
	 * added during dispatch wait for the following round. The set also drops duplicate keys and
	 * keeps insertion order.
	 */
	private Set<SelectionKey> keysForPendingRead = new LinkedHashSet<SelectionKey>();

	private final IdleTimeoutHandler idleTimeoutHandler;

	private final long keepAliveTimeout;

	/**
	 * Millisecond margin compared with the elapsed select time to decide whether due idle timeouts
	 * are handled in this round.
	 */
	private static final int TICK_ROUND = 100;

	/**
	 * The pipe source must be non-blocking before it is registered. Before start this code is off
	 * the selector thread, so when isRunningOnSelectorThread reports false here, the registration
	 * is queued and takes effect in the first loop round. The thread is created here but started
	 * only by start.
	 */
	public NIOSelector(String name, long selectTimeout, long keepAliveTimeout) throws IOException
	{
		this.selectTimeout = selectTimeout;
		this.keepAliveTimeout = keepAliveTimeout;
		this.idleTimeoutHandler = new IdleTimeoutHandler(selectTimeout);
		this.name = name;
		this.selector = java.nio.channels.Selector.open();
		this.pipe = Pipe.open();
		Pipe.SourceChannel source = pipe.source();
		source.configureBlocking(false);
		register(source, new InternalEventListener(), SelectionKey.OP_READ);
		this.eventListeners = new ConcurrentHashMap<Integer, CustomEventListener>();
		ThreadGroup selectorThreadGroup = new ThreadGroup("SelectorThreadGroup");
		selectorThread = new Thread(selectorThreadGroup, this, "selector.thread for listener '" + name + "'");
		selectorThread.setDaemon(true);
		selectorThread.setPriority(Thread.MAX_PRIORITY);
	}

	/**
	 * Returns early while the loop is already running.
	 */
	public void start() throws IOException
	{
		if (!stopped)
		{
			return;
		}
		stopped = false;
		selectorThread.start();
	}

	/**
	 * The handler is marked registered at once, even when the real registration is only queued, so
	 * a closeHandler that follows is not ignored.
	 */
	public void registerHandler(StreamHandler handler) throws IOException
	{
		handler.setSelector(interceptor);
		NIOStreamHandler nioStreamHandler = (NIOStreamHandler) handler;
		if (isRunningOnSelectorThread()) {
			register(nioStreamHandler);
		} else {
			taskQueue.add(new Registration(nioStreamHandler));
			selector.wakeup();
		}

		nioStreamHandler.setRegistered(true);
	}
	
	/**
	 * Runs on the selector thread. A cancelled key stays attached to its channel until the
	 * selector's next select; registering again before then throws CancelledKeyException, so the
	 * request is re-queued for a later round.
	 */
	private void register(NIOStreamHandler handler) throws IOException {
		SocketChannel nioChannel = handler.getSocket().getChannel();
		nioChannel.configureBlocking(false);
		handler.initializeReadBuffer();
		SelectionKey key = nioChannel.keyFor(selector);
    	if (key != null && !key.isValid()) {
    		// queued task.
    		taskQueue.add(new Registration(handler));
    		return;
   		}
		int interestEvents = handler.getInterestEvents();
		if (logger.isLoggable(JeusMessage_Network._199_LEVEL)) {
			logger.log(JeusMessage_Network._199_LEVEL, JeusMessage_Network._199, handler);
		}
		// The handler is the key's attachment, which processStreamHandlers uses to route readiness
		// to handler.waked.
		key = nioChannel.register(selector, ((short) (interestEvents & eventFilter)), handler);
		// Only handlers with a timeout action are tracked; an idle timeout of 0 is replaced by
		// keepAliveTimeout, and the idle clock starts now.
		if (handler.getTimeoutAction() != null) {
			handler.setLastCheckedTime(System.currentTimeMillis());
			if (handler.getIdleTimeout() == 0) {
				handler.setIdleTimeout(keepAliveTimeout);
			}
			idleTimeoutHandler.add(handler);
		}
		increaseRegisteredSocketNum();
		// Input buffered before registration is not signalled by the socket, so the key is queued
		// for a forced read, but only if the masked interest set includes READ.
		if (handler.hasPendingRead() && ((interestEvents & eventFilter & SelectionKey.OP_READ) != 0)) {
			keysForPendingRead.add(key);
		}
	}
	
	/**
	 * Off the selector thread the change is queued; a later update for the same channel may be
	 * deferred a round by run's deduplication.
	 */
	public void updateHandler(StreamHandler handler) {
		NIOStreamHandler nioStreamHandler = (NIOStreamHandler) handler;
		if (isRunningOnSelectorThread()) {
			update(nioStreamHandler);
		} else {
			taskQueue.add(new Updating(nioStreamHandler));
			selector.wakeup();
		}
	}

	/**
	 * Interest ops change only when they differ from the key and the key is still attached to this
	 * handler. For example, a handler asking for READ|WRITE (1|4 = 5) whose key already holds 5
	 * after masking leaves everything unchanged, and no pending read is re-queued.
	 */
	private void update(NIOStreamHandler handler ) {
		if (handler.isClosed()) {
			// if it's already closed, do nothing.
			return;
		}
		
		SelectionKey key = handler.keyFor(selector);
		int interestEvents = handler.getInterestEvents();
		if (key != null && key.isValid()) {
			try {
				if (key.interestOps() != (interestEvents & eventFilter) && key.attachment() == handler) {
					if (logger.isLoggable(JeusMessage_Network._201_LEVEL)) {
						logger.log(JeusMessage_Network._201_LEVEL, JeusMessage_Network._201, getInterestEventsName(interestEvents & eventFilter), handler);
					}
					key.interestOps(interestEvents & eventFilter);
					if (handler.hasPendingRead() && ((interestEvents & eventFilter & SelectionKey.OP_READ) != 0)) {
						keysForPendingRead.add(key);
					}
					if (handler.getTimeoutAction() != null) {
						// After the interest change, the idle check runs against the current time.
						idleTimeoutHandler.check(handler, System.currentTimeMillis());
					}
				}
			} catch (CancelledKeyException e) {
				// The key may be cancelled after the validity check; only log it.
				if (logger.isLoggable(JeusMessage_Network._225_LEVEL)) {
					logger.log(JeusMessage_Network._225_LEVEL, JeusMessage_Network._225, getInterestEventsName(interestEvents & eventFilter), handler);
				}
			}
			
		} else {
			if (logger.isLoggable(JeusMessage_Network._202_LEVEL)) {
				logger.log(JeusMessage_Network._202_LEVEL, JeusMessage_Network._202, getInterestEventsName(interestEvents & eventFilter), handler);
			}
		}
	}
	
	/**
	 * The registered flag is cleared at once, even when the key is only cancelled in a later
	 * round.
	 */
	public void deregisterHandler(StreamHandler handler) {
		NIOStreamHandler nioStreamHandler = (NIOStreamHandler) handler;
		if (isRunningOnSelectorThread()) {
			deregister(nioStreamHandler);
		} else {
			taskQueue.add(new Deregistration(nioStreamHandler));
			selector.wakeup();
		}
			
		handler.setRegistered(false);
	
	}

	/**
	 * A missing key, or one attached to a different object, means this handler's count was already
	 * decreased, so the count drops once per key. The finally still removes the handler from idle
	 * tracking on that early return.
	 */
	private void deregister(NIOStreamHandler handler)
	{
		try
		{
			SelectionKey key = handler.keyFor(selector);
			if ((key == null) || (key.attachment() != handler)) {
				// 이미 decrementcount 콜된 상태.
				return;
			}
			if (logger.isLoggable(JeusMessage_Network._200_LEVEL)) {
				logger.log(JeusMessage_Network._200_LEVEL, JeusMessage_Network._200, handler);
			}
			key.cancel();
			decreaseRegisteredSocketNum();
		}
		finally
		{	
			if (handler.getTimeoutAction() != null) {
				idleTimeoutHandler.remove(handler);
				handler.setLastCheckedTime(0);
			}
		}
	}

	/**
	 * Handlers never passed to registerHandler, or already deregistered, are ignored.
	 */
	public void closeHandler(StreamHandler handler) 
	{
		if (!handler.isRegistered()) {
			// not registered yet.
			return;
		}
		NIOStreamHandler nioStreamHandler = (NIOStreamHandler) handler;
		if (isRunningOnSelectorThread()) {
			close(nioStreamHandler);
		} else {
			taskQueue.add(new Closing(nioStreamHandler));
			selector.wakeup();
		}
	}

	/**
	 * Deregistering first stops further events for the handler before its channel is closed with a
	 * local-close reason built from the handler's close cause.
	 */
	private void close(NIOStreamHandler handler)
	{
		deregister(handler);
		handler.getChannel().close(CloseReason.locallyClosed(handler.getCloseCause()));
		
		// fail the entries still waiting to be written
		handler.clearWaitingListToBeWritten(handler.getCloseCause());		
		
		if (logger.isLoggable(JeusMessage_Network._127_LEVEL))
		{
			logger.log(JeusMessage_Network._127_LEVEL, JeusMessage_Network._127, handler);
		}
	}

	/**
	 * Lets a handler that buffered data outside the loop get a read dispatch without waiting for
	 * socket readiness.
	 */
	public void notifySelectorAboutPendingRead(StreamHandler handler)  {
		NIOStreamHandler nioStreamHandler = (NIOStreamHandler) handler;
		if (isRunningOnSelectorThread()) {
			keysForPendingRead.add(nioStreamHandler.keyFor(selector));
		} else {
			taskQueue.add(new NotifingBufferedRead(nioStreamHandler));
			selector.wakeup();
		}
	}
	
	/**
	 * Removes the stream handler from the idle timeout check list. When called off the
	 * selector thread, the removal is queued as a task so that only the selector thread
	 * touches the collection.
	 * 
	 * @param handler the stream handler to remove
	 */
	public void removeStreamHandlerFromTimeoutCheckList(StreamHandler handler)
	{
		NIOStreamHandler nioStreamHandler = (NIOStreamHandler) handler;
		// Handlers without a timeout action were never added to idleTimeoutHandler by register.
		if (nioStreamHandler.getTimeoutAction() == null) {
			// does not execute timeout action. nothing to do.
			return;
		}
		if (isRunningOnSelectorThread()) {
			idleTimeoutHandler.remove(nioStreamHandler);
		} else {
			taskQueue.add(new StoppingIdleTimeoutProcess(nioStreamHandler));
			selector.wakeup();
		}
	}
	
	/**
	 * Updates the idle timeout of the stream handler; zero means the keep-alive timeout.
	 */
	public void updateTimeoutOfStreamHandler(StreamHandler handler, long newTimeout)
	{
		NIOStreamHandler nioStreamHandler = (NIOStreamHandler) handler;
		if (nioStreamHandler.getTimeoutAction() == null) {
			// does not execute timeout action. nothing to do.
			return;
		}		
		
		if (newTimeout == 0L) {
			// use keep-alive timeout
			newTimeout = keepAliveTimeout;
		}
		
		if (nioStreamHandler.getTimeoutAction() != null) {
			if (isRunningOnSelectorThread()) {
				idleTimeoutHandler.updateTimeout(handler, newTimeout);
			} else {
				taskQueue.add(new UpdatingIdleTimeout(nioStreamHandler, newTimeout));
				selector.wakeup();
			}
		}
	}

	/**
	 * One iteration per select: a stop check, an optional selector swap, select, task draining,
	 * dispatch, post-processors, then timeout bookkeeping. Every Throwable from a round is logged
	 * by the outer catch, and the loop continues.
	 */
	public void run() {
		onSelectorThread.set(true);
		int failCount = 0;
		long wakeCount = 0;
		// Local copy, so each round can use the timeout returned by idleTimeoutHandler without
		// touching the field.
		long selectTimeout = this.selectTimeout;
		int tickCount = 0;
		while (true) {
			// Shutdown path: every key is cancelled, and stream handler attachments are closed
			// with an IOException before the selector is closed.
			if (stopped) {
				try {
					if (logger.isLoggable(JeusMessage_Network._214_LEVEL)) {
						logger.log(JeusMessage_Network._214_LEVEL, JeusMessage_Network._214, name);
					}
					while (true) {
						final Set<SelectionKey> keys;
						try {
							// Retries on the rare NoSuchElementException while keys() copies its
							// internal set.
							keys = selector.keys();
						} catch (NoSuchElementException ruinedEx) {
							// selector.keys() 가 내부 Set을 자기복사하는
							// 부분에서 아주 드물게 에러가 발생한다고 하며 여기서 캐치한다.
							continue;
						}
						for (SelectionKey selectionKey : keys) {
							Object attachment = selectionKey.attachment();
							selectionKey.cancel();
							if (attachment != null
									&& attachment instanceof StreamHandler) {
								((StreamHandler) attachment)
										.close(new IOException(
												"Selector destroyed"));
							}
						}
						break;
					}
					selector.close();
					
				} catch (IOException e) {
					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST, e.getMessage(), e);
					} 
					return;
				} finally {
					onSelectorThread.set(false);
				}
				return;
			}
			try {

				// Consecutive select errors and wake-limit hits both raise failCount; at the
				// limit, the round starts with a new selector.
				if (failCount >= JeusNetProperties.SELECT_FAIL_LIMIT) {
					selector = replaceSelector();
				}

				final long startTime = System.currentTimeMillis();
				final Set<SelectionKey> selectedKeys;
				final boolean noEvent;
				final long elapsedTimeOfSelect;
				try {
					int selectedCount;
					// selectNow is used when pending reads or queued tasks exist, so they are
					// served without waiting out the timeout.
					if (keysForPendingRead.isEmpty() && taskQueue.peek() == null) {
						selectedCount = selector.select(selectTimeout);
					} else {
						selectedCount = selector.selectNow();
					}

					selectedKeys = selector.selectedKeys();
					// A round counts as empty only if nothing was selected, no key is pending and
					// no task is queued, so a wakeup for a queued task is not an empty wake.
					noEvent = selectedCount == 0 && selectedKeys.isEmpty() && keysForPendingRead.isEmpty() && taskQueue.peek() == null;
					elapsedTimeOfSelect = noEvent ? (System.currentTimeMillis() - startTime) : 0;
					
					// With selectTimeout 1000, an empty select that returns after 3 ms satisfies 3
					// < 990 and counts as an early wakeup; the round skips tasks and timeouts.
					// wakeCount is reset only after a non-early select, so once it reaches
					// SELECT_WAKE_LIMIT every further early wake sleeps and raises failCount.
					if (noEvent && elapsedTimeOfSelect < selectTimeout - 10) {
						/*
						 * select returned early without any event; count such wakeups
						 * and throttle the loop once the limit is reached.
						 */
						wakeCount++;
						if (wakeCount >= JeusNetProperties.SELECT_WAKE_LIMIT) {
							handleWakeLimit(wakeCount);
							failCount++;
						}
						continue;
					}
				} catch (IOException ioe) {
					if (logger.isLoggable(JeusMessage_Network._215_LEVEL)) {
						logger.log(JeusMessage_Network._215_LEVEL, JeusMessage_Network._215, name, ioe);						
					}
					failCount++;
					continue;
				} catch (NullPointerException ioe) {
					if (logger.isLoggable(JeusMessage_Network._208_LEVEL)) {
						logger.log(JeusMessage_Network._208_LEVEL, JeusMessage_Network._208, name, ioe);						
					}
					failCount++;
					continue;
				} catch (CancelledKeyException ex) {
					if (logger.isLoggable(JeusMessage_Network._209_LEVEL)) {
						logger.log(JeusMessage_Network._209_LEVEL, JeusMessage_Network._209, name, ex);
					}
					failCount++;
					continue;
				}
				
				// A select that completed normally clears both counters.
				wakeCount = 0;
				failCount = 0;
				
				// If destroy happened during select, the next iteration takes the shutdown branch
				// without dispatching.
				if (stopped) {
					continue;
				}
			
				// Tasks are taken in queue order until a second task for an already seen channel
				// appears; that task and all tasks after it stay queued. For example, [Reg A, Upd
				// B, Upd A, Dereg B] runs Reg A and Upd B now, and the rest next round. HashMap
				// iteration order is unspecified across channels, while each channel keeps its own
				// order.
				Map<AbstractSelectableChannel, SelectorTask> temporaryMap = new HashMap<AbstractSelectableChannel, SelectorTask>();
				
				SelectorTask task = taskQueue.peek();
				while (task != null) {
					// 여기서 맵을 쓰는 이유.
					// 채널의 타임아웃을 등록하고 나서 의사 변경 등이 연속되어 일어날 수 있다.
					// 다음 셀렉션이 일어나면 일단 태스크가 중복될 필요가 없으므로 간소화 시킨다.
					AbstractSelectableChannel channel = task.getChannel();
					if (temporaryMap.containsKey(channel)) {
						// a later task for the same channel waits for the next round
						break;
					}
					taskQueue.poll();
					temporaryMap.put(channel, task);
					task = taskQueue.peek();
				}
				
				// A failing task closes its handler, or its bare channel, and the remaining tasks
				// still run.
				for (SelectorTask task1 : temporaryMap.values()) {
					try {
						task1.doTask();
					} catch (Exception e) {
						if (task1 instanceof SelectorTaskWithNIOStreamHandler) {
							if (logger.isLoggable(JeusMessage_Network._226_LEVEL)) {
								logger.log(JeusMessage_Network._226_LEVEL, JeusMessage_Network._226, ((SelectorTaskWithNIOStreamHandler) task1).getHandler(), e);
							}
							((SelectorTaskWithNIOStreamHandler) task1).getHandler().close(e);
						} else {
							if (logger.isLoggable(JeusMessage_Network._226_LEVEL)) {
								logger.log(JeusMessage_Network._226_LEVEL, JeusMessage_Network._226, task1.getChannel(), e);
							}
							task1.getChannel().close();
						}
					}
				}
				
				try {
					// process pending reads.
					if (!keysForPendingRead.isEmpty()) {							
						// The set is replaced before dispatch because runWaked results add keys to
						// keysForPendingRead for the next round; removing them from selectedKeys
						// keeps a key from being dispatched twice in one round.
						Set<SelectionKey> drained = keysForPendingRead;
						keysForPendingRead = new LinkedHashSet<SelectionKey>();
						selectedKeys.removeAll(drained);
						processStreamHandlers(drained, true);
					}

					/*
					 * process selected keys
					 */
					processStreamHandlers(selectedKeys, false);
					
					// Post-processors run only in rounds with activity; they iterate over a copy,
					// so registration during a run does not disturb iteration.
					if (!noEvent) {
						try {
							List<Runnable> postProcessorsCopy = new LinkedList<Runnable>(postProcessors);
							for(Runnable postProcessor : postProcessorsCopy) {
								postProcessor.run();
							}
						} catch (Throwable t) {
							t.printStackTrace();
						}
					}
					
				} catch (Throwable t) {
					// force to check holders.
					if (tickCount != TICK_ROUND && elapsedTimeOfSelect < selectTimeout - TICK_ROUND) {
						selectTimeout = idleTimeoutHandler.getNextTimeoutWithoutHandling();
						tickCount = 0;
					} else {
						selectTimeout = idleTimeoutHandler.handleAndGetNextTimeout();
						tickCount = 0;
					}
					throw t;
				}
				
				/*
				 * timeout handling
				 */
				if (tickCount != TICK_ROUND && elapsedTimeOfSelect < selectTimeout - TICK_ROUND) {
					selectTimeout = idleTimeoutHandler.getNextTimeoutWithoutHandling();
					tickCount = 0;
					continue;
				}
				
				selectTimeout = idleTimeoutHandler.handleAndGetNextTimeout();
				tickCount = 0;
				continue;

			} catch (Throwable t) {
				// prevents Selector from dying.
				if (logger.isLoggable(JeusMessage_Network._210_LEVEL)) {
					logger.log(JeusMessage_Network._210_LEVEL, JeusMessage_Network._210, name, t);
				}
			}
		}
	}
	
	public int getRegisteredSocketNum() {
		return numOfSocket.get();
	}

	/**
	 * Dispatches the given keys to their stream handlers or listeners, removing each handled key.
	 * 
	 * @param selectedKeys keys to process
	 * @param isPending whether the keys come from pending reads
	 */
	private void processStreamHandlers(Collection<SelectionKey> selectedKeys, boolean isPending)  {
		final Iterator<SelectionKey> selectionKeyIterator = selectedKeys.iterator();		
		while (selectionKeyIterator.hasNext()) {
			SelectionKey selectionKey = selectionKeyIterator.next();
			if (selectionKey == null) {
				continue;
			}
			Object attachment = selectionKey.attachment();			
			if (attachment instanceof NIOStreamHandler) {
				int readyOps = 0;
				NIOStreamHandler nioStreamHandler = (NIOStreamHandler) attachment;
				try {
					readyOps = isPending ? SelectionKey.OP_READ : selectionKey.readyOps();									
				} catch (CancelledKeyException ex) {							
					deregisterHandler(nioStreamHandler);
					selectionKeyIterator.remove();					
					continue;	
				}
				try {
					boolean hasRemain = runWaked(nioStreamHandler, readyOps);
					if (hasRemain) {
						keysForPendingRead.add(selectionKey);
					}
				} finally {
					selectionKeyIterator.remove();
				}					
			} else {
				try {
					// A non-blocking accept may return null; the listener receives that value as
					// is, and any Throwable closes the accepted channel quietly.
					if (selectionKey.isAcceptable()) {
						SocketChannel accepted = null;				
						try {
							ServerSocketChannel serverSocketChannel = (ServerSocketChannel) selectionKey.channel();
							accepted = serverSocketChannel.accept();
							AcceptListener listener = (AcceptListener) attachment;
							listener.onAccept(serverSocketChannel, accepted);
						} catch (Throwable t) {
							IOUtil.closeSilently(accepted);
						}
					} else {
						// Non-handler, non-accept attachments are treated as EventListenerWrapper:
						// a connect is finished before onConnect, and each read or write callback
						// is followed by access.
						AbstractSelectableChannel channel = (AbstractSelectableChannel) selectionKey.channel();
						EventListenerWrapper wrapper = (EventListenerWrapper) attachment;
						try {
							if (selectionKey.isConnectable() && channel instanceof java.nio.channels.SocketChannel) {
								((java.nio.channels.SocketChannel) channel).finishConnect();
								wrapper.getEventListener().onConnect(channel);
							}
							if (selectionKey.isReadable()) {
								wrapper.getEventListener().onRead(channel);
								wrapper.access();
							}
							if (selectionKey.isWritable()) {
								wrapper.getEventListener().onWrite(channel);
								wrapper.access();
							}
						} catch (Throwable t) {
							// A failing listener gets onError, and its channel is deregistered; a
							// further IOException from deregistering is ignored.
							wrapper.getEventListener().onError(channel, t);
							try {
								deregister(channel);
							} catch (IOException ignore) {
								
							}
						}
					}						
				} finally {
					selectionKeyIterator.remove();
				}
			}
			
		}
	}
	
	/**
	 * Logs once per SELECT_WAKE_LIMIT consecutive early wakeups (when wakeCount is an exact
	 * multiple) but sleeps SELECT_WAKE_SLEEP on every call; an interrupt only ends the sleep
	 * early.
	 */
	private void handleWakeLimit(long wakeCount) {
		if (logger.isLoggable(JeusMessage_Network._213_LEVEL)) {
			if (wakeCount % JeusNetProperties.SELECT_WAKE_LIMIT == 0) {
				logger.log(JeusMessage_Network._213_LEVEL, JeusMessage_Network._213);
			}
		}
		try {
			Thread.sleep(JeusNetProperties.SELECT_WAKE_SLEEP);
		} catch (InterruptedException ignore) { }
	}
	
	/**
	 * Moves all valid keys to a newly opened selector and closes the old one.
	 */
	private java.nio.channels.Selector replaceSelector() throws IOException
	{
		if (logger.isLoggable(JeusMessage_Network._206_LEVEL)) {
			logger.log(JeusMessage_Network._206_LEVEL, JeusMessage_Network._206, Long.valueOf(JeusNetProperties.SELECT_FAIL_LIMIT), name);
		}
		java.nio.channels.Selector newSelset = java.nio.channels.Selector.open();
		Set<SelectionKey> keys = selector.keys();
		for (SelectionKey oldSelectionKey : keys)
		{
			Object attacher = oldSelectionKey.attachment();
			AbstractSelectableChannel nioChannel = (AbstractSelectableChannel) oldSelectionKey.channel();
			try {
				if (oldSelectionKey.isValid()) {
					int oldInterestOps = oldSelectionKey.interestOps();
					oldSelectionKey.cancel();
					nioChannel.register(newSelset, oldInterestOps, attacher);
				} 
			} catch (ClosedChannelException e) {
				// already closed.
				if (attacher != null) {
					if (attacher instanceof NIOStreamHandler) {
						((NIOStreamHandler) attacher).close(e);
					} else {
						((EventListener) attacher).onError(nioChannel, e);
						try {
							deregister(nioChannel);
						} catch (IOException ignore) {
							
						}
					}
				}
				
			}
		}
		
		// The field is swapped before the old selector is closed, and run also assigns the
		// returned selector.
		java.nio.channels.Selector old = selector;
		selector = newSelset;
		IOUtil.closeSilently(old);
		if (logger.isLoggable(JeusMessage_Network._207_LEVEL)) {
			logger.log(JeusMessage_Network._207_LEVEL, JeusMessage_Network._207, name);
		}
		return newSelset;
	}

	/**
	 * Returns whether the handler still holds unread data. Closed handlers are deregistered, and
	 * unregistered ones are skipped. On IOException the handler is closed and then deregistered,
	 * even if close throws; a peer close during the handshake logs the full exception only when
	 * FINE is loggable and a short message otherwise.
	 */
	private boolean runWaked(NIOStreamHandler streamHandler, int readyOps) {
		try {
			if (streamHandler.isClosed()) {
				deregisterHandler(streamHandler);
				return false;
			}
			if (!streamHandler.isRegistered()) {
				// not registered, nothing to do.
				return false;
			}
			return streamHandler.waked(readyOps);
		} catch (IOException ex) {
			if (ex instanceof PeerClosedDuringHandshakeException) {
				if (logger.isLoggable(Level.FINE)) {
					logger.log(JeusMessage_Network._211_LEVEL, JeusMessage_Network._211, streamHandler, name, ex);
				} else if (logger.isLoggable(JeusMessage_Network._223_LEVEL)) {
					logger.log(JeusMessage_Network._223_LEVEL, JeusMessage_Network._223, streamHandler, name, ex.getMessage());
				}
			} else if (logger.isLoggable(JeusMessage_Network._211_LEVEL) ) {
				logger.log(JeusMessage_Network._211_LEVEL, JeusMessage_Network._211, streamHandler, name, ex);
			}
			try {
				streamHandler.close(ex);
			} finally {
				deregisterHandler(streamHandler);
			}
			return false;
		}
	}
	
	/**
	 * Only READ and WRITE bits are named: 1 gives "READ", 5 gives "READ & WRITE", and 0 or 16
	 * alone give "NONE".
	 */
	private String getInterestEventsName(int interestEvents) {
		StringBuilder builder = new StringBuilder();
		if ((interestEvents & SelectionKey.OP_READ) > 0) {
			builder.append("READ");
		}
		if ((interestEvents & SelectionKey.OP_WRITE) > 0) {
			if (builder.length() > 0) {
				builder.append(" & WRITE");
			} else {
				builder.append("WRITE");
			}
		}
		if (builder.length() == 0) {
			builder.append("NONE");
		}
		return builder.toString();
	}

	@Override
	public boolean isAlive() {
		return !stopped;
	}

	/**
	 * The wakeup makes a blocked select return so the loop reaches its shutdown branch; a
	 * ClosedSelectorException from an already closed selector is ignored.
	 */
	@Override
	protected void destroyInternal() {
		stopped = true;
		/*
		 * keys of the inner selector will be cancelled in selector thread.
		 */
		try {
			selector.wakeup();
		} catch (ClosedSelectorException ignore) {
		}
	}

	@Override
	public int getSelectorType() {
		return 1;
	}
	
	@Override
	public String toString() {
		return name;
	}

    /**
     * Runs after each active round; run iterates over a copy.
     */
    private volatile List<Runnable> postProcessors = new LinkedList<Runnable>();
    
    /**
     * Remote address to socket channel, filled by registerInternal only for channels that are
     * already connected.
     */
    private ConcurrentMap<SocketAddress, AbstractSelectableChannel> addressChannelMap = new ConcurrentHashMap<SocketAddress, AbstractSelectableChannel>(); 

    /**
     * Id to channel, holding only ids greater than 0.
     */
    private ConcurrentMap<Integer, AbstractSelectableChannel> idChannelMap  = new ConcurrentHashMap<Integer, AbstractSelectableChannel>(); 	
    
	/**
	 * Shared by channel ids and custom listener ids, so the two kinds never receive the same value
	 * from it.
	 */
	private final AtomicBoundedInteger counter = AtomicBoundedInteger.getIncrementor();

	/**
	 * Any thread writes to the sink through fireEventTrigger; the source is read by
	 * InternalEventListener on the selector thread.
	 */
	private final Pipe pipe;
	
	private final ConcurrentMap<Integer, CustomEventListener> eventListeners;
	
    private class RegistrationChannel extends SelectorTask {

		private Object attachment;
		private int interestOps;
		private int id;
		
		RegistrationChannel(AbstractSelectableChannel channel, Object attachment, int interestOps, int id) {
			super(channel);
			this.attachment = attachment;
			this.interestOps = interestOps;
			this.id = id;
		}
		
		@Override
		void doTask() throws IOException {
			registerInternal(channel, attachment, interestOps, id);
		}
		
	}
    
	private class DeregistrationChannel extends SelectorTask {
		
		DeregistrationChannel(AbstractSelectableChannel channel) {
			super(channel);
		}
		
		public void doTask() throws IOException {
			deregisterInternal(channel);
		}
	}
	
	private class UpdatingChannel extends SelectorTask {
		
		private int interestOps;
		
		UpdatingChannel(AbstractSelectableChannel channel, int interestOps) {
			super(channel);
			this.interestOps = interestOps;
		}
		
		public void doTask() throws IOException {
			updateInterestOpsInternal(channel, interestOps);
		}
	}
	
	private class UpdatingChannelIdleTimeout extends SelectorTask {
		
		private long newIdleTimeout;
		
		UpdatingChannelIdleTimeout(AbstractSelectableChannel channel, long newIdleTimeout) {
			super(channel);
			this.newIdleTimeout = newIdleTimeout;
		}
		
		@Override
		void doTask() throws IOException {
			updateIdleTimeoutInternal(channel, newIdleTimeout);
		}

	}
	
	private class StoppingChannelIdleTimeoutProcess extends SelectorTask {

		StoppingChannelIdleTimeoutProcess(AbstractSelectableChannel channel) {
			super(channel);
		}
		
		public void doTask() throws IOException {
			stopIdleTimeoutProcessInternal(channel);
		}
		
	}
	
	/**
	 * Id -1 keeps the server socket out of idChannelMap; the AcceptListener itself is the
	 * attachment, which processStreamHandlers casts on accept.
	 */
	@Override
	public void register(ServerSocketChannel serverSocketChannel, AcceptListener listener) throws IOException {
		if (isRunningOnSelectorThread()) {
			registerInternal(serverSocketChannel, listener, SelectionKey.OP_ACCEPT, -1);
		} else {
			taskQueue.add(new RegistrationChannel(serverSocketChannel, listener, SelectionKey.OP_ACCEPT, -1));
			selector.wakeup();
		}
	}
	
	@Override
	public void deregister(ServerSocketChannel serverSocketChannel) throws IOException {
		if (isRunningOnSelectorThread()) {
			deregisterInternal(serverSocketChannel);
		} else {
			taskQueue.add(new DeregistrationChannel(serverSocketChannel));
			selector.wakeup();
		}		
	}
	
	@Override
	public int register(AbstractSelectableChannel channel, EventListener listener, int interestOps) throws IOException {
		return register(channel, listener, interestOps, 0);
	}
	
	/**
	 * A new id is drawn only when the channel has no key in this selector; otherwise 0 is
	 * returned, and registering again replaces the interest set and attachment. The id is returned
	 * before a queued registration has run. A nonzero idle timeout is kept only for
	 * IdleTimeoutListener.
	 */
	@Override
	public int register(AbstractSelectableChannel channel, EventListener listener, int interestOps, long idleTimeout) throws IOException {
		int id = 0;
		// channel이 속해 있는 셀렉터에 키가 등록되어 있는지 확인한다.
		// 등록되어 있다면 idchannel을 등록하지 않는다.
		if (channel.keyFor(selector) == null) {
			id = counter.getNextValue();
		}
		Object attachment = new EventListenerWrapper(channel, listener, listener instanceof IdleTimeoutListener ? idleTimeout : 0);
		if (isRunningOnSelectorThread()) {
			registerInternal(channel, attachment, interestOps, id);
		} else {
			taskQueue.add(new RegistrationChannel(channel, attachment, interestOps, id));
			selector.wakeup();
		}
		return id;
	}
	
	/**
	 * getRemoteAddress returns null for an unconnected socket channel, so only connected channels
	 * enter addressChannelMap; an attachment that implements IdleTimeoutHolder is tracked for idle
	 * timeouts.
	 */
	private void registerInternal(AbstractSelectableChannel channel, Object attachment, int interestOps, int id) throws IOException {
		channel.register(selector, interestOps, attachment);
		if (channel instanceof SocketChannel) {
			SocketChannel socketChannel = (SocketChannel) channel;
			if (socketChannel.getRemoteAddress() != null) {
				addressChannelMap.put(socketChannel.getRemoteAddress(), socketChannel);
			}				
		}
		if (id > 0) {
			idChannelMap.put(id, channel);
		}
		if (attachment instanceof IdleTimeoutHolder) {
			idleTimeoutHandler.add((IdleTimeoutHolder)attachment);
		}
	}
	
	@Override
	public void deregister(AbstractSelectableChannel channel) throws IOException {
		if (isRunningOnSelectorThread()) {
			deregisterInternal(channel);
		} else {
			taskQueue.add(new DeregistrationChannel(channel));
			selector.wakeup();	
		}
	}

	/**
	 * The idle holder is removed before the key is cancelled. If getRemoteAddress throws, as it
	 * does on a closed channel, the address entry is removed by value instead. The id entry is
	 * found by scanning values, and only the first match is removed.
	 */
	private void deregisterInternal(AbstractSelectableChannel channel) throws IOException {
		SelectionKey key = channel.keyFor(selector);
		if (key == null) {
			return;
		}
		Object attachment = key.attachment();
		if (attachment instanceof IdleTimeoutHolder) {
			idleTimeoutHandler.remove((IdleTimeoutHolder) attachment);
		}
		key.cancel();
		if (channel instanceof SocketChannel) {
			SocketChannel socketChannel = (SocketChannel) channel;
			try {
				if (socketChannel.getRemoteAddress() != null) {
					addressChannelMap.remove(socketChannel.getRemoteAddress());
				}
			} catch (IOException e) {
				addressChannelMap.values().remove(channel);
			}
		}
		// remove the id mapping of the channel
		Iterator<AbstractSelectableChannel> channels = idChannelMap.values().iterator();
		while (channels.hasNext()) {
			AbstractSelectableChannel current = channels.next();
			if (current.equals(channel)) {
				channels.remove();
				// one socket connection registered to one id only.
				break;
			}				
		}
	}

	@Override
	public void updateInterestOps(AbstractSelectableChannel channel, int interestOps) throws IOException {
		if (isRunningOnSelectorThread()) {
			updateInterestOpsInternal(channel, interestOps);
		} else {
			taskQueue.add(new UpdatingChannel(channel, interestOps));
			selector.wakeup();
		}		
	}
	
	/**
	 * A channel without a key is ignored; a cancelled key throws CancelledKeyException, which a
	 * queued task reports to run, and run then closes the channel.
	 */
	private void updateInterestOpsInternal(AbstractSelectableChannel channel, int interestOps) throws IOException {
		SelectionKey key = channel.keyFor(selector);
		if (key != null) {
			key.interestOps(interestOps);
		}		
	}
	
	@Override
	public void updateIdleTimeout(AbstractSelectableChannel channel, long newIdleTimeout) {
		if (isRunningOnSelectorThread()) {
			updateIdleTimeoutInternal(channel, newIdleTimeout);
		} else {
			taskQueue.add(new UpdatingChannelIdleTimeout(channel, newIdleTimeout));
			selector.wakeup();	
		}
	}

	/**
	 * The attachment is cast to IdleTimeoutHolder without a type check.
	 */
	private void updateIdleTimeoutInternal(AbstractSelectableChannel channel, long newIdleTimeout) {
		SelectionKey key = channel.keyFor(selector);
		if (key == null) {
			// already deregistered
			return;
		}
		idleTimeoutHandler.updateTimeout((IdleTimeoutHolder)key.attachment(), newIdleTimeout);
	}

	@Override
	public void stopIdleTimeoutProcess(AbstractSelectableChannel channel) {
		if (isRunningOnSelectorThread()) {
			stopIdleTimeoutProcessInternal(channel);
		} else {
			taskQueue.add(new StoppingChannelIdleTimeoutProcess(channel));
			selector.wakeup();
		}
	}

	/**
	 * Besides removing the holder from tracking, its timeout is set to 0.
	 */
	private void stopIdleTimeoutProcessInternal(AbstractSelectableChannel channel) {
		SelectionKey key = channel.keyFor(selector);
		if (key == null) {
			return;
		}
		Object attachment = key.attachment();
		if (attachment instanceof IdleTimeoutHolder) {
			IdleTimeoutHolder holder = (IdleTimeoutHolder) attachment;
			idleTimeoutHandler.remove(holder);
			holder.setIdleTimeout(0L);
		}		
	}

	@Override
	public void registerPostProcessor(Runnable runnable) {
		postProcessors.add(runnable);		
	}
	
	@Override
	public void deregisterPostProcessor(Runnable runnable) {
		postProcessors.remove(runnable);
	}

	@Override
	public SocketChannel getRegisteredChannel(SocketAddress address) {
		return (SocketChannel)addressChannelMap.get(address);
	}
	
	/**
	 * Looks up the channel by address and then reads the listener from its current key; null is
	 * returned if any step yields nothing.
	 */
	@Override
	public EventListener getRegisteredAttachment(SocketAddress address) {
		SocketChannel channel = getRegisteredChannel(address);
		if (channel == null) {
			return null;
		}
		SelectionKey key = channel.keyFor(selector);
		if (key == null) {
			return null;
		}
		Object attachment = key.attachment();
		if (attachment == null) {
			return null;
		}
		return ((EventListenerWrapper)attachment).getEventListener();
	}

	@Override
	public AbstractSelectableChannel getRegisteredChannel(int id) {
		return idChannelMap.get(id);
	}
	
	@Override
	public EventListener getRegisteredAttachment(int id) {
		AbstractSelectableChannel channel = getRegisteredChannel(id);
		if (channel == null) {
			return null;
		}
		SelectionKey key = channel.keyFor(selector);
		if (key == null) {
			return null;
		}
		Object attachment = key.attachment();
		if (attachment == null) {
			return null;
		}
		return ((EventListenerWrapper)attachment).getEventListener();
	}
	
	/**
	 * The returned id is what callers pass to fireEventTrigger to reach this listener.
	 */
	public int registerCustomEventListener(CustomEventListener listener) {
		int id = counter.getNextValue();
		eventListeners.put(id, listener);
		return id;
	}
	
	public void deregisterCustomEventListener(int id) {
		eventListeners.remove(id);
	}

	/**
	 * Each message is 9 bytes: a one-byte marker, a 4-byte id and a 4-byte data field that is 0
	 * here; InternalEventListener parses this layout on the selector thread.
	 */
	@Override
	public void fireEventTrigger(int id) {
		ByteBuffer toWrite = ByteBuffer.allocateDirect(9);
		toWrite.put((byte)'T');
		toWrite.putInt(id);
		toWrite.putInt(0);
		toWrite.flip();
		try {
			pipe.sink().write(toWrite);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void fireEventTrigger(int id, int data) {
		ByteBuffer toWrite = ByteBuffer.allocateDirect(9);
		toWrite.put((byte)'E');
		toWrite.putInt(id);
		toWrite.putInt(data);
		toWrite.flip();
		try {
			pipe.sink().write(toWrite);
		} catch (IOException e) {
			e.printStackTrace();
		}		
	}
	
	/**
	 * pipeBuffer persists across reads. After 20 bytes arrive, two 9-byte messages are dispatched,
	 * and compact moves the remaining 2 bytes to the front to join the next read.
	 */
	private final class InternalEventListener implements EventListener {
		
		private final ByteBuffer pipeBuffer = ByteBuffer.allocateDirect(1024);
		
		@Override
		public void onConnect(AbstractSelectableChannel connectedChannel) {

		}

		@Override
		public void onRead(AbstractSelectableChannel channel) {
			try {
				int read = ((ReadableByteChannel)channel).read(pipeBuffer);
				pipeBuffer.flip();
				// E + id + data, T + id + 0fill.
				if (pipeBuffer.remaining() < 9) {
					return;					
				}
				// A byte that is not a marker is skipped one at a time; a listener's Throwable is
				// printed, and later messages are still dispatched.
				while(pipeBuffer.hasRemaining()) {
					if (pipeBuffer.remaining() < 9) {
						break;
					}
					byte magic = pipeBuffer.get();
					if (magic == 'E' || magic == 'T') {
						int id = pipeBuffer.getInt();
						int data = pipeBuffer.getInt();
						read -= 9;
						CustomEventListener listener = eventListeners.get(id);
						if (listener != null) {
							try {
								if (magic == 'E') {
									listener.dataReceived(data);
								} else {
									listener.triggerFired();
								}
							} catch (Throwable t) {
								t.printStackTrace();
							}
						}
					} else {
						read--;
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				pipeBuffer.compact();
			}
		}

		@Override
		public void onWrite(AbstractSelectableChannel channel) {
			
		}

		/**
		 * A pipe error is reported to every registered custom listener.
		 */
		@Override
		public void onError(AbstractSelectableChannel channel, Throwable t) {
			for (CustomEventListener listener : eventListeners.values()) {
				listener.errorOccurred(t);
			}
		}
	}
	
}
