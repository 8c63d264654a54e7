/*
 * Holds the settings for one generated page view: action name, namespace, output page, view
 * template, a function code and the ModelInfo it is built from. Every field starts null and is
 * filled through setters. The only derived value is the lower-cased action name.
 */
package cn.zh.generator.domain.create;

import cn.zh.generator.domain.model.ModelInfo;

import java.io.Serializable;

/**
 * 
 * 页面view信息
 *
 */
public class PageViewInfo implements Serializable {
    
    private String _actionName     = null;
    
    private String _namespace      = null;
    
    private String _outputPage     = null;
    
    private String _viewTemplate   = null;
    
    private String _funcitonCode   = null;
    
    /**
     * Stored as the reference passed to setModelInfo, so this object and the caller share the same
     * ModelInfo instance.
     */
    private ModelInfo _modelInfo   = null;
    
    public PageViewInfo() {}
    
    public String getActionName() {
        return _actionName;
    }

    /**
     * Returns null rather than throwing when no action name is set. Otherwise it lower-cases with
     * the default locale, so "UserList" gives "userlist".
     */
    public String getActionNameLower() {
        if (null == _actionName) { return null; }
        
        return _actionName.toLowerCase();
    }
    
    public void setActionName(String actionName) {
        this._actionName = actionName;
    }

    public ModelInfo getModelInfo() {
        return _modelInfo;
    }

    public void setModelInfo(ModelInfo modelInfo) {
        this._modelInfo = modelInfo;
    }

    public String getOutputPage() {
        return _outputPage;
    }

    public void setOutputPage(String outputPage) {
        this._outputPage = outputPage;
    }

    public String getNamespace() {
        return _namespace;
    }

    public void setNamespace(String namespace) {
        this._namespace = namespace;
    }

    public String getViewTemplate() {
        return _viewTemplate;
    }

    public void setViewTemplate(String viewTemplate) {
        _viewTemplate = viewTemplate;
    }

    public String getFuncitonCode() {
        return _funcitonCode;
    }

    public void setFuncitonCode(String code) {
        _funcitonCode = code;
    }

}
