package cn.zh.generator.domain.valid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 校验Field信息
 * @hibernate.class table="CN_GEN_VALIDFIELD"
 */
public class ValidField  implements Serializable{

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = -1304786602375214518L;
	private String _id = null;
	/**
	 * Field name, "<form prop>.<attr>".
	 */
	private String _name = null;
	private String _description = null;
	// 对应ValidAction ID
	private String _validActionId = null;

	//校验规则列表
	private List _validFieldRuleList = new ArrayList();

    /**
     * 构造函数
     */
    public ValidField() {
        super();
    }

    public String toString(){
        return new ToStringBuilder(this)
          .append("_id",this.getId())
          .append("_name",this.getName())
          .append("_description",this.getDescription())
          .append("_validActionId",this.getValidActionId())
          .toString();
	}

	public boolean equals(Object other) {
		if ( this == other ) return true;
		if ( !(other instanceof ValidField) ) return false;
		ValidField castOther = (ValidField) other;
		// Only the id decides equality; removal uses a bare object carrying the id.
		return new EqualsBuilder()
			.append(this.getId(), castOther.getId())
			.isEquals();
	}

	public int hashCode() {
		// The hash uses only the id to match equals.
		return new HashCodeBuilder(17, 37)
			.append(this.getId())
			.toHashCode();
	}

	public void addValidFieldRule(ValidFieldRule vfr){
		// Null is ignored.
		if(null != vfr){
			// Goes through the getter, so a list given to setValidFieldRuleList is the one used.
			// If that list is null, this throws.
			this.getValidFieldRuleList().add(vfr);
		}
	}

	/**
	 * Removes a rule; the name keeps the spelling used by ValidFieldRuleXmlManager.
	 */
	public void removeValidFieldRuld(ValidFieldRule vfr){
		if(null != vfr){
			// List.remove takes out only the first element equal to vfr under ValidFieldRule's
			// equals. Nothing happens when none matches.
			this.getValidFieldRuleList().remove(vfr);
		}
	}

	public ValidFieldRule getValidFieldRuleById(String validFieldRuleId){
		// First rule with an equal id; a null id or no match returns null.
		ValidFieldRule ret = null;
		if(null != validFieldRuleId){
			// Linear scan in list order, skipping null entries.
			for(int i = 0; i < this.getValidFieldRuleList().size(); ++i){
				ValidFieldRule temp = (ValidFieldRule)this.getValidFieldRuleList().get(i);
				if(null != temp){
					if(validFieldRuleId.equals(temp.getId())){
						ret = temp;
						break;
					}
				}
			}
		}
		return ret;
	}

    /**
	 * @hibernate.id column="ID" generator-class="uuid.hex"
	 */
	public String getId() {
		return _id;
	}

	public void setId(String id) {
		this._id = id;
	}

    /**
     * @hibernate.property column = "NAME"
     */
	public String getName() {
		return _name;
	}

	public void setName(String name) {
		this._name = name;
	}

    /**
     * @hibernate.property column = "DESCRIPTION"
     */
	public String getDescription() {
		return _description;
	}

	public void setDescription(String description) {
		this._description = description;
	}

    /**
     * @hibernate.property column = "VALIDACTIONID"
     */
	public String getValidActionId() {
		return _validActionId;
	}

	public void setValidActionId(String validActionId) {
		this._validActionId = validActionId;
	}

	/**
	 * @hibernate.list table="CN_GEN_FIELDRULE"
	 * lazy="true" inverse="true" cascade="all" 
	 */
	public List getValidFieldRuleList() {
		return _validFieldRuleList;
	}

	public void setValidFieldRuleList(List validFieldRuleList){
		// Stored as given. A null list makes the add, remove and lookup methods throw
		// NullPointerException.
		this._validFieldRuleList = validFieldRuleList;
	}
}
