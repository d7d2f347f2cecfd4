/*
 * Decodes GMS messages addressed to the "tiche" component and dispatches them to the network
 * manager. Messages arrive either as a MessageSignal through processNotification or as a
 * MessageNotification through processMessage; both call handleMessage with the sender's token, a
 * target component and the raw bytes. handleMessage reads a header of request id, retransmit byte
 * and message type. It then decodes the type-specific body with the shared MessageBuilder and
 * calls the matching NetworkManager callback. Only SyncMemberRequest entries can follow one
 * another in a single message; every other handled type ends processing after one entry.
 */
package com.renmeno.icache.network.gms.handler;

import com.sun.enterprise.ee.cms.core.MessageSignal;
import com.sun.enterprise.ee.cms.core.Signal;
import com.renmeno.gms.listener.MessageListener;
import com.renmeno.gms.listener.MessageNotification;
import com.renmeno.icache.exception.ICacheException;
import com.renmeno.icache.io.LiteByteArrayInputStream;
import com.renmeno.icache.message.MessageBuilder;
import com.renmeno.icache.network.ICacheNetworkConstants;
import com.renmeno.icache.network.gms.GMSCallBack;
import com.renmeno.icache.network.gms.GMSManager;
import com.renmeno.icache.network.gms.MemberToken;
import com.renmeno.icache.util.HexView;
import com.renmeno.icache.util.HexaDump;
import com.renmeno.icache.util.SimpleUtil;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class MessageHandler extends GMSCallBack implements MessageListener {
	private static Logger logger = Logger.getLogger(MessageHandler.class.getName());


	private static final boolean DEBUG_MULTICAST = true;
	private MessageBuilder messageBuilder;

	private HexView hexView;
	
	public MessageHandler(GMSManager gmsManager) {
		super(gmsManager);

		// Fetched once at construction; the same builder decodes every message body, so the
		// manager context must already hold it when this handler is created.
		messageBuilder = gmsManager.getManagerContext().getMessageBuilder();

		hexView = new HexView();
		hexView.setUseUpperCase(false);
	}

	@Override
	public String getComponentName() {
		return "tiche";
	}

	@Override
	public void processNotification(Signal notification) {
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST, "processNotification - notification = " + notification);
		}

		if (notification == null) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING, "processNotification - notification is null.");
			}
			return;
		}

		if (notification instanceof MessageSignal) {
			MessageSignal signal = (MessageSignal) notification;
			String memberToken = signal.getMemberToken(); // Get the server name.
			String targetComponent = signal.getTargetComponent(); // Get a target component.
			byte[] message = signal.getMessage();

			handleMessage(memberToken, targetComponent, message);
		} else {
			if (logger.isLoggable(Level.INFO)) {
				logger.log(Level.INFO,
						"processNotification - notification is not MessageSignal. notification = " + notification);
			}

		}
	}

	private void handleMessage(String memberToken, String targetComponent, byte[] message) {
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("handleMessage //  memberToken - " + memberToken + ", targetComponent - " + targetComponent
					+ ", HexaDump message - " + HexaDump.dump(message) + ")");
		}

		// Messages for any other component are logged and dropped before a single byte is read.
		if (!"tiche".equals(targetComponent)) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.warning("SHOAL_COMPONENT_NAME is different from the targetComponent. SHOAL_COMPONENT_NAME = tiche, targetComponent = "
						+ targetComponent);
			}
			return;
		}

		MemberToken serverToken = new MemberToken(memberToken);

		LiteByteArrayInputStream bin = new LiteByteArrayInputStream(message);

		try {
			// Each pass reads one header: a long request id, then one retransmit byte, then one
			// type byte.
			while (true) {
				long requestId = SimpleUtil.readLong(bin);
				byte retransmitByte = (byte) bin.read();
				byte messageType = (byte) bin.read();

				if (logger.isLoggable(Level.FINEST)) {
					logger.finest("handleMessage - MessageType =  "
							+ ICacheNetworkConstants.MessageType.valueOf(messageType));
				}

				switch (ICacheNetworkConstants.MessageType.valueOf(messageType)) {
				case SyncMemberRequest:
					// The body fields must be read in exactly this order: cache name, clock, node,
					// key, action byte, retransmit target. Any reordering would misalign every
					// later field and the next header.
					String cacheName = (String) messageBuilder.readData(bin);
					long clock = SimpleUtil.readLong(bin);
					String node = (String) messageBuilder.readData(bin);
					Object key = messageBuilder.readData(bin);
					byte action = (byte) bin.read();
					String retransmitTarget = (String) messageBuilder.readData(bin);

					gmsManager.getManagerContext().getNetworkManager().onSyncMemberRequest(serverToken.getMemberName(),
							requestId, cacheName, node, clock, key,
							ICacheNetworkConstants.SyncMemberAction.valueOf(action), retransmitByte,
							retransmitTarget);

					// A negative peek is taken as the end of the message. Otherwise another
					// SyncMemberRequest header follows and the loop reads it; for example, a
					// message holding two requests dispatches twice and returns at the second
					// peek.
					if (bin.peek() < 0) {
						return;
					}

					break;

				case SyncActionAck:
				case SyncActionNack:
					String ackedNode = (String) messageBuilder.readData(bin);
					gmsManager.getManagerContext().getNetworkManager().onSyncViewAck(serverToken, requestId, ackedNode,
							retransmitByte,
							(messageType == ICacheNetworkConstants.MessageType.SyncActionAck.value()) ? true : false);
					return;

				case MemberJoin:
					// falls through to MemberJoinAck
				case MemberJoinAck:
					String processingNode = (String) messageBuilder.readData(bin);
					gmsManager.getManagerContext().getNetworkManager().onSyncViewJoin(serverToken, requestId,
							processingNode, retransmitByte,
							(messageType == ICacheNetworkConstants.MessageType.MemberJoinAck.value()) ? true : false);
					return;

				case NeedFullAck:
					// This type carries no body beyond the header.
					gmsManager.getManagerContext().getNetworkManager().onSyncViewNeedFullAck(serverToken, requestId);
					return;

				case SyncViewMapRequest:
				case SyncViewMapResponse:
				case SyncMemberPushRequest:
				case SyncViewPushResponse:
				case GetValueRequest:
				case GetValueResponse:
				case PushValueRequest:
				case PushValueResponse:
					// These types are recognised but not decoded here; the rest of the message is
					// discarded.
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(
								"Received a message signal which is a unsupported message type: " + messageType);
					}
					return;

				default:
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(
								"Received a message signal which has unknown message type: " + messageType);
					}
					return;
				}
			}
		} catch (IOException ioe) {
			// Decoding errors are logged and swallowed. Requests already dispatched from the same
			// message stay dispatched.
			if (logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING, "IOException occurred during message signal handling", ioe);
			}
		} catch (ICacheException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING, "ICacheException occurred during message signal handling", e);
			}
		}
	}
	
	@Override
	public void processMessage(MessageNotification notification) {
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST, "processMessage - Jeus gms notification. notification = ", notification);
		}

		// The target is filled in with this handler's own component name, so listener-path
		// messages always pass the target check.
		handleMessage(notification.getMemberToken(), getComponentName(), notification.getMessage());
	}
}
