/*
 * Marks session IDs with a per-server suffix so requests can be routed back to the same server.
 * The constructor stores the routing name and turns it, through encodeSticky, into a dotted
 * suffix. augment replaces whatever follows the first dot of an ID with that suffix. rerouteCookie
 * uses isRoutingIdMatched to leave correctly marked IDs alone and returns a rewritten ID
 * otherwise.
 */
package com.renmeno.icache.session.manager.session.config;

import com.renmeno.icache.session.manager.session.config.router.AbstractICacheRouter;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ICacheRouter extends AbstractICacheRouter {
    private static Logger logger = Logger.getLogger(ICacheRouter.class.getName());
    private String suffix;

    /**
     * Routing name as passed in, kept so getRoutingInfo can return it beside the built suffix.
     */
    private String rareSuffix;

    public ICacheRouter() {
      this(null);
    }

    public ICacheRouter(String suffix) {
      this.rareSuffix = suffix;
      if (suffix != null && !suffix.isEmpty()) {
        this.setSuffix(encodeSticky(suffix));
      } else {
        setSuffix(null);
      }
    }

  @Override
    public String augment(String id) {
        return augment(id, suffix);
    }

    @Override
    public String augment(String id, String target) {
        if (id == null) {
            return id;
        }
        // A target without a leading dot leaves the ID unchanged; this includes the empty suffix
        // set when no routing name was given.
        if (!target.startsWith(".")) {
            return id;
        }

        int i = id.indexOf('.');
        if (i < 0) {
            return id + target;
        }

        if (id.endsWith(target)) {
            return id;
        }

        // Example: id abc.X with target .Y gives abc.Y, since everything from the first dot on is
        // replaced.
        return id.substring(0, i) + target;
    }

    @Override
    public boolean isStickyRoutingEnabled() {
        return true;
    }

    @Override
    public String[] getRoutingInfo() {
        return new String[] {rareSuffix, suffix};
    }

    @Override
    public boolean isRoutingIdMatched(String id) {
        // With an empty suffix every non-null ID matches, so rerouteCookie then returns null.
        return id != null && id.endsWith(suffix);
    }

    public String rerouteCookie(String requestedId) {
        if (isRoutingIdMatched(requestedId)) {
            // Null tells the caller that the ID already carries this server's suffix and needs no
            // rewrite.
            return null;
        }

        String newId = augment(requestedId);
        if (logger.isLoggable(Level.FINER)) {
            int pos = requestedId.indexOf('.');
            String beforeSticky;
            // A dot at position 0, or no dot at all, means there is no earlier sticky part to
            // decode for the log.
            if (pos <= 0) {
              beforeSticky = "NULL";
            } else {
              beforeSticky = requestedId.substring(pos + 1);
              if (beforeSticky == null || beforeSticky.isEmpty()) {
              beforeSticky = "NULL";
            } else {
              beforeSticky = decodeSticky(beforeSticky);
            }
        }
    
            logger.finer("rerouteCookie - beforeSticky = " + beforeSticky + ", newId = " + newId);
        }
        return newId;
    }

    public void setSuffix(String suffix) {
        // Null becomes the empty suffix, which augment and isRoutingIdMatched treat as no routing.
        if (suffix == null) {
          this.suffix = "";
        } else {
          this.suffix = "." + suffix;
        }
    }
}
