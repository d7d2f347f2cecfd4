/*
 * Holds one record of four int counters, seven string fields and an ordered list of RuleDto
 * entries, and tracks which of them have changed. Each value setter marks its own per-field
 * modified flag and the shared isModified flag; getIsModifiedField and clearAllIsModified read and
 * reset those flags together, with clearAllIsModified also reaching into the entries. The generic
 * get and set methods dispatch on the field name, and the static fieldPropertyMap describes the
 * same twelve fields in the same order. clone, equals, hashCode and toString work on the values
 * only. All flags are transient, so default Java serialization writes only the values and the
 * list.
 */
package com.renmeno.proobject.master.util.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends the framework DataObject, from which the EMPTY_STRING constant used below as the
 * replacement for null strings is inherited.
 */
@DataObject
public class PubDto extends com.renmeno.proobject.model.dataobject.DataObject {

	private static final String DTO_LOGICAL_NAME = "PubDto";

	/**
	 * Returns a fixed name that is the same for every instance.
	 */
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private static final long serialVersionUID = 1L;
	
	/**
	 * Aggregate change flag, set by every value setter and by setRuleArray, addRuleArray and
	 * removeRuleArray. Only clearAllIsModified, also reached from clear, resets it; the per-field
	 * unModified methods leave it set.
	 */
	private transient boolean isModified = false;
	
	private int row_count = 0;
	/**
	 * For int fields this stays false: no method here changes it, and the setters turn null input
	 * into 0.
	 */
	private transient boolean row_count_nullable = false;
	public boolean isNullableRow_count() {
		return row_count_nullable;
	}
	/**
	 * Invalidation flags are only stored and read back through their accessors; nothing in this
	 * class consults them when setting, comparing or copying values.
	 */
	private transient boolean row_count_invalidation = false;
	public void setInvalidationRow_count(boolean invalidation) {
		row_count_invalidation = invalidation;
	}
	public boolean isInvalidationRow_count() {
		return row_count_invalidation;
	}
	/**
	 * Set by every row_count setter and cleared by unModifiedRow_count or clearAllIsModified.
	 */
	private transient boolean row_count_modified = false;
	public boolean isModifiedRow_count() {
		return row_count_modified;
	}
	/**
	 * Clears only this field's flag, so isModified() can still return true after every per-field
	 * flag has been cleared.
	 */
	public void unModifiedRow_count() {
		row_count_modified = false;
	}
	public int getRow_count() {
		return this.row_count;
	}
	public void setRow_count(int row_count) {
		this.row_count = row_count;
		row_count_modified = true;
		isModified = true;
	}
	/**
	 * A null Integer stores 0, so afterwards null and an explicit 0 cannot be told apart; both
	 * still mark the field modified.
	 */
	public void setRow_count(Integer row_count) {
		if(row_count == null){
			this.row_count = 0;
		}else{
			this.row_count = row_count;
		}
		
		row_count_modified = true;
		isModified = true;
	}
	/**
	 * Null or an empty string stores 0. Otherwise Integer.parseInt must accept the whole text, so
	 * "42" gives 42, while " 42" or "4.2" throws NumberFormatException before any assignment,
	 * leaving the value and its flags unchanged.
	 */
	public void setRow_count(String row_count) {
		if (row_count == null || row_count.length() == 0) {
			this.row_count = 0;
		} else {
			this.row_count = Integer.parseInt(row_count);
		}
		row_count_modified = true;
		isModified = true;
	}
	
	/**
	 * Same pattern as row_count: an int defaulting to 0 that is not nullable, with the same three
	 * setter overloads and flag handling.
	 */
	private int node_count = 0;
	private transient boolean node_count_nullable = false;
	public boolean isNullableNode_count() {
		return node_count_nullable;
	}
	private transient boolean node_count_invalidation = false;
	public void setInvalidationNode_count(boolean invalidation) {
		node_count_invalidation = invalidation;
	}
	public boolean isInvalidationNode_count() {
		return node_count_invalidation;
	}
	private transient boolean node_count_modified = false;
	public boolean isModifiedNode_count() {
		return node_count_modified;
	}
	public void unModifiedNode_count() {
		node_count_modified = false;
	}
	public int getNode_count() {
		return this.node_count;
	}
	public void setNode_count(int node_count) {
		this.node_count = node_count;
		node_count_modified = true;
		isModified = true;
	}
	public void setNode_count(Integer node_count) {
		if(node_count == null){
			this.node_count = 0;
		}else{
			this.node_count = node_count;
		}
		
		node_count_modified = true;
		isModified = true;
	}
	/**
	 * As with row_count, an empty or null string gives 0, and text that Integer.parseInt rejects
	 * throws without touching the field or its flags.
	 */
	public void setNode_count(String node_count) {
		if (node_count == null || node_count.length() == 0) {
			this.node_count = 0;
		} else {
			this.node_count = Integer.parseInt(node_count);
		}
		node_count_modified = true;
		isModified = true;
	}
	
	/**
	 * Same pattern as row_count, including 0 for null or empty input.
	 */
	private int TPS_sum_count = 0;
	private transient boolean TPS_sum_count_nullable = false;
	public boolean isNullableTPS_sum_count() {
		return TPS_sum_count_nullable;
	}
	private transient boolean TPS_sum_count_invalidation = false;
	public void setInvalidationTPS_sum_count(boolean invalidation) {
		TPS_sum_count_invalidation = invalidation;
	}
	public boolean isInvalidationTPS_sum_count() {
		return TPS_sum_count_invalidation;
	}
	private transient boolean TPS_sum_count_modified = false;
	public boolean isModifiedTPS_sum_count() {
		return TPS_sum_count_modified;
	}
	public void unModifiedTPS_sum_count() {
		TPS_sum_count_modified = false;
	}
	public int getTPS_sum_count() {
		return this.TPS_sum_count;
	}
	public void setTPS_sum_count(int TPS_sum_count) {
		this.TPS_sum_count = TPS_sum_count;
		TPS_sum_count_modified = true;
		isModified = true;
	}
	public void setTPS_sum_count(Integer TPS_sum_count) {
		if(TPS_sum_count == null){
			this.TPS_sum_count = 0;
		}else{
			this.TPS_sum_count = TPS_sum_count;
		}
		
		TPS_sum_count_modified = true;
		isModified = true;
	}
	public void setTPS_sum_count(String TPS_sum_count) {
		if (TPS_sum_count == null || TPS_sum_count.length() == 0) {
			this.TPS_sum_count = 0;
		} else {
			this.TPS_sum_count = Integer.parseInt(TPS_sum_count);
		}
		TPS_sum_count_modified = true;
		isModified = true;
	}
	
	/**
	 * Same pattern as row_count, including 0 for null or empty input.
	 */
	private int value = 0;
	private transient boolean value_nullable = false;
	public boolean isNullableValue() {
		return value_nullable;
	}
	private transient boolean value_invalidation = false;
	public void setInvalidationValue(boolean invalidation) {
		value_invalidation = invalidation;
	}
	public boolean isInvalidationValue() {
		return value_invalidation;
	}
	private transient boolean value_modified = false;
	public boolean isModifiedValue() {
		return value_modified;
	}
	public void unModifiedValue() {
		value_modified = false;
	}
	public int getValue() {
		return this.value;
	}
	public void setValue(int value) {
		this.value = value;
		value_modified = true;
		isModified = true;
	}
	public void setValue(Integer value) {
		if(value == null){
			this.value = 0;
		}else{
			this.value = value;
		}
		
		value_modified = true;
		isModified = true;
	}
	public void setValue(String value) {
		if (value == null || value.length() == 0) {
			this.value = 0;
		} else {
			this.value = Integer.parseInt(value);
		}
		value_modified = true;
		isModified = true;
	}
	
	/**
	 * String fields default to null and are nullable. Their setters store null as given, unlike
	 * setUsed below.
	 */
	private String condition = null;
	private transient boolean condition_nullable = true;
	public boolean isNullableCondition() {
		return condition_nullable;
	}
	private transient boolean condition_invalidation = false;
	public void setInvalidationCondition(boolean invalidation) {
		condition_invalidation = invalidation;
	}
	public boolean isInvalidationCondition() {
		return condition_invalidation;
	}
	private transient boolean condition_modified = false;
	public boolean isModifiedCondition() {
		return condition_modified;
	}
	public void unModifiedCondition() {
		condition_modified = false;
	}
	public String getCondition() {
		return this.condition;
	}
	/**
	 * Gives EMPTY_STRING instead of null without changing the stored field, so callers can use the
	 * result without a null check.
	 */
	public String getNvlCondition() {
		if (getCondition() == null) {
			return EMPTY_STRING;
		} else {
			return getCondition();
		}
	}
	/**
	 * Both branches store the argument unchanged, so this amounts to an assignment plus marking
	 * the field flag and isModified.
	 */
	public void setCondition(String condition) {
		if (condition == null) {
			this.condition = null;
		} else {
			this.condition = condition;
		}
		condition_modified = true;
		isModified = true;
	}
	
	/**
	 * Same pattern as condition: nullable, null by default, and stored as given.
	 */
	private String metric = null;
	private transient boolean metric_nullable = true;
	public boolean isNullableMetric() {
		return metric_nullable;
	}
	private transient boolean metric_invalidation = false;
	public void setInvalidationMetric(boolean invalidation) {
		metric_invalidation = invalidation;
	}
	public boolean isInvalidationMetric() {
		return metric_invalidation;
	}
	private transient boolean metric_modified = false;
	public boolean isModifiedMetric() {
		return metric_modified;
	}
	public void unModifiedMetric() {
		metric_modified = false;
	}
	public String getMetric() {
		return this.metric;
	}
	public String getNvlMetric() {
		if (getMetric() == null) {
			return EMPTY_STRING;
		} else {
			return getMetric();
		}
	}
	public void setMetric(String metric) {
		if (metric == null) {
			this.metric = null;
		} else {
			this.metric = metric;
		}
		metric_modified = true;
		isModified = true;
	}
	
	/**
	 * Same pattern as condition: nullable, null by default, and stored as given.
	 */
	private String group_id = null;
	private transient boolean group_id_nullable = true;
	public boolean isNullableGroup_id() {
		return group_id_nullable;
	}
	private transient boolean group_id_invalidation = false;
	public void setInvalidationGroup_id(boolean invalidation) {
		group_id_invalidation = invalidation;
	}
	public boolean isInvalidationGroup_id() {
		return group_id_invalidation;
	}
	private transient boolean group_id_modified = false;
	public boolean isModifiedGroup_id() {
		return group_id_modified;
	}
	public void unModifiedGroup_id() {
		group_id_modified = false;
	}
	public String getGroup_id() {
		return this.group_id;
	}
	public String getNvlGroup_id() {
		if (getGroup_id() == null) {
			return EMPTY_STRING;
		} else {
			return getGroup_id();
		}
	}
	public void setGroup_id(String group_id) {
		if (group_id == null) {
			this.group_id = null;
		} else {
			this.group_id = group_id;
		}
		group_id_modified = true;
		isModified = true;
	}
	
	/**
	 * Same pattern as condition: nullable, null by default, and stored as given.
	 */
	private String rule_id = null;
	private transient boolean rule_id_nullable = true;
	public boolean isNullableRule_id() {
		return rule_id_nullable;
	}
	private transient boolean rule_id_invalidation = false;
	public void setInvalidationRule_id(boolean invalidation) {
		rule_id_invalidation = invalidation;
	}
	public boolean isInvalidationRule_id() {
		return rule_id_invalidation;
	}
	private transient boolean rule_id_modified = false;
	public boolean isModifiedRule_id() {
		return rule_id_modified;
	}
	public void unModifiedRule_id() {
		rule_id_modified = false;
	}
	public String getRule_id() {
		return this.rule_id;
	}
	public String getNvlRule_id() {
		if (getRule_id() == null) {
			return EMPTY_STRING;
		} else {
			return getRule_id();
		}
	}
	public void setRule_id(String rule_id) {
		if (rule_id == null) {
			this.rule_id = null;
		} else {
			this.rule_id = rule_id;
		}
		rule_id_modified = true;
		isModified = true;
	}
	
	/**
	 * Same pattern as condition. The field name is also used as a local variable in hashCode.
	 */
	private String result = null;
	private transient boolean result_nullable = true;
	public boolean isNullableResult() {
		return result_nullable;
	}
	private transient boolean result_invalidation = false;
	public void setInvalidationResult(boolean invalidation) {
		result_invalidation = invalidation;
	}
	public boolean isInvalidationResult() {
		return result_invalidation;
	}
	private transient boolean result_modified = false;
	public boolean isModifiedResult() {
		return result_modified;
	}
	public void unModifiedResult() {
		result_modified = false;
	}
	public String getResult() {
		return this.result;
	}
	public String getNvlResult() {
		if (getResult() == null) {
			return EMPTY_STRING;
		} else {
			return getResult();
		}
	}
	public void setResult(String result) {
		if (result == null) {
			this.result = null;
		} else {
			this.result = result;
		}
		result_modified = true;
		isModified = true;
	}
	
	/**
	 * Same pattern as condition: nullable, null by default, and stored as given.
	 */
	private String action = null;
	private transient boolean action_nullable = true;
	public boolean isNullableAction() {
		return action_nullable;
	}
	private transient boolean action_invalidation = false;
	public void setInvalidationAction(boolean invalidation) {
		action_invalidation = invalidation;
	}
	public boolean isInvalidationAction() {
		return action_invalidation;
	}
	private transient boolean action_modified = false;
	public boolean isModifiedAction() {
		return action_modified;
	}
	public void unModifiedAction() {
		action_modified = false;
	}
	public String getAction() {
		return this.action;
	}
	public String getNvlAction() {
		if (getAction() == null) {
			return EMPTY_STRING;
		} else {
			return getAction();
		}
	}
	public void setAction(String action) {
		if (action == null) {
			this.action = null;
		} else {
			this.action = action;
		}
		action_modified = true;
		isModified = true;
	}
	
	/**
	 * Unlike the other strings, used starts as EMPTY_STRING and is not nullable. setUsed and clear
	 * replace null with EMPTY_STRING, so through these methods it never holds null, and getNvlUsed
	 * returns the same value as getUsed.
	 */
	private String used = EMPTY_STRING;
	private transient boolean used_nullable = false;
	public boolean isNullableUsed() {
		return used_nullable;
	}
	private transient boolean used_invalidation = false;
	public void setInvalidationUsed(boolean invalidation) {
		used_invalidation = invalidation;
	}
	public boolean isInvalidationUsed() {
		return used_invalidation;
	}
	private transient boolean used_modified = false;
	public boolean isModifiedUsed() {
		return used_modified;
	}
	public void unModifiedUsed() {
		used_modified = false;
	}
	public String getUsed() {
		return this.used;
	}
	public String getNvlUsed() {
		if (getUsed() == null) {
			return EMPTY_STRING;
		} else {
			return getUsed();
		}
	}
	public void setUsed(String used) {
		if (used == null) {
			this.used = EMPTY_STRING;
		} else {
			this.used = used;
		}
		used_modified = true;
		isModified = true;
	}
	
	/**
	 * The list belongs to this object and is only created here as an ArrayList. getRuleArrayList
	 * returns that live list rather than a copy, so changes made through it bypass the modified
	 * flags.
	 */
	private List<RuleDto> ruleArray = null;
	public List<RuleDto> getRuleArrayList() {
		return ruleArray;
	}
	private transient boolean ruleArray_nullable = true;
	public boolean isNullableRuleArray() {
		return ruleArray_nullable;
	}
	private transient boolean ruleArray_invalidation = false;
	public void setInvalidationRuleArray(boolean invalidation) {
		ruleArray_invalidation = invalidation;
	}
	public boolean isInvalidationRuleArray() {
		return ruleArray_invalidation;
	}
	private transient boolean ruleArray_modified = false;
	/**
	 * Also reports a change when any contained RuleDto has been modified.
	 */
	public boolean isModifiedRuleArray() {
		// Unlike getIsModifiedField, this also looks inside the entries. Null entries are skipped.
		if (ruleArray_modified) {
			return true;
		}
		for (int index = 0; index < sizeRuleArray(); index++) {
			if (getRuleArray(index) != null && getRuleArray(index).isModified()) {
				return true;
			}
		}
		return false;
	}
	/**
	 * Resets only the list flag. Entries keep their own modified state, so isModifiedRuleArray can
	 * still return true afterwards.
	 */
	public void unModifiedRuleArray() {
		ruleArray_modified = false;
	}
	
	
	/**
	 * Empties the list in place rather than dropping it, so a reference obtained earlier from
	 * getRuleArrayList sees the entries disappear too. A null list stays null. Only the list flag
	 * is reset; isModified is left as it was.
	 */
	public void clearRuleArray() {
		if (ruleArray != null) {
			ruleArray.clear();
		}
		ruleArray_modified = false;
	}
	/**
	 * When the list is null it is created with the requested capacity, and a negative minCapacity
	 * then makes the ArrayList constructor throw IllegalArgumentException. On an existing list,
	 * ensureCapacity only grows storage and never changes the size.
	 */
	public void ensureCapacityRuleArray(int minCapacity) {
		// The list is only ever created as an ArrayList in this class, which keeps the cast here
		// valid.
		if (this.ruleArray == null) {
			this.ruleArray = new ArrayList<RuleDto>(minCapacity);
		} else {
			((ArrayList) this.ruleArray).ensureCapacity(minCapacity);
		}
	}
	/**
	 * A null list is created first. Entries are only
	 * added up to _size, never removed, and isModified is left unchanged.
	 */
	public void createRuleArray(int _size) {
		this.ensureCapacityRuleArray(_size);
		// Example: with 2 entries and _size 5, the loop appends 3 new RuleDto objects. With _size
		// 2 or less nothing is added, and the list flag keeps its previous value.
		for (int i = this.ruleArray.size(); i < _size; i++) {
			this.ruleArray.add(new RuleDto());
			ruleArray_modified = true;
		}
	}
	/**
	 * Pads the list with new RuleDto entries up to and including _index.
	 */
	public PubDto fillRuleArray(int _index) {
		// Makes sure _index + 1 entries exist, so getRuleArray(_index) is valid afterwards.
		// Example: on an empty list, _index 3 appends four new RuleDto objects at positions 0 to
		// 3. Adding at i equal to the current size is an append. isModified is not set, and this
		// is returned for chaining.
		this.ensureCapacityRuleArray(_index + 1);
		for (int i = this.sizeRuleArray(); i < _index + 1; i++) {
			this.ruleArray.add(i, new RuleDto());
			ruleArray_modified = true;
		}
		return this;
	}
	/**
	 * Treats a null list as empty, so loops bounded by sizeRuleArray run zero times before the
	 * list exists.
	 */
	public int sizeRuleArray() {
		if (ruleArray == null) {
			return 0;
		} else {
			return ruleArray.size();
		}
	}
	/**
	 * Returns null for a null list but a zero-length array for an empty one. The array is a fresh
	 * copy, so writing to it leaves the list alone, although the RuleDto objects are shared.
	 */
	public RuleDto[] getRuleArray() {
		if (ruleArray == null) {
			return null;
		}
		return this.ruleArray.toArray(new RuleDto[this.ruleArray.size()]);
	}
	
	
	/**
	 * No null check: on a null list this throws NullPointerException, and an index outside 0 to
	 * size-1 throws IndexOutOfBoundsException.
	 */
	public RuleDto getRuleArray(int _index) {
		return this.ruleArray.get(_index);
	}
	/**
	 * Replaces the current list with the given entries.
	 */
	public void setRuleArray(List<RuleDto> ruleArray) {
		// Null discards the current list.
		if (ruleArray == null) {
			this.ruleArray = null;
		} else {
			// The old list is dropped rather than cleared, so references obtained earlier keep
			// their entries, and ensureCapacityRuleArray then creates a fresh ArrayList sized to
			// the input. Only references are copied: later changes to the caller's list do not
			// show here, but the RuleDto objects are shared.
			this.ruleArray = null;
			this.ensureCapacityRuleArray(ruleArray.size());
			int n = ruleArray.size();
			for (int i = 0; i < n; i++) {
				if (ruleArray.get(i) == null) {
					this.ruleArray.add(null);
				} else {
					this.ruleArray.add(ruleArray.get(i));
				}
			}
		}
		ruleArray_modified = true;
		isModified = true;
	}
	/**
	 * Replaces the current list with the given entries.
	 */
	public void setRuleArray(RuleDto[] ruleArray) {
		if (ruleArray == null) {
			this.ruleArray = null;
		} else {
			// Same copy as the List overload. The array itself is not kept, only the references it
			// holds.
			this.ruleArray = null;
			this.ensureCapacityRuleArray(ruleArray.length);
			int n = ruleArray.length;
			for (int i = 0; i < n; i++) {
				if (ruleArray[i] == null) {
					this.ruleArray.add(null);
				} else {
					this.ruleArray.add(ruleArray[i]);
				}
			}
		}
		ruleArray_modified = true;
		isModified = true;
	}
	/**
	 * Replaces an existing slot only: _index must be in 0 to size-1, and a null list throws
	 * NullPointerException.
	 */
	public void setRuleArray(int _index, RuleDto ruleArray) {
		if (ruleArray == null) {
			this.ruleArray.set(_index, null);
		} else {
			this.ruleArray.set(_index, ruleArray);
		}
		ruleArray_modified = true;
		isModified = true;
	}
	/**
	 * Inserts at _index and shifts later entries right; _index may equal the size to append. If
	 * the list is null it is first created with capacity 2, so in that case only index 0 is valid.
	 */
	public void addRuleArray(int _index, RuleDto ruleArray) {
		if (this.ruleArray == null) {
			this.ruleArray = new ArrayList<RuleDto>(2);
		}
		if (ruleArray == null) {
			this.ruleArray.add(_index, null);
		} else {
			this.ruleArray.add(_index, ruleArray);
		}
		ruleArray_modified = true;
		isModified = true;
	}
	/**
	 * Appends to the end, creating the list with capacity 2 on first use. Null entries are
	 * allowed.
	 */
	public void addRuleArray(RuleDto ruleArray) {
		if (this.ruleArray == null) {
			this.ruleArray = new ArrayList<RuleDto>(2);
		}
		if (ruleArray == null) {
			this.ruleArray.add(null);
		} else {
			this.ruleArray.add(ruleArray);
		}
		ruleArray_modified = true;
		isModified = true;
	}
	public RuleDto removeRuleArray(int _index) {
		// The flags are set before remove runs, so they stay set even when remove throws for a
		// null list or an index outside 0 to size-1.
		ruleArray_modified = true;
		isModified = true;
		return this.ruleArray.remove(_index);
	}

	/**
	 * Resets every per-field flag and isModified, and calls clearAllIsModified on each non-null
	 * entry so the entries' flags are cleared too. Nullable and invalidation flags are not
	 * touched.
	 */
	public void clearAllIsModified() {
		row_count_modified = false;
		node_count_modified = false;
		TPS_sum_count_modified = false;
		value_modified = false;
		condition_modified = false;
		metric_modified = false;
		group_id_modified = false;
		rule_id_modified = false;
		result_modified = false;
		action_modified = false;
		used_modified = false;
		ruleArray_modified = false;
		for (int index = 0; index < sizeRuleArray(); index++) {
			if (getRuleArray(index) != null) {
				getRuleArray(index).clearAllIsModified();
			}
		}
		isModified = false;
	}

	/**
	 * Lists the names of fields whose own flag is set, in declaration order, using the same names
	 * as get, set and fieldPropertyMap. ruleArray is listed only when its list flag is set; a
	 * change inside an entry alone does not add it.
	 */
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();
		if (row_count_modified) {
			modifiedFields.add("row_count");
		}
		if (node_count_modified) {
			modifiedFields.add("node_count");
		}
		if (TPS_sum_count_modified) {
			modifiedFields.add("TPS_sum_count");
		}
		if (value_modified) {
			modifiedFields.add("value");
		}
		if (condition_modified) {
			modifiedFields.add("condition");
		}
		if (metric_modified) {
			modifiedFields.add("metric");
		}
		if (group_id_modified) {
			modifiedFields.add("group_id");
		}
		if (rule_id_modified) {
			modifiedFields.add("rule_id");
		}
		if (result_modified) {
			modifiedFields.add("result");
		}
		if (action_modified) {
			modifiedFields.add("action");
		}
		if (used_modified) {
			modifiedFields.add("used");
		}
		if (ruleArray_modified) {
			modifiedFields.add("ruleArray");
		}
		return modifiedFields;
	}

	/**
	 * Returns only the aggregate flag without looking into the entries. An entry changed through
	 * getRuleArray(index) is therefore reported by isModifiedRuleArray but not here.
	 */
	public boolean isModified() {
		return isModified;
	}

	@Override
	public Object clone() {
		// Builds an empty PubDto and fills it through clone(DataObject). Because every value goes
		// through its setter, the copy ends with all value flags and isModified set.
		PubDto copyObj = new PubDto();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * Copying onto itself returns at once. Any other argument must be a PubDto, or the cast throws
	 * ClassCastException. Values pass through the setters, so the target's value flags and
	 * isModified end up true, while nullable and invalidation flags are not copied.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _pubDto) {
		if (this == _pubDto) {
			return;
		}
		PubDto __pubDto = (PubDto) _pubDto;
		this.setRow_count(__pubDto.getRow_count());
		this.setNode_count(__pubDto.getNode_count());
		this.setTPS_sum_count(__pubDto.getTPS_sum_count());
		this.setValue(__pubDto.getValue());
		this.setCondition(__pubDto.getCondition());
		this.setMetric(__pubDto.getMetric());
		this.setGroup_id(__pubDto.getGroup_id());
		this.setRule_id(__pubDto.getRule_id());
		this.setResult(__pubDto.getResult());
		this.setAction(__pubDto.getAction());
		this.setUsed(__pubDto.getUsed());
		// The target's own list is emptied in place. If the source list is null or empty, the
		// target ends with an empty list if it had one, or null if it had none.
		this.clearRuleArray();
		// Entries are deep-copied through RuleDto.clone; a null entry stays null.
		// When at least one entry is copied, ruleArray is marked modified again after
		// clearRuleArray reset it.
		for (int index = 0; index < __pubDto.sizeRuleArray(); index++) {
			this.addRuleArray(index, __pubDto.getRuleArray(index) == null ? null : (RuleDto) __pubDto.getRuleArray(index).clone());

		}
	}

	@Override
	public String toString() {
		// Writes one "name : value" line per field, and a null string prints as null. Entries are
		// written as "(index) : entry" using their own toString, and a null list and an empty list
		// both give "ruleArray []".
		StringBuilder buffer = new StringBuilder();
		buffer.append("row_count : ").append(row_count).append("\n");
		buffer.append("node_count : ").append(node_count).append("\n");
		buffer.append("TPS_sum_count : ").append(TPS_sum_count).append("\n");
		buffer.append("value : ").append(value).append("\n");
		buffer.append("condition : ").append(condition).append("\n");
		buffer.append("metric : ").append(metric).append("\n");
		buffer.append("group_id : ").append(group_id).append("\n");
		buffer.append("rule_id : ").append(rule_id).append("\n");
		buffer.append("result : ").append(result).append("\n");
		buffer.append("action : ").append(action).append("\n");
		buffer.append("used : ").append(used).append("\n");
		buffer.append("ruleArray [");
		for (int index = 0; index < sizeRuleArray(); index++) {
			buffer.append("(").append(index).append(") : ").append(getRuleArray(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		return buffer.toString();
	}

	/**
	 * Shared by all instances and filled once in the static block. LinkedHashMap keeps insertion
	 * order, so iteration follows the field order used everywhere else; 12 is only the initial
	 * capacity.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(12);
	
	static {
		// Each entry uses the field name as both physical and logical name. The four int fields
		// share one type code and the string fields share another, and these codes are passed to
		// FieldProperty unchanged.
		fieldPropertyMap.put("row_count",
				FieldProperty.builder()
						.setPhysicalName("row_count")
						.setLogicalName("row_count")
						.setType(130)
						.setLength(255)
						.setDecimal(-1)
						.build());
		fieldPropertyMap.put("node_count",
				FieldProperty.builder()
						.setPhysicalName("node_count")
						.setLogicalName("node_count")
						.setType(130)
						.setLength(255)
						.setDecimal(-1)
						.build());
		fieldPropertyMap.put("TPS_sum_count",
				FieldProperty.builder()
						.setPhysicalName("TPS_sum_count")
						.setLogicalName("TPS_sum_count")
						.setType(130)
						.setLength(255)
						.setDecimal(-1)
						.build());
		fieldPropertyMap.put("value",
				FieldProperty.builder()
						.setPhysicalName("value")
						.setLogicalName("value")
						.setType(130)
						.setLength(255)
						.setDecimal(-1)
						.build());
		fieldPropertyMap.put("condition",
				FieldProperty.builder()
						.setPhysicalName("condition")
						.setLogicalName("condition")
						.setType(66)
						.setLength(255)
						.setDecimal(-1)
						.build());
		fieldPropertyMap.put("metric",
				FieldProperty.builder()
						.setPhysicalName("metric")
						.setLogicalName("metric")
						.setType(66)
						.setLength(255)
						.setDecimal(-1)
						.build());
		fieldPropertyMap.put("group_id",
				FieldProperty.builder()
						.setPhysicalName("group_id")
						.setLogicalName("group_id")
						.setType(66)
						.setLength(255)
						.setDecimal(-1)
						.build());
		fieldPropertyMap.put("rule_id",
				FieldProperty.builder()
						.setPhysicalName("rule_id")
						.setLogicalName("rule_id")
						.setType(66)
						.setLength(255)
						.setDecimal(-1)
						.build());
		fieldPropertyMap.put("result",
				FieldProperty.builder()
						.setPhysicalName("result")
						.setLogicalName("result")
						.setType(66)
						.setLength(255)
						.setDecimal(-1)
						.build());
		fieldPropertyMap.put("action",
				FieldProperty.builder()
						.setPhysicalName("action")
						.setLogicalName("action")
						.setType(66)
						.setLength(255)
						.setDecimal(-1)
						.build());
		// used is the only string field described with length 100 instead of 255.
		fieldPropertyMap.put("used",
				FieldProperty.builder()
						.setPhysicalName("used")
						.setLogicalName("used")
						.setType(66)
						.setLength(100)
						.setDecimal(-1)
						.build());
		// The list entry has no length. Instead it carries an array setting and names RuleDto as
		// its reference type.
		fieldPropertyMap.put("ruleArray",
				FieldProperty.builder()
						.setPhysicalName("ruleArray")
						.setLogicalName("ruleArray")
						.setType(2)
						.setDecimal(-1)
						.setArray("2")
						.setReference("com.renmeno.proobject.master.util.dto.RuleDto")
						.build());
	}

	/**
	 * Returns the shared static map itself rather than a copy, so a change made through it affects
	 * every PubDto.
	 */
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * Int fields come back boxed as Integer, and ruleArray returns the live list from
	 * getRuleArrayList. An unknown name, including one that differs only in letter case, throws
	 * FieldNotFoundException; a null name makes the string switch throw NullPointerException.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
		case "row_count":
			return getRow_count();
		case "node_count":
			return getNode_count();
		case "TPS_sum_count":
			return getTPS_sum_count();
		case "value":
			return getValue();
		case "condition":
			return getCondition();
		case "metric":
			return getMetric();
		case "group_id":
			return getGroup_id();
		case "rule_id":
			return getRule_id();
		case "result":
			return getResult();
		case "action":
			return getAction();
		case "used":
			return getUsed();
		case "ruleArray":
			return getRuleArrayList();
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * Each case casts arg to the field's declared type before calling the setter, so a mismatched
	 * type throws ClassCastException. For example, set("row_count", "5") fails because a String is
	 * not an Integer, and the String overload is never reached. A null arg passes every cast,
	 * storing 0 for int fields and null for strings, except EMPTY_STRING for used.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
		case "row_count":
			// Casting to Integer selects the Integer overload, which is the one that maps null to
			// 0.
			setRow_count((Integer) arg);
			break;
		case "node_count":
			setNode_count((Integer) arg);
			break;
		case "TPS_sum_count":
			setTPS_sum_count((Integer) arg);
			break;
		case "value":
			setValue((Integer) arg);
			break;
		case "condition":
			setCondition((String) arg);
			break;
		case "metric":
			setMetric((String) arg);
			break;
		case "group_id":
			setGroup_id((String) arg);
			break;
		case "rule_id":
			setRule_id((String) arg);
			break;
		case "result":
			setResult((String) arg);
			break;
		case "action":
			setAction((String) arg);
			break;
		case "used":
			setUsed((String) arg);
			break;
		case "ruleArray":
			// The cast is unchecked, and the entries replace the current list.
			setRuleArray((List<RuleDto>) arg);
			break;
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		PubDto _PubDto = (PubDto) obj;
		if (row_count != _PubDto.getRow_count())
			return false;
		if (node_count != _PubDto.getNode_count())
			return false;
		if (TPS_sum_count != _PubDto.getTPS_sum_count())
			return false;
		if (value != _PubDto.getValue())
			return false;
		if (condition == null) {
			if (_PubDto.getCondition() != null)
				return false;
		} else if (!condition.equals(_PubDto.getCondition()))
			return false;
		if (metric == null) {
			if (_PubDto.getMetric() != null)
				return false;
		} else if (!metric.equals(_PubDto.getMetric()))
			return false;
		if (group_id == null) {
			if (_PubDto.getGroup_id() != null)
				return false;
		} else if (!group_id.equals(_PubDto.getGroup_id()))
			return false;
		if (rule_id == null) {
			if (_PubDto.getRule_id() != null)
				return false;
		} else if (!rule_id.equals(_PubDto.getRule_id()))
			return false;
		if (result == null) {
			if (_PubDto.getResult() != null)
				return false;
		} else if (!result.equals(_PubDto.getResult()))
			return false;
		if (action == null) {
			if (_PubDto.getAction() != null)
				return false;
		} else if (!action.equals(_PubDto.getAction()))
			return false;
		if (used == null) {
			if (_PubDto.getUsed() != null)
				return false;
		} else if (!used.equals(_PubDto.getUsed()))
			return false;
		// A null list and an empty list count as different even though sizeRuleArray gives 0 for
		// both.
		if ((ruleArray == null) != (_PubDto.getRuleArrayList() == null))
			return false;
		
		if (this.sizeRuleArray() != _PubDto.sizeRuleArray()) {
			return false;
		}
		// Entries are compared in order with RuleDto.equals; null entries match only null.
		for (int i = 0; i < this.sizeRuleArray(); i++) {
			if(!java.util.Objects.equals(this.getRuleArray(i), _PubDto.getRuleArray(i))) {
				return false;
			}
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Folds in each field with the usual multiply-by-31 step, in the same order equals uses.
		// Null strings contribute 0, and the list contributes List.hashCode, which combines its
		// entries' hash codes in order.
		final int prime = 31;
		int result = 1;
		result = prime * result + row_count;
		result = prime * result + node_count;
		result = prime * result + TPS_sum_count;
		result = prime * result + value;
		result = prime * result + ((condition == null) ? 0 : condition.hashCode());
		result = prime * result + ((metric == null) ? 0 : metric.hashCode());
		result = prime * result + ((group_id == null) ? 0 : group_id.hashCode());
		result = prime * result + ((rule_id == null) ? 0 : rule_id.hashCode());
		// The local variable result shadows the field of the same name, so the field has to be
		// read as this.result here.
		result = prime * result + ((this.result == null) ? 0 : this.result.hashCode());
		result = prime * result + ((action == null) ? 0 : action.hashCode());
		result = prime * result + ((used == null) ? 0 : used.hashCode());
		result = prime * result + ((ruleArray == null) ? 0 : ruleArray.hashCode());
		return result;
	}

	/**
	 * Writes the fields directly instead of through the setters, then clearAllIsModified resets
	 * every flag, so a cleared object reports no changes. The list reference is dropped rather
	 * than emptied, so clearAllIsModified finds no entries to visit, and a list obtained earlier
	 * from getRuleArrayList keeps its entries.
	 */
	public void clear() {
		this.row_count = 0;
		this.node_count = 0;
		this.TPS_sum_count = 0;
		this.value = 0;
		this.condition = null;
		this.metric = null;
		this.group_id = null;
		this.rule_id = null;
		this.result = null;
		this.action = null;
		this.used = EMPTY_STRING;
		this.ruleArray = null;
		clearAllIsModified();
	}

	/**
	 * Uses only default serialization, so the values and the list are written and every transient
	 * flag is left out.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
