/*
 * Web action that asks an IBatis sqlmap manager to generate the DAO layer files for the id sent
 * with the request, then forwards to "success".
 */
package cn.zh.generator.web.webwork.dao.ibatis;

import cn.zh.core.base.web.webwork.BaseAction;
import cn.zh.generator.service.impl.dao.ibatis.IIbatisSqlmapManager;
import cn.zh.generator.service.impl.dao.ibatis.IbatisSqlmapManager;

/**
 * 该类为创建IBatis的DAO层文件的页面动作类
 *
 */
@SuppressWarnings("serial")
public class GeneratorSqlmapAction extends BaseAction{

	/**
	 * Defaults to a new IbatisSqlmapManager so the action works on its own; the setter lets a
	 * container or test put in another implementation.
	 */
	private IIbatisSqlmapManager ibatisSqlmapManager = new IbatisSqlmapManager();
	
	/**
	 * 根据传递过来的id创建dao层文件
	 * 
	 * @return String:action跳转
	 * @throws Exception
	 */
	public String doCreate() throws Exception{
		// A null id skips generation, but the action still returns "success".
		if(getStrId()!=null){
			getIbatisSqlmapManager().createIbatisSqlmapById(getStrId());
		}
		return "success";
	}

	public IIbatisSqlmapManager getIbatisSqlmapManager() {
		return ibatisSqlmapManager;
	}

	public void setIbatisSqlmapManager(IIbatisSqlmapManager ibatisSqlmapManager) {
		this.ibatisSqlmapManager = ibatisSqlmapManager;
	}
	
	
}
