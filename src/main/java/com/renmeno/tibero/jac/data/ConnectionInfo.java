package com.renmeno.tibero.jac.data;

import com.renmeno.tibero.jac.util.TbCommon;

import java.util.Properties;

/**
 * Connection settings read from Properties; clone() copies fields one by one, which is enough
 * because every field is a String or an int.
 */
public class ConnectionInfo implements Cloneable
{
	/**
	 * Property key for database name
	 * 
	 * @see java.util.Properties
	 */
	public static final String DATABASENAME = "databaseName";
	
	/**
	 * Property key for password
	 * 
	 * @see java.util.Properties
	 */
	public static final String PASSWORD = "password";
	
	/**
	 * Property key for port number
	 * 
	 * @see java.util.Properties
	 */
	public static final String PORTNUMBER = "portNumber";
	
	/**
	 * Property key for server name (host name)
	 * 
	 * @see java.util.Properties
	 */
	public static final String SERVERNAME = "serverName";
	
	/**
	 * Property key for user
	 * 
	 * @see java.util.Properties
	 */
	public static final String USER = "user";
	
	// host name
	private String host;
	
	// port number
	private int port;

	// user name
	private String user;
	
	// password
	private String password;
	
	// driver type. default is "async"
	private String driverType = "async";
	
	// network protocol. default is "tcp"
	private String protocol = "tcp";
	
	// database name
	private String databaseName;
	
	// program name. default is "JAC Driver Client"
	private String progname = "JAC Driver Client";
	
	/**
	 * Create a new ConnectionInfo object
	 */
	public ConnectionInfo() { }
	
	/**
	 * Create a new ConnectionInfo object and initialize
	 * 
	 * @param prop Connection option
	 */
	public ConnectionInfo(Properties prop)
	{
		set(prop);
	}
	
	/**
	 * Return copied object
	 * 
	 * @return the object that copied
	 */
	public Object clone()
	{
		try {
			// Cannot fail while the class implements Cloneable; any failure surfaces as an
			// unchecked RuntimeException.
			return super.clone();
		} catch (Exception e) {
			throw new RuntimeException("ConnectionInfo clone() failed:" + e.getMessage());
		}
	}

	/**
	 * Return database name
	 * 
	 * @return database name
	 */
	public String getDatabaseName()
	{
		return databaseName;
	}

	/**
	 * Return driver type
	 * 
	 * @return driver type
	 */
	public String getDriverType()
	{
		return driverType;
	}
	
	/**
	 * Return host name
	 * 
	 * @return host name
	 */
	public String getHost()
	{
		return host;
	}
	
	/**
	 * Return network protocol
	 * 
	 * @return network protocol
	 */
	public String getNetworkProtocol()
	{
		return protocol;
	}

	/**
	 * Return password
	 * 
	 * @return password
	 */
	public String getPassword()
	{
		return password;
	}
	
	/**
	 * Return port number
	 * 
	 * @return port number
	 */
	public int getPort()
	{
		return port;
	}

	/**
	 * Return program name
	 * 
	 * @return program name
	 */
	public String getProgramName()
	{
		return progname;
	}
	
	/**
	 * Return user name
	 * 
	 * @return user name
	 */
	public String getUser()
	{
		return user;
	}
	
	/**
	 * Set Porperty
	 * 
	 *  @param prop Properties
	 */
	public void set(Properties prop)
	{
		// A null argument leaves every field unchanged.
		if (prop == null)
			return;
		
		// Unlike update(), every absent key resets its field: "" for names and password,
		// "localhost" for host, 8629 for port.
		this.databaseName = prop.getProperty(DATABASENAME, "");
		
		// Goes through setUser so quote stripping or uppercasing applies; password and
		// databaseName are stored as given.
		setUser(prop.getProperty(USER, ""));
		this.password = prop.getProperty(PASSWORD, "");

		this.host = prop.getProperty(SERVERNAME, "localhost");
		String _port = prop.getProperty(PORTNUMBER, "");
		try {
			// An empty or non-numeric value, e.g. "abc", gives 8629; no range check, so "-1" is
			// kept.
			this.port = Integer.parseInt(_port);
		} catch (Exception e) {
			this.port = 8629;
		}
	}	
	
	/**
	 * Set database name
	 * 
	 * @param databaseName database name
	 */
	public void setDatabaseName(String databaseName)
	{
		this.databaseName = TbCommon.getEmptyString(databaseName, "");
	}
	
	/**
	 * Set driver type
	 * 
	 * @param type driver type
	 */
	public void setDriverType(String type)
	{
		this.driverType = TbCommon.getEmptyString(type, "async");
	}
	
	/**
	 * Set host name
	 * 
	 * @param host host name
	 */
	public void setHost(String host)
	{
		// Stores null as given, unlike the other String setters.
		this.host = host;
	}
	
	/**
	 * Set password
	 * 
	 * @param password password
	 */
	public void setPassword(String password)
	{
		this.password = TbCommon.getEmptyString(password, "");
	}
	
	/**
	 * Set port number
	 * 
	 * @param port number
	 */
	public void setPort(int port)
	{
		this.port = port;
	}

	/**
	 * Set user name
	 * 
	 * @param user user name
	 */
	public void setUser(String user)
	{
		// E.g. scott becomes SCOTT, while "scott" in quotes becomes scott.
		this.user = getUserName(TbCommon.getEmptyString(user, ""));
	}
	
	/**
	 * Set user name
	 * 
	 * @param user user name
	 * @param isParsing Is parsing the name?
	 */
	public void setUser(String user, boolean isParsing)
	{
		// With isParsing false the name keeps its case and its quotes.
		if (isParsing)
			setUser(user);
		else 
			this.user = TbCommon.getEmptyString(user, "");
	}

	/**
	 * Overriding the toString() method of Object
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer(256);
		// The password shows only as ******** or null, never its value.
		buffer.append("ConnInfo[")
		      .append("/Host=").append(this.host)
		      .append("/Port=").append(this.port)
		      .append("/User=").append(this.user)
		      .append("/Password=").append((this.password != null ? "********" : null))
		      .append("/DriverType=").append(this.driverType)
		      .append("/NetworkProtocol=").append(this.protocol)
		      .append("/DatabaseName=").append(this.databaseName)
		      .append("/ProgramName=").append(this.progname)
		      .append("]");

		return buffer.toString();
	}

	/**
	 * Update Property
	 * 
	 * @param prop Properties
	 */
	public void update(Properties prop)
	{
		if (prop == null)
			return;
		
		// Only keys present in prop change their fields; the others keep earlier values.
		if (prop.getProperty(DATABASENAME) != null)
			this.databaseName = prop.getProperty(DATABASENAME);
	
		if (prop.getProperty(USER) != null)
			setUser(prop.getProperty(USER));
		
		if (prop.getProperty(PASSWORD) != null)
			this.password = prop.getProperty(PASSWORD);
		
		if (prop.getProperty(SERVERNAME) != null)
			this.host = prop.getProperty(SERVERNAME, "localhost");
		
		if (prop.getProperty(PORTNUMBER) != null)
		{
			String _port = prop.getProperty(PORTNUMBER);		
			try {
				// Here an unparsable port resets to 8629 instead of keeping the earlier port.
				this.port = Integer.parseInt(_port);
			} catch (Exception e) {
				this.port = 8629;
			}
		}

	}
	
	private String getUserName(String user_name) {
		// The length check keeps a lone quote from being stripped, where substring(1, 0) would
		// throw; two quotes give "".
		if (user_name.length() >= 2 && user_name.startsWith("\"") && user_name.endsWith("\"")) {
			return user_name.substring(1, user_name.length() - 1);
		} else {
			return user_name.toUpperCase();
		}
	}
}
