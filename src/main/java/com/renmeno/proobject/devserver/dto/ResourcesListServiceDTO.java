package com.renmeno.proobject.devserver.dto;

import com.renmeno.proobject.model.dataobject.AbstractDataObjectList;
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

/**
 * Holds five lists of nested DTOs. Each list has its own modified flag and invalidation flag. The
 * public setters and adders never store null in a list; they store a new empty element in its
 * place.
 */
public class ResourcesListServiceDTO extends CommDTO
{

    /**
     * Returned by getDtoLogicalName; it matches the simple class name.
     */
    private static final String DTO_LOGICAL_NAME = "ResourcesListServiceDTO";
    private static final long serialVersionUID = 1L;

    /**
     * Get DtoLogicalName
     * @return DTO LogicalName
     */
    @Override
    public  String getDtoLogicalName()
    {
        return ResourcesListServiceDTO.DTO_LOGICAL_NAME;
    }


    private java.util.ArrayList PageInfoDTOArray = new java.util.ArrayList();
    private boolean PageInfoDTOArray_invalidation = false;

    /**
     * Sets the PageInfoDTOArray_invalidation of the primitive type flag or simple type flag.
     * @param invalidation - true (invalidation), false (not invalidation)
     */
    public void setInvalidationPageInfoDTOArray(boolean invalidation)
    {
        // Only stored and returned; nothing in this class reads it, and the same holds for the
        // other four invalidation flags.
        this.PageInfoDTOArray_invalidation = invalidation;
    }

    /**
     * Return the PageInfoDTOArray_invalidation of the primitive type flag or simple type flag.
     * @return this.PageInfoDTOArray_invalidation
     */
    public boolean isInvalidationPageInfoDTOArray()
    {
        return this.PageInfoDTOArray_invalidation;
    }
    /**
     * for list field is modified.
     */
    private boolean PageInfoDTOArray_modified = false;

    /**
     * Get the raw ArrayList of Field PageInfoDTOArray.
     * @return array An array of Field PageInfoDTOArray
     */
    private java.util.ArrayList getPageInfoDTOArrayList()
    {
        return PageInfoDTOArray;
    }

    /**
     * check Modify PageInfoDTOArray.
     * @return modify status of PageInfoDTOArray
     */
    public boolean isModifiedPageInfoDTOArray()
    {
        // The field counts as modified when the list flag is set or any element reports itself
        // modified. An element edited in place is therefore caught even when the list itself was
        // not touched.
        if(this.PageInfoDTOArray_modified)
        {
            return true;
        }
        else
        {
            // array is not modified

            // but field is modified
            for (int index = 0; index < this.sizePageInfoDTOArray(); index++)
            {
                if (this.getPageInfoDTOArray(index).isModified())
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * ReSet Modifyd for array PageInfoDTOArray.
     */
    public void unModifiedPageInfoDTOArray()
    {
        // Resets only the list flag. Elements keep their own flags, so isModifiedPageInfoDTOArray
        // can still return true afterwards; clearAllIsModified resets both.
        this.PageInfoDTOArray_modified = false;
    }

    /**
     * Clear the array of PageInfoDTOArray.
     */
    public void clearPageInfoDTOArray()
    {
        // Clearing also resets the flag, and with no elements left, isModifiedPageInfoDTOArray
        // returns false. An emptied list therefore does not count as a change.
        this.PageInfoDTOArray.clear();
        this.PageInfoDTOArray_modified = false;
    }

    /**
     * Ensure this ArrayList for PageInfoDTOArray has a capacity of at least the requested count.
     * @param minCapacity the minimum desired capacity
     */
    public void ensureCapacityPageInfoDTOArray(int minCapacity)
    {
        this.PageInfoDTOArray.ensureCapacity(minCapacity);
    }

    /**
     * Grows the list with new empty PageInfoDTO objects up to _size and never shrinks it. Example:
     * with 2 elements, createPageInfoDTOArray(5) adds 3 and marks the field modified. With 5 or
     * more elements, or a _size of zero or less, nothing changes and the flag keeps its value.
     */
    public void createPageInfoDTOArray(int _size)
    {
        this.PageInfoDTOArray.ensureCapacity(_size);

        for(int i = this.PageInfoDTOArray.size(); i < _size; i++)
        {
            this.PageInfoDTOArray.add(new PageInfoDTO());
            this.PageInfoDTOArray_modified = true;
        }
    }

    /**
     * Makes _index a valid position by padding with new empty PageInfoDTO objects; existing
     * elements stay. Example: with 1 element, fillPageInfoDTOArray(3) adds elements at 1, 2 and 3,
     * giving size 4. The flag is set only if something was added. Returns this so calls can be
     * chained.
     */
    public ResourcesListServiceDTO fillPageInfoDTOArray(int _index)
    {
       this.ensureCapacityPageInfoDTOArray( _index + 1 );
       for (int i = this.sizePageInfoDTOArray(); i < (_index + 1); i++)
       {
       	// i always equals the current size here, so this inserts at the end.
       	this.PageInfoDTOArray.add(i, new PageInfoDTO());
            this.PageInfoDTOArray_modified = true;        }
       return this;
    }

    /**
     * Get the size of array field of PageInfoDTOArray.
     * @return the size of array
     */
    public int sizePageInfoDTOArray()
    {
        return this.PageInfoDTOArray.size();
    }

    /**
     * Get the array field of PageInfoDTOArray.
     * @return array An array of PageInfoDTO.
     */
    public PageInfoDTO[] getPageInfoDTOArray()
    {
        // Returns a new array on each call. Reordering or replacing entries in it does not change
        // this DTO, but the element objects are the ones the DTO holds.
        return (PageInfoDTO[])this.PageInfoDTOArray.toArray(new PageInfoDTO[this.PageInfoDTOArray.size()]);
    }

    /**
     * Return the PageInfoDTO referenced by this PageInfoDTOArray instance.
     * @return PageInfoDTO referenced by this PageInfoDTOArray instance.
     */
    public PageInfoDTO getPageInfoDTOArray(int _index)
    {
        return (PageInfoDTO)this.PageInfoDTOArray.get(_index);
    }

    /**
     * Input Array of PageInfoDTOArray
     *
     * @param PageInfoDTOArray An array of PageInfoDTO
     */
    public void setPageInfoDTOArray(PageInfoDTO[] PageInfoDTOArray)
    {
        // The list is cleared before the null check, so passing null empties it. The early return
        // skips the flag below, so a null argument alone does not mark the field modified.
        this.PageInfoDTOArray.clear();

        if(PageInfoDTOArray == null){
            return;
        }

        this.PageInfoDTOArray.ensureCapacity(PageInfoDTOArray.length);

        int n = PageInfoDTOArray.length;
        for(int i = 0; i < n; i++)
        {
            // A null entry becomes a new empty PageInfoDTO, so the list never holds null. The
            // per-index loops in isModified, clearAllIsModified, set_Modified and the map
            // conversions call a method on every element and depend on that.
            if(PageInfoDTOArray[i] == null)
            {
                this.PageInfoDTOArray.add(new PageInfoDTO());
            }
            else
            {
                // Non-null entries are stored by reference, not copied, so later changes to the
                // caller's objects show here. The caller's array itself is not kept.
                this.PageInfoDTOArray.add(PageInfoDTOArray[i]);

            }
        }

        // Set even for a zero-length array, so setting an empty array marks the field modified
        // while setting null does not.
        this.PageInfoDTOArray_modified = true;
    }

    /**
     * Sets Array of PageInfoDTOArray, and must allocate memory preceding this Array of PageInfoDTOArray.
     *
     * @param index Index of the array field.
     * @param PageInfoDTOArray PageInfoDTO object.
     */
    public void setPageInfoDTOArray(int _index, PageInfoDTO PageInfoDTOArray)
    {
        // _index must already exist, from 0 to size minus 1, because set does not grow the list;
        // createPageInfoDTOArray or fillPageInfoDTOArray can make room first. A null value stores
        // a new empty PageInfoDTO instead.
        if(PageInfoDTOArray == null)
        {
            this.PageInfoDTOArray.set(_index, new PageInfoDTO());
        }
        else
        {
            this.PageInfoDTOArray.set(_index, PageInfoDTOArray);
        }

        this.PageInfoDTOArray_modified = true;
    }

    /**
     * Add a object of PageInfoDTOArray of the DTO. With the object PageInfoDTOArray refer to also -1 is same.
     *
     * @param index Index of the array field.
     * @param PageInfoDTOArray PageInfoDTO object
     */
    public void addPageInfoDTOArray(int _index, PageInfoDTO PageInfoDTOArray)
    {
        // _index may run from 0 up to and including size. Elements at and after it move one place
        // to the right. Null is replaced by a new empty PageInfoDTO.
        if(PageInfoDTOArray == null)
        {
            this.PageInfoDTOArray.add(_index, new PageInfoDTO());
        }
        else
        {
            this.PageInfoDTOArray.add(_index, PageInfoDTOArray);
        }

        this.PageInfoDTOArray_modified = true;
    }

    /**
     * Add a object of PageInfoDTOArray of the DTO. With the object PageInfoDTOArray refer to also 'most last' is same.
     *
     * @param PageInfoDTOArray An array of PageInfoDTO
     */
    public void addPageInfoDTOArray(PageInfoDTO PageInfoDTOArray)
    {
        if(PageInfoDTOArray == null)
        {
            this.PageInfoDTOArray.add(new PageInfoDTO());
        }
        else
        {
            this.PageInfoDTOArray.add(PageInfoDTOArray);
        }

        this.PageInfoDTOArray_modified = true;
    }

    /**
     * Gets the object PageInfoDTOArray of the specified index of the array PageInfoDTOArray field.
     * Removes the object at the specified position from this list.
     *
     * @param index Index of the array field.
     * @return removedObject - The object that was removed from the list.
     */
    public PageInfoDTO removePageInfoDTOArray(int _index)
    {
        // The flag is set before the removal, so an out-of-range _index throws but still leaves
        // the field marked modified.
        this.PageInfoDTOArray_modified = true;

        return (PageInfoDTO)this.PageInfoDTOArray.remove(_index);
    }

    private java.util.ArrayList ResourceNodeDTOArray = new java.util.ArrayList();
    private boolean ResourceNodeDTOArray_invalidation = false;

    /**
     * Sets the ResourceNodeDTOArray_invalidation of the primitive type flag or simple type flag.
     * @param invalidation - true (invalidation), false (not invalidation)
     */
    public void setInvalidationResourceNodeDTOArray(boolean invalidation)
    {
        this.ResourceNodeDTOArray_invalidation = invalidation;
    }

    /**
     * Return the ResourceNodeDTOArray_invalidation of the primitive type flag or simple type flag.
     * @return this.ResourceNodeDTOArray_invalidation
     */
    public boolean isInvalidationResourceNodeDTOArray()
    {
        return this.ResourceNodeDTOArray_invalidation;
    }
    /**
     * for list field is modified.
     */
    private boolean ResourceNodeDTOArray_modified = false;

    /**
     * Get the raw ArrayList of Field ResourceNodeDTOArray.
     * @return array An array of Field ResourceNodeDTOArray
     */
    private java.util.ArrayList getResourceNodeDTOArrayList()
    {
        return ResourceNodeDTOArray;
    }

    /**
     * check Modify ResourceNodeDTOArray.
     * @return modify status of ResourceNodeDTOArray
     */
    public boolean isModifiedResourceNodeDTOArray()
    {
        // Same rule as for PageInfoDTOArray: the list flag or any modified element makes the field
        // modified.
        if(this.ResourceNodeDTOArray_modified)
        {
            return true;
        }
        else
        {
            // array is not modified

            // but field is modified
            for (int index = 0; index < this.sizeResourceNodeDTOArray(); index++)
            {
                if (this.getResourceNodeDTOArray(index).isModified())
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * ReSet Modifyd for array ResourceNodeDTOArray.
     */
    public void unModifiedResourceNodeDTOArray()
    {
        // Resets only the list flag; element flags stay set.
        this.ResourceNodeDTOArray_modified = false;
    }

    /**
     * Clear the array of ResourceNodeDTOArray.
     */
    public void clearResourceNodeDTOArray()
    {
        this.ResourceNodeDTOArray.clear();
        this.ResourceNodeDTOArray_modified = false;
    }

    /**
     * Ensure this ArrayList for ResourceNodeDTOArray has a capacity of at least the requested count.
     * @param minCapacity the minimum desired capacity
     */
    public void ensureCapacityResourceNodeDTOArray(int minCapacity)
    {
        this.ResourceNodeDTOArray.ensureCapacity(minCapacity);
    }

    /**
     * Only grows the list, never shrinks it. The flag is set only when at least one element is
     * added.
     */
    public void createResourceNodeDTOArray(int _size)
    {
        this.ResourceNodeDTOArray.ensureCapacity(_size);

        for(int i = this.ResourceNodeDTOArray.size(); i < _size; i++)
        {
            this.ResourceNodeDTOArray.add(new ResourceNodeDTO());
            this.ResourceNodeDTOArray_modified = true;
        }
    }

    /**
     * Pads up to and including _index with new empty elements and returns this. Example: with 0
     * elements, fillResourceNodeDTOArray(1) gives size 2.
     */
    public ResourcesListServiceDTO fillResourceNodeDTOArray(int _index)
    {
       this.ensureCapacityResourceNodeDTOArray( _index + 1 );
       for (int i = this.sizeResourceNodeDTOArray(); i < (_index + 1); i++)
       {
       	this.ResourceNodeDTOArray.add(i, new ResourceNodeDTO());
            this.ResourceNodeDTOArray_modified = true;        }
       return this;
    }

    /**
     * Get the size of array field of ResourceNodeDTOArray.
     * @return the size of array
     */
    public int sizeResourceNodeDTOArray()
    {
        return this.ResourceNodeDTOArray.size();
    }

    /**
     * Get the array field of ResourceNodeDTOArray.
     * @return array An array of ResourceNodeDTO.
     */
    public ResourceNodeDTO[] getResourceNodeDTOArray()
    {
        return (ResourceNodeDTO[])this.ResourceNodeDTOArray.toArray(new ResourceNodeDTO[this.ResourceNodeDTOArray.size()]);
    }

    /**
     * Return the ResourceNodeDTO referenced by this ResourceNodeDTOArray instance.
     * @return ResourceNodeDTO referenced by this ResourceNodeDTOArray instance.
     */
    public ResourceNodeDTO getResourceNodeDTOArray(int _index)
    {
        return (ResourceNodeDTO)this.ResourceNodeDTOArray.get(_index);
    }

    /**
     * Input Array of ResourceNodeDTOArray
     *
     * @param ResourceNodeDTOArray An array of ResourceNodeDTO
     */
    public void setResourceNodeDTOArray(ResourceNodeDTO[] ResourceNodeDTOArray)
    {
        // Passing null empties the list without marking it modified. Null entries become new empty
        // ResourceNodeDTO objects, and other entries are stored by reference.
        this.ResourceNodeDTOArray.clear();

        if(ResourceNodeDTOArray == null){
            return;
        }

        this.ResourceNodeDTOArray.ensureCapacity(ResourceNodeDTOArray.length);

        int n = ResourceNodeDTOArray.length;
        for(int i = 0; i < n; i++)
        {
            if(ResourceNodeDTOArray[i] == null)
            {
                this.ResourceNodeDTOArray.add(new ResourceNodeDTO());
            }
            else
            {
                this.ResourceNodeDTOArray.add(ResourceNodeDTOArray[i]);

            }
        }

        this.ResourceNodeDTOArray_modified = true;
    }

    /**
     * Sets Array of ResourceNodeDTOArray, and must allocate memory preceding this Array of ResourceNodeDTOArray.
     *
     * @param index Index of the array field.
     * @param ResourceNodeDTOArray ResourceNodeDTO object.
     */
    public void setResourceNodeDTOArray(int _index, ResourceNodeDTO ResourceNodeDTOArray)
    {
        // _index must already exist; null is stored as a new empty ResourceNodeDTO.
        if(ResourceNodeDTOArray == null)
        {
            this.ResourceNodeDTOArray.set(_index, new ResourceNodeDTO());
        }
        else
        {
            this.ResourceNodeDTOArray.set(_index, ResourceNodeDTOArray);
        }

        this.ResourceNodeDTOArray_modified = true;
    }

    /**
     * Add a object of ResourceNodeDTOArray of the DTO. With the object ResourceNodeDTOArray refer to also -1 is same.
     *
     * @param index Index of the array field.
     * @param ResourceNodeDTOArray ResourceNodeDTO object
     */
    public void addResourceNodeDTOArray(int _index, ResourceNodeDTO ResourceNodeDTOArray)
    {
        if(ResourceNodeDTOArray == null)
        {
            this.ResourceNodeDTOArray.add(_index, new ResourceNodeDTO());
        }
        else
        {
            this.ResourceNodeDTOArray.add(_index, ResourceNodeDTOArray);
        }

        this.ResourceNodeDTOArray_modified = true;
    }

    /**
     * Add a object of ResourceNodeDTOArray of the DTO. With the object ResourceNodeDTOArray refer to also 'most last' is same.
     *
     * @param ResourceNodeDTOArray An array of ResourceNodeDTO
     */
    public void addResourceNodeDTOArray(ResourceNodeDTO ResourceNodeDTOArray)
    {
        if(ResourceNodeDTOArray == null)
        {
            this.ResourceNodeDTOArray.add(new ResourceNodeDTO());
        }
        else
        {
            this.ResourceNodeDTOArray.add(ResourceNodeDTOArray);
        }

        this.ResourceNodeDTOArray_modified = true;
    }

    /**
     * Gets the object ResourceNodeDTOArray of the specified index of the array ResourceNodeDTOArray field.
     * Removes the object at the specified position from this list.
     *
     * @param index Index of the array field.
     * @return removedObject - The object that was removed from the list.
     */
    public ResourceNodeDTO removeResourceNodeDTOArray(int _index)
    {
        // The flag is set even if the removal throws for an out-of-range _index.
        this.ResourceNodeDTOArray_modified = true;

        return (ResourceNodeDTO)this.ResourceNodeDTOArray.remove(_index);
    }

    private java.util.ArrayList ResourceDownloadDTOArray = new java.util.ArrayList();
    private boolean ResourceDownloadDTOArray_invalidation = false;

    /**
     * Sets the ResourceDownloadDTOArray_invalidation of the primitive type flag or simple type flag.
     * @param invalidation - true (invalidation), false (not invalidation)
     */
    public void setInvalidationResourceDownloadDTOArray(boolean invalidation)
    {
        this.ResourceDownloadDTOArray_invalidation = invalidation;
    }

    /**
     * Return the ResourceDownloadDTOArray_invalidation of the primitive type flag or simple type flag.
     * @return this.ResourceDownloadDTOArray_invalidation
     */
    public boolean isInvalidationResourceDownloadDTOArray()
    {
        return this.ResourceDownloadDTOArray_invalidation;
    }
    /**
     * for list field is modified.
     */
    private boolean ResourceDownloadDTOArray_modified = false;

    /**
     * Get the raw ArrayList of Field ResourceDownloadDTOArray.
     * @return array An array of Field ResourceDownloadDTOArray
     */
    private java.util.ArrayList getResourceDownloadDTOArrayList()
    {
        return ResourceDownloadDTOArray;
    }

    /**
     * check Modify ResourceDownloadDTOArray.
     * @return modify status of ResourceDownloadDTOArray
     */
    public boolean isModifiedResourceDownloadDTOArray()
    {
        // Same rule as for PageInfoDTOArray: the list flag or any modified element makes the field
        // modified.
        if(this.ResourceDownloadDTOArray_modified)
        {
            return true;
        }
        else
        {
            // array is not modified

            // but field is modified
            for (int index = 0; index < this.sizeResourceDownloadDTOArray(); index++)
            {
                if (this.getResourceDownloadDTOArray(index).isModified())
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * ReSet Modifyd for array ResourceDownloadDTOArray.
     */
    public void unModifiedResourceDownloadDTOArray()
    {
        // Resets only the list flag; element flags stay set.
        this.ResourceDownloadDTOArray_modified = false;
    }

    /**
     * Clear the array of ResourceDownloadDTOArray.
     */
    public void clearResourceDownloadDTOArray()
    {
        this.ResourceDownloadDTOArray.clear();
        this.ResourceDownloadDTOArray_modified = false;
    }

    /**
     * Ensure this ArrayList for ResourceDownloadDTOArray has a capacity of at least the requested count.
     * @param minCapacity the minimum desired capacity
     */
    public void ensureCapacityResourceDownloadDTOArray(int minCapacity)
    {
        this.ResourceDownloadDTOArray.ensureCapacity(minCapacity);
    }

    /**
     * Only grows the list, never shrinks it. The flag is set only when at least one element is
     * added.
     */
    public void createResourceDownloadDTOArray(int _size)
    {
        this.ResourceDownloadDTOArray.ensureCapacity(_size);

        for(int i = this.ResourceDownloadDTOArray.size(); i < _size; i++)
        {
            this.ResourceDownloadDTOArray.add(new ResourceDownloadDTO());
            this.ResourceDownloadDTOArray_modified = true;
        }
    }

    /**
     * Pads up to and including _index with new empty elements and returns this. Example: with 2
     * elements, fillResourceDownloadDTOArray(1) adds nothing.
     */
    public ResourcesListServiceDTO fillResourceDownloadDTOArray(int _index)
    {
       this.ensureCapacityResourceDownloadDTOArray( _index + 1 );
       for (int i = this.sizeResourceDownloadDTOArray(); i < (_index + 1); i++)
       {
       	this.ResourceDownloadDTOArray.add(i, new ResourceDownloadDTO());
            this.ResourceDownloadDTOArray_modified = true;        }
       return this;
    }

    /**
     * Get the size of array field of ResourceDownloadDTOArray.
     * @return the size of array
     */
    public int sizeResourceDownloadDTOArray()
    {
        return this.ResourceDownloadDTOArray.size();
    }

    /**
     * Get the array field of ResourceDownloadDTOArray.
     * @return array An array of ResourceDownloadDTO.
     */
    public ResourceDownloadDTO[] getResourceDownloadDTOArray()
    {
        return (ResourceDownloadDTO[])this.ResourceDownloadDTOArray.toArray(new ResourceDownloadDTO[this.ResourceDownloadDTOArray.size()]);
    }

    /**
     * Return the ResourceDownloadDTO referenced by this ResourceDownloadDTOArray instance.
     * @return ResourceDownloadDTO referenced by this ResourceDownloadDTOArray instance.
     */
    public ResourceDownloadDTO getResourceDownloadDTOArray(int _index)
    {
        return (ResourceDownloadDTO)this.ResourceDownloadDTOArray.get(_index);
    }

    /**
     * Input Array of ResourceDownloadDTOArray
     *
     * @param ResourceDownloadDTOArray An array of ResourceDownloadDTO
     */
    public void setResourceDownloadDTOArray(ResourceDownloadDTO[] ResourceDownloadDTOArray)
    {
        // Passing null empties the list without marking it modified. Null entries become new empty
        // ResourceDownloadDTO objects, and other entries are stored by reference.
        this.ResourceDownloadDTOArray.clear();

        if(ResourceDownloadDTOArray == null){
            return;
        }

        this.ResourceDownloadDTOArray.ensureCapacity(ResourceDownloadDTOArray.length);

        int n = ResourceDownloadDTOArray.length;
        for(int i = 0; i < n; i++)
        {
            if(ResourceDownloadDTOArray[i] == null)
            {
                this.ResourceDownloadDTOArray.add(new ResourceDownloadDTO());
            }
            else
            {
                this.ResourceDownloadDTOArray.add(ResourceDownloadDTOArray[i]);

            }
        }

        this.ResourceDownloadDTOArray_modified = true;
    }

    /**
     * Sets Array of ResourceDownloadDTOArray, and must allocate memory preceding this Array of ResourceDownloadDTOArray.
     *
     * @param index Index of the array field.
     * @param ResourceDownloadDTOArray ResourceDownloadDTO object.
     */
    public void setResourceDownloadDTOArray(int _index, ResourceDownloadDTO ResourceDownloadDTOArray)
    {
        // _index must already exist; null is stored as a new empty ResourceDownloadDTO.
        if(ResourceDownloadDTOArray == null)
        {
            this.ResourceDownloadDTOArray.set(_index, new ResourceDownloadDTO());
        }
        else
        {
            this.ResourceDownloadDTOArray.set(_index, ResourceDownloadDTOArray);
        }

        this.ResourceDownloadDTOArray_modified = true;
    }

    /**
     * Add a object of ResourceDownloadDTOArray of the DTO. With the object ResourceDownloadDTOArray refer to also -1 is same.
     *
     * @param index Index of the array field.
     * @param ResourceDownloadDTOArray ResourceDownloadDTO object
     */
    public void addResourceDownloadDTOArray(int _index, ResourceDownloadDTO ResourceDownloadDTOArray)
    {
        if(ResourceDownloadDTOArray == null)
        {
            this.ResourceDownloadDTOArray.add(_index, new ResourceDownloadDTO());
        }
        else
        {
            this.ResourceDownloadDTOArray.add(_index, ResourceDownloadDTOArray);
        }

        this.ResourceDownloadDTOArray_modified = true;
    }

    /**
     * Add a object of ResourceDownloadDTOArray of the DTO. With the object ResourceDownloadDTOArray refer to also 'most last' is same.
     *
     * @param ResourceDownloadDTOArray An array of ResourceDownloadDTO
     */
    public void addResourceDownloadDTOArray(ResourceDownloadDTO ResourceDownloadDTOArray)
    {
        if(ResourceDownloadDTOArray == null)
        {
            this.ResourceDownloadDTOArray.add(new ResourceDownloadDTO());
        }
        else
        {
            this.ResourceDownloadDTOArray.add(ResourceDownloadDTOArray);
        }

        this.ResourceDownloadDTOArray_modified = true;
    }

    /**
     * Gets the object ResourceDownloadDTOArray of the specified index of the array ResourceDownloadDTOArray field.
     * Removes the object at the specified position from this list.
     *
     * @param index Index of the array field.
     * @return removedObject - The object that was removed from the list.
     */
    public ResourceDownloadDTO removeResourceDownloadDTOArray(int _index)
    {
        // The flag is set even if the removal throws for an out-of-range _index.
        this.ResourceDownloadDTOArray_modified = true;

        return (ResourceDownloadDTO)this.ResourceDownloadDTOArray.remove(_index);
    }

    private java.util.ArrayList ResourceContentDTOArray = new java.util.ArrayList();
    private boolean ResourceContentDTOArray_invalidation = false;

    /**
     * Sets the ResourceContentDTOArray_invalidation of the primitive type flag or simple type flag.
     * @param invalidation - true (invalidation), false (not invalidation)
     */
    public void setInvalidationResourceContentDTOArray(boolean invalidation)
    {
        this.ResourceContentDTOArray_invalidation = invalidation;
    }

    /**
     * Return the ResourceContentDTOArray_invalidation of the primitive type flag or simple type flag.
     * @return this.ResourceContentDTOArray_invalidation
     */
    public boolean isInvalidationResourceContentDTOArray()
    {
        return this.ResourceContentDTOArray_invalidation;
    }
    /**
     * for list field is modified.
     */
    private boolean ResourceContentDTOArray_modified = false;

    /**
     * Get the raw ArrayList of Field ResourceContentDTOArray.
     * @return array An array of Field ResourceContentDTOArray
     */
    private java.util.ArrayList getResourceContentDTOArrayList()
    {
        return ResourceContentDTOArray;
    }

    /**
     * check Modify ResourceContentDTOArray.
     * @return modify status of ResourceContentDTOArray
     */
    public boolean isModifiedResourceContentDTOArray()
    {
        // Same rule as for PageInfoDTOArray: the list flag or any modified element makes the field
        // modified.
        if(this.ResourceContentDTOArray_modified)
        {
            return true;
        }
        else
        {
            // array is not modified

            // but field is modified
            for (int index = 0; index < this.sizeResourceContentDTOArray(); index++)
            {
                if (this.getResourceContentDTOArray(index).isModified())
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * ReSet Modifyd for array ResourceContentDTOArray.
     */
    public void unModifiedResourceContentDTOArray()
    {
        // Resets only the list flag; element flags stay set.
        this.ResourceContentDTOArray_modified = false;
    }

    /**
     * Clear the array of ResourceContentDTOArray.
     */
    public void clearResourceContentDTOArray()
    {
        this.ResourceContentDTOArray.clear();
        this.ResourceContentDTOArray_modified = false;
    }

    /**
     * Ensure this ArrayList for ResourceContentDTOArray has a capacity of at least the requested count.
     * @param minCapacity the minimum desired capacity
     */
    public void ensureCapacityResourceContentDTOArray(int minCapacity)
    {
        this.ResourceContentDTOArray.ensureCapacity(minCapacity);
    }

    /**
     * Only grows the list, never shrinks it. The flag is set only when at least one element is
     * added.
     */
    public void createResourceContentDTOArray(int _size)
    {
        this.ResourceContentDTOArray.ensureCapacity(_size);

        for(int i = this.ResourceContentDTOArray.size(); i < _size; i++)
        {
            this.ResourceContentDTOArray.add(new ResourceContentDTO());
            this.ResourceContentDTOArray_modified = true;
        }
    }

    /**
     * Pads up to and including _index with new empty elements and returns this.
     */
    public ResourcesListServiceDTO fillResourceContentDTOArray(int _index)
    {
       this.ensureCapacityResourceContentDTOArray( _index + 1 );
       for (int i = this.sizeResourceContentDTOArray(); i < (_index + 1); i++)
       {
       	this.ResourceContentDTOArray.add(i, new ResourceContentDTO());
            this.ResourceContentDTOArray_modified = true;        }
       return this;
    }

    /**
     * Get the size of array field of ResourceContentDTOArray.
     * @return the size of array
     */
    public int sizeResourceContentDTOArray()
    {
        return this.ResourceContentDTOArray.size();
    }

    /**
     * Get the array field of ResourceContentDTOArray.
     * @return array An array of ResourceContentDTO.
     */
    public ResourceContentDTO[] getResourceContentDTOArray()
    {
        return (ResourceContentDTO[])this.ResourceContentDTOArray.toArray(new ResourceContentDTO[this.ResourceContentDTOArray.size()]);
    }

    /**
     * Return the ResourceContentDTO referenced by this ResourceContentDTOArray instance.
     * @return ResourceContentDTO referenced by this ResourceContentDTOArray instance.
     */
    public ResourceContentDTO getResourceContentDTOArray(int _index)
    {
        return (ResourceContentDTO)this.ResourceContentDTOArray.get(_index);
    }

    /**
     * Input Array of ResourceContentDTOArray
     *
     * @param ResourceContentDTOArray An array of ResourceContentDTO
     */
    public void setResourceContentDTOArray(ResourceContentDTO[] ResourceContentDTOArray)
    {
        // Passing null empties the list without marking it modified. Null entries become new empty
        // ResourceContentDTO objects, and other entries are stored by reference.
        this.ResourceContentDTOArray.clear();

        if(ResourceContentDTOArray == null){
            return;
        }

        this.ResourceContentDTOArray.ensureCapacity(ResourceContentDTOArray.length);

        int n = ResourceContentDTOArray.length;
        for(int i = 0; i < n; i++)
        {
            if(ResourceContentDTOArray[i] == null)
            {
                this.ResourceContentDTOArray.add(new ResourceContentDTO());
            }
            else
            {
                this.ResourceContentDTOArray.add(ResourceContentDTOArray[i]);

            }
        }

        this.ResourceContentDTOArray_modified = true;
    }

    /**
     * Sets Array of ResourceContentDTOArray, and must allocate memory preceding this Array of ResourceContentDTOArray.
     *
     * @param index Index of the array field.
     * @param ResourceContentDTOArray ResourceContentDTO object.
     */
    public void setResourceContentDTOArray(int _index, ResourceContentDTO ResourceContentDTOArray)
    {
        // _index must already exist; null is stored as a new empty ResourceContentDTO.
        if(ResourceContentDTOArray == null)
        {
            this.ResourceContentDTOArray.set(_index, new ResourceContentDTO());
        }
        else
        {
            this.ResourceContentDTOArray.set(_index, ResourceContentDTOArray);
        }

        this.ResourceContentDTOArray_modified = true;
    }

    /**
     * Add a object of ResourceContentDTOArray of the DTO. With the object ResourceContentDTOArray refer to also -1 is same.
     *
     * @param index Index of the array field.
     * @param ResourceContentDTOArray ResourceContentDTO object
     */
    public void addResourceContentDTOArray(int _index, ResourceContentDTO ResourceContentDTOArray)
    {
        if(ResourceContentDTOArray == null)
        {
            this.ResourceContentDTOArray.add(_index, new ResourceContentDTO());
        }
        else
        {
            this.ResourceContentDTOArray.add(_index, ResourceContentDTOArray);
        }

        this.ResourceContentDTOArray_modified = true;
    }

    /**
     * Add a object of ResourceContentDTOArray of the DTO. With the object ResourceContentDTOArray refer to also 'most last' is same.
     *
     * @param ResourceContentDTOArray An array of ResourceContentDTO
     */
    public void addResourceContentDTOArray(ResourceContentDTO ResourceContentDTOArray)
    {
        if(ResourceContentDTOArray == null)
        {
            this.ResourceContentDTOArray.add(new ResourceContentDTO());
        }
        else
        {
            this.ResourceContentDTOArray.add(ResourceContentDTOArray);
        }

        this.ResourceContentDTOArray_modified = true;
    }

    /**
     * Gets the object ResourceContentDTOArray of the specified index of the array ResourceContentDTOArray field.
     * Removes the object at the specified position from this list.
     *
     * @param index Index of the array field.
     * @return removedObject - The object that was removed from the list.
     */
    public ResourceContentDTO removeResourceContentDTOArray(int _index)
    {
        // The flag is set even if the removal throws for an out-of-range _index.
        this.ResourceContentDTOArray_modified = true;

        return (ResourceContentDTO)this.ResourceContentDTOArray.remove(_index);
    }

    private java.util.ArrayList ResourceDTOArray = new java.util.ArrayList();
    private boolean ResourceDTOArray_invalidation = false;

    /**
     * Sets the ResourceDTOArray_invalidation of the primitive type flag or simple type flag.
     * @param invalidation - true (invalidation), false (not invalidation)
     */
    public void setInvalidationResourceDTOArray(boolean invalidation)
    {
        this.ResourceDTOArray_invalidation = invalidation;
    }

    /**
     * Return the ResourceDTOArray_invalidation of the primitive type flag or simple type flag.
     * @return this.ResourceDTOArray_invalidation
     */
    public boolean isInvalidationResourceDTOArray()
    {
        return this.ResourceDTOArray_invalidation;
    }
    /**
     * for list field is modified.
     */
    private boolean ResourceDTOArray_modified = false;

    /**
     * Get the raw ArrayList of Field ResourceDTOArray.
     * @return array An array of Field ResourceDTOArray
     */
    private java.util.ArrayList getResourceDTOArrayList()
    {
        return ResourceDTOArray;
    }

    /**
     * check Modify ResourceDTOArray.
     * @return modify status of ResourceDTOArray
     */
    public boolean isModifiedResourceDTOArray()
    {
        // Same rule as for PageInfoDTOArray: the list flag or any modified element makes the field
        // modified.
        if(this.ResourceDTOArray_modified)
        {
            return true;
        }
        else
        {
            // array is not modified

            // but field is modified
            for (int index = 0; index < this.sizeResourceDTOArray(); index++)
            {
                if (this.getResourceDTOArray(index).isModified())
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * ReSet Modifyd for array ResourceDTOArray.
     */
    public void unModifiedResourceDTOArray()
    {
        // Resets only the list flag; element flags stay set.
        this.ResourceDTOArray_modified = false;
    }

    /**
     * Clear the array of ResourceDTOArray.
     */
    public void clearResourceDTOArray()
    {
        this.ResourceDTOArray.clear();
        this.ResourceDTOArray_modified = false;
    }

    /**
     * Ensure this ArrayList for ResourceDTOArray has a capacity of at least the requested count.
     * @param minCapacity the minimum desired capacity
     */
    public void ensureCapacityResourceDTOArray(int minCapacity)
    {
        this.ResourceDTOArray.ensureCapacity(minCapacity);
    }

    /**
     * Only grows the list, never shrinks it. The flag is set only when at least one element is
     * added.
     */
    public void createResourceDTOArray(int _size)
    {
        this.ResourceDTOArray.ensureCapacity(_size);

        for(int i = this.ResourceDTOArray.size(); i < _size; i++)
        {
            this.ResourceDTOArray.add(new ResourceDTO());
            this.ResourceDTOArray_modified = true;
        }
    }

    /**
     * Pads up to and including _index with new empty elements and returns this.
     */
    public ResourcesListServiceDTO fillResourceDTOArray(int _index)
    {
       this.ensureCapacityResourceDTOArray( _index + 1 );
       for (int i = this.sizeResourceDTOArray(); i < (_index + 1); i++)
       {
       	this.ResourceDTOArray.add(i, new ResourceDTO());
            this.ResourceDTOArray_modified = true;        }
       return this;
    }

    /**
     * Get the size of array field of ResourceDTOArray.
     * @return the size of array
     */
    public int sizeResourceDTOArray()
    {
        return this.ResourceDTOArray.size();
    }

    /**
     * Get the array field of ResourceDTOArray.
     * @return array An array of ResourceDTO.
     */
    public ResourceDTO[] getResourceDTOArray()
    {
        return (ResourceDTO[])this.ResourceDTOArray.toArray(new ResourceDTO[this.ResourceDTOArray.size()]);
    }

    /**
     * Return the ResourceDTO referenced by this ResourceDTOArray instance.
     * @return ResourceDTO referenced by this ResourceDTOArray instance.
     */
    public ResourceDTO getResourceDTOArray(int _index)
    {
        return (ResourceDTO)this.ResourceDTOArray.get(_index);
    }

    /**
     * Input Array of ResourceDTOArray
     *
     * @param ResourceDTOArray An array of ResourceDTO
     */
    public void setResourceDTOArray(ResourceDTO[] ResourceDTOArray)
    {
        // Passing null empties the list without marking it modified. Null entries become new empty
        // ResourceDTO objects, and other entries are stored by reference.
        this.ResourceDTOArray.clear();

        if(ResourceDTOArray == null){
            return;
        }

        this.ResourceDTOArray.ensureCapacity(ResourceDTOArray.length);

        int n = ResourceDTOArray.length;
        for(int i = 0; i < n; i++)
        {
            if(ResourceDTOArray[i] == null)
            {
                this.ResourceDTOArray.add(new ResourceDTO());
            }
            else
            {
                this.ResourceDTOArray.add(ResourceDTOArray[i]);

            }
        }

        this.ResourceDTOArray_modified = true;
    }

    /**
     * Sets Array of ResourceDTOArray, and must allocate memory preceding this Array of ResourceDTOArray.
     *
     * @param index Index of the array field.
     * @param ResourceDTOArray ResourceDTO object.
     */
    public void setResourceDTOArray(int _index, ResourceDTO ResourceDTOArray)
    {
        // _index must already exist; null is stored as a new empty ResourceDTO.
        if(ResourceDTOArray == null)
        {
            this.ResourceDTOArray.set(_index, new ResourceDTO());
        }
        else
        {
            this.ResourceDTOArray.set(_index, ResourceDTOArray);
        }

        this.ResourceDTOArray_modified = true;
    }

    /**
     * Add a object of ResourceDTOArray of the DTO. With the object ResourceDTOArray refer to also -1 is same.
     *
     * @param index Index of the array field.
     * @param ResourceDTOArray ResourceDTO object
     */
    public void addResourceDTOArray(int _index, ResourceDTO ResourceDTOArray)
    {
        if(ResourceDTOArray == null)
        {
            this.ResourceDTOArray.add(_index, new ResourceDTO());
        }
        else
        {
            this.ResourceDTOArray.add(_index, ResourceDTOArray);
        }

        this.ResourceDTOArray_modified = true;
    }

    /**
     * Add a object of ResourceDTOArray of the DTO. With the object ResourceDTOArray refer to also 'most last' is same.
     *
     * @param ResourceDTOArray An array of ResourceDTO
     */
    public void addResourceDTOArray(ResourceDTO ResourceDTOArray)
    {
        if(ResourceDTOArray == null)
        {
            this.ResourceDTOArray.add(new ResourceDTO());
        }
        else
        {
            this.ResourceDTOArray.add(ResourceDTOArray);
        }

        this.ResourceDTOArray_modified = true;
    }

    /**
     * Gets the object ResourceDTOArray of the specified index of the array ResourceDTOArray field.
     * Removes the object at the specified position from this list.
     *
     * @param index Index of the array field.
     * @return removedObject - The object that was removed from the list.
     */
    public ResourceDTO removeResourceDTOArray(int _index)
    {
        // The flag is set even if the removal throws for an out-of-range _index.
        this.ResourceDTOArray_modified = true;

        return (ResourceDTO)this.ResourceDTOArray.remove(_index);
    }

    /**
     * Clone this DTO
     * @return Object
     */
    public Object clone()
    {
        ResourcesListServiceDTO copyObj = new ResourcesListServiceDTO();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * Clone this ResourcesListServiceDTO from input ResourcesListServiceDTO
     * @param _resourcesListServiceDTO new dto
     */
    public void clone(DataObject _resourcesListServiceDTO )
    {
    	// The self check must stay first. The steps below clear each of this object's lists before
    	// reading the source's lists, so cloning an object into itself would empty it and copy
    	// nothing.
    	if(this == _resourcesListServiceDTO)return;
    	// Any DataObject that is not a ResourcesListServiceDTO fails here with a
    	// ClassCastException, before anything in this object changes.
    	ResourcesListServiceDTO __resourcesListServiceDTO = (ResourcesListServiceDTO) _resourcesListServiceDTO;

        super.clone(__resourcesListServiceDTO);

        this.clearPageInfoDTOArray();
        for (int index = 0; index < __resourcesListServiceDTO.sizePageInfoDTOArray(); index++)
        {
            // Each element is cloned, so the copy shares no element objects with the source. Since
            // index always equals the current size, this appends in source order. Adding sets the
            // list flag, so a copy with at least one element reports the list as modified, while
            // an empty source leaves it unmodified after the clear.
            this.addPageInfoDTOArray(index, (PageInfoDTO)__resourcesListServiceDTO.getPageInfoDTOArray(index).clone());
        }
        this.clearResourceNodeDTOArray();
        for (int index = 0; index < __resourcesListServiceDTO.sizeResourceNodeDTOArray(); index++)
        {
            this.addResourceNodeDTOArray(index, (ResourceNodeDTO)__resourcesListServiceDTO.getResourceNodeDTOArray(index).clone());
        }
        this.clearResourceDownloadDTOArray();
        for (int index = 0; index < __resourcesListServiceDTO.sizeResourceDownloadDTOArray(); index++)
        {
            this.addResourceDownloadDTOArray(index, (ResourceDownloadDTO)__resourcesListServiceDTO.getResourceDownloadDTOArray(index).clone());
        }
        this.clearResourceContentDTOArray();
        for (int index = 0; index < __resourcesListServiceDTO.sizeResourceContentDTOArray(); index++)
        {
            this.addResourceContentDTOArray(index, (ResourceContentDTO)__resourcesListServiceDTO.getResourceContentDTOArray(index).clone());
        }
        this.clearResourceDTOArray();
        for (int index = 0; index < __resourcesListServiceDTO.sizeResourceDTOArray(); index++)
        {
            this.addResourceDTOArray(index, (ResourceDTO)__resourcesListServiceDTO.getResourceDTOArray(index).clone());
        }

    }

    /**
     * To String DTO
     * @return DTO data string
     */
    public String toString()
    {
        StringBuilder buffer = new StringBuilder();

        buffer.append(super.toString());
        for (int index = 0; index < this.sizePageInfoDTOArray(); index++)
        {
            // Each element is printed through its own toString. Every group ends with a newline
            // even when empty, so five newline-terminated lines always follow the parent's text.
            buffer.append("PageInfoDTOArray(").append(index).append(") : ").append(this.getPageInfoDTOArray(index)).append(" ");
        }
        buffer.append("\n");
        for (int index = 0; index < this.sizeResourceNodeDTOArray(); index++)
        {
            buffer.append("ResourceNodeDTOArray(").append(index).append(") : ").append(this.getResourceNodeDTOArray(index)).append(" ");
        }
        buffer.append("\n");
        for (int index = 0; index < this.sizeResourceDownloadDTOArray(); index++)
        {
            buffer.append("ResourceDownloadDTOArray(").append(index).append(") : ").append(this.getResourceDownloadDTOArray(index)).append(" ");
        }
        buffer.append("\n");
        for (int index = 0; index < this.sizeResourceContentDTOArray(); index++)
        {
            buffer.append("ResourceContentDTOArray(").append(index).append(") : ").append(this.getResourceContentDTOArray(index)).append(" ");
        }
        buffer.append("\n");
        for (int index = 0; index < this.sizeResourceDTOArray(); index++)
        {
            buffer.append("ResourceDTOArray(").append(index).append(") : ").append(this.getResourceDTOArray(index)).append(" ");
        }
        buffer.append("\n");

        return buffer.toString();
    }

    /**
     * @serial static final map of Fields for property info.
     */
    private static final Map parentfieldPropertyMap = CommDTO.getFieldPropertyMapByStatic();
    /**
     * The LinkedHashMap keeps insertion order, so parent fields come first, followed by the five
     * list fields in the order they are put below. The initial capacity is the parent count plus
     * these five. The parent entries are copied once, when the class is initialised.
     */
    private static final Map fieldPropertyMap = new LinkedHashMap(ResourcesListServiceDTO.parentfieldPropertyMap.size() + 5);

    static {
        // initilalize the Properties Info Map.

       // copy all parent property for init map
        fieldPropertyMap.putAll(ResourcesListServiceDTO.parentfieldPropertyMap);

        //add child property
        fieldPropertyMap.put("PageInfoDTOArray", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("PageInfoDTOArray", 2, -1, -1, "100", "com.renmeno.proobject.devserver.dto.PageInfoDTO"));
        fieldPropertyMap.put("ResourceNodeDTOArray", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("ResourceNodeDTOArray", 2, -1, -1, "100", "com.renmeno.proobject.devserver.dto.ResourceNodeDTO"));
        fieldPropertyMap.put("ResourceDownloadDTOArray", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("ResourceDownloadDTOArray", 2, -1, -1, "100", "com.renmeno.proobject.devserver.dto.ResourceDownloadDTO"));
        fieldPropertyMap.put("ResourceContentDTOArray", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("ResourceContentDTOArray", 2, -1, -1, "100", "com.renmeno.proobject.devserver.dto.ResourceContentDTO"));
        fieldPropertyMap.put("ResourceDTOArray", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("ResourceDTOArray", 2, -1, -1, "100", "com.renmeno.proobject.devserver.dto.ResourceDTO"));
    }

    // must return this class fields.
    public Map getFieldPropertyMap()
    {
        // Returns the shared static map, the same object for every instance and for
        // getFieldPropertyMapByStatic, so a change to it affects all instances.
        return fieldPropertyMap;
    }

    /**
     * getFieldPropertyMapByStatic (for static)
     * @return getFieldPropertyMap
     */
    public static Map getFieldPropertyMapByStatic()
    {
        return fieldPropertyMap;
    }


    public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException
    {
        switch ( fieldName )
        {
            case "PageInfoDTOArray" :
                // Passes the list field itself, not the array copy that get returns.
                return new AbstractDataObjectList(this.PageInfoDTOArray);
            case "ResourceNodeDTOArray" :
                return new AbstractDataObjectList(this.ResourceNodeDTOArray);
            case "ResourceDownloadDTOArray" :
                return new AbstractDataObjectList(this.ResourceDownloadDTOArray);
            case "ResourceContentDTOArray" :
                return new AbstractDataObjectList(this.ResourceContentDTOArray);
            case "ResourceDTOArray" :
                return new AbstractDataObjectList(this.ResourceDTOArray);
            default:
                // Names other than the five list fields are handled by the parent class.
                return super.getAbstractArrayList(fieldName);
        }
    }

    public Object get(String fieldName) throws FieldNotFoundException
    {
        switch ( fieldName )
        {

            case "PageInfoDTOArray" :
                 // Returns a fresh array copy, as getPageInfoDTOArray() does.
                 return this.getPageInfoDTOArray();

            case "ResourceNodeDTOArray" :
                 return this.getResourceNodeDTOArray();

            case "ResourceDownloadDTOArray" :
                 return this.getResourceDownloadDTOArray();

            case "ResourceContentDTOArray" :
                 return this.getResourceContentDTOArray();

            case "ResourceDTOArray" :
                 return this.getResourceDTOArray();

            default:
                 return super.get(fieldName);
        }
    }

    public void set(String fieldName, Object value) throws FieldNotFoundException
    {
        switch ( fieldName )
        {
            case "PageInfoDTOArray" :
                // value must be a PageInfoDTO[] or null, otherwise the cast throws a
                // ClassCastException. Null empties the list without marking it modified.
                this.setPageInfoDTOArray((PageInfoDTO[])value);
                break;
            case "ResourceNodeDTOArray" :
                this.setResourceNodeDTOArray((ResourceNodeDTO[])value);
                break;
            case "ResourceDownloadDTOArray" :
                this.setResourceDownloadDTOArray((ResourceDownloadDTO[])value);
                break;
            case "ResourceContentDTOArray" :
                this.setResourceContentDTOArray((ResourceContentDTO[])value);
                break;
            case "ResourceDTOArray" :
                this.setResourceDTOArray((ResourceDTO[])value);
                break;
            default:
                super.set(fieldName, value );
         }
    }

    /**
     * clearAll.
     */
    public void clear()
    {
        Object value = null;

        // A null array empties each list through its setter without setting the list flags.
        setPageInfoDTOArray((PageInfoDTO[])value);
        setResourceNodeDTOArray((ResourceNodeDTO[])value);
        setResourceDownloadDTOArray((ResourceDownloadDTO[])value);
        setResourceContentDTOArray((ResourceContentDTO[])value);
        setResourceDTOArray((ResourceDTO[])value);
        // The parent is cleared after the lists are emptied, and clearAllIsModified runs last. The
        // object therefore reads as unmodified afterwards, whatever flags the earlier steps left.
        super.clear();

        // clear Modify Status
        this.clearAllIsModified();
    }

    /**
     * Modify flag clear for all field of this Dto.
     */
    public void clearAllIsModified()
    {
        super.clearAllIsModified();

        // Unlike unModifiedPageInfoDTOArray, this step also clears each element's flags, which
        // isModified would otherwise still find.
        this.PageInfoDTOArray_modified = false;
        for (int index = 0; index < this.sizePageInfoDTOArray(); index++)
        {
            this.getPageInfoDTOArray(index).clearAllIsModified();
        }
        this.ResourceNodeDTOArray_modified = false;
        for (int index = 0; index < this.sizeResourceNodeDTOArray(); index++)
        {
            this.getResourceNodeDTOArray(index).clearAllIsModified();
        }
        this.ResourceDownloadDTOArray_modified = false;
        for (int index = 0; index < this.sizeResourceDownloadDTOArray(); index++)
        {
            this.getResourceDownloadDTOArray(index).clearAllIsModified();
        }
        this.ResourceContentDTOArray_modified = false;
        for (int index = 0; index < this.sizeResourceContentDTOArray(); index++)
        {
            this.getResourceContentDTOArray(index).clearAllIsModified();
        }
        this.ResourceDTOArray_modified = false;
        for (int index = 0; index < this.sizeResourceDTOArray(); index++)
        {
            this.getResourceDTOArray(index).clearAllIsModified();
        }

    }

    /**
     * Set Modify flag for all field of this Dto.
     */
    public void set_Modified(boolean modified)
    {
        // The same value is pushed down to every current element, so set_Modified(true) makes each
        // list and each element report modified. Elements added later do not receive it.
        super.set_Modified(modified);

        //set of array list element.
        this.PageInfoDTOArray_modified = modified;

        for (int index = 0; index < this.sizePageInfoDTOArray(); index++)
        {
            this.getPageInfoDTOArray(index).set_Modified(modified);
        }

        //set of array list element.
        this.ResourceNodeDTOArray_modified = modified;

        for (int index = 0; index < this.sizeResourceNodeDTOArray(); index++)
        {
            this.getResourceNodeDTOArray(index).set_Modified(modified);
        }

        //set of array list element.
        this.ResourceDownloadDTOArray_modified = modified;

        for (int index = 0; index < this.sizeResourceDownloadDTOArray(); index++)
        {
            this.getResourceDownloadDTOArray(index).set_Modified(modified);
        }

        //set of array list element.
        this.ResourceContentDTOArray_modified = modified;

        for (int index = 0; index < this.sizeResourceContentDTOArray(); index++)
        {
            this.getResourceContentDTOArray(index).set_Modified(modified);
        }

        //set of array list element.
        this.ResourceDTOArray_modified = modified;

        for (int index = 0; index < this.sizeResourceDTOArray(); index++)
        {
            this.getResourceDTOArray(index).set_Modified(modified);
        }

    }

    /**
     * List Modify flag for all field of this Dto.
     */
    public List getIsModifiedField()
    {
        List fieldList = new ArrayList();
        // Parent field names come first. Each list name is added at most once, either from its own
        // flag or from the first modified element found, where the loop breaks.
        fieldList.addAll(super.getIsModifiedField());

        // caching array is modified.
        if (this.PageInfoDTOArray_modified) {
            fieldList.add("PageInfoDTOArray");
        }
        else // check elements this is not set modified flag
        {
           for (int index = 0; index < this.sizePageInfoDTOArray(); index++)
           {
                if ( this.getPageInfoDTOArray(index).isModified())
                {
                    fieldList.add("PageInfoDTOArray");
                    break;
                }
           }
        }

        // caching array is modified.
        if (this.ResourceNodeDTOArray_modified) {
            fieldList.add("ResourceNodeDTOArray");
        }
        else // check elements this is not set modified flag
        {
           for (int index = 0; index < this.sizeResourceNodeDTOArray(); index++)
           {
                if ( this.getResourceNodeDTOArray(index).isModified())
                {
                    fieldList.add("ResourceNodeDTOArray");
                    break;
                }
           }
        }

        // caching array is modified.
        if (this.ResourceDownloadDTOArray_modified) {
            fieldList.add("ResourceDownloadDTOArray");
        }
        else // check elements this is not set modified flag
        {
           for (int index = 0; index < this.sizeResourceDownloadDTOArray(); index++)
           {
                if ( this.getResourceDownloadDTOArray(index).isModified())
                {
                    fieldList.add("ResourceDownloadDTOArray");
                    break;
                }
           }
        }

        // caching array is modified.
        if (this.ResourceContentDTOArray_modified) {
            fieldList.add("ResourceContentDTOArray");
        }
        else // check elements this is not set modified flag
        {
           for (int index = 0; index < this.sizeResourceContentDTOArray(); index++)
           {
                if ( this.getResourceContentDTOArray(index).isModified())
                {
                    fieldList.add("ResourceContentDTOArray");
                    break;
                }
           }
        }

        // caching array is modified.
        if (this.ResourceDTOArray_modified) {
            fieldList.add("ResourceDTOArray");
        }
        else // check elements this is not set modified flag
        {
           for (int index = 0; index < this.sizeResourceDTOArray(); index++)
           {
                if ( this.getResourceDTOArray(index).isModified())
                {
                    fieldList.add("ResourceDTOArray");
                    break;
                }
           }
        }


        return fieldList;
    }

    /**
     * dto modify check
     * @return modify or not
     */
    public boolean isModified()
    {
        // Returns at the first modified part found; the order of the checks affects only cost, not
        // the result.
        if (super.isModified())
        {
            return true;
        }

        // caching array is modified.
        if (this.PageInfoDTOArray_modified)
        {
            return true;
        }

        else // check elements this is not set modified flag
        {
           for (int index = 0; index < this.sizePageInfoDTOArray(); index++)
           {
                if ( this.getPageInfoDTOArray(index).isModified())
                {
                    return true;
                }
           }
        }

        // caching array is modified.
        if (this.ResourceNodeDTOArray_modified)
        {
            return true;
        }

        else // check elements this is not set modified flag
        {
           for (int index = 0; index < this.sizeResourceNodeDTOArray(); index++)
           {
                if ( this.getResourceNodeDTOArray(index).isModified())
                {
                    return true;
                }
           }
        }

        // caching array is modified.
        if (this.ResourceDownloadDTOArray_modified)
        {
            return true;
        }

        else // check elements this is not set modified flag
        {
           for (int index = 0; index < this.sizeResourceDownloadDTOArray(); index++)
           {
                if ( this.getResourceDownloadDTOArray(index).isModified())
                {
                    return true;
                }
           }
        }

        // caching array is modified.
        if (this.ResourceContentDTOArray_modified)
        {
            return true;
        }

        else // check elements this is not set modified flag
        {
           for (int index = 0; index < this.sizeResourceContentDTOArray(); index++)
           {
                if ( this.getResourceContentDTOArray(index).isModified())
                {
                    return true;
                }
           }
        }

        // caching array is modified.
        if (this.ResourceDTOArray_modified)
        {
            return true;
        }

        else // check elements this is not set modified flag
        {
           for (int index = 0; index < this.sizeResourceDTOArray(); index++)
           {
                if ( this.getResourceDTOArray(index).isModified())
                {
                    return true;
                }
           }
        }

        return false;
    }


    /**
     * getNextDTO
     * @param columnSet columnSet
     * @param resourcesListServiceDTO dto
     * @param dtoRs result set
     * @exception SQLException exception.
     */

    public void nextDto(Map columnSet, ResourcesListServiceDTO resourcesListServiceDTO, ResultSet dtoRs) throws SQLException
    {
        // This class adds no columns of its own, so reading a row is left entirely to the parent.
        super.nextDto(columnSet, resourcesListServiceDTO, dtoRs );
    }

    /**
     * toPhysicalMap
     * @return HashMap of This Class Physical Column Name. with value
     */
    public Map toPhysicalMap()
    {
        Map map = new HashMap();

        // Parent entries go in first. The five list keys follow and are always present, holding an
        // empty list when a field has no elements.
        map.putAll( super.toPhysicalMap() );

        // set value for sub dto object list field.
        List PageInfoDTOArrayList = new ArrayList();
        for ( int i = 0; i < this.PageInfoDTOArray.size(); i++ )
        {
            // Each element becomes its own map, kept in list order. fromPhysicalMap matches maps
            // to elements by that same index.
            PageInfoDTOArrayList.add( this.getPageInfoDTOArray(i).toPhysicalMap());
        }
        map.put( "PageInfoDTOArray", PageInfoDTOArrayList );
        List ResourceNodeDTOArrayList = new ArrayList();
        for ( int i = 0; i < this.ResourceNodeDTOArray.size(); i++ )
        {
            ResourceNodeDTOArrayList.add( this.getResourceNodeDTOArray(i).toPhysicalMap());
        }
        map.put( "ResourceNodeDTOArray", ResourceNodeDTOArrayList );
        List ResourceDownloadDTOArrayList = new ArrayList();
        for ( int i = 0; i < this.ResourceDownloadDTOArray.size(); i++ )
        {
            ResourceDownloadDTOArrayList.add( this.getResourceDownloadDTOArray(i).toPhysicalMap());
        }
        map.put( "ResourceDownloadDTOArray", ResourceDownloadDTOArrayList );
        List ResourceContentDTOArrayList = new ArrayList();
        for ( int i = 0; i < this.ResourceContentDTOArray.size(); i++ )
        {
            ResourceContentDTOArrayList.add( this.getResourceContentDTOArray(i).toPhysicalMap());
        }
        map.put( "ResourceContentDTOArray", ResourceContentDTOArrayList );
        List ResourceDTOArrayList = new ArrayList();
        for ( int i = 0; i < this.ResourceDTOArray.size(); i++ )
        {
            ResourceDTOArrayList.add( this.getResourceDTOArray(i).toPhysicalMap());
        }
        map.put( "ResourceDTOArray", ResourceDTOArrayList );

        return map;
    }

    /**
     * fromPhysicalMap
     * @param map HashMap of This Class Physical Column Name.
     */
    public void fromPhysicalMap(Map map)
    {
        super.fromPhysicalMap( map );

        // get value for sub dto object list field.
        List PageInfoDTOArrayList;
        // The map must hold a List under each of the five keys; a missing key throws part way
        // through, after the earlier lists were loaded. Missing elements are appended through
        // fillXxx before each is filled by index.
        PageInfoDTOArrayList =  (List)map.get( "PageInfoDTOArray" );
        // Elements beyond the List's size are left as they are, not removed.
        for (int i = 0; i < PageInfoDTOArrayList.size(); i++)
        {
        	this.fillPageInfoDTOArray(i).getPageInfoDTOArray(i).fromPhysicalMap((Map)PageInfoDTOArrayList.get(i));
        }
        List ResourceNodeDTOArrayList;
        ResourceNodeDTOArrayList =  (List)map.get( "ResourceNodeDTOArray" );
        for (int i = 0; i < ResourceNodeDTOArrayList.size(); i++)
        {
        	this.fillResourceNodeDTOArray(i).getResourceNodeDTOArray(i).fromPhysicalMap((Map)ResourceNodeDTOArrayList.get(i));
        }
        List ResourceDownloadDTOArrayList;
        ResourceDownloadDTOArrayList =  (List)map.get( "ResourceDownloadDTOArray" );
        for (int i = 0; i < ResourceDownloadDTOArrayList.size(); i++)
        {
        	this.fillResourceDownloadDTOArray(i).getResourceDownloadDTOArray(i).fromPhysicalMap((Map)ResourceDownloadDTOArrayList.get(i));
        }
        List ResourceContentDTOArrayList;
        ResourceContentDTOArrayList =  (List)map.get( "ResourceContentDTOArray" );
        for (int i = 0; i < ResourceContentDTOArrayList.size(); i++)
        {
        	this.fillResourceContentDTOArray(i).getResourceContentDTOArray(i).fromPhysicalMap((Map)ResourceContentDTOArrayList.get(i));
        }
        List ResourceDTOArrayList;
        ResourceDTOArrayList =  (List)map.get( "ResourceDTOArray" );
        for (int i = 0; i < ResourceDTOArrayList.size(); i++)
        {
        	this.fillResourceDTOArray(i).getResourceDTOArray(i).fromPhysicalMap((Map)ResourceDTOArrayList.get(i));
        }

    }

    /**
     * toLogicalMap
     * @return HashMap of This Class Logical Column Name. with value
     */
    public Map toLogicalMap()
    {
        // Parent entries go in first. The five list keys follow and are always present, holding an
        // empty list when a field has no elements.
        Map map = new HashMap();

        map.putAll( super.toLogicalMap() );

        // set value for sub dto object list field.
        List PageInfoDTOArrayList = new ArrayList();
        for ( int i = 0; i < this.PageInfoDTOArray.size(); i++ )
        {
            PageInfoDTOArrayList.add( this.getPageInfoDTOArray(i).toLogicalMap());
        }
        map.put( "PageInfoDTOArray", PageInfoDTOArrayList );
        List ResourceNodeDTOArrayList = new ArrayList();
        for ( int i = 0; i < this.ResourceNodeDTOArray.size(); i++ )
        {
            ResourceNodeDTOArrayList.add( this.getResourceNodeDTOArray(i).toLogicalMap());
        }
        map.put( "ResourceNodeDTOArray", ResourceNodeDTOArrayList );
        List ResourceDownloadDTOArrayList = new ArrayList();
        for ( int i = 0; i < this.ResourceDownloadDTOArray.size(); i++ )
        {
            ResourceDownloadDTOArrayList.add( this.getResourceDownloadDTOArray(i).toLogicalMap());
        }
        map.put( "ResourceDownloadDTOArray", ResourceDownloadDTOArrayList );
        List ResourceContentDTOArrayList = new ArrayList();
        for ( int i = 0; i < this.ResourceContentDTOArray.size(); i++ )
        {
            ResourceContentDTOArrayList.add( this.getResourceContentDTOArray(i).toLogicalMap());
        }
        map.put( "ResourceContentDTOArray", ResourceContentDTOArrayList );
        List ResourceDTOArrayList = new ArrayList();
        for ( int i = 0; i < this.ResourceDTOArray.size(); i++ )
        {
            ResourceDTOArrayList.add( this.getResourceDTOArray(i).toLogicalMap());
        }
        map.put( "ResourceDTOArray", ResourceDTOArrayList );

        return map;
    }

    /**
     * fromLogicalMap
     * @param map HashMap of This Class Logical Column Name.
     */
    public void fromLogicalMap(Map map)
    {
        super.fromLogicalMap( map );

        // get value for sub dto object list field.
        List PageInfoDTOArrayList;
        // Same rule as in fromPhysicalMap: a List must be present under each key, and missing
        // elements are appended through fillXxx.
        PageInfoDTOArrayList =  (List)map.get( "PageInfoDTOArray" );
        for (int i = 0; i < PageInfoDTOArrayList.size(); i++)
        {
        	this.fillPageInfoDTOArray(i).getPageInfoDTOArray(i).fromLogicalMap((Map)PageInfoDTOArrayList.get(i));
        }
        List ResourceNodeDTOArrayList;
        ResourceNodeDTOArrayList =  (List)map.get( "ResourceNodeDTOArray" );
        for (int i = 0; i < ResourceNodeDTOArrayList.size(); i++)
        {
        	this.fillResourceNodeDTOArray(i).getResourceNodeDTOArray(i).fromLogicalMap((Map)ResourceNodeDTOArrayList.get(i));
        }
        List ResourceDownloadDTOArrayList;
        ResourceDownloadDTOArrayList =  (List)map.get( "ResourceDownloadDTOArray" );
        for (int i = 0; i < ResourceDownloadDTOArrayList.size(); i++)
        {
        	this.fillResourceDownloadDTOArray(i).getResourceDownloadDTOArray(i).fromLogicalMap((Map)ResourceDownloadDTOArrayList.get(i));
        }
        List ResourceContentDTOArrayList;
        ResourceContentDTOArrayList =  (List)map.get( "ResourceContentDTOArray" );
        for (int i = 0; i < ResourceContentDTOArrayList.size(); i++)
        {
        	this.fillResourceContentDTOArray(i).getResourceContentDTOArray(i).fromLogicalMap((Map)ResourceContentDTOArrayList.get(i));
        }
        List ResourceDTOArrayList;
        ResourceDTOArrayList =  (List)map.get( "ResourceDTOArray" );
        for (int i = 0; i < ResourceDTOArrayList.size(); i++)
        {
        	this.fillResourceDTOArray(i).getResourceDTOArray(i).fromLogicalMap((Map)ResourceDTOArrayList.get(i));
        }

    }


    /**
     * Indicates whether some other object is "equal to" this one by property comparison.
     * @param obj the reference object with which to compare.
     * @return true - if this object is the same as the obj argument; false - otherwise.
     */
    public boolean equals(ResourcesListServiceDTO obj)
    {
        if (obj == this) return true;

        // Lists are compared by size first, then element by element in order, so the same elements
        // in a different order are not equal.
        if (!super.equals(obj))
        {
            return false;
        }

        // compare with objectList
        if (this.PageInfoDTOArray.size() != obj.sizePageInfoDTOArray()) return false;

        for (int i = 0, n = this.PageInfoDTOArray.size(); i < n; i++)
        {
            if (!this.getPageInfoDTOArray(i).equals(obj.getPageInfoDTOArray(i)))
            {
                return false;
            }
        }
        // compare with objectList
        if (this.ResourceNodeDTOArray.size() != obj.sizeResourceNodeDTOArray()) return false;

        for (int i = 0, n = this.ResourceNodeDTOArray.size(); i < n; i++)
        {
            if (!this.getResourceNodeDTOArray(i).equals(obj.getResourceNodeDTOArray(i)))
            {
                return false;
            }
        }
        // compare with objectList
        if (this.ResourceDownloadDTOArray.size() != obj.sizeResourceDownloadDTOArray()) return false;

        for (int i = 0, n = this.ResourceDownloadDTOArray.size(); i < n; i++)
        {
            if (!this.getResourceDownloadDTOArray(i).equals(obj.getResourceDownloadDTOArray(i)))
            {
                return false;
            }
        }
        // compare with objectList
        if (this.ResourceContentDTOArray.size() != obj.sizeResourceContentDTOArray()) return false;

        for (int i = 0, n = this.ResourceContentDTOArray.size(); i < n; i++)
        {
            if (!this.getResourceContentDTOArray(i).equals(obj.getResourceContentDTOArray(i)))
            {
                return false;
            }
        }
        // compare with objectList
        if (this.ResourceDTOArray.size() != obj.sizeResourceDTOArray()) return false;

        for (int i = 0, n = this.ResourceDTOArray.size(); i < n; i++)
        {
            if (!this.getResourceDTOArray(i).equals(obj.getResourceDTOArray(i)))
            {
                return false;
            }
        }

        return true;
    }


    private void writeObject(ObjectOutputStream stream) throws IOException {
        // Fields are written by default serialization. Each list goes out with its elements, and
        // each element must be serializable, or writing fails with a NotSerializableException.
        stream.defaultWriteObject();
    }
}
