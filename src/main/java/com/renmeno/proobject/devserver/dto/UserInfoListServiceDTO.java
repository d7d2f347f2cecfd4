/*
 * Holds two growable lists of child records, one of UserInfoDTO and one of GroupConnDTO, on top of
 * the fields inherited from CommDTO, and tracks whether they changed. Each list has its own set of
 * accessors that put a fresh element wherever null is given and that raise a per-list modified
 * flag. isModified, getIsModifiedField, set_Modified and clearAllIsModified combine those flags
 * with the base class and with every element. The name-based get, set and getAbstractArrayList
 * switch on the field name's hash and hand unknown names to CommDTO. clone, toString, the physical
 * and logical map conversions and equals call CommDTO first, then walk both lists in index order.
 */
package com.renmeno.proobject.devserver.dto;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserInfoListServiceDTO extends com.renmeno.proobject.devserver.dto.CommDTO{

    private static final String DTO_LOGICAL_NAME="UserInfoListServiceDTO";

    private static final long serialVersionUID = 1L;

    public String getDtoLogicalName(){
        return DTO_LOGICAL_NAME;
    }

    /**
     * Backing list for the user records. The shown mutators store a new UserInfoDTO wherever null
     * is passed, so the loops below that call isModified, clone or toPhysicalMap on each element
     * do not meet null.
     */
    private java.util.ArrayList UserInfoDTOArray=new java.util.ArrayList();

    /**
    * field명 : UserInfoDTOArray
    * field설명 : 길이가 변하는 gUserInfoDTO 구조체의 집합 타입을 가진 필드
    * field logical명 : UserInfoDTOArray
    * field타입 : UserInfoDTO Array()
    * size() : 하나의 요소 UserInfoDTO당 -1 byte, 전체 -1 byte
    **/
    private boolean UserInfoDTOArray_invalidation=false;

    public void setInvalidationUserInfoDTOArray(boolean _invalidation)
    {
        this.UserInfoDTOArray_invalidation=_invalidation;
    }

    public boolean isInvalidationUserInfoDTOArray()
    {
        return UserInfoDTOArray_invalidation;
    }

    /**
     * Raised by the set, add and remove methods, and by create and fill only when they actually
     * append. Lowered by clear, unModified, clearAllIsModified and set_Modified(false).
     */
    private boolean UserInfoDTOArray_modified=false;         

    private java.util.ArrayList getUserInfoDTOArrayList(){
        return UserInfoDTOArray;
    }

    /**
     * The list counts as changed if its own flag is set or any element's isModified returns true.
     * An empty list with the flag clear gives false.
     */
    public boolean isModifiedUserInfoDTOArray(){
        if(UserInfoDTOArray_modified){
            return true;
        }else{
            for(int i=0;i<this.sizeUserInfoDTOArray();i++){
                UserInfoDTO tmp = getUserInfoDTOArray(i);
                if(tmp.isModified()){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Lowers only the list's own flag, so an element that still reports modified keeps
     * isModifiedUserInfoDTOArray true. clearAllIsModified resets the elements as well.
     */
    public void unModifiedUserInfoDTOArray(){
        UserInfoDTOArray_modified=false;
    }

    /**
    * 필드명 : UserInfoDTOArray
    * 해당 필드의 모든 요소를 제거하고 modified를 false로 한다.
    **/
    public void clearUserInfoDTOArray()
    {
        UserInfoDTOArray.clear();
        // Lowered after emptying, so a cleared list reports unmodified until the next mutation.
        UserInfoDTOArray_modified=false;
    }

    /**
    * 필드명 : UserInfoDTOArray
    * 해당 필드의 배열 공간을 _size만큼 확보한다.
    **/
    public void ensureCapacityUserInfoDTOArray(int _size)
    {
        UserInfoDTOArray.ensureCapacity(_size);
    }

    /**
    * 필드명 : UserInfoDTOArray
    * 해당필드의 요소를 _size만큼 생성한다. 생성되는 요소는 새 UserInfoDTO 이다.
    **/
    public void createUserInfoDTOArray(int _size)
    {
        UserInfoDTOArray.ensureCapacity(_size);
        // Grows the list to _size by appending fresh elements and never shrinks it. With 2
        // elements, _size 5 appends 3; _size 1 appends none and leaves the flag as it was.
        for(int i=UserInfoDTOArray.size();i<_size;i++){
            UserInfoDTOArray.add(new UserInfoDTO());
            UserInfoDTOArray_modified = true;       
        }
    }

    /**
    * field명 : UserInfoDTOArray 
    * _index+1 길이 만큼 채움
    **/
    public UserInfoListServiceDTO fillUserInfoDTOArray(int _index)
    {
        ensureCapacityUserInfoDTOArray(_index+1);
        // Pads the list to _index+1 elements so that getUserInfoDTOArray(_index) is valid. With
        // size 1 and _index 3, elements are appended at 1, 2 and 3 for a size of 4. Returning this
        // lets the map readers chain the fill with the get.
        for(int i=sizeUserInfoDTOArray();i<(_index+1);i++){
            UserInfoDTOArray.add(i,new UserInfoDTO());
            UserInfoDTOArray_modified = true;       
        }
        return this;
    }

    /**
    * 필드명 : UserInfoDTOArray
    * 해당 필드의 사이즈를 반환한다.
    **/
    public int sizeUserInfoDTOArray()
    {
        return UserInfoDTOArray.size();
    }

    /**
    * 필드명 : UserInfoDTOArray
    * 해당 필드의 값을 UserInfoDTO Array()로 반환한다.
    **/
    public UserInfoDTO[] getUserInfoDTOArray()
    {
        // toArray builds a new array on each call, but its entries are the same element objects
        // the list holds. Editing an entry changes this DTO; reordering or replacing array slots
        // does not.
        return (UserInfoDTO[])UserInfoDTOArray.toArray(new UserInfoDTO[UserInfoDTOArray.size()]);
    }

    /**
    * 필드명 : UserInfoDTOArray
    * @param _index
    * 해당 필드의 값중 _index cursor가 가리키는 UserInfoDTO의 참조값을 반환한다.
    **/
    public UserInfoDTO getUserInfoDTOArray(int _index)
    {
        // Returns the live element, so edits made through it show up in isModified via the
        // element, not via the list flag.
        return (UserInfoDTO)UserInfoDTOArray.get(_index);
    }

    /**
    * 필드명 : UserInfoDTOArray
    * @param _UserInfoDTOArray
    * 해당필드의 값을 _UserInfoDTOArray 로 설정한다.
    **/
    public void setUserInfoDTOArray(UserInfoDTO[] _UserInfoDTOArray)
    {
        // The list is emptied before the null check, so a null argument leaves an empty list and
        // returns before the flag is raised. clear() relies on this to empty both lists.
        UserInfoDTOArray.clear();
        if(_UserInfoDTOArray==null) return; 
        UserInfoDTOArray.ensureCapacity(_UserInfoDTOArray.length);
        int len = _UserInfoDTOArray.length;
        for(int i=0;i<len;i++){
            // A null entry becomes a fresh element, so the resulting list keeps the array's length
            // and positions.
            if(_UserInfoDTOArray[i]==null){
                UserInfoDTOArray.add(new UserInfoDTO());
            }else{
                UserInfoDTOArray.add(_UserInfoDTOArray[i]);
            }
        }
        UserInfoDTOArray_modified=true;
    }

    /**
    * 필드명 : UserInfoDTOArray
    * @param _index
    * @param _UserInfoDTOArray
    * 해당필드의 값을 _UserInfoDTOArray 로 설정한다.
    **/
    public void setUserInfoDTOArray(int _index,UserInfoDTO _UserInfoDTOArray)
    {
        if(_UserInfoDTOArray==null){
            // Replaces an existing slot without changing the size. ArrayList.set throws
            // IndexOutOfBoundsException when _index is not below the size, so grow the list first
            // with fillUserInfoDTOArray.
            UserInfoDTOArray.set(_index,new UserInfoDTO());
        }else{
            UserInfoDTOArray.set(_index,_UserInfoDTOArray);
        }
        UserInfoDTOArray_modified=true;
    }

    /**
    * 필드명 : UserInfoDTOArray
    * @param _index
    * @param _UserInfoDTOArray
    * 해당필드의 index에 해당하는 cursor에 _UserInfoDTOArray 로 설정한다.
    **/
    public void addUserInfoDTOArray(int _index,UserInfoDTO _UserInfoDTOArray)
    {
        if(_UserInfoDTOArray==null){
            // Inserts at _index and shifts later elements up by one. _index may equal the size,
            // which appends.
            UserInfoDTOArray.add(_index,new UserInfoDTO());
        }else{
            UserInfoDTOArray.add(_index,_UserInfoDTOArray);
        }
        UserInfoDTOArray_modified=true;
    }

    /**
    * 필드명 : UserInfoDTOArray
    * @param _UserInfoDTOArray
    * 해당필드의 끝에 _UserInfoDTOArray 로 설정한다.
    **/
    public void addUserInfoDTOArray(UserInfoDTO _UserInfoDTOArray)
    {
        if(_UserInfoDTOArray==null){
            UserInfoDTOArray.add(new UserInfoDTO());
        }else{
            UserInfoDTOArray.add(_UserInfoDTOArray);
        }
        UserInfoDTOArray_modified=true;
    }

    /**
    * 필드명 : UserInfoDTOArray
    * 해당필드의 값이 가리키는 index cursor에 UserInfoDTO를 삭제한다.
    **/
    public UserInfoDTO removeUserInfoDTOArray(int _index)
    {
        // The flag is raised before removal, so an out-of-range index that makes remove throw
        // still leaves the flag set.
        UserInfoDTOArray_modified=true;
        return (UserInfoDTO)UserInfoDTOArray.remove(_index);
    }

    /**
     * Backing list for the group records. It follows the same null-replacement and modified-flag
     * rules as the user list.
     */
    private java.util.ArrayList GroupConnDTOArray=new java.util.ArrayList();

    /**
    * field명 : GroupConnDTOArray
    * field설명 : 길이가 변하는 gGroupConnDTO 구조체의 집합 타입을 가진 필드
    * field logical명 : GroupConnDTOArray
    * field타입 : GroupConnDTO Array()
    * size() : 하나의 요소 GroupConnDTO당 -1 byte, 전체 -1 byte
    **/
    private boolean GroupConnDTOArray_invalidation=false;

    public void setInvalidationGroupConnDTOArray(boolean _invalidation)
    {
        this.GroupConnDTOArray_invalidation=_invalidation;
    }

    public boolean isInvalidationGroupConnDTOArray()
    {
        return GroupConnDTOArray_invalidation;
    }

    /**
     * Raised and lowered by the same methods as the user list's flag, applied to the group list.
     */
    private boolean GroupConnDTOArray_modified=false;         

    private java.util.ArrayList getGroupConnDTOArrayList(){
        return GroupConnDTOArray;
    }

    /**
     * Same rule as the user list: the list's own flag or any element's isModified makes this true.
     */
    public boolean isModifiedGroupConnDTOArray(){
        if(GroupConnDTOArray_modified){
            return true;
        }else{
            for(int i=0;i<this.sizeGroupConnDTOArray();i++){
                GroupConnDTO tmp = getGroupConnDTOArray(i);
                if(tmp.isModified()){
                    return true;
                }
            }
        }
        return false;
    }

    public void unModifiedGroupConnDTOArray(){
        GroupConnDTOArray_modified=false;
    }

    /**
    * 필드명 : GroupConnDTOArray
    * 해당 필드의 모든 요소를 제거하고 modified를 false로 한다.
    **/
    public void clearGroupConnDTOArray()
    {
        GroupConnDTOArray.clear();
        GroupConnDTOArray_modified=false;
    }

    /**
    * 필드명 : GroupConnDTOArray
    * 해당 필드의 배열 공간을 _size만큼 확보한다.
    **/
    public void ensureCapacityGroupConnDTOArray(int _size)
    {
        GroupConnDTOArray.ensureCapacity(_size);
    }

    /**
    * 필드명 : GroupConnDTOArray
    * 해당필드의 요소를 _size만큼 생성한다. 생성되는 요소는 새 GroupConnDTO 이다.
    **/
    public void createGroupConnDTOArray(int _size)
    {
        GroupConnDTOArray.ensureCapacity(_size);
        // Appends fresh elements only up to _size and never removes any, as for the user list.
        for(int i=GroupConnDTOArray.size();i<_size;i++){
            GroupConnDTOArray.add(new GroupConnDTO());
            GroupConnDTOArray_modified = true;       
        }
    }

    /**
    * field명 : GroupConnDTOArray 
    * _index+1 길이 만큼 채움
    **/
    public UserInfoListServiceDTO fillGroupConnDTOArray(int _index)
    {
        ensureCapacityGroupConnDTOArray(_index+1);
        // Pads to _index+1 elements, so the map readers can fetch index _index right after this
        // call.
        for(int i=sizeGroupConnDTOArray();i<(_index+1);i++){
            GroupConnDTOArray.add(i,new GroupConnDTO());
            GroupConnDTOArray_modified = true;       
        }
        return this;
    }

    /**
    * 필드명 : GroupConnDTOArray
    * 해당 필드의 사이즈를 반환한다.
    **/
    public int sizeGroupConnDTOArray()
    {
        return GroupConnDTOArray.size();
    }

    /**
    * 필드명 : GroupConnDTOArray
    * 해당 필드의 값을 GroupConnDTO Array()로 반환한다.
    **/
    public GroupConnDTO[] getGroupConnDTOArray()
    {
        return (GroupConnDTO[])GroupConnDTOArray.toArray(new GroupConnDTO[GroupConnDTOArray.size()]);
    }

    /**
    * 필드명 : GroupConnDTOArray
    * @param _index
    * 해당 필드의 값중 _index cursor가 가리키는 GroupConnDTO의 참조값을 반환한다.
    **/
    public GroupConnDTO getGroupConnDTOArray(int _index)
    {
        return (GroupConnDTO)GroupConnDTOArray.get(_index);
    }

    /**
    * 필드명 : GroupConnDTOArray
    * @param _GroupConnDTOArray
    * 해당필드의 값을 _GroupConnDTOArray 로 설정한다.
    **/
    public void setGroupConnDTOArray(GroupConnDTO[] _GroupConnDTOArray)
    {
        // As with the user list, a null array empties the list without raising the flag.
        GroupConnDTOArray.clear();
        if(_GroupConnDTOArray==null) return; 
        GroupConnDTOArray.ensureCapacity(_GroupConnDTOArray.length);
        int len = _GroupConnDTOArray.length;
        for(int i=0;i<len;i++){
            if(_GroupConnDTOArray[i]==null){
                GroupConnDTOArray.add(new GroupConnDTO());
            }else{
                GroupConnDTOArray.add(_GroupConnDTOArray[i]);
            }
        }
        GroupConnDTOArray_modified=true;
    }

    /**
    * 필드명 : GroupConnDTOArray
    * @param _index
    * @param _GroupConnDTOArray
    * 해당필드의 값을 _GroupConnDTOArray 로 설정한다.
    **/
    public void setGroupConnDTOArray(int _index,GroupConnDTO _GroupConnDTOArray)
    {
        if(_GroupConnDTOArray==null){
            GroupConnDTOArray.set(_index,new GroupConnDTO());
        }else{
            GroupConnDTOArray.set(_index,_GroupConnDTOArray);
        }
        // The index must already exist; set does not grow the list.
        GroupConnDTOArray_modified=true;
    }

    /**
    * 필드명 : GroupConnDTOArray
    * @param _index
    * @param _GroupConnDTOArray
    * 해당필드의 index에 해당하는 cursor에 _GroupConnDTOArray 로 설정한다.
    **/
    public void addGroupConnDTOArray(int _index,GroupConnDTO _GroupConnDTOArray)
    {
        if(_GroupConnDTOArray==null){
            GroupConnDTOArray.add(_index,new GroupConnDTO());
        }else{
            GroupConnDTOArray.add(_index,_GroupConnDTOArray);
        }
        GroupConnDTOArray_modified=true;
    }

    /**
    * 필드명 : GroupConnDTOArray
    * @param _GroupConnDTOArray
    * 해당필드의 끝에 _GroupConnDTOArray 로 설정한다.
    **/
    public void addGroupConnDTOArray(GroupConnDTO _GroupConnDTOArray)
    {
        if(_GroupConnDTOArray==null){
            GroupConnDTOArray.add(new GroupConnDTO());
        }else{
            GroupConnDTOArray.add(_GroupConnDTOArray);
        }
        GroupConnDTOArray_modified=true;
    }

    /**
    * 필드명 : GroupConnDTOArray
    * 해당필드의 값이 가리키는 index cursor에 GroupConnDTO를 삭제한다.
    **/
    public GroupConnDTO removeGroupConnDTOArray(int _index)
    {
        // Raised before removal, so a failing remove still leaves the flag set.
        GroupConnDTOArray_modified=true;
        return (GroupConnDTO)GroupConnDTOArray.remove(_index);
    }

    /**
     * Builds an empty instance and fills it through clone(DataObject), which copies the base
     * fields and every element of both lists.
     */
    public Object clone(){
        UserInfoListServiceDTO copyObj = new UserInfoListServiceDTO();
        copyObj.clone(this);
        return copyObj;
    }

    public void clone( com.renmeno.proobject.model.dataobject.DataObject _userInfoListServiceDTO){
        // Cloning into itself returns at once; without this, the clear below would empty the
        // source before its elements were read.
        if(this==_userInfoListServiceDTO) return;
        // Passing a DataObject of another class fails here with ClassCastException.
        UserInfoListServiceDTO __userInfoListServiceDTO=(UserInfoListServiceDTO)_userInfoListServiceDTO;
        super.clone(__userInfoListServiceDTO);

        // Each element is added as the result of that element's clone(). Because
        // addUserInfoDTOArray raises the flag, a copy with at least one element reports the list
        // modified, while a copy of an empty list does not.
        this.clearUserInfoDTOArray();
        for(int i=0;i<__userInfoListServiceDTO.sizeUserInfoDTOArray();i++)
        {
            this.addUserInfoDTOArray(i,(UserInfoDTO)__userInfoListServiceDTO.getUserInfoDTOArray(i).clone());
        }

        this.clearGroupConnDTOArray();
        for(int i=0;i<__userInfoListServiceDTO.sizeGroupConnDTOArray();i++)
        {
            this.addGroupConnDTOArray(i,(GroupConnDTO)__userInfoListServiceDTO.getGroupConnDTOArray(i).clone());
        }

        // 자식객체들에 대해서도 clone을 실행(부모객체는 자동실행됨.)

    }

    /**
     * With two users and no groups, the output appends "UserInfoDTOArray(0) : ...
     * UserInfoDTOArray(1) : ... " and a newline, then a bare newline for the empty group list.
     */
    public String toString(){
        StringBuilder buffer = new StringBuilder();
        buffer.append(super.toString());

        for(int i=0;i<sizeUserInfoDTOArray();i++)
        {
            buffer.append("UserInfoDTOArray("+i+") : ").append(getUserInfoDTOArray(i)).append(" ");
        }
        buffer.append("\n");
        for(int i=0;i<sizeGroupConnDTOArray();i++)
        {
            buffer.append("GroupConnDTOArray("+i+") : ").append(getGroupConnDTOArray(i)).append(" ");
        }
        buffer.append("\n");

        return buffer.toString();
    }

    /* static area를 이용해서 fieldPropertyMap 생성*/
    private static final java.util.Map parentfieldPropertyMap = com.renmeno.proobject.devserver.dto.CommDTO.getFieldPropertyMapByStatic();

    /**
     * Sized for the parent's entries plus the two added here. LinkedHashMap keeps insertion order,
     * so base-class fields come first when iterated.
     */
    private static final java.util.Map fieldPropertyMap=new java.util.LinkedHashMap(parentfieldPropertyMap.size()+2);

    static{

        // Static initialisers run in textual order, so parentfieldPropertyMap is already loaded
        // when it is copied here.
        fieldPropertyMap.putAll(parentfieldPropertyMap);

        fieldPropertyMap.put("UserInfoDTOArray",com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("UserInfoDTOArray",2,-1,-1,"100","com.renmeno.proobject.devserver.dto.UserInfoDTO"));
        fieldPropertyMap.put("GroupConnDTOArray",com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("GroupConnDTOArray",2,-1,-1,"100","com.renmeno.proobject.devserver.dto.GroupConnDTO"));
    }

    /**
     * The instance and static accessors return the same shared static map, so a change made
     * through either is seen by every instance.
     */
    public java.util.Map getFieldPropertyMap(){
        return fieldPropertyMap;
    }

    public static java.util.Map getFieldPropertyMapByStatic(){
        return fieldPropertyMap;
    }

    /*********field value getter & setter************/
    public Object getAbstractArrayList(String _fieldName) throws com.renmeno.proobject.model.exception.FieldNotFoundException
    {
        // Dispatches on the String hash of the field name. Each case's comment names the field it
        // handles, and any other name goes to CommDTO's version.
        int sz=_fieldName.hashCode();
        Object ll=null;
        switch(sz)
        {
			case(-559367661): // UserInfoDTOArray
                // Wraps the live backing list itself, not a copy.
                ll = new com.renmeno.proobject.model.dataobject.AbstractDataObjectList(UserInfoDTOArray);
				break;
			case(427179781): // GroupConnDTOArray
                ll = new com.renmeno.proobject.model.dataobject.AbstractDataObjectList(GroupConnDTOArray);
				break;
			default:
        		return super.getAbstractArrayList(_fieldName);
        	}
        return ll;
    }

    public Object get(String _fieldName) throws com.renmeno.proobject.model.exception.FieldNotFoundException
    {
        int sz=_fieldName.hashCode();
        Object ll=null;
        switch(sz)
        {
    			case(-559367661): // UserInfoDTOArray
                // Gives a new array built by getUserInfoDTOArray(), holding the same element
                // objects.
                ll= getUserInfoDTOArray();
    				break;
    			case(427179781): // GroupConnDTOArray
                ll= getGroupConnDTOArray();
    				break;
    			default:
            		return super.get(_fieldName);
        	}
        return ll;
    }

    public void set(String _fieldName,Object _arg) throws com.renmeno.proobject.model.exception.FieldNotFoundException
    {
        int sz=_fieldName.hashCode();
        switch(sz)
        {
			case(-559367661): // UserInfoDTOArray
        			// _arg must be a UserInfoDTO[] or null. Another type raises
        			// ClassCastException, and null empties the list.
        			setUserInfoDTOArray((UserInfoDTO[])_arg);
				break;
			case(427179781): // GroupConnDTOArray
        			setGroupConnDTOArray((GroupConnDTO[])_arg);
				break;
			default:
				super.set(_fieldName,_arg);
				break;
		}
    }

    public void clear(){
        // A typed null steers the calls to the array setters, which empty both lists.
        Object arg=null;
        this.setUserInfoDTOArray((UserInfoDTO[])arg);

        this.setGroupConnDTOArray((GroupConnDTO[])arg);

        // clearAllIsModified runs last, so every flag ends false after the lists and the base
        // fields are reset.
        super.clear();
        clearAllIsModified(); 
    }

    /**
     * Resets the base flags, then each list's flag and, recursively, every element's flags.
     */
    public void clearAllIsModified(){
        super.clearAllIsModified();

        UserInfoDTOArray_modified = false;
        for(int i=0;i<this.sizeUserInfoDTOArray();i++)
        {
            getUserInfoDTOArray(i).clearAllIsModified();
        }

        GroupConnDTOArray_modified = false;
        for(int i=0;i<this.sizeGroupConnDTOArray();i++)
        {
            getGroupConnDTOArray(i).clearAllIsModified();
        }

    }

    public void set_Modified(boolean isModified){
        // 부모객체까지 같이 modified set
        super.set_Modified(isModified);

        // The same value goes to the list flag and every element, so set_Modified(true) makes
        // isModified true even when both lists are empty.
        UserInfoDTOArray_modified = isModified;
        for(int i=0;i<this.sizeUserInfoDTOArray();i++)
        {
            getUserInfoDTOArray(i).set_Modified(isModified);
        }

        GroupConnDTOArray_modified = isModified;
        for(int i=0;i<this.sizeGroupConnDTOArray();i++)
        {
            getGroupConnDTOArray(i).set_Modified(isModified);
        }

    }

    /**
     * Adds each list's name at most once. When the flag is clear, the loop stops at the first
     * modified element.
     */
    public List getIsModifiedField(){
        List fieldList = new ArrayList();
        fieldList.addAll(super.getIsModifiedField());
        if(UserInfoDTOArray_modified == false){
            for(int i=0;i<this.sizeUserInfoDTOArray();i++)
            {
                UserInfoDTO tmp = getUserInfoDTOArray(i);
                if(tmp.isModified()){
                    fieldList.add("UserInfoDTOArray");
                    break;
                }
            }
        }else{
            fieldList.add("UserInfoDTOArray");
        }
    
        if(GroupConnDTOArray_modified == false){
            for(int i=0;i<this.sizeGroupConnDTOArray();i++)
            {
                GroupConnDTO tmp = getGroupConnDTOArray(i);
                if(tmp.isModified()){
                    fieldList.add("GroupConnDTOArray");
                    break;
                }
            }
        }else{
            fieldList.add("GroupConnDTOArray");
        }
    
        return fieldList;
    }

    /**
     * Checks in order the base fields, the user flag, the user elements, the group flag, then the
     * group elements, and returns at the first true.
     */
    public boolean isModified(){
        if(super.isModified()) return true;

        if(UserInfoDTOArray_modified) return true;
        for(int i=0;i<this.sizeUserInfoDTOArray();i++)
        {
            UserInfoDTO val = getUserInfoDTOArray(i);
            if(val.isModified()) return true;
        }

        if(GroupConnDTOArray_modified) return true;
        for(int i=0;i<this.sizeGroupConnDTOArray();i++)
        {
            GroupConnDTO val = getGroupConnDTOArray(i);
            if(val.isModified()) return true;
        }

        return false;
    }

    /**
     * Only delegates to CommDTO; neither list is filled from the ResultSet here.
     */
    public void nextDto(java.util.Map columnSet,UserInfoListServiceDTO userInfoListServiceDTO, ResultSet dtoRs) throws SQLException{
        // 자신의 필드값 채워넣음
        super.nextDto(columnSet, userInfoListServiceDTO, dtoRs);
    }

    /**
     * Each list becomes a list of its elements' physical maps in index order. An empty list still
     * puts an empty list under its key.
     */
    public Map toPhysicalMap(){
        Map map = new HashMap();
        map.putAll(super.toPhysicalMap());

        List UserInfoDTOArrayList = new ArrayList();
        for(int i = 0 ; i<UserInfoDTOArray.size() ; i++){
            UserInfoDTO tmp = getUserInfoDTOArray(i);
            UserInfoDTOArrayList.add(tmp.toPhysicalMap());
        }
        map.put("UserInfoDTOArray",UserInfoDTOArrayList);

        List GroupConnDTOArrayList = new ArrayList();
        for(int i = 0 ; i<GroupConnDTOArray.size() ; i++){
            GroupConnDTO tmp = getGroupConnDTOArray(i);
            GroupConnDTOArrayList.add(tmp.toPhysicalMap());
        }
        map.put("GroupConnDTOArray",GroupConnDTOArrayList);

        return map;
    }

    public void fromPhysicalMap(Map map){
        super.fromPhysicalMap(map);

        // The list only grows while being read, so elements beyond the incoming list's length stay
        // in place and keep their old values.
        List UserInfoDTOArrayList = (List)map.get("UserInfoDTOArray");
        for(int i = 0 ; i<UserInfoDTOArrayList.size() ; i++){
            // Elements are updated in place, and missing ones are appended first. A missing key
            // gives a null list and a NullPointerException.
            UserInfoDTO tmp = fillUserInfoDTOArray(i).getUserInfoDTOArray(i);
            tmp.fromPhysicalMap((Map)UserInfoDTOArrayList.get(i));
        }

        // Same in-place update for groups: existing elements are overwritten by position and
        // missing ones are appended by fillGroupConnDTOArray.
        List GroupConnDTOArrayList = (List)map.get("GroupConnDTOArray");
        for(int i = 0 ; i<GroupConnDTOArrayList.size() ; i++){
            GroupConnDTO tmp = fillGroupConnDTOArray(i).getGroupConnDTOArray(i);
            tmp.fromPhysicalMap((Map)GroupConnDTOArrayList.get(i));
        }

    }

    /**
     * Same layout as toPhysicalMap, but with each element's logical map.
     */
    public Map toLogicalMap(){
        Map map = new HashMap();
        map.putAll(super.toLogicalMap());

        List UserInfoDTOArrayList = new ArrayList();
        for(int i = 0 ; i<UserInfoDTOArray.size() ; i++){
            UserInfoDTO tmp = getUserInfoDTOArray(i);
            UserInfoDTOArrayList.add(tmp.toLogicalMap());
        }
        map.put("UserInfoDTOArray",UserInfoDTOArrayList);

        List GroupConnDTOArrayList = new ArrayList();
        for(int i = 0 ; i<GroupConnDTOArray.size() ; i++){
            GroupConnDTO tmp = getGroupConnDTOArray(i);
            GroupConnDTOArrayList.add(tmp.toLogicalMap());
        }
        map.put("GroupConnDTOArray",GroupConnDTOArrayList);

        return map;
    }

    /**
     * As in fromPhysicalMap, a shorter incoming list leaves the extra elements untouched.
     */
    public void fromLogicalMap(Map map){
        super.fromLogicalMap(map);

        List UserInfoDTOArrayList = (List)map.get("UserInfoDTOArray");
        for(int i = 0 ; i<UserInfoDTOArrayList.size() ; i++){
            // Same in-place rule as fromPhysicalMap: missing elements are appended first.
            UserInfoDTO tmp = fillUserInfoDTOArray(i).getUserInfoDTOArray(i);
            tmp.fromLogicalMap((Map)UserInfoDTOArrayList.get(i));
        }

        // Group elements are filled and updated by position like the user elements above.
        List GroupConnDTOArrayList = (List)map.get("GroupConnDTOArray");
        for(int i = 0 ; i<GroupConnDTOArrayList.size() ; i++){
            GroupConnDTO tmp = fillGroupConnDTOArray(i).getGroupConnDTOArray(i);
            tmp.fromLogicalMap((Map)GroupConnDTOArrayList.get(i));
        }

    }
    /**
     * After the base fields match, both lists must have equal sizes and elements that are equal
     * position by position.
     */
    public boolean equals(UserInfoListServiceDTO obj){
        if(obj==this) return true;
        if(!super.equals(obj)) return false;
        if(UserInfoDTOArray.size() != obj.sizeUserInfoDTOArray()) return false;
        int len = UserInfoDTOArray.size();
        for (int i = 0; i < len; i++) {
            UserInfoDTO child = getUserInfoDTOArray(i);
            if(!child.equals(obj.getUserInfoDTOArray(i))) return false;
        }
        if(GroupConnDTOArray.size() != obj.sizeGroupConnDTOArray()) return false;
        int len1 = GroupConnDTOArray.size();
        for (int i = 0; i < len1; i++) {
            GroupConnDTO child = getGroupConnDTOArray(i);
            if(!child.equals(obj.getGroupConnDTOArray(i))) return false;
        }
        return true;
    }
	/**
	 * Writes only the default serialized form, which includes both backing lists and their flags.
	 */
	private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException{
		stream.defaultWriteObject(); 
	}


}
