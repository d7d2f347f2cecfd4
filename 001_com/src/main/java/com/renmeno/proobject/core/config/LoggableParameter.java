/*
 * Resolves logging settings from configuration keys built per scope and, optionally, per logger.
 * Each LogParameterKey constant carries a key template with a {0} slot and a default.
 * getLogParameterKey prepends the instance prefix and fills or drops that slot, and the typed
 * getters pass the resulting key to lookups inherited from ProObjectParameter. Most per-logger
 * getters fall back to the scope-wide value of the same setting, which in turn falls back to the
 * enum default. Log encoding also cascades through a chain of parent parameters, and the
 * SystemParameter is consulted when no parent is set.
 */
package com.renmeno.proobject.core.config;

import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.util.StringUtil;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;

/**
 * Holds the key prefix for one configuration scope, whether per-logger keys are allowed, and an
 * optional parent scope used by the encoding cascade.
 */
public class LoggableParameter extends ProObjectParameter {
	private static final long serialVersionUID = 1L;
	/**
	 * Prepended with an underscore to every key; when empty, keys carry no prefix.
	 */
	private String parameterPrefix;
	/**
	 * When false, any getter given a logger name throws UnsupportedOperationException; when true,
	 * logger names are upper-cased into the key.
	 */
	private boolean childLoggerExist;
	/**
	 * Read only by the encoding cascade; when it is null, getLogEncoding(String) asks the
	 * SystemParameter instead.
	 */
	private LoggableParameter parentParameter;

	/**
	 * Setting templates in which {0} is the slot for a logger name, filled or dropped by
	 * getLogParameterKey.
	 */
	public enum LogParameterKey implements ParameterKey {
        LOG_LEVEL(new ParameterBuilder("{0}_LOG_LEVEL").addVarOmittable(true)),
        LOG_ENCODING(new ParameterBuilder("{0}_LOG_ENCODING").addDefaultValue("UTF-8").addVarOmittable(true)),
        LOG_ASYNCHANDLER_BUFFER_SIZE(new ParameterBuilder("{0}_LOG_ASYNCHANDLER_BUFFER_SIZE").addDefaultValue("4096")),
        LOG_FILEHANDLER_INTERVAL_TYPE(new ParameterBuilder("{0}_LOG_FILEHANDLER_INTERVAL_TYPE").addDefaultValue("DAY")),
        LOG_FILEHANDLER_INTERVAL(new ParameterBuilder("{0}_LOG_FILEHANDLER_INTERVAL").addDefaultValue("1")),
        LOG_FILEHANDLER_REMOVAL_PERIOD_TYPE(new ParameterBuilder("{0}_LOG_FILEHANDLER_REMOVAL_PERIOD_TYPE").addDefaultValue("DAY")),
        LOG_FILEHANDLER_REMOVAL_PERIOD(new ParameterBuilder("{0}_LOG_FILEHANDLER_REMOVAL_PERIOD").addDefaultValue("1")),
        LOG_FILEHANDLER_LIMIT(new ParameterBuilder("{0}_LOG_FILEHANDLER_LIMIT").addDefaultValue("-1")),
        LOG_FILEHANDLER_DATE_FORMAT(new ParameterBuilder("{0}_LOG_FILEHANDLER_DATE_FORMAT")),
        LOG_EXECUTE_SHELL_BEFORE(new ParameterBuilder("{0}_LOG_EXECUTE_SHELL_BEFORE")),
        LOG_EXECUTE_SHELL_AFTER(new ParameterBuilder("{0}_LOG_EXECUTE_SHELL_AFTER"));

        private String key;
        private String defaultValue;
        private String[] dataArray;
        private Map<String, String> dataRangeMap;
        private ParameterBuilder.IValueCandidateSpecifier.POParameter parameter;

        /**
         * Kept so the same definition can be rebuilt under another prefix by the
         * reBuildPOParameter methods.
         */
        ParameterBuilder builder;
        
        /**
         * Builds once at enum initialisation and caches the parts; for '{0}_LOG_LEVEL' the split
         * key has one '{' segment and no declared types, so build pads the type list to a single
         * SKIP.
         */
        LogParameterKey(ParameterBuilder builder) {
            this.builder = builder;
            this.parameter = builder.build();
            this.key = parameter.getKey();
            this.defaultValue = parameter.getDefaultValue(); 
            this.dataArray = parameter.getDataArray();
            this.dataRangeMap = parameter.getDataRangeMap();
        }
        
        public String getKey() {
        	return key;
        }
        
        public String getKey(String... arguments) {
            // Substitutes the arguments with MessageFormat, so 'WEB' turns '{0}_LOG_LEVEL' into
            // 'WEB_LOG_LEVEL'; the instance prefix is not applied here.
            String value = MessageFormat.format(key, (Object[])arguments);
            return value;
        }

		public String getDefaultValue() {
		    return defaultValue;
		}

		public boolean hasDefaultValue() {
		    if(defaultValue != null) {
		        return true;
		    }
		    return false;
		}
		
        public String getDescription(ParameterKey key) {
            // Looks up the text for the given key's string form, not for this constant.
            return ParameterMessageBundle.getMessage(key.toString());
        }
        
        public String getDescription(ParameterKey key, Locale locale) {
            return ParameterMessageBundle.getMessage(key.toString(), locale);
        }
        
		// 프로퍼티의 값 입력시가 가질 수 있는 값들
        public String[] getDataArray() {
            return this.dataArray;
        }

        // 프로퍼티의 값 입력 시 가질 수 있는 숫자의 범위
        public Map<String, String> getDataRangeMap() {
            return this.dataRangeMap;
        }

        // 프로퍼티키 생성용 파라미터를 바로 얻을 수 있도록 한다. 
        public ParameterBuilder.IValueCandidateSpecifier.POParameter getPOParameter() {
            return this.parameter;
        }

        // 프라이빗한 key에 prefix를 붙여 원하는 서버스그룹 혹은 서비스형태에 맞는 프로퍼티 키 생성 시 사용
        public ParameterBuilder.IValueCandidateSpecifier.POParameter reBuildPOParameter(String keyPrefix) {
            return this.builder.reBuild(keyPrefix);
        }

        // 프라이빗한 key에 prefix를 붙이고 {0}_ 변수를 생략한 프로퍼티 키 생성 시 사용
        public ParameterBuilder.IValueCandidateSpecifier.POParameter reBuildPOParameterForOmittedVar(String keyPrefix) {
            return this.builder.reBuildForOmitVar(keyPrefix);
        }
    }
	
	/**
	 * No parameter path is passed to the superclass and no parent is linked.
	 */
	public LoggableParameter(String parameter, boolean childLoggerExist) throws Exception {
		super();
		this.parameterPrefix = parameter;
		this.childLoggerExist = childLoggerExist;
	}
	
	/**
	 * Passes parameterPath to the superclass and links the parent used by the encoding cascade.
	 */
	public LoggableParameter(String parameter, String parameterPath, LoggableParameter parentParameter, boolean childLoggerExist) throws Exception {
		super(parameterPath);
		this.parameterPrefix = parameter;
		this.childLoggerExist = childLoggerExist;
		this.parentParameter = parentParameter;
	}

	public String getLogParameterKey(LogParameterKey key, String argument) {
		// PROOBJECT_LOG_LEVEL 등을 만들어낸다.
		String keyString = key.getKey();
		// With prefix 'SG', the LOG_LEVEL template becomes 'SG_{0}_LOG_LEVEL'.
		if(StringUtil.isNotEmpty(parameterPrefix)) {
			keyString = parameterPrefix + "_" + keyString;
		}
		// A null argument removes the slot together with its underscore ('SG_LOG_LEVEL');
		// otherwise the argument replaces the slot ('SG_WEB_LOG_LEVEL').
		if(argument == null) {
			keyString = keyString.replace("{0}_", "");
		}
		else {
			keyString = keyString.replace("{0}", argument);
		}
		return keyString;
	}
	
	public String getParameterPrefix() {
		return parameterPrefix;
	}
	
	public LoggableParameter getParentParameter() {
		return parentParameter;
	}
	
	public void setParentParameter(LoggableParameter parentParameter) {
		this.parentParameter = parentParameter;
	}

    public Level getLogLevel() {
        // Reads the scope-wide level with no fallback, so an unset key yields null.
        return this.getLogLevel(null, (Level) null);
    }

    public Level getLogLevel(Level defaultValue) {
    	return this.getLogLevel(null, defaultValue);
    }

    public Level getLogLevel(String loggerName) {
        // The scope-wide level is read first and becomes the fallback, so an unset
        // 'SG_WEB_LOG_LEVEL' takes the value of 'SG_LOG_LEVEL'; that read happens before the
        // child-logger check runs.
        return this.getLogLevel(loggerName, getLogLevel());
    }

    /**
     * Reads the level for one logger, falling back to defaultValue, whose name is used as the
     * fallback text. A null defaultValue makes this return null when the key is unset.
     */
    public Level getLogLevel(String loggerName, Level defaultValue) {
        // Same guard as in every per-logger getter: a logger name is rejected when child loggers
        // are off, and upper-cased otherwise, so 'web' and 'WEB' address the same key.
        if (this.childLoggerExist == false) {
            if (loggerName != null) {
                throw new UnsupportedOperationException("CHILD LOG CAN NOT BE EXIST!");
            }
        } else {
            if (loggerName != null) {
                loggerName = loggerName.toUpperCase();
            }
        }

        String value = this.getPropertyWithParameterAndDefault(getLogParameterKey(LogParameterKey.LOG_LEVEL, loggerName), defaultValue == null ? null : defaultValue.toString());
        // Upper-casing lets 'info' parse; a text Level.parse does not recognise makes it throw
        // IllegalArgumentException.
        return value == null ? null : Level.parse(value.toUpperCase());
    }
    
    /**
     * Unlike getLogLevel(String), reads only the exact key with no scope-wide or enum fallback,
     * and returns null when the lookup gives nothing.
     */
    public Level getLogLevelNoDefault(String loggerName) {
        if (this.childLoggerExist == false) {
            if (loggerName != null) {
                throw new UnsupportedOperationException("CHILD LOG CAN NOT BE EXIST!");
            }
        } else {
            if (loggerName != null) {
                loggerName = loggerName.toUpperCase();
            }
        }

        String value = this.getPropertyWithParameter(getLogParameterKey(LogParameterKey.LOG_LEVEL, loggerName));
        if (value != null) {
        	return Level.parse(value.toUpperCase());
        }
        return null;
    }
    
    protected String getLogEncoding() {
		// The fallback is the enum default UTF-8 whenever no scope-wide encoding is set.
		return this.getLogEncoding(null, LogParameterKey.LOG_ENCODING.getDefaultValue());
    }
    
    /**
     * A value found further up the cascade wins over any encoding set in this scope; the local
     * per-logger key, then the local scope-wide key, then UTF-8 apply only when the cascade yields
     * null.
     */
    public String getLogEncoding(String loggerName) {
    	String cascadingValue = null;
    	// Without a parent, the SystemParameter singleton heads the cascade.
    	if(this.parentParameter == null) {
    		cascadingValue = SystemParameter.getSystemParameter().getCascadingLogEncodingValue();
    	}
    	else {
    		cascadingValue = this.parentParameter.getCascadingLogEncodingValue();
    	}
    	if(cascadingValue == null) {
    		return this.getLogEncoding(loggerName, this.getLogEncoding());
		}
		else {
			return cascadingValue;
		}
    }

    /**
     * Returns the encoding set at the highest scope of the chain, or null when no scope sets one;
     * no defaults are applied at any level.
     */
    protected String getCascadingLogEncodingValue() {
		if(this instanceof SystemParameter) {
			// The second lookup passes a logger name, so it relies on the SystemParameter allowing
			// child loggers.
			String value = this.getLogEncoding(null, null);
			if(value == null) {
				value = this.getLogEncoding(Module.PROOBJECT.getLoggerName(), null);
			}
			return value;
		}
		else {
			// The parent is resolved first, so an ancestor's setting overrides this scope's own
			// key; the walk ends at a null parent without consulting the SystemParameter.
			String value = this.parentParameter == null ? null : this.parentParameter.getCascadingLogEncodingValue();
			if(value == null) {
				value = this.getLogEncoding(null, null);
				return value;
			}
			else {
				return value;
			}
		}    
    }
    
    protected String getLogEncoding(String loggerName, String defaultValue) {
        if (this.childLoggerExist == false) {
            if (loggerName != null) {
                throw new UnsupportedOperationException("CHILD LOG CAN NOT BE EXIST!");
            }
        } else {
            if (loggerName != null) {
                loggerName = loggerName.toUpperCase();
            }
        }

        // defaultValue may be null here, which lets the cascade tell an unset key apart from the
        // UTF-8 default.
        String value = this.getPropertyWithParameterAndDefault(getLogParameterKey(LogParameterKey.LOG_ENCODING, loggerName), defaultValue);
        return value;
    }

    public String getLogFileHandlerRemovalPeriodType() {
        return this.getLogFileHandlerRemovalPeriodType(null, LogParameterKey.LOG_FILEHANDLER_REMOVAL_PERIOD_TYPE.getDefaultValue());
    }

    public String getLogFileHandlerRemovalPeriodType(String loggerName) {
        // The scope-wide type, itself defaulting to DAY, is the fallback for an unset per-logger
        // key.
        return this.getLogFileHandlerRemovalPeriodType(loggerName, getLogFileHandlerRemovalPeriodType());
    }

    public String getLogFileHandlerRemovalPeriodType(String loggerName, String defaultValue) {
        if (this.childLoggerExist == false) {
            if (loggerName != null) {
                throw new UnsupportedOperationException("CHILD LOG CAN NOT BE EXIST!");
            }
        } else {
            if (loggerName != null) {
                loggerName = loggerName.toUpperCase();
            }
        }
        
        String value = this.getPropertyWithParameterAndDefault(getLogParameterKey(LogParameterKey.LOG_FILEHANDLER_REMOVAL_PERIOD_TYPE, loggerName), defaultValue);
        // Upper-cased, so 'day' and 'DAY' reach callers as the same value.
        return value.toUpperCase();
    }

    public int getLogFileHandlerRemovalPeriod() {
        // The enum default text '1' is parsed to the int 1.
        return this.getLogFileHandlerRemovalPeriod(null, Integer.parseInt(LogParameterKey.LOG_FILEHANDLER_REMOVAL_PERIOD.getDefaultValue()));
    }

    public int getLogFileHandlerRemovalPeriod(String loggerName) {
        return this.getLogFileHandlerRemovalPeriod(loggerName, getLogFileHandlerRemovalPeriod());
    }

    public int getLogFileHandlerRemovalPeriod(String loggerName, int defaultValue) {
        if (this.childLoggerExist == false) {
            if (loggerName != null) {
                throw new UnsupportedOperationException("CHILD LOG CAN NOT BE EXIST!");
            }
        } else {
            if (loggerName != null) {
                loggerName = loggerName.toUpperCase();
            }
        }

        // The int default round-trips through text (1 becomes '1' and then 1 again); a non-numeric
        // configured value makes parseInt throw NumberFormatException.
        String value = this.getPropertyWithParameterAndDefault(getLogParameterKey(LogParameterKey.LOG_FILEHANDLER_REMOVAL_PERIOD, loggerName), Integer.toString(defaultValue));
        return Integer.parseInt(value);
    }
    
    public String getLogFileHandlerDateFormat() {
    	return this.getLogFileHandlerDateFormat(null);
    }
    
    /**
     * Has no default and no fallback to the scope-wide date format, so a per-logger lookup sees
     * only its own key.
     */
    public String getLogFileHandlerDateFormat(String loggerName) {
    	if (this.childLoggerExist == false) {
            if (loggerName != null) {
                throw new UnsupportedOperationException("CHILD LOG CAN NOT BE EXIST!");
            }
        } else {
            if (loggerName != null) {
                loggerName = loggerName.toUpperCase();
            }
        }
    	
    	String value = this.getPropertyWithParameter(getLogParameterKey(LogParameterKey.LOG_FILEHANDLER_DATE_FORMAT, loggerName));
    	return value;
    }
    
    public String getExecuteShellBeforeLog() {
    	return this.getExecuteShellBeforeLog(null);
    }

    /**
     * Like the date format, reads only the exact key, with no default.
     */
    public String getExecuteShellBeforeLog(String loggerName) {
        if (this.childLoggerExist == false) {
            if (loggerName != null) {
                throw new UnsupportedOperationException("CHILD LOG CAN NOT BE EXIST!");
            }
        } else {
            if (loggerName != null) {
                loggerName = loggerName.toUpperCase();
            }
        }

        String value = this.getPropertyWithParameter(getLogParameterKey(LogParameterKey.LOG_EXECUTE_SHELL_BEFORE, loggerName));
        return value;
    }
    
    public String getExecuteShellAfterLog() {
    	return this.getExecuteShellAfterLog(null);
    }

    /**
     * Mirrors getExecuteShellBeforeLog for the LOG_EXECUTE_SHELL_AFTER key.
     */
    public String getExecuteShellAfterLog(String loggerName) {
        if (this.childLoggerExist == false) {
            if (loggerName != null) {
                throw new UnsupportedOperationException("CHILD LOG CAN NOT BE EXIST!");
            }
        } else {
            if (loggerName != null) {
                loggerName = loggerName.toUpperCase();
            }
        }

        String value = this.getPropertyWithParameter(getLogParameterKey(LogParameterKey.LOG_EXECUTE_SHELL_AFTER, loggerName));
        return value;
    }

    public String getLogFileHandlerIntervalType() {
        return this.getLogFileHandlerIntervalType(null, LogParameterKey.LOG_FILEHANDLER_INTERVAL_TYPE.getDefaultValue());
    }

    public String getLogFileHandlerIntervalType(String loggerName) {
        // Falls back to the scope-wide interval type, which defaults to DAY.
        return this.getLogFileHandlerIntervalType(loggerName, getLogFileHandlerIntervalType());
    }

    public String getLogFileHandlerIntervalType(String loggerName, String defaultValue) {
        if (this.childLoggerExist == false) {
            if (loggerName != null) {
                throw new UnsupportedOperationException("CHILD LOG CAN NOT BE EXIST!");
            }
        } else {
            if (loggerName != null) {
                loggerName = loggerName.toUpperCase();
            }
        }
        
        String value = this.getPropertyWithParameterAndDefault(getLogParameterKey(LogParameterKey.LOG_FILEHANDLER_INTERVAL_TYPE, loggerName), defaultValue);
        // Upper-cased in the same way as the removal period type.
        return value.toUpperCase();
    }

    public int getLogFileHandlerInterval() {
        return this.getLogFileHandlerInterval(null, Integer.parseInt(LogParameterKey.LOG_FILEHANDLER_INTERVAL.getDefaultValue()));
    }

    public int getLogFileHandlerInterval(String loggerName) {
        // The per-logger interval falls back to the scope-wide interval, which defaults to 1.
        return this.getLogFileHandlerInterval(loggerName, getLogFileHandlerInterval());
    }

    public int getLogFileHandlerInterval(String loggerName, int defaultValue) {
        if (this.childLoggerExist == false) {
            if (loggerName != null) {
                throw new UnsupportedOperationException("CHILD LOG CAN NOT BE EXIST!");
            }
        } else {
            if (loggerName != null) {
                loggerName = loggerName.toUpperCase();
            }
        }

        String value = this.getPropertyWithParameterAndDefault(getLogParameterKey(LogParameterKey.LOG_FILEHANDLER_INTERVAL, loggerName), Integer.toString(defaultValue));
        return Integer.parseInt(value);
    }
    
    public int getLogFileHandlerLimit() {
    	// The enum default '-1' is parsed to the int -1, then turned back into text as the lookup
    	// fallback.
    	return this.getLogFileHandlerLimit(null, Integer.parseInt(LogParameterKey.LOG_FILEHANDLER_LIMIT.getDefaultValue()));
    }
    
    public int getLogFileHandlerLimit(String loggerName) {
    	// An unset per-logger limit takes the scope-wide limit.
    	return this.getLogFileHandlerLimit(loggerName, getLogFileHandlerLimit());
    }
    
    public int getLogFileHandlerLimit(String loggerName, int defaultValue) {
        if (this.childLoggerExist == false) {
            if (loggerName != null) {
                throw new UnsupportedOperationException("CHILD LOG CAN NOT BE EXIST!");
            }
        } else {
            if (loggerName != null) {
                loggerName = loggerName.toUpperCase();
            }
        }

        String value = this.getPropertyWithParameterAndDefault(getLogParameterKey(LogParameterKey.LOG_FILEHANDLER_LIMIT, loggerName), Integer.toString(defaultValue));
        return Integer.parseInt(value);
    }
}
