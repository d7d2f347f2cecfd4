/*
 * Reads transaction-manager settings from JVM system properties into public static final
 * constants, falling back to a built-in default when a property is absent. Every value is fixed
 * when the class initializes, and the static block then logs the two registration flags.
 */
package jeus.util.properties;

import jeus.util.logging.JeusLogger;
import jeus.util.message.JeusMessage_TM3;

/**
 * Values are resolved once at class load, so changing a system property afterwards does not affect
 * these constants.
 */
public class JeusTMProperties extends JeusBootstrapProperties {

    /**
     * Transactional distributed object REGISTER/UNREGISTER definitions *
     */
    public static final boolean forcedRegister =
            JeusBootstrapPropertyValues.getBooleanSystemProperty("jeus.tm.forcedReg", true);

    /**
     * Defaults to true, like forcedRegister above; both are written to the log by the static
     * block.
     */
    public static final boolean reliableRegistration =
            JeusBootstrapPropertyValues.getBooleanSystemProperty("jeus.tm.checkReg", true);

    public static final boolean DISABLE_JOIN =
            getBooleanSystemProperty("jeus.tm.disableJoin", false);

    public static final long COORDINATOR_DESTROY_TIMEOUT =
            getLongSystemProperty("jeus.tm.destroy-timeout", 1800000L);

    /**
     * Both this interval and the timeout above default to 1800000, so by default a check runs once
     * per timeout period.
     */
    public static final long COORDINATOR_DESTROY_TIMEOUT_CHECK_INTERVAL =
            getLongSystemProperty("jeus.tm.destroy-timeout-check-interval", 1800000L);

    /**
     * Both fallback arguments are null, so this stays null when the property is unset;
     * PROFILE_LISTENER_CLASSES below behaves the same way.
     */
    public static final String NAT_PROPERTIES_PATH =
            JeusBootstrapPropertyValues.getSystemProperty("jeus.tm.net.address-mapping-properties", null, null);

    public static final String PROFILE_LISTENER_CLASSES =
            JeusBootstrapPropertyValues.getSystemProperty("jeus.tm.profile.classes", null, null);

    /**
     * Holds comma, semicolon and space as separator characters; nothing in this class reads it.
     */
    public static final String PROFILE_LISTENER_CLASSES_DELIMITERS = ",; ";

    public static final boolean RECALCULATED_TIMEOUT =
            getBooleanSystemProperty("jeus.tm.propagation.recalculated-timeout", false);

    public static final boolean USE_2PC_ALWAYS =
            getBooleanSystemProperty("jeus.tm.use-2pc-always", false);

    /**
     * Only presence is checked, not the value: -Djeus.tm.noLogging=false still makes this true.
     */
    public static final boolean NO_LOGGING =
            getSystemProperty("jeus.tm.noLogging") != null;

    public static final boolean REMOVE_INCOMPLETE_TX =
            getBooleanSystemProperty("jeus.tm.removeIncompleteTx", false);

    /**
     * Unset, recovery uses 30 trials and, from the next constant, an interval of 120000.
     */
    public static final int RECOVERY_RETRIAL =
            getIntSystemProperty("jeus.tm.recoveryTrial", 30);

    public static final long RECOVERY_INTERVAL =
            getLongSystemProperty("jeus.tm.recoveryInterval", 120000L);

    public static final long OTS_REPLAY_INTERVAL =
            getLongSystemProperty("jeus.tm.ots.replayInterval", 10000L);

    public static final long otsDecisionTO =
            getLongSystemProperty("jeus.tm.ots.decisionTO", 60000L);

    /**
     * Transactions definitions *
     */
    public static final boolean NOT_USE_TM =
            getBooleanSystemProperty("jeus.tm.not_use", false);

    public static final String TM_VERSION =
            JeusBootstrapPropertyValues.getSystemProperty("jeus.tm.version", "client");

    /**
     * Yields 0 when jeus.tm.port is unset.
     */
    public static final int CLIENT_SPECIFIED_PORT =
            getIntSystemProperty("jeus.tm.port", 0);

    public static final int TMSERVER_FOR_CLIENT_OFFSET = 20;

    /**
     * Transaction definitions *
     */
    public static final int tmMin =
            JeusBootstrapPropertyValues.getIntSystemProperty("jeus.tm.tmMin", 2);

    /**
     * tmMin defaults to 2 and tmMax to 30; nothing here enforces tmMin <= tmMax.
     */
    public static final int tmMax =
            JeusBootstrapPropertyValues.getIntSystemProperty("jeus.tm.tmMax", 30);

    public static final boolean isNonBlocking =
            JeusBootstrapPropertyValues.getBooleanSystemProperty("jeus.tm.usenio", true);

    public static final long activeTO =
            JeusBootstrapPropertyValues.getLongSystemProperty("jeus.tm.activeto", 600000L);

    public static final long prepareTO =
            JeusBootstrapPropertyValues.getLongSystemProperty("jeus.tm.prepareto", 120000L);

    public static final long preparedTO =
            JeusBootstrapPropertyValues.getLongSystemProperty("jeus.tm.preparedto", 60000L);

    public static final long commitTO =
            JeusBootstrapPropertyValues.getLongSystemProperty("jeus.tm.committo", 240000L);

    public static final long recoveryTO =
            JeusBootstrapPropertyValues.getLongSystemProperty("jeus.tm.recoveryto", 120000L);

    public static final long incompleteTO =
            JeusBootstrapPropertyValues.getLongSystemProperty("jeus.tm.incompleteto", 86400000L);

    /**
     * Both fallback arguments are "tmlog", so an unset property gives that directory name either
     * way.
     */
    public static final String TX_LOG_DIR =
            JeusBootstrapPropertyValues.getSystemProperty("jeus.tm.logdir", "tmlog", "tmlog");


    // log 디렉토리에 broken된 트랜잭션 log file이 있을 경우 이를 무시할 것인지의 여부를 정하는 property
    // default는 false
    // true인 경우에 log 디렉토리의 broken file은 무시하도록 함.
    public static final boolean IGNORE_BROKEN_TX_LOG_FILE = getBooleanSystemProperty("jeus.tm.ignore.broken.log.file", false);

    /**
     * Static initializers run top to bottom, so the logger and both flags are already assigned
     * when the static block below runs; moving this field under the block would leave it null
     * there.
     */
    private static transient JeusLogger logger = (JeusLogger) JeusLogger.getLogger("jeus.transaction");

    static {
        // The level check skips the log call entirely when that level is disabled; the record
        // reports "TMServer"/"getEnvironments" as its source, not this class.
        if (logger.isLoggable(JeusMessage_TM3._5417_LEVEL)) {
            logger.logp(JeusMessage_TM3._5417_LEVEL,
                    "TMServer", "getEnvironments", JeusMessage_TM3._5417, reliableRegistration);
        }
        if (logger.isLoggable(JeusMessage_TM3._5418_LEVEL)) {
            logger.logp(JeusMessage_TM3._5418_LEVEL,
                    "TMServer", "getEnvironments", JeusMessage_TM3._5418, forcedRegister);
        }
    }

}
