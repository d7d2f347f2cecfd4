/*
 * Root content of an aspect definition, gathering the advice container, pointcuts, annotations and
 * imports on top of the fields inherited from the shared resource base class. Import names are
 * kept twice, as a flat string list and as the required wholeImport wrapper. Nothing here keeps
 * the two in step.
 */
package com.renmeno.proobject.model.aspectj;

import com.renmeno.proobject.model.ProObjectResource;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "aspectjType", propOrder = { "advices", "imports",
		"pointcuts", "annotations", "wholeImport" })
public class AspectjType extends ProObjectResource {

	protected AdvicesType advices;
	protected List<String> imports;
	protected PointcutsType pointcuts;
	protected AnnotationType annotations;

	@XmlElement(required = true)
	protected ImportsType wholeImport;

	@XmlAttribute(name = "identifier")
	protected IdentifierType identifier;

	public AdvicesType getAdvices() {
		return advices;
	}

	public void setAdvices(AdvicesType value) {
		this.advices = value;
	}

	// Creates the list on first access and returns it live; since there is no setter, this is the
	// only way to add imports.
	public List<String> getImports() {
		if (imports == null) {
			imports = new ArrayList<String>();
		}
		return this.imports;
	}

	public PointcutsType getPointcuts() {
		return pointcuts;
	}

	public void setPointcuts(PointcutsType value) {
		this.pointcuts = value;
	}

	public AnnotationType getAnnotations() {
		return annotations;
	}

	public void setAnnotations(AnnotationType value) {
		this.annotations = value;
	}

	public ImportsType getWholeImport() {
		return this.wholeImport;
	}

	public void setWholeImport(ImportsType value) {
		this.wholeImport = value;
	}

	// Returns null when the attribute is absent, with no GENERAL fallback.
	public IdentifierType getIdentifier() {

		return this.identifier;
	}

	public void setIdentifier(IdentifierType value) {
		this.identifier = value;
	}

}
