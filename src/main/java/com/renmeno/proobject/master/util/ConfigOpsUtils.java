/*
 * Converts loosely typed values to boolean using fixed sets of accepted true and false tokens.
 */
package com.renmeno.proobject.master.util;

import com.renmeno.proobject.model.business.BusinessObject;

import java.util.Arrays;
import java.util.HashSet;

public class ConfigOpsUtils implements BusinessObject
{
		/**
		 *	Boolean 형태로 변환 가능한 문자열 들로 부터 Boolean 형태로 변환후 반환한다.
		 */
		protected static HashSet TRUES= new HashSet(Arrays.asList(new String[]{"yes","y","true","1"}));
		protected static HashSet FALSES= new HashSet(Arrays.asList(new String[]{"no", "n", "false","0"}));
					
		public static boolean parseBoolean(Object val) 
		{
			// A Boolean is returned as is. A null or any other non-String type gives false, and
			// strings are parsed with a default of false.
			if (val instanceof Boolean) 
			{
				return ((Boolean)val).booleanValue();
			}
			
			// TODO: real conversion to Boolean
			if(!(val instanceof String))
			{
				return false;
			}
		
			return parseBoolean((String)val, false);
		}
	
		public static boolean parseBoolean(String val, boolean bDefault)
		{
		  if (val == null) return bDefault;
			// Matching trims and lower-cases first, e.g. " YES " is true. An unlisted value such
			// as "maybe" is true when the default is true and false when it is false.
			if(bDefault)
			{
				return !FALSES.contains(val.trim().toLowerCase());
			}
			else
			{
				return TRUES.contains(val.trim().toLowerCase());	
			}
		}
}
