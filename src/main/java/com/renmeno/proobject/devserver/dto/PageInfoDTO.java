package com.renmeno.proobject.devserver.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PageInfoDTO extends DataObject {

	private static final String DTO_LOGICAL_NAME = "PageInfoDTO";

	/**
	 * Changing this value breaks the reading of streams written with the current value. All
	 * non-transient fields belong to the serialized form, including the modified and invalidation
	 * flags.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returns the constant name of this DTO type, which is the same for every instance.
	 */
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}



	private int page;
	//Invalidation

	private boolean page_invalidation = false;

	/**
	 *  무효화 상태면 true로 설정한다.<br>
	 */
	public void setInvalidationPage(boolean invalidation) {
		this.page_invalidation = invalidation;
	}

	/**
	 * 무효화 상태 여부를 리턴한다.<br>
	 *
	 * @return page_invalidation 무효화 상태 여부
	 */
	public boolean isInvalidationPage() {
		return this.page_invalidation;
	}

	/**
	 * Every setter sets this flag, even when the value does not change and when null is mapped to
	 * 0.
	 */
	private boolean page_modified = false;

	private int pageRowNum;
	//Invalidation

	private boolean pageRowNum_invalidation = false;

	/**
	 *  무효화 상태면 true로 설정한다.<br>
	 */
	public void setInvalidationPageRowNum(boolean invalidation) {
		this.pageRowNum_invalidation = invalidation;
	}

	/**
	 * 무효화 상태 여부를 리턴한다.<br>
	 *
	 * @return pageRowNum_invalidation 무효화 상태 여부
	 */
	public boolean isInvalidationPageRowNum() {
		return this.pageRowNum_invalidation;
	}

	private boolean pageRowNum_modified = false;

	private int currentCount;
	//Invalidation

	private boolean currentCount_invalidation = false;

	/**
	 *  무효화 상태면 true로 설정한다.<br>
	 */
	public void setInvalidationCurrentCount(boolean invalidation) {
		this.currentCount_invalidation = invalidation;
	}

	/**
	 * 무효화 상태 여부를 리턴한다.<br>
	 *
	 * @return currentCount_invalidation 무효화 상태 여부
	 */
	public boolean isInvalidationCurrentCount() {
		return this.currentCount_invalidation;
	}

	private boolean currentCount_modified = false;

	//Invalidation

	private String index = null;

	/**
	 * This flag is assigned only here within this class, so isNullableIndex() always returns true.
	 * The same holds for the other _nullable flags.
	 */
	private boolean index_nullable = true;

	/**
	 * 필드 index의 null 허용 여부를 리턴한다.<br>
	 *
	 * @return index_nullable null 허용 여부
	 */
	public boolean isNullableIndex() {
		return this.index_nullable;
	}

	private boolean index_invalidation = false;

	/**
	 *  무효화 상태면 true로 설정한다.<br>
	 */
	public void setInvalidationIndex(boolean invalidation) {
		this.index_invalidation = invalidation;
	}

	/**
	 * 무효화 상태 여부를 리턴한다.<br>
	 *
	 * @return index_invalidation 무효화 상태 여부
	 */
	public boolean isInvalidationIndex() {
		return this.index_invalidation;
	}

	private boolean index_modified = false;

	//Invalidation

	private String startWith = null;

	private boolean startWith_nullable = true;

	/**
	 * 필드 startWith의 null 허용 여부를 리턴한다.<br>
	 *
	 * @return startWith_nullable null 허용 여부
	 */
	public boolean isNullableStartWith() {
		return this.startWith_nullable;
	}

	private boolean startWith_invalidation = false;

	/**
	 *  무효화 상태면 true로 설정한다.<br>
	 */
	public void setInvalidationStartWith(boolean invalidation) {
		this.startWith_invalidation = invalidation;
	}

	/**
	 * 무효화 상태 여부를 리턴한다.<br>
	 *
	 * @return startWith_invalidation 무효화 상태 여부
	 */
	public boolean isInvalidationStartWith() {
		return this.startWith_invalidation;
	}

	private boolean startWith_modified = false;

	//Invalidation

	private String fromDate = null;

	private boolean fromDate_nullable = true;

	/**
	 * 필드 fromDate의 null 허용 여부를 리턴한다.<br>
	 *
	 * @return fromDate_nullable null 허용 여부
	 */
	public boolean isNullableFromDate() {
		return this.fromDate_nullable;
	}

	private boolean fromDate_invalidation = false;

	/**
	 *  무효화 상태면 true로 설정한다.<br>
	 */
	public void setInvalidationFromDate(boolean invalidation) {
		this.fromDate_invalidation = invalidation;
	}

	/**
	 * 무효화 상태 여부를 리턴한다.<br>
	 *
	 * @return fromDate_invalidation 무효화 상태 여부
	 */
	public boolean isInvalidationFromDate() {
		return this.fromDate_invalidation;
	}

	private boolean fromDate_modified = false;

	//Invalidation

	private String toDate = null;

	private boolean toDate_nullable = true;

	/**
	 * 필드 toDate의 null 허용 여부를 리턴한다.<br>
	 *
	 * @return toDate_nullable null 허용 여부
	 */
	public boolean isNullableToDate() {
		return this.toDate_nullable;
	}

	private boolean toDate_invalidation = false;

	/**
	 *  무효화 상태면 true로 설정한다.<br>
	 */
	public void setInvalidationToDate(boolean invalidation) {
		this.toDate_invalidation = invalidation;
	}

	/**
	 * 무효화 상태 여부를 리턴한다.<br>
	 *
	 * @return toDate_invalidation 무효화 상태 여부
	 */
	public boolean isInvalidationToDate() {
		return this.toDate_invalidation;
	}

	private boolean toDate_modified = false;

	//Invalidation

	private String contains = null;

	private boolean contains_nullable = true;

	/**
	 * 필드 contains의 null 허용 여부를 리턴한다.<br>
	 *
	 * @return contains_nullable null 허용 여부
	 */
	public boolean isNullableContains() {
		return this.contains_nullable;
	}

	private boolean contains_invalidation = false;

	/**
	 *  무효화 상태면 true로 설정한다.<br>
	 */
	public void setInvalidationContains(boolean invalidation) {
		this.contains_invalidation = invalidation;
	}

	/**
	 * 무효화 상태 여부를 리턴한다.<br>
	 *
	 * @return contains_invalidation 무효화 상태 여부
	 */
	public boolean isInvalidationContains() {
		return this.contains_invalidation;
	}

	private boolean contains_modified = false;

	private int pageSize;
	//Invalidation

	private boolean pageSize_invalidation = false;

	/**
	 *  무효화 상태면 true로 설정한다.<br>
	 */
	public void setInvalidationPageSize(boolean invalidation) {
		this.pageSize_invalidation = invalidation;
	}

	/**
	 * 무효화 상태 여부를 리턴한다.<br>
	 *
	 * @return pageSize_invalidation 무효화 상태 여부
	 */
	public boolean isInvalidationPageSize() {
		return this.pageSize_invalidation;
	}

	private boolean pageSize_modified = false;

	private int selectedPage;
	//Invalidation

	private boolean selectedPage_invalidation = false;

	/**
	 *  무효화 상태면 true로 설정한다.<br>
	 */
	public void setInvalidationSelectedPage(boolean invalidation) {
		this.selectedPage_invalidation = invalidation;
	}

	/**
	 * 무효화 상태 여부를 리턴한다.<br>
	 *
	 * @return selectedPage_invalidation 무효화 상태 여부
	 */
	public boolean isInvalidationSelectedPage() {
		return this.selectedPage_invalidation;
	}

	private boolean selectedPage_modified = false;

	private int totalCount;
	//Invalidation

	private boolean totalCount_invalidation = false;

	/**
	 *  무효화 상태면 true로 설정한다.<br>
	 */
	public void setInvalidationTotalCount(boolean invalidation) {
		this.totalCount_invalidation = invalidation;
	}

	/**
	 * 무효화 상태 여부를 리턴한다.<br>
	 *
	 * @return totalCount_invalidation 무효화 상태 여부
	 */
	public boolean isInvalidationTotalCount() {
		return this.totalCount_invalidation;
	}

	private boolean totalCount_modified = false;

	private int totalPage;
	//Invalidation

	private boolean totalPage_invalidation = false;

	/**
	 *  무효화 상태면 true로 설정한다.<br>
	 */
	public void setInvalidationTotalPage(boolean invalidation) {
		this.totalPage_invalidation = invalidation;
	}

	/**
	 * 무효화 상태 여부를 리턴한다.<br>
	 *
	 * @return totalPage_invalidation 무효화 상태 여부
	 */
	public boolean isInvalidationTotalPage() {
		return this.totalPage_invalidation;
	}

	private boolean totalPage_modified = false;

	/**
	 * 필드 page의 값이 수정되었는지를 리턴한다.<br>
	 * @return page_modified 수정 여부
	 */
	public boolean isModifiedPage() {
		return this.page_modified;
	}

	/**
	 * 필드 page의 값이 수정되지않았음을 설정한다.<br>
	 */
	public void unModifiedPage() {
		this.page_modified = false;
	}

	/**
	 * 필드 page의 값을 리턴한다.<br>
	 * @return page 필드값
	 */
	public int getPage() {
		return this.page;
	}

	/**
	 * 필드 page의 값을 변경한다.<br>
	 * @param _page 필드값
	 */
	public void setPage(int _page) {
		this.page = _page;
		this.page_modified = true;
	}

	/**
	 * 필드 page의 값을 변경한다.<br>
	 * @param _page 필드값
	 */
	public void setPage(Integer _page) {
		// null maps to 0, because the int field has no unset state.
		if (_page == null) {
			this.page = 0;
		} else {
			this.page = _page.intValue();
		}

		this.page_modified = true;
	}

	/**
	 * 필드 page의 값을 변경한다.<br>
	 * @param _page 필드값
	 */
	public void setPage(String _page) {
		// Null and the empty string both give 0, so a caller cannot tell them apart from an
		// explicit 0.
		if (_page == null || _page.length() == 0) {
			this.page = 0;
		} else {
			// Integer.parseInt does not trim, so " 5" or "5.0" throws NumberFormatException. The
			// exception comes before the assignment, so both the field and its modified flag keep
			// their old values.
			this.page = Integer.parseInt(_page);
		}
		this.page_modified = true;
	}

	/**
	 * 필드 pageRowNum의 값이 수정되었는지를 리턴한다.<br>
	 * @return pageRowNum_modified 수정 여부
	 */
	public boolean isModifiedPageRowNum() {
		return this.pageRowNum_modified;
	}

	/**
	 * 필드 pageRowNum의 값이 수정되지않았음을 설정한다.<br>
	 */
	public void unModifiedPageRowNum() {
		this.pageRowNum_modified = false;
	}

	/**
	 * 필드 pageRowNum의 값을 리턴한다.<br>
	 * @return pageRowNum 필드값
	 */
	public int getPageRowNum() {
		return this.pageRowNum;
	}

	/**
	 * 필드 pageRowNum의 값을 변경한다.<br>
	 * @param _pageRowNum 필드값
	 */
	public void setPageRowNum(int _pageRowNum) {
		this.pageRowNum = _pageRowNum;
		this.pageRowNum_modified = true;
	}

	/**
	 * 필드 pageRowNum의 값을 변경한다.<br>
	 * @param _pageRowNum 필드값
	 */
	public void setPageRowNum(Integer _pageRowNum) {
		if (_pageRowNum == null) {
			this.pageRowNum = 0;
		} else {
			this.pageRowNum = _pageRowNum.intValue();
		}

		this.pageRowNum_modified = true;
	}

	/**
	 * 필드 pageRowNum의 값을 변경한다.<br>
	 * @param _pageRowNum 필드값
	 */
	public void setPageRowNum(String _pageRowNum) {
		if (_pageRowNum == null || _pageRowNum.length() == 0) {
			this.pageRowNum = 0;
		} else {
			this.pageRowNum = Integer.parseInt(_pageRowNum);
		}
		this.pageRowNum_modified = true;
	}

	/**
	 * 필드 currentCount의 값이 수정되었는지를 리턴한다.<br>
	 * @return currentCount_modified 수정 여부
	 */
	public boolean isModifiedCurrentCount() {
		return this.currentCount_modified;
	}

	/**
	 * 필드 currentCount의 값이 수정되지않았음을 설정한다.<br>
	 */
	public void unModifiedCurrentCount() {
		this.currentCount_modified = false;
	}

	/**
	 * 필드 currentCount의 값을 리턴한다.<br>
	 * @return currentCount 필드값
	 */
	public int getCurrentCount() {
		return this.currentCount;
	}

	/**
	 * 필드 currentCount의 값을 변경한다.<br>
	 * @param _currentCount 필드값
	 */
	public void setCurrentCount(int _currentCount) {
		this.currentCount = _currentCount;
		this.currentCount_modified = true;
	}

	/**
	 * 필드 currentCount의 값을 변경한다.<br>
	 * @param _currentCount 필드값
	 */
	public void setCurrentCount(Integer _currentCount) {
		if (_currentCount == null) {
			this.currentCount = 0;
		} else {
			this.currentCount = _currentCount.intValue();
		}

		this.currentCount_modified = true;
	}

	/**
	 * 필드 currentCount의 값을 변경한다.<br>
	 * @param _currentCount 필드값
	 */
	public void setCurrentCount(String _currentCount) {
		if (_currentCount == null || _currentCount.length() == 0) {
			this.currentCount = 0;
		} else {
			this.currentCount = Integer.parseInt(_currentCount);
		}
		this.currentCount_modified = true;
	}

	/**
	 * 필드 index의 값이 수정되었는지를 리턴한다.<br>
	 * @return index_modified 수정 여부
	 */
	public boolean isModifiedIndex() {
		return this.index_modified;
	}

	/**
	 * 필드 index의 값이 수정되지않았음을 설정한다.<br>
	 */
	public void unModifiedIndex() {
		this.index_modified = false;
	}

	/**
	 * 필드 index의 값을 리턴한다.<br>
	 * @return index 필드값
	 */
	public String getIndex() {
		return this.index;
	}

	/**
	 * 필드 index의 값이 null 일 경우 String.Empty를 대치하여 값을 리턴한다.<br>
	 * @return index 필드값
	 * @see DataObject#EMPTY_STRING
	 */
	public String getNvlIndex() {
		// Returns EMPTY_STRING from DataObject only when the field is null. An empty value that
		// was set explicitly is returned unchanged.
		if (getIndex() == null) {
			return EMPTY_STRING;
		} else {
			return getIndex();
		}
	}

	/**
	 * 필드 index의 값을 변경한다.<br>
	 * @param _index 필드값
	 */
	public void setIndex(String _index) {
		// null is stored as is. getNvlIndex() is the accessor that maps it to EMPTY_STRING.
		if (_index == null) {
			this.index = null;
		} else {
			this.index = _index;
		}
		this.index_modified = true;
	}

	/**
	 * 필드 startWith의 값이 수정되었는지를 리턴한다.<br>
	 * @return startWith_modified 수정 여부
	 */
	public boolean isModifiedStartWith() {
		return this.startWith_modified;
	}

	/**
	 * 필드 startWith의 값이 수정되지않았음을 설정한다.<br>
	 */
	public void unModifiedStartWith() {
		this.startWith_modified = false;
	}

	/**
	 * 필드 startWith의 값을 리턴한다.<br>
	 * @return startWith 필드값
	 */
	public String getStartWith() {
		return this.startWith;
	}

	/**
	 * 필드 startWith의 값이 null 일 경우 String.Empty를 대치하여 값을 리턴한다.<br>
	 * @return startWith 필드값
	 * @see DataObject#EMPTY_STRING
	 */
	public String getNvlStartWith() {
		if (getStartWith() == null) {
			return EMPTY_STRING;
		} else {
			return getStartWith();
		}
	}

	/**
	 * 필드 startWith의 값을 변경한다.<br>
	 * @param _startWith 필드값
	 */
	public void setStartWith(String _startWith) {
		if (_startWith == null) {
			this.startWith = null;
		} else {
			this.startWith = _startWith;
		}
		this.startWith_modified = true;
	}

	/**
	 * 필드 fromDate의 값이 수정되었는지를 리턴한다.<br>
	 * @return fromDate_modified 수정 여부
	 */
	public boolean isModifiedFromDate() {
		return this.fromDate_modified;
	}

	/**
	 * 필드 fromDate의 값이 수정되지않았음을 설정한다.<br>
	 */
	public void unModifiedFromDate() {
		this.fromDate_modified = false;
	}

	/**
	 * 필드 fromDate의 값을 리턴한다.<br>
	 * @return fromDate 필드값
	 */
	public String getFromDate() {
		return this.fromDate;
	}

	/**
	 * 필드 fromDate의 값이 null 일 경우 String.Empty를 대치하여 값을 리턴한다.<br>
	 * @return fromDate 필드값
	 * @see DataObject#EMPTY_STRING
	 */
	public String getNvlFromDate() {
		if (getFromDate() == null) {
			return EMPTY_STRING;
		} else {
			return getFromDate();
		}
	}

	/**
	 * 필드 fromDate의 값을 변경한다.<br>
	 * @param _fromDate 필드값
	 */
	public void setFromDate(String _fromDate) {
		if (_fromDate == null) {
			this.fromDate = null;
		} else {
			this.fromDate = _fromDate;
		}
		this.fromDate_modified = true;
	}

	/**
	 * 필드 toDate의 값이 수정되었는지를 리턴한다.<br>
	 * @return toDate_modified 수정 여부
	 */
	public boolean isModifiedToDate() {
		return this.toDate_modified;
	}

	/**
	 * 필드 toDate의 값이 수정되지않았음을 설정한다.<br>
	 */
	public void unModifiedToDate() {
		this.toDate_modified = false;
	}

	/**
	 * 필드 toDate의 값을 리턴한다.<br>
	 * @return toDate 필드값
	 */
	public String getToDate() {
		return this.toDate;
	}

	/**
	 * 필드 toDate의 값이 null 일 경우 String.Empty를 대치하여 값을 리턴한다.<br>
	 * @return toDate 필드값
	 * @see DataObject#EMPTY_STRING
	 */
	public String getNvlToDate() {
		if (getToDate() == null) {
			return EMPTY_STRING;
		} else {
			return getToDate();
		}
	}

	/**
	 * 필드 toDate의 값을 변경한다.<br>
	 * @param _toDate 필드값
	 */
	public void setToDate(String _toDate) {
		if (_toDate == null) {
			this.toDate = null;
		} else {
			this.toDate = _toDate;
		}
		this.toDate_modified = true;
	}

	/**
	 * 필드 contains의 값이 수정되었는지를 리턴한다.<br>
	 * @return contains_modified 수정 여부
	 */
	public boolean isModifiedContains() {
		return this.contains_modified;
	}

	/**
	 * 필드 contains의 값이 수정되지않았음을 설정한다.<br>
	 */
	public void unModifiedContains() {
		this.contains_modified = false;
	}

	/**
	 * 필드 contains의 값을 리턴한다.<br>
	 * @return contains 필드값
	 */
	public String getContains() {
		return this.contains;
	}

	/**
	 * 필드 contains의 값이 null 일 경우 String.Empty를 대치하여 값을 리턴한다.<br>
	 * @return contains 필드값
	 * @see DataObject#EMPTY_STRING
	 */
	public String getNvlContains() {
		if (getContains() == null) {
			return EMPTY_STRING;
		} else {
			return getContains();
		}
	}

	/**
	 * 필드 contains의 값을 변경한다.<br>
	 * @param _contains 필드값
	 */
	public void setContains(String _contains) {
		if (_contains == null) {
			this.contains = null;
		} else {
			this.contains = _contains;
		}
		this.contains_modified = true;
	}

	/**
	 * 필드 pageSize의 값이 수정되었는지를 리턴한다.<br>
	 * @return pageSize_modified 수정 여부
	 */
	public boolean isModifiedPageSize() {
		return this.pageSize_modified;
	}

	/**
	 * 필드 pageSize의 값이 수정되지않았음을 설정한다.<br>
	 */
	public void unModifiedPageSize() {
		this.pageSize_modified = false;
	}

	/**
	 * 필드 pageSize의 값을 리턴한다.<br>
	 * @return pageSize 필드값
	 */
	public int getPageSize() {
		return this.pageSize;
	}

	/**
	 * 필드 pageSize의 값을 변경한다.<br>
	 * @param _pageSize 필드값
	 */
	public void setPageSize(int _pageSize) {
		this.pageSize = _pageSize;
		this.pageSize_modified = true;
	}

	/**
	 * 필드 pageSize의 값을 변경한다.<br>
	 * @param _pageSize 필드값
	 */
	public void setPageSize(Integer _pageSize) {
		if (_pageSize == null) {
			this.pageSize = 0;
		} else {
			this.pageSize = _pageSize.intValue();
		}

		this.pageSize_modified = true;
	}

	/**
	 * 필드 pageSize의 값을 변경한다.<br>
	 * @param _pageSize 필드값
	 */
	public void setPageSize(String _pageSize) {
		if (_pageSize == null || _pageSize.length() == 0) {
			this.pageSize = 0;
		} else {
			this.pageSize = Integer.parseInt(_pageSize);
		}
		this.pageSize_modified = true;
	}

	/**
	 * 필드 selectedPage의 값이 수정되었는지를 리턴한다.<br>
	 * @return selectedPage_modified 수정 여부
	 */
	public boolean isModifiedSelectedPage() {
		return this.selectedPage_modified;
	}

	/**
	 * 필드 selectedPage의 값이 수정되지않았음을 설정한다.<br>
	 */
	public void unModifiedSelectedPage() {
		this.selectedPage_modified = false;
	}

	/**
	 * 필드 selectedPage의 값을 리턴한다.<br>
	 * @return selectedPage 필드값
	 */
	public int getSelectedPage() {
		return this.selectedPage;
	}

	/**
	 * 필드 selectedPage의 값을 변경한다.<br>
	 * @param _selectedPage 필드값
	 */
	public void setSelectedPage(int _selectedPage) {
		this.selectedPage = _selectedPage;
		this.selectedPage_modified = true;
	}

	/**
	 * 필드 selectedPage의 값을 변경한다.<br>
	 * @param _selectedPage 필드값
	 */
	public void setSelectedPage(Integer _selectedPage) {
		if (_selectedPage == null) {
			this.selectedPage = 0;
		} else {
			this.selectedPage = _selectedPage.intValue();
		}

		this.selectedPage_modified = true;
	}

	/**
	 * 필드 selectedPage의 값을 변경한다.<br>
	 * @param _selectedPage 필드값
	 */
	public void setSelectedPage(String _selectedPage) {
		if (_selectedPage == null || _selectedPage.length() == 0) {
			this.selectedPage = 0;
		} else {
			this.selectedPage = Integer.parseInt(_selectedPage);
		}
		this.selectedPage_modified = true;
	}

	/**
	 * 필드 totalCount의 값이 수정되었는지를 리턴한다.<br>
	 * @return totalCount_modified 수정 여부
	 */
	public boolean isModifiedTotalCount() {
		return this.totalCount_modified;
	}

	/**
	 * 필드 totalCount의 값이 수정되지않았음을 설정한다.<br>
	 */
	public void unModifiedTotalCount() {
		this.totalCount_modified = false;
	}

	/**
	 * 필드 totalCount의 값을 리턴한다.<br>
	 * @return totalCount 필드값
	 */
	public int getTotalCount() {
		return this.totalCount;
	}

	/**
	 * 필드 totalCount의 값을 변경한다.<br>
	 * @param _totalCount 필드값
	 */
	public void setTotalCount(int _totalCount) {
		this.totalCount = _totalCount;
		this.totalCount_modified = true;
	}

	/**
	 * 필드 totalCount의 값을 변경한다.<br>
	 * @param _totalCount 필드값
	 */
	public void setTotalCount(Integer _totalCount) {
		if (_totalCount == null) {
			this.totalCount = 0;
		} else {
			this.totalCount = _totalCount.intValue();
		}

		this.totalCount_modified = true;
	}

	/**
	 * 필드 totalCount의 값을 변경한다.<br>
	 * @param _totalCount 필드값
	 */
	public void setTotalCount(String _totalCount) {
		if (_totalCount == null || _totalCount.length() == 0) {
			this.totalCount = 0;
		} else {
			this.totalCount = Integer.parseInt(_totalCount);
		}
		this.totalCount_modified = true;
	}

	/**
	 * 필드 totalPage의 값이 수정되었는지를 리턴한다.<br>
	 * @return totalPage_modified 수정 여부
	 */
	public boolean isModifiedTotalPage() {
		return this.totalPage_modified;
	}

	/**
	 * 필드 totalPage의 값이 수정되지않았음을 설정한다.<br>
	 */
	public void unModifiedTotalPage() {
		this.totalPage_modified = false;
	}

	/**
	 * 필드 totalPage의 값을 리턴한다.<br>
	 * @return totalPage 필드값
	 */
	public int getTotalPage() {
		return this.totalPage;
	}

	/**
	 * 필드 totalPage의 값을 변경한다.<br>
	 * @param _totalPage 필드값
	 */
	public void setTotalPage(int _totalPage) {
		this.totalPage = _totalPage;
		this.totalPage_modified = true;
	}

	/**
	 * 필드 totalPage의 값을 변경한다.<br>
	 * @param _totalPage 필드값
	 */
	public void setTotalPage(Integer _totalPage) {
		if (_totalPage == null) {
			this.totalPage = 0;
		} else {
			this.totalPage = _totalPage.intValue();
		}

		this.totalPage_modified = true;
	}

	/**
	 * 필드 totalPage의 값을 변경한다.<br>
	 * @param _totalPage 필드값
	 */
	public void setTotalPage(String _totalPage) {
		if (_totalPage == null || _totalPage.length() == 0) {
			this.totalPage = 0;
		} else {
			this.totalPage = Integer.parseInt(_totalPage);
		}
		this.totalPage_modified = true;
	}

	@Override
	public Object clone() {
		// The copy has all twelve fields marked modified, because clone(DataObject) goes through
		// the setters.
		PageInfoDTO copyObj = new PageInfoDTO();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * Copies values through the setters, so every modified flag on this object ends up true
	 * whatever the source flags were. Invalidation flags are not copied. Passing anything other
	 * than a PageInfoDTO throws ClassCastException at the cast.
	 */
	public void clone(DataObject _pageInfoDTO) {
		// A copy onto itself returns at once and leaves the modified flags as they were.
		if (this == _pageInfoDTO) {
			return;
		}
		PageInfoDTO __pageInfoDTO = (PageInfoDTO)_pageInfoDTO;
		this.setPage( __pageInfoDTO.getPage() );
		this.setPageRowNum( __pageInfoDTO.getPageRowNum() );
		this.setCurrentCount( __pageInfoDTO.getCurrentCount() );
		this.setIndex( __pageInfoDTO.getIndex() );
		this.setStartWith( __pageInfoDTO.getStartWith() );
		this.setFromDate( __pageInfoDTO.getFromDate() );
		this.setToDate( __pageInfoDTO.getToDate() );
		this.setContains( __pageInfoDTO.getContains() );
		this.setPageSize( __pageInfoDTO.getPageSize() );
		this.setSelectedPage( __pageInfoDTO.getSelectedPage() );
		this.setTotalCount( __pageInfoDTO.getTotalCount() );
		this.setTotalPage( __pageInfoDTO.getTotalPage() );

	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		// Null text fields print as "null". Every line, the last one included, ends with "\n".
		buffer.append("page : ").append(this.page).append("\n");
		buffer.append("pageRowNum : ").append(this.pageRowNum).append("\n");
		buffer.append("currentCount : ").append(this.currentCount).append("\n");
		buffer.append("index : ").append(this.index).append("\n");
		buffer.append("startWith : ").append(this.startWith).append("\n");
		buffer.append("fromDate : ").append(this.fromDate).append("\n");
		buffer.append("toDate : ").append(this.toDate).append("\n");
		buffer.append("contains : ").append(this.contains).append("\n");
		buffer.append("pageSize : ").append(this.pageSize).append("\n");
		buffer.append("selectedPage : ").append(this.selectedPage).append("\n");
		buffer.append("totalCount : ").append(this.totalCount).append("\n");
		buffer.append("totalPage : ").append(this.totalPage).append("\n");

		return buffer.toString();
	}

	private final static Map fieldPropertyMap;

	static {
		// LinkedHashMap keeps insertion order, so iteration follows the order of these entries.
		// The names must match the ones handled in get() and set().
		fieldPropertyMap = new LinkedHashMap(12);
		fieldPropertyMap.put("page", FieldPropertyFactory.getFieldProperty("page", 130, 999, -1, null, null));
		fieldPropertyMap.put("pageRowNum", FieldPropertyFactory.getFieldProperty("pageRowNum", 130, 999, -1, null, null));
		fieldPropertyMap.put("currentCount", FieldPropertyFactory.getFieldProperty("currentCount", 130, 999, -1, null, null));
		fieldPropertyMap.put("index", FieldPropertyFactory.getFieldProperty("index", 66, 32, -1, null, null));
		fieldPropertyMap.put("startWith", FieldPropertyFactory.getFieldProperty("startWith", 66, 6, -1, null, null));
		fieldPropertyMap.put("fromDate", FieldPropertyFactory.getFieldProperty("fromDate", 66, 6, -1, null, null));
		fieldPropertyMap.put("toDate", FieldPropertyFactory.getFieldProperty("toDate", 66, 6, -1, null, null));
		fieldPropertyMap.put("contains", FieldPropertyFactory.getFieldProperty("contains", 66, 5, -1, null, null));
		fieldPropertyMap.put("pageSize", FieldPropertyFactory.getFieldProperty("pageSize", 130, 10000, -1, null, null));
		fieldPropertyMap.put("selectedPage", FieldPropertyFactory.getFieldProperty("selectedPage", 130, 999, -1, null, null));
		fieldPropertyMap.put("totalCount", FieldPropertyFactory.getFieldProperty("totalCount", 130, 10000, -1, null, null));
		fieldPropertyMap.put("totalPage", FieldPropertyFactory.getFieldProperty("totalPage", 130, 10000, -1, null, null));
	}

	public Map getFieldPropertyMap() {
		// Returns the one static map shared by every instance, so a change made through it is seen
		// by all of them.
		return fieldPropertyMap;
	}

	public static Map getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException {

		// No field of this class holds a list, so every name ends in FieldNotFoundException. A
		// null name ends in NullPointerException.
		switch (fieldName.hashCode()) {

			default:
				break;
		}
		throw new FieldNotFoundException(fieldName);

	}

	public Object get(String fieldName) throws FieldNotFoundException {

		// Dispatch compares only fieldName.hashCode() with these constants, so each constant must
		// stay equal to the hash of the field name it serves. Renaming a field means recomputing
		// its constant here and in set(). A null fieldName throws NullPointerException before any
		// case is tried.
		switch (fieldName.hashCode()) {
			case 3433103:
				// Numeric fields come back boxed as Integer, so the result can be passed straight
				// to set() for the same name.
				return new Integer(getPage());
			case 1254021819:
				return new Integer(getPageRowNum());
			case 1442916118:
				return new Integer(getCurrentCount());
			case 100346066:
				return getIndex();
			case -2129205176:
				return getStartWith();
			case -1245145480:
				return getFromDate();
			case -869352247:
				return getToDate();
			case -567445985:
				return getContains();
			case 859428656:
				return new Integer(getPageSize());
			case -1754594358:
				return new Integer(getSelectedPage());
			case -731385813:
				return new Integer(getTotalCount());
			case -577409037:
				return new Integer(getTotalPage());
			default:
				break;
		}
		throw new FieldNotFoundException(fieldName);

	}

	public void set(String fieldName, Object arg) throws FieldNotFoundException {

		// These are the same hash constants as in get(), and the two switches must be kept in
		// step. arg must be an Integer for a numeric field and a String for a text field, or the
		// cast throws ClassCastException. A null arg resets a numeric field to 0 and a text field
		// to null, and either way marks the field modified.
		switch (fieldName.hashCode()) {
			case 3433103:
				setPage((Integer)arg);
				return;
			case 1254021819:
				setPageRowNum((Integer)arg);
				return;
			case 1442916118:
				setCurrentCount((Integer)arg);
				return;
			case 100346066:
				setIndex((String)arg);
				return;
			case -2129205176:
				setStartWith((String)arg);
				return;
			case -1245145480:
				setFromDate((String)arg);
				return;
			case -869352247:
				setToDate((String)arg);
				return;
			case -567445985:
				setContains((String)arg);
				return;
			case 859428656:
				setPageSize((Integer)arg);
				return;
			case -1754594358:
				setSelectedPage((Integer)arg);
				return;
			case -731385813:
				setTotalCount((Integer)arg);
				return;
			case -577409037:
				setTotalPage((Integer)arg);
				return;
			default:
				break;
		}
		throw new FieldNotFoundException(fieldName);

	}

	public void clear() {
		// A typed null variable is needed here. With a bare null literal, the calls to
		// setPage(Integer) and setPage(String) would be ambiguous and would not compile. Casting
		// to Integer picks the overload that turns null into 0.
		Object arg = null;
		setPage((Integer)arg);
		setPageRowNum((Integer)arg);
		setCurrentCount((Integer)arg);
		setIndex((String)arg);
		setStartWith((String)arg);
		setFromDate((String)arg);
		setToDate((String)arg);
		setContains((String)arg);
		setPageSize((Integer)arg);
		setSelectedPage((Integer)arg);
		setTotalCount((Integer)arg);
		setTotalPage((Integer)arg);
		// This must run after the setters, because each setter marks its field modified. As a
		// result, clear() leaves every modified flag false. Invalidation flags are not touched.
		clearAllIsModified();
	}

	public void clearAllIsModified() {

		this.page_modified = false;
		this.pageRowNum_modified = false;
		this.currentCount_modified = false;
		this.index_modified = false;
		this.startWith_modified = false;
		this.fromDate_modified = false;
		this.toDate_modified = false;
		this.contains_modified = false;
		this.pageSize_modified = false;
		this.selectedPage_modified = false;
		this.totalCount_modified = false;
		this.totalPage_modified = false;
	}

	/**
	 * Sets all twelve modified flags to the same value. Invalidation flags are left alone.
	 */
	public void set_Modified(boolean modified) {
		this.page_modified = modified;
		this.pageRowNum_modified = modified;
		this.currentCount_modified = modified;
		this.index_modified = modified;
		this.startWith_modified = modified;
		this.fromDate_modified = modified;
		this.toDate_modified = modified;
		this.contains_modified = modified;
		this.pageSize_modified = modified;
		this.selectedPage_modified = modified;
		this.totalCount_modified = modified;
		this.totalPage_modified = modified;
	}

	/**
	 * Names come out in the fixed order of this class, not in the order the fields were set. The
	 * list is empty when nothing is modified, and a new list is built on each call.
	 */
	public List getIsModifiedField() {
		List fieldList = new ArrayList();
		if (this.page_modified) {
			fieldList.add("page");
		}
		if (this.pageRowNum_modified) {
			fieldList.add("pageRowNum");
		}
		if (this.currentCount_modified) {
			fieldList.add("currentCount");
		}
		if (this.index_modified) {
			fieldList.add("index");
		}
		if (this.startWith_modified) {
			fieldList.add("startWith");
		}
		if (this.fromDate_modified) {
			fieldList.add("fromDate");
		}
		if (this.toDate_modified) {
			fieldList.add("toDate");
		}
		if (this.contains_modified) {
			fieldList.add("contains");
		}
		if (this.pageSize_modified) {
			fieldList.add("pageSize");
		}
		if (this.selectedPage_modified) {
			fieldList.add("selectedPage");
		}
		if (this.totalCount_modified) {
			fieldList.add("totalCount");
		}
		if (this.totalPage_modified) {
			fieldList.add("totalPage");
		}
		return fieldList;
	}

	/**
	 * Returns true as soon as any one field is marked modified.
	 */
	public boolean isModified() {

		if (this.page_modified) {
			return true;
		}
		if (this.pageRowNum_modified) {
			return true;
		}
		if (this.currentCount_modified) {
			return true;
		}
		if (this.index_modified) {
			return true;
		}
		if (this.startWith_modified) {
			return true;
		}
		if (this.fromDate_modified) {
			return true;
		}
		if (this.toDate_modified) {
			return true;
		}
		if (this.contains_modified) {
			return true;
		}
		if (this.pageSize_modified) {
			return true;
		}
		if (this.selectedPage_modified) {
			return true;
		}
		if (this.totalCount_modified) {
			return true;
		}
		if (this.totalPage_modified) {
			return true;
		}

		return false;
	}

	/**
	 * Fills the pageInfoDTO argument, not this object, from the current row of dtoRs. Only columns
	 * whose names are keys of columnSet are read, and only those fields get marked modified. For
	 * SQL NULL, ResultSet.getInt returns 0, so a NULL numeric column reads as 0, while getString
	 * returns null.
	 */
	public void nextDto(Map columnSet, PageInfoDTO pageInfoDTO, ResultSet dtoRs) throws SQLException {

		if (columnSet.containsKey("page")) {
			pageInfoDTO.setPage(dtoRs.getInt("page"));
		}

		if (columnSet.containsKey("pageRowNum")) {
			pageInfoDTO.setPageRowNum(dtoRs.getInt("pageRowNum"));
		}

		if (columnSet.containsKey("currentCount")) {
			pageInfoDTO.setCurrentCount(dtoRs.getInt("currentCount"));
		}

		if (columnSet.containsKey("index")) {
			pageInfoDTO.setIndex(dtoRs.getString("index"));
		}

		if (columnSet.containsKey("startWith")) {
			pageInfoDTO.setStartWith(dtoRs.getString("startWith"));
		}

		if (columnSet.containsKey("fromDate")) {
			pageInfoDTO.setFromDate(dtoRs.getString("fromDate"));
		}

		if (columnSet.containsKey("toDate")) {
			pageInfoDTO.setToDate(dtoRs.getString("toDate"));
		}

		if (columnSet.containsKey("contains")) {
			pageInfoDTO.setContains(dtoRs.getString("contains"));
		}

		if (columnSet.containsKey("pageSize")) {
			pageInfoDTO.setPageSize(dtoRs.getInt("pageSize"));
		}

		if (columnSet.containsKey("selectedPage")) {
			pageInfoDTO.setSelectedPage(dtoRs.getInt("selectedPage"));
		}

		if (columnSet.containsKey("totalCount")) {
			pageInfoDTO.setTotalCount(dtoRs.getInt("totalCount"));
		}

		if (columnSet.containsKey("totalPage")) {
			pageInfoDTO.setTotalPage(dtoRs.getInt("totalPage"));
		}

	}

	/**
	 * The keys are the field names, the same set as in toLogicalMap(). HashMap gives no key order.
	 * Text fields may map to null.
	 */
	public Map toPhysicalMap() {

		Map map = new HashMap();

		map.put("page", new Integer(page));

		map.put("pageRowNum", new Integer(pageRowNum));

		map.put("currentCount", new Integer(currentCount));

		map.put("index", index);

		map.put("startWith", startWith);

		map.put("fromDate", fromDate);

		map.put("toDate", toDate);

		map.put("contains", contains);

		map.put("pageSize", new Integer(pageSize));

		map.put("selectedPage", new Integer(selectedPage));

		map.put("totalCount", new Integer(totalCount));

		map.put("totalPage", new Integer(totalPage));

		return map;
	}

	/**
	 * A missing key yields null, which sets a numeric field to 0 and a text field to null. Every
	 * field is marked modified, even when the map lacked its key. A value of the wrong type throws
	 * ClassCastException.
	 */
	public void fromPhysicalMap(Map map) {

		setPage((Integer)map.get("page"));

		setPageRowNum((Integer)map.get("pageRowNum"));

		setCurrentCount((Integer)map.get("currentCount"));

		setIndex((String)map.get("index"));

		setStartWith((String)map.get("startWith"));

		setFromDate((String)map.get("fromDate"));

		setToDate((String)map.get("toDate"));

		setContains((String)map.get("contains"));

		setPageSize((Integer)map.get("pageSize"));

		setSelectedPage((Integer)map.get("selectedPage"));

		setTotalCount((Integer)map.get("totalCount"));

		setTotalPage((Integer)map.get("totalPage"));

	}

	public Map toLogicalMap() {

		Map map = new HashMap();

		map.put("page", new Integer(page));

		map.put("pageRowNum", new Integer(pageRowNum));

		map.put("currentCount", new Integer(currentCount));

		map.put("index", index);

		map.put("startWith", startWith);

		map.put("fromDate", fromDate);

		map.put("toDate", toDate);

		map.put("contains", contains);

		map.put("pageSize", new Integer(pageSize));

		map.put("selectedPage", new Integer(selectedPage));

		map.put("totalCount", new Integer(totalCount));

		map.put("totalPage", new Integer(totalPage));

		return map;
	}

	/**
	 * Follows the same rules as fromPhysicalMap(): absent keys become 0 or null, and all fields
	 * end up modified.
	 */
	public void fromLogicalMap(Map map) {

		setPage((Integer)map.get("page"));

		setPageRowNum((Integer)map.get("pageRowNum"));

		setCurrentCount((Integer)map.get("currentCount"));

		setIndex((String)map.get("index"));

		setStartWith((String)map.get("startWith"));

		setFromDate((String)map.get("fromDate"));

		setToDate((String)map.get("toDate"));

		setContains((String)map.get("contains"));

		setPageSize((Integer)map.get("pageSize"));

		setSelectedPage((Integer)map.get("selectedPage"));

		setTotalCount((Integer)map.get("totalCount"));

		setTotalPage((Integer)map.get("totalPage"));

	}

	/**
	 * This is an overload, not an override of equals(Object). It is chosen only when the
	 * argument's static type is PageInfoDTO. Only field values are compared, not the modified,
	 * invalidation or nullable flags. A null obj throws NullPointerException.
	 */
	public boolean equals(PageInfoDTO obj) {
		if (obj == this) {
			return true;
		}

		if (this.page != obj.getPage()) {
			return false;
		}

		if (this.pageRowNum != obj.getPageRowNum()) {
			return false;
		}

		if (this.currentCount != obj.getCurrentCount()) {
			return false;
		}

		if (this.index != null ? !this.index.equals(obj.getIndex()) : obj.getIndex() != null) {
			return false;
		}

		if (this.startWith != null ? !this.startWith.equals(obj.getStartWith()) : obj.getStartWith() != null) {
			return false;
		}

		if (this.fromDate != null ? !this.fromDate.equals(obj.getFromDate()) : obj.getFromDate() != null) {
			return false;
		}

		if (this.toDate != null ? !this.toDate.equals(obj.getToDate()) : obj.getToDate() != null) {
			return false;
		}

		if (this.contains != null ? !this.contains.equals(obj.getContains()) : obj.getContains() != null) {
			return false;
		}

		if (this.pageSize != obj.getPageSize()) {
			return false;
		}

		if (this.selectedPage != obj.getSelectedPage()) {
			return false;
		}

		if (this.totalCount != obj.getTotalCount()) {
			return false;
		}

		if (this.totalPage != obj.getTotalPage()) {
			return false;
		}

		return true;
	}

	// Serializable Strategy method
	private void writeObject(ObjectOutputStream stream) throws IOException {
		// Writes the default serialized form, so the per-field flags travel together with the
		// values.
		stream.defaultWriteObject();
	}
}
