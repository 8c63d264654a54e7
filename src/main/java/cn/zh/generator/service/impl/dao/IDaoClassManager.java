/*
 * Marker type for the DAO class manager; it adds nothing to IClassManager.
 */
package cn.zh.generator.service.impl.dao;

import cn.zh.generator.service.impl.IClassManager;

public interface IDaoClassManager extends IClassManager {

}
