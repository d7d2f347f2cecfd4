/*
 * Every method answers at once, without inspecting field values.
 */
package com.renmeno.proobject.engine.dto;

import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.validation.AbstractProObjectValidator;
import com.renmeno.proobject.model.validation.DataObjectValidity;

/**
 * The validator every DataObject starts with (ValidatorFactory loads it by this name) until its
 * own generated validator is set: it holds no rules, so an object is reported valid under its
 * class name and auto-correction leaves it as it is.
 */
public class DataObjectDefaultValidator extends AbstractProObjectValidator {

    @Override
    public DataObjectValidity validate(DataObject data) {
        // Builds a fresh validity named after the data's runtime class. data must not be null,
        // since getClass() is called on it.
        return new DataObjectValidity(data.getClass().getName());
    }

    @Override
    public DataObjectValidity validate(DataObject data, String targetName) {
        // data is not read here; the validity takes the caller's targetName as given.
        return new DataObjectValidity(targetName);
    }

    @Override
    public DataObject autoCorrection(DataObject data) {
        // Returns the same instance, unchanged.
        return data;
    }

    @Override
    public String getTargetName() {
        return null;
    }
}
