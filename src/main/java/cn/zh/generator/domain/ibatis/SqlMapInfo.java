/*
 * Describes one generated SQL map: its own id and name, the namespace it lives in, the function
 * and model it was made for, and two child lists of functions and attributes. The six-argument
 * constructor fills the descriptive fields and gives the map a fresh random version-4 UUID as its
 * id. The no-argument constructor leaves the id null for setters to fill. Children are added,
 * removed, counted and looked up by id through helpers that all work on the live lists returned by
 * the getters. Equality and hashing use only the id.
 */
package cn.zh.generator.domain.ibatis;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.id.uuid.UUID;
import org.apache.commons.id.uuid.VersionFourGenerator;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SqlMapInfo implements Serializable {
	
	private static final long serialVersionUID = -7924419433714579885L;

	private String _id            =  null;
	
	private String _name          =  null;
	
	private String _namespaceName =  null;
	
	private String _description   =  null;
	
	private String _functionId    =  null;
	
    private String _functionName =  null;
    
    private String _functionPackageName = null;
    
    private String _modelId         =  null;
	
	/**
	 * Raw list holding SqlMapFunction entries. The add helper skips nulls, and the lookup also
	 * tolerates null elements that were put in directly or through setSqlMapFunctionList.
	 */
	private List sqlMapFunctionList = new ArrayList();
	
	private List sqlMapAttrList = new ArrayList();

	public SqlMapInfo() {
		
	}
	
	public SqlMapInfo(String functionId,String functionName,String functionPackageName,String modelId,String namespaceName,String name) {
		
		this._functionId = functionId;
		
		this._functionName = functionName;
		
		this._functionPackageName = functionPackageName;
		
		this._modelId = modelId;
		
		this._namespaceName = namespaceName;
		
		this._name = name;
		
		// Each call draws a new random UUID, so two maps built from identical arguments still get
		// different ids and are not equal.
		UUID uuid = VersionFourGenerator.getInstance().nextUUID();
		
		this._id = uuid.toString();
	}
	
	/**
	 * 取sql map 位置
	 */
	public String getSqlMap() {
		// Turns the dotted namespace into a slash path, so "com.demo.user" becomes
		// "com/demo/user". With no namespace it returns null.
		if (null != getNamespaceName()) {
			return StringUtils.replace(getNamespaceName(),".","/");
		}
		return null;
	}
	
	public void addSqlMapFunction(SqlMapFunction smf) {
		if (null != smf) {
		   getSqlMapFunctionList().add(smf);
		}
	}
	
	public void removeSqlMapFunction(SqlMapFunction smf) {
		if (null != smf) {
		   // List.remove drops only the first element equal to smf under its equals method, and
		   // does nothing if none matches.
		   getSqlMapFunctionList().remove(smf);
		}
	}
	
	public int getSqlMapFunctionCount() {
		return getSqlMapFunctionList().size();
	}
	
	/**
	 * Scans the list in order and returns the first function whose id equals the argument,
	 * skipping null entries. A null argument or no match gives null.
	 */
	public SqlMapFunction getSqlMapFunctionById(String sqlMapFunctionId) {
	   SqlMapFunction ret = null;
	   if (null != sqlMapFunctionId) {
		   for (int i=0;i<getSqlMapFunctionCount();i++) {
			   SqlMapFunction temp = (SqlMapFunction)getSqlMapFunctionList().get(i);
			   if (null != temp) {
				  if (sqlMapFunctionId.equals(temp.getId())) {
					  ret = temp;
					  break;
				  }
			   }
		   }
	   }
	   return ret;  
	}
	
	public void addSqlMapAttr(SqlMapAttr sma) {
		if (null != sma) {
		   getSqlMapAttrList().add(sma);
		}
	}
	
	public void removeSqlMapAttr(SqlMapAttr sma) {
		if (null != sma) {
		   getSqlMapAttrList().remove(sma);
		}
	}
	
	public int getSqlMapAttrCount() {
		return getSqlMapAttrList().size();
	}
	
	/**
	 * Works the same way as the function lookup: the first attribute with a matching id wins, and
	 * a null input returns null without scanning.
	 */
	public SqlMapAttr getSqlMapAttrById(String sqlMapAttrId) {
		SqlMapAttr ret = null;
		if (null != sqlMapAttrId) {
		   for (int i=0;i<getSqlMapAttrCount();i++) {
			   SqlMapAttr temp = (SqlMapAttr)getSqlMapAttrList().get(i);
			   if (null != temp) {
				  if (sqlMapAttrId.equals(temp.getId())) {
					  ret = temp;
					  break;
				  }
			   }
		   }
		}
		return ret;
	}
	
	public String toString() {
		
		// Leaves out both child lists, so the output stays one line whatever their size.
		return new ToStringBuilder(this)
		.append("_id",getId())
		.append("_name",getName())
		.append("_description",getDescription())
		.append("_namespaceName",getNamespaceName())
		.append("_functionId",getFunctionId())
		.append("_functionName",getFunctionName())
		.append("_functionPackageName",getFunctionPackageName())
		.append("_modelId",getModelId())
		.toString();
	}
	
	public boolean equals(Object other) {
		if ( this == other ) return true;
	    if ( !(other instanceof SqlMapInfo) ) return false;
		
	    SqlMapInfo castOther = (SqlMapInfo) other;
		
		return new EqualsBuilder()
			.append(getId(), castOther.getId())
			.isEquals();
	}
	
	public int hashCode() {
		return new HashCodeBuilder(17, 37)
		.append(getId())
		.toHashCode();
	}
   
	public String getDescription() {
		return _description;
	}

	public void setDescription(String description) {
		this._description = description;
	}

	public String getId() {
		return _id;
	}

	public void setId(String id) {
		this._id = id;
	}

	public String getNamespaceName() {
		return _namespaceName;
	}

	public void setNamespaceName(String namespaceName) {
		this._namespaceName = namespaceName;
	}

	public List getSqlMapAttrList() {
		return sqlMapAttrList;
	}

	public void setSqlMapAttrList(List sqlMapAttrList) {
		this.sqlMapAttrList = sqlMapAttrList;
	}

	public List getSqlMapFunctionList() {
		return sqlMapFunctionList;
	}

	public void setSqlMapFunctionList(List sqlMapFunctionList) {
		this.sqlMapFunctionList = sqlMapFunctionList;
	}

	public String getFunctionId() {
		return _functionId;
	}

	public void setFunctionId(String id) {
		this._functionId = id;
	}

	public String getFunctionName() {
		return _functionName;
	}

	public void setFunctionName(String name) {
		this._functionName = name;
	}

	public String getFunctionPackageName() {
		return _functionPackageName;
	}

	public void setFunctionPackageName(String packageName) {
		this._functionPackageName = packageName;
	}

	public String getModelId() {
		return _modelId;
	}

	public void setModelId(String id) {
		this._modelId = id;
	}

	public String getName() {
		return _name;
	}

	public void setName(String name) {
		this._name = name;
	}
	
}
