/*
 * Counts the distinct data source names reachable from a caller class and method. service reads
 * caller class, method and data source from the input and configures a DataSourceFinderDOFactory
 * with the GET_DATA_SOURCE query. It then collects each row's field and variable data-source
 * values into a set and writes the set's size back onto the same input object, which it returns.
 */
package com.renmeno.proobject.prominer.javagraphdrawer.service;

import com.renmeno.proobject.core.ServiceObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.prominer.javaanalyzer.dofactory.DataSourceFinderDOFactory;
import com.renmeno.proobject.prominer.javaanalyzer.dto.DataSourceFinderDO;

import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;

@ServiceObject
public class MinerJavaFindDataSourceService implements com.renmeno.proobject.model.service.ServiceObject<DataSourceFinderDO, DataSourceFinderDO> {

	private ProObjectLogger logger = ServiceLogger.getLogger();
	
	public static final String serviceMethod = "service(java.lang.Object arg0)";
	
	public DataSourceFinderDO service(DataSourceFinderDO input)
	{
		String callerClass = input.getCaller_class();
		String callerMetohd = input.getCaller_method();
		String dataSourceForFactory = input.getDataSource();
		
		logger.log(Level.INFO, "DATA SOURCE FINDER - root class : " + callerClass
				+ ", - root method : " + callerMetohd);
		
		DataSourceFinderDOFactory dsFactory = new DataSourceFinderDOFactory(dataSourceForFactory);
		dsFactory.setLogLevel(Level.FINE);
		dsFactory.setFullQuery(DataSourceFinderDOFactory.FULLQUERY.GET_DATA_SOURCE);
		dsFactory.setCaller_class(callerClass);
		dsFactory.setCaller_method(callerMetohd);
		
		// using Set data structure in order to count distinct Data source(No overlapping)
		Set<String> dsSet = new HashSet<String>();
		
		for (DataSourceFinderDO dsDO : dsFactory.getForwardList())
		{
			// Null and blank values are skipped, and trimming before the add makes " DS1 " and
			// "DS1" count once; add returns false on a repeat, so each name is logged only on its
			// first sighting.
			String fld_ds = dsDO.getFld_ds() == null ? null : dsDO.getFld_ds().trim();
			if (fld_ds != null && !fld_ds.equals(""))
			{
				if (dsSet.add(fld_ds) == true)
					logger.log(Level.INFO, "data source : " + fld_ds + " is found");
			}
			
			String var_ds = dsDO.getVar_ds() == null ? null : dsDO.getVar_ds().trim();
			if (var_ds != null && !var_ds.equals(""))
			{
				if(dsSet.add(var_ds) == true)
					logger.log(Level.INFO, "data source : " + var_ds + " is found");
			}

		} 
		
		logger.log(Level.INFO, "DATA SOURCE FINDER - number of data soucrce(s) : " + dsSet.size());
		
		// Example: rows (DS1, DS2) and (DS1, null) give a set of two names, so 2 is stored. The
		// input is changed in place rather than copied.
		input.setNumberOfDistinctDataSource(dsSet.size());
		
		return input;
	}
}
