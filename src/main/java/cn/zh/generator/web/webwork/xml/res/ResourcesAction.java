/*
 * Manages resource entries held by a resources XML manager: it lists them, views one, and adds,
 * updates or removes one. The manager starts as a ResourcesXmlManager, can be swapped through its
 * setter, and is always reached through its getter. Lookups fill the resources or resourcesInfo
 * field for the view, and every operation returns SUCCESS even when its input is missing.
 */
package cn.zh.generator.web.webwork.xml.res;

import cn.zh.core.base.web.webwork.BaseAction;
import cn.zh.generator.domain.res.Resources;
import cn.zh.generator.domain.res.ResourcesInfo;
import cn.zh.generator.service.impl.res.IResourcesXmlManager;
import cn.zh.generator.service.impl.res.ResourcesXmlManager;

import org.apache.commons.id.uuid.UUID;
import org.apache.commons.id.uuid.VersionFourGenerator;

public class ResourcesAction extends BaseAction {
    private Resources resources = null; 

    private ResourcesInfo resourcesInfo = null; 

    private IResourcesXmlManager resourcesXmlManager =new ResourcesXmlManager();

    public ResourcesAction() {
        super();
    }

    public String doList() throws Exception {
        // Listing picks one of three queries: strId alone filters by type, strId with strOne
        // filters by type and a name match, and no strId reads the whole resource set.
        if(null!=this.getStrId()){
            if(null!=this.getStrOne()){
                this.resources=this.getResourcesXmlManager().getResourcesInfoByTypeLikeName(this.getStrId(),this.getStrOne());
            }else{
               this.resources=this.getResourcesXmlManager().getResourcesInfoByType(this.getStrId());
            }
        }else{
            this.resources=(Resources)this.getResourcesXmlManager().doRead();
        }
        return SUCCESS;
    }

    public String doNew() throws Exception {
        // Touches no field, so resourcesInfo stays null for a new form.
        return SUCCESS;
    }

    public String doAdd() throws Exception {
        if (this.getResourcesInfo() != null) {
           // Each added entry gets a fresh random version-4 UUID string as its id, which replaces
           // any id sent with the form.
           UUID uuid=VersionFourGenerator.getInstance().nextUUID();
           String id=uuid.toString();
           this.getResourcesInfo().setId(id);
           this.getResourcesXmlManager().addResourcesInfo(this.getResourcesInfo());
        }
        return SUCCESS;
    }

    public String doView() throws Exception {
        if (this.getStrId() != null) {
            this.resourcesInfo = this.getResourcesXmlManager()
                    .getResourcesInfoById(this.getStrId());
        }
        return SUCCESS;
    }

    public String doEdit() throws Exception {
        if (this.getResourcesInfo() != null) {
           this.getResourcesXmlManager().updateResourcesInfo(this.getResourcesInfo());
        }
        return SUCCESS;
    }

    public String doRemove() throws Exception {
        // Removal takes the entry id from strOne, while doView takes it from strId.
        if (this.getStrOne() != null) {
            this.getResourcesXmlManager().removeResourcesInfo(this.getStrOne());
        }
        return SUCCESS;
    }

    public Resources getResources() {
        return resources;
    }

    public void setResources(Resources resources) {
        this.resources = resources;
    }

    public ResourcesInfo getResourcesInfo() {
        return resourcesInfo;
    }

    public void setResourcesInfo(ResourcesInfo resourcesInfo) {
        this.resourcesInfo = resourcesInfo;
    }

    public IResourcesXmlManager getResourcesXmlManager() {
        return resourcesXmlManager;
    }

    public void setResourcesXmlManager(
            IResourcesXmlManager resourcesXmlManager) {
        this.resourcesXmlManager = resourcesXmlManager;
    }
}
