/*
 * Makes sessions sticky to a server by appending a dot and an encoded server suffix to session
 * IDs. The constructor chooses the encoder before calling setSuffix, because setSuffix already
 * encodes the suffix with it. The rule "RAW" selects RawStickyEncoder; null or any other rule
 * selects Base64StickyEncoder. rerouteCookie returns a new augmented ID only when the requested
 * one does not already carry this server's encoded suffix.
 */
package jeus.servlet.session.stickyrouter;

import jeus.servlet.ServletLoggers;
import jeus.servlet.session.stickyrouter.stickyEncoder.Base64StickyEncoder;
import jeus.servlet.session.stickyrouter.stickyEncoder.RawStickyEncoder;
import jeus.servlet.session.stickyrouter.stickyEncoder.StickyEncoder;
import jeus.sessionmanager.stickyrouter.StickyRouter;
import jeus.util.logging.JeusLogger;

public class JKStickyRouter extends StickyRouter {
	protected final static JeusLogger logger = ServletLoggers.getLogger("jeus.servlet.engine");
	
	/**
	 * Holds the dotted, encoded form that IDs are matched against, while rareSuffix keeps the
	 * suffix as given.
	 */
	private String suffix;
	private String rareSuffix;
	private StickyEncoder stickyEncoder;

	public JKStickyRouter(String suffix, String sessionRoutingRule) {
		initStickEncoder(sessionRoutingRule);
		setSuffix(suffix);
	}

	private void initStickEncoder(String sessionRoutingRule) {
		if (sessionRoutingRule == null) {
			stickyEncoder = new Base64StickyEncoder();
		} else if("RAW".equals(sessionRoutingRule)) {
			stickyEncoder = new RawStickyEncoder();
		} else {
			stickyEncoder = new Base64StickyEncoder();
		}
	}

	@Override
	public String augment(String id) {
		return augment(id, suffix);
	}

	@Override
	public boolean isStickyRoutingEnabled() {
		return true;
	}

	@Override
	public String[] getRoutingInfo() {
		// The unencoded suffix comes first, followed by the dotted encoded form.
		return new String[] {rareSuffix, suffix};
	}

	@Override
	public boolean isRoutingIdMatched(String id) {
		// With an empty suffix every non-null ID matches, since endsWith("") is true.
		return (id != null) && (id.endsWith(suffix));
	}

	@Override
	public String rerouteCookie(String requestedId) {
		if (isRoutingIdMatched(requestedId)) {
			// Null signals that the existing cookie already routes here and needs no replacement.
			return null;
		}

		// A null requestedId also reaches this line, because isRoutingIdMatched is false for null.
		return augment(requestedId);
	}

	public void setSuffix(String suffix) {
		// A null or empty suffix leaves both fields empty instead of producing a lone ".".
		if (suffix != null && !suffix.isEmpty()) {
			rareSuffix = suffix;
			this.suffix = "." + encodeSticky(suffix);
		} else {
			rareSuffix = "";
			this.suffix = "";
		}
	}

	@Override
	public String encodeSticky(String sourceStr) {
		return stickyEncoder.encodeSticky(sourceStr);
	}

	@Override
	public String decodeSticky(String encodedStr) {
		return stickyEncoder.decodeSticky(encodedStr);
	}
}
