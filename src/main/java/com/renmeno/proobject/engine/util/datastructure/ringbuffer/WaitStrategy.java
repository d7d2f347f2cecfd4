/*
 * Decides how one side of a ring buffer waits for a slot and hands it back. init binds an instance
 * to a Barrier and to the producer or consumer side. waitAvailable retries isAvailable, which
 * claims that side's own flag. notifyAvailable retries isNotifyable, which opens the other side's
 * flag, and then notify adjusts the free-slot count. The two subclasses differ only in how they
 * pause between attempts: spinning with short sleeps, or a lock and condition.
 */
package com.renmeno.proobject.engine.util.datastructure.ringbuffer;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public abstract class WaitStrategy {

	public static enum Type {
		SPINLOCK,
		BLOCKING
	}

	public static class Factory {
		/**
		 * Each call builds a new instance, so every buffer side gets its own lock or spin state.
		 */
		public static WaitStrategy getInstance(Type type) {
			switch(type) {
			case SPINLOCK:
				return new SpinLockWaitStrategy();
			case BLOCKING:
				return new BlockingWaitStrategy();
			default:
				return null;
			}
		}
	}
	
	private Barrier barrier = null;
	private boolean consumer = false;
	/**
	 * Volatile so a stop set by the notifying thread is seen by threads looping in isAvailable.
	 */
	private volatile boolean stopped = false;
		
	public abstract boolean waitAvailable(int index) throws InterruptedException;
	public abstract void notifyAvailable(int index);
	
	public void init(Barrier barrier, boolean consumer) {
		this.barrier = barrier;
		this.consumer = consumer;
	}
	
	public boolean isSubscriable(int index) {
		// Despite its name this claims the flag: true means the caller now owns the slot for
		// reading.
		return this.barrier.tryOccupySubscribeIndex(index);
	}
	
	public boolean isProducable(int index) {
		return this.barrier.tryOccupyPublishIndex(index);
	}
	
	public boolean isAvailable(int index) {
		// After the stop signal every waiter is let through, and the ring buffer then throws.
		if(this.stopped) {
			return true;
		}
		if(this.consumer) {
			return isSubscriable(index);
		}
		return isProducable(index);
	}
	
	public boolean canNotifyPublished(int index) {
		// The consumer strategy is notified after a write, so it opens the subscribe flag that a
		// waiting consumer will claim.
		return this.barrier.tryReleaseSubscribeIndex(index);
	}
	
	public boolean canNotifySubscribed(int index) {
		return this.barrier.tryReleasePublishIndex(index);
	}
	
	public boolean isNotifyable(int index) {
		// The stop signal holds no slot, so there is no flag to release.
		if(index < 0) {
			return true;
		}
		if(this.consumer) {
			return canNotifyPublished(index);
		}
		return canNotifySubscribed(index);
	}
	
	public void notifyPublished(int index) {
		// Runs on the consumer strategy after a write, so one slot fewer is free: publishable
		// count goes down by one.
		this.barrier.publish(index);
	}
	
	public void notifySubscribed(int index) {
		// Runs on the producer strategy after a read, raising the free count by one.
		this.barrier.subscribe(index);
	}
	
	/**
	 * A negative index is the stop signal, so the counts are left untouched and every waiter is
	 * released.
	 */
	public void notify(int index) {
		if(index >= 0) {
			if(this.consumer) {
				notifyPublished(index);
			} else {
				notifySubscribed(index);
			}
		} else {
			this.stopped = true;
		}
	}

	public static class SpinLockWaitStrategy extends WaitStrategy {
		
		public boolean waitAvailable(int index) throws InterruptedException {
			boolean ret = false;
			do {
				ret = isAvailable(index);
				if(ret) return true;
				// 3. Spin
				for(int i = 0; i < 100; i++) {
					ret = isAvailable(index);
					if(ret) return true;					
				}
				
				// 4. Sleep briefly before spinning again
	            try {
					ret = isAvailable(index);
					if(ret) return true;
	            	Thread.sleep(1);
	            } catch (Throwable e) {
	            }
	            
			} while(!ret);
			return true;
		}
		
		public void notifyAvailable(int index) {
			boolean ret = false;
			do {
				ret = isNotifyable(index);
				if(ret) {
					notify(index);
					return;
				}
				// 3. Spin
				for(int i = 0; i < 100; i++) {
					ret = isNotifyable(index);
					if(ret) {
						notify(index);
						return;
					}
				}
				
				// 4. Sleep briefly before spinning again
	            try {
					ret = isNotifyable(index);
					if(ret) {
						notify(index);
						return;
					}
	            	Thread.sleep(1);
	            } catch (Throwable e) {
	            }
	            
			} while(!ret);
		}
	}
	
	public static class BlockingWaitStrategy extends WaitStrategy {
		
	    private Lock lock = new ReentrantLock();
	    private Condition condition = this.lock.newCondition();
		
	    public boolean waitAvailable(int index) throws InterruptedException {
	    	boolean ret = false;
	    	// A. Producer Wait until can Acquire Producer/Consumer Lock
	    	// B. Consumer Wait until can Acquire Consumer/Producer Lock
	    	do {
	    		this.lock.lock();
	    		try {
	        		// The check runs under the same lock the notifier holds while signalling, so a
	        		// signal cannot slip in between the check and await, which releases the lock
	        		// while waiting.
	        		ret = isAvailable(index);
	    			if(!ret) {
	    				// Wait until signalled
	    				this.condition.await();
	    			}
	    		} finally {
	    			// Also reached when await is interrupted; the InterruptedException then leaves
	    			// the loop and reaches push or get.
	    			this.lock.unlock();
	    		}
	    	} while(!ret);
	    	
	    	return ret;
	    }
	    
	    public void notifyAvailable(int index) {
	    	boolean ret = false;
	    	do {
	    		this.lock.lock();
	    		try {
		    		ret = isNotifyable(index);
	    			if(ret) {
	    				// Notify
	    				notify(index);
	    				// Signal to another Wait
		    			this.condition.signalAll();
	    			}
	    		} finally {
	    			this.lock.unlock();
	    		}
	    	} while(!ret);
	    }
	}
}
