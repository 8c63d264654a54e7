<?xml version="1.0" encoding="UTF-8"?>
<!DOCTYPE beans PUBLIC "-//SPRING//DTD BEAN//EN" "http://www.springframework.org/dtd/spring-beans.dtd">
<beans>
<#list springconfig.springBeanInfoList![] as b>
    <bean id="${b.name!""}"<#if b.type?has_content> class="${b.type}"</#if><#if b.parent?has_content> parent="${b.parent}"</#if><#if b.abstractFlag?has_content> abstract="${b.abstractFlag}"</#if><#if b.singleton?has_content> singleton="${b.singleton}"</#if>>
<#list b.springPropInfoList![] as p>
        <property name="${p.name!""}"><ref bean="<#if p.type?has_content>${p.type}<#else>${p.name!""}</#if>"/></property>
</#list>
    </bean>
</#list>
</beans>
