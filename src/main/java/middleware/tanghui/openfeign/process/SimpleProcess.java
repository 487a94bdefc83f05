/*
 * Holds registered Feign client classes in an in-memory list; getFeignClientClasses returns that
 * same list, so later registrations show up in it.
 */
package middleware.tanghui.openfeign.process;

import java.util.ArrayList;
import java.util.List;

import middleware.tanghui.openfeign.AbstractLocalProcess;
import middleware.tanghui.openfeign.config.OpenFeignConfiguration;

public class SimpleProcess extends AbstractLocalProcess {

 
    private List<Class<Object>> feignClientClasses = new ArrayList<>();
 
    /**
     * 构造函数
     *
     * @param configuration 配置类信息
     */
    public SimpleProcess(OpenFeignConfiguration configuration) {
        super(configuration);
    }
    
    @Override
    protected List<Class<Object>> getFeignClientClasses() {
        return feignClientClasses;
    }
    
    @Override
    protected void registerFeignClientClass(Class<?> clazz){
    	// Nothing checks for duplicates, so registering a class twice stores it twice.
    	feignClientClasses.add((Class<Object>) clazz);
    }
}
