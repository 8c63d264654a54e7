/*
 * Carries the record for one generated CRUD set: the model it belongs to, the names and ids of its
 * xwork and Spring configuration files, and a type string. Identity rests on the model id alone,
 * because equals and hashCode both read only getModelId. Two records for the same model are
 * therefore equal however their file fields differ, and a HashSet keeps only one of them. All
 * fields start null and are set one by one.
 */
package cn.zh.generator.domain.crud;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class CrudInfo  implements Serializable {
    
	private String _modelId           = null;
	
    private String _modelName         = null;
    
    private String _xworkFilename     = null;
    
    private String _xworkFileInfoId   = null;
    
    private String _springFilename    = null;
    
    private String _springFileInfoId  = null;
    
    private String _type              = null;
  
    public CrudInfo() {
    	
    }
    
	@Override
	public String toString() {
		
		// Lists all seven fields through their getters, so a field that was never set shows as
		// <null> in the output.
		return new ToStringBuilder(this)
		.append("_modelId",getModelId())
		.append("_modelName",getModelName())
		.append("_xworkFilename",getXworkFilename())
		.append("_xworkFileInfoId",getXworkFileInfoId())
		.append("_springFilename",getSpringFilename())
		.append("_springFileInfoId",getSpringFileInfoId())
		.append("_type",getType())
		.toString();
	}
	
	public boolean equals(Object other) {
		if ( this == other ) return true;
		if ( !(other instanceof CrudInfo) ) return false;
		
		CrudInfo castOther = (CrudInfo) other;
		
		// Only the model id is compared, so two records whose model ids are both null also count
		// as equal.
		return new EqualsBuilder()
			.append(getModelId(), castOther.getModelId())
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Mirrors equals by hashing just the model id. With 17 and 37, a null id gives 17*37 =
		// 629, and any other id gives 629 plus the id string's hash.
		return new HashCodeBuilder(17, 37)
		.append(getModelId())
		.toHashCode();
	}

	public String getModelId() {
		return _modelId;
	}

	public void setModelId(String modelId) {
		this._modelId = modelId;
	}

	public String getModelName() {
		return _modelName;
	}

	public void setModelName(String modelName) {
		this._modelName = modelName;
	}

	public String getSpringFilename() {
		return _springFilename;
	}

	public void setSpringFilename(String springFilename) {
		this._springFilename = springFilename;
	}

	public String getXworkFilename() {
		return _xworkFilename;
	}

	public void setXworkFilename(String xworkFilename) {
		this._xworkFilename = xworkFilename;
	}

	public String getSpringFileInfoId() {
		return _springFileInfoId;
	}

	public void setSpringFileInfoId(String springFileInfoId) {
		this._springFileInfoId = springFileInfoId;
	}

	public String getXworkFileInfoId() {
		return _xworkFileInfoId;
	}

	public void setXworkFileInfoId(String xworkFileInfoId) {
		this._xworkFileInfoId = xworkFileInfoId;
	}

	public String getType() {
		return _type;
	}

	public void setType(String type) {
		this._type = type;
	}
    
}
