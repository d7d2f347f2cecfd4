/*
 * Tracks paging state: page size, selected page, total row count and total page count, and renders
 * them with toString for logging. Each value has an int setter and an Object setter that parses a
 * decimal String and ignores null.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import java.io.Serializable;

public class PagingInfo implements Serializable
{
	private int totalPage = 0;
	private int selectedPage = 0;
	private int pageSize = 10; // default size = 10
	private int totalCount = 0;

	public int getPageSize()
	{
		return pageSize;
	}

	public void setPageSize(int pageSize)
	{
		this.pageSize = pageSize;
	}
	
	public void setPageSize(Object pageSize)
	{
		if(pageSize!=null)
			this.pageSize = Integer.parseInt( (String) pageSize);
	}
	
	public int getSelectedPage()
	{
		return selectedPage;
	}
	
	public void setSelectedPage(Object selectedPage)
	{  
		if(selectedPage!=null)
			this.selectedPage = Integer.parseInt( (String) selectedPage);
	}

	public int getTotalCount()
	{
		return totalCount;
	}
	
	/**
	 * Casts to String and parses, so non-numeric text throws NumberFormatException; unlike
	 * setTotalCount(int), this overload leaves totalPage unchanged.
	 */
	public void setTotalCount(Object totalCount)
	{
		if(totalCount!=null)
			this.totalCount = Integer.parseInt( (String) totalCount);
	}
	
	public int getTotalPage()
	{
		return totalPage;
	}
	
	public void setTotalPage(Object totalPage)
	{
		if(totalPage!=null)
			this.totalPage = Integer.parseInt( (String) totalPage);
	}
	
	public void setSelectedPage(int selectedPage)
	{
		this.selectedPage = selectedPage;
	}

	/**
	 * Also derives totalPage by ceiling division with the current pageSize, so set the page size
	 * first; with pageSize 10, a count of 25 gives 2 + 1 = 3 pages and 30 gives exactly 3.
	 */
	public void setTotalCount(int totalCount)
	{
		this.totalCount = totalCount;
		
		if (this.totalCount == 0) {
			// The int literal selects setTotalPage(int), not the Object overload.
			setTotalPage(0);
		} else {
			setTotalPage(
					(totalCount / pageSize) + ((totalCount % pageSize == 0) ? 0 : 1));
		}
	}
	
	public void setTotalPage(int totalPage)
	{
		this.totalPage = totalPage;
	}

	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("[");
		buffer.append("totalPage = " + totalPage + ", ");
		buffer.append("selectedPage = " + selectedPage + ", ");
		buffer.append("pageSize = " + pageSize + ", ");
		buffer.append("totalCount = " + totalCount);
		buffer.append("]");
		return buffer.toString();
	}

}
