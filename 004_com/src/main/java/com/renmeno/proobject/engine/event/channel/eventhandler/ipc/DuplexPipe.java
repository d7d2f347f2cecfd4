/*
 * Pairs two NIO pipes into a two-way link between an event-manager thread and a blocking thread.
 * The left pipe carries what the blocking thread writes to the event manager, and the right pipe
 * carries what the event manager writes to the blocking thread. The four channel getters pick the
 * matching end of each pipe. release closes all four ends once; after that, or if construction
 * failed, the pipe getters return null.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.ipc;

import com.renmeno.proobject.util.datastructure.Pair;

import java.nio.channels.Pipe;

public class DuplexPipe {
    
    private boolean cleanedUp = false;   
    private Pair<Pipe, Pipe> pipePair;

    public DuplexPipe() {
        try {
            Pipe eventManagerConsumePipe = Pipe.open();
            Pipe blockingThreadConsumePipe = Pipe.open();

            // The ends the event manager uses are non-blocking so they can sit on a selector. The
            // other thread's ends block, so its reads and writes wait for the peer.
            eventManagerConsumePipe.source().configureBlocking(false); 
            eventManagerConsumePipe.sink().configureBlocking(true);
            blockingThreadConsumePipe.source().configureBlocking(true);
            blockingThreadConsumePipe.sink().configureBlocking(false);

            pipePair = new Pair<>(eventManagerConsumePipe, blockingThreadConsumePipe);
        } catch (Exception e) {
            e.printStackTrace();
        } 
    }
    
    public void release() {
        try {
            if (!cleanedUp) {
                // Each end is closed in its own try, so one failing close does not keep the others
                // open.
                try {
                    pipePair.left.source().close();
                } catch (Throwable t) { }
                try {
                    pipePair.left.sink().close();
                } catch (Throwable t) { }
                try {
                    pipePair.right.source().close();
                } catch (Throwable t) { }
                try {
                    pipePair.right.sink().close(); 
                } catch (Throwable t) { }
                pipePair = null;
                cleanedUp = true;
            }    
        } catch (Exception e) {
        }
    }
    
    @Override
    public void finalize() {
        if (!cleanedUp) {
            release();
        }
    }
    
    public Pipe getEventManagerConsumePipe() {
        if (pipePair == null) {
            return null;
        }
        return pipePair.left;
    }

    public Pipe getBlockingThreadConsumePipe() {
        if (pipePair == null) {
            return null;
        }
        return pipePair.right;
    }
    
    public Pipe.SourceChannel getEventManagerReadChannel() {
        // This dereferences the pair directly, so these four methods throw NullPointerException
        // once pipePair is null.
        return getEventManagerConsumePipe().source();
    }
    
    public Pipe.SinkChannel getEventManagerWriteChannel() {
        return getBlockingThreadConsumePipe().sink();
    }
    
    public Pipe.SinkChannel getBlockingThreadWriteChannel() {
        return getEventManagerConsumePipe().sink();
    }
    
    public Pipe.SourceChannel getBlockingThreadReadChannel() {
        return getBlockingThreadConsumePipe().source();
    }

}
