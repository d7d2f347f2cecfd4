package com.renmeno.proobject.core.config;

import com.renmeno.proobject.util.StringUtil;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;

/**
 * Log settings whose keys may carry a prefix and an upper-cased child logger name. The level,
 * encoding and limit getters fall back to the upper layer, and a layer with no parent falls back
 * to SystemParameter.
 */
public class LoggableParameter extends ProObjectParameter {

	private static final long serialVersionUID = 1L;

	/**
	 * log parameter를 정의하기 위한 Enumeration
	 */
	public enum LogParameterKey implements ProObjectParameter.ParameterKey {
		/**
		 * <pre>
		 * log level
		 * default : global parameter가 사용됨
		 * </pre>
		 */
		LOG_LEVEL(new ParameterBuilder("{0}_LOG_LEVEL").addVarOmittable(true).addVarOmittable(true)), 
		/**
		 * <pre>
		 * log encoding format
		 * default : UTF-8
		 * </pre>
		 */
		LOG_ENCODING(new ParameterBuilder("{0}_LOG_ENCODING").addDefaultValue("UTF-8").addVarOmittable(true)),

		/**
		 * <pre>
		 * AsyncHandler Buffer Size
		 * default : 4 * 1024
		 * </pre>
		 */
		LOG_ASYNCHANDLER_BUFFER_SIZE(new ParameterBuilder("{0}_LOG_ASYNCHANDLER_BUFFER_SIZE").addDefaultValue("4096")),
		/**
		 * <pre>
		 * FileHandler log level
		 * default : Level.ALL
		 * </pre>
		 */
		LOG_FILEHANDLER_LEVEL(new ParameterBuilder("{0}_LOG_FILEHANDLER_LEVEL").addVarOmittable(true).addVarOmittable(true).addDefaultValue(Level.ALL.getName())), 
		/**
		 * <pre>
		 * FileHandler log interval type
		 * default : DAY
		 * </pre>
		 */
		LOG_FILEHANDLER_INTERVAL_TYPE(new ParameterBuilder("{0}_LOG_FILEHANDLER_INTERVAL_TYPE").addDefaultValue("DAY").addVarOmittable(true)),
		/**
		 * <pre>
		 * FileHandler log interval
		 * default : 1
		 * </pre>
		 */
		LOG_FILEHANDLER_INTERVAL(new ParameterBuilder("{0}_LOG_FILEHANDLER_INTERVAL").addDefaultValue("1").addVarOmittable(true)),
		/**
		 * <pre>
		 * FileHandler log removal period type
		 * default : DAY
		 * </pre>
		 */
		LOG_FILEHANDLER_REMOVAL_PERIOD_TYPE(new ParameterBuilder("{0}_LOG_FILEHANDLER_REMOVAL_PERIOD_TYPE").addDefaultValue("DAY").addVarOmittable(true)),
		/**
		 * <pre>
		 * FileHandler log removal period
		 * default : 1
		 * </pre>
		 */
		LOG_FILEHANDLER_REMOVAL_PERIOD(new ParameterBuilder("{0}_LOG_FILEHANDLER_REMOVAL_PERIOD").addDefaultValue("1").addVarOmittable(true)),
		/**
		 * <pre>
		 * FileHandler log limit
		 * default : -1
		 * </pre>
		 */
		LOG_FILEHANDLER_LIMIT(new ParameterBuilder("{0}_LOG_FILEHANDLER_LIMIT").addDefaultValue("-1").addVarOmittable(true)),
		/**
		 * <pre>
		 * FileHandler log date format
		 * default : null
		 * </pre>
		 */
		LOG_FILEHANDLER_DATE_FORMAT(new ParameterBuilder("{0}_LOG_FILEHANDLER_DATE_FORMAT")),
		/**
		 * <pre>
		 * log 로 들어가기 전에 실행되는 쉘의 명령어
		 * default : null
		 * </pre>
		 */
		LOG_EXECUTE_SHELL_BEFORE(new ParameterBuilder("{0}_LOG_EXECUTE_SHELL_BEFORE")),
		/**
		 * <pre>
		 * log 로 들어간 후 이벤트로 실행되는 쉘의 명령어
		 * default : null
		 * </pre>
		 */
		LOG_EXECUTE_SHELL_AFTER(new ParameterBuilder("{0}_LOG_EXECUTE_SHELL_AFTER"));

		/** {@link ParameterKey} field */
		private String key;

		/** {@link ParameterKey} field */
		private String defaultValue;

		private String[] dataArray; 
		
		private Map<String, String> dataRangeMap;
		
		private ParameterBuilder.IValueCandidateSpecifier.POParameter parameter;
		
		ParameterBuilder builder;

		/**
		 * Constructor for enumeration
		 * 
		 * @param builder
		 *            parameter builder
		 */
		LogParameterKey(ParameterBuilder builder) {
			// The builder is kept because reBuildPOParameter and reBuildPOParameterForOmittedVar
			// rebuild keys after construction.
			this.builder = builder;
			parameter = builder.build();
			
			this.key = parameter.getKey();
			this.defaultValue = parameter.getDefaultValue();
			this.dataArray = parameter.getDataArray();
			this.dataRangeMap = parameter.getDataRangeMap();			
		}
		
		/**
		 * {@inheritDoc}
		 */
		public String getKey(String... arguments) {
			// For example, {0}_LOG_LEVEL with APP gives APP_LOG_LEVEL. Quotes in the pattern act
			// as MessageFormat escapes.
			return MessageFormat.format(key, (Object[]) arguments);
		}

		/**
		 * {@inheritDoc}
		 */
		public String getKey() {
			return key;
		}

		/**
		 * {@inheritDoc}
		 */
		public String getDefaultValue() {
			return defaultValue;
		}

		/**
		 * {@inheritDoc}
		 */
		public boolean hasDefaultValue() {
			return defaultValue != null;
		}

		/**
		 * {@inheritDoc}
		 */
		public String getDescription(ParameterKey key) {
			return ParameterMessageBundle.getMessage(key.toString());
		}

		/**
		 * {@inheritDoc}
		 */
		public String getDescription(ParameterKey key, Locale locale) {
			return ParameterMessageBundle.getMessage(key.toString(), locale);
		}	
		
		/**
		 * {@inheritDoc}
		 */
		public String[] getDataArray(){
			return this.dataArray;
		}
		
		/**
		 * {@inheritDoc}
		 */
		public Map<String, String> getDataRangeMap(){
			return this.dataRangeMap;
		}		
		/**
		 * {@inheritDoc}
		 */
		public ParameterBuilder.IValueCandidateSpecifier.POParameter getPOParameter(){
			return this.parameter;
		}
		
		/**
		 * logger name 이 추가되었을때 변경된 key 값으로 parameter build
		 * 
		 * @param keyPrefix
		 *            child logger name
		 */
		public ParameterBuilder.IValueCandidateSpecifier.POParameter reBuildPOParameter(String keyPrefix) {
			return builder.reBuild(keyPrefix);
		}
		
		/**
		 * {{var.}}에서 var을 omit하였을 때 변경되는 key 값으로 parameter build
		 * 
		 * @param keyPrefix
		 *            child logger name
		 */
		public ParameterBuilder.IValueCandidateSpecifier.POParameter reBuildPOParameterForOmittedVar(String keyPrefix) {
			return builder.reBuildForOmitVar(keyPrefix);
		}

	}

	/** prefix of parameter */
	private String parameterPrefix;

	/** flag for child logger */
	private boolean childLoggerExist;

	/** parent 단의 parameter */
	private LoggableParameter upperLayerParameter;

	/**
	 * <pre>
	 * parameter prefix와 child logger 존재 여부로 생성한다.
	 * </pre>
	 * 
	 * @param parameter
	 * @param childLoggerExist
	 */
	public LoggableParameter(String parameter, boolean childLoggerExist)
			throws Exception {
		// No upper layer is set here, so cascading getters use SystemParameter until
		// setUpperLayerParameter is called.
		this.parameterPrefix = parameter;
		this.childLoggerExist = childLoggerExist;
	}

	/**
	 * <pre>
	 * parameter prefix, 설정 파일 경로, 상위 layer의 parameter, child logger 존재 여부로 생성한다.
	 * </pre>
	 * 
	 * @param parameter
	 * @param parameterPath
	 * @param parentParameter
	 * @param childLoggerExist
	 */
	public LoggableParameter(String parameter, String parameterPath,
			LoggableParameter parentParameter, boolean childLoggerExist)
			throws Exception {
		super(parameterPath);
		this.parameterPrefix = parameter;
		this.childLoggerExist = childLoggerExist;

		// Cascading getters read this parent when their own key yields nothing.
		upperLayerParameter = parentParameter;
	}

	/**
	 * <pre>
	 * log parameter name 생성
	 * argument가 null이면 {0}_ 를 제거, 아니면 {0} 을 argument로 replace
	 * </pre>
	 * 
	 * @param key
	 *            {@link LogParameterKey} enum
	 * @param argument
	 *            any string
	 * @return {prefix}_{argument}_{key} named string
	 */
	public String getLogParameterKey(LogParameterKey key, String argument) {
		// The prefix is prepended before substitution. With prefix SVC and argument FOO the key is
		// SVC_FOO_LOG_LEVEL, and with a null argument it is SVC_LOG_LEVEL. Without a prefix it is
		// FOO_LOG_LEVEL or LOG_LEVEL. Plain replace is used, so quotes are not special.
		String keyString = key.getKey();

		if (StringUtil.isNotEmpty(parameterPrefix)) {
			keyString = parameterPrefix + "_" + keyString;
		}

		if (argument == null) {
			keyString = keyString.replace("{0}_", "");
		} else {
			keyString = keyString.replace("{0}", argument);
		}

		return keyString;
	}

	public String getParameterPrefix() {
		return parameterPrefix;
	}

	public LoggableParameter getUpperLayerParameter() {
		return upperLayerParameter;
	}

	public void setUpperLayerParameter(LoggableParameter parentParameter) {
		upperLayerParameter = parentParameter;
	}

	/**
	 * <pre>
	 * log level을 가져온다.
	 * 값이 없으면 상위 layer의 값이 적용 된다.
	 * </pre>
	 * 
	 * @return Level level
	 */
	public Level getLogLevel() {
		// A null logger name reads this layer's plain LOG_LEVEL key.
		return this.getLogLevel(null);

	}

	/**
	 * <pre>
	 * loggerName에 해당하는 log level을 가져온다.
	 * 값이 없으면 상위 layer의 값이 적용 된다.<br>
	 * 상위 layer가 없으면 system parameter의 값이 적용 된다.
	 * </pre>
	 * 
	 * @param loggerName
	 * @return Level level
	 */
	public Level getLogLevel(String loggerName) {
		// The null default makes an unset key come back as null, which is what starts the cascade
		// below.
		Level myValue = this.getLogLevel(loggerName, null);

		if (myValue != null) {
			return myValue;
		} else {
			Level cascadingValue = null;
			// Parents are asked with a null logger name, so a child logger falls back to the
			// parent's plain level, not to a child entry there. Each parent repeats this until a
			// value is found or SystemParameter is reached.
			if(null==upperLayerParameter){
				cascadingValue = SystemParameter.getSystemParameter().getLogLevel();
			}else{
				cascadingValue = upperLayerParameter.getLogLevel(null);
			}
						
			return cascadingValue;
		}
	}

	/**
	 * <pre>
	 * loggerName에 해당하는 log level을 가져온다.
	 * 값이 없으면 defaultValue가 적용 된다.
	 * </pre>
	 * 
	 * @param loggerName
	 * @param defaultValue
	 * @return Level level, 값이 없으면 null
	 */
	public Level getLogLevel(String loggerName, Level defaultValue) {
		// Unlike the other getters, this one does not check childLoggerExist; the name is only
		// upper-cased.
		if (loggerName != null)
			loggerName = loggerName.toUpperCase();

		String defaultValueString = defaultValue == null ? null : defaultValue
				.toString();
		String value = getPropertyWithParameterAndDefault(
				getLogParameterKey(LogParameterKey.LOG_LEVEL, loggerName),
				defaultValueString);

		// The value is upper-cased so "info" parses as INFO. Level.parse also accepts numeric
		// strings and throws IllegalArgumentException on anything else.
		return value == null ? null : Level.parse(value.toUpperCase());
	}
	
	/**
	 * <pre>
	 * loggerName에 해당하는 log level을 기본값 없이 가져온다.
	 * </pre>
	 * 
	 * @param loggerName
	 * @return Level level, 값이 없으면 null
	 */
	public Level getLogLevelNoDefault(String loggerName) {
		// A child logger name is accepted only when childLoggerExist is true; otherwise only null
		// is allowed. The getters below repeat this rule.
		if (!childLoggerExist) {
			if (loggerName != null) {
				throw new UnsupportedOperationException(
						"CHILD LOG CAN NOT BE EXIST!");
			}
		} else {
			if (loggerName != null)
				loggerName = loggerName.toUpperCase();
		}
		String value = getPropertyWithParameter(getLogParameterKey(
				LogParameterKey.LOG_LEVEL, loggerName));

		if (value != null) {
			return Level.parse(value.toUpperCase());
		} else {
			return null;
		}
	}

	/**
	 * UTF-8 을 기본값으로 하여 encoding 값을 가져온다.
	 * 
	 * @return encoding 값
	 */
	public String getLogEncoding() {
		return this.getLogEncoding(null,
				LogParameterKey.LOG_ENCODING.getDefaultValue());
	}

	/**
	 * <pre>
	 * loggerName에 해당하는 encoding 값을 가져온다.
	 * 값이 없으면 상위 layer 단의 encoding 값을 사용하고, 그것도 없으면 기본값을 사용한다.
	 * </pre>
	 * 
	 * @param loggerName
	 * @return Encoding 값
	 */
	public String getLogEncoding(String loggerName) {
		String myValue = this.getLogEncoding(loggerName, null);

		if (myValue != null) {
			return myValue;
		} else {
			String cascadingValue = null;
			if(null==upperLayerParameter){
				cascadingValue = SystemParameter.getSystemParameter().getLogEncoding(null);
			}else{
				cascadingValue = upperLayerParameter.getLogEncoding(null);
			}
			// If no layer has a value, this layer's own key is read again with getLogEncoding() as
			// the default. That tries the plain key and then UTF-8.
			if (cascadingValue == null)
				return this.getLogEncoding(loggerName, this.getLogEncoding());

			return cascadingValue;
		}

	}

	/**
	 * layer단을 타고 올라가서 encoding 값을 가져온다.
	 * 
	 * @return layer 단의 encoding
	 */
	@Deprecated
	protected String getCascadingLogEncodingValue() {
		// SystemParameter is the top layer, so it returns only its own value and never cascades.
		if (this instanceof SystemParameter) {
			return this.getLogEncoding(null, null);
		} else {
			String myValue = getLogEncoding(null, null);

			if (myValue != null) {
				return myValue;
			}

			// A non-system layer without a parent returns null here and never consults
			// SystemParameter.
			String value = upperLayerParameter == null ? null
					: upperLayerParameter.getCascadingLogEncodingValue();

			return value;
		}
	}

	/**
	 * logger name에 사용될 encoding 값 설정
	 * 
	 * @param loggerName
	 * @param defaultValue
	 * @return
	 */
	protected String getLogEncoding(String loggerName, String defaultValue) {
		if (!childLoggerExist) {
			if (loggerName != null) {
				throw new UnsupportedOperationException(
						"CHILD LOG CAN NOT BE EXIST!");
			}
		} else {
			if (loggerName != null) {
				loggerName = loggerName.toUpperCase();
			}
		}

		String value = getPropertyWithParameterAndDefault(getLogParameterKey(
				LogParameterKey.LOG_ENCODING, loggerName), defaultValue);
		return value;
	}

	/**
	 * log파일 삭제 기간의 단위값을 가져온다.
	 * 
	 * @return 설정되어야할 log관련 파라미터
	 */
	public String getLogFileHandlerRemovalPeriodType() {
		return this.getLogFileHandlerRemovalPeriodType(null,
				LogParameterKey.LOG_FILEHANDLER_REMOVAL_PERIOD_TYPE
						.getDefaultValue());
	}
	
	/**
	 * <pre>
	 * loggerName이 존재하면 {@link LogParameterKey#LOG_FILEHANDLER_REMOVAL_PERIOD_TYPE}_loggerName 을 받아옴
	 * 값이 없을경우 자신의 기본 설정값을 사용
	 * </pre>
	 * 
	 * @param loggerName
	 * @return
	 */
	public String getLogFileHandlerRemovalPeriodType(String loggerName) {		
		// The order is: child key, then this layer's plain key, then DAY. Upper layers are not
		// consulted.
		return this.getLogFileHandlerRemovalPeriodType(loggerName,
				this.getLogFileHandlerRemovalPeriodType());
	}

	/**
	 * logger name에 사용될 log파일 삭제 기간의 단위값
	 * 
	 * @param loggerName
	 * @param defaultValue
	 * @return
	 */
	public String getLogFileHandlerRemovalPeriodType(String loggerName,
			String defaultValue) {
		if (!childLoggerExist) {
			if (loggerName != null) {
				throw new UnsupportedOperationException(
						"CHILD LOG CAN NOT BE EXIST!");
			}
		} else {
			if (loggerName != null) {
				loggerName = loggerName.toUpperCase();
			}
		}
		String value = getPropertyWithParameterAndDefault(getLogParameterKey(
				LogParameterKey.LOG_FILEHANDLER_REMOVAL_PERIOD_TYPE,
				loggerName), defaultValue);
		// The result is upper-cased, so the default must be non-null whenever the key may be
		// unset.
		return value.toUpperCase();
	}

	/**
	 * log 파일 삭제 기간 값을 가져온다.
	 * 
	 * @return 설정되어야할 log관련 파라미터
	 */
	public int getLogFileHandlerRemovalPeriod() {
		return this.getLogFileHandlerRemovalPeriod(null, Integer
				.parseInt(LogParameterKey.LOG_FILEHANDLER_REMOVAL_PERIOD
						.getDefaultValue()));
	}
	
	/**
	 * <pre>
	 * loggerName이 존재하면 {@link LogParameterKey#LOG_FILEHANDLER_REMOVAL_PERIOD}_loggerName 을 받아옴
	 * 값이 없을경우 자신의 기본 설정값을 사용
	 * </pre>
	 * 
	 * @return
	 */
	public int getLogFileHandlerRemovalPeriod(String loggerName) {
		// The order is: child key, then plain key, then 1.
		return this.getLogFileHandlerRemovalPeriod(loggerName,
				getLogFileHandlerRemovalPeriod());
	}

	/**
	 * delete 하기 까지의 period
	 * 
	 * @param loggerName
	 *            child logger name
	 * @param defaultValue
	 *            후보값이 없을 경우 설정
	 * @return
	 */
	public int getLogFileHandlerRemovalPeriod(String loggerName,
			int defaultValue) {
		if (!childLoggerExist) {
			if (loggerName != null) {
				throw new UnsupportedOperationException(
						"CHILD LOG CAN NOT BE EXIST!");
			}
		} else {
			if (loggerName != null) {
				loggerName = loggerName.toUpperCase();
			}
		}
		String value = getPropertyWithParameterAndDefault(getLogParameterKey(
				LogParameterKey.LOG_FILEHANDLER_REMOVAL_PERIOD, loggerName),
				Integer.toString(defaultValue));
		// A non-numeric configured value throws NumberFormatException.
		return Integer.parseInt(value);
	}
	
	/**
	 * log date format 값을 가져온다.
	 * 
	 * @return 설정되어야할 log관련 파라미터
	 */
	public String getLogFileHandlerDateFormat() {
		// LOG_FILEHANDLER_DATE_FORMAT has no default and no upper-layer fallback.
		return this.getLogFileHandlerDateFormat(null);
	}
	
	/**
	 * <pre>
	 * loggerName이 존재하면 {@link LogParameterKey#LOG_FILEHANDLER_DATE_FORMAT}_loggerName 을 받아옴
	 * </pre>
	 * 
	 * @return
	 */
	public String getLogFileHandlerDateFormat(String loggerName) {
		if (!childLoggerExist) {
			if (loggerName != null) {
				throw new UnsupportedOperationException(
						"CHILD LOG CAN NOT BE EXIST!");
			}
		} else {
			if (loggerName != null) {
				loggerName = loggerName.toUpperCase();
			}
		}
		String value = getPropertyWithParameter(getLogParameterKey(
				LogParameterKey.LOG_FILEHANDLER_DATE_FORMAT, loggerName));
		return value;
	}
	
	/**
	 * log 전에 실행 시키는 Execute Shell 값을 가져온다.
	 * 
	 * @return 설정되어야할 log관련 파라미터
	 */
	public String getExecuteShellBeforeLog() {
		return this.getExecuteShellBeforeLog(null);
	}
	
	/**
	 * 로그 전에 실행시키는 EXECUTE SHELL 명령어
	 * 
	 * @param loggerName
	 * @return
	 */
	public String getExecuteShellBeforeLog(String loggerName) {
		if (!childLoggerExist) {
			if (loggerName != null) {
				throw new UnsupportedOperationException(
						"CHILD LOG CAN NOT BE EXIST!");
			}
		} else {
			if (loggerName != null) {
				loggerName = loggerName.toUpperCase();
			}
		}
		// The shell keys have no default value and do not cascade to upper layers.
		String value = getPropertyWithParameter(getLogParameterKey(
				LogParameterKey.LOG_EXECUTE_SHELL_BEFORE, loggerName));
		return value;
	}
	
	/**
	 * log 후에 실행 시키는 Execute Shell 값을 가져온다.
	 * 
	 * @return 설정되어야할 log관련 파라미터
	 */
	public String getExecuteShellAfterLog() {
		return this.getExecuteShellAfterLog(null);
	}
	
	/**
	 * 로그 후에 실행시키는 EXECUTE SHELL 명령어
	 * 
	 * @param loggerName
	 * @return
	 */
	public String getExecuteShellAfterLog(String loggerName) {
		if (!childLoggerExist) {
			if (loggerName != null) {
				throw new UnsupportedOperationException(
						"CHILD LOG CAN NOT BE EXIST!");
			}
		} else {
			if (loggerName != null) {
				loggerName = loggerName.toUpperCase();
			}
		}
		String value = getPropertyWithParameter(getLogParameterKey(
				LogParameterKey.LOG_EXECUTE_SHELL_AFTER, loggerName));
		return value;
	}
	
	/**
	 * FileHandler log level 값을 가져온다.
	 * 
	 * @return 설정되어야할 log관련 파라미터
	 */
	public Level getLogFileHandlerLevel() {
		return getLogFileHandlerLevel(null);
	}

	/**
	 * logger name에 사용될 FileHandler log level
	 * 
	 * @param loggerName
	 * @return
	 */
	public Level getLogFileHandlerLevel(String loggerName) {

			// This getter accepts a child logger name even when childLoggerExist is false.
			if (loggerName != null) {
				loggerName = loggerName.toUpperCase();
			}
		String value = getPropertyWithParameterAndDefault(getLogParameterKey(
				LogParameterKey.LOG_FILEHANDLER_LEVEL, loggerName),
				LogParameterKey.LOG_FILEHANDLER_LEVEL.getDefaultValue());
		// The default is ALL. The value is upper-cased before Level.parse.
		return Level.parse(value.toUpperCase());
	}

	/**
	 * log파일 생성 간격 단위값을 가져온다.
	 * 
	 * @return 설정되어야할 log관련 파라미터
	 */
	public String getLogFileHandlerIntervalType() {
		return this.getLogFileHandlerIntervalType(null,
				LogParameterKey.LOG_FILEHANDLER_INTERVAL_TYPE.getDefaultValue());
	}
	
	/**
	 * <pre>
	 * loggerName이 존재하면 {@link LogParameterKey#LOG_FILEHANDLER_INTERVAL_TYPE}_loggerName 을 받아옴
	 * 값이 없을경우 자신의 기본 설정값을 사용
	 * </pre>
	 * 
	 * @param loggerName
	 * @return
	 */
	public String getLogFileHandlerIntervalType(String loggerName) {		
		// The order is: child key, then plain key, then DAY.
		return this.getLogFileHandlerIntervalType(loggerName,
				this.getLogFileHandlerIntervalType());
	}

	/**
	 * logger name에 사용될 log파일 생성 간격 단위값
	 * 
	 * @param loggerName
	 * @param defaultValue
	 * @return
	 */
	public String getLogFileHandlerIntervalType(String loggerName,
			String defaultValue) {

		if (!childLoggerExist) {
			if (loggerName != null) {
				throw new UnsupportedOperationException(
						"CHILD LOG CAN NOT BE EXIST!");
			}
		} else {
			if (loggerName != null) {
				loggerName = loggerName.toUpperCase();
			}
		}
		String value = getPropertyWithParameterAndDefault(getLogParameterKey(
				LogParameterKey.LOG_FILEHANDLER_INTERVAL_TYPE, loggerName),
				defaultValue);
		
		return value.toUpperCase();
	}

	/**
	 * log 파일 생성 간격 값을 가져온다.
	 * 
	 * @return 설정되어야할 log관련 파라미터
	 */
	public int getLogFileHandlerInterval() {
		return this.getLogFileHandlerInterval(null, Integer
				.parseInt(LogParameterKey.LOG_FILEHANDLER_INTERVAL
						.getDefaultValue()));
	}

	/**
	 * <pre>
	 * loggerName이 존재하면 {@link LogParameterKey#LOG_FILEHANDLER_INTERVAL}_loggerName 을 받아옴
	 * 값이 없을경우 자신의 기본 설정값을 사용
	 * </pre>
	 * 
	 * @param loggerName
	 * @return
	 */
	public int getLogFileHandlerInterval(String loggerName) {
		// The order is: child key, then plain key, then 1.
		return this.getLogFileHandlerInterval(loggerName,
				getLogFileHandlerInterval());
	}

	/**
	 * log file 생성 간격을 가져온다.
	 * 
	 * @param loggerName
	 *            logger name
	 * @param defaultValue
	 *            기본값
	 * @return int interval
	 */
	public int getLogFileHandlerInterval(String loggerName, int defaultValue) {

		if (!childLoggerExist) {
			if (loggerName != null) {
				throw new UnsupportedOperationException(
						"CHILD LOG CAN NOT BE EXIST!");
			}
		} else {
			if (loggerName != null) {
				loggerName = loggerName.toUpperCase();
			}
		}
		String value = getPropertyWithParameterAndDefault(getLogParameterKey(
				LogParameterKey.LOG_FILEHANDLER_INTERVAL, loggerName),
				Integer.toString(defaultValue));

		return Integer.parseInt(value);
	}

	/**
	 * log파일 생성 제한 파라미터를 가져온다.
	 * 
	 * @return Integer log file volume
	 */
	public int getLogFileHandlerLimit() {
		// The enum default is -1.
		return this.getLogFileHandlerLimit(
				null,
				Integer.parseInt(LogParameterKey.LOG_FILEHANDLER_LIMIT
						.getDefaultValue()));
	}

	/**
	 * loggerName에 해당하는 limit를 가져오고, 없으면 상위 layer의 값을 사용한다.
	 * 
	 * @param loggerName
	 * @return
	 */
	public int getLogFileHandlerLimit(String loggerName) {
	
		// Like getLogLevel, parents are asked with a null logger name.
		Integer myValue = this.getLogFileHandlerLimit(loggerName, null);

		if (myValue != null) {
			return myValue;
		} else {
			Integer cascadingValue = null;
			if(null==upperLayerParameter){
				cascadingValue = SystemParameter.getSystemParameter().getLogFileHandlerLimit(null);
			}else{
				cascadingValue = upperLayerParameter.getLogFileHandlerLimit(null);
			}
			return cascadingValue;
		}
	}

	/**
	 * limit를 설정
	 * 
	 * @param loggerName
	 *            child logger name
	 * @param defaultValue
	 * @return Integer log file volume
	 */
	public Integer getLogFileHandlerLimit(String loggerName,
			Integer defaultValue) {

		if (!childLoggerExist) {
			if (loggerName != null) {
				throw new UnsupportedOperationException(
						"CHILD LOG CAN NOT BE EXIST!");
			}
		} else {
			if (loggerName != null) {
				loggerName = loggerName.toUpperCase();
			}
		}
		String value = null;
		// A null default lets an unset key come back as null, and the cascade in
		// getLogFileHandlerLimit(String) relies on that.
		if(defaultValue != null) {
			 value = getPropertyWithParameterAndDefault(
						getLogParameterKey(LogParameterKey.LOG_FILEHANDLER_LIMIT,
								loggerName), defaultValue.toString());
		}
		else {
			value = getPropertyWithParameterAndDefault(
					getLogParameterKey(LogParameterKey.LOG_FILEHANDLER_LIMIT,
							loggerName), null);
		}
		if (null != value) {
			// Integer.valueOf throws NumberFormatException on a non-numeric value.
			return Integer.valueOf(value);
		}

		return null;
	}	
	
}
