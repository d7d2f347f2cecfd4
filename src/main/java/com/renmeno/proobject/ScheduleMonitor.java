/*
 * Empty public class with no fields, methods or behaviour.
 */
package com.renmeno.proobject;

public class ScheduleMonitor 
{
}
